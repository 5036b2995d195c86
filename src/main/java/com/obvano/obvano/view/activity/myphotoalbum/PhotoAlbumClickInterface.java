/*
 * Callback declaring deleteImage, which takes the list position of the image.
 */
package com.obvano.obvano.view.activity.myphotoalbum;

public interface PhotoAlbumClickInterface {

    void deleteImage(int position);
}
