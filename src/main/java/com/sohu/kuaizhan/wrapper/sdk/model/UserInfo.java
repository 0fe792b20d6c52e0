/*
 * Gson model in which JSON user_id maps to userId. A numeric 42 arrives as the string "42".
 */
package com.sohu.kuaizhan.wrapper.sdk.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("user_id")
    public String userId;
}
