/*
 * Holds one inmate search result parsed by Gson from the data array of
 * SearchInmateContentResponse. Every value except id and is_jclub is kept as a string, including
 * user_id, so no number parsing happens here. The class has only the implicit no-argument
 * constructor, so keys missing from the reply leave strings null and ints 0.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchInmateContent {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Unlike the snake_case keys, inmateNumber, prisonFaculty and sidNumber are camelCase in the
     * reply and must match that spelling exactly.
     */
    @SerializedName("inmateNumber")
    @Expose
    private String inmateNumber;
    @SerializedName("prisonFaculty")
    @Expose
    private String prisonFaculty;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * state_code is a key separate from state; the two are filled independently, and either one
     * can be null.
     */
    @SerializedName("state_code")
    @Expose
    private String state_code;
    @SerializedName("sidNumber")
    @Expose
    private String sidNumber;
    /**
     * The user id arrives as a string here, so comparing it with an int id needs a conversion.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * An int, so a reply without is_jclub reads as 0.
     */
    @SerializedName("is_jclub")
    @Expose
    private int is_jclub;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getInmateNumber() {
        return inmateNumber;
    }

    public void setInmateNumber(String inmateNumber) {
        this.inmateNumber = inmateNumber;
    }

    public String getPrisonFaculty() {
        return prisonFaculty;
    }

    public void setPrisonFaculty(String prisonFaculty) {
        this.prisonFaculty = prisonFaculty;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public String getSidNumber() {
        return sidNumber;
    }

    public void setSidNumber(String sidNumber) {
        this.sidNumber = sidNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIs_jclub() {
        return is_jclub;
    }

    public void setIs_jclub(int is_jclub) {
        this.is_jclub = is_jclub;
    }
}
