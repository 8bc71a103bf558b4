package com.dalretec.modellib.net;

/**
 * Where the app's requests go. StartActivity replaces {@link #baseUrl} with the stored server URL.
 */
public class NetConfig {
    public static String baseUrl = "https://api.rabbitapp.example/";
    public static boolean debug;

    public static void setDebug(boolean debug) {
        NetConfig.debug = debug;
    }
}
