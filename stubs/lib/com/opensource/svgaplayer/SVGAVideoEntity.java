/*
 * Stand-in for SVGAPlayer's parsed animation (the renderer is not served): holds the fetched file as is.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
