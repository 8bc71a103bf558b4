package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ci;

import java.io.Serializable;

public class OurInfo extends RealmObject implements ci, Serializable {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    /**
     * The key ends with a space, so Gson fills data only from a key spelled exactly "data ".
     * Otherwise it stays 0.
     */
    @SerializedName("data ")
    public int data;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("nickname_color")
    public String nicknameColor;

    @Override
    public String vp() {
        return userid;
    }

    @Override
    public void ev(String userid) {
        this.userid = userid;
    }

    @Override
    public String vR() {
        return nickname;
    }

    @Override
    public void eI(String nickname) {
        this.nickname = nickname;
    }

    /**
     * yR with eq and yS with gg use the same names as in IconInfo and likewise map data and
     * dataColor.
     */
    @Override
    public int yR() {
        return data;
    }

    @Override
    public void eq(int data) {
        this.data = data;
    }

    @Override
    public String yS() {
        return dataColor;
    }

    @Override
    public void gg(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public String zb() {
        return nicknameColor;
    }

    @Override
    public void gp(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }
}
