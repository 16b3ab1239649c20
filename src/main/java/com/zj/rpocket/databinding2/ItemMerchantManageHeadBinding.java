/*
 * Binds the merchant-management header item to two view models. A MerchantManageViewModel supplies
 * the needsApproval flag, which picks the top drawables of tvReview and tvRegister. A
 * MerchantManageItemViewModel supplies the click commands, the underSelected flag that drives the
 * two radio buttons, the bannerUrl loaded into ivIcon1, and, through its parentViewModel, whether
 * the footer is shown. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed; the constructor's invalidateAll makes the first pass apply every binding.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding.ImageBindingAdapter;
import com.zj.rpocket.vm.MerchantManageItemViewModel;
import com.zj.rpocket.vm.MerchantManageViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMerchantManageHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Resource ids of views that have no binding expression, mapped to fixed slots in the array
     * that mapBindings returns; INCLUDES is null because the layout pulls in no included bindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private MerchantManageViewModel viewModel;
    @Nullable
    private MerchantManageItemViewModel itemViewModel;
    /**
     * Bits of pending work: 1 underSelected fired, 2 needsApproval fired, 4 bannerUrl fired, 8
     * model set, 16 item model set, 32 full rebind. Starts as -1 (all bits), but the constructor's
     * invalidateAll replaces that with 32. Every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final ConstraintLayout containerOne;
    @NonNull
    public final ConstraintLayout containerTwo;
    @NonNull
    public final ConstraintLayout containerThree;
    @NonNull
    public final ConstraintLayout containerFour;
    @NonNull
    public final ConstraintLayout containerFive;
    @NonNull
    public final ConstraintLayout containerSix;
    @NonNull
    public final ConstraintLayout containerSeven;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout itemHead;
    @NonNull
    public final ImageView ivIcon1;
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final LinearLayout llRow1;
    /**
     * Slot 0 is the root view handed to the constructor; it is private, so callers reach it
     * through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout llRow2;
    @NonNull
    private final LinearLayout llRow3;
    @NonNull
    private final LinearLayout llRow4;
    @NonNull
    private final ConstraintLayout layoutFooter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvRegisterCount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvRegisterTarget;
    @NonNull
    public final TextView tvReview;
    @NonNull
    public final TextView tvTodayRegisterCount;
    @NonNull
    public final TextView tvTotalRegister;
    @NonNull
    public final TextView tvTotalRegisterCount;
    @NonNull
    public final TextView tvTradeCount;
    @NonNull
    public final TextView tvTradeMoney;
    @NonNull
    public final ImageView ivYoreRedIcon;
    @NonNull
    public final ImageView ivArrow;

    /**
     * The 3 passed to super reserves three observable listener slots, matching localFieldId 0 to 2
     * in onFieldChange and the updateRegistration calls in executeBindings.
     */
    public ItemMerchantManageHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // 42 is the size of the view array. Indices 0 to 18 are views found by binding tag, and 19
        // to 41 come from VIEW_IDS. Any index added to VIEW_IDS must stay below this count.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS);
        this.radioFirst = (RadioButton)bindings[17];
        // Only views that carry a binding tag have it cleared after lookup; views found through
        // VIEW_IDS, such as containerOne, keep their tags.
        this.radioFirst.setTag(null);
        this.radioSecond = (RadioButton)bindings[16];
        this.radioSecond.setTag(null);
        this.containerOne = (ConstraintLayout)bindings[20];
        this.containerTwo = (ConstraintLayout)bindings[33];
        this.containerThree = (ConstraintLayout)bindings[36];
        this.containerFour = (ConstraintLayout)bindings[7];
        this.containerFour.setTag(null);
        this.containerFive = (ConstraintLayout)bindings[5];
        this.containerFive.setTag(null);
        this.containerSix = (ConstraintLayout)bindings[3];
        this.containerSix.setTag(null);
        this.containerSeven = (ConstraintLayout)bindings[9];
        this.containerSeven.setTag(null);
        this.guideline = (Guideline)bindings[25];
        this.itemHead = (ConstraintLayout)bindings[19];
        this.ivIcon1 = (ImageView)bindings[1];
        this.ivIcon1.setTag(null);
        this.ivIcon2 = (ImageView)bindings[2];
        this.ivIcon2.setTag(null);
        this.ivIcon3 = (ImageView)bindings[18];
        this.ivIcon3.setTag(null);
        this.llRow1 = (LinearLayout)bindings[11];
        this.llRow1.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.llRow2 = (LinearLayout)bindings[12];
        this.llRow2.setTag(null);
        this.llRow3 = (LinearLayout)bindings[13];
        this.llRow3.setTag(null);
        this.llRow4 = (LinearLayout)bindings[14];
        this.llRow4.setTag(null);
        this.layoutFooter = (ConstraintLayout)bindings[15];
        this.layoutFooter.setTag(null);
        this.tvTitle = (TextView)bindings[21];
        this.tvDesc1 = (TextView)bindings[37];
        this.tvDesc2 = (TextView)bindings[38];
        this.tvDesc3 = (TextView)bindings[39];
        this.tvLabel1 = (TextView)bindings[22];
        this.tvLabel2 = (TextView)bindings[27];
        this.tvLabel3 = (TextView)bindings[28];
        this.tvTotalNum = (TextView)bindings[34];
        this.tvMoney = (TextView)bindings[10];
        this.tvMoney.setTag(null);
        this.tvNoData = (TextView)bindings[40];
        this.tvRegister = (TextView)bindings[4];
        this.tvRegister.setTag(null);
        this.tvRegisterCount = (TextView)bindings[23];
        this.tvStatus = (TextView)bindings[8];
        this.tvStatus.setTag(null);
        this.tvRegisterTarget = (TextView)bindings[24];
        this.tvReview = (TextView)bindings[6];
        this.tvReview.setTag(null);
        this.tvTodayRegisterCount = (TextView)bindings[26];
        this.tvTotalRegister = (TextView)bindings[31];
        this.tvTotalRegisterCount = (TextView)bindings[32];
        this.tvTradeCount = (TextView)bindings[30];
        this.tvTradeMoney = (TextView)bindings[29];
        this.ivYoreRedIcon = (ImageView)bindings[35];
        this.ivArrow = (ImageView)bindings[41];
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        this.setRootTag(root);
        // Marks everything dirty so the first pass applies every expression, even if no variable
        // is ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is the full-rebind bit, and every mask tested in executeBindings (42, 53, 48, 49,
            // 52) contains it, so one pass refreshes all bound views.
            this.mDirtyFlags = 32L;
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
     * Returns false for any id other than 1 or 2, so the caller can tell that the variable is not
     * part of this layout. A value of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setModel((MerchantManageViewModel)variable);
        } else if (2 == variableId) {
            this.setItemViewModel((MerchantManageItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Writes the field without a lock, then sets bit 8 so the needsApproval block (mask 42)
     * reruns, notifies property 1 and schedules a rebind. With null, the review and register icons
     * fall back to their normal form, and the next pass clears listener slot 1.
     */
    public void setModel(@Nullable MerchantManageViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 16, which every item mask (53, 48, 49, 52) contains, so commands, radio state,
     * footer and banner all reload. With null, every command becomes null, the radios take their
     * underSelected-false state, and the footer is shown.
     */
    public void setItemViewModel(@Nullable MerchantManageItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration (0 underSelected, 1 needsApproval, 2 bannerUrl). Returning true tells the
     * base class a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onPendingFlagChanged((ObservableBoolean)object, fieldId);
            case 1:
                return this.onReviewFlagChanged((ObservableBoolean)object, fieldId);
            case 2:
                return this.onTitleChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPendingFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0, the id sent when the whole observable changes, marks bit 1; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onReviewFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Same rule, marking bit 2 so that only the drawable block (mask 42) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Marks bit 4, which reaches only the banner load (mask 52).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Computes every value first from the snapshot of dirty bits, then writes to the views, with
     * each write guarded by the same mask that produced its input.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MerchantManageViewModel viewModel = this.viewModel;
        ObservableBoolean pendingFlag = null;
        int radioSecondTextColor = 0;
        BindingCommand containerFiveEVCO = null;
        BindingCommand radioFirstEVPC = null;
        Drawable tvReviewAndroidGraphicsDrawableDrawableNullTvReviewAndroidGraphicsDrawableDrawable = null;
        ObservableBoolean reviewFlag = null;
        BindingCommand containerFourEVCO = null;
        int radioFirstTextColor = 0;
        BindingCommand radioSecondEVPC = null;
        Drawable tvRegisterAndroidGraphicsDrawableDrawableNullTvRegisterAndroidGraphicsDrawableDrawable = null;
        BindingCommand llRow1EVCO = null;
        BindingCommand ivIcon2EVCO = null;
        MerchantManageItemViewModel itemViewModel = this.itemViewModel;
        int footerVisibility = 0;
        BindingCommand llRow3EVCO = null;
        ObservableField title = null;
        boolean pendingFlagGetJavaLangBooleanUnboxed = false;
        String titleGetJavaLangStringNull = null;
        BindingCommand ivIcon3EVCO = null;
        BindingCommand llRow2EVCO = null;
        boolean boolPendingFlag = false;
        BindingCommand containerSixEVCO = null;
        BindingCommand llRow4EVCO = null;
        BindingCommand containerSevenEVCO = null;
        // 42: model or its review flag changed
        if ((dirtyFlags & 42L) != 0L) {
            // A null model leaves reviewFlag null, which the code below treats as false.
            if (viewModel != null) {
                reviewFlag = viewModel.needsApproval;
            }

            // Points listener slot 1 at the current needsApproval observable and drops the old
            // one; with null the slot is cleared, so a replaced model no longer triggers rebinds.
            this.updateRegistration(1, reviewFlag);
            boolean reviewFlagJavaLangBooleanUnboxed = false;
            if (reviewFlag != null) {
                reviewFlagJavaLangBooleanUnboxed = reviewFlag.get();
            }
            if ((dirtyFlags & 42L) != 0L) {
                if (reviewFlagJavaLangBooleanUnboxed) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 16384L;
                }
            }

            // When approval is needed, tvReview and tvRegister get their unclickable icons, and
            // otherwise the normal ones. Only the drawable changes here; their click commands are
            // bound separately under mask 48.
            tvReviewAndroidGraphicsDrawableDrawableNullTvReviewAndroidGraphicsDrawableDrawable = reviewFlagJavaLangBooleanUnboxed ? getDrawableFromResource(this.tvReview, R.drawable.icon_merchant_review_unclickable) : getDrawableFromResource(this.tvReview, R.drawable.icon_merchant_review);
            tvRegisterAndroidGraphicsDrawableDrawableNullTvRegisterAndroidGraphicsDrawableDrawable = reviewFlagJavaLangBooleanUnboxed ? getDrawableFromResource(this.tvRegister, R.drawable.icon_merchant_register_unclickable) : getDrawableFromResource(this.tvRegister, R.drawable.icon_merchant_register);
        }

        // 53: item view model, its pending flag or its title changed
        if ((dirtyFlags & 53L) != 0L) {
            // Mask 48 means the item model was set or a full rebind was asked for. Commands and
            // isHeadRefresh are plain fields, not observables, so they are reread only then. For
            // example, underSelected firing alone gives dirtyFlags 1, which matches 53 and 49 but
            // not 48, so no command is rebound.
            if ((dirtyFlags & 48L) != 0L) {
                if (itemViewModel != null) {
                    ivIcon2EVCO = itemViewModel.secondIconClickCommand;
                }

                if (itemViewModel != null) {
                    radioSecondEVPC = itemViewModel.startUnderCommand;
                }

                if (itemViewModel != null) {
                    llRow1EVCO = itemViewModel.firstRowClickCommand;
                }

                if (itemViewModel != null) {
                    containerFourEVCO = itemViewModel.statusClickCommand;
                }

                if (itemViewModel != null) {
                    llRow3EVCO = itemViewModel.thirdRowClickCommand;
                }

                if (itemViewModel != null) {
                    containerFiveEVCO = itemViewModel.reviewClickCommand;
                }

                if (itemViewModel != null) {
                    radioFirstEVPC = itemViewModel.startAllCommand;
                }

                MerchantManageViewModel theViewModel = null;
                if (itemViewModel != null) {
                    theViewModel = itemViewModel.parentViewModel;
                }

                if (itemViewModel != null) {
                    ivIcon3EVCO = itemViewModel.thirdIconClickCommand;
                }

                if (itemViewModel != null) {
                    llRow4EVCO = itemViewModel.fourthRowClickCommand;
                }

                if (itemViewModel != null) {
                    containerSixEVCO = itemViewModel.registerClickCommand;
                }

                if (itemViewModel != null) {
                    containerSevenEVCO = itemViewModel.moneyClickCommand;
                }

                if (itemViewModel != null) {
                    llRow2EVCO = itemViewModel.secondRowClickCommand;
                }

                // isHeadRefresh is read once through parentViewModel and is not observed, so a
                // later change shows only after the item model is set again or everything is
                // invalidated.
                boolean footerHidden = false;
                if (theViewModel != null) {
                    footerHidden = theViewModel.isHeadRefresh;
                }

                if ((dirtyFlags & 48L) != 0L) {
                    if (footerHidden) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // 8 and 0 are View.GONE and View.VISIBLE. The footer leaves the layout while
                // isHeadRefresh is true, and is shown otherwise, including when there is no parent
                // model.
                footerVisibility = footerHidden ? 8 : 0;
            }

            // Mask 49: underSelected fired, the item model was set, or a full rebind.
            if ((dirtyFlags & 49L) != 0L) {
                if (itemViewModel != null) {
                    pendingFlag = itemViewModel.underSelected;
                }

                // Slot 0 follows the current underSelected observable, so its later changes reach
                // onPendingFlagChanged.
                this.updateRegistration(0, pendingFlag);
                boolean pendingFlagJavaLangBooleanUnboxed = false;
                if (pendingFlag != null) {
                    pendingFlagJavaLangBooleanUnboxed = pendingFlag.get();
                }
                pendingFlagGetJavaLangBooleanUnboxed = pendingFlagJavaLangBooleanUnboxed;
                if ((dirtyFlags & 49L) != 0L) {
                    if (pendingFlagJavaLangBooleanUnboxed) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }

                    if (pendingFlagJavaLangBooleanUnboxed) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // The radios mirror each other. With underSelected true, radioSecond is checked
                // with white text and radioFirst is unchecked with main_black text. With false, or
                // with no item model, the roles swap.
                radioSecondTextColor = pendingFlagJavaLangBooleanUnboxed ? getColorFromResource(this.radioSecond, R.color.white) : getColorFromResource(this.radioSecond, R.color.main_black);
                boolPendingFlag = !pendingFlagJavaLangBooleanUnboxed;
                radioFirstTextColor = pendingFlagJavaLangBooleanUnboxed ? getColorFromResource(this.radioFirst, R.color.main_black) : getColorFromResource(this.radioFirst, R.color.white);
            }

            // Mask 52: bannerUrl fired, the item model was set, or a full rebind. The string stays
            // null when either the model or its field is null.
            if ((dirtyFlags & 52L) != 0L) {
                if (itemViewModel != null) {
                    title = itemViewModel.bannerUrl;
                }

                this.updateRegistration(2, title);
                if (title != null) {
                    titleGetJavaLangStringNull = (String)title.get();
                }
            }
        }

        // Checked state and text color of both radios are written together, so they never disagree
        // after a pass.
        if ((dirtyFlags & 49L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, boolPendingFlag);
            this.radioFirst.setTextColor(radioFirstTextColor);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, pendingFlagGetJavaLangBooleanUnboxed);
            this.radioSecond.setTextColor(radioSecondTextColor);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Radio clicks run startAllCommand and startUnderCommand; their checked state is set
            // only from underSelected, under mask 49.
            ViewAdapter.onClickCommand(this.radioFirst, radioFirstEVPC, false);
            ViewAdapter.onClickCommand(this.radioSecond, radioSecondEVPC, false);
            ViewAdapter.onClickCommand(this.containerFour, containerFourEVCO, false);
            ViewAdapter.onClickCommand(this.containerFive, containerFiveEVCO, false);
            ViewAdapter.onClickCommand(this.containerSix, containerSixEVCO, false);
            ViewAdapter.onClickCommand(this.containerSeven, containerSevenEVCO, false);
            ViewAdapter.onClickCommand(this.ivIcon2, ivIcon2EVCO, false);
            ViewAdapter.onClickCommand(this.ivIcon3, ivIcon3EVCO, false);
            ViewAdapter.onClickCommand(this.llRow1, llRow1EVCO, false);
            ViewAdapter.onClickCommand(this.llRow2, llRow2EVCO, false);
            ViewAdapter.onClickCommand(this.llRow3, llRow3EVCO, false);
            ViewAdapter.onClickCommand(this.llRow4, llRow4EVCO, false);
            this.layoutFooter.setVisibility(footerVisibility);
            // The four labels reuse the commands of containerSeven, containerSix, containerFour
            // and containerFive, so tapping a label or its container runs the same command.
            ViewAdapter.onClickCommand(this.tvMoney, containerSevenEVCO, false);
            ViewAdapter.onClickCommand(this.tvRegister, containerSixEVCO, false);
            ViewAdapter.onClickCommand(this.tvStatus, containerFourEVCO, false);
            ViewAdapter.onClickCommand(this.tvReview, containerFiveEVCO, false);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // Receives null when there is no item model or no bannerUrl field.
            ImageBindingAdapter.loadBannerUrl(this.ivIcon1, titleGetJavaLangStringNull);
        }

        if ((dirtyFlags & 42L) != 0L) {
            // Applies the drawables chosen from needsApproval; mask 42 keeps this from rerunning
            // when only item data changed.
            TextViewBindingAdapter.setDrawableTop(this.tvRegister, tvRegisterAndroidGraphicsDrawableDrawableNullTvRegisterAndroidGraphicsDrawableDrawable);
            TextViewBindingAdapter.setDrawableTop(this.tvReview, tvReviewAndroidGraphicsDrawableDrawableNullTvReviewAndroidGraphicsDrawableDrawable);
        }

    }

    /**
     * Accepts only a view whose tag names this layout; any other view fails at once with a
     * RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ItemMerchantManageHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_merchant_manage_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMerchantManageHeadBinding(bindingComponent, view);
        }
    }

    static {
        INCLUDES = null;
        // Slots 19 to 41 follow the 19 tagged slots. The constructor casts by these indices, so a
        // slot here and its cast there must change together.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_head, 19);
        VIEW_IDS.put(R.id.c1, 20);
        VIEW_IDS.put(R.id.t1, 21);
        VIEW_IDS.put(R.id.textView3, 22);
        VIEW_IDS.put(R.id.tv_register_count, 23);
        VIEW_IDS.put(R.id.tv_register_target, 24);
        VIEW_IDS.put(R.id.guideline, 25);
        VIEW_IDS.put(R.id.tv_today_register_count, 26);
        VIEW_IDS.put(R.id.textView4, 27);
        VIEW_IDS.put(R.id.textView5, 28);
        VIEW_IDS.put(R.id.tv_trade_money, 29);
        VIEW_IDS.put(R.id.tv_trade_count, 30);
        VIEW_IDS.put(R.id.tv_total_register, 31);
        VIEW_IDS.put(R.id.tv_total_register_count, 32);
        VIEW_IDS.put(R.id.c2, 33);
        VIEW_IDS.put(R.id.totalNum, 34);
        VIEW_IDS.put(R.id.yore_red_icon, 35);
        VIEW_IDS.put(R.id.c3, 36);
        VIEW_IDS.put(R.id.textView12, 37);
        VIEW_IDS.put(R.id.textView15, 38);
        VIEW_IDS.put(R.id.textView16, 39);
        VIEW_IDS.put(R.id.tv_no_data, 40);
        VIEW_IDS.put(R.id.iv_arrow, 41);
    }
}
