/*
 * Robolectric tests cover buying a special savings deal from the main screen: as a guest, and as a
 * member paying with cash, a saved card or a new card. openDeals waits for the three
 * non-contracted deals, and buyFirst lays out the list and taps the first buy view. buyFirstDealAs
 * also waits for the balances and then opens the pricing screen. CardGateway.approving is a static
 * flag, so each test here that sets it to true resets it to false in a finally block.
 * payWithNewCard is reused by the sponsor tests.
 */
package com.obvano.obvano.savings;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.chooseCard;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.CardGateway;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.addcreditcard.AddCreditCardActivity;
import com.obvano.obvano.view.activity.pricing.SpecialSavingPricingActivity;
import com.obvano.obvano.view.fragment.login.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpecialSavingsTest {

    /**
     * The list is looked up again on each poll and after the wait, as it may not exist before the
     * deals screen shows; three deals are expected.
     */
    static RecyclerView openDeals(MainActivity main) {
        main.findViewById(R.id.linearLayout_special_savings).performClick();
        waitFor(() -> {
            RecyclerView deals = main.findViewById(R.id.recyclerView_special_saving_non_contracted);
            return deals != null && deals.getAdapter() != null && deals.getAdapter().getItemCount() == 3;
        });
        return main.findViewById(R.id.recyclerView_special_saving_non_contracted);
    }

    static void buyFirst(RecyclerView deals) {
        // The list has no view holders until measured and laid out; measure(0, 0) passes
        // unspecified specs and the 1000 by 2000 layout makes room for row 0, so
        // findViewHolderForAdapterPosition(0) is not null.
        deals.measure(0, 0);
        deals.layout(0, 0, 1000, 2000);
        deals.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativelayout_buy_this).performClick();
    }

    static Activity buyFirstDealAs(Backend backend, Store.User user) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView deals = openDeals(main);
        // buying needs the balances, which load after the deals
        long loaded = System.currentTimeMillis() + 500;
        waitFor(() -> main.findViewById(R.id.progressBar_main).getVisibility() != android.view.View.VISIBLE && System.currentTimeMillis() > loaded);
        buyFirst(deals);
        Intent pricing = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialSavingPricingActivity.class.getName(), pricing.getComponent().getClassName());
        return Robolectric.buildActivity(SpecialSavingPricingActivity.class, pricing).setup().get();
    }

    @Test
    public void guestBrowsesPublicDealsAndBuyingLeadsToLogin() throws Exception {
        // Without sign-in the guest still sees three deals and one contracted deal, and buying
        // leads to the Login fragment.
        backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView deals = openDeals(main);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerView_special_saving_contracted)).getAdapter().getItemCount());
        buyFirst(deals);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof Login);
    }

    @Test
    public void memberBuysADealWithCash() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "deal-cash@example.com");
        // Starting with 20 cash, buying the first deal must leave 12, grant 10 text_message
        // credits and record one transaction for this user.
        user.cash = 20;
        Activity pricing = buyFirstDealAs(backend, user);
        pricing.findViewById(R.id.linearLayout_cash).performClick();
        waitFor(() -> user.credits.getOrDefault("text_message", 0) == 10);
        assertEquals(12.0, user.cash, 0.001);
        assertEquals(1, backend.store.transactions.stream().filter(t -> t.userId == user.id).count());
    }

    @Test
    public void memberTappingBuyBeforeTheBalancesArriveStillGetsThePricingScreen() throws Exception {
        signIn(backend(), "deal-early@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_special_savings).performClick();
        // one main-thread task at a time: stops as the deals show, before the cash and credits answers run
        RecyclerView deals = null;
        // Runs one main-looper task per round, up to 5000 rounds with a 1 ms sleep for background
        // answers to post, and stops once the deals adapter is set, leaving later tasks queued.
        for (int i = 0; i < 5000 && (deals == null || deals.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
            deals = main.findViewById(R.id.recyclerView_special_saving_non_contracted);
        }
        assertEquals(3, deals.getAdapter().getItemCount());
        // The progress bar still showing marks that the balances have not arrived, yet buy must
        // still open pricing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar_main).getVisibility());
        buyFirst(deals);
        Intent pricing = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialSavingPricingActivity.class.getName(), pricing.getComponent().getClassName());
    }

    @Test
    public void memberBuysADealWithASavedCardOnlyWhenTheGatewayApproves() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "deal-card@example.com");
        backend.store.addCard(user.id, "Visa", "xxxx1111");
        Activity pricing = buyFirstDealAs(backend, user);
        android.widget.Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card_regular);
        // With one saved card the spinner has three rows and the card is row 2; without one there
        // are two and "Add New" is row 1.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);

        // A declined charge must show the decline message in a popup and grant no credits.
        CardGateway.approving = false;
        chooseCard(pricing, 2, "Visa xxxx1111");
        pricing.findViewById(R.id.linearLayout_proceed).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your card was declined.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_exit_statement)).getText().toString());
        assertEquals(0, (int) user.credits.getOrDefault("text_message", 0));

        // After the popup is closed, the same proceed tap with the gateway approving grants 10
        // credits; finally resets the flag even if the wait fails.
        ShadowDialog.getLatestDialog().dismiss();
        CardGateway.approving = true;
        try {
            pricing.findViewById(R.id.linearLayout_proceed).performClick();
            waitFor(() -> user.credits.getOrDefault("text_message", 0) == 10);
        } finally {
            CardGateway.approving = false;
        }
    }

    @Test
    public void memberBuysADealWithANewCardTheGatewayApproves() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "deal-new-card@example.com");
        Activity pricing = buyFirstDealAs(backend, user);
        android.widget.Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card_regular);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        chooseCard(pricing, 1, "Add New");
        pricing.findViewById(R.id.linearLayout_proceed).performClick();
        // Proceeding with "Add New" opens the add-card screen instead of charging.
        Intent intent = shadowOf(pricing).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), intent.getComponent().getClassName());

        payWithNewCard(intent, () -> user.credits.getOrDefault("text_message", 0) == 10);
    }

    /** Fills the add-card screen the intent opens and submits it while the gateway approves, until paid. */
    static void payWithNewCard(Intent intent, java.util.function.BooleanSupplier paid) {
        // The add-card screen is built from the given intent and filled with a name, the 4111 test
        // Visa number and a CVV; the paid check decides when waitFor stops.
        Activity card = Robolectric.buildActivity(AddCreditCardActivity.class, intent).setup().get();
        ((EditText) card.findViewById(R.id.editText_first_name)).setText("Ann");
        ((EditText) card.findViewById(R.id.editText_last_name)).setText("Lee");
        ((EditText) card.findViewById(R.id.editText_card_number)).setText("4111111111111111");
        ((EditText) card.findViewById(R.id.editText_cvv2_security_code)).setText("123");
        // Approval is on only for the submit and wait, and finally turns it off even when waitFor
        // throws.
        CardGateway.approving = true;
        try {
            card.findViewById(R.id.button_submit).performClick();
            waitFor(paid);
        } finally {
            CardGateway.approving = false;
        }
    }
}
