/*
 * Lets the history list ask its host screen for the next page.
 */
package com.obvano.obvano.view.activity.orderstatushistory;

public interface HistoryClickInterface {

    void showMore();
}
