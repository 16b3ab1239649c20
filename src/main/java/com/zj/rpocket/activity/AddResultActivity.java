/*
 * Shows the result of adding, resetting or deleting a manager account, using intent extras to pick
 * the texts. initViews reads the account and pwd extras, and a "reset" or "delete" extra switches
 * the headline, title and visible sections. The finish button either just closes, for a reset, or
 * broadcasts a review-list refresh and opens MainActivity.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * @Feature: 添加管理层成功
 */
@Deprecated
public class AddResultActivity extends BaseActivity {

    @BindView(R.id.tv_account)
    TextView account;
    @BindView(R.id.tv_pwd)
    TextView pwd;
    @BindView(R.id.tv_finish)
    TextView finish;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.add_reset_layout)
    LinearLayout addResetLayout;
    @BindView(R.id.tv_delete_suc)
    TextView deleteSuc;
    String accountName, password;
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_mana_suc;
    }

    @Override
    protected int getTitleResId() {
        return R.string.add_suc;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        accountName = getIntent().getStringExtra("account");
        password = getIntent().getStringExtra("pwd");
        // With a reset extra the password line shows fixed text instead of the pwd extra.
        if (getIntent().hasExtra("reset")){
            pwd.setText("登录密码：123456");
            tvType.setText(getString(R.string.reset_pwd_suc));
            setTitle(getString(R.string.reset_password));
        }else {
            pwd.setText("登录密码："+password);
            tvType.setText(getString(R.string.add_suc));
        }
        account.setText("登录账号："+accountName);
        // This check runs after the reset branch, so a delete extra overrides the headline set
        // there, hides addResetLayout and shows the delete notice.
        if (getIntent().hasExtra("delete")){
            addResetLayout.setVisibility(View.GONE);
            tvType.setText(getString(R.string.delete_suc));
            deleteSuc.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.delete_manage));
        }
    }

    @OnClick(R.id.tv_finish)
    public void back(){
        // A reset returns straight to the previous screen without any broadcast.
        if (getIntent().hasExtra("reset")){
            finish();
        }else {
            // Receivers of this action get manage=false before MainActivity is started on top.
            Intent intent = new Intent("action.refresh.review.list");
            intent.putExtra("manage",false);
            sendBroadcast(intent);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
