/*
 * A Gson data holder filled from stored JSON by UserManager.getProfile. Only the role has a
 * getter.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The stored profile of this device's account.
 */
public class ProfileInfo implements Serializable {
    @SerializedName("userid")
    private String userid;
    @SerializedName("role")
    private int role;

    public int getRole() {
        return role;
    }
}
