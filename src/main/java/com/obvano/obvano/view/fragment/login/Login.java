/*
 * Runs the login screen: it validates the typed credentials, calls the login service, records the
 * account state and starts the main screen, and it shows a welcome banner loaded from the server.
 * The two flows are wired together in onViewCreated. The views are bound first, then the view
 * models and preferences are set up, and then observable() registers observers that react to
 * validation, login and banner results. A click stores the trimmed username and password in
 * fields, and the validation observer reads them back to make the login call. So one attempt runs
 * click, checkValidation, validation observer, callLoginApi, login observer, and then the database
 * save task.
 */
package com.obvano.obvano.view.fragment.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.LoginResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.createaccountsection.ActivateAccountActivity;
import com.obvano.obvano.view.activity.createaccountsection.ResendActivationPinActivity;
import com.obvano.obvano.view.fragment.createnewaccount.CreateNewAccountFragment;
import com.obvano.obvano.view.fragment.resetpassword.ResetPassword;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.LoginViewModel;

public class Login extends Fragment{

    @BindView(R.id.linearLayout_top_section)
    LinearLayout linearLayoutTopSection;

    @BindView(R.id.linearLayout_bottom_section)
    LinearLayout linearLayoutBottomSection;

    @BindView(R.id.textView_flexible_login)
    TextView textViewFlexibleLoginHeading;

    @BindView(R.id.textView_flexible_login_prompt)
    TextView textViewFlexibleLoginPrompt;

    @BindView(R.id.textView_username)
    TextView textViewUsername;

    @BindView(R.id.textView_password)
    TextView textViewPassword;

    @BindView(R.id.textView_login)
    TextView textViewLogin;

    @BindView(R.id.textView_having_trouble)
    TextView textViewHavingTrouble;

    @BindView(R.id.textView_reset_password)
    TextView textViewResetPassword;

    @BindView(R.id.textView_other_options_heading)
    TextView textViewOtherOptions;

    @BindView(R.id.textView_create_new_account)
    TextView textViewCreateNewAccount;

    @BindView(R.id.textView_activate_account)
    TextView textViewActivateAccount;

    @BindView(R.id.textView_resend)
    TextView textViewResendPIN;

    @BindView(R.id.editText_username)
    EditText editTextUsername;

    @BindView(R.id.editText_password)
    EditText editTextPassword;

    @BindView(R.id.relativelayout_login_button)
    RelativeLayout relativeLayoutLoginButton;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Host callbacks for the progress bar, toolbar title and side menu. setListener can supply it,
     * or onAttach takes it from the host context. Every use is null-checked.
     */
    MainactivityCallbacks listener;

    private SharedPrefs sharedPrefs;

    private LoginViewModel loginViewModel;

    private CMSContentViewModel cmsContentViewModel;

    private AppDatabase database;

    /**
     * Token read from preferences in onViewCreated, empty when nothing is stored, and passed
     * through unchanged to the login call.
     */
    private String firebase_token = "";

    /**
     * Written by the login button click and read later by the validation observer, so they carry
     * the credentials between the two callbacks.
     */
    private String username, password;

