/*
 * Stand-in for the youth Banner 1.4 image loader (see Banner): the app's code puts a path into a view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
