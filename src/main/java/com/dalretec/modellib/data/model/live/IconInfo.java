package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.an;

import java.io.Serializable;

/**
 * Stored by Realm and parsed by Gson. Every overridden method below only reads or writes the
 * single field named in its body, with no checks or conversion.
 */
public class IconInfo extends RealmObject implements an, Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type;
    @SerializedName("img")
    public String img;
    @SerializedName("results")
    public String results;
    /**
     * Colour values are plain strings, and nothing here checks their format.
     */
    @SerializedName("results_color")
    public String resultsColor;
    @SerializedName("details")
    public String details;
    @SerializedName("details_color")
    public String detailsColor;
    /**
     * Start, end and show times are kept as raw strings and are not parsed here.
     */
    @SerializedName("starttime_total")
    public String starttimeTotal;
    @SerializedName("endtime_total")
    public String endtimeTotal;
    @SerializedName("showtime")
    public String showtime;
    @SerializedName("name_color")
    public String nameColor;
    /**
     * Stays 0 when the key is missing. yR reads it and eq writes it.
     */
    @SerializedName("data")
    public int data;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("data_name")
    public String dataName;
    @SerializedName("data_name_color")
    public String dataNameColor;
    @SerializedName("rank_name")
    public String rankName;
    @SerializedName("rank_color")
    public String rankColor;
    @SerializedName("rank_top")
    public String rankTop;
    @SerializedName("rank_top_color")
    public String rankTopColor;
    /**
     * our and enemy share the OurInfo type. yZ and a access our, while za and b access enemy.
     */
    @SerializedName("our")
    public OurInfo our;
    @SerializedName("enemy")
    public OurInfo enemy;

    /**
     * Getters and setters come in pairs, one pair per field, in the same order as the field
     * declarations above.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String vk() {
        return url;
    }

    @Override
    public void es(String url) {
        this.url = url;
    }

    @Override
    public String yH() {
        return type;
    }

    @Override
    public void fW(String type) {
        this.type = type;
    }

    @Override
    public String yI() {
        return img;
    }

    @Override
    public void fX(String img) {
        this.img = img;
    }

    @Override
    public String yJ() {
        return results;
    }

    @Override
    public void fY(String results) {
        this.results = results;
    }

    @Override
    public String yK() {
        return resultsColor;
    }

    @Override
    public void fZ(String resultsColor) {
        this.resultsColor = resultsColor;
    }

    @Override
    public String yL() {
        return details;
    }

    @Override
    public void ga(String details) {
        this.details = details;
    }

    @Override
    public String yM() {
        return detailsColor;
    }

    @Override
    public void gb(String detailsColor) {
        this.detailsColor = detailsColor;
    }

    @Override
    public String yN() {
        return starttimeTotal;
    }

    @Override
    public void gc(String starttimeTotal) {
        this.starttimeTotal = starttimeTotal;
    }

    @Override
    public String yO() {
        return endtimeTotal;
    }

    @Override
    public void gd(String endtimeTotal) {
        this.endtimeTotal = endtimeTotal;
    }

    @Override
    public String yP() {
        return showtime;
    }

    @Override
    public void ge(String showtime) {
        this.showtime = showtime;
    }

    @Override
    public String yQ() {
        return nameColor;
    }

    @Override
    public void gf(String nameColor) {
        this.nameColor = nameColor;
    }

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
    public String yT() {
        return dataName;
    }

    @Override
    public void gh(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public String yU() {
        return dataNameColor;
    }

    @Override
    public void gi(String dataNameColor) {
        this.dataNameColor = dataNameColor;
    }

    @Override
    public String yV() {
        return rankName;
    }

    @Override
    public void gj(String rankName) {
        this.rankName = rankName;
    }

    @Override
    public String yW() {
        return rankColor;
    }

    @Override
    public void gk(String rankColor) {
        this.rankColor = rankColor;
    }

    @Override
    public String yX() {
        return rankTop;
    }

    @Override
    public void gl(String rankTop) {
        this.rankTop = rankTop;
    }

    @Override
    public String yY() {
        return rankTopColor;
    }

    @Override
    public void gm(String rankTopColor) {
        this.rankTopColor = rankTopColor;
    }

    @Override
    public OurInfo yZ() {
        return our;
    }

    @Override
    public void a(OurInfo our) {
        this.our = our;
    }

    @Override
    public OurInfo za() {
        return enemy;
    }

    @Override
    public void b(OurInfo enemy) {
        this.enemy = enemy;
    }
}
