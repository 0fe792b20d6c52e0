/*
 * Gson maps the code, msg and url fields of an upload response onto this object.
 */
package com.sohu.kuaizhan.wrapper.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model for picture.
 * 图片对象
 */
public class Picture {

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("url")
    public String url;
}
