/*
 * Pages a per-day count of added merchants between two dates from NetApi.getAddedMerchantNumList
 * into a list. The range and the paging state live in fields. Picking a date validates and stores
 * it, then reload resets to page one and fetches. The scroll listener fetches the next page
 * whenever the end of the list comes into view and more rows are expected. Each response appends
 * rows, advances pageNumber and sets hasMore from the page size, while the loading flag stops
 * scroll events from starting a second request while one is pending.
 */
package com.zj.rpocket.activity;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.AddedMerchantNumber;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增商户统计：merchants added per day over a date range, paged with
 * NetApi.getAddedMerchantNumList. The range starts as the last 30 days; the list pages on when
 * scrolled to its end.
 */
public class MerchantStatisticsActivity extends BaseActivity {

    TextView tvBeginDate;
    TextView tvEndDate;
    TextView tvNoData;
    ListView listView;

    /**
     * Both start as now; initViews moves begin back 30 days, so the first query covers the last 30
     * days.
     */
    Calendar beginCalendar = Calendar.getInstance();
    Calendar endCalendar = Calendar.getInstance();

    List<AddedMerchantNumber> numbers = new ArrayList<>();
    StatisticsAdapter adapter;

    /**
     * One-based number of the next page to request; reload sets it back to 1.
     */
    int pageNumber = 1;
    int pageSize = 20;
    /**
     * True from the start of a request until its success or failure callback runs.
     */
    boolean loading;
    /**
     * Becomes false once a page returns fewer than pageSize rows, which stops further scroll loads
     * until reload.
     */
    boolean hasMore = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_statistics;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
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
        setTitle("新增商户统计");
        tvBeginDate = (TextView) findViewById(R.id.tv_begin_date);
        tvEndDate = (TextView) findViewById(R.id.tv_end_date);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        listView = (ListView) findViewById(R.id.list_statistics);

        beginCalendar.add(Calendar.DAY_OF_MONTH, -30);
        showDates();

        adapter = new StatisticsAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible: with 20 rows, first visible 12 and 8
                // visible, 12 + 8 reaches 20. The count check skips an empty list, whose first
                // page reload already requests.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && hasMore && !loading) {
                    loadNumbers();
                }
            }
        });

        tvBeginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(beginCalendar);
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(endCalendar);
            }
        });

        // Loads the first page for the default range.
        reload();
    }

    private void showDates() {
        // The labels use DateUtil.formatDashDate, while requests send formatCompactDate of the
        // same calendars.
        tvBeginDate.setText(DateUtil.formatDashDate(beginCalendar.getTime()));
        tvEndDate.setText(DateUtil.formatDashDate(endCalendar.getTime()));
    }

    private void pickDate(final Calendar calendar) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, dayOfMonth);
                // Checks the range as it would be after the change, with the chosen date in place
                // of the calendar being edited. A begin later than the current end, or an end
                // earlier than the begin, is refused with a toast and nothing changes.
                Calendar begin = calendar == beginCalendar ? chosen : beginCalendar;
                Calendar end = calendar == endCalendar ? chosen : endCalendar;
                if (begin.after(end)) {
                    showToast("开始日期不能晚于结束日期");
                    return;
                }
                // Only a valid date is written into the calendar being edited, then the labels and
                // the data refresh.
                calendar.set(year, month, dayOfMonth);
                showDates();
                reload();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void reload() {
        pageNumber = 1;
        hasMore = true;
        // Clearing and notifying first empties the list on screen while the first page loads.
        numbers.clear();
        adapter.notifyDataSetChanged();
        loadNumbers();
    }

    private void loadNumbers() {
        // Without a network nothing is requested and the loading flag is left as it was.
        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }
        loading = true;
        // The page is captured so the callback works from the page it asked for, even if
        // pageNumber changes in the meantime.
        final int page = pageNumber;
        showWaitDialog();
        NetApi.getAddedMerchantNumList(this, page, pageSize,
                DateUtil.formatCompactDate(beginCalendar.getTime()),
                DateUtil.formatCompactDate(endCalendar.getTime()), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        hideWaitDialog();
                        loading = false;
                        if (responseBody != null) {
                            try {
                                String result = new String(responseBody);
                                LogUtil.log("getAddedMerchantNumList----" + result);
                                JSONObject jsonObject = new JSONObject(result);
                                // Only resultCode "00" counts as success; otherwise the server's
                                // msg, if any, is shown as a toast and the list and paging stay
                                // unchanged.
                                if ("00".equals(jsonObject.getString("resultCode"))) {
                                    List<AddedMerchantNumber> list = null;
                                    if (jsonObject.has("dataList")) {
                                        list = JSON.parseArray(jsonObject.getString("dataList"), AddedMerchantNumber.class);
                                    }
                                    // The first page replaces any rows still present.
                                    if (page == 1) {
                                        numbers.clear();
                                    }
                                    if (list != null) {
                                        numbers.addAll(list);
                                    }
                                    // A full page means more may follow: with pageSize 20, a page
                                    // of 20 rows keeps paging on, while 13 rows or a missing
                                    // dataList stop it.
                                    hasMore = list != null && list.size() >= pageSize;
                                    pageNumber = page + 1;
                                    adapter.notifyDataSetChanged();
                                    tvNoData.setVisibility(numbers.isEmpty() ? View.VISIBLE : View.GONE);
                                } else if (jsonObject.has("msg")) {
                                    showToast(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        // Clearing the flag lets the next scroll to the end request the same page
                        // again, since pageNumber did not advance.
                        loading = false;
                        showToast("getAddedMerchantNumList：请求失败，稍后重试");
                    }
                });
    }

    /**
     * Reads rows straight from numbers, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    class StatisticsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return numbers.size();
        }

        @Override
        public Object getItem(int position) {
            return numbers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused; only new rows are inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(MerchantStatisticsActivity.this).inflate(R.layout.item_merchant_statistics, parent, false);
            }
            AddedMerchantNumber number = numbers.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(number.getName());
            ((TextView) convertView.findViewById(R.id.tv_today_count)).setText(number.getTodayMerCount());
            ((TextView) convertView.findViewById(R.id.tv_all_count)).setText(number.getAllMerCount());
            return convertView;
        }
    }
}
