/*
 * Carries one inmate search hit: an int id, a name, an inmate number, a state code, a facility
 * name and the is_jclub value, filled by Gson from the JSON keys named in the annotations. The
 * six-argument constructor lets code build a hit directly from the same values, and the getters
 * and setters read and replace each one.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddInmateSearchResults {

    /**
     * An int, so a missing or null id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as a String, so the JSON text is stored exactly as sent.
     */
    @SerializedName("inmate_number")
    @Expose
    private String inmateNumber;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("facility_name")
    @Expose
    private String facilityName;
    /**
     * A boxed Integer, null when the key is absent; check for null before unboxing, which
     * otherwise throws NullPointerException.
     */
    @SerializedName("is_jclub")
    @Expose
    private Integer is_jclub;

    /**
     * Copies the arguments as given with no checks, so null strings and a null is_jclub are kept.
     */
    public AddInmateSearchResults(int id, String name, String inmateNumber, String stateCode, String facilityName, Integer is_jclub) {
        this.id = id;
        this.name = name;
        this.inmateNumber = inmateNumber;
        this.stateCode = stateCode;
        this.facilityName = facilityName;
        this.is_jclub = is_jclub;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The inmateNumber
     */
    public String getInmateNumber() {
        return inmateNumber;
    }

    /**
     * @param inmateNumber The inmate_number
     */
    public void setInmateNumber(String inmateNumber) {
        this.inmateNumber = inmateNumber;
    }

    /**
     * @return The stateCode
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     * @param stateCode The state_code
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * @return The facilityName
     */
    public String getFacilityName() {
        return facilityName;
    }

    /**
     * @param facilityName The facility_name
     */
    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    /**
     * @return The is_jclub
     */
    public Integer getIs_jclub() {
        return is_jclub;
    }

    /**
     * @param is_jclub The is_jclub
     */
    public void setIs_jclub(Integer is_jclub) {
        this.is_jclub = is_jclub;
    }
}
