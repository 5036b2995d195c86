/*
 * Runs the app's main window: onCreate wires fonts, side-menu listeners and view-model observers,
 * then opens the screen chosen by the launching intent. Menu clicks and openScreen each build a
 * new fragment and pass it to Constants.replaceFragment. The toolbar icon either opens the drawer
 * or acts as back, tracked by menuIconIsBack and reset by the back-stack listener. Two AsyncTasks
 * read or clear the stored user off the main thread, then update the drawer header, unread badge
 * and screen. Fragments call back through MainactivityCallbacks to change the toolbar, block input
 * with the progress bar, open activities or log out.
 */
package com.obvano.obvano;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.chatscreen.ChatScreenActivity;
import com.obvano.obvano.view.fragment.contactus.ContactUsFragment;
import com.obvano.obvano.view.fragment.createnewaccount.CreateNewAccountFragment;
import com.obvano.obvano.view.fragment.doodle4kids.Doodle4KidsFragment;
import com.obvano.obvano.view.fragment.helptopics.HelpTopicsFragment;
import com.obvano.obvano.view.fragment.home.HomeFragment;
import com.obvano.obvano.view.fragment.login.Login;
import com.obvano.obvano.view.fragment.managecontacts.ManageContactsFragment;
import com.obvano.obvano.view.fragment.myaccountsetting.MyAccountSettingFragment;
import com.obvano.obvano.view.fragment.myconversations.MyConversationsFragment;
import com.obvano.obvano.view.fragment.photos.PhotosFragment;
import com.obvano.obvano.view.fragment.specialsavings.SpecialSavingsFragment;
import com.obvano.obvano.view.fragment.testimonials.TestimonialsFragment;
import com.obvano.obvano.view.fragment.textcards.TextCardsFragment;
import com.obvano.obvano.view.fragment.textmessages.TextMessagesFragment;
import com.obvano.obvano.viewmodel.LoginViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;
import com.obvano.obvano.network.RetrofitClient;

/**
 * The main window: toolbar, side menu and the frame that holds each screen. Other activities open
 * a screen here with the frag_number extra; without one the home screen shows.
 */
public class MainActivity extends AppCompatActivity implements MainactivityCallbacks {

    LinearLayout linearLayoutToolbarDoodle4Kids;
    TextView textViewToolbarDoodleTitle;
    LinearLayout linearLayout_home, linearLayout_createNewAccount, linearLayout_login, linearLayout_myAccountSettings,
            linearLayout_manageContacts, linearLayout_specialSavings, linearLayout_myConversations, linearLayout_textMessages,
            linearLayout_photos, linearLayout_textCards, linearLayout_doodles, linearLayout_helpTopics,
            linearLayout_testimonials, linearLayout_contactUs, linearLayout_logout;
    TextView textView_home, textView_createNewAccount, textView_login, textView_myAccountSettings, textView_manageContacts,
            textView_specialSavings, textView_myConversations, textView_textMessages, textView_photos, textView_textCards,
            textView_helpTopics, textView_testimonials, textView_contactUs, textView_logout;
    RelativeLayout relativeLayoutCountBadge;
    TextView textViewMessageCount;
    ConstraintLayout drawerHeader;
    LinearLayout toolbar_header;
    LinearLayout toolbar_underline;
    LinearLayout linearLayout_side_menu_background;
    ProgressBar progressBar;
    RelativeLayout close;
    ImageView menuIcon;
    ImageView userHeaderImage;
    TextView textView_hello;
    TextView textView_username;
    TextView textView_welcome;
    LinearLayout toolbar;

    DrawerLayout drawerLayout;
    TextView toolbarTitle;
    /**
     * When true the toolbar icon calls onBackPressed instead of opening the drawer; only
     * changeMenuIconToBackButton sets it and only changeMenuIconToMenuButton clears it.
     */
    boolean menuIconIsBack = false;
    /**
     * Back-stack size at the previous change, so the listener can tell a pop (count fell) from a
     * push.
     */
    int backStackCount = 0;

