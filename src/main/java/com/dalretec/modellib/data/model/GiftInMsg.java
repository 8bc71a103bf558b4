/*
 * Describes a gift inside a gift message, with fields mapped from JSON keys by Gson through
 * SerializedName. Two static converters copy every field to and from a RealmGiftInMsg, where src
 * is stored under image.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ================================================
 * 礼物
 * ================================================
 */
public class GiftInMsg implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public int price;
    @SerializedName("src")
    public String src;
    @SerializedName("anim_type")
    public String animType;
    /**
     * The animation address that SvgaGiftAnimView passes to SvgaUtils.loadUrl.
     */
    @SerializedName("special_zip")
    public String special_zip;

    /**
     * Builds a new plain object field by field from the Realm accessors. The src field is read
     * from the Realm object's image.
     */
    public static GiftInMsg fromRealm(RealmGiftInMsg realmGiftInMsg) {
        GiftInMsg gift = new GiftInMsg();
        gift.id = realmGiftInMsg.realmGet$id();
        gift.name = realmGiftInMsg.realmGet$name();
        gift.price = realmGiftInMsg.realmGet$price();
        gift.src = realmGiftInMsg.realmGet$image();
        gift.animType = realmGiftInMsg.realmGet$animType();
        gift.special_zip = realmGiftInMsg.realmGet$special_zip();
        return gift;
    }

    /**
     * Reverse of fromRealm, with src written to image. The argument is dereferenced, so it must
     * not be null.
     */
    public static RealmGiftInMsg toRealm(GiftInMsg data) {
        RealmGiftInMsg realmGiftInMsg = new RealmGiftInMsg();
        realmGiftInMsg.realmSet$id(data.id);
        realmGiftInMsg.realmSet$name(data.name);
        realmGiftInMsg.realmSet$price(data.price);
        realmGiftInMsg.realmSet$image(data.src);
        realmGiftInMsg.realmSet$animType(data.animType);
        realmGiftInMsg.realmSet$special_zip(data.special_zip);
        return realmGiftInMsg;
    }
}
