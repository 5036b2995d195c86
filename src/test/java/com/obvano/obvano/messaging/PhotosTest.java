/*
 * Tests the photo message screen. Deleting one of three stored photo drafts leaves two, which are
 * priced into the order. Opening the app with frag_number 2 and a contact id restores that
 * contact's photos and saved text. Start Over clears the photos, after which submitting is
 * refused.
 */
package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.MessageDraftData;

/**
 * Each test first calls signInWithContact, which sets the backend, user and contact that draft(),
 * drafts() and grid() use.
 */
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

        // clickItem lays the grid out first, because a list that was never laid out has no view
        // holders to click.
        clickItem(grid(), 0, R.id.textView_grid_photo_remove);
        confirmPopup();
        waitFor(() -> grid().getAdapter().getItemCount() == 2 && idle());
        // The deletion reaches the backend store, not just the grid.
        assertEquals(2, drafts("photo"));

        write("photo", "See you soon");
        Intent terms = submit();
        assertEquals("photo", terms.getStringExtra("message_type"));
        // The terms intent carries the type, and 2.25 as the total for two photos and the text.
        assertEquals(2.25, terms.getDoubleExtra("total_amount", 0), 0.001);
    }

    @Test
    public void contactDetailsOpenThePhotoMessageOfThatContactWithItsDraft() throws Exception {
        signInWithContact("route@example.com", 0);
        draft("photo");
        Context context = RuntimeEnvironment.getApplication();
        // The local database is written off the main thread through inBackground. Room refuses
        // main-thread queries by default.
        inBackground(() -> {
            AppDatabase.getAppDatabase(context).messageDataDao().insertAll(
                    new MessageDraftData("" + user.id, "" + inmate.id, "photo", "Kept text", null, null));
            return null;
        });
        // With frag_number 2 and inmate_id, MainActivity opens the photo screen with this contact
        // already picked.
        Intent route = new Intent(context, MainActivity.class).putExtra("frag_number", 2).putExtra("inmate_id", inmate.id);
        main = Robolectric.buildActivity(MainActivity.class, route).setup().get();
        waitFor(() -> grid() != null && grid().getAdapter() != null && grid().getAdapter().getItemCount() == 1 && idle()
                && text(R.id.editTextTextMultiLine).equals("Kept text"));
        assertEquals("Joe " + inmate.lastName, text(R.id.textView_existing_contacts));
        assertEquals(main.getString(R.string.photos_screen_title), text(R.id.toolbar_title));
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
        // The refusal popup appears at once, and no terms screen is started.
        assertEquals(main.getString(R.string.please_add_atleast_1_photo), popup());
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
