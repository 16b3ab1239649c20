// Stand-in for MVVMHabit's ItemViewModel under the short name the app calls
// (me.goldze.mvvmhabit.base.b_2): a list row's view model holding the screen's view model.
package me.goldze.mvvmhabit.base;

public class b_2<VM extends BaseViewModel> {
    public VM viewModel;

    public b_2(VM viewModel) {
        this.viewModel = viewModel;
    }
}
