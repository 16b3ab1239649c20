/*
 * Gives typed access to the trade detail layout's 25 views and holds a BaseViewModel reference
 * that no binding reads. The constructor finds the root by its slot and the other 24 views by id,
 * then requests a first pass. There are no observables and only one dirty bit, 2, which marks
 * invalidateAll. executeBindings only takes and clears the flags, so a pass writes nothing to the
 * views.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.zj.rpocket.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binds the merchant trade detail screen: merchant details, the period choice with its custom date
 * range, and the money and count charts. MerchantDetailActivity fills every view itself; no view
 * reads the view model.
 */
public class ActivityMerchantTradeDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings maps only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RadioButton btnCustom;

    @NonNull
    public final TextView btnQuery;

    @NonNull
    public final RadioButton btnSevenDay;

    @NonNull
    public final RadioButton btnThirtyDay;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LineChart lineChartMoney;

    @NonNull
    public final LineChart lineChartNum;

    @NonNull
    public final LinearLayout llCustomDate;

    @NonNull
    public final PieChart pieChartMoney;

    @NonNull
    public final PieChart pieChartNum;

    @NonNull
    public final RadioGroup rgPeriod;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvCreditAmountRatio;

    @NonNull
    public final TextView tvCreditNumRatio;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantScore;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvSalesManLabel;

    @NonNull
    public final TextView tvSalesManName;

    @NonNull
    public final TextView tvStartDate;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass, even before
     * invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array from mapBindings and must match the cast of the same
        // index in the constructor. A view added here also needs the slot count in mapBindings
        // raised.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_merchant_name, 2);
        sViewsWithIds.put(R.id.tv_merchant_score, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_contact_name, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_sales_man_label, 9);
        sViewsWithIds.put(R.id.tv_sales_man_name, 10);
        sViewsWithIds.put(R.id.rg_period, 11);
        sViewsWithIds.put(R.id.btn_seven_day, 12);
        sViewsWithIds.put(R.id.btn_thirty_day, 13);
        sViewsWithIds.put(R.id.btn_custom, 14);
        sViewsWithIds.put(R.id.ll_custom_date, 15);
        sViewsWithIds.put(R.id.tv_start_date, 16);
        sViewsWithIds.put(R.id.tv_end_date, 17);
        sViewsWithIds.put(R.id.btn_query, 18);
        sViewsWithIds.put(R.id.line_chart_money, 19);
        sViewsWithIds.put(R.id.tv_credit_amount_ratio, 20);
        sViewsWithIds.put(R.id.pie_chart_money, 21);
        sViewsWithIds.put(R.id.line_chart_num, 22);
        sViewsWithIds.put(R.id.tv_credit_num_ratio, 23);
        sViewsWithIds.put(R.id.pie_chart_num, 24);
    }

    public ActivityMerchantTradeDetailBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 0 observables, which is why onFieldChange returns false for every notice.
        super(component, view, 0);
        // 25 is the slot count: the root in slot 0 plus the 24 views listed by id.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here, since bind() has already matched it; the views
        // found by id are not touched.
        rootLayout.setTag(null);
        btnBack = (ImageView) bindings[1];
        tvMerchantName = (TextView) bindings[2];
        tvMerchantScore = (TextView) bindings[3];
        ivMore = (ImageView) bindings[4];
        tvContactName = (TextView) bindings[5];
        tvMobile = (TextView) bindings[6];
        tvCategory = (TextView) bindings[7];
        tvAddress = (TextView) bindings[8];
        tvSalesManLabel = (TextView) bindings[9];
        tvSalesManName = (TextView) bindings[10];
        rgPeriod = (RadioGroup) bindings[11];
        btnSevenDay = (RadioButton) bindings[12];
        btnThirtyDay = (RadioButton) bindings[13];
        btnCustom = (RadioButton) bindings[14];
        llCustomDate = (LinearLayout) bindings[15];
        tvStartDate = (TextView) bindings[16];
        tvEndDate = (TextView) bindings[17];
        btnQuery = (TextView) bindings[18];
        lineChartMoney = (LineChart) bindings[19];
        tvCreditAmountRatio = (TextView) bindings[20];
        pieChartMoney = (PieChart) bindings[21];
        lineChartNum = (LineChart) bindings[22];
        tvCreditNumRatio = (TextView) bindings[23];
        pieChartNum = (PieChart) bindings[24];
        // setRootTag links the root view to this binding before the first pass is requested.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityMerchantTradeDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The layout tag must match this exact string; any other tag, or none, makes the call
        // throw a RuntimeException.
        if ("layout/activity_merchant_trade_detail_0".equals(view.getTag())) {
            return new ActivityMerchantTradeDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 2 is the only flag; the pass it leads to just clears
            // it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one taken; any other id returns false and the value is
        // ignored.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BaseViewModel viewModel) {
        this.viewModel = viewModel;
        // Nothing in this layout reads the view model, so no rebind is requested.
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock ends the pending state; hasPendingBindings is
            // false after this until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
