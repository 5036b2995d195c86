/*
 * Mirrors one photo of an inmate reply as read from JSON. It holds the original file, the
 * thumbnail and redacted variants, a status, timestamps and rejection data. Every numeric field is
 * a boxed Integer, so any key the JSON omits leaves null. Getters return Integer and setters take
 * int, so a value can be read back as null but never set to null through a setter.
 */
package com.obvano.obvano.model.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailedInmateChatPhotoDetails implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Holds the value of the key inmate_reply_id. Nothing in this class checks it against any
     * reply object.
     */
    @Expose
    @SerializedName("inmate_reply_id")
    private Integer inmateReplyId;
    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("redacted_image")
    private String redactedImage;
    /**
     * Bound to the JSON key thumnail, not thumbnail. Gson matches only this exact string.
     */
    @Expose
    @SerializedName("thumnail")
    private String thumbnail;
    @Expose
    @SerializedName("redacted_thumbnail")
    private String redactedThumbnail;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("rejection_reason_id")
    private Integer rejectionReasonId;
    @Expose
    @SerializedName("rejection_detail")
    private String rejectionDetail;

    @Expose
    @SerializedName("is_rejected")
    private Integer isRejected;

    @Expose
    @SerializedName("is_redacted")
    private Integer isRedacted;

    /**
     * Copies all thirteen arguments into their fields unchecked. Gson does not use it, because it
     * takes arguments.
     */
    public DetailedInmateChatPhotoDetails(Integer id, Integer inmateReplyId, String file, String redactedImage, String thumbnail, String redactedThumbnail, Integer status, String createdAt, String updatedAt, Integer rejectionReasonId, String rejectionDetail, Integer isRejected, Integer isRedacted) {
        this.id = id;
        this.inmateReplyId = inmateReplyId;
        this.file = file;
        this.redactedImage = redactedImage;
        this.thumbnail = thumbnail;
        this.redactedThumbnail = redactedThumbnail;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.rejectionReasonId = rejectionReasonId;
        this.rejectionDetail = rejectionDetail;
        this.isRejected = isRejected;
        this.isRedacted = isRedacted;
    }

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getInmateReplyId() {
        return inmateReplyId;
    }

    public void setInmateReplyId(int inmateReplyId) {
        this.inmateReplyId = inmateReplyId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getRedactedImage() {
        return redactedImage;
    }

    public void setRedactedImage(String redactedImage) {
        this.redactedImage = redactedImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRedactedThumbnail() {
        return redactedThumbnail;
    }

    public void setRedactedThumbnail(String redactedThumbnail) {
        this.redactedThumbnail = redactedThumbnail;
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

    /**
     * The result may be null when is_rejected was absent, so compare with a null check rather than
     * unboxing directly.
     */
    public Integer getIsRejected() {
        return isRejected;
    }

    public void setIsRejected(int isRejected) {
        this.isRejected = isRejected;
    }

    /**
     * Like getIsRejected, this may return null and throws on unboxing in that case.
     */
    public Integer getIsRedacted() {
        return isRedacted;
    }

    public void setIsRedacted(int isRedacted) {
        this.isRedacted = isRedacted;
    }
}
