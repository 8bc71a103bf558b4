/*
 * Keeps the signed-in user and the profile as JSON strings in the PropertiesUtil settings,
 * converting them with one shared Gson. Each read parses the stored string again into a new
 * object. Gson maps a missing (null) string to null.
 */
package com.dalretec.modellib.manager;

import com.dalretec.modellib.data.model.ProfileInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.google.gson.Gson;
import com.pingan.baselibs.utils.PropertiesUtil;

/**
 * The signed-in user and this device's profile, kept in the stored settings.
 */
public class UserManager {
    private static final Gson gson = new Gson();

    public static UserInfo getUserInfo() {
        return gson.fromJson(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_INFO, null), UserInfo.class);
    }

    public static ProfileInfo getProfile() {
        return gson.fromJson(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.PROFILE, null), ProfileInfo.class);
    }

    /**
     * This overwrites the previous user, and NetClient's interceptor uses the new id on its next
     * request.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.USER_INFO, gson.toJson(userInfo));
    }
}
