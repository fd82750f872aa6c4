/*
 * Downloads an APK from a URL given in the start intent and reports progress in a single
 * notification with id 0, which each notify call replaces. onHandleIntent builds the notification
 * and runs DownloadTask's two steps directly on the service worker thread. downloadFile chooses
 * storage through hasSpaceFor, which also creates apkFile, then streams the body to that file. It
 * updates the notification and posts a VersionUpdate event on EventBus at each progress step.
 * onPostExecute maps the result code to the final notification and, on success, opens the system
 * package installer.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.torritor.sellers.R;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.other.VersionUpdate;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;

public class UpdateService extends IntentService {
    private String appName = null;
    private String appUrl = null;
    private File storageDir = null;
    private File apkFile = null;
    private boolean finished = false;

    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent launchIntent = null;
    private PendingIntent pendingIntent = null;

    /**
     * The no-argument constructor below is the one Android uses to instantiate the service; this
     * one allows a custom worker thread name.
     */
    public UpdateService(String name) {
        super(name);
    }

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The app name serves both as notification text and as the base of the APK file name.
        appName = intent.getStringExtra("appname");
        appUrl = intent.getStringExtra("appurl");
        // Create notification
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.mipmap.app_logo;

        // Each user-visible string is looked up by key and falls back to hard-coded text when the
        // lookup returns empty.
        String downloadnow = NameLookup.getLangValue("Downloading");
        if (TextUtils.isEmpty(downloadnow)) {
            downloadnow = "正在下载";
        }
        notification.tickerText = downloadnow + " " + appName;
        notification.when = System.currentTimeMillis();

        launchIntent = new Intent(this, UserApplication.class);
        pendingIntent = PendingIntent.getActivity(this, 0,
                launchIntent, 0);
        notification.contentIntent = pendingIntent;
        // Cancelling the pending intent leaves the in-progress notification without a usable tap
        // action; the success path later installs a new one that opens the installer.
        notification.contentIntent.cancel();

        notification.contentView = new RemoteViews(getPackageName(),
                R.layout.notification_item);
        notification.contentView.setTextViewText(R.id.notificationTitle, appName + " " + downloadnow);
        notification.contentView.setTextViewText(R.id.notificationPercent, "0MB (0%)");
        // The bar uses a 0 to 10000 scale and starts indeterminate until the first data chunk
        // replaces it with a determinate value.
        notification.contentView.setProgressBar(R.id.notificationProgress, 10000,
                0, true);
        notificationManager.notify(0, notification);

        DownloadTask task = new DownloadTask();
        // Both task steps run synchronously here instead of through execute(), so the download
        // blocks this worker thread and the result is handled before onHandleIntent returns.
        task.onPostExecute(task.doInBackground());
    }

    class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            return downloadFile(appUrl);
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Result codes come from downloadFile: 1 means complete, -1 means not enough storage,
            // and -2 means any other failure.
            if (result == 1) {
                // The file is made world-readable so that the installer, running as another app,
                // can read it from the path given by Uri.fromFile.
                String chmod = "chmod 644 " + apkFile.getPath();
                try {
                    Runtime.getRuntime().exec(chmod);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                Uri uri;
                // On Android N and later a file Uri outside the app cannot be passed to another
                // app, so a content Uri is built through the FileProvider authority that the
                // manifest must declare.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //provider authorities
                    uri = FileProvider.getUriForFile(UpdateService.this, "com.torritor.zt.fileProvider", apkFile);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                Intent installer = new Intent(Intent.ACTION_VIEW);
                installer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Granted temporary permission to read files
                    installer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                installer.setDataAndType(uri, "application/vnd.android.package-archive");
                // Tapping the finished notification now reopens the installer, and auto-cancel
                // removes the notification after that tap.
                pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installer, 0);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(R.id.notificationPercent, "");
                String downComplete = NameLookup.getLangValue("Download completed, click Installation");
                if (TextUtils.isEmpty(downComplete)) {
                    downComplete = "下载完成，点击安装";
                }
                notification.contentView.setTextViewText(R.id.notificationTitle, downComplete);
                notification.contentView
                        .setViewVisibility(R.id.notificationProgress, View.GONE);
                notification.tickerText = appName + downComplete;
                notification.when = System.currentTimeMillis();
                notification.defaults = Notification.DEFAULT_SOUND;
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                // The installer is also launched right away, so the user does not need to tap the
                // notification.
                startActivity(installer);
                stopSelf();
            } else if (result == -1) {
                String prompt = NameLookup.getLangValue("Download failed");
                if (TextUtils.isEmpty(prompt)) {
                    prompt = "下载失败";
                }
                String failedPrompt = NameLookup.getLangValue("Download failure, insufficient memory");
                if (TextUtils.isEmpty(failedPrompt)) {
                    failedPrompt = "下载失败，内存不足";
                }
                notification.tickerText = appName + prompt;
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.notificationTitle, failedPrompt);
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notification.defaults = Notification.DEFAULT_SOUND;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == -2) {
                String downFailed = NameLookup.getLangValue("Download failed");
                if (TextUtils.isEmpty(downFailed)) {
                    downFailed = "下载失败";
                }
                notification.tickerText = appName + downFailed;
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(R.id.notificationPercent,
                        downFailed);
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notification.defaults = Notification.DEFAULT_SOUND;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }

    }

    /**
     * Returns 1 when the whole body is written, -1 when hasSpaceFor rejects the size, and -2 for a
     * non-200 status, a missing entity or stream, a short body or any exception.
     */
    private int downloadFile(String url) {
        // Create request
        HttpGet request = null;
        try {
            URI uri = new URI(url);
            request = new HttpGet(uri);
        } catch (URISyntaxException e) {
            // A URL that fails strict URI parsing is retried with spaces replaced by '+' through
            // HttpGet's string constructor.
            url = url.replace(' ', '+');
            request = new HttpGet(url);
            e.printStackTrace();
        }

        DefaultHttpClient httpClient = new DefaultHttpClient();
        InputStream is = null;
        FileOutputStream fos = null;
        // Execute request
        try {
            // Sets the hostname verifier on the shared default SSL socket factory before the
            // request runs.
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(
                    new BrowserCompatHostnameVerifier());
            HttpResponse httpResponse = httpClient.execute(request);

            if ((null != httpResponse)
                    && (200 == httpResponse.getStatusLine().getStatusCode())) {
                HttpEntity entity = httpResponse.getEntity();
                if (entity == null) {
                    return -2;
                }
                long total = entity.getContentLength();
                // hasSpaceFor must run before any write, because it is the only place that assigns
                // apkFile. When content length is unknown (-1), only the 1 MiB margin is required.
                if (!hasSpaceFor(total)) {
                    if (request != null) {
                        request.abort();
                    }
                    return -1;
                }
                long count = 0;
                int percent = 0;
                // Notification and EventBus updates are throttled to roughly every 5 percent
                // rather than to every 4096-byte chunk.
                int update = 5;
                String size;
                is = entity.getContent();
                if (is != null) {
                    fos = new FileOutputStream(apkFile, false);
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, read);
                        count += read;
                        // The first chunk always updates the notification, then each chunk whose
                        // integer percent reaches the next threshold does. For example, with total
                        // 1000: count 60 gives 6, which is at least 5, so the threshold becomes
                        // 10. Because the threshold rises by only 5 per update, one large chunk
                        // can leave several updates due on the following chunks.
                        if (percent == 0 || (int) (100l * count / total) >= percent) {
                            percent += update;
                            size = formatProgress(count, total);
                            notification.contentView.setTextViewText(
                                    R.id.notificationPercent, size);
                            notification.contentView
                                    .setProgressBar(R.id.notificationProgress,
                                            10000, (int) (10000l * count / total),
                                            false);
                            notificationManager.notify(0, notification);

                            VersionUpdate v = new VersionUpdate();
                            // The same 0 to 10000 scale used by the notification bar is sent to
                            // EventBus subscribers.
                            v.setProgress((int) (10000l * count / total));
                            v.setSize(size);
                            EventBus.getDefault().post(v);
                        }
                    }
                    fos.flush();

                    // An unknown length (negative total) is treated as complete once the stream
                    // ends; otherwise a body shorter than its declared length falls through to -2.
                    if (total < 0 || count >= total) {
                        return 1;
                    }
                } else {
                    return -2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        } finally {
            // Runs on every return path, so the streams and the client's connection manager are
            // released even after the early -1 and -2 returns.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }

        return -2;
    }
    private boolean hasSpaceFor(long length) {
        // Requires the content length plus 1 MiB free. External storage is preferred when mounted,
        // with internal storage as the fallback. The chosen location is stored as a side effect
        // through setDownloadDir.
        long total = length + 1048576L;
        if (StorageUtils.isExternalStorageMounted()) {// 有SD卡
            if (StorageUtils.getExternalAvailableSize() > total) {
                // SD卡内存够
                setDownloadDir(true);
                return true;
            } else if (StorageUtils.getInternalAvailableSize() > total) {
                // 手机内存够
                setDownloadDir(false);
                return true;
            } else {
                // 都不够
                return false;
            }
        } else {// 无SD卡
            if (StorageUtils.getInternalAvailableSize() > total) {
                // 手机内存够
                setDownloadDir(false);
                return true;
            } else {
                // 都不够
                return false;
            }
        }
    }

    /**
     * Produces text such as "1.5MB/3.0MB (50.0%)" from the sizes and percent formatted below.
     */
    public static String formatProgress(long now, long total) {
        StringBuffer sb = new StringBuffer();
        sb.append(formatSize(now)).append("/").append(formatSize(total)).append(" ")
                .append(formatPercent(now, total));
        return sb.toString();
    }

    /**
     * Rounds to one decimal in B, KB or MB. For example, 1536 gives 1536/1024*10 = 15, rounded to
     * 15, then divided by 10 to give "1.5KB". Negative sizes and sizes of 1 GiB or more give an
     * empty string.
     */
    public static String formatSize(long size) {
        float f = size;
        if (size >= 0 && f < 1024f) {
            return Math.round(size * 10d) / 10d + "B";
        } else if (f >= 1024f && f < 1024f * 1024f) {
            return Math.round(f / 1024f * 10f) / 10d + "KB";
        } else if (f >= 1024f * 1024f && f < 1024f * 1024f * 1024f) {
            return Math.round(f / (1024f * 1024f) * 10f) / 10d + "MB";
        } else {
            return "";
        }
    }

    public static String formatPercent(long now, long total) {
        StringBuffer sb = new StringBuffer();
        String p = null;
        // A zero total returns "(0.0%)" instead of dividing by zero; otherwise 512 of 1024 gives
        // "(50.0%)".
        if (total == 0) {
            p = "0.0";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");
            double n = (double) now / total * 100;
            p = df.format(n);
        }
        sb.append("(").append(p).append("%").append(")");
        return sb.toString();
    }

    private void setDownloadDir(boolean haveSDcard) {
        if (haveSDcard) {
            storageDir = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/com.torritor.zt/images/", "apk_cache/");
        } else {
            storageDir = getFilesDir();
        }
        // Taking getName() of appName + ".apk" keeps only the last path segment, so separators in
        // the app name cannot place the file in another directory.
        apkFile = new File(storageDir.getPath(), new File(appName + ".apk").getName());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An old file with the same name is replaced by an empty one, so each download starts
            // from zero bytes.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
