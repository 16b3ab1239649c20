/*
 * Base fragment that inflates a subclass layout, binds its views and hands the root to initView,
 * then offers a shared toast, a reusable wait dialog and a network check. The toast and the dialog
 * are each created on first use and then reused. The dialog is dropped when hidden, so the next
 * show builds a fresh one. Launches from the fragment apply the same enter animation the
 * activities use, through the host activity.
 */
package com.zj.rpocket.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zj.rpocket.R;
import com.zj.rpocket.RPocketApplication;
import com.zj.rpocket.utils.DialogUtil;
import com.zj.rpocket.widget.WaitingDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Nothing in this class changes it from true, so the dialog methods here act whenever they are
     * called.
     */
    boolean isVisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against the container for layout params but not attached; the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After destruction the fragment is handed to the application's RefWatcher so it can be
        // watched for retention.
        RPocketApplication.getRefWatcher(getActivity()).watch(this);
    }

     protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    private Toast toast;

    protected void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    private WaitingDialog waitDialog;

    public WaitingDialog showWaitDialog() {
        return showWaitDialogWithMessage("");
    }

    /**
     * Always clears the message. The cancelable flag stays on the reused dialog:
     * showCancelableWaitDialog(false) followed by showWaitDialogWithMessage("x") leaves a dialog
     * that still cannot be cancelled until hideWaitDialog drops it.
     */
    public WaitingDialog showCancelableWaitDialog(boolean canCancel) {
        if (isVisible) {

            if (waitDialog == null) {
                waitDialog = DialogUtil.createWaitDialog(getActivity(), "");
            } else {

                waitDialog.setMessage("");
            }
            waitDialog.setCancelable(canCancel);
            waitDialog.show();
            return waitDialog;
        }
        return null;
    }

    public WaitingDialog showWaitDialogWithMessage(String message) {
        if (isVisible) {

            if (waitDialog == null) {
                waitDialog = DialogUtil.createWaitDialog(getActivity(), message);
            } else {

                waitDialog.setMessage(message);
            }
            waitDialog.show();
            return waitDialog;
        }
        return null;
    }

    public void hideWaitDialog() {

        if (isVisible) {
            if (waitDialog != null) {

                try {
                    waitDialog.dismiss();
                    waitDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Needs the fragment to be attached, since the transition is overridden on the host
        // returned by getActivity().
        getActivity().overridePendingTransition(R.anim.in_to_right, R.anim.out_to_left);
    }

    public void showNetworkError() {
        showToast(getString(R.string.network_error));
    }

    /**
     * Same rule as the activity check: true at the first network in the CONNECTED state, false
     * when the service or the list is missing.
     */
    public boolean isNetworkAvailable(Context context) {
        // 获得手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // 判断当前网络是否已经连接
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
