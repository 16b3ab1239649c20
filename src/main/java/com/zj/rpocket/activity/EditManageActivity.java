/*
 * Older manager edit screen. initViews fills name and phone from intent extras, and tapping the
 * sure button sends the edited values through the asynchronous HTTP client, parsing the JSON reply
 * by hand. The screen keeps the phone, name and user id it was started with, and it sends the
 * original phone next to the edited one. On result code "00" it broadcasts a refresh, sets
 * RESULT_OK and finishes.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家编辑
 */
@Deprecated
public class EditManageActivity extends BaseActivity {

    /**
     * EditManageActivity_ViewBinding fills these views and routes tv_sure clicks to update().
     */
    @BindView(R.id.tv_sure)
    TextView sure;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.et_bank)
    EditText etBank;

    String phone;
    String realName;
    String userId;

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
        // Missing extras leave these fields null, and setText then shows an empty field.
        phone=getIntent().getStringExtra("phone");
        realName=getIntent().getStringExtra("realName");
        userId=getIntent().getStringExtra("userId");
        etRealName.setText(realName);
        etPhone.setText(phone);
    }


    @OnClick(R.id.tv_sure)
    public void update() {
        // Unlike the account editor, values are neither trimmed nor checked for blanks before
        // sending.
        String mRealName=etRealName.getText().toString();
        String mPhone=etPhone.getText().toString();
        // Without a network the request is not attempted and no dialog is shown.
        if(!isAvailableNetWork(EditManageActivity.this)){
            netWorkError();
        }else{
            showWaitDialog();
            // Arguments are the edited name, the edited phone, the phone from the intent, the
            // literal 1 and the user id.
            NetApi.updateManage(EditManageActivity.this, mRealName,mPhone, phone, 1, userId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    hideWaitDialog();
                    if (bytes != null) {
                        String json = new String(bytes);
                        LogUtil.log("updateManage----" + json);

                        try{
                            JSONObject object=new JSONObject(json);
                            String resultCode=object.getString("resultCode");
                            if("00".equals(resultCode)){ //如果结果状态码为00，表示编辑成功
                                showToast("编辑成功");
                                // Broadcast under a fixed action, with a "manage" extra that
                                // receivers of that action can read.
                                sendBroadcast(new Intent("action.refresh.review.list").putExtra("manage","manage"));//更新列表数据
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                if(object.has("msg")){
                                    showToast(object.getString("msg"));
                                }else{
                                    showToast("返回的响应码"+resultCode);
                                }
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    hideWaitDialog();
                    // The raw error body is shown as text; with no body, the failure only hides
                    // the dialog.
                    if (bytes != null) {
                        showToast(new String(bytes));
                    }
                }
            });
        }

    }
}
