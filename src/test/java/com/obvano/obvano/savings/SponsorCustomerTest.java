/*
 * Robolectric tests cover the sponsor screen, where a signed-in user finds another customer by a
 * search term and pays them a cash gift. giftScreen mounts the sponsor fragment straight into the
 * main activity, and locate types a term and taps search. giftCheckout goes from a phone-number
 * match through the $10.00 choice to the pricing screen with a card row chosen. Each test then
 * makes the final proceed tap itself.
 */
package com.obvano.obvano.savings;

import static com.obvano.obvano.TestSupport.afterAsyncTasks;
import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.chooseCard;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;
import backend.CardGateway;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.view.fragment.SponsorShipCustomer.SponsorShipCustomerFragment;
import com.obvano.obvano.view.fragment.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SponsorCustomerTest {

    /** The gift screen as the account settings open it, with the sponsor's token loaded. */
    static MainActivity giftScreen() throws Exception {
        // The fragment gets main as its listener and is shown through replaceFragment; the method
        // returns only after the locate field exists and afterAsyncTasks has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SponsorShipCustomerFragment gift = new SponsorShipCustomerFragment();
        gift.setListener(main);
        Constants.replaceFragment(gift, main);
        waitFor(() -> main.findViewById(R.id.editText_locate) != null);
        afterAsyncTasks();
        return main;
    }

    static void locate(MainActivity main, String keyword) {
        ((EditText) main.findViewById(R.id.editText_locate)).setText(keyword);
        main.findViewById(R.id.linearLayout_locateAccount).performClick();
    }

    /** Finds the friend by phone, picks $10 and proceeds: the checkout with the card choice made. */
    static Pricing giftCheckout(Store.User friend, int cardRow, String cardLabel) throws Exception {
        MainActivity main = giftScreen();
        // The friend is searched by mobile number; a match fills the result fields with their id
        // and email.
        locate(main, friend.mobile);
        waitFor(() -> String.valueOf(friend.id).equals(((TextView) main.findViewById(R.id.textView_customerId_value)).getText().toString()));
        assertEquals(friend.email, ((TextView) main.findViewById(R.id.textView_emailAddress_value)).getText().toString());
        RadioGroup amounts = main.findViewById(R.id.radioGroupAmount);
        // The amount is chosen by label, so the button whose text is "$10.00" is checked wherever
        // it sits in the group.
        for (int i = 0; i < amounts.getChildCount(); i++) {
            if (((RadioButton) amounts.getChildAt(i)).getText().toString().equals("$10.00")) {
                ((RadioButton) amounts.getChildAt(i)).setChecked(true);
            }
        }
        main.findViewById(R.id.linearLayout_proceed).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Pricing.class.getName(), intent.getComponent().getClassName());

        Pricing pricing = Robolectric.buildActivity(Pricing.class, intent).setup().get();
        Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card_regular);
        // Waits until the spinner has more rows than cardRow so chooseCard can select that row.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > cardRow);
        chooseCard(pricing, cardRow, cardLabel);
        return pricing;
    }

    @Test
    public void sponsorFindsACustomerAndGivesTenDollarsWithASavedCard() throws Exception {
        Backend backend = backend();
        Store.User friend = backend.store.addUser("Bo", "Ray", "friend@example.com", "5559000", "Secret#1");
        Store.User sponsor = signIn(backend, "sponsor@example.com");
        backend.store.addCard(sponsor.id, "Visa", "xxxx4242");
        Pricing pricing = giftCheckout(friend, 2, "Visa xxxx4242");
        // Paying with the saved card at row 2 while the gateway approves must raise the friend's
        // cash to 10.0; finally resets the flag.
        CardGateway.approving = true;
        try {
            pricing.findViewById(R.id.linearLayout_proceed).performClick();
            waitFor(() -> friend.cash == 10.0);
        } finally {
            CardGateway.approving = false;
        }
    }

    @Test
    public void sponsorGivesWithANewCardTheGatewayApproves() throws Exception {
        Backend backend = backend();
        Store.User friend = backend.store.addUser("Cy", "Ray", "friend2@example.com", "5559001", "Secret#1");
        signIn(backend, "sponsor2@example.com");
        // Row 1 is "Add New", so proceed opens the add-card screen and payWithNewCard completes
        // the gift.
        Pricing pricing = giftCheckout(friend, 1, "Add New");
        pricing.findViewById(R.id.linearLayout_proceed).performClick();
        SpecialSavingsTest.payWithNewCard(shadowOf(pricing).getNextStartedActivity(), () -> friend.cash == 10.0);
    }

    @Test
    public void aSearchThatFindsNobodyKeepsProceedOffAndCancelGoesBack() throws Exception {
        Backend backend = backend();
        signIn(backend, "lonely@example.com");
        MainActivity main = giftScreen();
        locate(main, "nobody@example.com");
        // The progress bar is visible right after the tap and gone once the search answers with no
        // match.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.progressBar_main).getVisibility());
        waitFor(() -> main.findViewById(R.id.progressBar_main).getVisibility() == android.view.View.GONE);
        // With no match, proceed stays disabled, the id stays empty and a toast says so; cancel
        // then shows the home fragment.
        assertFalse(main.findViewById(R.id.linearLayout_proceed).isEnabled());
        assertEquals("", ((TextView) main.findViewById(R.id.textView_customerId_value)).getText().toString());
        assertEquals("No customer was found for this search.", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.linearLayout_cancel).performClick();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HomeFragment);
    }
}
