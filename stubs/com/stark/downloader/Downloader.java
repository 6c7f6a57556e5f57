/*
 * Stand-in for the maker's download library (not to be had here): an HTTP download off the main thread into the
 * public pictures folder (saveToPublic) or the app's own files, with start, progress and the result on the main thread.
 */
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public interface ICallback {
        void onStart(int id);

        void onProgress(long soFar, long total, int percent);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause failCause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context.getApplicationContext();
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = NEXT_ID.getAndIncrement();
            main.post(() -> callback.onStart(id));
            File dir = mSaveToPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) : mContext.getFilesDir();
            File file = new File(dir, mFileName);
            new Thread(() -> {
                try {
                    download(file, (soFar, total, percent) -> main.post(() -> callback.onProgress(soFar, total, percent)));
                    main.post(() -> callback.onComplete(Uri.fromFile(file)));
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> callback.onFail(new FailCause(e)));
                }
            }, "downloader-" + id).start();
        }

        private interface Progress {
            void report(long soFar, long total, int percent);
        }

        private void download(File file, Progress progress) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                File dir = file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long soFar = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        soFar += n;
                        int percent = total > 0 ? (int) (soFar * 100 / total) : 0;
                        if (percent != lastPercent) progress.report(soFar, total, lastPercent = percent);
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
