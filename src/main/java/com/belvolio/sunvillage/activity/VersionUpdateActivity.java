/*
 * Shows the installed version and asks a version service for the latest release, then lets the
 * user start a download when the server's version is newer. onCreate binds the views and reads the
 * installed versionName, then initData sends an asynchronous Retrofit request whose string body is
 * parsed into mBean. A reply with status "200" and at least one result fills the new-version text
 * and description and stores the download URL and version in BaseConfig static fields. btnClick
 * reads mBean too, so pressing update before a usable reply has arrived only shows a wait message.
 */
package com.belvolio.sunvillage.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvolio.sunvillage.R;
import com.belvolio.sunvillage.app.BaseConfig;
import com.belvolio.sunvillage.bean.VersionUpdateBean;
import com.belvolio.sunvillage.impl.DownloadService;
import com.belvolio.sunvillage.impl.IVersionUpdate;
import com.belvolio.sunvillage.utils.GsonUtils;
import com.belvolio.sunvillage.utils.LogUtil;
import com.belvolio.sunvillage.utils.SPManager;
import com.belvolio.sunvillage.utils.StatusBarUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class VersionUpdateActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private TextView tv_title;
    private TextView newDataVersion;
    private TextView currentVersion;
    private TextView versionInfo;
    private String mVersionName;
    private VersionUpdateBean mBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.md_blue_bar));
        initView();
        initData();
    }

    private void initData() {
        // ScalarsConverterFactory delivers the body as a raw String, which GsonUtils parses
        // afterwards.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseConfig.host("http://203.0.113.12:8888/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        IVersionUpdate versionService = retrofit.create(IVersionUpdate.class);

        // The first argument is a fixed value; the second is the app's version name as BaseConfig
        // reports it.
        Call<String> call = versionService.request("ad", BaseConfig.getVersionname(this));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.d(response.body());
                // mBean is written here and read by btnClick, so its null and empty checks there
                // also mean that no usable reply has arrived yet.
                mBean = GsonUtils.fromJson(response.body(), VersionUpdateBean.class);
                if (mBean != null && mBean.getResult() != null && mBean.getResult().size() != 0) {
                    if (mBean.getStatus().equals("200")) {
                        // The view updates are posted to the UI thread; only the first entry of
                        // the result list is used.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                newDataVersion.setText(mBean.getResult().get(0).getVER());
                                versionInfo.setText(mBean.getResult().get(0).getDES());
                                // Kept in BaseConfig static fields, where other code can read the
                                // download URL and version after this activity finishes.
                                BaseConfig.updateurl = mBean.getResult().get(0).getURL();
                                BaseConfig.AppVersion = mBean.getResult().get(0).getVER();
                            }
                        });

                    }

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Runs only when the call itself fails; a reply with a non-200 status or an empty
                // result shows nothing at all.
                Toast.makeText(VersionUpdateActivity.this, "获取更新失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_title = (TextView) mToolbar.findViewById(R.id.tv_title);
        tv_title.setText("版本更新");
        newDataVersion = (TextView) findViewById(R.id.newDataVersion);
        currentVersion = (TextView) findViewById(R.id.currentVersion);
        versionInfo = (TextView) findViewById(R.id.versionInfo);
        PackageInfo info = null;
        try {//当前版本
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionName = info.versionName;
        currentVersion.setText(mVersionName);


    }

    /**
     * Handles the back image and the update button; any other view id does nothing.
     */
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.btn_version_update://下载更新
                if (mBean != null && mBean.getResult() != null && mBean.getResult().size() != 0) {
                    // Both version strings drop their first three characters and the rest is
                    // parsed as an integer: server "1.0.12" against installed "1.0.9" gives 12 >
                    // 9, so the download starts.
                    if (Integer.parseInt(mBean.getResult().get(0).getVER().substring(3)) > Integer.parseInt(mVersionName.substring(3))) {//将服务器的版本和当前APP进行对比
                        // The update flag is stored through SPManager before DownloadService is
                        // started.
                        SPManager.setUpdata(this, true);
                        Toast.makeText(getApplicationContext(), "开始下载", Toast.LENGTH_SHORT).show();
                        startService(new Intent(getApplicationContext(), DownloadService.class));
                        break;
                    } else {
                        Toast.makeText(getApplicationContext(), "暂无可用的更新", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "请稍等", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
