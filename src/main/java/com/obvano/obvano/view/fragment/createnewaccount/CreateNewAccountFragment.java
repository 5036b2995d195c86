/*
 * Runs the account sign-up screen: it shows a form, fills a country picker and a referral-source
 * picker, shows a banner web page, and submits a create-account request. onViewCreated binds the
 * views, wires the click and selection listeners, asks for the country list and the banner content
 * when online, and registers LiveData observers that fill the pickers and react to results.
 * Pressing proceed runs validations(), which copies the trimmed form text into fields that onClick
 * then passes to LoginViewModel.createAccount. The country and referral selection listeners write
 * countryId and hearId, which the submit step reads. The progress bar is shown before requests and
 * hidden by each observer.
 */
package com.obvano.obvano.view.fragment.createnewaccount;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.acountsetting.CountryStatesSpinnerModel;
import com.obvano.obvano.adapter.acountsetting.CustomSpinner;
import com.obvano.obvano.adapter.generalspinneradapter.GeneralSpinnerAdapter;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.CountriesContent;
import com.obvano.obvano.model.Responses.CountriesContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.LoginViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment that also acts as the click listener for the two picker rows and the proceed button.
 * The host reaches it through MainactivityCallbacks for the toolbar title, back button and
 * progress bar.
 */
