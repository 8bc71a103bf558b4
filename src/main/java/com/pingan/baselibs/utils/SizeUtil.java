/*
 * Converts dp to whole pixels. Adding 0.5 before the cast rounds to the nearest pixel, so 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.pingan.baselibs.utils;

import com.pingan.baselibs.BaseApplication;

public class SizeUtil {
    public static int dp2px(float dp) {
        return (int) (dp * BaseApplication.get().getResources().getDisplayMetrics().density + 0.5f);
    }
}
