/*
 * Shows a manager's login account and password after an add, reset or delete, chosen by the intent
 * extras "account", "pwd", "reset" and "delete". The finish text, the title bar's left view and
 * the system back button all go through back. back posts ManageChangedEvent on RxBus unless the
 * screen was opened for a reset, then closes.
 */
package com.zj.rpocket.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.event.ManageChangedEvent;

public class XAddResultActivity extends BaseActivity {


	String loginPassword;
	String loginAccount;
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
		loginAccount = getIntent().getStringExtra("account");
		loginPassword = getIntent().getStringExtra("pwd");
		// With "reset" present the password line shows a fixed value instead of the pwd extra, and
		// the type text and title switch to the reset strings.
		if(getIntent().hasExtra("reset")){
			pwd.setText("登录密码：123456");
			tvType.setText(getString(R.string.reset_pwd_suc));
			setTitle(getString(R.string.reset_password));
		}else {
			pwd.setText("登录密码：" + loginPassword);
			tvType.setText(getString(R.string.add_suc));
		}
		account.setText("登录账号：" + loginAccount);
		// This check runs after the add/reset branch, so "delete" overrides tvType and the title
		// and hides the account and password block.
		if(getIntent().hasExtra("delete")){
			addResetLayout.setVisibility(View.GONE);
			tvType.setText(getString(R.string.delete_suc));
			deleteSuc.setVisibility(View.VISIBLE);
			setTitle(getString(R.string.delete_manage));
		}
		// tvLeft comes from BaseActivity; sending it to back makes the title bar's back button
		// post the same event as the finish button.
		tvLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}




	@OnClick(R.id.tv_finish)
	public void back() {
		// Only the reset case finishes without posting; every other case posts ManageChangedEvent
		// first.
		if(getIntent().hasExtra("reset")){
			finish();
		}else {
			me.goldze.mvvmhabit.bus.RxBus.getDefault().post(new ManageChangedEvent());
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		back();
	}
}
