package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The app's configuration from the server: the home tabs and the page flags.
 */
public class AppConfig implements Serializable {
    @SerializedName("tabs")
    private List<TabInfo> tabs;
    /** Friend details open the limited page. */
    @SerializedName("limited")
    private boolean limited;
    /** Lists show their cached copy first. */
    @SerializedName("read_cache")
    private boolean readCache;

    public List<TabInfo> getTabs() {
        return tabs;
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isReadCache() {
        return readCache;
    }
}
