/*
 * Shows a web page chosen by the launch intent's title and id, and exposes methods to the page's
 * JavaScript. actionStart packs title, id and sourcetype into the intent; initView reads them
 * back, sets up the web view and calls loadUrl, which maps the title to a remote address or a
 * bundled asset page with the id appended. Pages report back through setIdeaId and
 * setTitleContent, whose values the answer button from showAnswerBtn forwards to AnswerActivity.
 * getPhone and getAccess_token return values only while a bundled asset page is showing.
 */
package com.belvolio.sunvillage.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.Bind;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.BaseActivity1;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.utils.WebViewUtils;
import com.belvolio.sunvillage.widget.Header;
import com.belvolio.sunvillage.widget.WaitingDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class WebActivity extends BaseActivity1 {
    @Bind(R.id.wb)
    WebView webView;
    @Bind(R.id.header)
    Header header;
    Dialog dialog;
    String title = "";
    String id = "";
    String sourcetype = "";
    /**
     * Uses an empty sourcetype, which getSourcetype later hands to the page.
     */
    public static void actionStart(Context context, String title, String id){
       actionStart(context,title,id,"");
    }
    public static void actionStart(Context context, String title, String id, String sourcetype){
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        intent.putExtra("sourcetype",sourcetype);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        dialog = new WaitingDialog(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        sourcetype = getIntent().getStringExtra("sourcetype");
        header.setText(title);
        WebViewUtils.initWebview(this,webView);
        loadUrl();
    }
    /**
     * The click reads askId, askTitle and askContent when it is tapped, not when the button is
     * added, so values the page sets later are the ones sent.
     */
    void showAnswerBtn(){
        header.setRightBtn("+回答问题");
        header.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerActivity.actionStart(WebActivity.this,askId,askTitle,askContent);
            }
        });
    }
    void loadUrl(){
        String url = "";
        // A null or empty title loads nothing; any other title without its own case falls to the
        // default asset page, so title X with id 7 loads tzgg_xxnr.html?id=7.
        if (!TextUtils.isEmpty(title)){
            switch (title){
                case "产权流转":
                    url = "http://hzx.jsnc.gov.cn/";
                    break;

                case "三资监管":
                    url = BaseConfig.host("http://203.0.113.150:7001/sanzi");
                    break;
                case "请您监督":
                case "意见查看":
                    url ="file:///android_asset/views/cunganbu/yjck_detail.html?id=" + id;
                    // Only these two titles get the answer button in the header.
                    showAnswerBtn();
                    break;
                case "所有提问":
                case "我的提问":
                    url ="file:///android_asset/views/woyaotiwen/wtnr.html?id=" + id;
                    break;
                case "所有工作":
                case "我的工作":
                    url ="file:///android_asset/views/cunganbu/gznr.html?id=" + id;
                    break;
                default:
                    url ="file:///android_asset/views/tongzhigonggao/tzgg_xxnr.html?id=" + id;
                    break;

            }
            webView.loadUrl(url);
        }

    }
    @JavascriptInterface
    public String getSourcetype(){
        return sourcetype;
    }

    /**
     * JavaScript interface calls arrive off the UI thread, so showing and dismissing the dialog
     * are posted to it.
     */
    @JavascriptInterface
    public void showDialog(){
        runOnUiThread(dialog::show);
    }
    @JavascriptInterface
    public void dismissDialog(){
        runOnUiThread(dialog::dismiss);
    }

    /**
     * Returns null when the package lookup fails; otherwise the + "" turns a null versionName into
     * the text "null".
     */
    @JavascriptInterface
    public String getVersionName() {
        PackageManager packageManager = getPackageManager();
        String versionName = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName + "";
            Log.d("TAG","getVersionCode: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    @JavascriptInterface
    public void showLog(String s) {
        LogUtil.d(s);
    }

    @JavascriptInterface
    public void back() {
        finish();
    }
    /**
     * Set by the page through setIdeaId and read when the answer button is tapped; starts empty.
     */
    String askId = "";
    @JavascriptInterface
    public void setIdeaId(String id){
        askId = id;
    }

    String askTitle = "";
    String askContent = "";

    private boolean isAssetPage() {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return webView == null ? null : webView.getUrl();
            }
        });
        runOnUiThread(task);
        try {
            String current = task.get();
            return current != null && current.startsWith("file:///android_asset/");
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
    }

    @JavascriptInterface
    public String getPhone() {
        // Any page outside the bundled assets receives an empty string instead of the phone value.
        if (!isAssetPage()) {
            return "";
        }
        return BaseConfig.phone;
    }

    @JavascriptInterface
    public String getAccess_token() {
        if (!isAssetPage()) {
            return "";
        }
        return BaseConfig.ACCESS_TOKEN;
    }

    /**
     * Unlike getPhone and getAccess_token, this answers on every page without the asset check.
     */
    @JavascriptInterface
    public String getUrl() {
        return BaseConfig.getUrl(getApplicationContext());
    }

    /**
     * Stores the question title and content that the answer button passes on to AnswerActivity.
     */
    @JavascriptInterface
    public void setTitleContent(String t,String c) {
        askTitle = t;
        askContent = c;
    }
}
