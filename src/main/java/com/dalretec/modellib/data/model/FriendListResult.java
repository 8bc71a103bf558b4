package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a friend list.
 */
public class FriendListResult {
    /** The tab whose first page the cache keeps this as. */
    public String tab;
    @SerializedName("list")
    private List<FriendItem> list;

    public List<FriendItem> getList() {
        return list;
    }
}
