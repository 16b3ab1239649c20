/*
 * Shows the screen the mvvmhabit crash library opens after an uncaught error. It reads the crash
 * details from its launching intent, logs them, uploads the full error report, and offers buttons
 * to restart or close the app. initViews runs collectCrashInfo before setupClickListeners, so
 * config, which both buttons hand back to the library, is already read from the intent before a
 * click can arrive. The upload's outcome is only written to the log; nothing on screen changes.
 */
package com.zj.rpocket.activity.Yore.CrashHandler;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomErrorActivity extends BaseActivity {

    @BindView(R.id.yore_restart_layout)
    RelativeLayout yore_restart_layout;
    @BindView(R.id.yore_close_layout)
    RelativeLayout yore_close_layout;
    /**
     * Crash settings taken from the intent in collectCrashInfo; null until that method runs.
     */
    CaocConfig config;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_error;
    }

    @Override
    protected int getTitleResId() {
        return R.string.custom_error;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }


    @Override
    protected void initViews() {

        LogUtil.log("来到 自定义崩溃页面");

        // 收集上传异常日志
        collectCrashInfo();

        // 按钮监听
        setupClickListeners();
    }

    // 按钮监听
    private void setupClickListeners() {

        // 重新启动
        yore_restart_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("重新启动 点击");
                // Passes the config read at startup, so the restart follows the crash library's
                // settings.
                CustomActivityOnCrash.restartApplication(CustomErrorActivity.this, config);
            }
        });

        // 关闭页面
        yore_close_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("关闭页面 点击");
                CustomActivityOnCrash.closeApplication(CustomErrorActivity.this, config);
            }
        });
    }

    // 收集上传 异常日志
    private void collectCrashInfo() {
        final String stacktrace = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
        final String activityLog = CustomActivityOnCrash.getActivityLogFromIntent(getIntent());
        // Only this combined details string is uploaded; stacktrace and activityLog are just
        // logged.
        String errorLogString = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        LogUtil.log("//yore app异常信息收集记录 stackString:" + stacktrace);
        LogUtil.log("//yore app异常信息收集记录 logString:" + activityLog);
        LogUtil.log("//yore app异常信息收集记录 allString:" + errorLogString);
        LogUtil.log("//yore app异常信息收集记录 config:" + config);

        // 上传 异常日志
        reportErrorLogs(errorLogString);
    }

    // 上传 异常日志
    private void reportErrorLogs(String errorLogString) {

        // The upload runs asynchronously and its handlers only log, so the restart and close
        // buttons work whether or not it has returned.
        NetApi.yoreCollectAppExceptionLogs(this, errorLogString,  new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    hideWaitDialog();

                    if (responseBody != null) {
                        String result = new String(responseBody);
                        LogUtil.log("提交更新执照数据 成功 result:" + result);

                        // The reply must be JSON with code and message keys. A missing key or a
                        // malformed body throws JSONException, which is caught below and only
                        // printed.
                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("code");
                        String message = obj.getString("message");

                        // "00" marks an accepted report. Any other code only logs the server's
                        // message, and the upload is not retried.
                        if ("00".equals(code)) {
                            LogUtil.log("00 提交成功");

                        } else {
                            LogUtil.log("01 提交失败 message：" + message);
                        }

                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                hideWaitDialog();

                // The failure body, if any, is logged as text; the Throwable itself is not logged.
                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }

            }
        });

    }

}
