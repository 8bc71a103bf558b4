package com.pingan.baselibs.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's one image loader; utils.ImageLoader and utils.image.ImageLoader are its other names.
 */
public class ImageLoadUtil {
    public static void loadImage(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(String url, ImageView view) {
        loadImage(url, view);
    }

    public static void loadResized(String url, ImageView view, int width, int height) {
        Glide.with(view).load(url).override(width, height).into(view);
    }
}
