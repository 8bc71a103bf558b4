/*
 * A Gson data holder for one tag. TagInfo extends it, and both UserInfo and UserModel carry lists
 * of tags. A missing width or height reads as 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag icon with its size in dp.
 */
public class UserTagInfo implements Serializable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public String getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
