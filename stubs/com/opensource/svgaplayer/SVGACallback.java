// Stand-in for SVGAPlayer-Android (JitPack com.github.yyued:SVGAPlayer-Android, not served).
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
