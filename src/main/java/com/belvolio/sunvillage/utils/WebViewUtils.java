package com.belvolio.sunvillage.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the WebView of WebActivity for the pages under file:///android_asset/views/.
 */
public class WebViewUtils {

    /**
     * Turns on JavaScript, keeps every link inside this WebView, and exposes the activity's
     * @JavascriptInterface methods to the pages as the object "android".
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void initWebview(Activity activity, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(activity, "android");
    }
}
