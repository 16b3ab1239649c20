package com.zj.rpocket.web;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.qrcode.CaptureActivity;

/**
 * The calls the web pages make into WebViewActivity, as window.android.*. Results go back to the
 * page through getPhotoURLFromAndroid(url) and getQRcodeFromAPP(text).
 */
public class JsBridge {

    /** Request code WebViewActivity handles for a scan result. */
    public static final int REQUEST_SCAN = 10001;

    private final WebViewActivity activity;

    public JsBridge(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Lets the user take or pick a photo; it is uploaded and its address handed to the page.
     */
    @JavascriptInterface
    public void choosePhoto() {
        // Methods marked @JavascriptInterface run on a WebView background thread, so the dialog is
        // shown on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showChooseTypeDialog(WebViewActivity.ACTION_TYPE_PHOTO);
            }
        });
    }

    /**
     * Opens the scanner; the scanned text is handed to the page.
     */
    @JavascriptInterface
    public void scanQRcode() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scan result comes back to WebViewActivity under REQUEST_SCAN. The extra
                // tells the scanner the request came from the web page.
                activity.startActivityForResult(new Intent(activity, CaptureActivity.class)
                        .putExtra("fromWhere", "machineH5"), REQUEST_SCAN);
            }
        });
    }
}
