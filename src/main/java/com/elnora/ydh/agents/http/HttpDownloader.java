/*
 * Streams an HTTP response into a file, using a new thread for each call. It posts progress after
 * every chunk, then either a final progress with done set followed by onSuccess, or onFailure.
 * Every callback goes through a Handler on the main looper, so callers can touch the UI directly.
 * One shared instance serves all callers, and requestCode is passed back so a single callback can
 * tell downloads apart.
 */
package com.elnora.ydh.agents.http;

import android.os.Handler;
import android.os.Looper;

import com.elnora.ydh.agents.data.bean.base.MResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file on a background thread; callbacks arrive on the main thread.
 */
public class HttpDownloader {

    /**
     * Created eagerly and holds no state; each download's state lives in its own thread's lambda.
     */
    private static final HttpDownloader INSTANCE = new HttpDownloader();

    public static HttpDownloader getInstance() {
        return INSTANCE;
    }

    public void download(final String url, final String filePath, final int requestCode,
                         final DownloadCallback callback) {
        // Callbacks are posted here because the transfer itself runs on the background thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // getResponseCode sends the request; a connection failure throws IOException here
                // and ends in onFailure.
                int status = conn.getResponseCode();
                // The status is checked before filePath is created, so a failed request leaves no file.
                if (status < 200 || status >= 300) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                final File file = new File(filePath);
                long total = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                        // The lambda runs later on the main thread while total keeps growing, so
                        // each chunk needs its own final copy; chunks of 8192 and 1000 bytes post
                        // 8192 and then 9192.
                        final long soFar = total;
                        mainHandler.post(() -> callback.onProgress(soFar, false, requestCode));
                    }
                }
                final long size = total;
                // Both calls share one posted task, so the done progress always comes directly
                // before onSuccess.
                mainHandler.post(() -> {
                    callback.onProgress(size, true, requestCode);
                    callback.onSuccess(file, requestCode);
                });
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> callback.onFailure(requestCode));
            } finally {
                // Runs on every path, after the streams have closed.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }

    public interface DownloadCallback {

        void onSuccess(File file, int requestCode);

        void onProgress(long progress, boolean done, int requestCode);

        void onResult(MResponse response, int requestCode);

        void onFailure(int requestCode);
    }
}
