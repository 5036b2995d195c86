/*
 * Holds one photo entry of a detailed chat as Gson reads it from JSON and writes it back, with
 * each field bound to the key in its @SerializedName. Besides the image paths in plain, thumnail,
 * redacted and PDF forms, it carries sender and inmate details, facility and state data, and
 * rejection data. Instances come either from Gson or from the six-argument constructor, and after
 * that they are read and changed only through plain getters and setters. It implements
 * Serializable, so a whole instance can go through Java serialization.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailedChatPhotoDetails implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("nick_name")
    private String nickName;
    @Expose
    @SerializedName("attachable_type")
    private String attachableType;
    /**
     * Gson binds this field by the key string thumnail_image, not by the Java name, so the key
     * must stay exactly as the JSON spells it.
     */
    @Expose
    @SerializedName("thumnail_image")
    private String thumnailImage;
    @Expose
    @SerializedName("redacted_image")
    private String redactedImage;
    /**
     * The Java name redactedThumbnailImage differs from the key redacted_thumbnail, and Gson
     * matches only on the key.
     */
    @Expose
    @SerializedName("redacted_thumbnail")
    private String redactedThumbnailImage;
    /**
     * Boxed Integer, so an absent or null is_redacted stays null here. Int fields such as id and
     * active fall back to 0 instead.
     */
    @Expose
    @SerializedName("is_redacted")
    private Integer is_redacted;
    @Expose
    @SerializedName("real_image_name")
    private String realImageName;
    /**
     * Plain int, so when the key is missing or null Gson leaves the default 0, and an explicit 0
     * looks the same.
     */
    @Expose
    @SerializedName("active")
    private int active;
    @Expose
    @SerializedName("pdf_image")
    private String pdfImage;
    @Expose
    @SerializedName("is_from_album")
    private int isFromAlbum;
    @Expose
    @SerializedName("inmate_number")
    private String inmateNumber;
    @Expose
    @SerializedName("sid_number")
    private String sidNumber;
    @Expose
    @SerializedName("housing_info")
    private String housingInfo;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("state_name")
    private String stateName;
    @Expose
    @SerializedName("correctional_facility_id")
    private int correctionalFacilityId;
    @Expose
    @SerializedName("indigent_step")
    private int indigentStep;
    @Expose
    @SerializedName("inmate_full_name")
    private String inmateFullName;
    @Expose
    @SerializedName("user_full_name")
    private String userFullName;
    @Expose
    @SerializedName("pdf_textcard_image")
    private String pdfTextcardImage;
    /**
     * An int like active, so a missing rejection_reason_id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("rejection_reason_id")
    private int rejection_reason_id;
    @Expose
    @SerializedName("rejection_detail")
    private String rejection_detail;

    /**
     * Boxed like is_redacted, so null means the key was absent or null in the JSON.
     */
    @Expose
    @SerializedName("is_rejected")
    private Integer is_rejected;

    /**
     * Sets only id, the thumbnail, the real image name, the two redacted paths and is_redacted.
     * Every other field keeps its Java default, so ints read 0 and Strings and is_rejected read
     * null until a setter runs. Gson does not call this constructor when parsing, because it takes
     * arguments.
     */
    public  DetailedChatPhotoDetails(int id,String thumnailImage,String realImageName, String redactedImage,String redactedThumbnailImage,Integer is_redacted){
        this.id=id;
        this.thumnailImage=thumnailImage;
        this.realImageName=realImageName;
        this.redactedImage=redactedImage;
        this.redactedThumbnailImage=redactedThumbnailImage;
        this.is_redacted=is_redacted;

    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAttachableType() {
        return attachableType;
    }

    public void setAttachableType(String attachableType) {
        this.attachableType = attachableType;
    }

    public String getThumnailImage() {
        return thumnailImage;
    }

    public void setThumnailImage(String thumnailImage) {
        this.thumnailImage = thumnailImage;
    }

    public String getRealImageName() {
        return realImageName;
    }

    public void setRealImageName(String realImageName) {
        this.realImageName = realImageName;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getPdfImage() {
        return pdfImage;
    }

    public void setPdfImage(String pdfImage) {
        this.pdfImage = pdfImage;
    }

    public int getIsFromAlbum() {
        return isFromAlbum;
    }

    public void setIsFromAlbum(int isFromAlbum) {
        this.isFromAlbum = isFromAlbum;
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

    /**
     * The matching setHousingInfo sits further down, after setPdfTextcardImage.
     */
    public String getHousingInfo() {
        return housingInfo;
    }

    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getCorrectionalFacilityId() {
        return correctionalFacilityId;
    }

    public void setCorrectionalFacilityId(int correctionalFacilityId) {
        this.correctionalFacilityId = correctionalFacilityId;
    }

    public int getIndigentStep() {
        return indigentStep;
    }

    public void setIndigentStep(int indigentStep) {
        this.indigentStep = indigentStep;
    }

    public String getInmateFullName() {
        return inmateFullName;
    }

    public void setInmateFullName(String inmateFullName) {
        this.inmateFullName = inmateFullName;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getPdfTextcardImage() {
        return pdfTextcardImage;
    }

    public void setPdfTextcardImage(String pdfTextcardImage) {
        this.pdfTextcardImage = pdfTextcardImage;
    }

    public void setHousingInfo(String housingInfo) {
        this.housingInfo = housingInfo;
    }

    public int getRejection_reason_id() {
        return rejection_reason_id;
    }

    public void setRejection_reason_id(int rejection_reason_id) {
        this.rejection_reason_id = rejection_reason_id;
    }

    public String getRejection_detail() {
        return rejection_detail;
    }

    public void setRejection_detail(String rejection_detail) {
        this.rejection_detail = rejection_detail;
    }

    public String getRedactedImage() {
        return redactedImage;
    }

    public void setRedactedImage(String redactedImage) {
        this.redactedImage = redactedImage;
    }

    public String getRedactedThumbnailImage() {
        return redactedThumbnailImage;
    }

    public void setRedactedThumbnailImage(String redactedThumbnailImage) {
        this.redactedThumbnailImage = redactedThumbnailImage;
    }

    /**
     * Returns the boxed value, which may be null. Assigning it to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getIs_rejected() {
        return is_rejected;
    }

    public void setIs_rejected(Integer is_rejected) {
        this.is_rejected = is_rejected;
    }


    /**
     * Same as getIs_rejected: the result can be null and needs a check before unboxing.
     */
    public Integer getIs_redacted() {
        return is_redacted;
    }

    public void setIs_redacted(Integer is_redacted) {
        this.is_redacted = is_redacted;
    }
}
