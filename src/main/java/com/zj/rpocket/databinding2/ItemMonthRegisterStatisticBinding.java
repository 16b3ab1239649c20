/*
 * Binds one monthly registration row. From the view model's registerData it writes the reformatted
 * month into tvDate and a two-part styled span into tvDetail. Nothing is observed, so the row
 * changes only when setViewModel is called or everything is invalidated; executeBindings then
 * reads the bits once and rewrites both texts.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MonthRegisterItemViewModel;

public class ItemMonthRegisterStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private MonthRegisterItemViewModel viewModel;
    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; mask 3 in executeBindings matches
     * either one.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvDetail;

    public ItemMonthRegisterStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, because nothing here is observed; that is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.tvDate = (TextView)bindings[1];
        this.tvDate.setTag(null);
        this.tvDetail = (TextView)bindings[2];
        this.tvDetail.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2 is accepted; any other id returns false and leaves the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((MonthRegisterItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A plain field write followed by bit 1 and a rebind request. registerData is not observed, so
     * later edits to it show only on the next set or invalidate.
     */
    public void setViewModel(@Nullable MonthRegisterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MonthRegisterItemViewModel viewModel = this.viewModel;
        String registerDataGetRegisteredDate = null;
        String registerDataGetRegisteredNum = null;
        SpannableStringBuilder tvDetailAndroidContentResourcesGetStringRintegerTextNumEquTextTvDetailAndroidContentResourcesGetStringRintegerTextEquTvDetailAndroidContentResourcesGetStringRintegerTextNum = null;
        String dateUtilCString = null;
        RegisterData registerData = null;
        String registerDataGetExpandRegisteredNum = null;
        // A null model or null registerData leaves all three strings null, and they are still
        // passed to the date and span helpers.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                registerData = viewModel.registerData;
            }

            if (registerData != null) {
                registerDataGetRegisteredDate = registerData.getRegisteredDate();
                registerDataGetExpandRegisteredNum = registerData.getExpandRegisteredNum();
                registerDataGetRegisteredNum = registerData.getRegisteredNum();
            }

            // The y_m pattern is read from tvDate's resources on every pass and is handed to
            // reformatDateYm together with the raw registered date.
            dateUtilCString = DateUtil.reformatDateYm(this.tvDate.getResources().getString(R.string.y_m), registerDataGetRegisteredDate);
            // The registered and expanded-registered counts become one span. The colors main_black
            // and gray_99 and the integer sizes text_15 and text_13 are read from resources and
            // passed in that order.
            tvDetailAndroidContentResourcesGetStringRintegerTextNumEquTextTvDetailAndroidContentResourcesGetStringRintegerTextEquTvDetailAndroidContentResourcesGetStringRintegerTextNum = StringUtil.buildPriceSpan(registerDataGetRegisteredNum, registerDataGetExpandRegisteredNum, getColorFromResource(this.tvDetail, R.color.main_black), getColorFromResource(this.tvDetail, R.color.gray_99), this.tvDetail.getResources().getInteger(R.integer.text_15), this.tvDetail.getResources().getInteger(R.integer.text_13));
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, dateUtilCString);
            TextViewBindingAdapter.setText(this.tvDetail, tvDetailAndroidContentResourcesGetStringRintegerTextNumEquTextTvDetailAndroidContentResourcesGetStringRintegerTextEquTvDetailAndroidContentResourcesGetStringRintegerTextNum);
        }

    }

    /**
     * Rejects any view whose tag does not name this layout, with a RuntimeException that shows the
     * tag found.
     */
    @NonNull
    public static ItemMonthRegisterStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_month_register_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMonthRegisterStatisticBinding(bindingComponent, view);
        }
    }

    static {
        INCLUDES = null;
        // No included layouts and no id-only views: all three slots come from binding tags.
        VIEW_IDS = null;
    }
}
