/*
 * Describes a live-room icon: its name, link and image, display texts each paired with a color
 * string, a time window, rank texts, and two OurInfo sides. It is stored by Realm and filled by
 * Gson from the listed JSON keys. Each realmGet$ and realmSet$ pair implements
 * IconInfoRealmProxyInterface by returning or assigning its matching public field directly, with
 * no conversion or checks.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.IconInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * Serializable as well as a RealmObject, so the same object can also be passed through Java
 * serialization.
 */
public class IconInfo extends RealmObject implements IconInfoRealmProxyInterface, Serializable {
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
     * Each *_color string belongs to the text field it follows: results, details, name, data,
     * data_name, rank_name and rank_top. The colors are kept as raw strings and are not parsed
     * here.
     */
    @SerializedName("results_color")
    public String resultsColor;
    @SerializedName("details")
    public String details;
    @SerializedName("details_color")
    public String detailsColor;
    /**
     * The start, end and show times are kept as raw strings. Nothing here parses them or checks
     * that the start comes before the end.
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
     * Stays 0 when the key is missing.
     */
    @SerializedName("data")
    public int data;
    @SerializedName("data_color")
    public String dataColor;
    @SerializedName("data_name")
    public String dataName;
    @SerializedName("data_name_color")
    public String dataNameColor;
    /**
     * Rank label and top-rank text, each with its own color string.
     */
    @SerializedName("rank_name")
    public String rankName;
    @SerializedName("rank_color")
    public String rankColor;
    @SerializedName("rank_top")
    public String rankTop;
    @SerializedName("rank_top_color")
    public String rankTopColor;
    /**
     * our and enemy share the OurInfo type.
     */
    @SerializedName("our")
    public OurInfo our;
    @SerializedName("enemy")
    public OurInfo enemy;

    /**
     * Returns the field unchanged. Every accessor pair below follows the same pattern, with one
     * pair per persisted field.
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public String realmGet$results() {
        return results;
    }

    @Override
    public void realmSet$results(String results) {
        this.results = results;
    }

    @Override
    public String realmGet$resultsColor() {
        return resultsColor;
    }

    @Override
    public void realmSet$resultsColor(String resultsColor) {
        this.resultsColor = resultsColor;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public String realmGet$detailsColor() {
        return detailsColor;
    }

    @Override
    public void realmSet$detailsColor(String detailsColor) {
        this.detailsColor = detailsColor;
    }

    @Override
    public String realmGet$starttimeTotal() {
        return starttimeTotal;
    }

    @Override
    public void realmSet$starttimeTotal(String starttimeTotal) {
        this.starttimeTotal = starttimeTotal;
    }

    @Override
    public String realmGet$endtimeTotal() {
        return endtimeTotal;
    }

    @Override
    public void realmSet$endtimeTotal(String endtimeTotal) {
        this.endtimeTotal = endtimeTotal;
    }

    @Override
    public String realmGet$showtime() {
        return showtime;
    }

    @Override
    public void realmSet$showtime(String showtime) {
        this.showtime = showtime;
    }

    @Override
    public String realmGet$nameColor() {
        return nameColor;
    }

    @Override
    public void realmSet$nameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    /**
     * data is the only int field, so this pair alone takes and returns int.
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
    public String realmGet$dataName() {
        return dataName;
    }

    @Override
    public void realmSet$dataName(String dataName) {
        this.dataName = dataName;
    }

    @Override
    public String realmGet$dataNameColor() {
        return dataNameColor;
    }

    @Override
    public void realmSet$dataNameColor(String dataNameColor) {
        this.dataNameColor = dataNameColor;
    }

    @Override
    public String realmGet$rankName() {
        return rankName;
    }

    @Override
    public void realmSet$rankName(String rankName) {
        this.rankName = rankName;
    }

    @Override
    public String realmGet$rankColor() {
        return rankColor;
    }

    @Override
    public void realmSet$rankColor(String rankColor) {
        this.rankColor = rankColor;
    }

    @Override
    public String realmGet$rankTop() {
        return rankTop;
    }

    @Override
    public void realmSet$rankTop(String rankTop) {
        this.rankTop = rankTop;
    }

    @Override
    public String realmGet$rankTopColor() {
        return rankTopColor;
    }

    @Override
    public void realmSet$rankTopColor(String rankTopColor) {
        this.rankTopColor = rankTopColor;
    }

    /**
     * Hands back the stored OurInfo reference itself, not a copy, and the setter stores the given
     * reference as is.
     */
    @Override
    public OurInfo realmGet$our() {
        return our;
    }

    @Override
    public void realmSet$our(OurInfo our) {
        this.our = our;
    }

    @Override
    public OurInfo realmGet$enemy() {
        return enemy;
    }

    @Override
    public void realmSet$enemy(OurInfo enemy) {
        this.enemy = enemy;
    }
}
