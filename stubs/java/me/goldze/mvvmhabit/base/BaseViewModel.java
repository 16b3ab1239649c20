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

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    /** The owner, as the LifecycleProvider for requests. */
    public LifecycleProvider i() {
        return getLifecycleProvider();
    }

    /** The application. */
    public Application a() {
        return getApplication();
    }

    /** Shows the owner's wait dialog with the given text. */
    public void a(String title) {
        if (lifecycle instanceof BaseActivity) {
            ((BaseActivity) lifecycle).c(title);
        } else if (lifecycle instanceof BaseFragment) {
            ((BaseFragment) lifecycle).a(title);
        }
    }

    /** Shows the owner's wait dialog. */
    public void k() {
        a("");
    }

    /** Dismisses the owner's wait dialog. */
    public void l() {
        if (lifecycle instanceof BaseActivity) {
            ((BaseActivity) lifecycle).i();
        } else if (lifecycle instanceof BaseFragment) {
            ((BaseFragment) lifecycle).e();
        }
    }

    /** Closes the owner's screen. */
    public void c() {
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
