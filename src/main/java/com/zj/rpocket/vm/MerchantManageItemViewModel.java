/*
 * Backs one row of the merchant-management screen, where each click command inverts a boolean
 * event on the parent's uiState so the observing screen reacts. The two registration entries first
 * check the parent's needsApproval flag and show a toast instead of firing when it is true. The
 * tab commands keep underSelected in step with the parent's isUnderMode, switch the parent's
 * orderFilter, reset its pageIndex to 1 and call requestStatistic. The row itself keeps only its
 * RegisterData, a banner URL and the tab flag, and every other change lands on the parent.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerchantManageItemViewModel extends ItemViewModel<MerchantManageViewModel> {

    /**
     * Holds the constructor's viewModel argument, and every command below reaches the parent
     * through this field.
     */
    public MerchantManageViewModel parentViewModel;
    public RegisterData registerData;

    public ObservableField<String> bannerUrl = new ObservableField<>();

    public MerchantManageItemViewModel(@NonNull MerchantManageViewModel viewModel, RegisterData registerData,Application application) {
        super(viewModel);
        parentViewModel = viewModel;
        this.registerData = registerData;
        // Read once at construction from PreferenceUtil under the "review_user" store with mode 0,
        // defaulting to an empty string, so later changes to the stored value do not reach an
        // existing row.
        bannerUrl.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "banner_url", ""));
    }

    //注册入口1，工行用户不可进入
    public BindingCommand registerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.log("BindingCommand gotoRegister call 111");
            // When needsApproval is true, the event is left alone, so this entry only logs and
            // shows a toast.
            if (!parentViewModel.needsApproval.get()) {
                // Inverting instead of setting true makes every click a real value change, and
                // ObservableBoolean only notifies observers when the value changes.
                parentViewModel.uiState.openRegisterEvent.set(!parentViewModel.uiState.openRegisterEvent.get());
            } else {
                LogUtil.log("工行用户无法进入该页面 111");
                ToastUtils.showShort("工行用户无法进入该页面");
            }
        }
    });

    //注册入口2，工行用户不可进入
    public BindingCommand reviewClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.log("BindingCommand gotoRegister call 222");
            // Applies the same needsApproval gate as the first entry, here guarding the
            // merchant-review event.
            if (!parentViewModel.needsApproval.get()) {
                parentViewModel.uiState.openMerchantReviewEvent.set(!parentViewModel.uiState.openMerchantReviewEvent.get());
            } else {
                LogUtil.log("工行用户无法进入该页面 222");
                ToastUtils.showShort("工行用户无法进入该页面");
            }
        }
    });

    /**
     * These commands only invert an event flag on the parent's uiState. The screen observes each
     * flag and opens the page it names.
     */
    public BindingCommand moneyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openYorePollListEvent.set(!parentViewModel.uiState.openYorePollListEvent.get());
        }
    });

    public BindingCommand firstRowClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openRegisterStatisticEvent.set(!parentViewModel.uiState.openRegisterStatisticEvent.get());
        }
    });

    public BindingCommand secondRowClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openTradeStatisticEvent.set(!parentViewModel.uiState.openTradeStatisticEvent.get());
        }
    });

    public BindingCommand thirdRowClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openRankingEvent.set(!parentViewModel.uiState.openRankingEvent.get());
        }
    });

    public BindingCommand secondIconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.merchantAppH5Event.set(!parentViewModel.uiState.merchantAppH5Event.get());
        }
    });

    public BindingCommand thirdIconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openOnlineSettledEvent.set(!parentViewModel.uiState.openOnlineSettledEvent.get());
        }
    });

    public BindingCommand statusClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.openMerchantInfoEvent.set(!parentViewModel.uiState.openMerchantInfoEvent.get());
        }
    });

    public BindingCommand fourthRowClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.showSalesmanDialogEvent.set(!parentViewModel.uiState.showSalesmanDialogEvent.get());
        }
    });

    // 切换TAB
    public ObservableBoolean underSelected = new ObservableBoolean(true);

    // 切换到"UNDER"筛选并从第一页重新请求
    public BindingCommand startUnderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click on the tab that is already selected does nothing, so it neither resets
            // paging nor sends another request.
            if (!underSelected.get()) {
                underSelected.set(true);
                parentViewModel.isUnderMode.set(true);
                // orderFilter and pageIndex are assigned before requestStatistic is called, so
                // both are already in place when it runs.
                parentViewModel.orderFilter = "UNDER";
                parentViewModel.pageIndex = 1;
                parentViewModel.requestStatistic();
            }
        }
    });

    // 切换到"全部"并从第一页重新请求
    public BindingCommand startAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Mirrors startUnderCommand: it acts only while UNDER is the current tab, then
            // switches to ALL and requests again from page 1.
            if (underSelected.get()) {
                underSelected.set(false);
                parentViewModel.isUnderMode.set(false);
                parentViewModel.orderFilter = "ALL";
                parentViewModel.pageIndex = 1;
                parentViewModel.requestStatistic();
            }
        }
    });
}
