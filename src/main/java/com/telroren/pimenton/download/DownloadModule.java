package com.telroren.pimenton.download;

import androidx.annotation.NonNull;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.wtp.log.LoggerFacade;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches each task with OkHttp into "<name>.temp" beside its target and renames it when complete,
 * so a half-written file is never taken for a finished one. A target already being fetched is not
 * fetched twice.
 */
public class DownloadModule extends AbsXService implements IDownloadModule {

    private static final String TAG = "DownloadModule";

    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> running = ConcurrentHashMap.newKeySet();

    @Override
    public void download(DownloadTask task) {
        final File target = task.getFile();
        if (!running.add(target.getPath())) {
            return;
        }
        final Request request = new Request.Builder().url(task.getUrl()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                running.remove(target.getPath());
                LoggerFacade.logWarnWithThrowable(TAG, "download failed: " + task.getUrl(), e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final File temp = new File(target.getPath() + ".temp");
                    target.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream()) {
                        Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    LoggerFacade.logWarnWithThrowable(TAG, "download failed: " + task.getUrl(), e);
                } finally {
                    running.remove(target.getPath());
                }
            }
        });
    }

    @Override
    public void download(List<DownloadTask> tasks) {
        for (DownloadTask task : tasks) {
            download(task);
        }
    }
}
