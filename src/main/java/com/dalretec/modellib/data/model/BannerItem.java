package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of an image banner and the link it opens.
 */
public class BannerItem {
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
