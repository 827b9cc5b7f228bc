/*
 * Picks one image through the current BaseFlutterBoostActivity and passes its path to
 * UploadFileHandler.upload, which sends the reply. A file Uri is uploaded from its own path. Any
 * other Uri is first copied into the activity's cache directory, so the uploader always gets a
 * plain file path.
 */
package com.telroren.pimenton.flutter.external.handler;

import android.app.Activity;
import android.net.Uri;

import com.idlefish.flutterboost.FlutterBoost;
import com.telroren.pimenton.flutter.activities.BaseFlutterBoostActivity;
import com.telroren.pimenton.flutter.channel.BaseHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Picks one image for the room cover and uploads it. Replies {url}; a cancelled pick replies
 * cancel.
 */
public class EditRoomCoverHandler extends BaseHandler {

    @Override
    public void execute() {
        Activity activity = FlutterBoost.instance().currentActivity();
        if (!(activity instanceof BaseFlutterBoostActivity)) {
            fail("no flutter container");
            return;
        }
        ((BaseFlutterBoostActivity) activity).pickImages(1, uris -> {
            // An empty pick list means the user backed out, so the call ends with cancel instead
            // of an error.
            if (uris.isEmpty()) {
                cancel();
                return;
            }
            Uri uri = uris.get(0);
            if ("file".equals(uri.getScheme())) {
                UploadFileHandler.upload(this, uri.getPath());
                return;
            }
            // A gallery image is a content Uri: its bytes are copied to a file first.
            File copy = new File(activity.getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            // The copy is named from the current time in milliseconds, with cover_ before it and
            // .jpg after it.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                fail(e.getMessage());
                return;
            }
            UploadFileHandler.upload(this, copy.getPath());
        });
    }
}
