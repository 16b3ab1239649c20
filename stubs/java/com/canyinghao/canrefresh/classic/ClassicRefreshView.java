// Stand-in for canrefresh's ClassicRefreshView: a header or footer showing a text for each state
// (pull, release, refreshing, complete).
package com.canyinghao.canrefresh.classic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefresh;

public class ClassicRefreshView extends FrameLayout implements CanRefresh {
    private final TextView textView;
    private CharSequence pullStr = "下拉刷新";
    private CharSequence releaseStr = "释放刷新";
    private CharSequence refreshingStr = "刷新中";
    private CharSequence completeStr = "刷新完成";

    public ClassicRefreshView(Context context) {
        this(context, null);
    }

    public ClassicRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textView.setText(pullStr);
    }

    public void setPullStr(CharSequence str) {
        pullStr = str;
        textView.setText(str);
    }

    public void setReleaseStr(CharSequence str) {
        releaseStr = str;
    }

    public void setRefreshingStr(CharSequence str) {
        refreshingStr = str;
    }

    public void setCompleteStr(CharSequence str) {
        completeStr = str;
    }

    @Override
    public void onPull(boolean pastThreshold) {
        textView.setText(pastThreshold ? releaseStr : pullStr);
    }

    @Override
    public void onRefreshing() {
        textView.setText(refreshingStr);
    }

    @Override
    public void onComplete() {
        textView.setText(completeStr);
    }

    @Override
    public void onReset() {
        textView.setText(pullStr);
    }
}
