package com.zj.rpocket.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.b.a_2;
import com.bigkoo.pickerview.b_2;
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
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_more_ranking_vm;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void b() {
        super.b();

        LogUtil.log("来到 排名界面");

        StringBuilder sb = new StringBuilder();

        // Both bounds are compact dates with a fixed time suffix, so the initial range covers the
        // current day from its first second (000000) to its last (235959).
        u.startTime = DateUtil.getCurrentDate() + "000000";
        u.endTime = sb.append(DateUtil.getCurrentDate()).append("235959").toString();

        u.loadRanking();
    }

    int scrollThreshold;
    @Override
    public void c() {
        super.c();

        // scroll distance in px beyond which loadingState is switched on
        scrollThreshold = ToastUtil.dpToPx(this, 177);

        t.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Once any item past the first is the first visible one, loadingState is forced on
                // regardless of pixel offset.
                if(firstVisibleItemPosition > 0){
                    if(u.loadingState.get() == false){
                        u.loadingState.set(true);
                    }
                } else {
                    // With position 0 first visible, its view is on screen, so the offset is read
                    // from its top edge, negated to give a positive scroll distance.
                    View itemView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                    int top = - itemView.getTop();

                    // Only the first item is on screen here, so the header scroll offset decides
                    // the state; at 177dp the first item has scrolled that far out of view.
                    if(top >= scrollThreshold){
                        if(u.loadingState.get() == false){
                            u.loadingState.set(true);
                        }
                    } else {
                        if(u.loadingState.get()){
                            u.loadingState.set(false);
                        }
                    }
                }

            }
        });

        // a double tap scrolls the list back to the top
        t.titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous timestamp is shifted before the new one is taken, so the gap always
                // measures the two most recent taps.
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();

                // Two taps under 300 ms apart count as a double tap; both timestamps are reset so
                // a third quick tap does not trigger again.
                if(lastClickTime - previousClickTime < 300){
                    lastClickTime = 0;
                    previousClickTime = 0;

                    t.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        Calendar selectedDate = Calendar.getInstance();

        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero based, so month 1 here is February.
        startDate.set(2000, 1, 23);

        u.refreshState.showStartDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is built once on first request and reused; later changes only show it
                // again.
                if (startDatePicker == null) {
                    startDatePicker = new b_2.a_2(RankingActivity.this, new b_2.b_3() {
                        @Override
                        public void a(Date date, View v, String lunar, String solar) {
                            if (date == null) {
                                return;
                            }

                            u.items.get(0).selectedDate.set(DateUtil.reformatDateDashed("yyyy.MM.dd", DateUtil.formatDashDate(date)));

                            // Picking a start date only updates the range and resets paging; the
                            // list is reloaded when an end date is picked.
                            u.startTime = DateUtil.formatCompactDate(date) + "000000";

                            u.pageNum = 1;
                        }
                    })
                            .a(selectedDate)
                            .a(startDate, selectedDate)
                            .a(R.layout.pickerview_custom_lunar, new a_2() {

                                @Override
                                public void a(View v) {

                                    TextView finishBtn = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancleBtn = (TextView) v.findViewById(R.id.iv_cancel);
                                    finishBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Finish first commits the selection, which fires the
                                            // date callback, and then dismisses; cancel only
                                            // dismisses.
                                            startDatePicker.a();
                                            startDatePicker.g();

                                        }
                                    });
                                    cancleBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startDatePicker.g();
                                        }
                                    });

                                }
                            })
                            .a(new boolean[]{true, true, true, false, false, false})
                            .b(true)
                            .a();
                }
                // Any change notification on showStartDatePicker shows the picker, whatever the
                // new value.
                startDatePicker.e();
            }
        });

        u.refreshState.showEndDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(endDatePicker == null) {
                    endDatePicker = new b_2.a_2(RankingActivity.this, new b_2.b_3() {
                        @Override
                        public void a(Date date, View v, String lunar, String solar) {
                            if (date == null) {
                                return;
                            }

                            u.items.get(0).currentDate.set(DateUtil.reformatDateDashed("yyyy.MM.dd", DateUtil.formatDashDate(date)));
                            // The end bound keeps the 235959 suffix so the chosen day is included
                            // up to its last second.
                            u.endTime = DateUtil.formatCompactDate(date) + "235959";
                            u.pageNum = 1;

                            u.loadRanking();
                        }
                    })
                            .a(selectedDate)
                            .a(startDate, selectedDate)
                            .a(R.layout.pickerview_custom_lunar, new a_2() {

                                @Override
                                public void a(View v) {

                                    TextView finishBtn = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancleBtn = (TextView) v.findViewById(R.id.iv_cancel);
                                    finishBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            endDatePicker.a();
                                            endDatePicker.g();

                                        }
                                    });
                                    cancleBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endDatePicker.g();
                                        }
                                    });

                                }
                            })
                            .a(new boolean[]{true, true, true, false, false, false})
                            .b(true)
                            .a();
                }

                endDatePicker.e();

            }
        });

        u.refreshState.bottomLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model signals that loading more has ended by changing this property;
                // the layout is told to stop its load-more state.
                t.refreshLayout.b();
            }
        });

        u.refreshState.topLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                t.refreshLayout.a();
            }
        });
    }

    b_2 startDatePicker;
    b_2 endDatePicker;

    long previousClickTime;
    long lastClickTime;
}
