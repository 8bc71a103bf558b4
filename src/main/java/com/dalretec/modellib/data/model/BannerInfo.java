package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A banner slot: an image carousel ("image") or a web page ("webview").
 */
public class BannerInfo {
    /** Stands for a slot without a banner. */
    public static final BannerInfo EMPTY = new BannerInfo();

    /** The slot the cache keeps this as. */
    public int pos;
    @SerializedName("type")
    private String type;
    @SerializedName("items")
    private List<BannerItem> items;
    @SerializedName("url")
    private String url;

    public String getType() {
        return type;
    }

    public List<BannerItem> getItems() {
        return items;
    }

    public String getUrl() {
        return url;
    }
}