public class CreateNewAccountFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.textView_create_your_new_account)
    TextView textViewScreenTitle;
    @BindView(R.id.textView_important_info)
    TextView textViewImportantInfo;
    @BindView(R.id.textView_create_account_note1)
    TextView textViewCreateAccountNote1;
    @BindView(R.id.textView_create_account_note2)
    TextView textViewCreateAccountNote2;
    @BindView(R.id.textView_create_account_note3)
    TextView textViewCreateAccountNote3;
    @BindView(R.id.textView_create_account_last_note)
    TextView textViewLastNote;
    @BindView(R.id.textView_first_name_title)
    TextView textViewFirstNameTitle;
    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.textView_middle_name_title)
    TextView textViewMiddleNameTitle;
    @BindView(R.id.editText_middle_name)
    EditText editTextMiddleName;
    @BindView(R.id.textView_last_name_title)
    TextView textViewLastNameTitle;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.textView_mobile_title)
    TextView textViewMobileTitle;
    @BindView(R.id.editText_mobile)
    EditText editTextMobile;
    @BindView(R.id.textView_email_title)
    TextView textViewEmailTitle;
    @BindView(R.id.editText_email)
    EditText editTextEmail;
    @BindView(R.id.textView_create_password_title)
    TextView textViewCreatePasswordTitle;
    @BindView(R.id.editText_create_password)
    EditText editTextCreatePassword;
    @BindView(R.id.textView_re_enter_password_title)
    TextView textViewReEnterPasswordTitle;
    @BindView(R.id.editText_re_enter_password)
    EditText editTextReEnterPassword;
    @BindView(R.id.textView_instructions_title)
    TextView textViewInstructionsTitle;
    @BindView(R.id.textView_instructions)
    TextView textViewInstructions;
    @BindView(R.id.textView_country_title)
    TextView textViewCountryTitle;
    @BindView(R.id.relativelayout_country_spinner_view)
    RelativeLayout relativeLayoutCountry;
    @BindView(R.id.spinner_section_country)
    Spinner spinnerCountry;
    @BindView(R.id.textView_section_country)
    TextView textViewCountry;
    @BindView(R.id.textView_activation_instructions_title)
    TextView textViewActivationInstructionsTitle;
    @BindView(R.id.textView_activation_instructions)
    TextView textViewActivationInstructions;
    @BindView(R.id.linearLayout_next_step)
    LinearLayout linearLayoutNextStep;
    @BindView(R.id.textView_hear_about_title)
    TextView textViewHearAboutTitle;
    @BindView(R.id.relativelayout_hear_about_spinner_view)
    RelativeLayout relativeLayoutHearAbout;
    @BindView(R.id.spinner_hear_about)
    Spinner spinnerHearAbout;
    @BindView(R.id.textView_hear_about)
    TextView textViewHearAbout;
    @BindView(R.id.relativelayout_proceed)
    RelativeLayout relativeLayoutProceed;
    @BindView(R.id.textView_proceed)
    TextView textViewProceed;
    @BindView(R.id.textView_next_step)
    TextView textViewNextStep;
    @BindView(R.id.textView_note1)
    TextView textViewNote1;
    @BindView(R.id.textView_note2)
    TextView textViewNote2;
    @BindView(R.id.textView_note3)
    TextView textViewNote3;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.textView_activate)
    TextView textViewActivate;

    private LoginViewModel loginViewModel;
    private GeneralSpinnerAdapter spinnerAdapter;
    private MailingAddressViewModel mailingAddressViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled by validations() with trimmed field text and by the selection listeners. onClick
     * reads them right after a successful validation, so they always reflect the latest press of
     * proceed.
     */
    private String fname, lname, mnum, email, password, repassword, country, hearAbout;
    /**
     * countryId stays null until the United States preselect or a user pick sets it, and a null
     * value blocks submission. hearId starts at 0, the value sent when no referral source is
     * chosen.
     */
    private Integer countryId, hearId = 0;
    /**
     * Counts onItemSelected calls so the first call, which comes from setting up the spinner
     * rather than from the user, can be skipped.
     */
    private int checkCountrySpinner = 0;
    private CustomSpinner customSpinnerCountriesAdapter;
    private ArrayList<CountryStatesSpinnerModel> countriesSpinnerList = new ArrayList<>();
    private ArrayList<SpinnerListModel> spinnerList = new ArrayList<>();
    private int checkHearAboutSpinner = 0;
    /**
     * Set either by setListener or, failing that, from the host context in onAttach. It is used
     * from onViewCreated onward, so one of the two must have run by then.
     */
    MainactivityCallbacks listener;
    private String numRegex = ".*[0-9].*";
    private String alphaRegex = ".*[A-Z].*";

    public CreateNewAccountFragment() {

    }

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity-scoped instances. onViewCreated reassigns all three fields to fragment-scoped
        // instances, so the requests and observers below use the fragment's own ViewModels.
        mailingAddressViewModel = ViewModelProviders.of(requireActivity()).get(MailingAddressViewModel.class);
        loginViewModel = ViewModelProviders.of(requireActivity()).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getString(R.string.menu_create_new_account);
        // The listener is dereferenced here without a null check, so onAttach or setListener must
        // already have supplied it.
        listener.ChangeToolbarText(title);
        listener.changeMenuIconToBackButton(false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Binding must come before initializeViews and clickListeners, because both touch the
        // @BindView fields.
        ButterKnife.bind(this, view);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        initializeViews(view);
        clickListeners();
        // One progress indicator covers two requests. Whichever observer fires first hides it.
        if (Constants.isInternetConnected(getActivity())) {
            listener.showProgressbar(true);
            mailingAddressViewModel.getCountries();
            cmsContentViewModel.getCMSContent("registration_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
        // The referral list is local data, so it is built even when offline.
        getSpinner();

        // Observers use getViewLifecycleOwner, so they are removed when this view is destroyed and
        // re-registered on the next onViewCreated.
        observer();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_new_account, container, false);
    }

    @Override
    public void onClick(View v) {
        // Each picker row hides its real Spinner (INVISIBLE keeps its layout space) and opens its
        // dropdown. The TextView inside the row shows the chosen value, and the selection listener
        // hides the spinner with GONE after a pick.
        switch (v.getId()) {
            case R.id.relativelayout_country_spinner_view:
                spinnerCountry.setVisibility(View.INVISIBLE);
                spinnerCountry.performClick();
                break;
            case R.id.relativelayout_hear_about_spinner_view:
                spinnerHearAbout.setVisibility(View.INVISIBLE);
                spinnerHearAbout.performClick();
                break;
            case R.id.relativelayout_proceed:

                // Submission goes ahead only when every check passes. The same connectivity check
                // as the initial load then decides between sending the request and showing a
                // toast.
                if (validations()) {
                    if (Constants.isInternetConnected(getActivity())) {
                        listener.showProgressbar(true);
                        loginViewModel.createAccount(fname, lname, email, mnum, password, hearId, countryId);
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                }
                break;

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so exactly one popup appears per
     * failed attempt. The order is: each required field for emptiness, then country, email format,
     * mobile length, password match, password format and password length. Trimming means a field
     * of spaces counts as empty. The middle name field is not read.
     */
    private Boolean validations() {
        Boolean valid = false;
        Boolean passwordValidOrNot = false;

        fname = editTextFirstName.getText().toString().trim();
        lname = editTextLastName.getText().toString().trim();
        email = editTextEmail.getText().toString().trim();
        mnum = editTextMobile.getText().toString().trim();
        password = editTextCreatePassword.getText().toString().trim();
        repassword = editTextReEnterPassword.getText().toString().trim();

        if (fname == null || fname.equalsIgnoreCase("")) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct first name.", getActivity());

        } else if (lname == null || lname.isEmpty()) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct last name.", getActivity());

        } else if (email == null || email.isEmpty()) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct email address.", getActivity());

        } else if (mnum == null || mnum.isEmpty()) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct mobile number.", getActivity());

        } else if (password == null || password.isEmpty()) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter password.", getActivity());

        } else if (repassword == null || repassword.isEmpty()) {

            Constants.generalErrorPopup(getString(R.string.required_info), "Please re-enter password.", getActivity());

        } else {

            // countryId is null only if the country list never loaded, had no United States entry,
            // or the user never picked one.
            if (countryId == null) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please select country.", getActivity());
            } else {

                if (!isValidEmail(email)) {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter valid email.", getActivity());
                } else {
                    // Only length is checked here, not digits. For example, "555123456" has 9
                    // characters and is rejected, while any 10 characters pass.
                    if (mnum.length() < 10) {
                        Constants.generalErrorPopup(getString(R.string.required_info), "Mobile number must be at least 10 digit long.", getActivity());
                    } else {
                        // Both values were trimmed above, so "abc123 " and "abc123" count as
                        // matching.
                        if (!password.equals(repassword)) {
                            Constants.generalErrorPopup(getString(R.string.required_info), "The password and re-entered password did not match.", getActivity());

                        } else {
                            // Format is checked before length. "abcdef" fails format because it
                            // has no digit, and "ab12" passes format but then fails the
                            // 6-character minimum.
                            passwordValidOrNot = isValidPassword(password);
                            if (passwordValidOrNot) {
                                if (password.length() < 6) {
                                    Constants.generalErrorPopup(getString(R.string.required_info), "The password must be at least 6 characters.", getActivity());
                                } else {
                                    valid = true;
                                }
                            } else {
                                Constants.generalErrorPopup(getString(R.string.required_info), "The password format is invalid.", getActivity());
                            }
                        }
                    }
                }
            }
        }

        return valid;
    }

    /**
     * Empty input fails without running the pattern. Otherwise Android's built-in EMAIL_ADDRESS
     * pattern must match the whole string.
     */
    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    // Password must contain at least one letter and one digit, without whitespace
    public boolean isValidPassword(String s) {
        // Worked cases: "abc12" matches through the letter-then-digit branch, "1a" through the
        // digit-then-letter branch, and "ab 12" fails because a space is not \S.
        return s.matches("\\S*(\\S*([a-zA-Z]\\S*[0-9])|([0-9]\\S*[a-zA-Z]))\\S*");
    }


    /**
     * The view argument is not used; the layout is already bound by ButterKnife, so only the fonts
     * are set.
     */
    private void initializeViews(View view) {

        applyFonts();
    }

    /**
     * Only the row containers are clickable. The spinners themselves are opened programmatically
     * from onClick.
     */
    private void clickListeners() {
        relativeLayoutCountry.setOnClickListener(this);
        relativeLayoutHearAbout.setOnClickListener(this);
        relativeLayoutProceed.setOnClickListener(this);

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Ignore the initial selection fired when the adapter is set
                checkCountrySpinner++;
                if (checkCountrySpinner > 1) {
                    // position indexes the same list object the adapter shows, already sorted, so
                    // it lines up with what the user tapped.
                    CountryStatesSpinnerModel countriesContent = countriesSpinnerList.get(position);

                    country = countriesContent.getFullName();
                    textViewCountry.setText(countriesContent.getFullName());
                    countryId = countriesContent.getId();
                    // Leaves exactly one entry flagged as selected. For example, picking id 5 sets
                    // entry 5 to true and all others to false, so the adapter can redraw its
                    // marker.
                    for (int i = 0; i < countriesSpinnerList.size(); i++) {
                        if (countriesSpinnerList.get(i).getId() == countriesContent.getId()) {
                            countriesSpinnerList.get(i).setSelection(true);
                        } else {
                            countriesSpinnerList.get(i).setSelection(false);
                        }
                    }

                    // Redraws the dropdown so the new selection flag shows. The spinner is then
                    // removed from the layout until the row is clicked again.
                    customSpinnerCountriesAdapter.notifyDataSetChanged();
                    spinnerCountry.setVisibility(View.GONE);
                    spinnerCountry.clearFocus();
                }
            }

            // Closing without a choice also removes the spinner, leaving the earlier value in the
            // TextView.
            public void onNothingSelected(AdapterView<?> arg0) {

                spinnerCountry.setVisibility(View.GONE);
            }
        });

        spinnerHearAbout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Ignore the initial selection fired when the adapter is set
                checkHearAboutSpinner++;
                if (checkHearAboutSpinner > 1) {
                    // Read before the position check, so the TextView shows the tapped text even
                    // for the placeholder at position 0.
                    SpinnerListModel hearAboutData = spinnerList.get(position);
                    hearAbout = hearAboutData.getText();
                    textViewHearAbout.setText(hearAbout);
                    // Position 0 is the "Click here to choose one" placeholder, so it clears the
                    // choice and sends id 0 as if nothing was picked.
                    if (position == 0) {
                        hearAbout = "";
                        hearId = 0;

                    } else {
                        hearAbout = hearAboutData.getValue();
                        // Ids in getSpinner are numeric strings "1" to "7", so parsing succeeds.
                        // For example, "Search engine" at position 3 gives hearId 3.
                        hearId = Integer.valueOf(hearAboutData.getId());
                    }
                    spinnerHearAbout.setVisibility(View.GONE);
                    spinnerHearAbout.clearFocus();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

                spinnerHearAbout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Applies custom typefaces to the bound views. It must run after ButterKnife.bind, because it
     * reads the bound fields.
     */
    private void applyFonts() {
        Utils.setRegularBoldFont(textViewScreenTitle, getActivity());
        Utils.setRegularBoldFont(textViewImportantInfo, getActivity());
        Utils.setRegularFont(textViewCreateAccountNote1, getActivity());

        Utils.setRegularFont(textViewFirstNameTitle, getActivity());
        Utils.setRegularFont(editTextFirstName, getActivity());
        Utils.setRegularFont(textViewMiddleNameTitle, getActivity());
        Utils.setRegularFont(editTextMiddleName, getActivity());
        Utils.setRegularFont(textViewLastNameTitle, getActivity());
        Utils.setRegularFont(editTextLastName, getActivity());
        Utils.setRegularFont(textViewMobileTitle, getActivity());
        Utils.setRegularFont(editTextMobile, getActivity());
        Utils.setRegularFont(textViewEmailTitle, getActivity());
        Utils.setRegularFont(editTextEmail, getActivity());
        Utils.setRegularFont(textViewCreatePasswordTitle, getActivity());
        Utils.setRegularFont(editTextCreatePassword, getActivity());
        Utils.setRegularFont(textViewReEnterPasswordTitle, getActivity());
        Utils.setRegularFont(editTextReEnterPassword, getActivity());
        Utils.setRegularFont(textViewInstructionsTitle, getActivity());
        Utils.setRegularFont(textViewInstructions, getActivity());

        Utils.setRegularFont(textViewCountryTitle, getActivity());
        Utils.setRegularFont(textViewCountry, getActivity());
        Utils.setRegularFont(textViewActivationInstructionsTitle, getActivity());
        Utils.setRegularFont(textViewActivationInstructions, getActivity());

        Utils.setRegularFont(textViewHearAboutTitle, getActivity());
        Utils.setRegularFont(textViewHearAbout, getActivity());
        Utils.setRegularFont(textViewProceed, getActivity());

        Utils.setRegularFont(textViewLastNote, getActivity());
        Utils.setRegularFont(textViewNextStep, getActivity());
        Utils.setRegularFont(textViewNote1, getActivity());
        Utils.setRegularFont(textViewNote3, getActivity());

    }


    /**
     * Registers three observers: the country list fills the country spinner, the create-account
     * result shows popups and logs analytics, and the CMS banner loads into the WebView.
     */
    private void observer() {

        mailingAddressViewModel.getCountriesContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<CountriesContentResponse>() {
            @Override
            public void onChanged(CountriesContentResponse countriesContentResponse) {

                // Hidden for every delivery, including a null response.
                listener.showProgressbar(false);
                // Clearing first keeps a second delivery, for example after the view is recreated,
                // from appending duplicate countries.
                if (countriesSpinnerList != null) {
                    if (!countriesSpinnerList.isEmpty()) {
                        countriesSpinnerList.clear();
                    }
                }
                if (countriesContentResponse != null) {
                    ArrayList<CountriesContent> dataList = countriesContentResponse.getData();

                    if (!dataList.isEmpty()) {
                        for (int i = 0; i < dataList.size(); i++) {
                            int id = dataList.get(i).getId();
                            String fullName = dataList.get(i).getFullName();

                            // United States is preselected by default
                            if (fullName.equalsIgnoreCase("United States")) {
                                country = fullName;
                                countryId = dataList.get(i).getId();
                                countriesSpinnerList.add(new CountryStatesSpinnerModel(id, fullName, true));
                            } else {
                                countriesSpinnerList.add(new CountryStatesSpinnerModel(id, fullName, false));
                            }
                        }

                        // Sorting happens after the preselect flag is set and before the adapter
                        // is built. compareTo is case-sensitive, so uppercase-initial names sort
                        // before lowercase-initial ones.
                        Collections.sort(countriesSpinnerList, new Comparator<CountryStatesSpinnerModel>() {
                            @Override
                            public int compare(CountryStatesSpinnerModel obj1, CountryStatesSpinnerModel obj2) {

                                return (obj1.getFullName().compareTo(obj2.getFullName()));
                            }
                        });


                        // The spinner is moved to the entry matching countryId after the adapter
                        // is set. If no entry is named
                        // "United States", country and countryId keep their earlier values (null
                        // on first load), and validations() then asks for a country.
                        textViewCountry.setText(country);

                        customSpinnerCountriesAdapter = new CustomSpinner(getActivity(), countriesSpinnerList);
                        // Setting the adapter and the selection below fires one onItemSelected, for
                        // the selected entry; the counter in clickListeners() skips that first call.
                        spinnerCountry.setAdapter(customSpinnerCountriesAdapter);
                        // Searches by id rather than position because sorting moved the entries.
                        // Without a match, the spinner stays on its default first entry.
                        for (int i = 0; i < countriesSpinnerList.size(); i++) {
                            if (countryId != null && countryId.equals(countriesSpinnerList.get(i).getId())) {
                                spinnerCountry.setSelection(i);
                                break;
                            }
                        }
                    }
                } else {
                    // A null response gets a generic retry popup and leaves the spinner list
                    // empty.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });


        // The value held before observing is captured because LiveData hands its current value to
        // a new observer straight away. Without this, a result from an earlier request would
        // replay its popup every time the view is recreated.
        final BaseResponse staleCreateAccountResponse = loginViewModel.getCreateAccountResponseObserver().getValue();
        loginViewModel.getCreateAccountResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse createAccountResponse) {
                // Skips only that exact earlier object by reference. A null value is never skipped
                // and falls through to the generic error branch.
                if (createAccountResponse != null && createAccountResponse == staleCreateAccountResponse) {
                    return;
                }
                listener.showProgressbar(false);
                String messageTxt;
                String message;
                Bundle bundle = new Bundle();
                // Three outcomes, each tagged for analytics: success shows the server message and
                // reveals the next-step section; a failure with a message shows it, falling back
                // to the retry text when it is empty; a null response shows the generic error.
                if (createAccountResponse != null && createAccountResponse.isSuccess()) {
                    bundle.putString("sign_up", "successful_signup");
                    message = createAccountResponse.getMessage();
                    // The string concatenation turns a null message into the text "null" rather
                    // than throwing.
                    Constants.generalErrorPopup(getString(R.string.important_note), "" + message, getActivity());
                    linearLayoutNextStep.setVisibility(View.VISIBLE);
                } else if (createAccountResponse != null && createAccountResponse.isSuccess() == false) {
                    bundle.putString("sign_up", "unsuccessful_signup");
                    messageTxt = getString(R.string.error);
                    message = createAccountResponse.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(messageTxt, message, getActivity());

                } else {
                    bundle.putString("sign_up", "unsuccessful_signup_error");
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                }
                // Logged once per handled result under the standard SELECT_CONTENT event, with the
                // outcome in the "sign_up" parameter.
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            }
        });

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                listener.showProgressbar(false);
                // On failure or a null response the WebView is left untouched. It is hidden only
                // when a successful response has empty content.
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String htmlDecoded = cmsContentResponse.getData().getContent();
                    // Non-empty content sets up a client that opens web links in an external app,
                    // enables JavaScript and image loading, and loads the HTML as base64.
                    if (htmlDecoded != null && !htmlDecoded.isEmpty() && !htmlDecoded.equalsIgnoreCase("")) {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Open web links outside the WebView
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    // Hands the link to whatever app handles ACTION_VIEW and
                                    // returns true, so the WebView itself does not navigate.
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                }
                                return false; // let the WebView load any other URL itself
                            }
                        });
                        WebSettings webSettings = webView_welcome.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        // Base64 encoding keeps characters such as '#' and '%' in the HTML from
                        // being read as URL syntax by loadData. getBytes uses the platform default
                        // charset, which is UTF-8 on Android, and that matches the declared
                        // charset.
                        String html = Base64.encodeToString(htmlDecoded.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(html, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }

                }
            }
        });

    }

    /**
     * Builds the fixed referral options. Entry 0 is the placeholder, and each entry's id string
     * equals its list position, which the selection listener relies on when parsing hearId.
     */
    private void getSpinner() {
        spinnerList.clear();
        spinnerList.add(new SpinnerListModel("0", 0, "0", "Click here to choose one"));
        spinnerList.add(new SpinnerListModel("1", 0, "1", "Referred by a friend"));
        spinnerList.add(new SpinnerListModel("2", 0, "2", "My incarcerated loved one told me"));
        spinnerList.add(new SpinnerListModel("3", 0, "3", "Search engine"));
        spinnerList.add(new SpinnerListModel("4", 0, "4", "Saw ad on another website"));
        spinnerList.add(new SpinnerListModel("5", 0, "5", "TV advertisement"));
        spinnerList.add(new SpinnerListModel("6", 0, "6", "Radio"));
        spinnerList.add(new SpinnerListModel("7", 0, "7", "Newspaper"));

        // Setting the adapter fires the first onItemSelected, which checkHearAboutSpinner skips.
        spinnerAdapter = new GeneralSpinnerAdapter(getActivity(), spinnerList);
        spinnerHearAbout.setAdapter(spinnerAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given through setListener takes precedence. Otherwise the host activity must
        // implement MainactivityCallbacks, or this cast throws ClassCastException.
        if (listener == null)
            // The host activity implements the callbacks interface
            listener = (MainactivityCallbacks) context;
    }

}
