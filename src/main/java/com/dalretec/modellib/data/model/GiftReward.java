/*
 * Reward data attached to a gift message under the "reward" key. Its plain fields are filled by
 * Gson from the listed JSON keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ================================================
 * 礼物
 * ================================================
 */
public class GiftReward implements Serializable {
    @SerializedName("gold")
    public int gold;
    /**
     * Read from the JSON key "giftid"; the field name differs in case.
     */
    @SerializedName("giftid")
    public String giftId;
    @SerializedName("style")
    public String style;
    @SerializedName("image")
    public String image;
    @SerializedName("winning")
    public String winning;
    @SerializedName("sign")
    public String sign;

}
