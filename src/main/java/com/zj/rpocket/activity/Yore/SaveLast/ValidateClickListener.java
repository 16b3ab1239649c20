/*
 * Runs the activity's required-field check when a debounced click fires.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

class ValidateClickListener extends YoreAddPollingActivity.DebouncedClickListener {
    final YoreAddPollingActivity activity;

    ValidateClickListener(YoreAddPollingActivity activity) {
        // The qualified activity.super() call supplies the enclosing instance that the inner class
        // DebouncedClickListener of YoreAddPollingActivity needs.
        activity.super();
        this.activity = activity;
    }

    @Override
    protected void onDebouncedClick() {
        activity.validateRequiredFields();
    }
}
