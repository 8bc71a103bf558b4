/*
 * Holds the profile and tokens returned by Huawei sign-in, exposed as a TPUserInfo. Gson keys
 * match the field names, except that "openid" fills openId.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

/**
 * 华为登录用户信息
 **/
public class HwUserInfo implements TPUserInfo {
    @SerializedName("unionId")
    public String unionId;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("uid")
    public String uid;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("gender")
    public int gender;
    @SerializedName("serverAuthCode")
    public String serverAuthCode;
    @SerializedName("serviceCountryCode")
    public String serviceCountryCode;
    @SerializedName("openid")
    public String openId;
    /**
     * The Scope elements come from the HMS auth API types imported above.
     */
    @SerializedName("grantedScopes")
    public Set<Scope> grantedScopes;


}
