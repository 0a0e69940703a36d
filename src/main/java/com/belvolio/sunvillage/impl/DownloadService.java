/*
 * Downloads an updated APK through the system DownloadManager and, when a download-complete
 * broadcast arrives, opens the package installer only if the file carries this app's package name
 * and signatures. onStartCommand registers the completion receiver first and then enqueues the
 * download. The receiver stops the service after each broadcast, whether or not it installs, and
 * onDestroy unregisters it. The download URL comes from BaseConfig, and the file name is built
 * from BaseConfig.AppVersion both when the file is saved and when it is opened.
 */
package com.belvolio.sunvillage.impl;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.belvolio.sunvillage.app.BaseConfig;

import java.io.File;
import java.util.Arrays;

public class DownloadService extends Service {

    private DownloadManager dm;
    private long downloadId;
    private BroadcastReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so binding yields no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 下载完成后安装
        // A second start replaces the receiver, so the earlier one is released first.
        if (receiver != null) unregisterReceiver(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //获取下载的文件
                File apk = new File(Environment.getExternalStorageDirectory() + "/download/阳光村务" + BaseConfig.AppVersion + ".apk");
                // An unparsable file, a different package name or different signatures skip the
                // installer, but the service still stops below.
                if (isSignedLikeThisApp(apk)) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK is required because the activity is started from a service context
                    // rather than from an activity.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(Uri.fromFile(apk),
                            "application/vnd.android.package-archive");
                    startActivity(install);
                }
                // 结束掉服务
                DownloadService.this.stopSelf();
            }
        };
        // The receiver is registered before the download is enqueued, so a download that finishes
        // quickly still reaches it.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // 开始下载
        startDownload();
        // START_STICKY lets the system recreate a killed service, which runs onStartCommand again
        // and so registers a new receiver and enqueues another download.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // 完成之后取消注册
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(BaseConfig.updateurl));
        request.setMimeType("application/vnd.android.package-archive");
        // The name embeds BaseConfig.AppVersion, which is the same value the receiver uses to find
        // the file.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "阳光村务" + BaseConfig.AppVersion + ".apk");
        // enqueue returns at once, and the system download service carries out the transfer in the
        // background.
        downloadId = dm.enqueue(request);
    }

    /**
     * Returns true only when the archive parses, names this app's package and has a signature
     * array equal, element by element and in order, to the installed app's; a missing installed
     * package also gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
