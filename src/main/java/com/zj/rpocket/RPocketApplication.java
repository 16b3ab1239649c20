/*
 * Sets up process-wide services before any screen runs: multidex, leak watching, the shared HTTP
 * client, the image loader, the crash screen and the crash-report SDK. onCreate fixes this order,
 * and it installs the HTTP client before any ApiHttpClient call can happen. Static accessors
 * expose the instance and the leak watcher to other code.
 */
package com.zj.rpocket;

import android.content.Context;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.Yore.CrashHandler.CustomErrorActivity;
import com.zj.rpocket.utils.ImageLoadUtil;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

public class RPocketApplication extends BaseApplication {

    private static RPocketApplication instance;

    /**
     * Casts the application context, so this throws ClassCastException unless this class is the
     * running application.
     */
    public static RefWatcher getRefWatcher(Context context) {
        RPocketApplication application = (RPocketApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    private RefWatcher refWatcher;

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static Context getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded during the rest of
        // startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.refWatcher = LeakCanary.install(this);
        initNetworkAndImages();
        initCrashConfig();
        instance = this;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initCrashConfig() {
        // After an uncaught exception the library shows CustomErrorActivity with details and a
        // restart button that opens LoginActivity. A crash within 2000 ms of the previous one does
        // not launch the error screen again.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(Integer.valueOf(R.mipmap.icon_logo))
                .restartActivity(LoginActivity.class)
                .errorActivity(CustomErrorActivity.class)
                .eventListener(new CrashCallbacks())
                .apply();
    }

    /**
     * Each callback only logs the crash-screen event under the tag devlog and changes no
     * behaviour.
     */
    private static class CrashCallbacks implements me.goldze.mvvmhabit.crash.CustomActivityOnCrash.EventListener {
        @Override
        public void onLaunchErrorActivity() {
            Log.e("devlog", "devlog app异常信息收集记录 程序崩溃回调 onLaunchErrorActivity()");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            Log.e("devlog", "devlog app异常信息收集记录 重启程序时回调 onRestartAppFromErrorActivity()");
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            Log.e("devlog", "devlog app异常信息收集记录 在崩溃提示页面关闭程序时回调 onCloseAppFromErrorActivity()");
        }
    }

    @RequiresApi(api = 18)
    private void initNetworkAndImages() {
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Creating the client here ensures ApiHttpClient holds it before any screen issues a
        // request.
        ApiHttpClient.setHttpClient(new AsyncHttpClient());
        // 加载图片缓存
        initImageLoader(getApplicationContext());
        ImageLoadUtil.configuration(getApplicationContext());
    }

    public static void initImageLoader(Context context) {

        // The path is relative to the app's own cache storage, as StorageUtils resolves it.
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "koudai_review/cache");

        // Uses three loader threads and runs the newest queued task first (LIFO). Memory keeps one
        // size per image, and the disk cache holds 50 MB (52,428,800 bytes) under MD5-hashed file
        // names.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(3).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(createDiskCache(cacheDir, 50 * 1024 * 1024)).writeDebugLogs().build();

        ImageLoader.getInstance().init(config);
    }

    private static com.nostra13.universalimageloader.cache.disc.DiskCache createDiskCache(File cacheDir, long maxSize) {
        try {
            return new com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache(cacheDir, new Md5FileNameGenerator(), maxSize);
        } catch (IOException e) {
            // null lets the builder create its default size-limited disk cache
            return null;
        }
    }
}
