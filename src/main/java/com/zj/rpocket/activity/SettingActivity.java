/*
 * Settings screen that shows the cache size, the app version and a notification toggle, and
 * handles clearing the cache, checking for updates and logging out. initViews reads saved values
 * from the "review_user" preferences, wires the switch and the checkbox to the same "is_open_noti"
 * key and measures the cache. onClick dispatches by view id. Clearing the cache deletes the cache
 * folder and the saved inspection records, then refreshes the size shown. Logout wipes
 * "review_user" but first keeps a fixed set of login and consent values and writes them back.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.event.LogoutEvent;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.UpdateChecker;
import com.zj.rpocket.widget.CommonDialog;

import java.io.File;

import me.goldze.mvvmhabit.bus.RxBus;

public class SettingActivity extends BaseActivity {

	/**
	 * Created in initViews and used by both the version row and the permission callback, so it
	 * must exist before either can fire.
	 */
	UpdateChecker updateManager;
	
	/**
	 * Absolute path of the app's own cache subdirectory; the same path is used both to measure the
	 * cache and to delete it.
	 */
	String cachePath;
	File cacheFile;
	
	/**
	 * Only the logout dialog is stored, so that onStop can dismiss it; the clear-cache dialog is
	 * not tracked.
	 */
	Dialog dialog;
	
	boolean notiEnabled;

	@BindView(R.id.switch_noti)
	Switch switchNoti;
	
	@BindView(R.id.tv_file_size)
	TextView tvFileSize;
	
	@BindView(R.id.checkbox_toggle)
	CheckBox checkBox;

	@BindView(R.id.tv_version)
	TextView tvVersionName;

	@BindView(R.id.ipv6_text)
	TextView ipv6text;

	@Override
	protected boolean hasBackButton() {
		return true;
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_settting;
	}

	@Override
	protected int getTitleResId() {
		return R.string.system_setting;
	}

	@Override
	protected int getRightResId() {
		return 0;
	}

	@Override
	protected void initViews() {


		String payment = PreferenceUtil.getEncryptedString(this,"review_user",Context.MODE_PRIVATE,"payment","");
		// The IPv6 label is made visible only for these four stored payment codes; otherwise it
		// keeps the visibility set in the layout.
		if(payment.equals("40014") ||
				payment.equals("40015") ||
				payment.equals("40007") ||
				payment.equals("40009")){
			ipv6text.setVisibility(View.VISIBLE);
		}

		updateManager = new UpdateChecker(this, true, true);

		cachePath = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "koudai_review/cache").getAbsolutePath();
		updateCacheSize();

		// The switch and the checkbox both start from this one stored flag and each writes back to
		// the same key, but toggling one does not update the other.
		notiEnabled = PreferenceUtil.getBoolean2(this, "review_user",
				Context.MODE_PRIVATE, "is_open_noti", false);

		switchNoti.setChecked(notiEnabled);
		switchNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				PreferenceUtil.putBoolean2(SettingActivity.this,  "review_user",
								Context.MODE_PRIVATE, "is_open_noti", isChecked);
			}
		});

			checkBox.setChecked(notiEnabled);
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					PreferenceUtil.putBoolean2(SettingActivity.this, "review_user",
							Context.MODE_PRIVATE, "is_open_noti", b);
				}
			});


		tvVersionName.setText("V" + ToastUtil.getVersionName(this));
	}

	/**
	 * Shows the cache folder size from the ToastUtil helpers, rounded with precision argument 2
	 * and followed by "M". A blank path skips the update, and an exception is printed and leaves
	 * the old text in place.
	 */
	public void updateCacheSize() {
		if (StringUtil.isBlank(cachePath)) {
			return;
		}
		cacheFile = new File(cachePath);
		try {
			Double fileSize = ToastUtil.round(ToastUtil.getFolderSize(cacheFile), 2);
			tvFileSize.setText(fileSize + "M");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除已保存的巡检记录
	 */
	private void clearSavedMerchants() {
		// merchantIdList holds comma-separated ids. Each id keys its saved record and
		// "moduleType:"+id keys its module type, so for "7,9" four entries are overwritten with
		// null, and then the list itself.
		String savedMerchantIdListString = PreferenceUtil.getEncryptedString(this, "kestrel_save", Context.MODE_PRIVATE, "merchantIdList", null);
		LogUtil.log("读取之前存本地的 savedMerchantIdListString:" + savedMerchantIdListString);
		if (savedMerchantIdListString != null && savedMerchantIdListString.length() > 0) {
			LogUtil.log("之前 有 保存过 添加巡检记录");
			String[] ids = savedMerchantIdListString.split(",");
			for (String id : ids) {
				PreferenceUtil.putEncryptedString(this, "kestrel_save", Context.MODE_PRIVATE, id, null);
				String moduleTypeKey = "moduleType:" + id;
				PreferenceUtil.putEncryptedString(this, "kestrel_save", Context.MODE_PRIVATE, moduleTypeKey, null);
			}
			PreferenceUtil.putEncryptedString(this, "kestrel_save", Context.MODE_PRIVATE, "merchantIdList", null);
			LogUtil.log("//kestrel 商户巡检 保存上次操作 清除缓存时 将巡检保存操作一起清除掉 清除完成");
		} else {
			LogUtil.log("之前 没 保存过 添加巡检记录");
		}
	}

	
	/**
	 * checkbox_toggle is routed here as well but reaches the default case; its state is handled by
	 * the change listener set in initViews.
	 */
	@OnClick({R.id.rl_clear_cache, R.id.rl_check_version,R.id.checkbox_toggle,R.id.tv_logout})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_check_version:
			// An update check needs permission to write to external storage. Without it, the
			// permission is requested and the check resumes in onRequestPermissionsResult.
			if (ContextCompat.checkSelfPermission(this,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, storagePermissionRequestCode);
			} else {
				updateManager.checkUpdate();
			}
			break;
		case R.id.rl_clear_cache:
			CommonDialog.showTitledDialog(this, "确定", "取消", "是否清除缓存?", "清除缓存", new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					cacheFile = new File(cachePath);
					ToastUtil.deleteFolder(cacheFile);
					clearSavedMerchants();
					// The Handler is created on the UI thread, so the toast and the size refresh
					// run there 500 ms after the delete and the saved-record cleanup.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							showToast(getString(R.string.clear_cache_suc));
							updateCacheSize();
						}
					}, 500);
				}
			}).show();
			break;
			case R.id.tv_logout:
				dialog = CommonDialog.showResourceDialog(this, R.string.sure, R.string.cancle, R.string.commit_logout, R.string.tip, new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						logout();
					}
				});
				dialog.show();
				break;
		default:
			break;
		}
	}

	/**
	 * The case label in onRequestPermissionsResult is the literal 1, so this value and that label
	 * must change together.
	 */
	private static int storagePermissionRequestCode = 1;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case 1:
			if (requestCode == storagePermissionRequestCode) {
				// An empty grantResults, which Android delivers when the request is interrupted,
				// is treated the same as a refusal.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					updateManager.checkUpdate();
				} else {
					showToast("请先在设置中开启应用储存权限");
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Only values read before clearPreferences and written back afterwards survive: account,
	 * password, platform, payment and the two consent flags. Everything else in "review_user",
	 * including the notification flag, is lost.
	 */
	public void logout() {

		Boolean privateAgree = PreferenceUtil.getBoolean2(this,"review_user", Context.MODE_PRIVATE,  "private_agree", false);
		boolean aggressLoginService = PreferenceUtil.getBoolean2(this, "review_user", Context.MODE_PRIVATE, "aggress_login_service", false);
		String account = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "merchant_account", null);
		String pwd = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "merchant_pwd", null);
		String platform = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "platform", null);
		String payment = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", null);
		PreferenceUtil.clearPreferences(this, "review_user", Context.MODE_PRIVATE);
		PreferenceUtil.putEncryptedString(this, "review_user", Context.MODE_PRIVATE, "merchant_account", account);
		PreferenceUtil.putEncryptedString(this, "review_user", Context.MODE_PRIVATE, "merchant_pwd", pwd);
		PreferenceUtil.putEncryptedString(this, "review_user", Context.MODE_PRIVATE, "platform", platform);
		PreferenceUtil.putEncryptedString(this, "review_user", Context.MODE_PRIVATE, "payment", payment);
		PreferenceUtil.putBoolean2(this, "review_user", Context.MODE_PRIVATE, "aggress_login_service", aggressLoginService);
		PreferenceUtil.putBoolean2(this, "review_user", Context.MODE_PRIVATE, "private_agree", privateAgree);
		//发送注销账号广播
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action.finish.main.activity"));
		// Listeners on both the local broadcast and RxBus are notified before LoginActivity starts
		// and this screen finishes.
		RxBus.getDefault().post(new LogoutEvent());
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cacheFile = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v("kestrel","=================== 设置界面 onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.v("kestrel","=================== 设置界面 onPause");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The logout dialog is dismissed when the screen stops, so it does not stay attached to
		// the activity's window after it leaves view.
		if(dialog != null && dialog.isShowing()){
			dialog.dismiss();
			Log.v("kestrel","设置界面 onDestroy 弹窗dismiss");
		}
		Log.v("kestrel","=================== 设置界面 onStop");

	}
}
