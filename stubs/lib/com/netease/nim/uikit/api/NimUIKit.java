/*
 * Stand-in for NetEase NimUIKit (the IM service and its screens, not served): the members the app
 * calls. No IM service runs here, so a chat opens nothing.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

public class NimUIKit {
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    /** Opens the private chat with the account; here there is none to open. */
    public static void startP2PSession(Context context, String account) {
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
