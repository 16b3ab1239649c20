/*
 * Backs one row of the account management list and drives its parent AccountManageViewModel
 * through bound commands. The row's text is copied from the parent's bankName, and what the user
 * types is held in input. Confirm starts a new search from the first page with that input. Switch
 * and select flip boolean flags in the parent's loadingState, which bound views react to.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.Manage;

public class AccountManageItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<AccountManageViewModel> {
    public AccountManageViewModel viewModel;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> input = new ObservableField<>("");
    public Manage manage;

    public AccountManageItemViewModel(@NonNull AccountManageViewModel viewModel, Manage manage) {
        super(viewModel);
        this.viewModel = viewModel;
        this.manage = manage;
        // Copied once at construction, so a later change to the parent's bankName does not reach
        // this row.
        this.text.set(viewModel.bankName);
    }

    //确定命令
    public me.goldze.mvvmhabit.binding.command.BindingCommand confirmCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The page is reset before loadData so that a new search key starts from the first
            // page rather than continuing the old paging.
            viewModel.pageNo = 1;
            viewModel.searchKey = input.get();
            viewModel.loadData();
        }
    });

    //切换状态
    public me.goldze.mvvmhabit.binding.command.BindingCommand switchCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The flag is flipped rather than set, so every tap is a change that observers see,
            // whatever its previous value.
            viewModel.loadingState.switchChanged.set(!viewModel.loadingState.switchChanged.get());
        }
    });

    //选择命令
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The item is recorded before the flag flips, so an observer reacting to the flip
            // already finds this row as the selection.
            viewModel.setSelectedItem(AccountManageItemViewModel.this);
            viewModel.loadingState.selectChanged.set(!viewModel.loadingState.selectChanged.get());
        }
    });

    //文本变化时更新输入内容
    public me.goldze.mvvmhabit.binding.command.BindingCommand textChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Keeps input current on every edit, so confirmCommand reads the latest text without
            // touching the view.
            input.set(text);
        }
    });

}
