/*
 * A Realm model with six plain fields. Each field has a realmGet$/realmSet$ accessor pair that
 * only returns or assigns the field.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;

/**
 * The cached form of {@link GiftInMsg}; the picture is kept as "image".
 */
public class RealmGiftInMsg extends RealmObject {
    /**
     * No primary key is declared in this class, so nothing here stops two cached rows from sharing
     * an id.
     */
    private String id;
    private String name;
    private int price;
    private String image;
    private String animType;
    private String special_zip;

    /**
     * These accessors do no checks: a null string is stored as given, and an unset price reads as
     * 0.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public int realmGet$price() {
        return price;
    }

    public void realmSet$price(int price) {
        this.price = price;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public String realmGet$animType() {
        return animType;
    }

    public void realmSet$animType(String animType) {
        this.animType = animType;
    }

    public String realmGet$special_zip() {
        return special_zip;
    }

    public void realmSet$special_zip(String special_zip) {
        this.special_zip = special_zip;
    }
}
