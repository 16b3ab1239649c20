/*
 * Builds the main screen's fragments and bottom tabs from a role code, first logging in again with
 * stored credentials when the launching intent does not say the user is logged in. On that path
 * the login response is saved to the encrypted "review_user" preferences, then a second request
 * loads the COS upload settings into CosClientManager and AppConstants. Only after that second
 * request completes are the fragments and tabs built, using the role from the login response. Any
 * failure along the way sends the user to LoginActivity and closes this screen. setupFragments
 * must run before setupBottomTabs, because the tab listener indexes into the fragment list it
 * creates.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMainNewVmBinding;
import com.zj.rpocket.event.FinishActivityEvent;
import com.zj.rpocket.fragment.BankManageNewFragment;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.fragment.MyInfoNewFragment;
import com.zj.rpocket.model.LoginInfo;
import com.zj.rpocket.model.PaymentInfo;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.NavigationController;

public class MainNewActivity extends BaseActivity<ActivityMainNewVmBinding, BaseViewModel> {


    @BindView(R.id.machine_manage)
    TextView machine_manage;

    /**
     * Created by setupFragments in the same order as the tabs added by setupBottomTabs, so a tab
     * index is also an index into this list.
     */
    private List<Fragment> fragments;
    /**
     * Holds the role code that decides whether the middle tab exists: read from preferences on the
     * logged-in path, or replaced by the login response's role otherwise.
     */
    String role;
    /**
     * Taken from the "isLogin" intent extra; defaults to false when the extra is absent.
     */
    boolean isLogin = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_new_vm;
    }



    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        LogUtil.log("mira 来到这里了？");
        // When the extra is true the UI is built at once from the stored role. Otherwise nothing
        // is built until the re-login and payment requests finish.
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // Null when no role was ever stored; a null role gets the two-tab layout.
        role = PreferenceUtil.getEncryptedString(this, "review_user", MODE_PRIVATE,
                "role", null);
        if (isLogin) {
            setupFragments(role);
            setupBottomTabs(role);
        } else {
            loginWithStoredAccount();
        }
        // Any FinishActivityEvent posted on the RxBus closes this activity, whichever login path
        // was taken.
        RxBus.getDefault().toObservable(FinishActivityEvent.class).subscribe(new Consumer<FinishActivityEvent>() {
            @Override
            public void accept(@NonNull FinishActivityEvent event) throws Exception {
                finish();
            }
        });
    }

    /**
     * Chains two requests. The login runs first, and only its "00" result starts the
     * payment-settings request. The completion action of that second request is what builds the
     * fragments and tabs.
     */
    private void loginWithStoredAccount() {
        // Both values are null when nothing was stored and are passed to the login call as they
        // are.
        final String merchantAccount = PreferenceUtil.getEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                "merchant_account", null);
        final String merchantPwd = PreferenceUtil.getEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                "merchant_pwd", null);
        NetApi.retrofit2_login(MainNewActivity.this, merchantAccount, merchantPwd, viewModel.getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                        // Shows the progress dialog while the login request runs; it is dismissed
                        // by dismissDialog() in the error path or by the payment request's completion.
                        showDialog("");
                    }
                }, new Consumer<LoginInfo>() {
                    @Override
                    public void accept(@NonNull LoginInfo loginBody) throws Exception {

                        // A null body is treated like a failed login: the user goes back to the
                        // login screen with a toast.
                        if (loginBody != null) {
                            String resultCode = loginBody.getResultCode();
                            if ("00".equals(resultCode)) {
                                role = loginBody.getRole();
                                String token = loginBody.getAccessToken();
                                String userId = loginBody.getUserId();
                                String userName = loginBody.getUsername();
                                String salesMan = loginBody.getPhone();
                                String bankName = loginBody.getBankname();
                                String servicerId = loginBody.getBank_payment_service_id();
                                String bankId = loginBody.getBankId();
                                String bankLevel = loginBody.getBankLevel();
                                String bankOrgType = loginBody.getBankOrgType();
                                String isDisplayRegister = loginBody.getIsDisplayRegister();
                                // Only "1" turns the flag on. For example, "1" stores true, while
                                // "0", a blank value or any other string stores false.
                                boolean isDisplayReg = false;
                                if (!StringUtil.isBlank(isDisplayRegister)) {
                                    if ("1".equals(isDisplayRegister)) {
                                        isDisplayReg = true;
                                    }
                                    if ("0".equals(isDisplayRegister)) {
                                        isDisplayReg = false;
                                    }
                                }

                                String showRate = loginBody.getIsShowCategoryRate();
                                // Each response field is written to the encrypted "review_user"
                                // preferences. The account and password are written back too, so
                                // the stored credentials stay the ones that just worked.
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "is_show_category_rate", showRate);
                                String approvePermission = loginBody.getApprovePermission();
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "approve_permission", approvePermission);
                                String rootBankName = loginBody.getRootBankName();
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "root_bank_name", rootBankName);
                                String rootBankId = loginBody.getRootBankId();
                                String banner_url = loginBody.getMerchantManageBannerUrl();
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "root_bank_id", rootBankId);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "bank_level", bankLevel);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "bank_org_type", bankOrgType);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "banner_url", banner_url);
                                PreferenceUtil.putBoolean2(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "isDisplayRegister", isDisplayReg);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "merchant_account", merchantAccount);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "merchant_pwd", merchantPwd);
                                // Storing the role lets a later launch with "isLogin" set rebuild
                                // the same tabs from preferences in initData.
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "role", role);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "token", token);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "user_id", userId);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "user_name", userName);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "sale_man_phone", salesMan);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "service_id", servicerId);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "bank_name", bankName);
                                PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                        "bank_id", bankId);
                                // This request starts inside the login success branch, so it never
                                // runs without a fresh token and bank name in preferences.
                                NetApi.retrofit2_getPayment(MainNewActivity.this, null, bankName, viewModel.getLifecycleProvider(),
                                        new Consumer<Disposable>() {
                                            @Override
                                            public void accept(@NonNull Disposable disposable) throws Exception {
                                                showDialog("");
                                            }
                                        }, new Consumer<PaymentInfo>() {
                                            @Override
                                            public void accept(@NonNull PaymentInfo paymentResult) throws Exception {

                                                if (paymentResult != null) {
                                                    String resultCode = paymentResult.getResultCode();
                                                    if ("00".equals(resultCode)) {
                                                        // These settings are written to the shared
                                                        // CosClientManager instance and static AppConstants
                                                        // fields. Any later code that reads them sees the
                                                        // values from this response.
                                                        CosClientManager.getInstance().appId = paymentResult.getAppId();
                                                        CosClientManager.getInstance().secretId = paymentResult.getSecretId();
                                                        CosClientManager.getInstance().secretKey = paymentResult.getSecretKey();
                                                        CosClientManager.getInstance().endPoint = paymentResult.getRegion();
                                                        AppConstants.PUBLIC_COS_HOST = paymentResult.getAccess_path_pub();
                                                        String priHost = paymentResult.getAccess_path_pri();
                                                        if (!priHost.startsWith("http://") && !priHost.startsWith("https://")) {
                                                            priHost = "https://" + priHost;
                                                        }
                                                        AppConstants.PRIVATE_COS_HOST = priHost;
                                                        String cos_isopen = paymentResult.getUpload_switch();
                                                        AppConstants.PUBLIC_BUCKET = paymentResult.getBucket_name_pub();
                                                        AppConstants.PRIVATE_BUCKET = paymentResult.getBucket_name_pri();
                                                        AppConstants.MERCHANT_IMAGE_PATH = paymentResult.getRegisit_pic_path();
                                                        String upload_address = paymentResult.getUploadInterfaceUrl();
                                                        String downloadDomain = paymentResult.getPicture_download_domain();
                                                        // A blank download domain leaves
                                                        // AppConstants.WEB_URL at whatever value it already
                                                        // had.
                                                        if (!StringUtil.isBlank(downloadDomain)) {
                                                            AppConstants.WEB_URL = downloadDomain;
                                                        }
                                                        PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                                                "cos_isopen", cos_isopen);
                                                        //存储上传文件相关服务的地址
                                                        PreferenceUtil.putEncryptedString(MainNewActivity.this, "review_user", MODE_PRIVATE,
                                                                "upload_image_address", upload_address);

                                                    } else {
                                                        // A non-"00" payment result sends the user back to
                                                        // login. The toast shows the server's msg, or the
                                                        // raw result code when msg is blank.
                                                        goToLogin();
                                                        String msg = paymentResult.getMsg();
                                                        if (!StringUtil.isBlank(msg)) {
                                                            ToastUtils.showShort(msg);
                                                        } else {
                                                            ToastUtils.showShort("返回的响应码：" + resultCode);
                                                        }
                                                    }
                                                } else {
                                                    goToLogin();
                                                    ToastUtils.showShort("payment请求结果为空");
                                                }
                                            }
                                        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                                            @Override
                                            public void accept(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable r) throws Exception {
                                                // dismissDialog() hides the progress dialog opened when the
                                                // request was subscribed.
                                                dismissDialog();
                                                goToLogin();
                                                ToastUtils.showShort(r.message);
                                            }
                                        }, new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                // This is the only place on the re-login path where
                                                // the UI gets built. It uses the role field set from
                                                // the login response.
                                                dismissDialog();
                                                setupFragments(role);
                                                setupBottomTabs(role);
                                            }
                                        });

                            } else {
                                // A login result other than "00" ends here. The toast shows the
                                // server message, or the result code when no message is given.
                                goToLogin();
                                String msg = loginBody.getMsg();
                                if (!StringUtil.isBlank(msg)) {
                                    ToastUtils.showShort(msg);
                                } else {
                                    ToastUtils.showShort("返回的相应码：" + resultCode);
                                }
                            }
                        } else {
                            goToLogin();
                            ToastUtils.showShort("登录请求结果为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable r) throws Exception {
                        // A request error closes the progress dialog and returns to login with the
                        // error's message.
                        dismissDialog();
                        goToLogin();
                        ToastUtils.showShort(r.message);
                    }
                }, new Action() {
                    // Intentionally empty: the dialog stays up for the chained payment request,
                    // whose own handlers close it.
                    @Override
                    public void run() throws Exception {

                    }
                });

    }


    /**
     * Opens LoginActivity and finishes this activity, so pressing back from login does not return
     * to this screen.
     */
    private void goToLogin() {
        Intent intent = new Intent(MainNewActivity.this, LoginActivity.class);
        startActivity(intent);
        MainNewActivity.this.finish();
    }


    @Override
    public void onBackPressed() {
        // Back closes the activity directly through finish(), skipping the superclass handling.
        finish();
    }

    /**
     * Builds the fragment list and places its first entry in the container. Role "0" or "2" gives
     * three fragments (merchant, bank, my info); any other role, including null, gives two, so
     * index 1 is then my info.
     */
    private void setupFragments(String role) {
        fragments = new ArrayList<>();
        fragments.add(MerchantManageNewFragment.newInstance());
        // This condition must stay identical to the one in setupBottomTabs, or tab indexes will
        // point at the wrong fragments.
        if (role != null && (role.equals("0") || role.equals("2"))) {
            fragments.add(BankManageNewFragment.newInstance());
        }
        fragments.add(MyInfoNewFragment.newInstance());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        // replace clears whatever the container held. Only the first fragment is attached here;
        // the others are added the first time their tab is selected.
        transaction.replace(R.id.contentLayout, fragments.get(0));
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, for example when a network callback arrives late. The transaction may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds merchant, optional bank, and my-info tabs in the same order as the fragment list. Tab
     * selection then hides every attached fragment and shows the chosen one.
     */
    private void setupBottomTabs(String role) {
        PageNavigationView.MaterialBuilder builder = binding.navigationView
                .material()
                .addItem(R.drawable.icon_merchant_manage_normal, getString(R.string.merchant_manage));

        // Uses the same role test as setupFragments, which keeps tab positions aligned with the
        // fragment list.
        if (role != null && (role.equals("0") || role.equals("2"))) {
            builder.addItem(R.drawable.icon_bank_manage, getString(R.string.bank_manage));
        }

        builder.addItem(R.drawable.icon_my_info_normal, getString(R.string.info))
                .setDefaultColor(ContextCompat.getColor(this, R.color.ui_base_textview_gray));
        NavigationController controller = builder.build();
        controller.addTabItemSelectedListener(new me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Each attached fragment is hidden in its own transaction. Fragments not yet added
                // are skipped, since hide needs an attached fragment.
                for (int i = 0; i < fragments.size(); i++) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    if (fragments.get(i).isAdded()) {
                        fragmentTransaction.hide(fragments.get(i));
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                Fragment fragment = fragments.get(index);
                // The first selection adds the fragment and later selections only show it. Once
                // added, a fragment stays attached and keeps its state while other tabs are shown.
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.contentLayout, fragment);
                }
                transaction.commitAllowingStateLoss();


                LogUtil.log("底部按钮点击 index:" + index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        // Starts on tab 0, which matches the fragment that setupFragments already placed in the
        // container.
        controller.setSelect(0);
    }
}
