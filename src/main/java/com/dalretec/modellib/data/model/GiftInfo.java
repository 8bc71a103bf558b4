/*
 * Gift-sending message mapped by Gson. Because the class has a no-argument constructor, cmd stays
 * "gift" and type stays 100 whenever the JSON omits those keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ================================================
 * 送礼
 * ================================================
 */
public class GiftInfo implements Serializable {
    @SerializedName("cmd")
    public String cmd = "gift";
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    @SerializedName("type")
    public int type = 100;
    @SerializedName("number")
    public int number;
    /**
     * SvgaGiftAnimView drops any gift whose sender or receiver info is null, and reads the
     * sender's nickname and avatar from here.
     */
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUserInfo;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("reward")
    public GiftReward reward;
    /** The gift's picture in a user's list of received gifts. */
    @SerializedName("image")
    public String image;
}
