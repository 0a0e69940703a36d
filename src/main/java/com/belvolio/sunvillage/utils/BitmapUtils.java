/*
 * Writes a bitmap as a JPEG to a fixed folder on external storage, asks the media scanner to index
 * the new file so galleries list it, and reports the outcome in a toast.
 */
package com.belvolio.sunvillage.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 工具类，用于保存图片
 */
public class BitmapUtils {
    private static Context context;
    public static void saveImg(Context acontext, Bitmap bitmap) {
        context = acontext;
        //判断是否有SD卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //定义文件夹路径
            String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvolio/img/";
            File dir = new File(fileDir);
            //不存在时，创建文件夹
            if (!dir.exists()) {
                // If the folder cannot be made, opening the output stream throws an IOException,
                // which lands in the catch below with the failure toast.
                dir.mkdirs();
            }
            //获取时间戳，用于作为文件名
            String fileName = System.currentTimeMillis() + "";
            //定义文件
            File imageFile = new File(fileDir + fileName + ".jpg");
            // Files are named by the current time in milliseconds, so two saves in the same
            // millisecond write to the same path and the second replaces the first.
            try {
                //打开文件输出流
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    //输出到文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    // Closing in finally releases the file even when compress or flush throws.
                    out.close();
                }
                //将文件转换为Uri
                Uri uri = Uri.fromFile(imageFile);
                //通知更新相册
                acontext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                Toast.makeText(acontext, "保存成功,相册可查看", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(acontext, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(acontext, "sd卡未被挂载", Toast.LENGTH_SHORT).show();
        }
    }
}
