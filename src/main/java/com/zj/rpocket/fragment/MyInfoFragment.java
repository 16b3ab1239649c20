/*
 * Shows the stored user name and account on a profile page and opens other screens when its four
 * rows are tapped. initView reads both values from encrypted preferences under review_user, and
 * onClick, wired up by MyInfoFragment_ViewBinding, branches on the clicked view id.
 */
package com.zj.rpocket.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.activity.ModifyPwdActivity;
import com.zj.rpocket.activity.SettingActivity;
import com.zj.rpocket.activity.SuggestionActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

/**
 * Marked deprecated; layout loading comes from com.zj.rpocket.base.BaseFragment, and the three
 * TextView fields are filled by MyInfoFragment_ViewBinding.
 */
@Deprecated
public class MyInfoFragment extends BaseFragment{

    @BindView(R.id.tv_phone) TextView customServicePhone;
    @BindView(R.id.tv_name) TextView name;
    @BindView(R.id.tv_account) TextView account;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_info_new;
    }

    public static MyInfoFragment newInstance() {
        MyInfoFragment fragment = new MyInfoFragment();
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Both values default to an empty string when missing; with a blank account the method
        // returns early and the account view keeps its layout text.
        String username = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "user_name", "");
        name.setText(username);
        String accountValue = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_account", "");
        if (StringUtil.isBlank(accountValue)) {
            return;
        }
        // A phone-number account is masked at indices 3 to 6: 12345678901 gives sub 4567 and shows
        // 123****8901. String.replace swaps every occurrence of those four characters, not only
        // the one at index 3.
        if (StringUtil.isPhoneNumber(accountValue)) {
            String sub = accountValue.substring(3, 7);
            account.setText(accountValue.replace(sub, "****"));
        } else {
            account.setText(accountValue);
        }
    }

    @OnClick({R.id.rl_modify_pwd,
            R.id.rl_contact,
            R.id.rl_setting,
            R.id.rl_suggestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_pwd:
                Intent intent = new Intent(getActivity(), ModifyPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_contact:
                // The number is read from the view at click time; a blank one skips the dial, and
                // ACTION_DIAL only opens the dialer with the number filled in.
                if (!StringUtil.isBlank(customServicePhone.getText().toString())) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + customServicePhone.getText().toString());
                    phoneIntent.setData(data);
                    startActivity(phoneIntent);
                }
                break;
            case R.id.rl_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.rl_suggestion:
                Intent suggestionIntent = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(suggestionIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
