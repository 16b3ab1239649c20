/*
 * A screen that only supplies layout, title and back-button settings to BaseActivity, reusing the
 * add_manage title string. initViews is empty, so no view is bound or filled here.
 */
package com.zj.rpocket.activity;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * @Feature: 添加业务员
 */
@Deprecated
public class AddSalesmanActivity extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_saleman;
    }

    @Override
    protected int getTitleResId() {
        return R.string.add_manage;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }
}
