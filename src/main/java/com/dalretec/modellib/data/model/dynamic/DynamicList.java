package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's dynamics as their profile carries them.
 */
public class DynamicList implements Serializable {
    @SerializedName("list")
    private List<DynamicModel> list;

    public List<DynamicModel> getList() {
        return list;
    }
}
