/*
 * Callbacks that the deal lists use to ask for another page or to buy a deal.
 */
package com.obvano.obvano.view.fragment.specialsavings;

import com.obvano.obvano.model.Responses.SpecialSavingDeals;

public interface SpecialSavingClickInterface {

    void showMore();

    void buynow(SpecialSavingDeals specialSavingDeals);
}
