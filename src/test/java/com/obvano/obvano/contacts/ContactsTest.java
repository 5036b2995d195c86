/*
 * Runs the contact screens end to end under Robolectric against an in-process backend whose Store
 * the tests seed and inspect directly. Each test signs in a new user, builds an activity, clicks
 * its views, then follows each started intent by building the next activity from it, and feeds
 * returned results back with receiveResult. Screens load data asynchronously, so every check that
 * needs a backend round trip is behind waitFor. Seeding and file lookups lock the store, because
 * the backend side reads it while the test thread writes it.
 */
package com.obvano.obvano.contacts;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.mediaScanner;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactActivity;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactOption2_3;
import com.obvano.obvano.view.activity.addnewcontact.MissingCorrectionalFacilityActivity;
import com.obvano.obvano.view.activity.contactdetails.ContactDetailsActivity;
import com.obvano.obvano.view.activity.requestinghelp.RequestingHelp;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** The contact jobs, from the side menu's Manage contacts item, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Set anew for each test by signedIn; user is the account whose id tags every contact and
     * photo the helpers seed or look up.
     */
    private Backend backend;
    private Store store;
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        backend = backend();
        store = backend.store;
        // The nanoTime suffix gives each run a distinct address, so each test works as a new user
        // and contact() lookups, which filter on user.id, see only that test's rows.
        user = signIn(backend, "contacts" + System.nanoTime() + "@mail.example");
    }

    @Test
    public void contactsShowBySection() {
        // Inmates 1, 2 and 3 are seeded as verified and inmate 5 as unverified; the assertions
        // below expect each of the four in a different section.
        have(1, 1);
        have(2, 1);
        have(3, 1);
        have(5, 0);
        MainActivity main = contactsScreen();
        // Only the in-review list is waited on; the other sections are read right after it has
        // rows.
        waitFor(() -> !names(main, R.id.recyclerView_contacts_in_review).isEmpty());
        assertEquals("My contact list", text(main, R.id.toolbar_title));
        // The list shows a middle initial, while the search screen in the next test shows the full
        // middle name for the same inmate.
        assertEquals(Arrays.asList("Marcus L Tanner"), names(main, R.id.recyclerView_contracted_contact_list));
        assertEquals(Arrays.asList("Daniel Ortega"), names(main, R.id.recyclerView_contact_list));
        assertEquals(Arrays.asList("Ray Whitfield"), names(main, R.id.recyclerView_contacts_no_longer_at_facility));
        assertEquals(Arrays.asList("Kevin Alvarez"), names(main, R.id.recyclerView_contacts_in_review));
    }

    @Test
    public void searchAnInmateAndAddHim() {
        MainActivity main = contactsScreen();
        main.findViewById(R.id.linearLayout_add_new_contact).performClick();
        AddNewContactActivity add = start(main, AddNewContactActivity.class);
        ((EditText) add.findViewById(R.id.editText_search_inmate)).setText("tanner");
        RecyclerView results = add.findViewById(R.id.recyclerView_inmates_list);
        // Typing starts an asynchronous search; exactly one hit is expected for "tanner".
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("Marcus Lee Tanner", text(results.getChildAt(0), R.id.textView_inmate_name));
        results.getChildAt(0).findViewById(R.id.linearLayout_tap_to_add).performClick();
        assertEquals("Marcus Lee Tanner", text(dialogView(), R.id.textView_first_name));
        dialogView().findViewById(R.id.button_confirm).performClick();
        waitFor(() -> "Add Contact Request Confirmation".equals(text(dialogView(), R.id.textView_exit_heading)));
        // Adding from search results stores the contact with verified 1, unlike the form paths
        // below, which store 0.
        assertEquals(1, contact(1).verified);
        dialogView().findViewById(R.id.button_ok).performClick();
        // The add screen hands back RESULT_OK with the added inmate's id in the "id" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(1, shadowOf(add).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void addByFormWaitsInReviewAfterTheRequiredFields() {
        AddNewContactOption2_3 form = form(R.id.linearLayout_tap_here_to_add_contact);
        pick(form, R.id.spinner_states, R.id.relativelayout_states, "Texas");
        pickFacility(form, "Cedar Creek Unit");
        // The last name is left empty first so the validation dialog shows before any request is
        // sent.
        fill(form, "Samuel", "", "TX19999");
        form.findViewById(R.id.button_submit).performClick();
        assertEquals("Please enter correct last name for the inmate", text(dialogView(), R.id.textView_exit_statement));
        fill(form, "Samuel", "Pratt", "TX19999");
        form.findViewById(R.id.button_submit).performClick();
        waitFor(() -> form.findViewById(R.id.relativeLayout_submitted).getVisibility() == View.VISIBLE);
        // The newest inmate is the last element of store.inmates, so this reads the row the submit
        // just created.
        Store.Inmate added = store.inmates.get(store.inmates.size() - 1);
        assertEquals("Pratt", added.lastName);
        assertEquals(7, added.facilityId);
        assertEquals(0, contact(added.id).verified);
    }

    @Test
    public void formSaysAlreadyExistsAndOffersPossibleMatches() {
        // Daniel Ortega (inmate 2) is made a contact first so the matching form submission hits
        // the duplicate case.
        have(2, 1);
        AddNewContactOption2_3 form = form(R.id.linearLayout_tap_here_to_add_contact);
        pick(form, R.id.spinner_states, R.id.relativelayout_states, "Texas");
        pickFacility(form, "Cedar Creek Unit");
        fill(form, "Daniel", "Ortega", "TX10002");
        form.findViewById(R.id.button_submit).performClick();
        waitFor(() -> "Important note".equals(text(dialogView(), R.id.textView_exit_heading)));
        assertEquals("Daniel Ortega is already in your contact list.", text(dialogView(), R.id.textView_exit_statement));

        // A name and number not yet in the list make the backend offer possible matches in a
        // dialog list instead.
        fill(form, "Daniel", "Morrow", "TX10004");
        form.findViewById(R.id.button_submit).performClick();
        waitFor(() -> dialogView().findViewById(R.id.recyclerView) != null);
        RecyclerView matches = dialogView().findViewById(R.id.recyclerView);
        waitFor(() -> matches.getChildCount() == 1);
        assertEquals("Daniel J Morrow", text(matches.getChildAt(0), R.id.textView_inmate_name));
        matches.getChildAt(0).findViewById(R.id.linearLayout_tap_to_add).performClick();
        dialogView().findViewById(R.id.button_confirm).performClick();
        waitFor(() -> "Add Contact Request Confirmation".equals(text(dialogView(), R.id.textView_exit_heading)));
        dialogView().findViewById(R.id.button_ok).performClick();
        // After OK the form starts MainActivity with frag_number 8; building that activity from
        // the same intent shows where the new contact lands.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(8, next.getIntExtra("frag_number", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> names(main, R.id.recyclerView_contact_list).contains("Daniel J Morrow"));
        // The picked match is inmate 4, and like a search pick it is stored as verified.
        assertEquals(1, contact(4).verified);
    }

    @Test
    public void theStatePromptIsRefusedAndTheFirstStateTaken() {
        // As on a device: picking the entry already selected fires no callback.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            AddNewContactOption2_3 form = form(R.id.linearLayout_tap_here_to_add_contact);
            // California is picked first because picking the entry already shown (the prompt)
            // would fire no callback; the sequence then checks that going back to the prompt
            // brings back the state error, and that a state again brings back the facility error.
            pick(form, R.id.spinner_states, R.id.relativelayout_states, "California");
            form.findViewById(R.id.button_submit).performClick();
            assertEquals("Please select applicable correctional facility", text(dialogView(), R.id.textView_exit_statement));
            pick(form, R.id.spinner_states, R.id.relativelayout_states, "Tap here to select a state");
            form.findViewById(R.id.button_submit).performClick();
            assertEquals("Please select applicable state", text(dialogView(), R.id.textView_exit_statement));
            pick(form, R.id.spinner_states, R.id.relativelayout_states, "California");
            form.findViewById(R.id.button_submit).performClick();
            assertEquals("Please select applicable correctional facility", text(dialogView(), R.id.textView_exit_statement));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void askForHelpNeedsOneOfNameOrId() {
        // The help option opens the same form class, shown under a different title.
        AddNewContactOption2_3 form = form(R.id.linearLayout_tap_here_for_help);
        assertEquals("Requesting Help", text(form, R.id.toolbar_title));
        // The submit is clicked only after the states adapter exists, so validation runs on a
        // loaded form.
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_states)).getAdapter() != null);
        form.findViewById(R.id.button_submit).performClick();
        assertEquals("Please fill in at least one field to proceed with your request.", text(dialogView(), R.id.textView_exit_statement));
        // One field, here the last name, is enough to pass the at-least-one-field check.
        fill(form, "", "Quinlan", "");
        form.findViewById(R.id.button_submit).performClick();
        waitFor(() -> form.findViewById(R.id.relativeLayout_submitted).getVisibility() == View.VISIBLE);
        Store.Inmate asked = store.inmates.get(store.inmates.size() - 1);
        assertEquals("Quinlan", asked.lastName);
        assertEquals(0, contact(asked.id).verified);
    }

    @Test
    public void reportAMissingFacilityOrPickASuggestedOne() {
        AddNewContactOption2_3 form = form(R.id.linearLayout_tap_here_to_add_contact);
        waitFor(() -> ((Spinner) form.findViewById(R.id.spinner_states)).getAdapter() != null);
        form.findViewById(R.id.textView_add_correctional_facility).performClick();
        // The for-result intent is peeked, not popped, so start() can still pop and build it; the
        // copy is kept to route the result back to the form later.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        MissingCorrectionalFacilityActivity missing = start(form, MissingCorrectionalFacilityActivity.class);
        pick(missing, R.id.spinner_states, R.id.relativelayout_states, "Texas");
        set(missing, R.id.editText_facility_name, "Cedar Creek Annex");
        set(missing, R.id.editText_mailing_street_address, "9 Annex Rd");
        set(missing, R.id.editText_mailing_city, "Cedar Creek");
        set(missing, R.id.editText_mailing_zip_area_code, "75009");
        missing.findViewById(R.id.button_submit).performClick();
        // The first submit opens a dialog with a list; its plain button continues with the report
        // instead of picking from the list.
        waitFor(() -> dialogView().findViewById(R.id.recyclerView) != null);
        dialogView().findViewById(R.id.button).performClick();
        waitFor(() -> missing.findViewById(R.id.relativeLayout_submitted).getVisibility() == View.VISIBLE);
        // The reported facility is the last one appended to store.facilities and is flagged as
        // reported.
        Store.Facility reported = store.facilities.get(store.facilities.size() - 1);
        assertEquals("Cedar Creek Annex", reported.name);
        assertEquals(5, reported.stateId);
        assertTrue(reported.reported);

        // A second submit of the same details now lists one similar facility; tapping it finishes
        // the screen and its result is passed back to the form by hand.
        missing.findViewById(R.id.button_submit).performClick();
        waitFor(() -> dialogView().findViewById(R.id.recyclerView) != null);
        RecyclerView similar = dialogView().findViewById(R.id.recyclerView);
        waitFor(() -> similar.getChildCount() == 1);
        similar.getChildAt(0).findViewById(R.id.linearLayout_tap_to_add).performClick();
        assertTrue(missing.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(missing).getResultCode(), shadowOf(missing).getResultIntent());
        assertEquals("Cedar Creek Unit", text(form, R.id.textView_selected_facility));
        assertEquals("Texas", text(form, R.id.textView_states));
    }

    @Test
    public void detailsLeadToTheMessagingScreensForTheContact() {
        // Inmate 7 is seeded as verified so it appears in the first list.
        have(7, 1);
        MainActivity main = contactsScreen();
        RecyclerView list = main.findViewById(R.id.recyclerView_contracted_contact_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.textView_show_details).performClick();
        ContactDetailsActivity details = start(main, ContactDetailsActivity.class);
        waitFor(() -> "Peter Q Novak".equals(text(details, R.id.textView_inmate_name)));
        assertEquals("NY30001", text(details, R.id.textView_inmate_id));
        assertEquals("Hudson Valley Correctional Facility, NY.", text(details, R.id.textView_inmate_institution));
        assertEquals(View.VISIBLE, details.findViewById(R.id.textView_contracted_inmate_institution).getVisibility());
        // Each action view, taken in order, must start MainActivity with frag_number equal to its
        // position plus one (1 to 4) and the contact's inmate_id 7.
        int[] actions = {R.id.linearLayout_text_messages, R.id.linearLayout_photos, R.id.linearLayout_text_cards, R.id.constraintLayout_doodles};
        for (int i = 0; i < actions.length; i++) {
            details.findViewById(actions[i]).performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("frag_number", 0));
            assertEquals(7, next.getIntExtra("inmate_id", 0));
        }
    }

    @Test
    public void changeThePictureFromGalleryCameraAndAlbum() throws Exception {
        Store.Contact contact = have(5, 1);
        // Seeds one album photo, a 60 by 90 PNG stored under the user's album path, for the album
        // step at the end.
        synchronized (store) {
            store.files.put("uploads/albums/" + user.id + "/1.png", png(60, 90));
            Store.Photo photo = new Store.Photo();
            photo.id = store.nextId("photo");
            photo.userId = user.id;
            photo.image = "uploads/albums/" + user.id + "/1.png";
            store.album.add(photo);
        }
        // Granted up front so none of the three picture sources stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        ContactDetailsActivity details = details(5);

        choose(details, R.id.upload_pic_popup_phone_gallery);
        // The gallery request is peeked for receiveResult, and next() then pops it so start()
        // later finds the cropper at the head of the queue.
        Intent gallery = shadowOf(details).peekNextStartedActivityForResult().intent;
        File picked = new File(details.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(png(300, 200));
        }
        next(details);
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // With before null, any non-empty image path counts as the upload finishing.
        cropAndUpload(details, contact, null);

        mediaScanner();
        choose(details, R.id.upload_pic_popup_camera);
        // The camera intent is popped, and the picture is written to Pic.jpg in external storage;
        // the result carries no data, so the bytes reach the screen only through that file.
        Intent camera = next(details);
        File shot = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(png(200, 260));
        }
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, null);
        // Passing the current path makes the wait require a new one; the returned path is kept for
        // the album step.
        String first = cropAndUpload(details, contact, contact.image);

        choose(details, R.id.upload_pic_popup_obvano_photo_album);
        ObvanoPhotoAlbum album = start(details, ObvanoPhotoAlbum.class);
        album.findViewById(R.id.textView_tap_to_select).performClick();
        shadowOf(details).receiveResult(new Intent(details, ObvanoPhotoAlbum.class), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // Each source starts from a different size (300 by 200, 200 by 260, 60 by 90), yet
        // cropAndUpload expects a 100 by 100 upload every time.
        cropAndUpload(details, contact, first);
    }

    @Test
    public void deleteAContactAfterConfirming() {
        have(2, 1);
        ContactDetailsActivity details = details(2);
        details.findViewById(R.id.textView_delete_contact).performClick();
        // Cancel must leave the contact in place; only OK deletes it and finishes the screen.
        assertEquals("Confirmation required", text(dialogView(), R.id.textView_exit_heading));
        dialogView().findViewById(R.id.button_cancel).performClick();
        assertNotNull(contact(2));
        details.findViewById(R.id.textView_delete_contact).performClick();
        dialogView().findViewById(R.id.button_ok).performClick();
        waitFor(details::isFinishing);
        assertNull(contact(2));
    }

    @Test
    public void requestACorrectionOfTheDetails() {
        Store.Contact contact = have(2, 1);
        ContactDetailsActivity details = details(2);
        details.findViewById(R.id.linearLayout_request_change_info).performClick();
        RequestingHelp help = start(details, RequestingHelp.class);
        waitFor(() -> "Cedar Creek Unit".equals(text(help, R.id.textView_facility)));
        assertEquals("Texas", text(help, R.id.textView_states));
        assertEquals("Daniel", text(help, R.id.editText_first_name));
        assertEquals("TX10002", text(help, R.id.editText_doc_bop));
        pick(help, R.id.spinner_facility, R.id.relativelayout_facility, "Bluebonnet County Jail");
        set(help, R.id.editText_first_name, "Danny");
        set(help, R.id.editText_doc_bop, "TX10020");
        help.findViewById(R.id.linearLayout_update).performClick();
        waitFor(() -> help.findViewById(R.id.relativeLayout_profile_updated).getVisibility() == View.VISIBLE);
        // The correction is stored under the contact id, while the assertion after it checks that
        // the inmate at index 1 keeps its old first name.
        Store.Inmate asked = store.corrections.get(contact.id);
        assertEquals("Danny", asked.firstName);
        assertEquals(8, asked.facilityId);
        assertEquals("TX10020", asked.inmateNumber);
        assertEquals("Daniel", store.inmates.get(1).firstName);
    }

    // ---- helpers

    private Store.Contact have(int inmateId, int verified) {
        // Appends a contact for the signed-in user with the next "contact" id and returns the same
        // object the store holds, so tests can watch its fields (such as image) change.
        synchronized (store) {
            Store.Contact contact = new Store.Contact();
            contact.id = store.nextId("contact");
            contact.userId = user.id;
            contact.inmateId = inmateId;
            contact.verified = verified;
            store.contacts.add(contact);
            return contact;
        }
    }

    /**
     * Returns this user's first contact for the inmate, or null when there is none; tests use the
     * null to check a deletion.
     */
    private Store.Contact contact(int inmateId) {
        synchronized (store) {
            return store.contacts.stream().filter(c -> c.userId == user.id && c.inmateId == inmateId).findFirst().orElse(null);
        }
    }

    private MainActivity contactsScreen() {
        // Opens the main screen, goes to the contacts page through the side menu, and waits until
        // the add row exists and the main progress bar is hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_manage_contacts).performClick();
        waitFor(() -> main.findViewById(R.id.linearLayout_add_new_contact) != null && main.findViewById(R.id.progressBar_main).getVisibility() != View.VISIBLE);
        return main;
    }

    private AddNewContactOption2_3 form(int option) {
        // Opens the add screen, clicks the chosen option, and builds the form activity that click
        // started.
        AddNewContactActivity add = Robolectric.buildActivity(AddNewContactActivity.class).setup().get();
        add.findViewById(option).performClick();
        return start(add, AddNewContactOption2_3.class);
    }

    private ContactDetailsActivity details(int inmateId) {
        // is_released 0 is passed along with the inmate id; the wait ends once the inmate id text
        // is filled and the progress bar is hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailsActivity.class).putExtra("inmate_id", inmateId).putExtra("is_released", 0);
        ContactDetailsActivity details = Robolectric.buildActivity(ContactDetailsActivity.class, intent).setup().get();
        waitFor(() -> !text(details, R.id.textView_inmate_id).isEmpty() && details.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        return details;
    }

    /** The next activity the given one started, once there is one. */
    private static Intent next(Activity from) {
        // Waits until an intent is recorded, then pops it, so later peeks and start() see the one
        // after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Builds the activity the given one started last. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // A one-element array holds the peeked intent because the lambda cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        // The wait ends only when the head of the queue targets the requested class, so any other
        // intent at the head has to be popped first, as next() does for the gallery.
        waitFor(() -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null && type.getName().equals(next[0].getComponent().getClassName()));
        // Pops the intent just matched so it is not built or matched again.
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Opens the spinner from its row and picks the entry showing the label. */
    private static void pick(Activity activity, int spinnerId, int rowId, String label) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits for the adapter and for the progress bar to be hidden, so the entries are loaded
        // before they are scanned.
        waitFor(() -> spinner.getAdapter() != null && activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        activity.findViewById(rowId).performClick();
        // Idling the main looper for 100 ms lets the click on the row take effect before the
        // entries are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Each entry is inflated through the adapter to read its label; if several match, the
            // last is selected, and if none does, the selection is left as it was.
            View row = spinner.getAdapter().getView(i, null, spinner);
            if (label.equals(text(row, R.id.textView_custom_spinner))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A selection can start a load, so the helper returns only once the progress bar is hidden
        // again.
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
    }

    private static void pickFacility(Activity form, String name) {
        RecyclerView facilities = form.findViewById(R.id.recyclerView_facilities);
        // Waits for at least one facility row before scanning.
        waitFor(() -> facilities.getAdapter() != null && facilities.getAdapter().getItemCount() > 0);
        for (int i = 0; i < facilities.getAdapter().getItemCount(); i++) {
            // Rows come from row(), a freshly bound copy, so rows that are not laid out on screen
            // can still be matched and clicked.
            TextView row = row(facilities, i).findViewById(R.id.textView);
            if (name.equals(row.getText().toString())) {
                row.performClick();
            }
        }
        // Confirms the click reached the form by reading the selected-facility text.
        assertEquals(name, text(form, R.id.textView_selected_facility));
    }

    /** Row i of the list as its adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int i) {
        // Raw types are used because the adapter's view holder type is not known here.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder outside the list's own layout, so any position can be read,
        // whether or not it is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Empty strings clear a field, which is how the tests leave one blank.
     */
    private static void fill(Activity form, String first, String last, String inmateId) {
        set(form, R.id.editText_first_name, first);
        set(form, R.id.editText_last_name, last);
        set(form, R.id.editText_inmate_id, inmateId);
    }

    private static void set(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void choose(ContactDetailsActivity details, int source) {
        // Clicking the picture opens a popup window; the source is clicked inside the most recent
        // popup.
        details.findViewById(R.id.imageView_inmate_image).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(source).performClick();
    }

    /** Crops the picture the screen hands the cropper, then waits for the upload; returns the new path. */
    private String cropAndUpload(ContactDetailsActivity details, Store.Contact contact, String before) {
        // Builds the cropper that the screen started, clicks the first child view of its layout,
        // and passes the cropper's result back to the details screen.
        CropImageActivity crop = start(details, CropImageActivity.class);
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(details).receiveResult(new Intent(details, CropImageActivity.class), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // Done when the contact has a non-empty image path that differs from before and the
        // progress bar is hidden.
        waitFor(() -> contact.image.length() > 0 && !contact.image.equals(before) && details.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        byte[] uploaded;
        // The uploaded bytes are read under the store lock and decoded to check their size.
        synchronized (store) {
            uploaded = store.files.get(contact.image);
        }
        Bitmap picture = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(100, picture.getWidth());
        assertEquals(100, picture.getHeight());
        return contact.image;
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB bitmap of the given size, compressed to PNG bytes.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog shown yet, an empty layout stands in, so text() returns "" and
        // findViewById returns null, and waitFor conditions can poll before the dialog opens. The
        // latest dialog may be an earlier one, which is why the waits match on heading text.
        return dialog == null ? new LinearLayout(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        // Searches the decor view, so views outside the content area, such as the toolbar title,
        // are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // A missing view reads as "", so callers can compare text without a null check.
        return view == null ? "" : view.getText().toString();
    }

    private static List<String> names(Activity activity, int listId) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(listId);
        // Gives an empty list while the list or its adapter is not there yet; otherwise each row
        // is bound through row() to read its name.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.textView_inmate_name));
        }
        return names;
    }
}
