/*
 * Callback that reports a selected album image's position to its implementer.
 */
package com.obvano.obvano.view.activity.textbehindphotoalbum;

public interface ObvaNoPhotoAlbumInterface {
    void ImageSelected(int position);
}
