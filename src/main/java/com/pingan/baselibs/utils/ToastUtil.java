/*
 * Shows short toasts through the application context. Every variant ends in show(String), and the
 * resource variants first turn the id into text.
 */
package com.pingan.baselibs.utils;

import android.widget.Toast;

import com.pingan.baselibs.BaseApplication;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(BaseApplication.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        show(BaseApplication.get().getString(resId));
    }

    /**
     * showText, showTextRes, showToast and showToastRes only forward to show or showRes,
     * unchanged.
     */
    public static void showText(String text) {
        show(text);
    }

    public static void showTextRes(int resId) {
        showRes(resId);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToastRes(int resId) {
        showRes(resId);
    }
}
