/*
 * Keeps the screen's pixel width and height in static fields; they read 0 until init runs and then
 * hold the values from the last init call.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
