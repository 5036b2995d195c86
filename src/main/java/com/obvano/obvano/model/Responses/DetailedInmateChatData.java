/*
 * Mirrors one inmate reply from JSON: its ids, batch id and reply sequence, status and approval
 * state, timestamps, the message in plain and redacted form, and the
 * DetailedInmateChatPhotoDetails entries under photos. Every numeric field is a boxed Integer
 * except is_rejected, so most can be null when their keys are absent. Most getters return Integer
 * while every numeric setter takes int. Instances come from Gson or from the nineteen-argument
 * constructor.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for one inmate reply with its photos.
 */
public class DetailedInmateChatData implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("inmate_id")
    private Integer inmateId;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("active")
    private Integer active;
    @Expose
    @SerializedName("batch_id")
    private String batchId;
    @Expose
    @SerializedName("reply_sequence")
    private Integer replySequence;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * Timestamps stay as the raw strings the JSON sends. No parsing or time zone handling happens
     * in this class.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("redacted_message")
    private String redactedMessage;

    @Expose
    @SerializedName("is_redacted")
    private Integer isRedacted;

    @Expose
    @SerializedName("approval_status")
    private Integer approvalStatus;
    @Expose
    @SerializedName("approval_status_updated_at")
    private String approvalStatusUpdatedAt;
    @Expose
    @SerializedName("rejection_reason_id")
    private Integer rejectionReasonId;
    @Expose
    @SerializedName("rejection_detail")
    private String rejectionDetail;
    /**
     * Gson binds this by the key is_complete_text_rejected, so the differing Java name
     * isCompletedTextRejected has no effect on parsing.
     */
    @Expose
    @SerializedName("is_complete_text_rejected")
    private Integer isCompletedTextRejected;
    @Expose
    @SerializedName("inmate_full_name")
    private String inMateFullName;

    /**
     * The constructor overwrites this empty list with its photos argument, which may be null.
     * Since the class has no no-argument constructor, Gson allocates it without running field
     * initializers, so photos is null when the JSON has no photos key.
     */
    @Expose
    @SerializedName("photos")
    private ArrayList<DetailedInmateChatPhotoDetails> photos = new ArrayList<>();

    /**
     * The constructor never sets this field; only Gson or setReason fills it.
     */
    @Expose
    @SerializedName("reason")
    private String reason;

    /**
     * A plain int, unlike the other flags, so an absent key reads 0. The constructor leaves it at
     * 0 as well.
     */
    @Expose
    @SerializedName("is_rejected")
    private int is_rejected;

    /**
     * Copies each argument straight into its field with no checks, nulls included. The only fields
     * left out are reason (null) and is_rejected (0).
     */
    public DetailedInmateChatData(Integer id, Integer inmateId, Integer userId, Integer active, String batchId, Integer replySequence, Integer status, String createdAt, String updatedAt, String message, String redactedMessage, Integer isRedacted, Integer approvalStatus, String approvalStatusUpdatedAt, Integer rejectionReasonId, String rejectionDetail, Integer isCompletedTextRejected, String inMateFullName, ArrayList<DetailedInmateChatPhotoDetails> photos) {
        this.id = id;
        this.inmateId = inmateId;
        this.userId = userId;
        this.active = active;
        this.batchId = batchId;
        this.replySequence = replySequence;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.message = message;
        this.redactedMessage = redactedMessage;
        this.isRedacted = isRedacted;
        this.approvalStatus = approvalStatus;
        this.approvalStatusUpdatedAt = approvalStatusUpdatedAt;
        this.rejectionReasonId = rejectionReasonId;
        this.rejectionDetail = rejectionDetail;
        this.isCompletedTextRejected = isCompletedTextRejected;
        this.inMateFullName = inMateFullName;
        this.photos = photos;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Numeric setters take int and autobox it, so none of them can put null back into a field.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns int from the Integer field. Auto-unboxing throws NullPointerException when inmateId
     * is null, unlike getters that return Integer.
     */
    public int getInmateId() {
        return inmateId;
    }

    public void setInmateId(int inmateId) {
        this.inmateId = inmateId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public Integer getReplySequence() {
        return replySequence;
    }

    public void setReplySequence(int replySequence) {
        this.replySequence = replySequence;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRedactedMessage() {
        return redactedMessage;
    }

    public void setRedactedMessage(String redactedMessage) {
        this.redactedMessage = redactedMessage;
    }

    public Integer getIsRedacted() {
        return isRedacted;
    }

    public void setIsRedacted(int isRedacted) {
        this.isRedacted = isRedacted;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalStatusUpdatedAt() {
        return approvalStatusUpdatedAt;
    }

    public void setApprovalStatusUpdatedAt(String approvalStatusUpdatedAt) {
        this.approvalStatusUpdatedAt = approvalStatusUpdatedAt;
    }

    public Integer getRejectionReasonId() {
        return rejectionReasonId;
    }

    public void setRejectionReasonId(int rejectionReasonId) {
        this.rejectionReasonId = rejectionReasonId;
    }

    public String getRejectionDetail() {
        return rejectionDetail;
    }

    public void setRejectionDetail(String rejectionDetail) {
        this.rejectionDetail = rejectionDetail;
    }

    public Integer getIsCompletedTextRejected() {
        return isCompletedTextRejected;
    }

    public void setIsCompletedTextRejected(int isCompletedTextRejected) {
        this.isCompletedTextRejected = isCompletedTextRejected;
    }

    public String getInMateFullName() {
        return inMateFullName;
    }

    public void setInMateFullName(String inMateFullName) {
        this.inMateFullName = inMateFullName;
    }

    public ArrayList<DetailedInmateChatPhotoDetails> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<DetailedInmateChatPhotoDetails> photos) {
        this.photos = photos;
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
