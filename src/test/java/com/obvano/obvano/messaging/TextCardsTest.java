/*
 * Tests the text card screen. chooseHolidayLights picks the contact, selects theme row 2 and
 * clicks the second of its two cards. The saved local draft then records the card and theme ids,
 * and the terms intent carries the card id on to the pricing screen. Start Over clears the theme,
 * text, photos and local draft, so submitting asks for a theme again. A contact refused by the
 * backend still leaves photo pick and Start Over usable.
 */
package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.chooseCard;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;

/**
 * Each test calls signInWithContact first; the helper and tests then read the backend, contact and
 * screen fields from MessagingTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class TextCardsTest extends MessagingTestBase {

    /** Picks the contact, the second theme and its second card. */
    private void chooseHolidayLights() {
        openAndPickContact(R.id.linearLayout_text_cards);
        Spinner themes = main.findViewById(R.id.spinner_text_card_theme);
        // The theme list has 4 rows, and row 2 is the one labelled Holiday.
        waitFor(() -> themes.getAdapter() != null && themes.getAdapter().getCount() == 4 && idle());
        main.findViewById(R.id.relativelayout_text_card_theme).performClick();
        themes.setSelection(2);
        RecyclerView cards = main.findViewById(R.id.recyclerView_text_card_categories);
        // The card grid stays hidden until a theme is chosen, then shows its 2 cards.
        waitFor(() -> cards.getVisibility() == View.VISIBLE && cards.getAdapter().getItemCount() == 2 && idle());
        assertEquals("Holiday", text(R.id.textView_text_card_theme));
        // Clicking the second card's image is what selects it.
        clickItem(cards, 1, R.id.imageView_grid_photo);
    }

    @Test
    public void startOverForgetsTheCardItsThemeTextAndPhotos() throws Exception {
        signInWithContact("cardover@example.com", 0);
        draft("text_card");
        chooseHolidayLights();
        write("text_card", "Scrap this");
        main.findViewById(R.id.button_start_over).performClick();
        confirmPopup();
        // Both the backend draft and the local saved text must be gone; savedText's checked
        // exceptions are rethrown inside the lambda.
        waitFor(() -> {
            try {
                return drafts("text_card") == 0 && savedText("text_card") == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(main.getString(R.string.select_text_card_theme), text(R.id.textView_text_card_theme));
        assertEquals("", text(R.id.editTextTextMultiLine));
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        // With the theme cleared, submitting is refused with the theme prompt.
        assertEquals(main.getString(R.string.please_select_a_text_card_theme), popup());
    }

    @Test
    public void cardOfAChosenThemeGoesToTheTermsWithItsMessage() throws Exception {
        signInWithContact("card@example.com", 0);
        chooseHolidayLights();
        write("text_card", "Happy holidays");
        // The card and theme ids are stored as strings in the local draft along with the text.
        assertEquals("72", savedText("text_card").getSelected_card_id());
        assertEquals("7", savedText("text_card").getCard_theme_id());

        Intent terms = submit();
        assertEquals("text_card", terms.getStringExtra("message_type"));
        assertEquals("72", terms.getStringExtra("text_card_image_id"));
        // The terms intent carries the card id, and 3.0 as the total.
        assertEquals(3.0, terms.getDoubleExtra("total_amount", 0), 0.001);

        TermsAndConditionsActivity agree = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        waitFor(() -> agree.findViewById(R.id.relativelayout_buttons).getVisibility() == View.VISIBLE);
        agree.findViewById(R.id.button_i_agree).performClick();
        Pricing pricing = Robolectric.buildActivity(Pricing.class, shadowOf(agree).getNextStartedActivity()).setup().get();
        Spinner cards = pricing.findViewById(R.id.spinner_select_credit_card_regular);
        // With no saved card, the pricing screen's card list has 2 rows, and row 1 is Add New.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        chooseCard(pricing, 1, "Add New");
        pricing.findViewById(R.id.linearLayout_proceed).performClick();
        // Proceeding with Add New starts the next screen, still carrying the card id.
        assertEquals("72", shadowOf(pricing).getNextStartedActivity().getStringExtra("text_card_image_id"));
    }

    /** Before the prices load, a photo pick and Start Over still work. */
    @Test
    public void photoPickAndStartOverWorkBeforeThePricesLoad() throws Exception {
        signInWithContact("cardrefused@example.com", 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_text_cards).performClick();
        waitFor(() -> spinner() != null && spinner().getAdapter() != null && spinner().getAdapter().getCount() == 2 && idle());
        synchronized (backend.store) {
            // The contact is marked released in the store after the contact list loads but before
            // the contact is picked.
            inmate.isReleased = 1;
        }
        main.findViewById(R.id.relativelayout_existing_contacts).performClick();
        spinner().setSelection(1);
        // The backend refuses the released contact, so the prices never load.
        waitFor(() -> "This contact cannot receive messages.".equals(popup()) && idle());
        main.findViewById(R.id.select_photo_from_phone).performClick();
        main.findViewById(R.id.button_start_over).performClick();
        confirmPopup();
        // Start Over still works without prices and empties the editor.
        assertEquals("", text(R.id.editTextTextMultiLine));
    }
}
