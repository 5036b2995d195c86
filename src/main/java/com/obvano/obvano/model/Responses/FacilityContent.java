/*
 * Maps one facility by Gson into its id, display name and is_jclub integer. Unlike most reply
 * models it is not Serializable, so it can't be put into an intent extra as it stands.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacilityContent {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("facility_name")
    @Expose
    private String facilityName;

    /**
     * Gson leaves 0 when the key is absent.
     */
    @SerializedName("is_jclub")
    @Expose
    private int is_jclub;

    public int getId() {
        return id;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public int getIs_jclub() {
        return is_jclub;
    }
}
