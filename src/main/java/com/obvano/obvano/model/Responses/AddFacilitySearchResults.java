package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One facility similar to the one the user tried to add. Passed back to the add screens as a
 * Serializable extra.
 */
public class AddFacilitySearchResults implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("state_id")
    @Expose
    private Integer state_id;

    @SerializedName("state_code")
    @Expose
    private String stateCode;

    /**
     * The state id arrives as text and is stored as a number; text that is not a number throws
     * NumberFormatException here.
     */
    public AddFacilitySearchResults(int id, String name, String stateId, String stateCode) {
        this.id = id;
        this.name = name;
        this.state_id = Integer.valueOf(stateId);
        this.stateCode = stateCode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getState_id() {
        return state_id;
    }

    public String getStateCode() {
        return stateCode;
    }
}
