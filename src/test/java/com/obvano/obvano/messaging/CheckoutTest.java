/*
 * Drives the letter checkout end to end under Robolectric. A signed-in user with one verified
 * contact writes a text message and submits it to the terms screen. Agreeing there opens the
 * pricing screen, where each test takes one payment route and then checks the backend store. The
 * private helpers chain: terms() uses the base class's openAndPickContact, write and submit;
 * pricing() builds on terms(); sent() reads the store under its lock. Tests change cash, credits,
 * cards or the facility before calling pricing(), so the pricing screen loads with that state.
 */
package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.CardGateway;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;

/**
 * The fields backend, user, inmate and main come from the base class and are replaced by each
 * test's signInWithContact and openAndPickContact calls.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends MessagingTestBase {

    /** Writes a letter, submits it and opens the terms screen it leads to. */
    private TermsAndConditionsActivity terms(String letter) {
        openAndPickContact(R.id.linearLayout_text_messages);
        write("text_message", letter);
        // Building the activity from the intent that submit() returned hands the terms screen the
        // order's extras.
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, submit()).setup().get();
        // The agree and disagree buttons are only clicked once their row is visible.
        waitFor(() -> terms.findViewById(R.id.relativelayout_buttons).getVisibility() == View.VISIBLE);
        return terms;
    }

    /**
     * Agrees to the terms and returns the pricing screen once it takes touches again, which means
     * its request has finished.
     */
    private Pricing pricing(String letter) {
        TermsAndConditionsActivity terms = terms(letter);
        terms.findViewById(R.id.button_i_agree).performClick();
        // Robolectric removes the intent from its queue here, so a later call on the same activity
        // returns the next one or null.
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(Pricing.class.getName(), next.getComponent().getClassName());
        assertTrue(terms.isFinishing());
        Pricing pricing = Robolectric.buildActivity(Pricing.class, next).setup().get();
        waitFor(() -> idle(pricing));
        return pricing;
    }

    /**
     * A zero result means FLAG_NOT_TOUCHABLE is clear.
     */
    private static boolean idle(Activity activity) {
        return (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /**
     * Returns only the first stored message of this user, or null. Each test here sends at most
     * one.
     */
    private Store.Message sent() {
        // Locks the store, as every other store access in these tests does.
        synchronized (backend.store) {
            return backend.store.messages.stream().filter(m -> m.userId == user.id).findFirst().orElse(null);
        }
    }

    @Test
    public void declinedTermsGoBackToTheLetter() throws Exception {
        // The second argument, 0, sets the contact's isJclub value.
        signInWithContact("decline@example.com", 0);
        TermsAndConditionsActivity terms = terms("Hi there");
        terms.findViewById(R.id.button_i_disagree).performClick();
        assertTrue(terms.isFinishing());
        // Disagreeing only closes the screen and starts nothing, so the user is back on the
        // letter.
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void cashPaysTheLetterWhichLandsInTheConversation() throws Exception {
        signInWithContact("cash@example.com", 0);
        // The balance is set on the store's user before the pricing screen loads.
        user.cash = 10;
        Store.Draft photo = draft("text_message");
        Pricing pricing = pricing("Dear Joe");
        assertEquals(View.VISIBLE, pricing.findViewById(R.id.linearLayout_cash).getVisibility());
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        // The prepaid login fields stay hidden for this contact, unlike in the facility test
        // below.
        assertFalse(pricing.findViewById(R.id.editText_username).isShown());

        pricing.findViewById(R.id.linearLayout_complete_cash_order).performClick();
        waitFor(() -> pricing.getString(R.string.order_submitted_message).equals(popup()));
        // The balance drops from 10 to 7.5, so the letter cost 2.5.
        assertEquals(7.5, user.cash, 0.001);
        assertEquals("Dear Joe", sent().text);
        assertEquals("text_message", sent().type);
        // The photo draft made above goes out as the message's first image.
        assertEquals(photo.image, sent().images.get(0));
        assertEquals(0, drafts("text_message"));
        // The local saved text is polled because it is cleared later than the popup appears.
        // savedText throws checked exceptions, so they are rethrown as AssertionError inside the
        // lambda.
        waitFor(() -> {
            try {
                return savedText("text_message") == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Confirming the popup sends the user home with frag_number 6. MainActivity then starts
        // the chat screen for this contact.
        confirmPopup();
        Intent home = shadowOf(pricing).getNextStartedActivity();
        assertEquals(6, home.getIntExtra("frag_number", 0));
        MainActivity conversation = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Intent chat = shadowOf(conversation).getNextStartedActivity();
        assertEquals("com.obvano.obvano.view.activity.chatscreen.ChatScreenActivity", chat.getComponent().getClassName());
        assertEquals(inmate.id, chat.getIntExtra("inmate_id", 0));
    }

    @Test
    public void letterCreditsPayTheLetter() throws Exception {
        signInWithContact("credits@example.com", 0);
        // The contact is not in the club, so the text_message credits pay: 3 before, 2 after.
        user.credits.put("text_message", 3);
        Pricing pricing = pricing("Two credits left");
        assertEquals(View.VISIBLE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_cash).getVisibility());

        pricing.findViewById(R.id.linearLayout_complete_order).performClick();
        waitFor(() -> pricing.getString(R.string.order_submitted_message).equals(popup()));
        assertEquals(2, (int) user.credits.get("text_message"));
        assertEquals("Two credits left", sent().text);
    }

    @Test
    public void universalCreditsPayForAJclubContact() throws Exception {
        // With isJclub set to 1, the universal credits pay instead: 2 before, 1 after.
        signInWithContact("universal@example.com", 1);
        user.credits.put("universal", 2);
        Pricing pricing = pricing("From my credits");
        assertEquals(View.VISIBLE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        pricing.findViewById(R.id.linearLayout_complete_order).performClick();
        waitFor(() -> pricing.getString(R.string.order_submitted_message).equals(popup()));
        assertEquals(1, (int) user.credits.get("universal"));
        assertEquals("From my credits", sent().text);
    }

    @Test
    public void newAccountCannotPayAndTheBackendRefusesCash() throws Exception {
        signInWithContact("unpaid@example.com", 0);
        Pricing pricing = pricing("No money");
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_cash).getVisibility());
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        // With no saved card, the card list has 2 rows.
        assertEquals(2, ((Spinner) pricing.findViewById(R.id.spinner_select_credit_card_regular)).getAdapter().getCount());

        pricing.findViewById(R.id.linearLayout_complete_cash_order).performClick();
        // The screen still offers cash, but the backend refuses it with a zero balance and stores
        // nothing.
        waitFor(() -> "Your cash balance doesn't cover this order.".equals(popup()));
        assertNull(sent());
    }

    @Test
    public void savedCardPaysOnlyWhenTheGatewayStandInApproves() throws Exception {
        signInWithContact("card@example.com", 0);
        backend.store.addCard(user.id, "VISA", "xxxx1111");
        Pricing pricing = pricing("By card");
        Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card_regular);
        // One saved card raises the list from 2 rows to 3. The last row is picked next.
        assertEquals(3, cards.getAdapter().getCount());
        pick(pricing, R.id.relativelayout_select_credit_card_regular, cards, 2, R.id.textView_select_credit_card_regular);
        pricing.findViewById(R.id.linearLayout_proceed).performClick();
        // CardGateway.approving starts false, so the first attempt is declined.
        waitFor(() -> "Your card was declined.".equals(popup()));
        assertNull(sent());

        CardGateway.approving = true;
        try {
            pricing.findViewById(R.id.linearLayout_proceed).performClick();
            waitFor(() -> sent() != null);
        } finally {
            // The flag is static and shared by all tests, so it is reset even if the wait fails.
            CardGateway.approving = false;
        }
    }

    @Test
    public void prepaidAccountOfAPartneredFacilityNeedsItsDetailsAndIsNotChargedForAStranger() throws Exception {
        signInWithContact("ics@example.com", 0);
        // A facility id is set on the contact before the pricing screen loads, and the prepaid
        // section appears.
        inmate.facilityId = 7;
        Pricing pricing = pricing("Via prepaid");
        assertEquals(View.VISIBLE, pricing.findViewById(R.id.linearLayout_icsPayment).getVisibility());
        assertTrue(pricing.findViewById(R.id.editText_username).isShown());
        pricing.findViewById(R.id.button_submit_ics).performClick();
        // The empty username is rejected at once, with no wait.
        assertEquals("Please enter correct username.", popup());

        ((EditText) pricing.findViewById(R.id.editText_username)).setText("ann");
        ((EditText) pricing.findViewById(R.id.editText_phoneNumber)).setText("5550100");
        ((EditText) pricing.findViewById(R.id.editText_pin)).setText("1234");
        pricing.findViewById(R.id.button_submit_ics).performClick();
        // With all fields filled, the charge still fails, and no message is stored.
        waitFor(() -> "The prepaid account could not be charged.".equals(popup()));
        assertNull(sent());
    }

    @Test
    public void jclubContactWithoutCreditsBuysAPackageWithASavedCard() throws Exception {
        signInWithContact("jclub@example.com", 1);
        backend.store.addCard(user.id, "VISA", "xxxx1111");
        Pricing pricing = pricing("Need credits");
        assertEquals(View.GONE, pricing.findViewById(R.id.linearLayout_universal_credits).getVisibility());
        // Without universal credits, the package picker is shown instead.
        assertEquals(View.VISIBLE, pricing.findViewById(R.id.linearLayout_select_credits).getVisibility());
        Spinner packages = pricing.findViewById(R.id.spinner_select_credits);
        assertEquals(4, packages.getAdapter().getCount());
        pick(pricing, R.id.relativelayout_select_credits, packages, 1, R.id.textView_select_credits);
        Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card);
        // The card list fills in later than the package list, so the test waits for its 3 rows.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);
        pick(pricing, R.id.relativelayout_select_credit_card, cards, 2, R.id.textView_select_credit_card);
        CardGateway.approving = true;
        try {
            pricing.findViewById(R.id.linearLayout_continue_to_payment).performClick();
            waitFor(() -> sent() != null);
        } finally {
            CardGateway.approving = false;
        }
        // Buying the package left the user holding universal credits after the letter was paid.
        assertTrue(user.credits.get("universal") > 0);
    }

    /**
     * Opens a list the way its row does and picks a row. The screen ignores the first pick it hears
     * of (it takes it for the one the list reports when attached, which a list hidden until now
     * never reported), so it picks twice.
     */
    private static void pick(Pricing pricing, int row, Spinner list, int position, int label) {
        pricing.findViewById(row).performClick();
        // The decoy is 2 when the target is 1, otherwise 1. For example, position 2 is reached by
        // picking 1 and then 2. Idling the looper for 100 ms before each pick lets the listener
        // run between them.
        for (int each : new int[]{position == 1 ? 2 : 1, position}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.setSelection(each);
        }
        // The expected label is read from the adapter's own row view, so the check does not depend
        // on how the rows are worded.
        String name = ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.textView_custom_spinner)).getText().toString();
        waitFor(() -> name.equals(((TextView) pricing.findViewById(label)).getText().toString()));
    }
}
