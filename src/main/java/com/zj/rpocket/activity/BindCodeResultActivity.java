/*
 * Read-only screen showing the outcome of a bind. The code number, bank, bind time and associate
 * come from the starting Intent, and the merchant name comes from encrypted preferences. Closing
 * it broadcasts "action.refresh.code.list" so that any receiver of that action can reload the code
 * list.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

public class BindCodeResultActivity extends BaseActivity {

    @BindView(R.id.tv_code_id)
    TextView tvCodeId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_associates)
    TextView tvAssociates;
    String qrCode;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_result;
    }

    @Override
    protected int getTitleResId() {
        return R.string.bind_suc;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        qrCode = getIntent().getStringExtra("qrcode");
        String bankName = getIntent().getStringExtra("bankName");
        String crateTime = getIntent().getStringExtra("createTime");
        String merchantName = PreferenceUtil.getEncryptedString(BindCodeResultActivity.this, "review_user",
                0, "merchant_name", null);
        String associates = getIntent().getStringExtra("associates");
        // Each value is set only when it is not blank, so a missing extra or preference leaves the
        // layout's text in place.
        if (!StringUtil.isBlank(qrCode)) {
            // The code-id label from resources is put in front of the number: the label followed
            // directly by the qrcode value.
            tvCodeId.setText(getResources().getString(R.string.code_id) + qrCode);
        }
        if (!StringUtil.isBlank(merchantName)) {
            tvName.setText(merchantName);
        }

        if (!StringUtil.isBlank(bankName)) {
            tvBank.setText(bankName);
        }
        if (!StringUtil.isBlank(crateTime)) {
            // The binding time string from the bind response goes through
            // DateUtil.reformatDateTime with the pattern yyyy-MM-dd HH:mm:ss.
            tvTime.setText(DateUtil.reformatDateTime("yyyy-MM-dd HH:mm:ss", crateTime));
        }
        if (!StringUtil.isBlank(associates)) {
            tvAssociates.setText(associates);
        }
    }

    @Override
    protected void onDestroy() {
        // The refresh broadcast is sent on every destroy, whether the user leaves or the activity
        // is destroyed for a configuration change.
        super.onDestroy();
        // 发送广播通知刷新list
        sendBroadcast(new Intent("action.refresh.code.list"));
    }
}
