/*
 * Declares a single callback that receives an int position to act on.
 */
package com.obvano.obvano.view.fragment.myaccountsetting;

public interface AccountSettingsInterface {
    public void deleteCreditCard(int position);
}
