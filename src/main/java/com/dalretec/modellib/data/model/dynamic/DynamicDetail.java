package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer for one dynamic's detail.
 */
public class DynamicDetail {
    @SerializedName("dynamic")
    public DynamicModel dynamic;
}
