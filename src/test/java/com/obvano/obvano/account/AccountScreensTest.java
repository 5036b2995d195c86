/*
 * Drives the account screens of MainActivity and its companion activities against the in-memory
 * backend. Helpers open a side-menu item, type into fields, click and read the popup that follows,
 * and follow a started intent into the next activity. Each test seeds users in backend.store. It
 * acts through the UI and then checks the popup text, the store (verified flag, PIN, reset code,
 * tokens, notices), the local user row and the isLoggedIn flag. Answers arrive only while waitFor
 * or idle() runs the main looper, so each click is followed by one of those.
 */
package com.obvano.obvano.account;

import static com.obvano.obvano.TestSupport.afterAsyncTasks;
import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.holdAsyncTasks;
import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.signIn;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.services.FirebaseService;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.createaccountsection.ActivateAccountActivity;
import com.obvano.obvano.view.activity.createaccountsection.ChangePasswordActivity;
import com.obvano.obvano.view.activity.createaccountsection.ResendActivationPinActivity;

import java.util.concurrent.CountDownLatch;

/** Register, activate, resend the PIN, log in, recover the username, reset the password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Builds a fresh MainActivity, from the given intent if any, and clicks a side-menu row by
     * view id; 0 clicks nothing and leaves the default screen.
     */
    private static MainActivity menu(Intent intent, int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        if (item != 0) {
            main.findViewById(item).performClick();
            // idle() runs the posted screen change before the caller looks up that screen's views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /**
     * setText replaces the field's whole content, so a second call overwrites rather than appends.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks the view and returns the text of the popup that follows. */
    private static String popupAfter(Activity screen, int id) {
        // The current dialog is remembered so the wait ends only when a new one appears. Otherwise
        // an older popup with the same text would satisfy it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(id).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // Every popup checked here uses a layout with its message in textView_exit_statement.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_exit_statement)).getText().toString();
    }

    /**
     * Waits for the activity that `from` starts, checks its class by name, and builds it from that
     * exact intent so the extras reach the new screen. getNextStartedActivity removes the intent
     * it returns, so each start can be followed only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /**
     * Seeds a backend user directly. Unverified accounts get the fixed PIN 4821, which the
     * activation test types in; verified ones have no PIN.
     */
    private static Store.User account(Backend backend, String email, String mobile, boolean verified) {
        Store.User user = backend.store.addUser("Ann", "Lee", email, mobile, "Secret1");
        user.verified = verified;
        user.pin = verified ? null : "4821";
        return user;
    }

    /**
     * Opens a new window on the login screen, submits the credentials and returns the popup text.
     * It is used here only where a refusal is expected, because a successful login starts a new
     * window instead.
     */
    private static String login(String username, String password) {
        MainActivity main = menu(null, R.id.linearLayout_login);
        type(main, R.id.editText_username, username);
        type(main, R.id.editText_password, password);
        return popupAfter(main, R.id.relativelayout_login_button);
    }

    /**
     * First and last names are fixed, so each call resets the whole form.
     */
    private static void fillRegistration(MainActivity main, String email, String mobile, String password, String again) {
        type(main, R.id.editText_first_name, "Rita");
        type(main, R.id.editText_last_name, "Moss");
        type(main, R.id.editText_email, email);
        type(main, R.id.editText_mobile, mobile);
        type(main, R.id.editText_create_password, password);
        type(main, R.id.editText_re_enter_password, again);
    }

    @Test
    public void registerCreatesAnUnverifiedAccountWithAPin() throws Exception {
        Backend backend = backend();
        MainActivity main = menu(null, R.id.linearLayout_create_new_account);
        // The country list comes from a backend request. United States appearing in the label
        // shows that the list has loaded before anything else is touched.
        waitFor(() -> "United States".equals(((TextView) main.findViewById(R.id.textView_section_country)).getText().toString()));
        // The spinner is opened through its row as a user would, and then position 3 is picked.
        // The label and the stored hearAbout of 3 show that the index reaches the backend
        // unchanged.
        main.findViewById(R.id.relativelayout_hear_about_spinner_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) main.findViewById(R.id.spinner_hear_about)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Search engine", ((TextView) main.findViewById(R.id.textView_hear_about)).getText().toString());
        fillRegistration(main, "rita@example.org", "5551234567", "Garden42", "Garden42");

        assertTrue(popupAfter(main, R.id.relativelayout_proceed).startsWith("Your account has been created."));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout_next_step).getVisibility());
        Store.User user = backend.store.users.values().stream()
                .filter(u -> u.email.equals("rita@example.org")).findFirst().get();
        assertEquals("5551234567", user.mobile);
        // The default entry shown as United States is sent as id 1.
        assertEquals(1, user.countryId);
        assertEquals(3, user.hearAbout);
        assertFalse(user.verified);
        // The backend issues a four-digit PIN and leaves the account unverified until activation.
        assertTrue(user.pin.matches("[0-9]{4}"));
    }

    @Test
    public void registrationFormRejectsBadInputAndTakenEmail() throws Exception {
        Backend backend = backend();
        account(backend, "taken@example.org", "5550009999", true);
        MainActivity main = menu(null, R.id.linearLayout_create_new_account);
        waitFor(() -> "United States".equals(((TextView) main.findViewById(R.id.textView_section_country)).getText().toString()));
        // The user count taken before the attempts must be unchanged at the end, proving that no
        // rejected form created an account.
        int users = backend.store.users.size();

        // Each case refills a valid form and breaks one field, so the popup names exactly that
        // check.
        fillRegistration(main, "bob@example.org", "5557654321", "Garden42", "Garden42");
        type(main, R.id.editText_first_name, "");
        assertEquals("Please enter correct first name.", popupAfter(main, R.id.relativelayout_proceed));
        fillRegistration(main, "bob@example", "5557654321", "Garden42", "Garden42");
        assertEquals("Please enter valid email.", popupAfter(main, R.id.relativelayout_proceed));
        fillRegistration(main, "bob@example.org", "555765", "Garden42", "Garden42");
        assertEquals("Mobile number must be at least 10 digit long.", popupAfter(main, R.id.relativelayout_proceed));
        fillRegistration(main, "bob@example.org", "5557654321", "Garden42", "Garden43");
        assertEquals("The password and re-entered password did not match.", popupAfter(main, R.id.relativelayout_proceed));
        // 'gardens' has seven letters and no digit, so it meets the length but not the format.
        // 'ab1' below has letters and a digit but only three characters.
        fillRegistration(main, "bob@example.org", "5557654321", "gardens", "gardens");
        assertEquals("The password format is invalid.", popupAfter(main, R.id.relativelayout_proceed));
        fillRegistration(main, "bob@example.org", "5557654321", "ab1", "ab1");
        assertEquals("The password must be at least 6 characters.", popupAfter(main, R.id.relativelayout_proceed));
        // The capitalised 'Taken' still matches the existing account, so the email comparison
        // ignores case.
        fillRegistration(main, "Taken@example.org", "5557654321", "Garden42", "Garden42");
        assertEquals("An account with this email address already exists.", popupAfter(main, R.id.relativelayout_proceed));
        assertEquals(users, backend.store.users.size());
    }

    @Test
    public void registrationTakesTheFirstCountryOfTheList() throws Exception {
        backend();
        // As on a device: picking the entry already selected fires no callback.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally, so later tests get Robolectric's default spinner
        // behaviour even when an assertion fails.
        try {
            MainActivity main = menu(null, R.id.linearLayout_create_new_account);
            waitFor(() -> "United States".equals(((TextView) main.findViewById(R.id.textView_section_country)).getText().toString()));
            main.findViewById(R.id.relativelayout_country_spinner_view).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((Spinner) main.findViewById(R.id.spinner_section_country)).setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Australia", ((TextView) main.findViewById(R.id.textView_section_country)).getText().toString());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void activationTakesOnlyTheIssuedPin() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "cara@example.org", "5551110000", false);
        MainActivity main = menu(null, R.id.linearLayout_login);
        // The activation screen is opened from the login screen's link and reached through its
        // started intent.
        main.findViewById(R.id.textView_activate_account).performClick();
        ActivateAccountActivity activate = next(main, ActivateAccountActivity.class);
        type(activate, R.id.editText_mobile, "5551110000");
        // 4822 is one away from the seeded 4821, so it is refused and the account stays
        // unverified.
        type(activate, R.id.editText_4_digit_pin, "4822");
        assertEquals("The activation PIN is not correct.", popupAfter(activate, R.id.linearLayout_submit));
        assertFalse(user.verified);

        type(activate, R.id.editText_4_digit_pin, "4821");
        assertEquals("Your account is activated. You can now log in.", popupAfter(activate, R.id.linearLayout_submit));
        assertTrue(user.verified);
        // Activation clears the PIN, so it cannot be used twice.
        assertNull(user.pin);
        // Confirming the popup must close the activation screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        assertTrue(activate.isFinishing());
    }

    @Test
    public void resendIssuesANewPinByEmailAndByMobile() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "dan@example.org", "5552220000", false);
        MainActivity main = menu(null, R.id.linearLayout_login);
        main.findViewById(R.id.textView_resend).performClick();
        ResendActivationPinActivity resend = next(main, ResendActivationPinActivity.class);

        type(resend, R.id.editText_email, "dan@example.org");
        assertEquals("A new activation PIN has been sent to your email address.", popupAfter(resend, R.id.relativelayout_email_send));
        // Each resend replaces the PIN and appends a notice. The newest notice must quote the PIN
        // in force after that send.
        String byEmail = user.pin;
        assertEquals("email dan@example.org: Your activation PIN is " + byEmail, user.notices.get(user.notices.size() - 1));
        type(resend, R.id.editText_mobile, "5552220000");
        assertEquals("A new activation PIN has been sent to your mobile number.", popupAfter(resend, R.id.relativelayout_mobile_send));
        assertEquals("text 5552220000: Your activation PIN is " + user.pin, user.notices.get(user.notices.size() - 1));
        type(resend, R.id.editText_mobile, "5559990000");
        // A number with no account gets its own popup instead of a silent success.
        assertEquals("No account uses this mobile number.", popupAfter(resend, R.id.relativelayout_mobile_send));
    }

    @Test
    public void loginStoresTheUserAndSwitchesTheSideMenu() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "eve@example.org", "5553330000", true);
        MainActivity main = menu(null, R.id.linearLayout_login);
        // The toolbar title confirms that the menu click opened the login screen.
        assertEquals("Login", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        // The mobile number is used as the username here and the email elsewhere, so both forms
        // are accepted.
        type(main, R.id.editText_username, "5553330000");
        type(main, R.id.editText_password, "Secret1");
        main.findViewById(R.id.relativelayout_login_button).performClick();

        // A successful login restarts MainActivity instead of showing a popup. The stored row's
        // token must then be one the backend issued for this user.
        MainActivity restarted = next(main, MainActivity.class);
        UserDBData row = inBackground(() -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).loginDataDao().getAll());
        assertEquals(user.id, row.getId());
        assertEquals(user, backend.store.tokens.get(row.getToken()));
        assertTrue(new SharedPrefs(RuntimeEnvironment.getApplication()).getBoolean(Constants.isLoggedIn, false));
        assertEquals(View.GONE, restarted.findViewById(R.id.linearLayout_login).getVisibility());
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.linearLayout_logout).getVisibility());
        // The header name is polled rather than read at once, since it fills in after the window
        // is set up.
        waitFor(() -> "Ann Lee".equals(((TextView) restarted.findViewById(R.id.textView_nav_header_username)).getText().toString()));
    }

    @Test
    public void loginRefusesAWrongPasswordAndSendsAnUnactivatedAccountToActivation() throws Exception {
        Backend backend = backend();
        account(backend, "gus@example.org", "5554440001", false);
        // A wrong password gets the generic refusal even for an unactivated account.
        assertEquals("The username or password is not correct.", login("gus@example.org", "Secret2"));
        MainActivity main = menu(null, R.id.linearLayout_login);
        type(main, R.id.editText_username, "gus@example.org");
        type(main, R.id.editText_password, "Secret1");
        main.findViewById(R.id.relativelayout_login_button).performClick();
        // With the right password, an unactivated account is sent to activation. No token is
        // issued and the login flag stays false.
        next(main, ActivateAccountActivity.class);
        assertTrue(backend.store.tokens.values().stream().noneMatch(u -> u.email.equals("gus@example.org")));
        assertFalse(new SharedPrefs(RuntimeEnvironment.getApplication()).getBoolean(Constants.isLoggedIn, false));
    }

    @Test
    public void comingBackFromResetPasswordRepeatsNeitherTheRefusedLoginNorItsPopup() throws Exception {
        Backend backend = backend();
        account(backend, "max@example.org", "5558880001", true);
        MainActivity main = menu(null, R.id.linearLayout_login);
        type(main, R.id.editText_username, "max@example.org");
        type(main, R.id.editText_password, "Secret2");
        assertEquals("The username or password is not correct.", popupAfter(main, R.id.relativelayout_login_button));
        // The refusal popup is kept so the end of the test can show that no new one appeared.
        Dialog refused = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.textView_reset_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the reset screen returns to login. The unchanged latest dialog and the hidden
        // progress bar show that the refused login was not sent again.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Login", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertSame(refused, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar_main).getVisibility());
    }

    @Test
    public void aLoginStoredWhileTheWindowIsRecreatedStillSignsIn() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "lia@example.org", "5558880002", true);
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        window.get().findViewById(R.id.linearLayout_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(window.get(), R.id.editText_username, "lia@example.org");
        type(window.get(), R.id.editText_password, "Secret1");
        // The latch keeps the AsyncTasks queued from here waiting. The window can therefore be
        // recreated after the login flag is stored but before that queued work finishes.
        CountDownLatch hold = holdAsyncTasks();
        window.get().findViewById(R.id.relativelayout_login_button).performClick();
        waitFor(() -> new SharedPrefs(RuntimeEnvironment.getApplication()).getBoolean(Constants.isLoggedIn, false));
        window.recreate();
        hold.countDown();
        // Releasing the hold and draining the serial queue lets the held work finish while the
        // recreated window is current.
        afterAsyncTasks();
        UserDBData row = inBackground(() -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).loginDataDao().getAll());
        assertEquals(user.id, row.getId());
        // window.get() now returns the recreated activity, which must show the member menu.
        assertEquals(View.VISIBLE, window.get().findViewById(R.id.linearLayout_logout).getVisibility());
    }

    @Test
    public void theRefreshedPushTokenGoesWithTheLogin() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "kim@example.org", "5557770000", true);
        // The push token is refreshed through the service's own callback before login. The backend
        // record receiving it shows that the login request carries the latest token.
        Robolectric.setupService(FirebaseService.class).onNewToken("push-token-7");
        MainActivity main = menu(null, R.id.linearLayout_login);
        type(main, R.id.editText_username, "kim@example.org");
        type(main, R.id.editText_password, "Secret1");
        main.findViewById(R.id.relativelayout_login_button).performClick();
        waitFor(() -> "push-token-7".equals(user.firebaseToken));
    }

    @Test
    public void recoverUsernameByEmailAndByText() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "hal@example.org", "5555550000", true);
        MainActivity main = menu(null, R.id.linearLayout_login);
        main.findViewById(R.id.textView_reset_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reset password", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        // The username is recovered through the reset-password screen. Each send appends a notice,
        // which the assertions read from the end of the list.
        type(main, R.id.editText_email_username, "hal@example.org");
        assertEquals("Your username has been sent to your email address.", popupAfter(main, R.id.send_user_email));
        assertEquals(View.VISIBLE, main.findViewById(R.id.sent_user_email).getVisibility());
        // The username sent back is the email address the account was created with.
        assertEquals("email hal@example.org: Your username is hal@example.org", user.notices.get(user.notices.size() - 1));
        type(main, R.id.editText_sms_username, "5555550000");
        assertEquals("Your username has been sent to your mobile number.", popupAfter(main, R.id.send_user_text));
        assertEquals(View.VISIBLE, main.findViewById(R.id.sent_user_text).getVisibility());
        assertEquals("text 5555550000: Your username is hal@example.org", user.notices.get(user.notices.size() - 1));
    }

    @Test
    public void resetPasswordWithTheCodeReplacesTheOldPassword() throws Exception {
        Backend backend = backend();
        Store.User user = account(backend, "ida@example.org", "5556660000", true);
        MainActivity main = menu(null, R.id.linearLayout_login);
        main.findViewById(R.id.textView_reset_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(main, R.id.editText_email_password, "ida@example.org");
        assertEquals("A password reset code has been sent to your email address.", popupAfter(main, R.id.send_password_email));
        String mailed = user.resetCode;
        // The email reset code has five digits. The text request below issues a code too and opens
        // ChangePasswordActivity.
        assertTrue(mailed.matches("[0-9]{5}"));

        type(main, R.id.editText_sms_password, "5556660000");
        main.findViewById(R.id.send_password_text).performClick();
        ChangePasswordActivity change = next(main, ChangePasswordActivity.class);
        type(change, R.id.editText_password, "Harbor77");
        type(change, R.id.editText_re_enter_password, "Harbor77");
        // Builds a wrong code that is one more than the current code, wrapped to five digits:
        // 01234 becomes 01235 and 99999 becomes 00000.
        type(change, R.id.editText_code, String.format("%05d", (Integer.parseInt(user.resetCode) + 1) % 100000));
        assertEquals("The reset code is not correct.", popupAfter(change, R.id.linearLayout_submit));
        // user.resetCode is read after the text request, so the code from the latest send is the
        // one typed.
        type(change, R.id.editText_code, user.resetCode);
        assertEquals("Your password has been changed. Please log in with your new password.",
                popupAfter(change, R.id.linearLayout_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        // Confirming the popup leads to a new MainActivity that opens on the login screen.
        MainActivity back = next(change, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Login", ((TextView) back.findViewById(R.id.toolbar_title)).getText().toString());

        // login() builds yet another window, where the old password is refused. `back` remains
        // free for the login with the new password.
        assertEquals("The username or password is not correct.", login("ida@example.org", "Secret1"));
        type(back, R.id.editText_username, "ida@example.org");
        type(back, R.id.editText_password, "Harbor77");
        back.findViewById(R.id.relativelayout_login_button).performClick();
        next(back, MainActivity.class);
        assertTrue(backend.store.tokens.containsValue(user));
    }

    @Test
    public void logoutMakesTheBackendForgetTheToken() throws Exception {
        Backend backend = backend();
        // signIn seeds the user row, token and flag directly, skipping the login screen.
        Store.User user = signIn(backend, "jon@example.org");
        String token = user.token;
        // 0 leaves the window on its default screen; only the menu's logout row is clicked.
        MainActivity main = menu(null, 0);
        main.findViewById(R.id.linearLayout_logout).performClick();
        waitFor(() -> !backend.store.tokens.containsKey(token));

        assertNull(inBackground(() -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).loginDataDao().getAll()));
        assertFalse(new SharedPrefs(RuntimeEnvironment.getApplication()).getBoolean(Constants.isLoggedIn, false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_logout).getVisibility());
    }
}
