/*
 * Edits an existing manager. initViews fills the form from the intent extras "phone", "realName",
 * "userId", "permission" and "role", turns the permission code into a label, and loads the
 * permission list into a wheel picker. Confirming sends the edited name and phone, the original
 * phone, role, userId and the current permissionCode to NetApi.updateManage. On "00" it shows a
 * toast, sends the local broadcast "action.refresh.manage.list", sets RESULT_OK and finishes.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Permission;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class XEditManageActivity extends BaseActivity {

	@BindView(R.id.tv_sure)
	TextView sure;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_real_name)
	EditText etRealName;
	@BindView(R.id.tv_role)
	TextView tvRole;
	@BindView(R.id.ll_whole)
	LinearLayout wholeView;
	@BindView(R.id.rl_permission)
	RelativeLayout rlPermission;
	@BindView(R.id.v_line)
	View vLine;
	@BindView(R.id.tv_permission)
	TextView tvPermission;

	WheelPicker permissionPicker;
	boolean permissionLoaded = false;
	/**
	 * initViews overwrites this with the "permission" extra, which is null when the extra is
	 * absent; picking an item replaces it with that item's code.
	 */
	String permissionCode = "F";


	/**
	 * Original phone from the intent, sent together with the edited phone so the request carries
	 * both.
	 */
	String phone;
	String realName;//姓名
	String userId;// 人员ID
	/**
	 * initViews overwrites this with the "role" extra; only "0" changes tvRole's text.
	 */
	String role = "1";

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_add_manage;
	}

	@Override
	protected int getTitleResId() {
		return R.string.edit_mana;
	}

	@Override
	protected int getRightResId() {
		return 0;
	}


	@Override
	protected void initViews() {

		phone = getIntent().getStringExtra("phone");
		realName = getIntent().getStringExtra("realName");
		userId = getIntent().getStringExtra("userId");
		permissionCode = getIntent().getStringExtra("permission");
		role = getIntent().getStringExtra("role");
		etRealName.setText(realName);
		etPhone.setText(phone);
		// Only the codes F, S and L get one of three fixed labels; any other code leaves
		// tvPermission as the layout sets it, while permissionCode is still kept for the request.
		if(permissionCode!= null){
			if(permissionCode.equals("F")){
				tvPermission.setText("初审");
			}else if(permissionCode.equals("S")){
				tvPermission.setText("复审");
			}else if(permissionCode.equals("L")){
				tvPermission.setText("终审");
			}
		}
		if(role!= null && role.equals("0")){
			tvRole.setText(getString(R.string.role_0));
		}
		rlPermission.setVisibility(View.VISIBLE);
		vLine.setVisibility(View.VISIBLE);
		// The picker exists before loading starts, so it can be filled when the list arrives;
		// without a network permissionLoaded stays false.
		permissionPicker = new WheelPicker(this);
		loadPermissions();
	}


	private void loadPermissions() {
		if(!isAvailableNetWork(this)){
			netWorkError();
		}else {
			showWaitDialog();
			NetApi.getPermission(this,new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					hideWaitDialog();

					if(responseBody != null){
						String resultStr = new String(responseBody);
						LogUtil.log("getPermissionResult----"+resultStr);

						try {
							JSONObject job = new JSONObject(resultStr);
							String responseCode = job.getString("resultCode");
							// Only "00" fills the picker; other codes show the server msg or the
							// code.
							if("00".equals(responseCode)){
								String dataList = job.getString("dataList");
								List<Permission> permissions = JSON.parseArray(dataList, Permission.class);
								// A null or empty list leaves permissionLoaded false and the
								// picker closed.
								if(permissions!= null && permissions.size()>0){
									// Labels are added in list order, so a picker position picks
									// the matching entry in finalPermissions.
									final List<String> descriptions = new ArrayList<>();
									permissionLoaded = true;
									for (Permission item:permissions) {
										descriptions.add(item.getDescription());
									}
									permissionPicker.setItems(descriptions);
									final List<Permission> finalPermissions = permissions;
									permissionPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
										@Override
										public void onItemSelected(int position, int oldPosition, int positionType) {
											tvPermission.setText(descriptions.get(position));
											permissionCode = finalPermissions.get(position).getCode();
										}
									});
								}
							}else {
								if(job.has("msg")){
									showToast(job.getString("msg"));
								}else {
									showToast("返回的响应码:"+responseCode);
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					hideWaitDialog();
					if(responseBody != null){
						showToast(new String(responseBody));
					}
				}
			});

		}
	}

	@OnClick({R.id.tv_sure,R.id.rl_permission})
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_sure:
				String realNameStr = etRealName.getText().toString();
				// No field is checked for blank input here; the values go out as typed.
				String phoneStr = etPhone.getText().toString();

				if(!isAvailableNetWork(this)){
					netWorkError();
				}else {
					showWaitDialog();
					// Both phones are sent: phoneStr is the edited value and phone the one
					// received in the intent.
					NetApi.updateManage(this,realNameStr, phoneStr, phone, role, userId, permissionCode,new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
							hideWaitDialog();
							if(responseBody != null){
								String resultStr = new String(responseBody);
								LogUtil.log("updateManage----"+resultStr);
								try {
									JSONObject job = new JSONObject(resultStr);
									String responseCode = job.getString("resultCode");
									if("00".equals(responseCode)){//00	 请求成功
										showToast("编辑成功");
										// The local broadcast reaches receivers in this process
										// registered for that action, and RESULT_OK reaches a
										// caller that used startActivityForResult.
										LocalBroadcastManager.getInstance(XEditManageActivity.this).sendBroadcast(new Intent("action.refresh.manage.list"));
										XEditManageActivity.this.setResult(RESULT_OK);
										finish();
									}else {
										if(job.has("msg")){
											showToast(job.getString("msg"));
										}else {
											showToast("返回的响应码"+responseCode);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
						@Override
						public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
							hideWaitDialog();
							if(responseBody != null){
								showToast(new String(responseBody));
							}
						}
					});
				}
				break;
			case R.id.rl_permission:
				// The picker opens only after a successful load; otherwise a toast asks the user
				// to leave and retry.
				if(permissionLoaded){
					permissionPicker.showAtLocation(wholeView, Gravity.BOTTOM,0,0);
				}else {
					showToast("未获取到人员权限，请退出当前页面重试");
				}
				break;
			default:
				break;
		}

	}




}
