/*
 * Declares callbacks for picking a text card and deleting a draft image by position.
 */
package com.obvano.obvano.view.fragment.photos;

public interface PhotoMessageInterface {
    void selectedTextCard(int position, int messagePosition);
    void selectedTextCard(int position);
    void deleteDraftImage(int position);
}
