package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user in a friend list; a tap opens the target link when it has one.
 */
public class FriendItem extends UserModel {
    @SerializedName("target")
    private String target;

    public String getTarget() {
        return target;
    }
}
