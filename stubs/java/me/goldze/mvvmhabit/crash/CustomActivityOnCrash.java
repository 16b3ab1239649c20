// Stand-in for MVVMHabit's me.goldze.mvvmhabit.crash.CustomActivityOnCrash: keeps the applied config,
// opens the error screen on an uncaught exception, and serves that screen, which reads the crash
// details and the config from its intent and restarts or closes the app.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.Utils;

public class CustomActivityOnCrash {
    public static final String EXTRA_CONFIG = "me.goldze.mvvmhabit.crash.EXTRA_CONFIG";
    public static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";
    public static final String EXTRA_ACTIVITY_LOG = "me.goldze.mvvmhabit.crash.EXTRA_ACTIVITY_LOG";

    private static CaocConfig config = new CaocConfig();
    private static final StringBuilder activityLog = new StringBuilder();
    private static long lastCrashTime;

    /** Keeps the applied config, installs the crash handler once and logs the application's activities. */
    static void setConfig(CaocConfig applied) {
        config = applied;
        // Installs the handler when the config is applied; CustomActivityOnCrash's setConfig only
        // stores the config, and installing is a separate step.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
        if (Utils.getContext() instanceof Application) {
            ((Application) Utils.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { log(a, "created"); }
                public void onActivityStarted(Activity a) { }
                public void onActivityResumed(Activity a) { log(a, "resumed"); }
                public void onActivityPaused(Activity a) { log(a, "paused"); }
                public void onActivityStopped(Activity a) { }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                public void onActivityDestroyed(Activity a) { log(a, "destroyed"); }
            });
        }
    }

    private static void log(Activity activity, String event) {
        if (config.trackActivities) {
            activityLog.append(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date())).append(": ")
                    .append(activity.getClass().getSimpleName()).append(' ').append(event).append('\n');
        }
    }

    /**
     * On an uncaught exception opens the error screen with the stack trace, the activity log and the
     * config, in a new task. A second crash within the configured time, or with no error screen set,
     * goes to the handler that was there before. The host process is left running.
     */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            long now = System.currentTimeMillis();
            boolean tooSoon = now - lastCrashTime < config.minTimeBetweenCrashesMs;
            lastCrashTime = now;
            // backgroundMode is never read here, and with no error screen set the crash goes to
            // the previous handler. CustomActivityOnCrash honours the background mode and falls
            // back to its default error screen.
            if (!config.enabled || config.errorActivityClass == null || Utils.getContext() == null || tooSoon) {
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            Intent intent = new Intent(Utils.getContext(), config.errorActivityClass)
                    .putExtra(EXTRA_STACK_TRACE, stackTrace.toString())
                    .putExtra(EXTRA_CONFIG, config)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.trackActivities) {
                intent.putExtra(EXTRA_ACTIVITY_LOG, activityLog.toString());
            }
            if (config.eventListener != null) {
                config.eventListener.onLaunchErrorActivity();
            }
            Utils.getContext().startActivity(intent);
        }
    }

    /** The stack trace the error screen was started with. */
    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /** The activity log the error screen was started with. */
    public static String getActivityLogFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_ACTIVITY_LOG);
    }

    /** The config the error screen was started with, else the applied one. */
    public static CaocConfig getConfigFromIntent(Intent intent) {
        CaocConfig fromIntent = (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        return fromIntent != null ? fromIntent : config;
    }

    /** App version, date, device, stack trace and activity log, as one text. */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        StringBuilder details = new StringBuilder();
        details.append("Build version: ").append(versionName(context)).append('\n');
        details.append("Current date: ")
                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append('\n');
        details.append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        details.append("OS version: Android ").append(Build.VERSION.RELEASE)
                .append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n\n");
        details.append("Stack trace:\n").append(getStackTraceFromIntent(intent));
        String activityLog = getActivityLogFromIntent(intent);
        if (activityLog != null) {
            details.append("\nUser actions:\n").append(activityLog);
        }
        return details.toString();
    }

    /** Restarts the app from the error screen: starts the restart activity and closes this one. */
    public static void restartApplication(Activity activity, CaocConfig config) {
        if (config.eventListener != null) {
            config.eventListener.onRestartAppFromErrorActivity();
        }
        Intent intent = config.restartActivityClass != null
                ? new Intent(activity, config.restartActivityClass)
                : activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        // The process keeps running after finish, unlike CustomActivityOnCrash, which kills it
        // here and in closeApplication.
        activity.finish();
    }

    /** Closes the app from the error screen. */
    public static void closeApplication(Activity activity, CaocConfig config) {
        if (config.eventListener != null) {
            config.eventListener.onCloseAppFromErrorActivity();
        }
        activity.finish();
    }

    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }

    /** Told when the error screen opens, restarts or closes the app. */
    public interface EventListener extends Serializable {
        /** The error screen is launched. */
        void onLaunchErrorActivity();

        /** The app is restarted from the error screen. */
        void onRestartAppFromErrorActivity();

        /** The app is closed from the error screen. */
        void onCloseAppFromErrorActivity();
    }
}
