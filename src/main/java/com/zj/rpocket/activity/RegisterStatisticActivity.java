/*
 * Shows day and month registration statistics as two fragments switched by a bottom tab bar, with
 * a back button and a title bar that reacts to a double click. initData reads the account and
 * salesman extras from the intent and sets the title. It then builds both fragments with those
 * extras in setupFragments, and only afterwards wires the tabs in setupTabs, because the tab
 * listener indexes the fragments list. A double click on the title posts a day or month event on
 * RxBus, chosen by the selected tab.
 */
package com.zj.rpocket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityRegisterStatisticBinding;
import com.zj.rpocket.event.DayStatisticEvent;
import com.zj.rpocket.event.MonthStatisticEvent;
import com.zj.rpocket.fragment.DayRegisterStatisticFragment;
import com.zj.rpocket.fragment.MonthRegisterStatisticFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.NavigationController;

public class RegisterStatisticActivity extends BaseActivity<ActivityRegisterStatisticBinding, BaseViewModel> {
    /**
     * Index 0 holds the day fragment and index 1 the month fragment, matching the order the tabs
     * are added in setupTabs.
     */
    private List<Fragment> fragments;
    NavigationController tabController;
    public boolean organization;//机构账号进入

    /**
     * These four values are read from the launching intent and handed unchanged to both fragments;
     * any of them may be null if the extra is absent.
     */
    String bankId;
    String bankName;
    String salesmanId;
    String salesmanName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_statistic;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        organization = getIntent().getBooleanExtra("isOrganization", false);
        bankId = getIntent().getStringExtra("bankId");
        bankName = getIntent().getStringExtra("bankName");
        salesmanId = getIntent().getStringExtra("salesmanId");
        salesmanName = getIntent().getStringExtra("salesmanName");
        if (organization) {
            binding.tvTitle.setText(getResources().getString(R.string.organization_register_statistic));
        }
        // This check runs after the organization one, so when both apply the salesman title wins.
        if (salesmanId != null) {
            binding.tvTitle.setText(getResources().getString(R.string.register_statistics));
        }
        // 双击标题栏时通知当前选中的统计页
        binding.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two fields hold the times of the last two clicks. Both start at 0, so the
                // first click gives a gap equal to the current time and never counts. Clicks at
                // 1000 and 1200 ms give a gap of 200, which is under 300, so an event is posted.
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();
                if (lastClickTime - previousClickTime < 300L) {
                    // Zeroing both times stops a third quick click from pairing with the second. A
                    // click at 1350 after the pair above sees a previous time of 0 and posts
                    // nothing.
                    previousClickTime = lastClickTime = 0;
                    // Tab 0 is the day page, so its fragment gets DayStatisticEvent; any other tab
                    // gets MonthStatisticEvent.
                    if (tabController.getSelected() == 0) {
                        RxBus.getDefault().post(new DayStatisticEvent());
                    } else {
                        RxBus.getDefault().post(new MonthStatisticEvent());
                    }
                }
            }
        });
        // Fragments must exist before setupTabs, because its selection listener reads fragments by
        // tab index.
        setupFragments();
        setupTabs();
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupFragments() {
        fragments = new ArrayList<>();
        DayRegisterStatisticFragment dayRegisterStatisticFragment = DayRegisterStatisticFragment.newInstance();

        // The same Bundle instance is given to both fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOrganization", organization);
        bundle.putString("bankId", bankId);
        bundle.putString("bankName", bankName);
        bundle.putString("salesmanId", salesmanId);
        bundle.putString("salesmanName", salesmanName);
        dayRegisterStatisticFragment.setArguments(bundle);

        fragments.add(dayRegisterStatisticFragment);
        MonthRegisterStatisticFragment monthRegisterStatisticFragment = MonthRegisterStatisticFragment.newInstance();
        monthRegisterStatisticFragment.setArguments(bundle);
        fragments.add(monthRegisterStatisticFragment);
        // Only the day fragment is attached here; the month fragment is first added to
        // contentLayout when its tab is selected.
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        fTransaction.add(R.id.contentLayout, fragments.get(0));
        fTransaction.commitAllowingStateLoss();
    }

    private void setupTabs() {
        PageNavigationView.MaterialBuilder builder = binding.navigationView.material()
                .addItem(R.drawable.icon_day_statistic_grey, getString(R.string.day_statistic));
        builder.addItem(R.drawable.icon_month_statistic_grey, getString(R.string.month_statistic))
                .setDefaultColor(ContextCompat.getColor(this, R.color.ui_base_textview_gray));
        tabController = builder.build();
        tabController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Each fragment that is already added is hidden in its own transaction, so only
                // the chosen one stays visible afterwards.
                for (int i = 0; i < fragments.size(); i++) {
                    FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
                    if (fragments.get(i).isAdded()) {
                        fTransaction.hide(fragments.get(i));
                    }
                    fTransaction.commitAllowingStateLoss();
                }
                FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment = fragments.get(index);
                // A fragment already attached is shown again with its state intact; one never
                // attached is added the first time its tab is picked.
                if (fragment.isAdded()) {
                    fTransaction.show(fragment);
                } else {
                    fTransaction.add(R.id.contentLayout, fragment);
                }
                fTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onRepeat(int position) {

            }
        });
        // Starts on the day tab, index 0.
        tabController.setSelect(0);
    }


    /**
     * Click times in milliseconds from System.currentTimeMillis, used by the title double-click
     * check.
     */
    long lastClickTime;
    long previousClickTime;
}
