package com.telroren.pimenton.utils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a file to the log bucket (LogPaths.cosBaseUrl) with a plain HTTP PUT of the object,
 * named after the file. Callbacks arrive on OkHttp's thread.
 */
public final class CosUploadUtils {

    private static final OkHttpClient client = new OkHttpClient();

    private CosUploadUtils() {
    }

    /**
     * onSuccess receives the remote path of the object; onError any failure, including a missing
     * file or a non-2xx answer.
     */
    public static void uploadFile(String filePath, Consumer<String> onSuccess, Consumer<Throwable> onError) {
        final File file = new File(filePath);
        if (!file.isFile()) {
            onError.accept(new IOException("no such file: " + filePath));
            return;
        }
        final String remotePath = LogPaths.cosBaseUrl + file.getName();
        final Request request = new Request.Builder()
                .url(remotePath)
                .put(RequestBody.create(file, MediaType.get("application/zip")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                onError.accept(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                if (response.isSuccessful()) {
                    onSuccess.accept(remotePath);
                } else {
                    onError.accept(new IOException("upload failed: HTTP " + response.code()));
                }
            }
        });
    }
}
