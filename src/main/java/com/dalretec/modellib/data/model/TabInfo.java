package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A home tab: the list it shows (name), its title and its column count.
 */
public class TabInfo implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("span_count")
    private int spanCount;

    public String realmGet$name() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
