/*
 * Account screen showing the stored user name, the size of an app cache folder, and two merchant
 * counts fetched from the server. initView resolves the cache path first, because updateCacheSize
 * depends on it. It then loads the counts and registers a broadcast receiver that re-fetches them
 * on demand; onDestroy unregisters that receiver. One click handler dispatches every bound view:
 * dialling, a version check behind a storage permission, cache clearing, logout and navigation to
 * other screens. Logout clears the "review_user" preferences while carrying four saved values
 * through the clear.
 */
package com.zj.rpocket.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.MerchantStatisticsActivity;
import com.zj.rpocket.activity.ModifyPwdActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.UpdateChecker;
import com.zj.rpocket.widget.CommonDialog;

import cz.msebera.android.httpclient.Header;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我的信息的 fragment
 * @deprecated
 */
@Deprecated
public class InfoFragment extends BaseFragment {

    /**
     * These fields are filled by InfoFragment_ViewBinding from the layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_file_size)
    public TextView fileSize;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.tv_all_num)
    TextView allNum;
    @BindView(R.id.tv_added_num_today)
    TextView addedNumToday;
    /**
     * Created in initView and used both by the version-check click and by the permission callback.
     */
    UpdateChecker versionChecker;


    /**
     * Returns a fragment with no arguments; nothing in this class reads any.
     */
    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_info;
    }

    /**
     * Stays null until initView runs. updateCacheSize skips a blank path, but cache clearing
     * passes it straight to File.
     */
    public String cachePath; // 缓存目录
    @Override
    protected void initView(View view) {
        // The cache folder is placed under "koudai_review/cache" inside the directory resolved by
        // the image loader's storage helper, where the image loader keeps its disk cache.
        cachePath = StorageUtils.getOwnCacheDirectory(getActivity().getApplicationContext(), "koudai_review/cache").getAbsolutePath();
        // The name is read from the encrypted "review_user" preferences. When it is blank, the
        // layout's own text stays.
        String userName = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "user_name", null);
        if (!StringUtil.isBlank(userName)) {
            name.setText(userName);
        }
        // updateCacheSize has to follow the cachePath assignment above, or it would see a null
        // path and show nothing.
        updateCacheSize();
        refreshStatistics();
        versionChecker = new UpdateChecker(getActivity(), false, true);
        // Registered with the activity, and paired with the unregister in onDestroy.
        getActivity().registerReceiver(statisticsReceiver, new IntentFilter("action.refresh.statistics.data"));
    }

    BroadcastReceiver statisticsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with action "action.refresh.statistics.data" re-fetches both counts.
            refreshStatistics();
        }
    };

    /**
     * 刷新手机调审的统计
     */
    public void refreshStatistics(){
        // The network check comes before the wait dialog, so an offline refresh leaves no dialog
        // open.
        if (!isNetworkAvailable(getActivity())) {
            showNetworkError();
            return;
        }
        showCancelableWaitDialog(false);
        NetApi.getAddedMerchantNumber(getActivity(), "", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The dialog is hidden first in both callbacks, whatever the response holds.
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getAddedMerchantNumberResult----" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        // getString throws JSONException when a key is missing. The catch below
                        // then only logs, so a reply without todayMerCount leaves both counts as
                        // they were.
                        String resultCode = json.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            String merCountToday = json.getString("todayMerCount");
                            addedNumToday.setText(merCountToday);
                            String allMerCount = json.getString("allMerCount");
                            allNum.setText(allMerCount);
                        } else if (json.has("msg")) {
                            showToast(json.getString("msg"));
                        } else {
                            showToast("返回的响应码：" + resultCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // A failure with no body shows nothing beyond hiding the dialog.
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });
    }

    /**
     * 更新缓存文件大小
     */
    public void updateCacheSize(){
        if (!StringUtil.isBlank(cachePath)) {
            File cacheFile = new File(cachePath);
            try {
                // The total covers every file under the cache folder, and is formatted by
                // formatMegabytes with two as its second argument before the M suffix is added.
                long total = ToastUtil.getFolderSize(cacheFile);
                Double sizeInMb = ToastUtil.formatMegabytes(total, 2);
                fileSize.setText(sizeInMb + "M");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.tv_phone, R.id.rl_modify_pwd, R.id.rl_check_version, R.id.rl_clear_cache, R.id.tv_logout,
            R.id.rl_statistics, R.id.rl_about_us, R.id.rl_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (!StringUtil.isBlank(phone.getText().toString())) {
                    // ACTION_DIAL opens the dialler with the number filled in, so the user still
                    // confirms the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:"+phone.getText().toString());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.rl_check_version:
                // The flag defaults to true and is written false before anything else runs, so
                // only the first click ever reaches the permission check or the update check.
                boolean isFirstClick = PreferenceUtil.getBoolean2(getActivity(), "review_user", Context.MODE_PRIVATE, "is_first_click", true);
                if (isFirstClick) {
                    PreferenceUtil.putBoolean2(getActivity(), "review_user", Context.MODE_PRIVATE, "is_first_click", false);
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // The request code 0 is what onRequestPermissionsResult matches on to run
                        // the deferred update check.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    } else {
                        versionChecker.checkUpdate();
                    }
                }
                break;
            case R.id.rl_clear_cache:
                CommonDialog.showTitledDialog(getActivity(), "确定", "取消", "是否清除缓存?", "清除缓存",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete runs at once, while the toast and the size refresh wait 500
                        // ms on a new Handler.
                        ToastUtil.deleteRecursively(new File(cachePath));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showToast(getString(R.string.clear_cache_suc));
                                updateCacheSize();
                            }
                        }, 500);
                    }
                }).show();

                break;
            case R.id.tv_logout:
                CommonDialog.showResourceDialog(getActivity(), R.string.sure, R.string.cancle, R.string.commit_logout, R.string.tip,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only after the confirmation dialog's positive button is pressed.
                        logout();
                    }
                }).show();

                break;
            case R.id.rl_modify_pwd:
                Intent intent1 = new Intent(getActivity(), ModifyPwdActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_statistics:
                Intent intent2 = new Intent(getActivity(), MerchantStatisticsActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_about_us:
                startActivity(WebViewActivity.getInstance(getActivity(), "http://www.merchant-help.example/WxO2O/merchant/faq/about_us.html", true, false));
                break;
            case R.id.rl_contact:

                break;
        }
    }
    /**
     * Must stay 0, because the result handler both switches on the literal 0 and compares against
     * this field.
     */
    private static int permissionRequestCode = 0;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0: {
                if (requestCode == permissionRequestCode) {
                    // An empty result array, as when the request is interrupted, counts as a
                    // denial.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        versionChecker.checkUpdate();
                    } else {
                        showToast("权限被拒绝了,将影响应用的正常使用");
                    }
                }
                return;
            }

        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        // 先保存自动登入的参数 然后清空
        String merAccount = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                        "merchant_account", null);
        // All four values are read before the clear, because clearPreferences wipes the whole
        // "review_user" store.
        String merPwd = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "merchant_pwd", null);
        String platform = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "platform", null);
        String premissionJson = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "payment", null);
        // clear preferences
        PreferenceUtil.clearPreferences(getActivity(), "review_user", Context.MODE_PRIVATE);
        // Only these four keys survive logout; the user name and the first-click flag are gone
        // after this.
        PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "merchant_account", merAccount);
        PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "merchant_pwd", merPwd);
        PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "platform", platform);
        PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                "payment", premissionJson);
        // Finishing the hosting activity after starting login means Back does not return to this
        // screen.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initView.
        getActivity().unregisterReceiver(statisticsReceiver);
    }
}
