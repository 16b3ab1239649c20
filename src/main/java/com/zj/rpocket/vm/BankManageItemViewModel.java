/*
 * Backs one row of the bank management screen. Its option commands flip boolean flags in the
 * parent's viewStates. The three select commands make cooperate, first and second act as a radio
 * group at two levels: this item's own checked flags, tracked by currentChecked, and the parent's
 * tab flags, tracked by the parent's selectedTab. Each selection then resets paging, sets
 * orderType and calls loadBankStatistic. The constructor moves the starting choice to first when
 * the parent's loadingState is false.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;

public class BankManageItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<BankManageViewModel> {
    public BankManageViewModel viewModel;
    public RegisterData registerData;

    /**
     * Each option command flips its flag instead of setting a value, so every tap is a change for
     * observers of viewStates, and the observer decides what the option does.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption1Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option1Changed.set(!viewModel.viewStates.option1Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption2Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option2Changed.set(!viewModel.viewStates.option2Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption3Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option3Changed.set(!viewModel.viewStates.option3Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption4Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option4Changed.set(!viewModel.viewStates.option4Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption5Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option5Changed.set(!viewModel.viewStates.option5Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption6Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option6Changed.set(!viewModel.viewStates.option6Changed.get());
        }
    });

    /**
     * 选中 COOPERATEORG 选项，取消上一次的选中状态并从第一页重新加载
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectCooperateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Returning early when this choice is already checked means a repeated tap neither
            // unchecks it nor triggers a reload.
            if (cooperateChecked.get()) return;
            cooperateChecked.set(true);

            // This compares references, not values: currentChecked points at whichever flag was
            // last checked. For example, when current is first, tapping cooperate sets cooperate
            // true, sets first false and makes cooperate current.
            if (currentChecked != cooperateChecked) {
                currentChecked.set(false);
                currentChecked = cooperateChecked;
            }

            // The same swap is done on the parent's flags. selectedTab lives on the parent, so the
            // record of the chosen tab is kept there, not in this row.
            viewModel.cooperateTabSelected.set(true);

            if (viewModel.selectedTab != viewModel.cooperateTabSelected) {
                viewModel.selectedTab.set(false);
                viewModel.selectedTab = viewModel.cooperateTabSelected; // 这里切换新引用
            }

            // Paging returns to 1 and the order type is set before loadBankStatistic is called, so
            // the reload begins at the first page of the new ordering.
            viewModel.pageIndex = 1;
            viewModel.orderType = "COOPERATEORG";
            viewModel.loadBankStatistic();
        }
    });

    /**
     * 选中 FIRST 选项，取消上一次的选中状态并从第一页重新加载
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectFirstCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {

        @Override
        public void call() {
            // Same radio logic as the cooperate command, this time for the first choice.
            if (firstChecked.get()) return;
            firstChecked.set(true);

            if (currentChecked != firstChecked) {
                currentChecked.set(false);
                currentChecked = firstChecked;
            }

            // Marks the parent's first tab and, through selectedTab, unmarks the one that was
            // chosen before.
            viewModel.firstTabSelected.set(true);

            if (viewModel.firstTabSelected != viewModel.selectedTab) {
                viewModel.selectedTab.set(false);
                viewModel.selectedTab = viewModel.firstTabSelected; // 这里切换新引用
            }

            // Resets paging and switches orderType to "FIRST" before reloading.
            viewModel.pageIndex = 1;
            viewModel.orderType = "FIRST";
            viewModel.loadBankStatistic();
        }
    });

    /**
     * 选中 SECOND 选项，取消上一次的选中状态并从第一页重新加载
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectSecondCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Same radio logic for the second choice. An already checked choice is ignored.
            if (secondChecked.get()) return;
            secondChecked.set(true);

            if (currentChecked != secondChecked) {
                currentChecked.set(false);
                currentChecked = secondChecked;
            }

            // Updates the parent's tab flags in the same way, leaving selectedTab on
            // secondTabSelected.
            viewModel.secondTabSelected.set(true);

            if (viewModel.secondTabSelected != viewModel.selectedTab) {
                viewModel.selectedTab.set(false);
                viewModel.selectedTab = viewModel.secondTabSelected; // 这里切换新引用
            }

            // Resets paging and switches orderType to "SECOND" before reloading.
            viewModel.pageIndex = 1;
            viewModel.orderType = "SECOND";
            viewModel.loadBankStatistic();
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption7Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option7Changed.set(!viewModel.viewStates.option7Changed.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleOption8Command = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            viewModel.viewStates.option8Changed.set(!viewModel.viewStates.option8Changed.get());
        }
    });
    /**
     * Starts with cooperate checked. The commands above use these fields only when called, so it
     * is fine that they are declared after them.
     */
    public ObservableBoolean cooperateChecked = new ObservableBoolean(true);
    public ObservableBoolean firstChecked = new ObservableBoolean(false);
    public ObservableBoolean secondChecked = new ObservableBoolean(false);
    /**
     * Field initializers run in textual order, so cooperateChecked already exists when this
     * reference to it is taken. The field stores which flag object is checked, not a value.
     */
    ObservableBoolean currentChecked = cooperateChecked;

    public BankManageItemViewModel(@NonNull BankManageViewModel viewModel, RegisterData registerData) {
        super(viewModel);
        this.registerData = registerData;
        this.viewModel = viewModel;

        // When the parent's loadingState is false, first becomes checked and current. The commands
        // then uncheck first, not cooperate, on the next change of choice.
        if (!viewModel.loadingState.get()) {
            //reset tab
            firstChecked.set(true);
            currentChecked = firstChecked;
        }
    }

    /**
     * A command bound to a click that must do nothing.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand emptyCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {

        }
    });


}
