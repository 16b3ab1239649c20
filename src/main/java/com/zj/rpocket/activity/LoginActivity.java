/*
 * Runs the login screen. It restores the saved account, password and platform into the form, then
 * runs the login as three network steps chained by callbacks. The bank-list handler either logs in
 * at once with the only entry or shows the wheel picker, so that a pick triggers the login. The
 * login success handler stores the returned profile and asks authPresenter for payment settings.
 * The payment success handler configures the storage client and the global constants, then opens
 * MainNewActivity and finishes. The domainNames list, the platform field and the encrypted
 * "review_user" preferences are the state these steps share. A separate domain request fills the
 * same picker without logging in, and falls back to one fixed platform entry when it fails.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.FindPwdActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.impl.DomainPaymentListener;
import com.zj.rpocket.impl.LoginListener;
import com.zj.rpocket.model.Domain;
import com.zj.rpocket.net.DomainPaymentRequester;
import com.zj.rpocket.net.LoginRequester;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PasswordMasker;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 *
 */

public class LoginActivity extends BaseActivity implements DomainPaymentListener, LoginListener {
    /**
     * View fields are bound from R.layout.activity_login; initViews and the click handlers assume
     * they are already bound when they run.
     */
    @BindView(R.id.et_login_account)
    EditText account;  //账号输入框
    @BindView(R.id.et_login_pwd)
    EditText pwd; //密码输入框
    @BindView(R.id.tv_login)
    TextView tvLogin; //登录按钮
    /**
     * Shows the privacy-policy sentence; initViews makes the middle part of it a tappable link.
     */
    @BindView(R.id.text_login_ser)
    TextView loginSer;
    /**
     * Shows the chosen platform name. initListeners hides this view, but every platform pick still
     * updates its text.
     */
    @BindView(R.id.tv_request_domain)
    TextView requestDamain;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement; //同意隐私保护政策

    /**
     * Root view that every picker popup is anchored to, at the bottom.
     */
    @BindView(R.id.rl_whole)
    RelativeLayout wholeView;

    /**
     * Serves two requests: the domain list (requestDomainUrl) and, after a login, the payment and
     * storage settings (requestPayment).
     */
    DomainPaymentRequester authPresenter;
    LoginRequester loginPresenter;

    /**
     * One picker instance is reused. Each show replaces its items and its selection listener, so
     * only the listener set last acts on a pick.
     */
    WheelPicker domainPicker;

    /**
     * Display name of the chosen platform. A blank value means none is chosen yet, and the login
     * button still proceeds in that case.
     */
    String platform;
    /**
     * Starts as the saved value and is overwritten from the input on each login tap. It is used by
     * loadBankList and the login request, and saved back only in onSuccess2.
     */
    String merchantAccount;
    String merchantPassword;

    /**
     * Filled in the same order as the parsed Domain list, so a picker index picks both the name
     * here and the matching Domain. showPlatformPicker can replace its contents with one fixed
     * name.
     */
    ArrayList<String> domainNames = new ArrayList<>();


    int timeMillis = 0;

    /**
     * 初始化页面布局
     */
    @Override
    protected void initViews() {

        // 禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // 不需要头部
        setHeaderVisiblitt(View.GONE);

        //同意隐私保护政策
        boolean isAuthorized = PreferenceUtil.getBoolean2(this, "review_user", 0,
                "aggress_login_service", false);
        // Restores the stored consent. With nothing stored the box stays unchecked, and the login
        // button refuses to proceed while it is unchecked.
        if (isAuthorized) {
            cbAgreement.setChecked(true);
        }
        timeMillis = PreferenceUtil.getInt2(LoginActivity.this, "review_user", 0, "timemills", 0);

        authPresenter = new DomainPaymentRequester(this);
        // A saved platform is shown. When none is saved, the stored payment id is reset to an
        // empty string so that no id from an earlier platform stays behind.
        platform = PreferenceUtil.getEncryptedString(this, "review_user", 0, "platform", null);
        if (!StringUtil.isBlank(platform)) {
            requestDamain.setText(platform);
        }else{
            PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                    0, "payment","");
        }

        domainPicker = new WheelPicker(this);

        loginPresenter = new LoginRequester(this);

