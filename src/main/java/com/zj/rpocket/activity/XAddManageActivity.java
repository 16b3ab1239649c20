/*
 * Collects a new manager's real name and phone, lets the user pick a permission from a wheel
 * picker filled by a server call, and submits both with NetApi.addManage. initViews shows the
 * permission row and starts loadPermissions, which fills the picker and sets permissionLoaded.
 * Tapping the permission row opens the picker only after that flag is set. Picking an item writes
 * both the visible label in tvPermission and permissionCode, which the submit call sends. On a
 * "00" result the account and password from the response go to XAddResultActivity and this screen
 * closes.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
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
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class XAddManageActivity extends BaseActivity {


	@BindView(R.id.tv_sure)
	TextView sure;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_real_name)
	EditText etRealName;
	@BindView(R.id.tv_role)
	TextView tvRole;
	@BindView(R.id.ll_whole)
	LinearLayout wholeLayout;
	@BindView(R.id.rl_permission)
	RelativeLayout rlPermission;
	@BindView(R.id.v_line)
	View vLine;
	@BindView(R.id.tv_permission)
	TextView tvPermission;

	/**
	 * Created at the start of loadPermissions, before the network check, so it exists even when
	 * loading never succeeds.
	 */
	WheelPicker permissionPicker;

	/**
	 * Set only when the server returns a non-empty permission list; it decides whether tapping the
	 * row opens the picker or shows the retry toast.
	 */
	boolean permissionLoaded;

	/**
	 * Passed to addManage as it stands; onClick refuses to submit while it is -1.
	 */
	int role = 1;
	/**
	 * Default code sent until the user picks an item, which replaces it with that item's code.
	 */
	String permissionCode = "F";
	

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
		return R.string.add_manage;
	}

	@Override
	protected int getRightResId() {
		return 0;
	}


	@Override
	protected void initViews() {
		// The permission row and its divider become visible before the list arrives, so an early
		// tap reaches onClick while permissionLoaded is still false and shows the retry toast.
		rlPermission.setVisibility(View.VISIBLE);
		vLine.setVisibility(View.VISIBLE);
		loadPermissions();
	}

	private void loadPermissions() {
		permissionPicker = new WheelPicker(this);
		// loadPermissions runs only from initViews, so without a network the list is never fetched
		// and the row keeps showing the retry toast until the screen is reopened.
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
							// Only resultCode "00" counts as success; any other code shows the
							// server's msg if present, otherwise the code itself.
							if("00".equals(responseCode)){
								String dataList = job.getString("dataList");
								List<Permission> permissions = JSON.parseArray(dataList, Permission.class);
								// A null or empty list leaves permissionLoaded false, so the
								// picker never opens.
								if(permissions!= null && permissions.size()>0){
									// descriptions is filled in the same order as permissions, so
									// one picker position selects both. For example, position 1
									// gives the second item's description and code.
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
					// On failure the raw body, if any, is shown as a toast; a null body ends
					// silently.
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
				String etRealNameStr = etRealName.getText().toString();
				String phoneStr = etPhone.getText().toString();
				String permissionText = tvPermission.getText().toString();
				// A blank name, phone or permission label, or a role of -1, stops the request and
				// shows a toast asking for complete input.
				if(StringUtil.isBlank(etRealNameStr) || StringUtil.isBlank(phoneStr)
					|| role == -1 || StringUtil.isBlank(permissionText)){
					ToastUtil.show(this,"资料未填写完整");
				}else {
					if(!isAvailableNetWork(this)){
						netWorkError();
					}else {
						showWaitDialog();
						// role and permissionCode are read at click time, so the last picker
						// selection is the one sent.
						NetApi.addManage(this,etRealNameStr, phoneStr, role, permissionCode,new AsyncHttpResponseHandler() {
							@Override
							public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
								hideWaitDialog();
								if(responseBody != null){
									String resultStr = new String(responseBody);
									// the response carries the generated password, so its body is not logged
									LogUtil.log("addManage----response received");
									try {
										JSONObject job = new JSONObject(resultStr);
										String responseCode = job.getString("resultCode");
										if("00".equals(responseCode)){
											//跳转到成功界面
											String loginCount = job.getString("loginCount");
											String password = job.getString("password");
											Intent intent = new Intent(XAddManageActivity.this, XAddResultActivity.class);
											intent.putExtra("account",loginCount);
											intent.putExtra("pwd",password);
											startActivity(intent);
											// Finishing after starting the result screen means
											// going back from it does not return to this filled-in
											// form.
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
				}
				break;
			case R.id.rl_permission:
				// The picker is anchored to the bottom of the root layout, and only after a
				// successful permission load.
				if(permissionLoaded){
					permissionPicker.showAtLocation(wholeLayout, Gravity.BOTTOM,0,0);
				}else {
					showToast("未获取到人员权限，请退出当前页面重试");
				}

				break;
		}

	}





}
