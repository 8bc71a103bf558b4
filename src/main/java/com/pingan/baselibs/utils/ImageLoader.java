package com.pingan.baselibs.utils;

/**
 * Another name of {@link ImageLoadUtil}.
 */
public class ImageLoader extends ImageLoadUtil {
}
