/*
 * Holds the FacilityContent list under the JSON key data. It does not extend BaseResponse, and
 * data stays null, not empty, when the key is absent.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FacilityContentResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<FacilityContent> data = null;

    public ArrayList<FacilityContent> getData() {
        return data;
    }

    public void setData(ArrayList<FacilityContent> data) {
        this.data = data;
    }

}
