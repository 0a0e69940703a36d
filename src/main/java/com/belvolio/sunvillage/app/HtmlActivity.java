package com.belvolio.sunvillage.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belvolio.sunvillage.utils.LogUtil;

public class HtmlActivity extends AppCompatActivity {

    protected WebView mWebView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only Back, closes the page; returning false reports the event as not
        // handled.
        finish();
        return false;
    }

    @JavascriptInterface
    public String getVersionName(){
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        String version = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionName+"";
            Log.d("TAG", "getVersionCode: "+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @JavascriptInterface
    public void showLog(String log) {
        LogUtil.d(log);
    }

}
