// Stand-in for MVVMHabit's me.goldze.mvvmhabit.crash.CaocConfig: the crash-screen settings, built
// through CaocConfig.a_2 (the Builder) and kept by CustomActivityOnCrash.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

import java.io.Serializable;

import me.goldze.mvvmhabit.crash.a_2.a_3;

public class CaocConfig implements Serializable {
    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities;
    int minTimeBetweenCrashesMs;
    Integer errorDrawable;
    Class<? extends Activity> errorActivityClass;
    Class<? extends Activity> restartActivityClass;
    a_3 eventListener;

    @Override
    public String toString() {
        return "CaocConfig{backgroundMode=" + backgroundMode + ", enabled=" + enabled
                + ", showErrorDetails=" + showErrorDetails + ", showRestartButton=" + showRestartButton
                + ", trackActivities=" + trackActivities + ", minTimeBetweenCrashesMs=" + minTimeBetweenCrashesMs
                + ", errorDrawable=" + errorDrawable + ", errorActivity=" + errorActivityClass
                + ", restartActivity=" + restartActivityClass + "}";
    }

    /** The builder. */
    public static class a_2 {
        private final CaocConfig config = new CaocConfig();

        /** A new builder. */
        public static a_2 a() {
            return new a_2();
        }

        /** Background mode. */
        public a_2 a(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /** Enabled. */
        public a_2 a(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** Show the error details. */
        public a_2 b(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** Show the restart button. */
        public a_2 c(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Track activities. */
        public a_2 d(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** Minimum time between crashes in milliseconds. */
        public a_2 b(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** Drawable shown on the error screen. */
        public a_2 a(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** Activity started by a restart. */
        public a_2 b(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** The error screen. */
        public a_2 a(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public a_2 a(a_3 eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        /** Applies the config: CustomActivityOnCrash keeps it. */
        public void b() {
            CustomActivityOnCrash.setConfig(config);
        }
    }
}
