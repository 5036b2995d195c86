/*
 * Describes one inmate as read from JSON: name parts, inmate and SID numbers, facility name and
 * id, image path, user_inmate_id, state id and code, and the is_released and is_jclub flags. No
 * constructor is declared, so Gson builds it through the implicit no-argument one and fills fields
 * by their @SerializedName keys. Every numeric field is a plain int, so a key the JSON omits or
 * sends as null reads as 0. Every String field is left null in that case, with no empty-string
 * fallback.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InmatesDetails implements Serializable {
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * A missing middle_name stays null, so callers building a full name must handle null here.
     */
    @Expose
    @SerializedName("middle_name")
    private String middleName;
    @Expose
    @SerializedName("inmate_number")
    private String inmateNumber;
    @Expose
    @SerializedName("sid_number")
    private String sidNumber;
    @Expose
    @SerializedName("correctional_facility")
    private String correctionalFacility;
    /**
     * An int, so 0 stands both for an absent correctional_facility_id and for a real 0.
     */
    @Expose
    @SerializedName("correctional_facility_id")
    private int correctionalFacilityId;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Like the other ids, this reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("user_inmate_id")
    private int userInmateId;

    @Expose
    @SerializedName("state_id")
    private int stateId;

    /**
     * Field and accessor names keep the snake_case of the key. Renaming the field leaves Gson
     * unaffected but changes getState_code and setState_code if they are regenerated.
     */
    @Expose
    @SerializedName("state_code")
    private String state_code;

    /**
     * Held as int rather than boolean. Nothing here limits it to 0 or 1, so callers compare the
     * number itself.
     */
    @Expose
    @SerializedName("is_released")
    private int isReleased;

    /**
     * An int flag like is_released, with no range check and a default of 0.
     */
    @Expose
    @SerializedName("is_jclub")
    private int is_jclub;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getInmateNumber() {
        return inmateNumber;
    }

    public void setInmateNumber(String inmateNumber) {
        this.inmateNumber = inmateNumber;
    }

    public String getSidNumber() {
        return sidNumber;
    }

    public void setSidNumber(String sidNumber) {
        this.sidNumber = sidNumber;
    }

    public String getCorrectionalFacility() {
        return correctionalFacility;
    }

    public void setCorrectionalFacility(String correctionalFacility) {
        this.correctionalFacility = correctionalFacility;
    }

    public int getCorrectionalFacilityId() {
        return correctionalFacilityId;
    }

    public void setCorrectionalFacilityId(int correctionalFacilityId) {
        this.correctionalFacilityId = correctionalFacilityId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUserInmateId() {
        return userInmateId;
    }

    public void setUserInmateId(int userInmateId) {
        this.userInmateId = userInmateId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public int getIsReleased() {
        return isReleased;
    }

    public void setIsReleased(int isReleased) {
        this.isReleased = isReleased;
    }

    public int getIs_jclub() {
        return is_jclub;
    }

    public void setIs_jclub(int is_jclub) {
        this.is_jclub = is_jclub;
    }
}
