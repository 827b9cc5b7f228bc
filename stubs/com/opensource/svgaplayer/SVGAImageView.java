// Stand-in for SVGAPlayer-Android's SVGAImageView (JitPack, not served): an ImageView that shows
// what is loaded into it and keeps whether it plays; nothing animates.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;
    private boolean stopped;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void startAnimation() {
        // Only the flags change: nothing plays, and the kept callback is never called, whereas the
        // library steps through the loaded animation and reports pause, repeat, step and finish.
        animating = true;
        stopped = false;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void stopAnimation() {
        animating = false;
        stopped = true;
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isStopped() {
        return stopped;
    }
}
