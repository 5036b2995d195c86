package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

public class InmateProfilePicResponse extends BaseResponse {

    /**
     * A complete URL, unlike the relative image paths elsewhere. It sits at the top level of the
     * reply, not inside data.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