    public Login(){

    }

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * If this is called before the fragment is attached, onAttach keeps this listener instead of
     * casting the host context.
     */
    public void setListener(MainactivityCallbacks listener){
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are scoped to the activity, but onViewCreated replaces both with fragment-scoped
        // instances before any observer or call uses them.
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before this callback and reads preferences itself, so it has to build
        // its own SharedPrefs and database handles too.
        sharedPrefs = new SharedPrefs(getContext());
        database = AppDatabase.getAppDatabase(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // These fragment-scoped instances are the ones observed in observable() and called from
        // the click listeners.
        loginViewModel = ViewModelProviders.of(Login.this).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        sharedPrefs = new SharedPrefs(getContext());
        database = AppDatabase.getAppDatabase(getContext());
        Boolean isLoggedIn = sharedPrefs.getBoolean("isLoggedIn",false);
        firebase_token = sharedPrefs.getString("firebase_token","");

        // The banner is requested whether or not the user is logged in. Its result comes back
        // through the CMS observer registered at the end of this method.
        if(Constants.isInternetConnected(getContext())) {
            cmsContentViewModel.getCMSContent("login_screen_banner");
        } else{
            Constants.showToast(getContext(),getString(R.string.no_internet));
        }

        // A logged-in user is sent back off this screen, and the form gets no fonts or click
        // listeners. The observers are still registered below.
        if(isLoggedIn){
            getActivity().getSupportFragmentManager().popBackStack();
        } else{
         initializeView(view);
         clicklisteners();
        }
        observable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title again each time the fragment resumes, since another screen may
        // have changed it.
        String title = getString(R.string.login_screen_heading);
        if(listener != null){
            listener.ChangeToolbarText(title);
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container,false);
    }

    /**
     * Only the validation observer calls this. That observer has just hidden the progress bar, so
     * the bar is shown again here and hidden again by the login observer. With no connection, only
     * a toast appears.
     */
    private void callLoginApi(String username, String password, String firebase_token){
        if (Constants.isInternetConnected(getContext())) {
            if(listener != null){
                listener.showProgressbar(true);
            }
            loginViewModel.login(username,password,firebase_token);
        } else{
            Constants.showToast(getContext(),getString(R.string.no_internet));
        }
    }

    /**
     * All three observers use the view's lifecycle as owner. They only deliver while the view is
     * started and are removed when the view is destroyed. A login result from before this view was
     * created is not handled again.
     */
    public void observable(){
        // LiveData replays its latest value to a new observer. The reference kept here lets the
        // replay of an earlier result be dropped by identity, so coming back to this screen after
        // a failed attempt does not show the error popup again.
        final LoginResponse staleLoginResponse = loginViewModel.getLoginResponseObserver().getValue();
        loginViewModel.getLoginResponseObserver().observe(getViewLifecycleOwner(), new Observer<LoginResponse>() {
            @Override
            public void onChanged(@Nullable LoginResponse response) {
                // A null value is never treated as stale, so it reaches the final else branch and
                // shows the generic error.
                if (response != null && response == staleLoginResponse) {
                    return;
                }
                if(Login.this.listener != null){
                    listener.showProgressbar(false);
                }
                Bundle params = new Bundle();
                // Verified and active (both 1) sets isDeactivated to false. Verified with any
                // other active value sets it to true. Both cases mark the user as logged in.
                if (response != null && response.isSuccess()) {
                    if(response.getData().getVerified() == 1) {
                        if(response.getData().getActive() == 1) {
                            sharedPrefs.saveBoolean("isDeactivated",false);
                            params.putString("login","successful_verified_active_login");
                        } else{
                            sharedPrefs.saveBoolean("isDeactivated",true);
                            params.putString("login","successful_verified_deactivated_login");
                        }
                        sharedPrefs.saveBoolean("isLoggedIn",true);
                        if(Login.this.listener != null){
                            listener.sideMenuChanges(true);
                        }
                        Integer id = response.getData().getId();
                        String firstname = response.getData().getFirstName();
                        String middlename = response.getData().getMiddleName();
                        String lastname = response.getData().getLastName();
                        String emailaddress = response.getData().getEmail();
                        String token= response.getData().getToken();
                        // The two empty strings fill the fields that sit between the email and the
                        // token in UserDBData.
                        UserDBData userDBData = new UserDBData(id,firstname,middlename,lastname,emailaddress,"","",token);
                        // The insert runs off the main thread. The main screen starts only in
                        // onPostExecute, after the row has been written.
                        new saveToDB(userDBData).execute();
                    } else{
                        // An unverified account leaves isLoggedIn untouched and opens the
                        // activation screen instead.
                        params.putString("login","successful_not_verified_login");
                        Intent intent = new Intent(getContext(), ActivateAccountActivity.class);
                        startActivity(intent);
                    }
                } else if(response != null && !response.isSuccess()){
                    try{
                        params.putString("login","unsuccessful_login");
                        String errorHeading =  "" + response.getError().getHeading();
                        String errorMessage =  "" +response.getError().getMessage();
                        Constants.generalErrorPopup(errorHeading,(errorMessage != null && !errorMessage.isEmpty()) ? errorMessage : getString(R.string.try_again),getContext());
                    } catch (Exception ignored){

                    }
                } else{
                    // A null response has neither a success flag nor an error body, so a generic
                    // retry popup is shown.
                    params.putString("login","unsuccessful_login_error");
                    Constants.generalErrorPopup(getString(R.string.error),getString(R.string.try_again),getContext());
                }
                // Adding Analytics
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            }
        });

        loginViewModel.getValidDataObserver().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            // Computed when the observer is created. It is true if the LiveData already holds a
            // value, and that value is replayed immediately, so exactly that first delivery is
            // skipped. For example, an earlier false result would otherwise show the
            // invalid-credentials popup on return.
            boolean stale = loginViewModel.getValidDataObserver().getValue() != null;

            @Override
            public void onChanged(Boolean aBoolean) {
                if (stale) {
                    stale = false;
                    return;
                }
                if(listener != null){
                    listener.showProgressbar(false);
                }
                // A null result counts as invalid.
                if(aBoolean == null ? false : aBoolean){
                    // Uses the username and password captured by the most recent login button
                    // click.
                    callLoginApi(username,password,firebase_token);
                } else{
                    Constants.generalErrorPopup(getActivity().getString(R.string.invalid_info),getActivity().getString(R.string.enter_valid_user_password),getContext());
                }
            }
        });

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                // Every banner result, even a failed one, sets the toolbar title again.
                String title = getString(R.string.login_screen_heading);
                if(listener != null){
                    listener.ChangeToolbarText(title);
                }
                // An unsuccessful response leaves the WebView as it was.
                if (response != null && response.isSuccess()) {
                    String content = response.getData().getContent();
                    if(content == null || content.isEmpty() || content.equalsIgnoreCase("")){
                        webView_welcome.setVisibility(View.GONE);
                    } else {
                        // Links with http or https schemes are handed to an external viewer
                        // through ACTION_VIEW. Returning false for any other URL lets the WebView
                        // load it itself.
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        WebSettings webSettings = webView_welcome.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        // The HTML is Base64-encoded because loadData with the "base64" encoding
                        // does not treat characters such as '#' or '%' in the content as URL
                        // syntax. getBytes uses the platform default charset, which on Android is
                        // UTF-8, matching the declared charset.
                        String encodedHtml = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                    }
                }
            }
        });

    }

    private void clicklisteners(){
        relativeLayoutLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so "  bob " is sent as "bob". They are kept in fields for
                // the validation observer.
                username = editTextUsername.getText().toString().trim();
                password = editTextPassword.getText().toString().trim();
                if(listener != null){
                    listener.showProgressbar(true);
                }
                // The result comes back through getValidDataObserver, and that observer hides the
                // progress bar again.
                loginViewModel.checkValidation(username, password);
            }
        });

        textViewCreateNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is passed on so the next screen can drive the toolbar and progress
                // bar.
                CreateNewAccountFragment createNewAccountFragment = new CreateNewAccountFragment();
                if(listener != null){
                    createNewAccountFragment.setListener(listener);
                }
                Constants.replaceFragment(createNewAccountFragment,getContext());
            }
        });

        textViewResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPassword resetPassword = new ResetPassword();
                if(listener != null){
                    resetPassword.setListener(listener);
                }
                Constants.replaceFragment(resetPassword,getContext());
            }
        });

        textViewActivateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ActivateAccountActivity.class);
                startActivity(intent);
            }
        });

        textViewResendPIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ResendActivationPinActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Applies the app's regular font to every label, input and link on the form. The "other
     * options" heading gets the italic variant.
     */
    private void initializeView(View view){
        String title = getString(R.string.login_screen_heading);
        if(listener != null){
            listener.ChangeToolbarText(title);
        }

        Utils.setRegularFont(textViewFlexibleLoginHeading,getContext());
        Utils.setRegularFont(textViewFlexibleLoginPrompt,getContext());
        Utils.setRegularFont(textViewUsername,getContext());
        Utils.setRegularFont(editTextUsername,getContext());
        Utils.setRegularFont(textViewPassword,getContext());
        Utils.setRegularFont(editTextPassword,getContext());
        Utils.setRegularFont(textViewLogin,getContext());
        Utils.setRegularFont(textViewHavingTrouble,getContext());
        Utils.setRegularFont(textViewResetPassword,getContext());
        Utils.setRegularItalicFont(textViewOtherOptions,getContext());
        Utils.setRegularFont(textViewCreateNewAccount,getContext());
        Utils.setRegularFont(textViewActivateAccount,getContext());
        Utils.setRegularFont(textViewResendPIN,getContext());
    }

    /**
     * Inner class, so it reaches the fragment's database and can check isAdded after the
     * background insert.
     */
    private class saveToDB extends AsyncTask<Void, Void, Void>{
        UserDBData userDBData;

        public saveToDB(UserDBData userDBData){
            this.userDBData = userDBData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            database.loginDataDao().insertAll(userDBData);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The fragment may have been detached while the insert ran. getActivity would then be
            // null, so navigation is skipped.
            if (!isAdded()) {
                return;
            }
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // CLEAR_TOP together with NEW_TASK brings MainActivity to the top and removes the
            // activities above it from the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Without a listener from setListener, the host context must implement MainactivityCallbacks,
     * or the cast throws ClassCastException. An existing listener instead just gets the title.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(listener == null) {
            listener = (MainactivityCallbacks) context;
        } else{
            String title = getString(R.string.login_screen_heading);
            listener.ChangeToolbarText(title);
        }
    }

}
