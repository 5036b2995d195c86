package com.obvano.obvano.model.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fields every reply shares. Serializable so that subclasses passed in Intent extras keep
 * success and message.
 */
public class BaseResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A String, compared with "101" for an expired session. Null when the reply has no code.
     */
    @SerializedName("code")
    @Expose
    private String code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
