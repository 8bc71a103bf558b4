/*
 * Stand-in for NetEase NimUIKit's user info provider (see NimUIKit): with no IM service, it fetches
 * nothing.
 */
package com.netease.nim.uikit.api;

public class UserInfoProvider {
    /** Refreshes the IM's copy of the account's user info; here there is none. */
    public void getUserInfoAsync(String account, Object callback) {
    }
}
