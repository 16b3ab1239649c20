/*
 * Profile screen on the mvvmhabit data-binding base: initViewObservable subscribes to menu toggles
 * on MyInfoViewModel and turns each change into navigation. The toggles open the password,
 * settings and suggestion screens, a fixed web page, or the dialer with the number shown in
 * tvFourthValue. One more opens a machine-inbound web page built from encrypted preferences, but
 * only when the stored appImportMachinePermission is Y.
 */
package com.zj.rpocket.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.ModifyPwdActivity;
import com.zj.rpocket.activity.SettingActivity;
import com.zj.rpocket.activity.SuggestionActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.databinding2.FragmentMyInfoVmBinding;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MyInfoViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The profile screen built on the data-binding base. Clicks arrive as property changes on the view
 * model's toggles.
 */
public class MyInfoNewFragment extends BaseFragment<FragmentMyInfoVmBinding, MyInfoViewModel>{
    /**
     * Filled by MyInfoNewFragment_ViewBinding and cleared by its unbind; nothing else in this
     * class reads it.
     */
    @BindView(R.id.machine_manage) TextView machine_manage;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_info_vm;
    }

    @Override
    public int initVariableId() {
        // 绑定 ViewModel 的变量 id
        return 2;
    }

    public static MyInfoNewFragment newInstance() {
        return new MyInfoNewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.log("MyInfoNewFragment 走这里没有？？？");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change of a toggle fires its callback whatever the new value: thirdMenuToggle opens
        // ModifyPwdActivity, fourthMenuToggle SettingActivity and fifthMenuToggle
        // SuggestionActivity.
        viewModel.toggles.thirdMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(getActivity(), ModifyPwdActivity.class);
                startActivity(intent);
            }
        });
        viewModel.toggles.eighthMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 号码为空时不弹出拨号盘
                if (!StringUtil.isBlank(binding.tvFourthValue.getText().toString())) {
                    // The number is read from the bound TextView at click time, so the dialer gets
                    // whatever the view model last put there.
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + binding.tvFourthValue.getText().toString());
                    phoneIntent.setData(data);
                    startActivity(phoneIntent);
                }
            }
        });
        viewModel.toggles.fourthMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
            }
        });
        viewModel.toggles.fifthMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent suggestionIntent = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(suggestionIntent);
            }
        });
        viewModel.toggles.sixthMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Opens a fixed page through WebViewActivity.getInstance, passing the flags true
                // and false as the machine-inbound page does below.
                Intent intent = WebViewActivity.getInstance(getActivity(), "https://www.company.example/webapps/app/agreement/market_private.html", true, false);
                startActivity(intent);
            }
        });
        viewModel.toggles.seventhMenuToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 是否有机具入库权限
                String permission = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "appImportMachinePermission", null);
                LogUtil.log("当前 appImportMachinePermission：" + permission);
                // 只有为 "Y" 的时候，才能够跳转
                if (!"Y".equals(permission)) {
                    Toast.makeText(getActivity(), "该账号没有权限", Toast.LENGTH_LONG).show();
                } else {
                    // The query carries user_name as creator, bankPaymentServiceName prefixed with
                    // 客户经理, and payment, after the inbound path on MACHINE_H5_URL. With user_name
                    // u1, bankPaymentServiceName X and payment P1 the tail reads
                    // ?creator=u1&bankPaymentServiceName=客户经理X&payment=P1&fromWhere=APP; a missing
                    // value appears as the text null.
                    String url = String.format("%s?creator=%s&bankPaymentServiceName=%s&payment=%s&fromWhere=APP",  ApiHttpClient.MACHINE_H5_URL + "/webapps/app_inbound/#/inbound", PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "user_name", null),
                            "客户经理" + PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "bankPaymentServiceName", null),
                            PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "payment", null));
                    LogUtil.log("机具入库 跳转 H5 链接：" + url);
                    Intent intent = WebViewActivity.getInstance(getActivity(), url, true, false);
                    startActivity(intent);
                }
            }
        });
    }
}
