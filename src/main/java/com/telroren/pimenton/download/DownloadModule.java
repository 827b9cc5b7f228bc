package com.telroren.pimenton.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telroren.oak.componentkit.service.AbsXService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads with OkHttp on a small thread pool. Each file is written to a ".tmp" file beside the
 * target and renamed when complete, so a target file is always whole. A URL already being
 * fetched is not fetched twice at once; a failed download leaves no file. The task's listener,
 * if any, is told the outcome on the main thread.
 */
public class DownloadModule extends AbsXService implements IDownloadModule {

    private static final String TAG = "DownloadModule";

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /** The tasks of each download under way, by URL and target: the first one fetches, all are told. */
    private final Map<String, List<DownloadTask>> running = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void download(DownloadTask task) {
        if (task == null || TextUtils.isEmpty(task.getUrl())) {
            return;
        }
        String key = task.getUrl() + "\n" + task.getTargetFile().getPath();
        synchronized (running) {
            List<DownloadTask> same = running.get(key);
            if (same != null) {
                same.add(task);
                return;
            }
            running.put(key, new ArrayList<>(Collections.singletonList(task)));
        }
        executor.execute(() -> {
            boolean fetched = false;
            List<DownloadTask> told;
            try {
                fetch(task);
                fetched = true;
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "download failed: " + task.getUrl(), e);
            } finally {
                synchronized (running) {
                    told = running.remove(key);
                }
            }
            boolean outcome = fetched;
            for (DownloadTask each : told) {
                if (each.getListener() != null) {
                    main.post(() -> each.getListener().onFinished(outcome));
                }
            }
        });
    }

    @Override
    public void download(List<DownloadTask> tasks) {
        if (tasks == null) {
            return;
        }
        for (DownloadTask task : tasks) {
            download(task);
        }
    }

    private void fetch(DownloadTask task) throws IOException {
        File target = task.getTargetFile();
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(target.getPath() + ".tmp");
        Request request = new Request.Builder().url(task.getUrl()).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream()) {
                Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }
}
