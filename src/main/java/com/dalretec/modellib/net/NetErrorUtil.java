package com.dalretec.modellib.net;

public class NetErrorUtil {
    /** The server's message for an error it answered, else a general one. */
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return throwable.getMessage();
        }
        return "网络连接失败，请稍后重试";
    }
}
