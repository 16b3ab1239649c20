/*
 * Holds four tab labels and four fragments in two lists kept in the same order, so a tab's
 * position in tabs is also its fragment's position in fragments. A tab click looks up that
 * position. selectTab then marks the label, copies its text into the title and shows the matching
 * fragment while hiding the others. The manage tab's visibility follows the role stored in
 * encrypted preferences. That role is read at setup and read again after onLoginSuccess.
 */
package com.zj.rpocket.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseFragmentActivity;
import com.zj.rpocket.fragment.MerchantManageFragment;
import com.zj.rpocket.fragment.MyInfoFragment;
import com.zj.rpocket.fragment.XManageFragment;
import com.zj.rpocket.fragment.XMerchantManageFragment;
import com.zj.rpocket.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-tab shell of the X generation: home modules (MerchantManageFragment), review list
 * (XMerchantManageFragment), account management (XManageFragment, roles "0" and "2" only) and
 * "me" (MyInfoFragment). Like MainActivity, fragments are added on first use and then shown and
 * hidden in place.
 */
public class NewMainActivity extends BaseFragmentActivity {

    TextView tvHome;
    TextView tvReview;
    TextView tvManage;
    TextView tvInfo;

    MerchantManageFragment homeFragment;
    XMerchantManageFragment reviewFragment;
    XManageFragment manageFragment;
    MyInfoFragment infoFragment;

    /**
     * Index i of fragments pairs with index i of tabs and with the tag "tab" + i. Reordering one
     * list without the other breaks that mapping.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<TextView> tabs = new ArrayList<>();

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_main;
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
    protected void initViews() {
        tvHome = (TextView) findViewById(R.id.tv_tab_home);
        tvReview = (TextView) findViewById(R.id.tv_tab_review);
        tvManage = (TextView) findViewById(R.id.tv_tab_manage);
        tvInfo = (TextView) findViewById(R.id.tv_tab_info);
        tabs.add(tvHome);
        tabs.add(tvReview);
        tabs.add(tvManage);
        tabs.add(tvInfo);

        // After the activity is recreated, the fragment manager may still hold fragments added
        // under these tags. Reusing them avoids adding a second copy on top of the restored one.
        homeFragment = (MerchantManageFragment) getSupportFragmentManager().findFragmentByTag("tab0");
        if (homeFragment == null) {
            homeFragment = MerchantManageFragment.newInstance();
        }
        reviewFragment = (XMerchantManageFragment) getSupportFragmentManager().findFragmentByTag("tab1");
        if (reviewFragment == null) {
            reviewFragment = new XMerchantManageFragment();
        }
        manageFragment = (XManageFragment) getSupportFragmentManager().findFragmentByTag("tab2");
        if (manageFragment == null) {
            manageFragment = XManageFragment.newInstance();
        }
        infoFragment = (MyInfoFragment) getSupportFragmentManager().findFragmentByTag("tab3");
        if (infoFragment == null) {
            infoFragment = MyInfoFragment.newInstance();
        }
        fragments.add(homeFragment);
        fragments.add(reviewFragment);
        fragments.add(manageFragment);
        fragments.add(infoFragment);

        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is always one of the four labels, because only they get this listener, so
                // index lies between 0 and 3.
                int index = tabs.indexOf(v);
                selectTab(index);
            }
        };
        for (TextView tab : tabs) {
            tab.setOnClickListener(tabClick);
        }

        // The manage tab's visibility is settled before the first tab is shown.
        updateManageVisibility();
        selectTab(0);
    }

    /**
     * Shows the manage tab only for roles "0" and "2".
     */
    public void updateManageVisibility() {
        String role = PreferenceUtil.getEncryptedString(this, "review_user", Context.MODE_PRIVATE, "role", null);
        // A missing role (null) hides the tab, the same as any role other than "0" or "2".
        if ("0".equals(role) || "2".equals(role)) {
            tvManage.setVisibility(View.VISIBLE);
        } else {
            tvManage.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the review tab after it logged in again with the chosen payment platform; the
     * new role decides the tabs.
     */
    public void onLoginSuccess() {
        updateManageVisibility();
    }

    void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        txtTitle.setText(tabs.get(index).getText());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment already added is hidden first; fragments never added are skipped because
        // they are not in the container yet. For example, the first selectTab(0) hides nothing and
        // adds home as "tab0". A later selectTab(2) hides "tab0" and adds manage as "tab2".
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_new_main_content, fragment, "tab" + index);
        }
        // commitAllowingStateLoss does not throw when called after the state has been saved, but a
        // switch made then may not survive a restore.
        ft.commitAllowingStateLoss();
    }
}
