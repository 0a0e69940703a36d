package com.belvolio.sunvillage.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the WebView of WebActivity for the pages under file:///android_asset/views/.
 */
public class WebViewUtils {

    /**
     * Turns on JavaScript and DOM storage, keeps every link inside this WebView, and exposes the
     * activity's @JavascriptInterface methods to the pages as the object "android".
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void initWebview(Activity activity, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(activity, "android");
    }
}
