/*
 * Holds a channel string and a custom data string, both starting empty, as a serializable value
 * object.
 */
package com.fm.openinstall.model;

import android.text.TextUtils;

import java.io.Serializable;

public final class AppData implements Serializable {
    // 渠道参数
    public String channel = "";
    // 自定义参数
    public String data = "";

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so the result is true only when both fields are
     * null or empty; one non-empty field makes it false.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
