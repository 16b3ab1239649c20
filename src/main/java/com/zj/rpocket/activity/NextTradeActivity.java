/*
 * Shows trade statistics for a bank or a salesman in two bottom tabs, a day view and a month view,
 * each backed by its own fragment. initData reads four intent extras, builds both fragments with
 * one shared argument Bundle, adds only the day fragment, and then builds the tabs. The tab
 * listener hides every added fragment and then shows or adds the chosen one. A fast double tap on
 * the title bar posts a RxBus event for whichever tab is selected.
 */
package com.zj.rpocket.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityRegisterStatisticBinding;
import com.zj.rpocket.event.DayTabDoubleClickEvent;
import com.zj.rpocket.event.MonthTabDoubleClickEvent;
import com.zj.rpocket.fragment.DayTradeFragment;
import com.zj.rpocket.fragment.MonthTradeFragment;
import com.zj.rpocket.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.NavigationController;

public class NextTradeActivity extends BaseActivity<ActivityRegisterStatisticBinding, BaseViewModel> {
    private List<Fragment> fragments;
    NavigationController tabNavigation;
    long lastClickTime;//倒数第二次点击的时间
    long previousClickTime;//最后一次点击的时间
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
        bankId = getIntent().getStringExtra("bankId");
        bankName=getIntent().getStringExtra("bankName");
        salesmanId = getIntent().getStringExtra("salesmanId");
        salesmanName = getIntent().getStringExtra("salesmanName");
        // initBottomTabs indexes fragments from its selection listener, so the fragments must
        // exist before the tabs are built.
        initFragments();//创建fragment
        initBottomTabs();
        // When both ids are non-blank the salesman title wins because it is set last; when both
        // are blank the title keeps its layout default.
        if (!StringUtil.isBlank(bankId)) {
            binding.tvTitle.setText(getResources().getString(R.string.organization_trade_statistic));
        }
        if (!StringUtil.isBlank(salesmanId)) {
            binding.tvTitle.setText(getResources().getString(R.string.trade_statistics));
        }
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }


        });
        binding.rlTitle.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                lastClickTime = previousClickTime;
                //获取当前系统时间
                previousClickTime = System.currentTimeMillis();
                // Example: taps at 1000 ms and 1200 ms give a 200 ms gap, which counts as a double
                // tap. On the very first tap lastClickTime is 0, so the gap is the full clock
                // value and no double tap fires.
                if (previousClickTime - lastClickTime < 300) {
                    // Resetting both times means a third quick tap is measured against 0 and does
                    // not count as a second double tap.
                    previousClickTime = 0;
                    lastClickTime = 0;
                    //双击事件的处理
                    if (tabNavigation.getSelected() == 0) {
                        RxBus.getDefault().post(new DayTabDoubleClickEvent());
                    } else {
                        RxBus.getDefault().post(new MonthTabDoubleClickEvent());
                    }

                }
            }
        });
    }

    /**
     * 创建fragment
     */
    private void initFragments() {
        // The list order must match the tab order in initBottomTabs: index 0 is day and index 1 is
        // month.
        fragments = new ArrayList<>();
        DayTradeFragment fragmentA = DayTradeFragment.newInstance();
        Bundle bundle0 = new Bundle();
        bundle0.putString("bankId", bankId);
        bundle0.putString("bankName", bankName);
        bundle0.putString("salesmanId", salesmanId);
        bundle0.putString("salesmanName", salesmanName);
        fragmentA.setArguments(bundle0);
        fragments.add(fragmentA);
        MonthTradeFragment monthTradeFragment = MonthTradeFragment.newInstance();
        // Both fragments receive the same Bundle object and therefore the same four extras.
        monthTradeFragment.setArguments(bundle0);
        fragments.add(monthTradeFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the day fragment is attached here; the month fragment is added the first time its
        // tab is selected.
        transaction.add(R.id.contentLayout, fragments.get(0));
        transaction.commitAllowingStateLoss();
    }


    /**
     * 创建底部BottomTabs
     * 所有的fragment和顺序一一对应
     */
    private void initBottomTabs() {
        //创建默认的底部选项卡
         PageNavigationView.MaterialBuilder builder = binding.navigationView.material()
                .addItem(R.drawable.icon_day_statistic_grey,
                        getString(R.string.day_statistic));
        builder
                .addItem(R.drawable.icon_month_statistic_grey,
                        getString(R.string.month_statistic))
                .setDefaultColor(ContextCompat.getColor(this, R.color.ui_base_textview_gray));
        NavigationController pagerStrip = builder.build();
        tabNavigation = pagerStrip;
        pagerStrip.addTabItemSelectedListener(new OnTabItemSelectedListener() {


            @Override
            public void onSelected(int index, int old) {
                // Each fragment is hidden in its own transaction; a fragment that was never added
                // is skipped, but its empty transaction is still committed.
                for (int i = 0; i < fragments.size(); i++) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (fragments.get(i).isAdded()) {
                        transaction.hide(fragments.get(i));
                    }
                    transaction.commitAllowingStateLoss();
                }

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment nextFragment = fragments.get(index);
                // An already-added fragment is shown again rather than recreated, so it keeps its
                // state across tab switches.
                if (nextFragment.isAdded()) {
                    transaction.show(nextFragment);
                } else {
                    transaction.add(R.id.contentLayout, nextFragment);
                }
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        pagerStrip.setSelect(0);
    }

}
