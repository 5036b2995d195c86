package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.obvano.obvano.R;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest extends MessagingTestBase {

    @Test
    public void photoMessageLosesADeletedPhotoAndPaysForItsText() throws Exception {
        signInWithContact("photos@example.com", 0);
        draft("photo");
        draft("photo");
        draft("photo");
        openAndPickContact(R.id.linearLayout_photos);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 3);

        clickItem(grid(), 0, R.id.textView_grid_photo_remove);
        confirmPopup();
        waitFor(() -> grid().getAdapter().getItemCount() == 2 && idle());
        assertEquals(2, drafts("photo"));

        write("photo", "See you soon");
        Intent terms = submit();
        assertEquals("photo", terms.getStringExtra("message_type"));
        assertEquals(2.25, terms.getDoubleExtra("total_amount", 0), 0.001);
    }

    @Test
    public void startOverRemovesThePhotosAndAnOrderWithoutPhotosIsRefused() throws Exception {
        signInWithContact("nophoto@example.com", 0);
        draft("photo");
        draft("photo");
        openAndPickContact(R.id.linearLayout_photos);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 2);

        main.findViewById(R.id.button_start_over).performClick();
        confirmPopup();
        waitFor(() -> drafts("photo") == 0 && grid().getAdapter().getItemCount() == 0);

        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        assertEquals(main.getString(R.string.please_add_atleast_1_photo), popup());
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
