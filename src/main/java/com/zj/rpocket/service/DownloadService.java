/*
 * Downloads an update file in the background and hands it to the package installer. The URL comes
 * in the download_url extra through onStartCommand or onBind, and DownloadBinder.startDownload
 * then runs download, which does nothing while one is already running. download writes the file
 * into AppConstants.DOWNLOAD_PATH and keeps a progress notification updated only as the percent
 * changes. On success it removes the notification, opens the installer and stops the service; on
 * failure it leaves a dismissible notice and a toast, then stops. The downloading flag is cleared
 * in both outcomes, so a later call can start again.
 */
package com.zj.rpocket.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.R;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * Downloads the new version named by the update check into AppConstants.DOWNLOAD_PATH, shows the
 * progress in a notification and opens the installer when the file is complete.
 */
public class DownloadService extends Service {

    /**
     * Fixed id so each progress update replaces the same notification instead of adding new ones.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "download";

    /**
     * Must be set by onStartCommand or onBind before startDownload runs, because download parses
     * it straight away.
     */
    private String downloadUrl;
    /**
     * Set at the start of download and cleared in both callbacks; it stops a second startDownload
     * from beginning a parallel download.
     */
    private boolean downloading;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private final DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public void startDownload() {
            if (!downloading) {
                download();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is checked for null because onStartCommand can be called with a null intent;
        // the URL is kept only when the extra is present.
        if (intent != null && intent.hasExtra("download_url")) {
            downloadUrl = intent.getStringExtra("download_url");
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent.hasExtra("download_url")) {
            downloadUrl = intent.getStringExtra("download_url");
        }
        return binder;
    }

    private void download() {
        downloading = true;
        File dir = new File(AppConstants.DOWNLOAD_PATH);
        // The result is ignored, so an existing directory is fine.
        dir.mkdirs();
        // The saved file takes the URL's last path segment, so a URL ending in /files/new.apk
        // saves new.apk; with no segment it is named update.apk.
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        final File apkFile = new File(dir, name == null ? "update.apk" : name);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, and posting on those versions needs one.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载 0%")
                .setProgress(100, 0, false)
                .setOngoing(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());

        LogUtil.log("download " + downloadUrl + " -> " + apkFile);
        ApiHttpClient.client.get(this, downloadUrl, new FileAsyncHttpResponseHandler(apkFile) {
            // Starts at -1 so the first callback, even at 0%, posts an update.
            int lastPercent = -1;

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The multiply is done in long, so large files do not overflow: 3,500,000 of
                // 10,000,000 bytes gives 35. An unknown total (0 or less) shows 0%.
                int percent = totalSize > 0 ? (int) (bytesWritten * 100 / totalSize) : 0;
                // Posts only when the whole percent changes, so there are at most about 101
                // updates whatever the chunk size.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    builder.setProgress(100, percent, false).setContentText("正在下载 " + percent + "%");
                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File file) {
                downloading = false;
                notificationManager.cancel(NOTIFICATION_ID);
                install(file);
                stopSelf();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                downloading = false;
                // A maximum of 0 removes the progress bar, and clearing ongoing lets the user
                // dismiss the notice.
                builder.setOngoing(false).setProgress(0, 0, false).setContentText("下载失败");
                notificationManager.notify(NOTIFICATION_ID, builder.build());
                ToastUtil.showToast(DownloadService.this, "下载失败");
                stopSelf();
            }
        });
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type routes the file to the system installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // A Service is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
