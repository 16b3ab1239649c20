/*
 * Lets the user type a device SN by hand and then opens the binding screen with it. initViews
 * copies the merchantId, name and bank_type extras into fields that start empty, then attaches the
 * confirm listener. Tapping confirm rejects an empty entry with a toast. Otherwise it starts
 * YoreBindSmartDeviceActivity with the SN and the three stored values.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;

public class YoreInputSNnumActivity extends BaseActivity {
	@Override
	protected boolean hasBackButton() {
		return true;
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_yore_input_snnum;
	}

	@Override
	protected int getTitleResId() {
		return R.string.input_sn_num;
	}

	@Override
	protected int getRightResId() {
		return 0;
	}

	@BindView(R.id.yore_input_sn_edittext)
	EditText yore_input_sn_edittext;
	@BindView(R.id.yore_confirm_layout)
	RelativeLayout yore_confirm_layout;
	/**
	 * These start as empty strings so the values passed on stay non-empty references when the
	 * launching intent did not supply them.
	 */
	String merchantId = "";
	String extraName = "";
	String bankType = "";

	@Override
	protected void initViews() {
		LogUtil.log("来到 手动输入 界面");
		// Each extra is read only if present, so a missing key leaves the empty default instead of
		// null.
		if (getIntent().hasExtra("merchantId")) {
			merchantId = getIntent().getStringExtra("merchantId");
			LogUtil.log("手动输入 界面 merchantId：" + merchantId);
		}
		if (getIntent().hasExtra("name")) {
			extraName = getIntent().getStringExtra("name");
			LogUtil.log("手动输入 界面 name：" + extraName);
		}
		if (getIntent().hasExtra("bank_type")) {
			bankType = getIntent().getStringExtra("bank_type");
			LogUtil.log("手动输入 界面 bank_type：" + bankType);
		}
		// yore_confirm_layout must already be bound here; otherwise attaching the listener fails.
		bindListeners();
	}

	private void bindListeners() {
		yore_confirm_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitSnNumber();
			}
		});
	}

	private void submitSnNumber() {
		// Only the length is checked, so whitespace such as "  " passes and is sent on unchanged.
		if (yore_input_sn_edittext.getText().toString().length() == 0) {
			showToast("请输入要绑定的机具SN码");
		} else {
			// 跳转到 绑定机具 界面
			String snNumber = yore_input_sn_edittext.getText().toString();
			LogUtil.log("跳转到 绑定机具 界面 snNumber:" + snNumber);
			// The name, bank_type and merchantId keys are the same ones read in initViews, so the
			// values pass through unchanged. snNumber is added here.
			startActivity(new Intent(YoreInputSNnumActivity.this,
					YoreBindSmartDeviceActivity.class).putExtra("snNumber",
					snNumber).putExtra("name", extraName)
					.putExtra("bank_type", bankType).putExtra("merchantId", merchantId));
		}
	}
}
