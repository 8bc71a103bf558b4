/*
 * One side of an IconInfo's our or enemy entry: a user id, a nickname, an int value and two color
 * strings. It is stored by Realm and filled by Gson. Each realmGet$ and realmSet$ pair reads or
 * writes its matching field directly.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.OurInfoRealmProxyInterface;

import java.io.Serializable;

public class OurInfo extends RealmObject implements OurInfoRealmProxyInterface, Serializable {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    /**
     * The JSON key is "data " with a trailing space, so Gson fills this field only from that exact
     * key. A key spelled "data" leaves it at 0.
     */
    @SerializedName("data ")
    public int data;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("nickname_color")
    public String nicknameColor;

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The int counterpart of the string accessors. It returns the field as stored.
     */
    @Override
    public int realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(int data) {
        this.data = data;
    }

    @Override
    public String realmGet$dataColor() {
        return dataColor;
    }

    @Override
    public void realmSet$dataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    @Override
    public String realmGet$nicknameColor() {
        return nicknameColor;
    }

    @Override
    public void realmSet$nicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }
}
