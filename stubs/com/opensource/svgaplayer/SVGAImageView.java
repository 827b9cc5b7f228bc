// Stand-in for SVGAPlayer-Android's SVGAImageView (JitPack, not served): an ImageView that shows
// what is loaded into it; nothing animates.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    private boolean stopped;

    public void stopAnimation() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    private boolean animating;

    public void startAnimation() {
        animating = true;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }
}
