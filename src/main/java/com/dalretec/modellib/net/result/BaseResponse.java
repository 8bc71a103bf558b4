package com.dalretec.modellib.net.result;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: code 0 with the data, or another code with its message.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;
}
