/*
 * A Gson data holder for a user's follow and fan counts, reached through UserInfo.getStatistics. A
 * count missing from the JSON reads as 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStatistics implements Serializable {
    @SerializedName("follow_count")
    private int followCount;
    @SerializedName("fans_count")
    private int fansCount;

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }
}
