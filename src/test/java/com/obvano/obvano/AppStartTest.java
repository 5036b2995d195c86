/*
 * Robolectric tests of app start and the side menu, run against the shared test backend. They
 * cover the splash greeting and its hand-off to MainActivity, the menu items shown to a guest and
 * to a logged-in user, and logout clearing the backend token, the stored user row and the login
 * flag. Each test first calls TestSupport.backend() for a fresh database. It then builds
 * activities and uses waitFor to run the main looper until network answers arrive.
 */
package com.obvano.obvano;

import static com.obvano.obvano.TestSupport.backend;
import static com.obvano.obvano.TestSupport.inBackground;
import static com.obvano.obvano.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;

import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.splash.SplashScreen;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Reads back what a WebView was last given through loadData. The data is base64, so it is
     * decoded with the MIME decoder, which tolerates the line breaks that Android's Base64.DEFAULT
     * inserts. The result is null when loadData was never called.
     */
    private static String shown(WebView webView) {
        ShadowWebView.LoadData data = shadowOf(webView).getLastLoadData();
        return data == null ? null : new String(Base64.getMimeDecoder().decode(data.data), StandardCharsets.UTF_8);
    }

    @Test
    public void launcherGreetsThenMainWindowShowsTheBackendsHomeContent() throws Exception {
        Backend backend = backend();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];
        // The splash starts MainActivity only after its two-second delay, so the started intent is
        // polled while waitFor advances the looper clock. The one-element array lets the lambda
        // hand the intent out.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash's web view must hold the greeting page's HTML as kept in the backend store.
        assertTrue(shown(splash.findViewById(R.id.webView)).contains(backend.store.pages.get("app_greeting_message").content));

        // The main window is built from the exact intent the splash started, so it runs as it
        // would after launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitFor(() -> shown(main.findViewById(R.id.webView_home)) != null);
        assertEquals(backend.store.pages.get("home_content_mobile").content, shown(main.findViewById(R.id.webView_home)));
        assertEquals("Home", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        // The nav header must show the text the splash stored in Constants.WELCOME_TEXT, which
        // ties the two screens together.
        assertEquals(Constants.WELCOME_TEXT, ((TextView) main.findViewById(R.id.textView_nav_header_welcome)).getText().toString());
    }

    @Test
    public void sideMenuShowsTheItemsOfTheLoginState() throws Exception {
        backend();
        // No login flag is set yet, so this window is built in guest state.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, guest.linearLayout_login.getVisibility());
        assertEquals(View.VISIBLE, guest.linearLayout_createNewAccount.getVisibility());
        assertEquals(View.GONE, guest.linearLayout_myAccountSettings.getVisibility());
        assertEquals(View.GONE, guest.linearLayout_logout.getVisibility());
        assertEquals(View.VISIBLE, guest.linearLayout_helpTopics.getVisibility());

        // Only the isLoggedIn preference is set, with no stored user row. A second window built
        // after it must show the member items.
        new SharedPrefs(RuntimeEnvironment.getApplication()).saveBoolean(Constants.isLoggedIn, true);
        MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, member.linearLayout_login.getVisibility());
        assertEquals(View.GONE, member.linearLayout_createNewAccount.getVisibility());
        assertEquals(View.VISIBLE, member.linearLayout_myAccountSettings.getVisibility());
        assertEquals(View.VISIBLE, member.linearLayout_textMessages.getVisibility());
        assertEquals(View.VISIBLE, member.linearLayout_logout.getVisibility());
        assertEquals(View.VISIBLE, member.linearLayout_helpTopics.getVisibility());
    }

    @Test
    public void logoutForgetsTheTokenAndClearsTheStoredUser() throws Exception {
        Backend backend = backend();
        // signIn stores the user row and the flag. The one inmate_reply message added below gives
        // the unread badge something to count.
        Store.User user = TestSupport.signIn(backend, "logout@example.com");
        String token = user.token;
        Store.Message reply = new Store.Message();
        reply.userId = user.id;
        reply.type = "inmate_reply";
        backend.store.messages.add(reply);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge appears only after the message request answers, hence the wait. It then shows
        // 1 for the single reply.
        waitFor(() -> main.relativeLayoutCountBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", main.textViewMessageCount.getText().toString());
        assertEquals("Ann Lee", main.textView_username.getText().toString());

        main.linearLayout_logout.performClick();
        // The backend dropping the token marks the end of logout; only then are the local checks
        // run.
        waitFor(() -> !backend.store.tokens.containsKey(token));
        Context context = RuntimeEnvironment.getApplication();
        // The DAO is queried off the main thread because Room refuses main-thread queries by
        // default. Null means no user row remains.
        assertNull(inBackground(() -> AppDatabase.getAppDatabase(context).loginDataDao().getAll()));
        // With true as the default, this passes only if the flag was stored as false, not merely
        // removed.
        assertFalse(new SharedPrefs(context).getBoolean(Constants.isLoggedIn, true));
        assertEquals(View.VISIBLE, main.linearLayout_login.getVisibility());
        assertEquals(View.GONE, main.linearLayout_logout.getVisibility());
        assertEquals(View.GONE, main.relativeLayoutCountBadge.getVisibility());
    }
}
