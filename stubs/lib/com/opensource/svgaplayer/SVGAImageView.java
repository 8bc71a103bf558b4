/*
 * Stand-in for SVGAPlayer's animation view (the renderer is not served): draws nothing; a started
 * animation runs for a fixed time per loop on the main looper and then ends through the callback's onFinished().
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    static final long LOOP_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onFinished();
            }
        }
    };
    private int loops;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, LOOP_MILLIS * Math.max(loops, 1));
    }

    public void stopAnimation() {
        handler.removeCallbacks(finish);
    }
}
