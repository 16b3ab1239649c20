/*
 * Returns the ViewModelStore for an activity or fragment. If the owner implements
 * ViewModelStoreOwner, its own store is used; otherwise the store comes from the holder that
 * HolderFragment.holderFragmentFor returns for it.
 */
package android.arch.lifecycle;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelStores {

    @MainThread
    @NonNull
    public static ViewModelStore get(@NonNull FragmentActivity activity) {
        // The instanceof check runs first, so an owner that keeps its own store never triggers a
        // holder lookup.
        if (activity instanceof ViewModelStoreOwner) {
            return ((ViewModelStoreOwner) activity).getViewModelStore();
        }
        return HolderFragment.holderFragmentFor(activity).getViewModelStore();
    }

    @MainThread
    @NonNull
    public static ViewModelStore get(@NonNull Fragment fragment) {
        if (fragment instanceof ViewModelStoreOwner) {
            return ((ViewModelStoreOwner) fragment).getViewModelStore();
        }
        return HolderFragment.holderFragmentFor(fragment).getViewModelStore();
    }
}
