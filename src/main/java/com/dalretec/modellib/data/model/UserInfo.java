package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.model.dynamic.DynamicList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server answers it: the signed-in user, a searched one or a profile's owner.
 */
public class UserInfo implements Serializable {
    @SerializedName("userid")
    private String userid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("age")
    private int age;
    /** 1 is male. */
    @SerializedName("gender")
    private int gender;
    /** Only role 1 may use the app's home. */
    @SerializedName("role")
    private int role;
    @SerializedName("signature")
    private String signature;
    /** 1: the video verification is still to be done. */
    @SerializedName("video_verify_status")
    private int videoVerifyStatus;
    /** 0: the signed-in user does not follow this one. */
    @SerializedName("is_follow")
    private int isFollow;
    /** 1: this user is on the signed-in user's black list. */
    @SerializedName("black_state")
    private int blackState;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("tags")
    private List<UserTagInfo> tags;
    @SerializedName("dynamic")
    private DynamicList dynamic;
    @SerializedName("statistics")
    private UserStatistics statistics;
    @SerializedName("info_list")
    private List<String> infoList;

    public String getUserId() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getRole() {
        return role;
    }

    public String getSignature() {
        return signature;
    }

    public int getVideoVerifyStatus() {
        return videoVerifyStatus;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /** The follow state under the limited page's name. */
    public int getFollowState() {
        return isFollow;
    }

    public void setFollowState(int followState) {
        this.isFollow = followState;
    }

    public int getBlackState() {
        return blackState;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<UserTagInfo> getTags() {
        return tags;
    }

    public DynamicList getDynamic() {
        return dynamic;
    }

    public UserStatistics getStatistics() {
        return statistics;
    }

    public List<String> getInfoList() {
        return infoList;
    }
}
