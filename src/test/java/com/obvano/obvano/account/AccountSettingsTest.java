/*
 * Drives the account settings screen of the main window under Robolectric against an in-process
 * backend replacement, and checks both what the screens show and what the backend's Store records.
 * Each test gets a backend from backend(), signs a user in, and seeds Store fields such as cash,
 * credits, cards, photos or transactions before the first load. It then opens settings from the
 * side menu and acts through clicks and typed text. Results that arrive later are awaited with
 * waitFor conditions on views, on the message of the latest dialog, or on the locally stored user
 * row. The static CardGateway.approving flag is switched on only inside a try/finally, so it is
 * off again after that test.
 */
package com.obvano.obvano.account;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.CardGateway;
import backend.Store;

import com.karumi.dexter.DexterActivity;
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.addcreditcard.AddCreditCardActivity;
import com.obvano.obvano.view.activity.myphotoalbum.MyPhotoAlbum;
import com.obvano.obvano.view.activity.orderstatushistory.AccountActivity;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.view.activity.writeareview.WriteReview;
import com.obvano.obvano.view.fragment.myaccountsetting.MyAccountSettingFragment;
import com.obvano.obvano.view.fragment.myconversations.MyConversationsFragment;
import com.obvano.obvano.view.fragment.specialsavings.SpecialSavingsFragment;
import com.obvano.obvano.view.fragment.SponsorShipCustomer.SponsorShipCustomerFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The account settings screen and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * The Robolectric application, used for string resources, SharedPrefs and the app database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the locally stored user row through inBackground, so the DAO call runs off the test
     * thread. The expired-session test waits for it to become null once the device has dropped the
     * account.
     */
    private UserDBData storedRow() {
        try {
            return inBackground(() -> AppDatabase.getAppDatabase(context).loginDataDao().getAll());
        } catch (Exception e) {
            // Rethrown as an AssertionError so a failed read fails the test without every caller
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Works for edit fields as well as labels, because EditText extends TextView. The email check
     * in the summary test reads an edit field this way.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the whole content rather than appending, so passing an empty string clears the
     * field, as the first-name check does.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Searches only the most recently shown dialog, so a view that exists only in an earlier,
     * still-open dialog is not found.
     */
    private static TextView dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Waits for a popup with this message. */
    private static void waitForPopup(String message) {
        // The match must be exact and case-sensitive, and the latest dialog must still be showing.
        // A popup that was already dismissed with the same text does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogView(R.id.textView_exit_statement).getText().toString().equals(message));
    }

    /**
     * The one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign a
     * local variable.
     */
    private static Intent next(Activity activity) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Each call to next therefore yields
        // the following launch, so two screens started in a row need two calls.
        waitFor(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The main window with My account settings opened from the side menu: its details, credits and cards loaded (cash and country may follow). */
    private static MainActivity openSettings() {
        // setup() takes the activity through create, start and resume before the side-menu entry
        // is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_my_account_settings).performClick();
        // Settings counts as ready once the cards list has an adapter, total credit is non-empty
        // and the main progress bar is gone. Cash and country can still be loading at that point,
        // so tests that read them wait again, as the cash and country checks do.
        waitFor(() -> main.findViewById(R.id.recyclerView_credit_cards) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerView_credit_cards)).getAdapter() != null
                && !text(main, R.id.textView_account_settings_total_available_credit).isEmpty()
                && main.findViewById(R.id.progressBar_main).getVisibility() == View.GONE);
        return main;
    }

    /**
     * The generic findViewById infers RecyclerView from the return type.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The row the list shows at this position, bound afresh. */
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of using getChildAt. Positions that were never
        // laid out can still be read this way, such as row 6 of the history list. Clicks on the
        // returned view reach whatever listeners the adapter attached while binding.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Picks a picture through the permission check, the gallery and the cropper. */
    private static void pickFromGallery(Activity host, View galleryButton) throws Exception {
        // All four permissions are granted before the click, so the permission request can succeed
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        galleryButton.performClick();
        Intent gallery = next(host);
        // When the first launch is Dexter's own activity, setting it up lets its permission flow
        // finish. The gallery request then follows as the next launch.
        if (gallery.getComponent() != null && gallery.getComponent().getClassName().equals(DexterActivity.class.getName())) {
            Robolectric.buildActivity(DexterActivity.class, gallery).setup();
            gallery = next(host);
        }
        // The gallery is expected to be asked for through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // A real 300 by 200 PNG is written to the cache directory so the cropper has an actual
        // image to load from the returned file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery result goes back to the host, which reacts by starting the cropper, read
        // here as the next launch.
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropRequest = next(host);
        // The test clicks the first child of the first view under the cropper's content root.
        // Whatever result code and intent the cropper then set are forwarded to the host
        // unchanged.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(host).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void summaryShowsProfileBalancesAndCards() throws Exception {
        Backend backend = backend();
        // Seeding happens on the returned Store.User before settings open, so the first load
        // already sees these values.
        Store.User user = signIn(backend, "summary@example.com");
        user.cash = 12.5;
        user.credits.put("text_message", 2);
        user.credits.put("universal", 3);
        backend.store.addCard(user.id, "Visa", "xxxx4242");

        MainActivity main = openSettings();
        assertEquals("Ann Lee", text(main, R.id.textView_account_settings_username));
        assertEquals(String.valueOf(user.id), text(main, R.id.textView_account_settings_customer_id));
        assertEquals(user.createdAt, text(main, R.id.textView_account_settings_registeration_on));
        // 12.5 is shown with a dollar sign and two decimals as "$12.50". It is waited for
        // separately because cash may arrive after openSettings returns.
        waitFor(() -> text(main, R.id.textView_account_settings_cash_balance).equals("$12.50"));
        // The total is the sum of the seeded credits: 2 text-message plus 3 universal gives "5".
        assertEquals("5", text(main, R.id.textView_account_settings_total_available_credit));
        assertEquals("2", text(main, R.id.textView_account_settings_text_message_credit));
        assertEquals("3", text(main, R.id.textView_account_settings_universal_credit));
        // With only text-message and universal credits seeded, the photo credits row is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_photo_credits).getVisibility());
        assertFalse(main.findViewById(R.id.button_reactivate_my_account).isShown());
        assertEquals(user.email, text(main, R.id.editText_account_settings_email));
        RecyclerView cards = list(main, R.id.recyclerView_credit_cards);
        assertEquals(1, cards.getAdapter().getItemCount());
        // The card label is prefixed with its 1-based position, so the first card reads "1) Visa".
        assertEquals("1) Visa", ((TextView) cards.getChildAt(0).findViewById(R.id.textView_credit_card_name)).getText().toString());
    }

    @Test
    public void anExpiredSessionEndsOnTheDevice() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "expired@example.com");
        // Removing the user's token from the store's tokens means the backend no longer recognises
        // the session that signIn set up.
        backend.store.tokens.remove(user.token);
        Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.linearLayout_my_account_settings).performClick();
        // Any shown dialog is searched, not just the latest, because a second error dialog can
        // appear on top of the session-expired one.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && context.getString(R.string.session_expired).equals(((TextView) d.findViewById(R.id.textView_exit_heading)).getText().toString())));
        // the album, asked for with the details, is refused too; its answer must not reach the next test
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d ->
                context.getString(R.string.error).equals(((TextView) d.findViewById(R.id.textView_exit_heading)).getText().toString())));
        // The default is true, so this assertion passes only when false was actually stored for
        // the logged-in flag.
        assertFalse(new SharedPrefs(context).getBoolean(Constants.isLoggedIn, true));
        // The local row is removed asynchronously, so it is polled rather than checked once.
        waitFor(() -> storedRow() == null);
    }

    @Test
    public void personalInformationIsCheckedThenSaved() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "info@example.com");
        MainActivity main = openSettings();
        // The fields stay disabled and the save link stays hidden until "change information" is
        // tapped.
        assertFalse(main.findViewById(R.id.editText_account_settings_first_name).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.textView_account_settings_save_changes).getVisibility());
        main.findViewById(R.id.textView_account_settings_change_information).performClick();
        assertTrue(main.findViewById(R.id.editText_account_settings_email).isEnabled());
        // With the first name cleared, that is the first check to fail, ahead of the email check.
        type(main, R.id.editText_account_settings_first_name, "");
        main.findViewById(R.id.textView_account_settings_save_changes).performClick();
        waitForPopup(context.getString(R.string.enter_real_first_name));
        type(main, R.id.editText_account_settings_first_name, "Anna");
        type(main, R.id.editText_account_settings_middle_name, "May");
        type(main, R.id.editText_account_settings_email, "not-an-email");
        main.findViewById(R.id.textView_account_settings_save_changes).performClick();
        waitForPopup(context.getString(R.string.enter_valid_email));

        // Only once a valid email is given does the save go through. The mobile number is typed
        // alongside it and checked afterwards in the backend.
        type(main, R.id.editText_account_settings_mobile_phone, "5550199");
        type(main, R.id.editText_account_settings_email, "anna@example.com");
        main.findViewById(R.id.textView_account_settings_save_changes).performClick();
        // The backend user is asserted only after the success popup, which shows after the update
        // was accepted.
        waitForPopup(context.getString(R.string.info_updated));
        assertEquals("Anna", user.firstName);
        assertEquals("May", user.middleName);
        assertEquals("5550199", user.mobile);
        assertEquals("anna@example.com", user.email);
        // After a successful save, the form returns to its locked state.
        assertFalse(main.findViewById(R.id.editText_account_settings_first_name).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.textView_account_settings_save_changes).getVisibility());
        // The local copy of the user is updated too, possibly later than the popup, so it is
        // polled.
        waitFor(() -> "anna@example.com".equals(storedRow().getEmail()) && "Anna".equals(storedRow().getFirstName()));
    }

    @Test
    public void mailingAddressWithAUsStateAndThePasswordAreUpdated() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "address@example.com");
        // Setting the country before opening means the mailing section loads with this store's
        // country 1, shown as "United States".
        user.countryId = 1;
        MainActivity main = openSettings();
        waitFor(() -> text(main, R.id.textView_mailing_section_country).equals("United States"));
        Spinner states = main.findViewById(R.id.spinner_mailing_section_states);
        waitFor(() -> states.getAdapter() != null);
        type(main, R.id.editText_mailing_street_address, "1 Main St");
        // With only a street entered, the state is the first required field reported.
        main.findViewById(R.id.linearLayout_mailing_update_all_changes).performClick();
        waitForPopup("State/Province is a required field");

        // Finds the adapter position labelled "New York" by rendering each spinner row and reading
        // its custom label.
        int newYork = 0;
        while (!text(states.getAdapter().getView(newYork, null, states)).equals("New York")) {
            newYork++;
        }
        // open the list and pick, as often as it takes the spinner to report a change
        for (int i = 0; i < 3 && !text(main, R.id.textView_mailing_section_state_province).equals("New York"); i++) {
            main.findViewById(R.id.relativelayout_states_spinner_view).performClick();
            // Idling the main looper runs callbacks posted by the click and by the selection
            // before the next step.
            ShadowLooper.idleMainLooper();
            states.setSelection(states.getSelectedItemPosition() == newYork ? 0 : newYork);
            ShadowLooper.idleMainLooper();
        }
        waitFor(() -> text(main, R.id.textView_mailing_section_state_province).equals("New York"));
        type(main, R.id.editText_mailing_city, "Albany");
        main.findViewById(R.id.linearLayout_mailing_update_all_changes).performClick();
        // With a state and city present, the zip is the next required field reported.
        waitForPopup("Zip/Area Code is a required field");

        type(main, R.id.editText_mailing_zip_area_code, "12207");
        // a confirmation differing only in letter case is refused
        type(main, R.id.editText_mailing_password, "NewSecret#2");
        type(main, R.id.editText_mailing_re_enter_password, "newsecret#2");
        main.findViewById(R.id.linearLayout_mailing_update_all_changes).performClick();
        waitForPopup(context.getString(R.string.password_mismatch_error));
        // A refused confirmation leaves the stored password at the value the test account was
        // signed in with.
        assertEquals("Secret#1", user.password);
        type(main, R.id.editText_mailing_password, "NewSecret#2");
        type(main, R.id.editText_mailing_re_enter_password, "NewSecret#2");
        main.findViewById(R.id.linearLayout_mailing_update_all_changes).performClick();
        waitForPopup("Your password has been changed.");
        assertEquals(1, user.countryId);
        // The user's state is stored as the string form of the id of the store's New York row, not
        // as its name.
        assertEquals(String.valueOf(backend.store.states.stream().filter(s -> s.fullName.equals("New York")).findFirst().get().id), user.state);
        assertEquals("1 Main St", user.street);
        assertEquals("Albany", user.city);
        assertEquals("12207", user.zip);
        assertEquals("NewSecret#2", user.password);
    }

    /**
     * Returns an empty string for a row without the custom label, so the scan for "New York" just
     * moves on.
     */
    private static String text(View view) {
        View label = view.findViewById(R.id.textView_custom_spinner);
        return label instanceof TextView ? ((TextView) label).getText().toString() : "";
    }

    @Test
    public void profilePictureFromTheGalleryIsCroppedUploadedAndShownInTheSideMenu() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "picture@example.com");
        MainActivity main = openSettings();
        main.findViewById(R.id.imageView_user_profile_pic).performClick();
        // Tapping the picture opens a popup window. Its content view holds the gallery and album
        // options.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pickFromGallery(main, popup.findViewById(R.id.upload_pic_popup_phone_gallery));
        // user.photo becomes non-empty once the upload reaches the backend.
        waitFor(() -> !user.photo.isEmpty());
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) main.findViewById(R.id.imageView_nav_header_user)).getDrawable()).getBitmap();
        // The side-menu header shows a bitmap 100 pixels wide, derived from the 300 by 200 picture
        // after cropping and upload.
        assertEquals(100, shown.getWidth());
        // The uploaded bytes are kept in store.files under the path saved as the user's photo.
        assertTrue(backend.store.files.get(user.photo).length > 0);
        waitFor(() -> user.photo.equals(storedRow().getPhoto()));
    }

    @Test
    public void aNewCardIsCheckedAndTheGatewaysDeclineSavesNothing() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "declined@example.com");
        MainActivity main = openSettings();
        main.findViewById(R.id.textView_add_new_credit_cards).performClick();
        Intent intent = next(main);
        // The add-card screen is opened with screen_name "account_settings".
        assertEquals("account_settings", intent.getStringExtra("screen_name"));
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class, intent).setup().get();
        // Submitting with all fields empty reports first name first. The checks then run in the
        // order first/last name, card number, then CVV2.
        add.findViewById(R.id.button_submit).performClick();
        waitForPopup("Please enter correct first name");
        type(add, R.id.editText_first_name, "Ann");
        type(add, R.id.editText_last_name, "Lee");
        add.findViewById(R.id.button_submit).performClick();
        waitForPopup("Please enter a valid card number");
        type(add, R.id.editText_card_number, "4111111111111111");
        add.findViewById(R.id.button_submit).performClick();
        waitForPopup("Please enter a valid CVV2 security code");

        type(add, R.id.editText_cvv2_security_code, "123");
        add.findViewById(R.id.button_submit).performClick();
        // With CardGateway.approving left off, the gateway declines and no card row is stored for
        // this user.
        waitForPopup("The card was declined.");
        assertTrue(backend.store.cards.stream().noneMatch(c -> c.userId == user.id));
    }

    @Test
    public void anApprovedCardIsSavedListedAndDeleted() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "approved@example.com");
        MainActivity main = openSettings();
        main.findViewById(R.id.textView_add_new_credit_cards).performClick();
        AddCreditCardActivity add = Robolectric.buildActivity(AddCreditCardActivity.class, next(main)).setup().get();
        type(add, R.id.editText_first_name, "Ann");
        type(add, R.id.editText_last_name, "Lee");
        type(add, R.id.editText_card_number, "4111111111111111");
        type(add, R.id.editText_cvv2_security_code, "123");
        // Approval is switched on only around the submit. The finally block resets it even if the
        // popup wait throws, so later tests see a declining gateway.
        CardGateway.approving = true;
        try {
            add.findViewById(R.id.button_submit).performClick();
            waitForPopup("Your card has been saved.");
        } finally {
            CardGateway.approving = false;
        }
        // Confirming the saved-card popup finishes the add screen and starts the main window
        // again.
        dialogView(R.id.button_ok).performClick();
        assertTrue(add.isFinishing());
        assertEquals(MainActivity.class.getName(), next(add).getComponent().getClassName());

        // A fresh settings window lists the new card, with its number masked to the last four
        // digits as "xxxx1111".
        RecyclerView cards = list(openSettings(), R.id.recyclerView_credit_cards);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("1) Visa", ((TextView) cards.getChildAt(0).findViewById(R.id.textView_credit_card_name)).getText().toString());
        assertEquals("xxxx1111", ((TextView) cards.getChildAt(0).findViewById(R.id.textView_credit_card_number)).getText().toString());
        // Removing asks for confirmation with the delete_credit_card message before anything is
        // sent.
        cards.getChildAt(0).findViewById(R.id.textView_credit_card_remove).performClick();
        assertEquals(context.getString(R.string.delete_credit_card), dialogView(R.id.textView_exit_statement).getText().toString());
        dialogView(R.id.button_ok).performClick();
        waitForPopup("Your card has been removed.");
        // The list empties after the removal popup, and the store keeps no card for the user.
        waitFor(() -> cards.getAdapter().getItemCount() == 0);
        assertTrue(backend.store.cards.stream().noneMatch(c -> c.userId == user.id));
    }

    @Test
    public void deactivationWantsTheRightPasswordAndEndsTheSession() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "deactivate@example.com");
        MainActivity main = openSettings();
        // The first attempt confirms with the password field left empty.
        main.findViewById(R.id.button_deactivate_my_account).performClick();
        dialogView(R.id.button_ok).performClick();
        waitForPopup(context.getString(R.string.please_enter_password));

        main.findViewById(R.id.button_deactivate_my_account).performClick();
        ((EditText) dialogView(R.id.editText_password)).setText("wrong");
        dialogView(R.id.button_ok).performClick();
        waitForPopup("The password is incorrect.");
        // A wrong password leaves the account active.
        assertTrue(user.active);

        main.findViewById(R.id.button_deactivate_my_account).performClick();
        ((EditText) dialogView(R.id.editText_password)).setText("Secret#1");
        dialogView(R.id.button_ok).performClick();
        waitForPopup(context.getString(R.string.account_deactivated));
        assertFalse(user.active);
        assertFalse(new SharedPrefs(context).getBoolean(Constants.isLoggedIn, true));
        // After logout the settings entry in the side menu is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_my_account_settings).getVisibility());
    }

    @Test
    public void aDeactivatedAccountIsReactivatedWithItsPassword() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "reactivate@example.com");
        // Marking the user inactive before the first load makes settings open in the reactivate
        // state.
        user.active = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.linearLayout_my_account_settings).performClick();
        // both show their state once the account's details arrive
        waitFor(() -> main.findViewById(R.id.linearLayout_reactivate_section) != null
                && main.findViewById(R.id.linearLayout_reactivate_section).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.linearLayout_activated_section).getVisibility() == View.GONE);
        main.findViewById(R.id.button_reactivate_my_account).performClick();
        // The reactivate dialog reuses the popup layout with the account_activation heading and a
        // password field.
        assertEquals(context.getString(R.string.account_activation), dialogView(R.id.textView_exit_heading).getText().toString());
        ((EditText) dialogView(R.id.editText_password)).setText("Secret#1");
        dialogView(R.id.button_ok).performClick();
        waitForPopup(context.getString(R.string.account_activated));
        assertTrue(user.active);
        // Confirming the success popup starts the main window again.
        dialogView(R.id.button_ok).performClick();
        assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Each photo takes its id from the store's "photo" counter and the path
     * albums/<userId>/<id>.jpg. No bytes are put in store.files for these photos.
     */
    private static void addPhotos(Backend backend, Store.User user, int count) {
        for (int i = 0; i < count; i++) {
            Store.Photo photo = new Store.Photo();
            photo.id = backend.store.nextId("photo");
            photo.userId = user.id;
            photo.image = "albums/" + user.id + "/" + photo.id + ".jpg";
            backend.store.album.add(photo);
        }
    }

    /**
     * Copies the user's photos into a new list while holding the store's monitor, so callers get a
     * snapshot they can size and index.
     */
    private static java.util.List<Store.Photo> photos(Backend backend, Store.User user) {
        synchronized (backend.store) {
            return backend.store.album.stream().filter(p -> p.userId == user.id).collect(java.util.stream.Collectors.toList());
        }
    }

    @Test
    public void photoAlbumLoadsMoreDeletesAndUploads() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "album@example.com");
        addPhotos(backend, user, 9);
        // Index 8 is the ninth and last photo added by addPhotos.
        int newest = photos(backend, user).get(8).id;
        MainActivity main = openSettings();
        main.findViewById(R.id.button_account_settings_manage_photo_album).performClick();
        MyPhotoAlbum album = Robolectric.buildActivity(MyPhotoAlbum.class, next(main)).setup().get();
        RecyclerView photos = list(album, R.id.recyclerView_your_photos);
        // The first page shows 8 of the 9 photos and offers "load more". Loading more shows the
        // ninth and hides the option.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 8);
        assertEquals(View.VISIBLE, album.findViewById(R.id.linearLayout_load_more).getVisibility());
        album.findViewById(R.id.linearLayout_load_more).performClick();
        assertEquals(9, photos.getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.linearLayout_load_more).getVisibility());

        // Removing row 0 deletes the newest photo, so the album lists the most recent photo first.
        row(photos, 0).findViewById(R.id.textView_grid_photo_remove).performClick();
        dialogView(R.id.button_ok).performClick();
        waitFor(() -> photos(backend, user).size() == 8 && photos.getAdapter().getItemCount() == 8);
        assertTrue(photos(backend, user).stream().noneMatch(p -> p.id == newest));

        // A picked picture first becomes a draft in the upload list. Saving uploads it, the
        // backend album grows back to 9, and the draft list empties.
        pickFromGallery(album, album.findViewById(R.id.constraint_layout_select_photo_from_phone));
        RecyclerView upload = list(album, R.id.recyclerView_images_to_upload);
        waitFor(() -> upload.getAdapter().getItemCount() == 1);
        album.findViewById(R.id.linearLayout_save).performClick();
        waitFor(() -> photos(backend, user).size() == 9 && upload.getAdapter().getItemCount() == 0);
        // The uploaded photo is the last one in the store's album, and its file holds bytes.
        assertTrue(backend.store.files.get(photos(backend, user).get(8).image).length > 0);
    }

    @Test
    public void removingADraftAfterAnEarlierRemovalTakesTheTappedOne() throws Exception {
        Backend backend = backend();
        signIn(backend, "drafts@example.com");
        MainActivity main = openSettings();
        main.findViewById(R.id.button_account_settings_manage_photo_album).performClick();
        MyPhotoAlbum album = Robolectric.buildActivity(MyPhotoAlbum.class, next(main)).setup().get();
        View gallery = album.findViewById(R.id.constraint_layout_select_photo_from_phone);
        RecyclerView upload = list(album, R.id.recyclerView_images_to_upload);
        // Two drafts are picked, the first is removed, and a third is picked, which leaves two
        // drafts again.
        pickFromGallery(album, gallery);
        pickFromGallery(album, gallery);
        waitFor(() -> upload.getAdapter().getItemCount() == 2);
        row(upload, 0).findViewById(R.id.textView_grid_photo_remove).performClick();
        pickFromGallery(album, gallery);
        waitFor(() -> upload.getAdapter().getItemCount() == 2);
        // Row 1 holds the draft picked last. After removing row 0, the one draft left must be that
        // same bitmap instance.
        Bitmap newest = ((BitmapDrawable) ((ImageView) row(upload, 1).findViewById(R.id.imageView_grid_photo)).getDrawable()).getBitmap();
        row(upload, 0).findViewById(R.id.textView_grid_photo_remove).performClick();
        assertEquals(1, upload.getAdapter().getItemCount());
        assertSame(newest, ((BitmapDrawable) ((ImageView) row(upload, 0).findViewById(R.id.imageView_grid_photo)).getDrawable()).getBitmap());
    }

    @Test
    public void theAlbumPickerReturnsTheChosenPhoto() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "picker@example.com");
        MainActivity main = openSettings();
        main.findViewById(R.id.imageView_user_profile_pic).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.upload_pic_popup_obvano_photo_album).performClick();
        // With no album photos, choosing the album option shows photos_not_found_msg instead of
        // opening the picker.
        waitForPopup(context.getString(R.string.photos_not_found_msg));

        addPhotos(backend, user, 2);
        // A fresh settings window is needed so the album is requested again after the two photos
        // are seeded.
        MainActivity again = openSettings();
        Intent[] pick = new Intent[1];
        waitFor(() -> { // until the album has loaded, the option finds no photos
            again.findViewById(R.id.imageView_user_profile_pic).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.upload_pic_popup_obvano_photo_album).performClick();
            return (pick[0] = shadowOf(again).getNextStartedActivity()) != null;
        });
        // The picker receives the loaded album as a serializable extra holding both photos.
        assertEquals(2, ((com.obvano.obvano.model.Responses.UserAlbumContentResponse) pick[0].getSerializableExtra("album")).getData().size());
        ObvanoPhotoAlbum picker = Robolectric.buildActivity(ObvanoPhotoAlbum.class, pick[0]).setup().get();
        // The title counts from one. The right arrow moves to the second photo, shown as "2 of 2".
        assertEquals("1 of 2", text(picker, R.id.toolbar_title));
        picker.findViewById(R.id.imageView_right).performClick();
        waitFor(() -> text(picker, R.id.toolbar_title).equals("2 of 2"));
        picker.findViewById(R.id.textView_tap_to_select).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the zero-based index of the chosen photo, 1 for the second one. A
        // missing extra would read -1.
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("result", -1));
    }

    @Test
    public void historyIsPagedByFiveOnEachVisit() throws Exception {
        Backend backend = backend();
        Store.User user = signIn(backend, "history@example.com");
        // Seven transactions are added. Only the seventh has status "processing".
        for (int i = 1; i <= 7; i++) {
            Store.Transaction row = new Store.Transaction();
            row.id = backend.store.nextId("transaction");
            row.userId = user.id;
            row.activity = "Order " + i;
            row.status = i == 7 ? "processing" : "processed";
            backend.store.transactions.add(row);
        }
        MainActivity main = openSettings();
        main.findViewById(R.id.button_account_settings_view_order).performClick();
        AccountActivity history = Robolectric.buildActivity(AccountActivity.class, next(main)).setup().get();
        RecyclerView rows = list(history, R.id.recyclerView_order_status_transaction_history);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        // "Order 7", the last added and the only one processing, heads the first page of five
        // rows.
        assertEquals("Order 7", ((TextView) row(rows, 0).findViewById(R.id.textView_description)).getText().toString());
        // The "load more" control sits inside the fifth row rather than below the list.
        View more = row(rows, 4).findViewById(R.id.linearLayout_load_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // Loading more brings all seven rows. The last row, "Order 1", hides its own "load more".
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        View last = row(rows, 6);
        assertEquals("Order 1", ((TextView) last.findViewById(R.id.textView_description)).getText().toString());
        assertEquals(View.GONE, last.findViewById(R.id.linearLayout_load_more).getVisibility());

        // Reopening the history starts again from a first page of five, and loading more still
        // reaches seven.
        history.finish();
        main.findViewById(R.id.button_account_settings_view_order).performClick();
        RecyclerView again = list(Robolectric.buildActivity(AccountActivity.class, next(main)).setup().get(),
                R.id.recyclerView_order_status_transaction_history);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 5);
        row(again, 4).findViewById(R.id.linearLayout_load_more).performClick();
        waitFor(() -> again.getAdapter().getItemCount() == 7);
    }

    @Test
    public void theLinksOpenTheirScreens() throws Exception {
        Backend backend = backend();
        signIn(backend, "links@example.com");
        MainActivity main = openSettings();
        // Each of these buttons starts a separate activity, identified by the class name in the
        // next started intent.
        int[] buttons = {R.id.button_account_settings_view_order, R.id.button_account_settings_manage_photo_album,
                R.id.button_account_settings_write_review};
        Class<?>[] screens = {AccountActivity.class, MyPhotoAlbum.class, WriteReview.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
        int[] links = {R.id.button_account_settings_view_conversation, R.id.textView_account_settings_add_more_credits,
                R.id.linearLayout_sendGift};
        Class<?>[] fragments = {MyConversationsFragment.class, SpecialSavingsFragment.class, SponsorShipCustomerFragment.class};
        for (int i = 0; i < links.length; i++) {
            // Each link after the first needs a new settings window, because the previous link
            // replaced the settings fragment in the main frame.
            MainActivity window = i == 0 ? main : openSettings();
            window.findViewById(links[i]).performClick();
            // The condition waits until the main frame holds a fragment other than the settings
            // one, then the test checks its exact class.
            waitFor(() -> window.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) != null
                    && !(window.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MyAccountSettingFragment));
            assertEquals(fragments[i], window.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getClass());
        }
    }
}
