/*
 * Robolectric tests drive the letter screen of the messaging flow against the in-process backend
 * store and the local Room database. Each test signs in with a contact and opens the letter screen
 * through openAndPickContact. It then clicks views and uses waitFor to let loads and uploads land
 * before asserting. They cover a saved draft coming back and reaching the terms screen, photos
 * added from the gallery or the album through the crop screen, and the popups that refuse empty or
 * over-limit letters.
 */
package com.obvano.obvano.messaging;

import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Store;

import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.MessageDraftData;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TextMessagesTest extends MessagingTestBase {

    @Test
    public void letterComesBackWithItsDraftAndGoesToTheTermsWithItsCharges() throws Exception {
        signInWithContact("letter@example.com", 0);
        Context context = RuntimeEnvironment.getApplication();
        // The local draft row is written through inBackground, off the main thread, since Room
        // refuses main-thread queries by default; its text "Saved words" is what the editor must
        // show once the screen loads.
        inBackground(() -> {
            AppDatabase.getAppDatabase(context).messageDataDao().insertAll(
                    new MessageDraftData("" + user.id, "" + inmate.id, "text_message", "Saved words", null, null));
            return null;
        });
        // Three photo drafts for text_message sit on the backend next to the local text, so the
        // grid must list three items.
        draft("text_message");
        draft("text_message");
        draft("text_message");
        openAndPickContact(R.id.linearLayout_text_messages);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 3
                && text(R.id.editTextTextMultiLine).equals("Saved words"));

        // Removing the item at index 2 asks for confirmation; only after confirmPopup does the
        // count fall to two, both in the grid and in the backend drafts.
        clickItem(grid(), 2, R.id.textView_grid_photo_remove);
        confirmPopup();
        waitFor(() -> grid().getAdapter().getItemCount() == 2 && idle());
        assertEquals(2, drafts("text_message"));

        write("text_message", "Hello Joe");
        // The counter shows characters typed against the 500 limit, plus the line count: "Hello
        // Joe" is 9 characters on one line.
        assertEquals("9 / 500 (lines : 1)", text(R.id.textView_remaining_characters_count));
        // Submitting hands the letter to the terms screen; the test expects a total of 2.5 for
        // this text with the two remaining photos, and the text and message type as extras.
        Intent terms = submit();
        assertEquals(2.5, terms.getDoubleExtra("total_amount", 0), 0.001);
        assertEquals("Hello Joe", terms.getStringExtra("text_message"));
        assertEquals("text_message", terms.getStringExtra("message_type"));
    }

    @Test
    public void photoFromThePhoneIsCroppedAndUploadedToTheDraft() throws Exception {
        signInWithContact("attach@example.com", 0);
        openAndPickContact(R.id.linearLayout_text_messages);
        Application app = RuntimeEnvironment.getApplication();
        // Storage and location permissions are granted before the click, after which the next
        // started activity must be a chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.select_photo_from_phone).performClick();

        // A 40 by 30 PNG is written to the cache directory and returned to the chooser request
        // through its file Uri.
        File picture = new File(app.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropping = nextStarted(main);
        // The crop screen is built from the intent the letter screen started; the view reached as
        // the first child of the first child of its content is tapped, and the crop's result code
        // and intent are fed back to the letter screen.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(main).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The upload is checked end to end: one backend draft, one grid item, and non-empty bytes
        // stored under the image path of this user's draft.
        waitFor(() -> drafts("text_message") == 1 && grid().getAdapter() != null && grid().getAdapter().getItemCount() == 1);
        assertTrue(backend.store.files.get(backend.store.drafts.stream().filter(d -> d.userId == user.id)
                .findFirst().get().image).length > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoFromTheAlbumIsCroppedAndAttachedToTheLetter() throws Exception {
        signInWithContact("album-letter@example.com", 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The photo record and its PNG bytes are added in one block synchronized on the store,
        // under the path albums/<user id>/<photo id>.jpg.
        synchronized (backend.store) {
            Store.Photo photo = new Store.Photo();
            photo.id = backend.store.nextId("photo");
            photo.userId = user.id;
            photo.image = "albums/" + user.id + "/" + photo.id + ".jpg";
            backend.store.files.put(photo.image, png.toByteArray());
            backend.store.album.add(photo);
        }
        openAndPickContact(R.id.linearLayout_text_messages);
        Intent[] pick = new Intent[1];
        waitFor(() -> { // until the album has loaded, the option finds no photos
            main.findViewById(R.id.choose_from_tb_photo_album).performClick();
            return (pick[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        // The album screen is built from the captured intent; tapping its select view sets the
        // result that is passed back to the letter screen.
        ObvanoPhotoAlbum album = Robolectric.buildActivity(ObvanoPhotoAlbum.class, pick[0]).setup().get();
        album.findViewById(R.id.textView_tap_to_select).performClick();
        shadowOf(main).receiveResult(pick[0], shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        Intent cropping = nextStarted(main); // the crop screen gets the album photo, downloaded from the backend
        // The crop source Uri points at a local file; decoding it to 60 by 90 shows the album
        // image arrived with the seeded size.
        byte[] picked = Files.readAllBytes(new File(((Uri) cropping.getParcelableExtra("crop_source")).getPath()).toPath());
        Bitmap shown = BitmapFactory.decodeByteArray(picked, 0, picked.length);
        assertEquals(60, shown.getWidth());
        assertEquals(90, shown.getHeight());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(main).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        waitFor(() -> drafts("text_message") == 1 && grid().getAdapter() != null && grid().getAdapter().getItemCount() == 1);
    }

    @Test
    public void emptyLetterAndEmptyAlbumShowTheirPopups() throws Exception {
        signInWithContact("empty@example.com", 0);
        openAndPickContact(R.id.linearLayout_text_messages);
        // A fresh account has no album photos and no text, so the album option and submit each
        // answer with a popup and no activity is started.
        main.findViewById(R.id.choose_from_tb_photo_album).performClick();
        assertEquals(main.getString(R.string.photos_not_found_msg), popup());
        main.findViewById(R.id.button_submit_section_submit_button).performClick();
        assertEquals(main.getString(R.string.required_text_letter_message), popup());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tooLongALetterAndOnePhotoTooManyAreRefused() throws Exception {
        signInWithContact("limits@example.com", 0);
        // Five drafts reach the photo limit; asking for another from the phone is refused with a
        // popup.
        for (int i = 0; i < 5; i++) {
            draft("text_message");
        }
        openAndPickContact(R.id.linearLayout_text_messages);
        waitFor(() -> grid().getAdapter() != null && grid().getAdapter().getItemCount() == 5);
        main.findViewById(R.id.select_photo_from_phone).performClick();
        assertEquals("You can send maximum of 5 photos in this order.", popup());

        // new char[501] holds 501 NUL characters, each replaced by 'a', giving a text one over the
        // 500 limit; the counter then starts "501 / 500 " in red and submit brings the quota
        // popup.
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
