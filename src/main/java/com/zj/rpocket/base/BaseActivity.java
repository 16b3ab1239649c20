/*
 * Base screen for the app's activities: it wraps each subclass layout in a shared frame that
 * carries a title bar, then lets subclasses fill in the header through abstract hooks and setter
 * helpers. onCreate runs in a fixed order: shared layout, subclass layout added to the content
 * frame, view binding, header setup, then initViews. By the time initViews runs, the header fields
 * and the wait dialog are ready. It also records the most recently resumed instance in a static
 * field, keeps one reusable wait dialog and one reusable toast per activity, and adds slide
 * animations when screens are opened and closed.
 */
package com.zj.rpocket.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.RPocketApplication;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.model.NoPayData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.DialogUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.WaitingDialog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {


    public TextView tvRight;
    public ImageView tvLeft;
    public ImageView ivRight;
    public TextView txtVLeft;
    /**
     * Gates showing and hiding the wait dialog; it only becomes true in onCreate and nothing in
     * this class sets it back to false.
     */
    boolean _isVisible;
    public boolean isGotoMain;
    /**
     * Most recently resumed BaseActivity, shared by all instances; volatile so a read on another
     * thread sees the latest write.
     */
    private static volatile Activity mCurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_base);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.llContent);
        // Inflated with a null parent and then added to the content frame by hand, so layout
        // attributes on the subclass layout's root are not resolved against a parent during
        // inflation.
        View view = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        frameLayout.addView(view);
        // Binding is scoped to the content frame, so bound fields come from the subclass layout,
        // while header views are looked up separately in initHeader.
        ButterKnife.bind(this, frameLayout);
        initHeader();
        // Set before initViews so wait dialog calls made there are shown instead of returning
        // null.
        _isVisible = true;
        initViews();

    }

    /**
     * Fetches the merchants' unpaid totals and, when the server answers with resultCode "00",
     * shows a dialog with the three-month and six-month totals from the data field. Its confirm
     * button saves today's date, encrypted, under "no_pay_data" in the "review_user" preferences
     * and opens MerchantInfoActivity. A body that is not JSON or has no resultCode raises
     * JSONException, which is only printed, so no dialog appears.
     */
    private void getcategoryRate() {
        NetApi.getNoPayMerchantTotal(this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    try {
                        String result = new String(bytes);
                        LogUtil.log("getNoPayMerchantTotal----" + result);
                        JSONObject object = new JSONObject(result);
                        if (object.getString("resultCode").equals("00")) {
                            NoPayData noPayData = JSON.parseObject(object.getString("data"), NoPayData.class);
                            CommonDialog.showNoPayDialog(RPocketApplication.getInstance(), "去看看", "取消",  noPayData.getThreeMonthNoPayTotal(), noPayData.getSixMonThNoPayTotal(), "温馨提示", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String date = DateUtil.getCurrentDate();
                                    PreferenceUtil.putEncryptedString(getApplicationContext(), "review_user", 0, "no_pay_data", date);
                                    startActivity(new Intent(getApplicationContext(), MerchantInfoActivity.class));
                                }
                            }).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showToast("getNoPayMerchantTotal：请求失败，稍后重试");
            }
        });
    }
    /**
     * Layout resource inflated into the content frame under the shared header.
     */
    protected abstract int getLayoutResId();

    protected abstract void initViews();

    /**
     * Returning true shows the header back icon, which finishes the screen with the exit
     * animation.
     */
    protected abstract boolean hasBackButton();

    /**
     * String resource for the header title; 0 leaves the title text as the shared layout has it.
     */
    protected abstract int getTitleResId();

    /**
     * Used as the background drawable of the right header view; 0 hides that view.
     */
    protected abstract int getRightResId();

    /**
     * Looks up the header views by id in the shared layout and applies the hooks; hidden views use
     * INVISIBLE rather than GONE, so they still take up their space in the header.
     */
    public void initHeader() {
        // 头部控件
        TextView txtTitle = (TextView) findViewById(R.id.header_title);
        tvRight = (TextView) findViewById(R.id.header_right);
        ivRight = (ImageView) findViewById(R.id.iv_header_right);
        tvLeft = (ImageView) findViewById(R.id.header_left);
        txtVLeft = (TextView) findViewById(R.id.tv_header_left);
        if (getTitleResId() != 0) {
            txtTitle.setText(getTitleResId());
        }
        if (hasBackButton()) {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_leftx);
                }
            });
        } else {
            tvLeft.setVisibility(View.INVISIBLE);
        }
        if (getRightResId() != 0) {

            tvRight.setVisibility(View.VISIBLE);
            tvRight.setBackgroundResource(getRightResId());
        } else {
            tvRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds 10 dp of left padding, converted to pixels, before swapping the back icon image.
     */
    public void setLeftImagViewIcon(int resId) {
        tvLeft.setPadding(ToastUtil.dipToPx(this, 10.0F), 0, 0, 0);
        tvLeft.setImageResource(resId);
    }

    /**
     * Makes the right header view visible even when getRightResId returned 0 and hid it.
     */
    public void setRightText(int resId) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(resId);

    }

    /**
     * Shows the left header text view, which is separate from the back icon.
     */
    public void setLeftText(int resId) {
        txtVLeft.setVisibility(View.VISIBLE);
        txtVLeft.setText(resId);

    }

    public void setLeftTextColor(int resId) {
        txtVLeft.setTextColor(resId);
    }

    public void setRightTextColor(int resId) {
        tvRight.setTextColor(resId);
    }

    /**
     * 设置头部是否显示
     */
    public void setHeaderVisiblitt(int flag) {
        // flag is a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE,
        // applied to the whole header row.
        findViewById(R.id.lly_all_header).setVisibility(flag);
    }

    public View getHeader() {
        return findViewById(R.id.lly_all_header);
    }

    /**
     * 隐藏头部
     */
    public void setHeaderGone() {
        findViewById(R.id.lly_all_header).setVisibility(View.GONE);
    }

    /**
     * Null until some BaseActivity has resumed; afterwards it holds that instance until another
     * BaseActivity resumes, since nothing here clears it on pause or destroy.
     */
    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The parameter shadows the static field, so the assignment goes through this to reach the
     * static.
     */
    private void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    @Override
    protected void onResume() {
        // Recorded before super.onResume so the reference is already set while the rest of resume
        // runs.
        setCurrentActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One dialog per activity, created lazily and dropped on hide, so the next show builds a new
     * one.
     */
    private WaitingDialog _waitDialog;

    public WaitingDialog showWaitDialog() {

        return showWaitDialog("");

    }

    public WaitingDialog showWaitDialog(int ResId) {

        return showWaitDialog(getString(ResId));

    }

    /**
     * Reuses an existing dialog and only swaps its message; returns null without showing anything
     * when _isVisible is false, so callers must allow for a null result.
     */
    public WaitingDialog showWaitDialog(String message) {
        if (_isVisible) {

            if (_waitDialog == null) {
                _waitDialog = DialogUtil.createWaitDialog(this, message);
            } else {

                _waitDialog.setMessage(message);
            }
            _waitDialog.show();
            return _waitDialog;
        }
        return null;
    }

    /**
     * Only updates a dialog that is currently on screen; otherwise the message is dropped.
     */
    public void setWaitDialogMessage(String message) {
        if (_waitDialog != null && _waitDialog.isShowing()) {

            _waitDialog.setMessage(message);

        }

    }

    /**
     * Dismiss errors are printed and swallowed; when dismiss throws, the field is kept, so the
     * next show reuses that same dialog.
     */
    public void hideWaitDialog() {

        if (_isVisible) {
            if (_waitDialog != null) {

                try {
                    _waitDialog.dismiss();
                    _waitDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar up button goes through onBackPressed so it gets the same exit
            // animation.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One Toast per activity, so rapid messages replace its text instead of queueing several
     * toasts.
     */
    private Toast toast;

    protected void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public void netWorkError() {
        showToast(getString(R.string.network_error));
    }

    /**
     * Returns true as soon as any network listed by the ConnectivityManager is CONNECTED, and
     * false when the service or the list is missing. For example, Wi-Fi DISCONNECTED and mobile
     * CONNECTED returns true when the loop reaches the mobile entry.
     */
    public boolean isAvailableNetWork(Context context) {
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

    /**
     * Overload taking String that writes straight to the shared header title; the framework
     * setTitle(CharSequence) is a separate method.
     */
    public void setTitle(String title) {
        TextView txtTitle = (TextView) findViewById(R.id.header_title);
        txtTitle.setText(title);
    }

    /**
     * The transition override comes right after the activity starts finishing, so it replaces the
     * default exit transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_leftx);
        finish();
    }

    /**
     * Every launch from this activity, including the one from the unpaid-totals dialog, gets the
     * enter animation pair.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.in_to_right, R.anim.out_to_left);
    }
}
