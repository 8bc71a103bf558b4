/*
 * Gson-mapped user fields exposed through the UserSummary interface, so code written against that
 * interface can read a cached or listed user without this class. The fields are protected, so
 * subclasses such as FriendItem inherit them and add their own.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lib.app.data.db.model.UserSummary;

/**
 * A user as the cache keeps it, found by "userid"; the friend list stores its tapped items so.
 */
public class UserModel implements UserSummary, Serializable {
    @SerializedName("userid")
    protected String userid;
    @SerializedName("nickname")
    protected String nickname;
    @SerializedName("avatar")
    protected String avatar;
    @SerializedName("age")
    protected int age;
    @SerializedName("gender")
    protected int gender;
    @SerializedName("signature")
    protected String signature;
    @SerializedName("video_url")
    protected String videoUrl;
    /**
     * Each entry is a TagInfo, a subclass of UserTagInfo, so it carries an icon with a width and
     * height.
     */
    @SerializedName("tags")
    protected List<TagInfo> tags;

    @Override
    public String getUserId() {
        return userid;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getSignature() {
        return signature;
    }

    public List<TagInfo> getTags() {
        return tags;
    }
}
