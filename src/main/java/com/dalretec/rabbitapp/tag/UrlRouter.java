package com.dalretec.rabbitapp.tag;

import android.app.Activity;
import android.text.TextUtils;

import com.dalretec.rabbitapp.PageNavigator;

/**
 * Opens a link of the server's: web links in the web screen.
 */
public class UrlRouter {
    public static void route(Activity activity, String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            PageNavigator.openWeb(activity, url, null, true);
        }
    }
}
