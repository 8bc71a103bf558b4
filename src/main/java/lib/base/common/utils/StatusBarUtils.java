/*
 * Adjusts the activity's status bar: lets content draw beneath it under a black tint, or switches
 * its icons between dark and light.
 */
package lib.base.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtils {
    /** Lets the content run under a status bar of the given alpha (0 is fully transparent). */
    public static void setTranslucent(Activity activity, int alpha) {
        Window window = activity.getWindow();
        // Adds the layout flags to the current ones with OR, so flags that are already set stay
        // set.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha runs from 0 to 255 over black; 128 gives a half-dark bar.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    public static void setTextBlack(Activity activity, boolean black) {
        // The light status bar flag exists from API 23, so older versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clearing with & ~ changes only that one flag and leaves the others as they were.
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
