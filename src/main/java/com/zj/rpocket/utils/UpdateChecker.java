/*
 * Checks the server for a newer app version and, when one exists, offers it in a dialog that can
 * start a background download. checkUpdate optionally shows a loading dialog and sends the request
 * through NetApi with the response handler. When resultCode is "00", the JSON body's versionInfo
 * is parsed into updateModel, and handleCheckResult then compares the installed version code with
 * the server's. Accepting the update calls startDownload, which starts and binds DownloadService
 * and tells its binder to begin once connected. updateModel is the only result state, so
 * isUpdateAvailable is meaningful only after a successful response.
 */
package com.zj.rpocket.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.model.UpdateModel;
import com.zj.rpocket.service.DownloadService;
import com.zj.rpocket.widget.InfoDialogUtils;
import com.zj.rpocket.widget.WaitingDialog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新检查
 *
 */
public class UpdateChecker {

  private boolean showLoading = false; // 是否显示载入框
  private boolean showToast = false; // 最新版本时是否显示提示
  /**
   * Static, so it is shared across instances and replaced by each startDownload call.
   */
  static ServiceConnection connection;
  private Context context;
  private UpdateModel updateModel; // 更新信息实体
  private WaitingDialog loadingDialog;
  // 版本检查任务的ResponseHandler
  private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
    // The loading dialog is closed first, whatever the body holds.
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
      dismissLoadingDialog();
      if (responseBody != null) {
        String result;
        try {
          // Decoded with the platform default charset.
          result = new String(responseBody);
          LogUtil.log("version---result----" + result);
          JSONObject resultObj = new JSONObject(result);
          String resultCode = resultObj.getString("resultCode");
          String msg = resultObj.getString("msg");
          // Any other resultCode shows the server's msg and leaves updateModel as it was.
          if ("00".equals(resultCode)) {
            String versionInfo = resultObj.getString("versionInfo");
            updateModel = JSON.parseObject(versionInfo, UpdateModel.class);

          } else {
            ToastUtil.showToast(context, msg);
          }
          // Written for every response that parses, whatever its resultCode, and also in
          // onFailure; a JSONException skips it here.
          PreferenceUtil.putBoolean2(context, "review_user", 0, "is_first_click", true);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      // Called even when the body is null or unparsable. With updateModel still null it takes the
      // not-available branch and shows the latest-version message if showToast is set.
      handleCheckResult();

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
      // A failed request only closes the dialog and records the preference; no update dialog or
      // message is shown.
      dismissLoadingDialog();
      if (showLoading) {
      }
      PreferenceUtil.putBoolean2(context, "review_user", 0, "is_first_click", true);
    }
  };

  public UpdateChecker(Context context, boolean showLoading, boolean showToast) {
    this.context = context;
    this.showLoading = showLoading;
    this.showToast = showToast;
  }

  /**
   * 是否包含更新
   *
   * @return 是否包含更新
   */
  public boolean isUpdateAvailable() {
    // A non-numeric version_code throws NumberFormatException from parseInt. For example,
    // installed code 12 and server "13" give true; equal codes give false.
    return (updateModel != null && ToastUtil.getVersionCode(context) < Integer
        .parseInt(updateModel.getVersion_code()));
  }

  /**
   * 开始异步检查最新版本
   */
  public void checkUpdate() {
    // showLoadingDialog casts context to Activity, so setting showLoading with a non-Activity
    // context throws ClassCastException.
    if (showLoading) {
      showLoadingDialog();
    }
    NetApi.checkVersionInfo(context, responseHandler);
  }

  /**
   * 处理检查结果
   */
  private void handleCheckResult() {
    if (isUpdateAvailable()) {
      showUpdateDialog();
    } else {
      if (showLoading) {
      }
      if (showToast) {
        ToastUtil.showMessage(context, "当前已经是最新版本了");
      }
    }
  }


  private void showLoadingDialog() {
    if (loadingDialog == null) {
      // Created once and reused on later checks by the same instance.
      loadingDialog = DialogUtil
          .createLoadingDialog((Activity) context,
              context.getString(R.string.loading_new_version_info));
    }
    loadingDialog.show();
  }

  private void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * 显示更新提示框
   */
  private void showUpdateDialog() {
    if (updateModel != null) {
      InfoDialogUtils.createUpdateDialog(context, updateModel.getVersion_name(), updateModel.getApp_size(),
          updateModel.getVersion_desc(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ToastUtil.showToast(context, "后台下载中...");
              // The field is read at click time, so the URL comes from whatever updateModel holds
              // then.
              startDownload(context, updateModel.getDownload_url());
            }
          }).show();
    }
  }

  /**
   * 开启下载Service
   *
   * @param context 上下文
   */
  public static void startDownload(Context context, String download_url) {
    // The received binder is cast to DownloadService.DownloadBinder, so any other binder type
    // throws ClassCastException in the callback.
    connection = new ServiceConnection() {
      @Override
      public void onServiceDisconnected(ComponentName arg0) {

      }

      @Override
      public void onServiceConnected(ComponentName arg0, IBinder binder) {
        ((DownloadService.DownloadBinder) binder).startDownload();
      }
    };
    Intent intent = new Intent(context, DownloadService.class);
    intent.putExtra("download_url", download_url);
    // Starting the service as well as binding keeps it running after the binding ends, since a
    // started service lives until it is stopped.
    context.startService(intent);
    context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
  }
}
