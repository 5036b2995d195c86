package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.MessageDraftData;

@RunWith(RobolectricTestRunner.class)
public class TextMessagesTest extends MessagingTestBase {

    @Test
    public void letterComesBackWithItsDraftAndGoesToTheTermsWithItsCharges() throws Exception {
        signInWithContact("letter@example.com", 0);
        Context context = RuntimeEnvironment.getApplication();
        inBackground(() -> {
            AppDatabase.getAppDatabase(context).messageDataDao().insertAll(
                    new MessageDraftData("" + user.id, "" + inmate.id, "text_message", "Saved words", null, null));
            return null;
        });
        draft("text_message");
        draft("text_message");
        draft("text_message");
        openAndPickContact(R.id.linearLayout_text_messages);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 3
                && text(R.id.editTextTextMultiLine).equals("Saved words"));

        clickItem(grid(), 2, R.id.textView_grid_photo_remove);
        confirmPopup();
        waitFor(() -> grid().getAdapter().getItemCount() == 2 && idle());
        assertEquals(2, drafts("text_message"));

        write("text_message", "Hello Joe");
        assertEquals("9 / 500 (lines : 1)", text(R.id.textView_remaining_characters_count));
        Intent terms = submit();
        assertEquals(2.5, terms.getDoubleExtra("total_amount", 0), 0.001);
        assertEquals("Hello Joe", terms.getStringExtra("text_message"));
        assertEquals("text_message", terms.getStringExtra("message_type"));
    }

    @Test
    public void emptyLetterShowsTheRequiredInfoPopup() throws Exception {
        signInWithContact("empty@example.com", 0);
        openAndPickContact(R.id.linearLayout_text_messages);
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        assertEquals(main.getString(R.string.required_text_letter_message), popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tooLongALetterAndOnePhotoTooManyAreRefused() throws Exception {
        signInWithContact("limits@example.com", 0);
        for (int i = 0; i < 5; i++) {
            draft("text_message");
        }
        openAndPickContact(R.id.linearLayout_text_messages);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 5);
        main.findViewById(R.id.select_photo_from_phone).performClick();
        assertEquals("You can send maximum of 5 photos in this order.", popup());

        String letter = new String(new char[501]).replace('\0', 'a');
        write("text_message", letter);
        TextView counter = main.findViewById(R.id.textView_remaining_characters_count);
        assertTrue(counter.getText().toString().startsWith("501 / 500 "));
        assertEquals(Color.RED, counter.getCurrentTextColor());
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        waitFor(() -> main.getString(R.string.text_quata_exceed_message).equals(popup()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
