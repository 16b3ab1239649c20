package com.zj.rpocket.activity.Yore;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * 找回账号密码：there is no self-service reset on the server, so this page tells the user who
 * can reset the account. Opened from the login screen's forgot-password link.
 */
public class FindPwdActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        // There is no title resource. The title text is set in initViews instead.
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setTitle("找回账号密码");
    }
}
