/*
 * Renders a view into a bitmap and writes it as a JPEG into a folder on external storage. It then
 * broadcasts a media scan for that file so gallery apps list it.
 */
package com.quanevo.huishe.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把界面截成图片并保存到相册
 */
public class BitMapToFile {

    /**
     * 按View当前的大小把它画到一张Bitmap上
     */
    public static Bitmap getViewBitmap(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view, its background and its children as they are at this moment.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存到 外部存储/huishe 目录，并通知媒体库扫描，使相册里能看到
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // Needs write access to external storage; the result of mkdirs is not checked, so a
        // failure shows up when the file is opened and is handled by the catch.
        File appDir = new File(Environment.getExternalStorageDirectory(), "huishe");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Named by the current time in milliseconds.
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 keeps the most detail and gives the largest file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure no scan is requested, and the finally block still closes the stream.
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
