/*
 * Shows a paged organization ranking for one day. The day's time bounds and the organization scope
 * are set before the first load. initData fills startTime and endTime for today, sets hasMore or
 * organizationType from the stored bank_level preference, and then loads. The view wiring adds a
 * scroll listener that toggles loadingState past a pixel threshold, a double tap on the top bar
 * that scrolls to the top, and a lazily built date picker whose choice rewrites the shown day and
 * time bounds and reloads from page 1. Two refresh-state flags end the refresh layout's
 * animations.
 */
package com.zj.rpocket.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMoreOrganizationRankingBinding;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.OrganizationRankingViewModel;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OrganizationRankingActivity extends BaseActivity<ActivityMoreOrganizationRankingBinding, OrganizationRankingViewModel> {
    /**
     * Built on the first date request and reused for every later request.
     */
    TimePickerView datePicker;
    /**
     * lastClickTime and previousClickTime are the last two top-bar tap times, used for double-tap
     * detection; both start at 0.
     */
    long lastClickTime;
    long previousClickTime;
    /**
     * Pixel offset from ToastUtil.dp2px(this, 177) that the first item must scroll past before
     * loadingState is set.
     */
    int scrollThreshold;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        StringBuilder builder = new StringBuilder();
        // The fields startTime and endTime hold a start-of-day and end-of-day time pair for
        // the current date: the date with 000000 appended and with 235959 appended.
        viewModel.startTime = DateUtil.getCurrentDate() + "000000";
        viewModel.endTime = builder.append(DateUtil.getCurrentDate()).append("235959").toString();

        // The level is read from encrypted preferences with a blank default; a blank value takes
        // the same path as any level other than "0".
        String userLevel = PreferenceUtil.getEncryptedString(this, "review_user", 0, "bank_level", "");
        if(!StringUtil.isBlank(userLevel)){
            // Level "0" sets hasMore and leaves organizationType as the view model had it; any
            // other level limits the scope to "FIRST".
            if(userLevel.equals("0")){
                viewModel.hasMore = true;
            }else {
                viewModel.organizationType = "FIRST";
            }
        }else {
            viewModel.organizationType = "FIRST";
        }
        // Called after the time bounds and scope are set, so they are in place for the first load.
        viewModel.loadOrganizationRanking();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_organization_ranking;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        scrollThreshold = ToastUtil.dp2px(this, 177);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast requires a LinearLayoutManager on the list.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                // The flag is set once the first item has scrolled past the threshold
                if(firstPosition > 0){
                    if(!viewModel.loadingState.get()){
                        viewModel.loadingState.set(true);
                    }
                }else {
                    // With item 0 still visible, its negated top is compared with the threshold.
                    // For example, a threshold of 354 px and a top of -400 give 400 >= 354 and set
                    // loadingState.
                    View firstVisibleItemView = layoutManager.findViewByPosition(firstPosition);
                    int firstVisibleItemTop = firstVisibleItemView.getTop();
                    if(-firstVisibleItemTop >= scrollThreshold){
                        if(!viewModel.loadingState.get()){
                            viewModel.loadingState.set(true);
                        }
                    }else {
                        // The get guards make the field change, and notify observers, only on real
                        // transitions.
                        if(viewModel.loadingState.get()){
                            viewModel.loadingState.set(false);
                        }
                    }
                }
            }
        });

        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A double tap on the top bar scrolls the list back to the top
                previousClickTime = lastClickTime;
                // Taps 250 ms apart pass the 300 ms test; zeroing both times then stops a third
                // tap from scrolling again.
                lastClickTime = System.currentTimeMillis();
                if(lastClickTime - previousClickTime < 300){
                    lastClickTime = 0;
                    previousClickTime = 0;
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        // selectedCalendar, taken now, is both the initial selection and the latest selectable
        // date. Calendar months are zero-based, and endCalendar sets the earliest one.
        final Calendar selectedCalendar = Calendar.getInstance();
        final Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2000, 1, 23);
        viewModel.refreshState.dateRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if(datePicker == null) {
                    datePicker = new TimePickerView.Builder(OrganizationRankingActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String desc, String currentDate) {
                            if(date != null) {
                                // The shown day uses the pattern "yyyy.MM.dd", while the request
                                // bounds below use the compact date form.
                                viewModel.items.get(0).today.set(DateUtil.reformatDateDashed("yyyy.MM.dd", DateUtil.formatDashDate(date)));
                                // For a compact date D, the bounds become D000000 and D235959,
                                // bracketing the whole chosen day.
                                viewModel.startTime = DateUtil.formatCompactDate(date) + "000000";
                                viewModel.endTime = DateUtil.formatCompactDate(date) + "235959";
                                // Paging resets to 1 so the reload starts the chosen day's ranking
                                // from its first page.
                                viewModel.pageNum = 1;
                                viewModel.loadOrganizationRanking();
                            }
                        }
                    }).setDate(selectedCalendar).setRangDate(endCalendar, selectedCalendar).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    datePicker.returnData();
                                    datePicker.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    datePicker.dismiss();
                                }
                            });
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                // show() runs on every change of dateRequested, whether or not the picker was just
                // built.
                datePicker.show();
            }
        });

        // Any change of bottomLoading ends the load-more footer.
        viewModel.refreshState.bottomLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        // Any change of topLoading ends the pull-to-refresh animation.
        viewModel.refreshState.topLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.refreshComplete();
            }
        });
    }
}
