/*
 * Wraps one InmatesDetails read from the JSON key data, next to BaseResponse's fields. The class
 * implements Serializable, as InmatesDetails does. The data field stays null until Gson or setData
 * fills it.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvano.obvano.model.BaseResponse.BaseResponse;

import java.io.Serializable;

public class InmatesDetailsResponse extends BaseResponse implements Serializable {
    @Expose
    @SerializedName("data")
    private InmatesDetails data;

    public InmatesDetails getData() {
        return data;
    }

    public void setData(InmatesDetails data) {
        this.data = data;
    }
}
