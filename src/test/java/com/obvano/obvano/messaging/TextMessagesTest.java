package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;

@RunWith(RobolectricTestRunner.class)
public class TextMessagesTest extends MessagingTestBase {

    @Test
    public void letterWithDraftPhotosGoesToTheTermsWithItsCharges() throws Exception {
        signInWithContact("letter@example.com", 0);
        draft("text_message");
        draft("text_message");
        draft("text_message");
        openAndPickContact(R.id.linearLayout_text_messages);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 3);

        EditText editor = main.findViewById(R.id.editTextTextMultiLine);
        editor.setText("Hello Joe");
        waitFor(() -> text(R.id.textView_remaining_characters_count).startsWith("9 / 500"));
        waitFor(() -> {
            try {
                return savedText("text_message") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("Hello Joe", savedText("text_message").getText());
        assertEquals("$3.25", text(R.id.textView_submit_section_order_total_price));

        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(TermsAndConditionsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3.25, next[0].getDoubleExtra("total_amount", 0), 0.001);
        assertEquals("Hello Joe", next[0].getStringExtra("text_message"));
    }

    @Test
    public void emptyLetterShowsTheRequiredInfoPopup() throws Exception {
        signInWithContact("empty@example.com", 0);
        openAndPickContact(R.id.linearLayout_text_messages);
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        assertEquals(main.getString(R.string.required_text_letter_message), popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