    SharedPrefs sharedPrefs;
    AppDatabase database;
    /**
     * Last user read by getUserData, or null for a guest; written on the worker thread in
     * doInBackground and read afterwards in onPostExecute, and set to null by clearUserData.
     */
    UserDBData userData;
    LoginViewModel loginViewModel;
    UserDataViewModel userDataViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        sharedPrefs = new SharedPrefs(this);
        database = AppDatabase.getAppDatabase(this);
        // ViewModelProviders.of(this) scopes both view models to this activity, so the same
        // instances come back after a configuration change.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);

        applyFonts();
        textView_welcome.setText(Constants.WELCOME_TEXT);
        // Reads the isLoggedIn flag, defaulting to false, so a first run shows the signed-out
        // menu.
        sideMenuChanges(sharedPrefs.getBoolean(Constants.isLoggedIn, false));
        setMenuListeners();
        // Observers use this activity as lifecycle owner, so their callbacks arrive only while it
        // is at least started.
        observe();

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Going back to the first screen brings the menu icon back.
                int count = getSupportFragmentManager().getBackStackEntryCount();
                // Example: a pop from 2 entries to 1 gives count 1 < 2 and 1 <= 1, so the menu
                // icon returns; a push from 0 to 1 fails count < backStackCount and changes
                // nothing.
                if (count < backStackCount && count <= 1) {
                    changeMenuIconToMenuButton();
                }
                // Saved after the check so the next change is compared with this one.
                backStackCount = count;
            }
        });

        // Only on first creation; after re-creation the fragment manager restores the shown
        // screen, and opening it again would add a second one.
        if (savedInstanceState == null) {
            openScreen(getIntent().getExtras());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header and badge pick up a login, profile edit or logout
        // made on another screen.
        new getUserData().execute();
    }

    /**
     * frag_number: 1 text messages, 2 photos, 3 text cards, 4 doodles, 6 a conversation,
     * 7 login, 8 contacts. The extras go to that screen as its arguments.
     */
    private void openScreen(Bundle extras) {
        // Missing extras or a missing key give 0, which falls to the home screen.
        int fragNumber = extras == null ? 0 : extras.getInt("frag_number", 0);
        Fragment fragment;
        switch (fragNumber) {
            case 6:
                fragment = new MyConversationsFragment();
                // The conversations list goes into the frame while the chat opens over it as a
                // separate activity with the same extras; extras can't be null here because 6 was
                // read from them.
                startActivity(new Intent(this, ChatScreenActivity.class).putExtras(extras));
                break;
            case 7:
                fragment = new Login();
                break;
            case 8:
                fragment = new ManageContactsFragment();
                break;
            case 4:
                fragment = new Doodle4KidsFragment();
                break;
            case 1:
                fragment = new TextMessagesFragment();
                break;
            case 2:
                fragment = new PhotosFragment();
                break;
            case 3:
                fragment = new TextCardsFragment();
                break;
            default:
                fragment = new HomeFragment();
                // The home screen gets no arguments, whatever extras arrived.
                extras = null;
        }
        // Every other case passes the whole bundle, frag_number included.
        fragment.setArguments(extras);
        Constants.replaceFragment(fragment, this);
    }

    private void setMenuListeners() {
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuIconIsBack) {
                    onBackPressed();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        // One listener serves all fifteen items; it closes the drawer first, logout included.
        View.OnClickListener menuItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                // Logout is matched by reference before menuFragment runs, because menuFragment
                // has no entry for it and returns null.
                if (v == linearLayout_logout) {
                    logout(false);
                    return;
                }
                // A null result, for an id with no mapping, leaves the current screen as it is.
                Fragment fragment = menuFragment(v.getId());
                if (fragment != null) {
                    // A screen opened from the menu is a top-level screen, so the icon goes back
                    // to opening the drawer.
                    changeMenuIconToMenuButton();
                    Constants.replaceFragment(fragment, MainActivity.this);
                }
            }
        };
        for (View item : new View[]{linearLayout_home, linearLayout_createNewAccount, linearLayout_login,
                linearLayout_myAccountSettings, linearLayout_manageContacts, linearLayout_specialSavings,
                linearLayout_myConversations, linearLayout_textMessages, linearLayout_photos, linearLayout_textCards,
                linearLayout_doodles, linearLayout_helpTopics, linearLayout_testimonials, linearLayout_contactUs,
                linearLayout_logout}) {
            item.setOnClickListener(menuItem);
        }
    }

    /**
     * Maps a menu item's view id to a new fragment, fourteen ids in all; each click creates a
     * fresh instance, and any other id returns null.
     */
    private Fragment menuFragment(int itemId) {
        if (itemId == R.id.linearLayout_home) {
            return new HomeFragment();
        }
        if (itemId == R.id.linearLayout_my_conversations) {
            return new MyConversationsFragment();
        }
        if (itemId == R.id.linearLayout_login) {
            return new Login();
        }
        if (itemId == R.id.linearLayout_create_new_account) {
            return new CreateNewAccountFragment();
        }
        if (itemId == R.id.linearLayout_help_topics) {
            return new HelpTopicsFragment();
        }
        if (itemId == R.id.linearLayout_testimonials) {
            return new TestimonialsFragment();
        }
        if (itemId == R.id.linearLayout_contact_us) {
            return new ContactUsFragment();
        }
        if (itemId == R.id.linearLayout_special_savings) {
            return new SpecialSavingsFragment();
        }
        if (itemId == R.id.linearLayout_manage_contacts) {
            return new ManageContactsFragment();
        }
        if (itemId == R.id.linearLayout_my_account_settings) {
            return new MyAccountSettingFragment();
        }
        if (itemId == R.id.linearLayout_doodles) {
            return new Doodle4KidsFragment();
        }
        if (itemId == R.id.linearLayout_text_messages) {
            return new TextMessagesFragment();
        }
        if (itemId == R.id.linearLayout_photos) {
            return new PhotosFragment();
        }
        if (itemId == R.id.linearLayout_text_cards) {
            return new TextCardsFragment();
        }
        return null;
    }

    private void applyFonts() {
        // Applies the regular font to twenty text views: the menu labels, the header texts, the
        // toolbar titles and the badge count.
        for (TextView textView : new TextView[]{textView_home, textView_createNewAccount, textView_login,
                textView_myAccountSettings, textView_manageContacts, textView_specialSavings, textView_myConversations,
                textView_textMessages, textView_photos, textView_textCards, textView_helpTopics, textView_testimonials,
                textView_contactUs, textView_logout, textView_hello, textView_username, textView_welcome, toolbarTitle,
                textViewToolbarDoodleTitle, textViewMessageCount}) {
            Utils.setRegularFont(textView, this);
        }
    }

    private void observe() {
        // Any logout reply, success or failure, hides the progress bar that clearUserData showed.
        loginViewModel.getLogoutResponseObserver().observe(this, response -> showProgressbar(false));
        userDataViewModel.getMessageCountResponseObserver().observe(this, response -> {
            // A null reply, a failed reply or null data all count as no unread messages. Example:
            // data 3 shows "3" with the badge visible, while data 0 hides it.
            Integer count = response == null || !response.isSuccess() ? null : response.getData();
            if (count != null && count > 0) {
                textViewMessageCount.setText(String.valueOf(count));
                relativeLayoutCountBadge.setVisibility(View.VISIBLE);
            } else {
                relativeLayoutCountBadge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the signed-in user, fills the side-menu header and asks for the unread count.
     */
    private class getUserData extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Returns the first row of user_login_data, or null when nobody is signed in.
            userData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Guest: default name and icon, and no badge, since the unread count needs a user id
            // and token.
            if (userData == null) {
                textView_username.setText(R.string.side_menu_guest);
                userHeaderImage.setImageResource(R.mipmap.app_icon);
                relativeLayoutCountBadge.setVisibility(View.GONE);
                return;
            }
            // Shows first and last name only; the middle name is not used.
            textView_username.setText(userData.getFirstName() + " " + userData.getLastName());
            if (userData.getPhoto() != null && !userData.getPhoto().isEmpty()) {
                // The stored relative path is appended to the Retrofit base URL with no separator
                // added.
                updateSideMenuUserImage(RetrofitClient.getClient().baseUrl() + userData.getPhoto());
            }
            // Offline, no count is requested and the badge keeps its earlier state.
            if (Constants.isInternetConnected(MainActivity.this)) {
                // The int id is sent as a String, together with the stored token.
                userDataViewModel.getMessageCount("" + userData.getId(), userData.getToken());
            }
        }
    }

    /**
     * Tells the backend to forget the token when there is one, then clears the stored user and
     * goes back to the home screen with the signed-out menu.
     */
    private class clearUserData extends AsyncTask<Void, Void, Void> {
        /**
         * Token taken from the row before it is deleted, carried from the worker thread to
         * onPostExecute; it stays null when no user was stored.
         */
        String token;

        @Override
        protected Void doInBackground(Void... params) {
            UserDBData user = database.loginDataDao().getAll();
            if (user != null) {
                token = user.getToken();
                // The row is deleted even when logging out offline, so local sign-out never waits
                // on the server.
                database.loginDataDao().delete(user);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The server is told only when there was a token and the device is online; the local
            // reset below runs in every case.
            if (token != null && Constants.isInternetConnected(MainActivity.this)) {
                // Touches stay blocked until the logout observer hides the bar.
                showProgressbar(true);
                loginViewModel.logout(token);
            }
            userData = null;
            textView_username.setText(R.string.side_menu_guest);
            userHeaderImage.setImageResource(R.mipmap.app_icon);
            relativeLayoutCountBadge.setVisibility(View.GONE);
            // A null name with INCLUSIVE pops every entry, so home below is the only screen and
            // back from it finishes.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            changeMenuIconToMenuButton();
            Constants.replaceFragment(new HomeFragment(), MainActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // The order matters: an open drawer closes first, then a screen is popped, and with one
        // entry or none the activity finishes rather than leaving an empty frame.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void changeMenuIconToBackButton(Boolean sideMenuClosable) {
        menuIconIsBack = true;
        menuIcon.setImageResource(R.drawable.back_button);
    }

    @Override
    public void changeMenuIconToMenuButton() {
        menuIconIsBack = false;
        menuIcon.setImageResource(R.drawable.side_menu_icon);
    }

    @Override
    public void logout(Boolean forced) {
        // The flag and menu switch at once on the main thread, before the background delete in
        // clearUserData finishes.
        sharedPrefs.saveBoolean(Constants.isLoggedIn, false);
        sideMenuChanges(false);
        new clearUserData().execute();
    }

    @Override
    public void openActivityFromMain(Intent intent) {
        startActivity(intent);
        // Slides the new activity up from the bottom while this one stays put.
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
    }

    @Override
    public void openActivityFromMainNoAnim(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showProgressbar(Boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE stops the window from getting touches; only
            // showProgressbar(false) clears it, so every true needs a matching false or the screen
            // stays frozen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void showToolbarDoodleImage() {
        // Swaps the text title for the doodle header; ChangeToolbarText swaps it back.
        toolbarTitle.setVisibility(View.GONE);
        linearLayoutToolbarDoodle4Kids.setVisibility(View.VISIBLE);
    }

    @Override
    public void ChangeToolbarText(String text) {
        linearLayoutToolbarDoodle4Kids.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(text);
    }

    @Override
    public void updateSideMenuUserImage(String path) {
        // the picture shown stays until the one at path has loaded
        Picasso.with(this).load(path).noPlaceholder().into(userHeaderImage);
    }

    @Override
    public void updateSideMenuUserImage(Bitmap bitmap) {
        userHeaderImage.setImageBitmap(bitmap);
    }

    /**
     * true shows the signed-in items, false the signed-out ones; the rest always show.
     */
    @Override
    public void sideMenuChanges(Boolean show) {
        int signedIn = show ? View.VISIBLE : View.GONE;
        int signedOut = show ? View.GONE : View.VISIBLE;
        // Eight items depend on sign-in; home, special savings, help topics, testimonials and
        // contact us are never changed here.
        for (View item : new View[]{linearLayout_myAccountSettings, linearLayout_manageContacts,
                linearLayout_myConversations, linearLayout_textMessages, linearLayout_photos, linearLayout_textCards,
                linearLayout_doodles, linearLayout_logout}) {
            item.setVisibility(signedIn);
        }
        linearLayout_createNewAccount.setVisibility(signedOut);
        linearLayout_login.setVisibility(signedOut);
    }
}
