/*
 * Stand-in for NetEase NimUIKit (the IM service, not served): only the user info provider that the
 * limited detail page asks to fetch a user ahead; it fetches nothing.
 */
package com.netease.nim.uikit.api;

public class NimUIKit {
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static class UserInfoProvider {
        public void getUserInfoAsync(String account, Object callback) {
        }
    }
}
