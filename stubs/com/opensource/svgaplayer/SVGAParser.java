// Stand-in for SVGAPlayer-Android (JitPack com.github.yyued:SVGAPlayer-Android, not served).
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Decodes SVGA files from the app's assets: a file that is there completes, a missing one fails. */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream ignored = context.getAssets().open(name)) {
            callback.onComplete(new SVGAVideoEntity(name));
        } catch (IOException missing) {
            callback.onError();
        }
    }
}
