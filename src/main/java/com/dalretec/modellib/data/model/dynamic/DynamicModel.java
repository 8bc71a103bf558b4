/*
 * A Gson data holder for one post, with getters only. DynamicList and DynamicDetail both hold this
 * type, so a profile's preview and a detail answer parse the same way.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dynamic (a post): its text and picture.
 */
public class DynamicModel implements Serializable {
    @SerializedName("dynamic_id")
    private String dynamicId;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;

    public String getDynamicId() {
        return dynamicId;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
