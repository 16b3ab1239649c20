/*
 * One WebViewClient tracks loadFailed through each page load. onPageStarted clears the flag,
 * either error callback may set it, and onPageFinished reads it to choose which listener method
 * runs. With no listener set, nothing is reported.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that keeps page loads inside itself and tells its listener whether the main page loaded
 * or failed.
 */
public class MyWebView extends WebView {

    public interface OnLoadListener {
        void onLoadFailed();

        void onLoadSuccess();
    }

    private OnLoadListener loadListener;
    private boolean loadFailed = false;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared at each start, so an earlier failure does not mark the next page as
                // failed.
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback sets the flag without checking which resource failed.
                loadFailed = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself counts; a missing image or script does not.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished also runs after a failed load, so the flag decides which method
                // is called.
                if (loadListener != null) {
                    if (loadFailed) {
                        loadListener.onLoadFailed();
                    } else {
                        loadListener.onLoadSuccess();
                    }
                }
            }
        });
    }

    public void setLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }
}
