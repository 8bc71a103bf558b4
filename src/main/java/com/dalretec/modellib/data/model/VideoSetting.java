package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's video call setting; status 2 asks the user to set it.
 */
public class VideoSetting implements Serializable {
    @SerializedName("video_status")
    private int videoStatus;

    public int getVideoStatus() {
        return videoStatus;
    }
}
