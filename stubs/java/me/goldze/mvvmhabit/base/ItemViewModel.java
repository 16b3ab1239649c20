// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.ItemViewModel: a list row's view model holding
// the screen's view model.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
