package com.pingan.baselibs.utils.image;

import com.pingan.baselibs.utils.ImageLoadUtil;

/**
 * Another name of {@link ImageLoadUtil}.
 */
public class ImageLoader extends ImageLoadUtil {
}
