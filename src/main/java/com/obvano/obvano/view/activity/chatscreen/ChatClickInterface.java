/*
 * Callbacks to request older chat messages or to report a selected reason card's position.
 */
package com.obvano.obvano.view.activity.chatscreen;

public interface ChatClickInterface {
    void showMore();
    void selectedReasonCard(int pos);
}
