package com.telroren.pimenton.flutter.external.handler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telroren.pimenton.flutter.channel.BaseHandler;
import com.telroren.pimenton.utils.CosUploadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads a local file: args {filePath}. Replies {url} with the uploaded file's address, or fails
 * with the upload error.
 */
public class UploadFileHandler extends BaseHandler {

    @Override
    public void execute() {
        String path = getArgs() == null ? null : getArgs().optString("filePath");
        if (TextUtils.isEmpty(path)) {
            fail("empty filePath");
            return;
        }
        upload(this, path);
    }

    /** The upload answers on OkHttp's thread; the reply goes back to Flutter on the main thread. */
    static void upload(BaseHandler handler, String path) {
        Handler main = new Handler(Looper.getMainLooper());
        CosUploadUtils.uploadFile(path, url -> main.post(() -> {
            JSONObject data = new JSONObject();
            try {
                data.put("url", url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.handleArguments(data);
        }), error -> main.post(() -> handler.fail(error.getMessage())));
    }
}
