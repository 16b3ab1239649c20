/*
 * One enum constant holds a process-wide enabled flag, false until set.
 */
package com.zj.rpocket.other;

public enum Globe {
    INSTANCE;
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
