// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseViewModel: a screen's view model, owned by a
// BaseActivity or BaseFragment, which is also the LifecycleProvider its requests are bound to.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;

public class BaseViewModel extends AndroidViewModel {
    private LifecycleProvider lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** Set by the owning activity or fragment. */
    void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** The owner, as the LifecycleProvider for requests. */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    /** Shows the owner's wait dialog with the given text. */
    public void showDialog(String title) {
        if (lifecycle instanceof BaseActivity) {
            ((BaseActivity) lifecycle).showDialog(title);
        } else if (lifecycle instanceof BaseFragment) {
            ((BaseFragment) lifecycle).showDialog(title);
        }
    }

    /** Shows the owner's wait dialog. */
    public void showDialog() {
        showDialog("");
    }

    /** Dismisses the owner's wait dialog. */
    public void dismissDialog() {
        if (lifecycle instanceof BaseActivity) {
            ((BaseActivity) lifecycle).dismissDialog();
        } else if (lifecycle instanceof BaseFragment) {
            ((BaseFragment) lifecycle).dismissDialog();
        }
    }

    /** Closes the owner's screen. */
    public void finish() {
        if (lifecycle instanceof Activity) {
            ((Activity) lifecycle).finish();
        } else if (lifecycle instanceof Fragment && ((Fragment) lifecycle).getActivity() != null) {
            ((Fragment) lifecycle).getActivity().finish();
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
