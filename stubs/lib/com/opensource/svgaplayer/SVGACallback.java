/*
 * Stand-in for SVGAPlayer's animation callback (the renderer is not served); names as the app calls them.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** The animation has finished. */
    void qT();

    /** The animation was paused. */
    void qU();

    void onStep(int frame, double percentage);

    void onPause();
}