        // Prefills the form from the values onSuccess2 saves after a successful login, so both
        // fields start empty on first run.
        merchantAccount = PreferenceUtil.getEncryptedString(this, "review_user", 0, "merchant_account", null);
        if (!StringUtil.isBlank(merchantAccount)) {
            account.setText(merchantAccount);
        }

        merchantPassword = PreferenceUtil.getEncryptedString(this, "review_user", 0, "merchant_pwd", null);
        if (!StringUtil.isBlank(merchantPassword)) {
            pwd.setText(merchantPassword);
        }

        // 设备已Root时提示风险
        if (ToastUtil.isRooted() || ToastUtil.hasRootAccess()) {
            ToastUtil.showLongToast(this, "您的设备已经Root,继续使用将承担被攻击风险");
        }

        // The string is styled by fixed indices: characters 0–3 are white, and characters 4–11 are
        // red and clickable. The string must be at least 12 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        String loginServiceStr = getResources().getString(R.string.login_service);
        SpannableString ss = new SpannableString(loginServiceStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_eb5a1b)), 4, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the privacy policy page in WebViewActivity.
                Intent intent = WebViewActivity.getInstance(LoginActivity.this, "https://wallet-app.example/webapps/app/agreement/market_private.html", true, false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Repaints the link red with no underline, replacing ClickableSpan's default link
                // color and underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red_eb5a1b));
                ds.setUnderlineText(false);
            }
        }, 4, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // does not respond.
        loginSer.setMovementMethod(LinkMovementMethod.getInstance());
        loginSer.setText(ss);

        // 设置密码掩码
        pwd.setTransformationMethod(new PasswordMasker());

        // Runs last, after the bound views have been configured.
        initListeners();
    }


    @BindView(R.id.pop_back_rl)
    RelativeLayout popBackLayout;

    @BindView(R.id.pop_scroll_back_layout)
    LinearLayout pop_scroll_back_layout;

    @BindView(R.id.pop_scrollView)
    ScrollView pop_scrollView;


    @BindView(R.id.pop_close)
    ImageView pop_close;


    @BindView(R.id.login_forget_pwd)
    TextView login_forget_pwd;


    public void initListeners() {
        // The forgot-password link, the popup and the platform label all start hidden, so the two
        // listeners below act only if something shows those views again.
        login_forget_pwd.setVisibility(View.GONE);
        popBackLayout.setVisibility(View.GONE);
        requestDamain.setVisibility(View.GONE);

        pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("lumo", "关闭弹窗 点击");

                hidePopup();
            }
        });
        login_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("lumo", "忘记密码 点击");

                openFindPwd();
            }
        });
    }


    /**
     * Hides only the popup background layout; nothing else on the screen changes.
     */
    public void hidePopup() {
        popBackLayout.setVisibility(View.GONE);
    }


    /**
     * Opens FindPwdActivity with two extras. This activity is not finished, so Back returns here.
     */
    public void openFindPwd() {
        Log.v("lumo", "跳转到 找回账号密码界面");

        Intent intent = new Intent(this, FindPwdActivity.class);
        intent.putExtra("name", "Lumo");
        intent.putExtra("isGood", true);
        this.startActivity(intent);
    }


    /**
     * Fallback picker. It empties whatever list it is given, adds one fixed platform name and
     * shows it. Callers pass domainNames, so that field ends up holding just this one entry.
     */
    public void showPlatformPicker(ArrayList<String> platformData) {
        // 平台选择器
        if (platformData.size() > 0) {
            platformData.clear();
        }
        platformData.add("示例支付平台");

        domainPicker.setItems(platformData);

        domainPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, int curIndex, int totalIndex) {

                // The index is ignored because the list holds a single item. The pick stores the
                // fixed name as the platform and an empty payment id.
                requestDamain.setText("示例支付平台");

                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                0, "platform", "示例支付平台");

                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                0, "payment","");

                Log.v("lumo","银行点击走这里？ 22");
            }
        });
        domainPicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * First step of a login. It requests the bank list for merchantAccount and parses the "data"
     * field as Domain entries. For example, one entry stores its payment id and name and logs in
     * at once. Three entries show the picker, and picking index 2 logs in with the third Domain.
     */
    public void loadBankList() {
        bankItems.clear();
        bankNames.clear();
        NetApi.yoreGetBankList(this,
                merchantAccount,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        // Hides the wait dialog that onClick showed. The login request started
                        // below does not show it again here.
                        hideWaitDialog();
                        JSONObject response;

                        try {
                            response = new JSONObject(new String(bytes));
                            // getString throws JSONException when "data" is missing, which leads
                            // to the failure toast below. A blank data string ends the handler
                            // with no message.
                            String data = response.getString("data");

                            LogUtil.log("lumo 获取银行列表 请求成功 " + "data：" + data);

                            if (!StringUtil.isBlank(data)) {
                                List<Domain> domainList = JSON.parseArray(data, Domain.class);

                                if (domainList != null && domainList.size() > 0) {

                                    // Cleared before refilling so names from an earlier load do
                                    // not shift indexes away from this domainList.
                                    if (domainNames.size() > 0) {
                                        domainNames.clear();
                                    }

                                    for (Domain domain : domainList) {
                                        domainNames.add(domain.getName());
                                    }


                                    if (domainNames.size() == 1) {
                                        Log.v("lumo", "银行列表数组 只有1个的时候 直接登录");

                                        // The payment id and platform are both stored before the
                                        // login request is sent.
                                        String payment = domainList.get(0).getPayment_clientId();
                                        platform = domainNames.get(0);
                                        LogUtil.log("银行列表数组 只有1个的时候 " + "payment:" + payment + "长度：" + payment.length());

                                        PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                                0, "payment",payment);


                                        requestDamain.setText(platform);
                                        PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                                0, "platform", platform);
                                        loginPresenter.requestLogin(LoginActivity.this, merchantAccount, merchantPassword);
                                    } else {
                                        domainPicker.setItems(domainNames);

                                        // The listener captures this load's domainList, so a
                                        // picked index always refers to the list from the same
                                        // response.
                                        domainPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(int index, int curIndex, int totalIndex) {
                                                String payment = domainList.get(index).getPayment_clientId();
                                                platform = domainNames.get(index);

                                                LogUtil.log("银行列表数组 不为空 " + "选择后登陆 payment:" + payment + "长度：" + payment.length());

                                                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                                        0, "payment",payment);

                                                requestDamain.setText(platform);
                                                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                                        0, "platform", platform);


                                                Log.v("lumo", "银行列表数组 不为空 选择后登陆");

                                                loginPresenter.requestLogin(LoginActivity.this, merchantAccount, merchantPassword);
                                            }
                                        });
                                        domainPicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                                    }
                                } else {
                                    // An empty list makes no login attempt; the user only sees a
                                    // toast.
                                    Log.v("lumo", "银行列表数组 为空 无法登录");

                                    showToast("获取银行列表个数为0");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("获取银行列表失败");
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        // A network failure only hides the dialog and shows a toast; this path
                        // shows no fallback picker.
                        hideWaitDialog();
                        showToast("获取银行列表失败");
                    }
                });
    }


    List<Object> bankItems = new ArrayList<>();
    ArrayList<String> bankNames = new ArrayList<>();


    @Override
    protected boolean hasBackButton() {
        return false;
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
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Requests the domain list, not a login; the platform label's click reaches it. When the
     * network is down it reports the error and sends nothing. Otherwise the wait dialog it shows
     * is hidden again in the domain callbacks.
     */
    private void requestLogin() {
        if (!isAvailableNetWork(LoginActivity.this)) {
            netWorkError();
        } else {
            showWaitDialog();
            authPresenter.requestDomainUrl(this);
        }
    }

    /**
     * Dispatches on the view id. A case fires only for views that the annotation also registers.
     */
    @OnClick({2131755332, 2131755326, 2131755324, 2131755330})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_request_domain:
                requestLogin();
                break;
            case R.id.cb_agreement:
                // The checkbox state is stored on every tap, and initViews restores it on the next
                // launch.
                PreferenceUtil.putBoolean2(this, "review_user",
                        0, "aggress_login_service", cbAgreement.isChecked());
                break;
            case R.id.tv_login:

                // The current input replaces the saved credentials held in the fields; nothing is
                // persisted until login succeeds.
                merchantAccount = account.getText().toString();
                merchantPassword = pwd.getText().toString();
                // 平台地址为空时仍继续登录
                if (StringUtil.isBlank(platform)) {
                }

                // Checks run in order: account, password, consent, then network. The first one
                // that fails shows its toast and stops the login.
                if (StringUtil.isBlank(merchantAccount)) {
                    showToast("账号不能为空");
                    return;
                }

                if (StringUtil.isBlank(merchantPassword)) {
                    showToast("密码不能为空");
                    return;
                }

                if (!cbAgreement.isChecked()) {
                    showToast("请先同意《隐私保护政策》");
                    return;
                }

                if (!isAvailableNetWork(LoginActivity.this)) {
                    netWorkError();
                } else {
                    showWaitDialog();

                    Log.v("Lumo", "点击 登陆 按钮 ～～～～～～～～");

                    // Starts the chain loadBankList → login → payment settings, with the wait
                    // dialog already showing.
                    loadBankList();
                }
                break;
        }
    }

    @Override
    public void onSuccess2(JSONObject response) {
        LogUtil.log("lumo 登录成功 回调");
        hideWaitDialog();
        try {
            String role = response.getString("role");
            String accessToken = response.getString("accessToken");
            String userId = response.getString("userId");
            String userName = response.getString("username");
            String bankName = null;
            String serviceId = null;
            boolean isDisplayRegister = false;


            // appImportMachinePermission is written every time, as an empty string when absent.
            // The other optional keys are written only when present, so older stored values remain
            // otherwise.
            if (response.has("appImportMachinePermission")) {
                LogUtil.log("appImportMachinePermission 字段：" + response.getString("appImportMachinePermission"));
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "appImportMachinePermission",
                        response.getString("appImportMachinePermission"));
            } else {
                LogUtil.log("没有 appImportMachinePermission 字段");
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "appImportMachinePermission",
                        "");
            }

            if (response.has("bankPaymentServiceName")) {
                LogUtil.log("bankPaymentServiceName 字段：" + response.getString("bankPaymentServiceName"));
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "bankPaymentServiceName",
                        response.getString("bankPaymentServiceName"));
            }

            if (response.has("isShowCategoryRate")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "is_show_category_rate",
                        response.getString("isShowCategoryRate"));
            }

            if (response.has("bankname")) {
                bankName = response.getString("bankname");
            }

            if (response.has("bankLevel")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "bank_level",
                        response.getString("bankLevel"));
            }

            if (response.has("bankOrgType")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "bank_org_type",
                        response.getString("bankOrgType"));
            }

            if (response.has("bankId")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "bank_id",
                        response.getString("bankId"));
            }

            if (response.has("bank_payment_service_id")) {
                serviceId = response.getString("bank_payment_service_id");
            }

            String phone = response.getString("phone");
            if (response.has("isDisplayRegister")) {
                String isDisplay = response.getString("isDisplayRegister");
                // "1" gives true. "0", any other value such as "2", or a missing key all give
                // false.
                isDisplayRegister = "1".equals(isDisplay);

                if ("0".equals(isDisplay)) {
                    isDisplayRegister = false;
                }
            }

            if (response.has("approvePermission")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "approve_permission",
                        response.getString("approvePermission"));
            }

            if (response.has("rootBankName")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "root_bank_name",
                        response.getString("rootBankName"));
            }

            if (response.has("rootBankId")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "root_bank_id",
                        response.getString("rootBankId"));
            }

            if (response.has("merchantManageBannerUrl")) {
                PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                        0, "banner_url",
                        response.getString("merchantManageBannerUrl"));
            }

            PreferenceUtil.putBoolean2(LoginActivity.this, "review_user",
                    0, "isDisplayRegister", isDisplayRegister);

            // The credentials are saved only here, after a successful login; initViews uses them
            // to prefill the form.
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "merchant_account", merchantAccount);

            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "merchant_pwd", merchantPassword);

            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "role", role);
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "token", accessToken);
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "user_id", userId);
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "user_name", userName);
            // serviceId and bankName are still null when their keys are absent, and are stored as
            // they are.
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "service_id", serviceId);
            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "bank_name", bankName);

            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "sale_man_phone", phone);

            // Shows the dialog again for the payment request; the payment callbacks or onError
            // hide it.
            showWaitDialog();
            authPresenter.requestPayment(LoginActivity.this, bankName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure2(JSONObject response, String errorCode) {
        // Shows the server's "msg" when there is one, otherwise a generic hint string.
        hideWaitDialog();
        try {
            if (response.has("msg")) {
                showToast(response.getString("msg"));
            } else {
                showToast(getString(R.string.hint_login_new_account));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        // Hides the dialog and shows the given message as a toast.
        hideWaitDialog();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onDomainSuccess(JSONObject response) {
        hideWaitDialog();
        try {

            String payment = response.getString("domainList");
            if (!StringUtil.isBlank(payment)) {
                List<Domain> domainList = JSON.parseArray(payment, Domain.class);
                if (domainList != null && domainList.size() > 0) {
                    // Keeps picker indexes aligned with domainList by rebuilding the names from
                    // scratch.
                    if (domainNames.size() > 0) {
                        domainNames.clear();
                    }

                    for (Domain domain : domainList) {
                        domainNames.add(domain.getName());
                    }

                    domainPicker.setItems(domainNames);
                    domainPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, int curIndex, int totalIndex) {
                            String payment = domainList.get(index).getPayment_clientId();
                            platform = domainNames.get(index);

                            PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                    0, "payment",payment);

                            requestDamain.setText(platform);
                            PreferenceUtil.putEncryptedString(LoginActivity.this, "review_user",
                                    0, "platform", platform);
                        }
                    });
                    domainPicker.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                } else {
                    showPlatformPicker(domainNames);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "domainList" key lands here and shows the fallback picker.
            showPlatformPicker(domainNames);
        }
    }

    @Override
    public void onDomainFailure(JSONObject response, String errorCode) {
        // Shows the server's "msg" or the response code, then the fallback picker. If reading
        // "msg" throws, the picker is skipped.
        hideWaitDialog();
        try {
            if (response.has("msg")) {
                showToast(response.getString("msg"));
            } else {
                showToast("返回的响应码：" + errorCode);
            }

            showPlatformPicker(domainNames);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        hideWaitDialog();
        if (errorCode == 1) {
            showPlatformPicker(domainNames);

            if (message != null)
                showToast(message);

        } else if (errorCode == 2) {
            showPlatformPicker(domainNames);

            if (message != null)
                showToast(message);

        } else if (errorCode == 11) {
            if (message != null) {
                showToast(message);
            } else {
                showToast("获取登录初始化数据失败");
            }
        } else if (errorCode == 12) {
            showToast("数据解析异常,请查明原因后重新登录");
        }
    }

    @Override
    public void onPaymentSuccess(JSONObject response) {
        hideWaitDialog();

        try {
            String appId = response.getString("appId");
            CosClientManager.getInstance().appId = appId;
            String secretId = response.getString("secretId");
            CosClientManager.getInstance().secretId = secretId;
            String secretKey = response.getString("secretKey");
            CosClientManager.getInstance().secretKey = secretKey;
            String region = response.getString("region");
            CosClientManager.getInstance().endPoint = region;

            String publicHost = response.getString("access_path_pub");
            AppConstants.PUBLIC_COS_HOST = publicHost;
            String privateHost = response.getString("access_path_pri");
            if (!privateHost.startsWith("http://") && !privateHost.startsWith("https://")) {
                privateHost = "https://" + privateHost;
            }
            AppConstants.PRIVATE_COS_HOST = privateHost;

            String uploadSwitch = response.getString("upload_switch");
            AppConstants.PUBLIC_BUCKET = response.getString("bucket_name_pub");
            AppConstants.PRIVATE_BUCKET = response.getString("bucket_name_pri");
            AppConstants.MERCHANT_IMAGE_PATH = response.getString("regisit_pic_path");

            String uploadInterfaceUrl = response.getString("uploadInterfaceUrl");

            // WEB_URL is overwritten only when the key is present; otherwise its earlier value
            // stays.
            if (response.has("picture_download_domain")) {
                AppConstants.WEB_URL = response.getString("picture_download_domain");
            }

            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "cos_isopen", uploadSwitch);

            PreferenceUtil.putEncryptedString(this, "review_user",
                    0, "upload_image_address", uploadInterfaceUrl);

            // finish removes the login screen from the back stack, so Back from the main screen
            // does not return here.
            startActivity(new Intent(this, MainNewActivity.class).putExtra("isLogin", true));
            finish();

        } catch (JSONException e) {
            showToast("数据解析异常,请查明原因后重新登录");
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentFailure(JSONObject response, String errorCode) {
        // Shows the server's "msg" or the response code. The profile and credentials already
        // stored by onSuccess2 remain.
        hideWaitDialog();
        try {
            if (response.has("msg")) {
                showToast(response.getString("msg"));
            } else {
                showToast("返回的响应码：" + errorCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Only delegates to the base class.
        super.onStop();
    }
}
