// Stand-in for MVVMHabit's me.goldze.mvvmhabit.crash.CaocConfig: the crash-screen settings, built
// through CaocConfig.Builder and kept by CustomActivityOnCrash.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

import java.io.Serializable;

import me.goldze.mvvmhabit.crash.CustomActivityOnCrash.EventListener;

public class CaocConfig implements Serializable {
    /**
     * Defaults to 0 here, unlike the library, whose default shows the custom error screen; this
     * stub's crash handler does not read it.
     */
    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities;
    /**
     * Defaults to 0 here, so no crash counts as too soon, unlike the library's 3000 ms default.
     */
    int minTimeBetweenCrashesMs;
    Integer errorDrawable;
    Class<? extends Activity> errorActivityClass;
    Class<? extends Activity> restartActivityClass;
    EventListener eventListener;

    @Override
    public String toString() {
        return "CaocConfig{backgroundMode=" + backgroundMode + ", enabled=" + enabled
                + ", showErrorDetails=" + showErrorDetails + ", showRestartButton=" + showRestartButton
                + ", trackActivities=" + trackActivities + ", minTimeBetweenCrashesMs=" + minTimeBetweenCrashesMs
                + ", errorDrawable=" + errorDrawable + ", errorActivity=" + errorActivityClass
                + ", restartActivity=" + restartActivityClass + "}";
    }

    /** The builder. */
    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        /** A new builder. */
        public static Builder create() {
            // Starts from fresh defaults, unlike the library, which copies the currently applied
            // config.
            return new Builder();
        }

        /** Background mode. */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /** Enabled. */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** Show the error details. */
        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** Show the restart button. */
        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Track activities. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** Minimum time between crashes in milliseconds. */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** Drawable shown on the error screen. */
        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** Activity started by a restart. */
        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** The error screen. */
        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public Builder eventListener(EventListener eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        /** Applies the config: CustomActivityOnCrash keeps it. */
        public void apply() {
            CustomActivityOnCrash.setConfig(config);
        }
    }
}
