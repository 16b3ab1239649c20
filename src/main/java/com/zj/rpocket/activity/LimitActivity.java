package com.zj.rpocket.activity;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * 暂无权限：shown by the home screen when the merchant-app H5 address is not configured.
 */
public class LimitActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_limit;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The title is set as text here; getTitleResId returns 0.
        setTitle("商户APP");
    }
}
