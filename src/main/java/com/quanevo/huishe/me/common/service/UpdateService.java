/*
 * Downloads an install package on a background thread, shows progress in an ongoing notification,
 * then opens the system installer and stops itself. onStartCommand checks the url and uses the
 * downloading flag to allow only one download at a time. download does the network and file I/O
 * and reports through updateProgress, finished or failed. Each of these posts to a main-thread
 * Handler, so the notification builder, the flag and stopSelf are only used on the main thread.
 */
package com.quanevo.huishe.me.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 版本更新：下载 intent 里 "url" 指向的安装包，通知栏显示进度，下载完打开安装界面，然后结束服务。
 * 同一时间只下载一个包，下载中再次启动会被忽略。
 */
public class UpdateService extends Service {

    private static final String CHANNEL_ID = "update";
    private static final int NOTIFY_ID = 0x1001;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set in onStartCommand and cleared by finished or failed, all on the main thread. While it is
     * true, a new start command only returns.
     */
    private boolean downloading = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent or a blank url stops the service at once.
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || "".equals(url.trim())) {
            stopSelf();
            // With START_NOT_STICKY the system does not restart the service after its process is
            // killed, so an interrupted download is not resumed.
            return START_NOT_STICKY;
        }
        if (!downloading) {
            downloading = true;
            showNotification();
            // Only the trimmed url is used for the request.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(url.trim());
                }
            }).start();
        }
        return START_NOT_STICKY;
    }

    private void showNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载新版本 0%")
                .setProgress(100, 0, false)
                .setOngoing(true);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    private void download(String url) {
        HttpURLConnection conn = null;
        try {
            // Saves to the app's own external downloads directory, or to the internal files
            // directory when that one is not available.
            File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = getFilesDir();
            }
            dir.mkdirs();
            // The file name is fixed, so every download overwrites the previous package.
            File apk = new File(dir, "update.apk");
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // Any status other than 200 is thrown and ends in failed through the catch below.
            if (conn.getResponseCode() != 200) {
                throw new IllegalStateException("response code " + conn.getResponseCode());
            }
            // getContentLength returns -1 when no length is sent. Percent then stays at 0, and the
            // notification shows 0% until the download ends.
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = 0;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // done × 100 is computed in long, so large files do not overflow. Example:
                    // total 8,000,000 and done 400,000 gives 5, which is posted. Because reads
                    // come in chunks, percent can jump, for example from 5 to 11, and lastPercent
                    // follows the value that was shown.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent >= lastPercent + 5) {
                        lastPercent = percent;
                        updateProgress(percent);
                    }
                }
            } finally {
                // Both streams are closed even if a write fails, and finished is reached only
                // after they are closed without an exception.
                out.close();
                in.close();
            }
            finished(apk);
        } catch (Exception e) {
            e.printStackTrace();
            failed();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void updateProgress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reuses the builder from showNotification, so the icon, title and ongoing flag
                // are kept and only the progress and text change.
                builder.setProgress(100, percent, false).setContentText("正在下载新版本 " + percent + "%");
                notificationManager.notify(NOTIFY_ID, builder.build());
            }
        });
    }

    private void finished(final File apk) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notificationManager.cancel(NOTIFY_ID);
                // The installer is opened before the flag is cleared and the service stops.
                // NEW_TASK is needed because the activity is started from a Service.
                install(apk);
                downloading = false;
                stopSelf();
            }
        });
    }

    private void failed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notificationManager.cancel(NOTIFY_ID);
                MyToast.show(getApplicationContext(), "下载失败，请稍后重试");
                downloading = false;
                stopSelf();
            }
        });
    }

    /**
     * 打开系统安装界面；7.0 起用 FileProvider（authority：包名 + ".fileprovider"，路径见 res/xml/update_file_paths.xml）
     */
    private void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
                // Grants the installer read access to the content uri. Without it the installer
                // could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the installer throws, the user is told where the file was saved so it
            // can be installed by hand.
            MyToast.show(getApplicationContext(), "下载完成，请到 " + apk.getAbsolutePath() + " 安装");
        }
    }
}
