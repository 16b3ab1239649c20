/*
 * Shows a ranking list for a date range the user picks, driving a RankingViewModel through data
 * binding. initData seeds the range with today and starts the first loadRanking.
 * initViewObservable then wires the UI reactions. A scroll listener toggles the view model's
 * loadingState once the list has moved far enough, and a double tap on the title bar scrolls back
 * to the top. Two date pickers are built on first use and open when refreshState signals them, and
 * changes to the refresh flags stop the refresh and load-more animations. Picker choices write
 * into startTime, endTime, pageNum and the first item's displayed dates.
 */
package com.zj.rpocket.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.TimePickerView;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMoreRankingVmBinding;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.RankingViewModel;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RankingActivity extends BaseActivity<ActivityMoreRankingVmBinding, RankingViewModel> {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_ranking_vm;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        LogUtil.log("来到 排名界面");

        StringBuilder sb = new StringBuilder();

        // The range covers the whole current day: the start gets a 000000 time suffix and the end
        // a 235959 suffix on the same date string, and both are set before the first loadRanking
        // call.
        viewModel.startTime = DateUtil.getCurrentDate() + "000000";
        viewModel.endTime = sb.append(DateUtil.getCurrentDate()).append("235959").toString();

        // First fetch of the ranking; within this class a later fetch is started only by the
        // end-date picker below.
        viewModel.loadRanking();
    }

    /**
     * Computed once in initViewObservable from 177 dp via ToastUtil.dpToPx, and zero before that
     * call.
     */
    int scrollThreshold;
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // scroll distance in px beyond which loadingState is switched on
        scrollThreshold = ToastUtil.dpToPx(this, 177);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast assumes the RecyclerView uses a LinearLayoutManager; any other manager
                // throws ClassCastException here on the first scroll.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // When any row past the first is at the top, the first row has scrolled at least
                // partly away, so loadingState is turned on without measuring.
                if(firstVisibleItemPosition > 0){
                    // Each guard sets the field only when its value differs from the target.
                    if(viewModel.loadingState.get() == false){
                        viewModel.loadingState.set(true);
                    }
                } else {
                    // With row 0 still visible, its negated top edge is how far the list has
                    // scrolled: a top of -400 px gives 400, which turns loadingState on against a
                    // 354 px threshold, while -100 gives 100 and turns it off.
                    View itemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                    int top = - itemView.getTop();

                    if(top >= scrollThreshold){
                        if(viewModel.loadingState.get() == false){
                            viewModel.loadingState.set(true);
                        }
                    } else {
                        if(viewModel.loadingState.get()){
                            viewModel.loadingState.set(false);
                        }
                    }
                }

            }
        });

        // a double tap scrolls the list back to the top
        binding.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shifting the last click into previousClickTime before storing the new one keeps
                // the two latest click times; clicks at 1000 ms and 1200 ms differ by 200, under
                // 300, so the list scrolls up.
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();

                if(lastClickTime - previousClickTime < 300){
                    // Zeroing both times makes a third quick click compare against 0, so it is not
                    // a second double tap: a click at 1400 ms gives a gap of 1400.
                    lastClickTime = 0;
                    previousClickTime = 0;

                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        // Taken once when the observers are set up; it is each picker's initial date and the
        // latest selectable day, so days after this moment cannot be picked.
        Calendar selectedDate = Calendar.getInstance();

        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable day for both pickers; Calendar months count from zero.
        startDate.set(2000, 1, 23);

        // Any change notification from showStartDatePicker opens the start picker; the new value
        // is never read.
        viewModel.refreshState.showStartDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is built on the first request and reused afterwards, so it keeps the
                // range and initial date captured above.
                if (startDatePicker == null) {
                    startDatePicker = new TimePickerView.Builder(RankingActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String lunar, String solar) {
                            // A null date is ignored and leaves the current range as it is.
                            if (date == null) {
                                return;
                            }

                            // The first item's selectedDate shows the start as yyyy.MM.dd,
                            // startTime gets the compact date plus 000000 and paging restarts at
                            // 1, but nothing here reloads the list.
                            viewModel.items.get(0).selectedDate.set(DateUtil.reformatDateDashed("yyyy.MM.dd", DateUtil.formatDashDate(date)));

                            viewModel.startTime = DateUtil.formatCompactDate(date) + "000000";

                            viewModel.pageNum = 1;
                        }
                    })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                                @Override
                                public void customLayout(View v) {

                                    // tv_finish and iv_cancel must exist in
                                    // pickerview_custom_lunar; if one is missing, findViewById
                                    // returns null and the following setOnClickListener throws.
                                    TextView finishBtn = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancleBtn = (TextView) v.findViewById(R.id.iv_cancel);
                                    finishBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // returnData hands the wheels' current date to the
                                            // OnTimeSelectListener above, then the dialog closes;
                                            // cancel only dismisses and leaves the view model
                                            // unchanged.
                                            startDatePicker.returnData();
                                            startDatePicker.dismiss();

                                        }
                                    });
                                    cancleBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startDatePicker.dismiss();
                                        }
                                    });

                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                startDatePicker.show();
            }
        });

        // Built and reused like the start picker, but a selection here also reloads the ranking.
        viewModel.refreshState.showEndDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(RankingActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String lunar, String solar) {
                            if (date == null) {
                                return;
                            }

                            // Fills currentDate, closes the range at 235959 on the chosen day,
                            // resets to page 1 and reloads with the stored startTime, so an
                            // earlier start-date choice first takes effect here.
                            viewModel.items.get(0).currentDate.set(DateUtil.reformatDateDashed("yyyy.MM.dd", DateUtil.formatDashDate(date)));
                            viewModel.endTime = DateUtil.formatCompactDate(date) + "235959";
                            viewModel.pageNum = 1;

                            viewModel.loadRanking();
                        }
                    })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                                @Override
                                public void customLayout(View v) {

                                    TextView finishBtn = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancleBtn = (TextView) v.findViewById(R.id.iv_cancel);
                                    finishBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            endDatePicker.returnData();
                                            endDatePicker.dismiss();

                                        }
                                    });
                                    cancleBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endDatePicker.dismiss();
                                        }
                                    });

                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }

                endDatePicker.show();

            }
        });

        // Any change on bottomLoading ends the load-more indicator, and any change on topLoading
        // ends the pull-to-refresh one; neither value is read.
        viewModel.refreshState.bottomLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });

        viewModel.refreshState.topLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
    }

    /**
     * Null until the matching picker signal first arrives, then kept for reuse.
     */
    TimePickerView startDatePicker;
    TimePickerView endDatePicker;

    /**
     * Millisecond times of the two latest title-bar clicks; both start at zero, so the first
     * click's gap, roughly the current epoch time, never counts as a double tap.
     */
    long previousClickTime;
    long lastClickTime;
}
