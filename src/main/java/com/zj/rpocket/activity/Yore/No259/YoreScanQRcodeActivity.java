/*
 * Configures a screen with a back button, the activity_yore_scan_qrcode layout, the input_sn_num
 * title and no right-side resource (0). initViews only logs that the manual-input screen was
 * opened.
 */
package com.zj.rpocket.activity.Yore.No259;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;

public class YoreScanQRcodeActivity extends BaseActivity {
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_scan_qrcode;
    }

    @Override
    protected int getTitleResId() {
        return R.string.input_sn_num;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        LogUtil.log("来到 yore手动输入 界面");
    }
}
