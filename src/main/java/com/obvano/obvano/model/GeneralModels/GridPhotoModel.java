/*
 * Describes one photo in a grid: an id pair, an image URL and name, an optional in-memory Bitmap,
 * a status string, and redaction and rejection values. Four constructors each fill a different
 * subset; any field a constructor skips keeps its declared default until a setter changes it.
 * Nothing here loads the Bitmap from the URL or keeps the two in step.
 */
package com.obvano.obvano.model.GeneralModels;

import android.graphics.Bitmap;

public class GridPhotoModel {
    /**
     * Boxed Integers, so an id can stay null; unboxing getId() or getImageId() into an int while
     * it is null throws NullPointerException.
     */
    Integer id = null;
    Integer imageId = null;
    /**
     * These start as empty strings, but every constructor overwrites them with its arguments, so a
     * null argument leaves them null.
     */
    String imageUrl = "", imageName = "";
    Bitmap image = null;
    /**
     * status starts empty and only the last two constructors set it; the two redacted strings
     * start null and only the nine-argument constructor sets them.
     */
    String status = "", redactedThumbnailImage, redactedImage;
    /**
     * Plain ints, so both read 0 unless the nine-argument constructor or a setter gives them a
     * value.
     */
    int is_redacted,is_rejected ;

    public GridPhotoModel(Integer id, Integer imageId, String imageUrl, String imageName) {
        this.id = id;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
    }

    /**
     * A literal null as the fifth argument doesn't compile, because it fits both this Bitmap
     * overload and the String status one; cast it to choose.
     */
    public GridPhotoModel(Integer id, Integer imageId, String imageUrl, String imageName, Bitmap image) {
        this.id = id;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.image = image;
    }

    public GridPhotoModel(Integer id, Integer imageId, String imageUrl, String imageName, String status) {
        this.id = id;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.status = status;
    }

    public GridPhotoModel(Integer id, Integer imageId, String imageUrl, String imageName, String status, int is_redacted, String redactedThumbnailImage, String redactedImage, int is_rejected) {
        this.id = id;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.status = status;
        this.is_redacted = is_redacted;
        this.redactedThumbnailImage = redactedThumbnailImage;
        this.redactedImage = redactedImage;
        this.is_rejected = is_rejected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public int getIs_redacted() {
        return is_redacted;
    }

    public void setIs_redacted(int is_redacted) {
        this.is_redacted = is_redacted;
    }

    public int getIs_rejected() {
        return is_rejected;
    }

    public void setIs_rejected(int is_rejected) {
        this.is_rejected = is_rejected;
    }
}
