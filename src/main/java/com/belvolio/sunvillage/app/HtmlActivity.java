/*
 * Base activity for web pages where the back key closes the screen instead of going back in the
 * page. Its two methods marked with JavascriptInterface can be called from page scripts once the
 * object is registered on a WebView.
 */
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
        // Back closes the page; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public String getVersionName(){
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        String version = null;
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            // Appending an empty string turns a null versionName into the text null; if the
            // package lookup fails, the method returns null.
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
