/*
 * Stand-in for SVGAPlayer's animation callback (the renderer is not served).
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** The animation has finished. */
    void onFinished();

    /** The animation starts its next loop. */
    void onRepeat();

    void onStep(int frame, double percentage);

    void onPause();
}
