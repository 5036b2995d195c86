/*
 * Holds the full detail of one chat entry as Gson reads it from a JSON object: user and inmate
 * ids, the message and its redacted form, PDF and draft state, plan values, approval and rejection
 * data, timestamps, a list of photos and one text card object. Each field maps one JSON key
 * through @SerializedName and has a plain getter and setter, with no logic between them. It
 * implements Serializable, so the nested DetailedChatPhotoDetails list and
 * DetailedChatTextCardDetails object must also be serializable whenever an instance goes through
 * Java serialization.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailedChatData implements Serializable {
    /**
     * Fields declared int read as 0 when their key is absent or null, so 0 cannot be told apart
     * from a missing value; a JSON value that doesn't parse as an int makes Gson fail the whole
     * parse.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("inmate_id")
    @Expose
    private int inmateId;
    @SerializedName("attachable_type")
    @Expose
    private String attachableType;
    @SerializedName("pdf_path")
    @Expose
    private String pdfPath;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("text_card_id")
    @Expose
    private int textCardId;
    /**
     * active and the flag fields below are plain ints with no range check, so any value the JSON
     * sends is stored as is.
     */
    @SerializedName("active")
    @Expose
    private int active;
    @SerializedName("is_pdf")
    @Expose
    private int isPdf;
    @SerializedName("is_draft")
    @Expose
    private int isDraft;
    @SerializedName("is_completed")
    @Expose
    private int isCompleted;
    @SerializedName("is_unlimited_plan")
    @Expose
    private int isUnlimitedPlan;
    @SerializedName("unique_unlimited_plan")
    @Expose
    private int uniqueUnlimitedPlan;
    @SerializedName("batch_unlimited_plan_id")
    @Expose
    private int batchUnlimitedPlanId;
    /**
     * Timestamps stay as the raw JSON strings; nothing here parses or validates them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("is_pdf_generated")
    @Expose
    private int isPdfGenerated;
    /**
     * The only boxed numeric field: it is null when approval_status is absent or null, and
     * unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("approval_status")
    @Expose
    private Integer approvalStatus;
    /**
     * reason comes from its own key and is independent of rejectionReasonId and rejectionDetail;
     * any of them may be null on its own.
     */
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("approval_status_updated_at")
    @Expose
    private String approvalStatusUpdatedAt;
    @SerializedName("inmate_first_name")
    @Expose
    private String inmateFirstName;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * coverImageId, like rejectionReasonId below, is a String unlike the int ids, so Gson stores a
     * numeric JSON value as its text; compare such values with equals, not ==.
     */
    @SerializedName("cover_image_id")
    @Expose
    private String coverImageId;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("rejection_reason_id")
    @Expose
    private String rejectionReasonId;
    @SerializedName("rejection_detail")
    @Expose
    private String rejectionDetail;
    /**
     * Starts as an empty list, so an absent photos key yields an empty list; an explicit JSON null
     * still replaces it with null.
     */
    @SerializedName("photos")
    @Expose
    private ArrayList<DetailedChatPhotoDetails> photos = new ArrayList<>();
    /**
     * JSON keys are matched by name, so where a field sits in this class has no effect on parsing.
     */
    @SerializedName("is_cancelled")
    @Expose
    private int is_cancelled;
    /**
     * The JSON key is textCardImage while the field and its accessors use textCardData; the
     * annotation, not the field name, decides which key fills it, and it is null when the key is
     * absent.
     */
    @SerializedName("textCardImage")
    @Expose
    private DetailedChatTextCardDetails textCardData;

    /**
     * Stored separately from message; nothing here puts one in place of the other.
     */
    @SerializedName("redacted_message")
    @Expose
    private String redacted_message;

    /**
     * The redaction and rejection fields keep the JSON snake_case names in Java, so their
     * accessors read getIs_redacted() and so on; renaming them changes callers but not the JSON
     * keys.
     */
    @SerializedName("is_redacted")
    @Expose
    private int is_redacted;

    @SerializedName("is_complete_text_rejected")
    @Expose
    private int is_complete_text_rejected;

    @SerializedName("is_rejected")
    @Expose
    private int is_rejected;

    /**
     * The accessors return stored references directly; getPhotos() hands back the live list, so
     * adding to it changes this object.
     */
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

    public int getInmateId() {
        return inmateId;
    }

    public void setInmateId(int inmateId) {
        this.inmateId = inmateId;
    }

    public String getAttachableType() {
        return attachableType;
    }

    public void setAttachableType(String attachableType) {
        this.attachableType = attachableType;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTextCardId() {
        return textCardId;
    }

    public void setTextCardId(int textCardId) {
        this.textCardId = textCardId;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getIsPdf() {
        return isPdf;
    }

    public void setIsPdf(int isPdf) {
        this.isPdf = isPdf;
    }

    public int getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public int getIsUnlimitedPlan() {
        return isUnlimitedPlan;
    }

    public void setIsUnlimitedPlan(int isUnlimitedPlan) {
        this.isUnlimitedPlan = isUnlimitedPlan;
    }

    public int getUniqueUnlimitedPlan() {
        return uniqueUnlimitedPlan;
    }

    public void setUniqueUnlimitedPlan(int uniqueUnlimitedPlan) {
        this.uniqueUnlimitedPlan = uniqueUnlimitedPlan;
    }

    public int getBatchUnlimitedPlanId() {
        return batchUnlimitedPlanId;
    }

    public void setBatchUnlimitedPlanId(int batchUnlimitedPlanId) {
        this.batchUnlimitedPlanId = batchUnlimitedPlanId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getIsPdfGenerated() {
        return isPdfGenerated;
    }

    public void setIsPdfGenerated(int isPdfGenerated) {
        this.isPdfGenerated = isPdfGenerated;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusUpdatedAt() {
        return approvalStatusUpdatedAt;
    }

    public void setApprovalStatusUpdatedAt(String approvalStatusUpdatedAt) {
        this.approvalStatusUpdatedAt = approvalStatusUpdatedAt;
    }

    public String getInmateFirstName() {
        return inmateFirstName;
    }

    public void setInmateFirstName(String inmateFirstName) {
        this.inmateFirstName = inmateFirstName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCoverImageId() {
        return coverImageId;
    }

    public void setCoverImageId(String coverImageId) {
        this.coverImageId = coverImageId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getRejectionReasonId() {
        return rejectionReasonId;
    }

    public void setRejectionReasonId(String rejectionReasonId) {
        this.rejectionReasonId = rejectionReasonId;
    }

    public String getRejectionDetail() {
        return rejectionDetail;
    }

    public void setRejectionDetail(String rejectionDetail) {
        this.rejectionDetail = rejectionDetail;
    }

    public ArrayList<DetailedChatPhotoDetails> getPhotos() {
        return photos;
    }

    /**
     * Stores the given list itself, including null, after which getPhotos() returns null.
     */
    public void setPhotos(ArrayList<DetailedChatPhotoDetails> photos) {
        this.photos = photos;
    }

    public DetailedChatTextCardDetails getTextCardData() {
        return textCardData;
    }

    public void setTextCardData(DetailedChatTextCardDetails textCardData) {
        this.textCardData = textCardData;
    }

    public String getRedacted_message() {
        return redacted_message;
    }

    public void setRedacted_message(String redacted_message) {
        this.redacted_message = redacted_message;
    }

    public int getIs_redacted() {
        return is_redacted;
    }

    public void setIs_redacted(int is_redacted) {
        this.is_redacted = is_redacted;
    }

    public int getIs_cancelled() {
        return is_cancelled;
    }

    public void setIs_cancelled(int is_cancelled) {
        this.is_cancelled = is_cancelled;
    }

    public int getIs_complete_text_rejected() {
        return is_complete_text_rejected;
    }

    public void setIs_complete_text_rejected(int is_complete_text_rejected) {
        this.is_complete_text_rejected = is_complete_text_rejected;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getIs_rejected() {
        return is_rejected;
    }

    public void setIs_rejected(int is_rejected) {
        this.is_rejected = is_rejected;
    }
}
