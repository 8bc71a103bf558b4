/*
 * Wraps SVGAParser's URL parse so that a caller gets one callback with two outcomes, and a URL
 * string that can't be parsed counts as a failure too.
 */
package com.pingan.baselibs.utils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads SVGA animations by URL; the results come on the main thread.
 */
public class SvgaUtils {

    public interface LoadCallback {
        void onLoaded(SVGAVideoEntity videoItem);

        void onFailed();
    }

    public static void loadUrl(SVGAParser parser, String url, final LoadCallback callback) {
        try {
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    callback.onLoaded(videoItem);
                }

                @Override
                public void onError() {
                    callback.onFailed();
                }
            });
        } catch (MalformedURLException e) {
            callback.onFailed();
        }
    }
}
