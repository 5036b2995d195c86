/*
 * Models the user-detail reply returned by getUserData: Gson maps the JSON "data" object onto the
 * UserDetails field, next to the inherited BaseResponse fields, and the accessors read or replace
 * it.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class UserDetailsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private UserDetails data;

    /**
     * 
     * @return
     *     The data
     */
    public UserDetails getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(UserDetails data) {
        this.data = data;
    }



}
