/*
 * Shows a contact form with an HTML banner loaded into a WebView, and sends the form through
 * ReviewViewModel. When shared preferences mark the user as logged in, the getUserData AsyncTask
 * reads the stored login record from AppDatabase and then requests the profile through
 * UserDataViewModel, whose observer pre-fills name, mobile and email. On submit, validations()
 * copies the trimmed inputs into fields, and onClick picks one of four ReviewViewModel calls by
 * login state and subject. Results come back through observers that Observer() registers on the
 * view lifecycle; they show popups, and the user-data and review observers also hide the host's
 * progress bar.
 */
package com.obvano.obvano.view.fragment.contactus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.generalspinneradapter.GeneralSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.UserDetails;
import com.obvano.obvano.model.Responses.UserDetailsResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.ReviewViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the subject row and the submit button, which are routed
 * through onClick by view id.
 */
public class ContactUsFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.textView_heading)
    TextView textViewHeading;
    @BindView(R.id.textView_general_info)
    TextView textViewGeneralInfo;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.textView_first_name)
    TextView textViewFirstName;
    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.textView_last_name)
    TextView textViewLastName;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.textView_mobile)
    TextView textViewMobile;
    @BindView(R.id.editText_mobile)
    EditText editTextMobile;
    @BindView(R.id.textView_email)
    TextView textViewEmail;
    @BindView(R.id.editText_email)
    EditText editTextEmail;
    @BindView(R.id.relativelayout_subject)
    RelativeLayout relativeLayoutSubject;
    @BindView(R.id.textView_subject)
    TextView textViewSubject;
    @BindView(R.id.textView_message_heading)
    TextView textViewMessageHeading;
    @BindView(R.id.editText_message)
    EditText editTextMessage;
    @BindView(R.id.linearLayout_submit)
    LinearLayout linearLayoutSubmit;
    @BindView(R.id.textView_submit)
    TextView textViewSubmit;
    @BindView(R.id.textView_address_heading)
    TextView textViewAddressHeading;
    @BindView(R.id.textView_address)
    TextView textViewAddress;
    @BindView(R.id.textView_response_time_title)
    TextView textViewResponseTimeTitle;
    @BindView(R.id.textView_response_time)
    TextView textViewResponseTime;
    @BindView(R.id.textView_business_inquiry_title)
    TextView textViewBusniessInquiry;
    @BindView(R.id.textView_business_inquiry)
    TextView textViewBusniess;
    @BindView(R.id.textView_rating)
    TextView textViewRating;
    @BindView(R.id.textView_subject_heading)
    TextView textViewSubjectHeading;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.spinner_subject)
    Spinner spinnerSubject;

    @BindView(R.id.linearLayout_rating)
    LinearLayout linearLayoutRating;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    private UserDataViewModel userDataViewModel;
    private ReviewViewModel reviewViewModel;
    private UserDetails userDetails;
    private GeneralSpinnerAdapter spinnerAdapter;
    /**
     * Holds the subject choices in dropdown order, so a spinner position is also an index into
     * this list; getSpinner refills it on every view creation.
     */
    private ArrayList<SpinnerListModel> spinnerList = new ArrayList<>();
    /**
     * Counts item-selected callbacks from the subject spinner; only callbacks after the first are
     * treated as real choices.
     */
    private int checkSpinner1 = 0;

    /**
     * Hold the trimmed form values from the latest validations() run, which onClick then sends;
     * subject is set only by the spinner listener and stays empty while the placeholder is chosen.
     */
    private String text_message = "", fname = "", lname = "", mobileNum = "", emailId = "", subject = "", rating = "";
    private SharedPrefs sharedPrefs;
    private AppDatabase database;
    /**
     * The locally stored login record, written on a background thread by getUserData; it stays
     * null until that task finishes or when no record exists.
     */
    private UserDBData userDBData;
    /**
     * Read from the "isLoggedIn" preference in initializeViews, and it decides whether the submit
     * path may send the user id.
     */
    private Boolean isLogin = false;
    private CMSContentViewModel cmsContentViewModel;

    /**
     * Host callbacks for the toolbar title and the progress bar, supplied by setListener or,
     * failing that, by the attached context in onAttach.
     */
    private MainactivityCallbacks listener;

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userDataViewModel = ViewModelProviders.of(requireActivity()).get(UserDataViewModel.class);
        reviewViewModel = ViewModelProviders.of(requireActivity()).get(ReviewViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sharedPrefs = new SharedPrefs(getActivity());
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getString(R.string.menu_contact_us);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }
        // onActivityCreated runs after onViewCreated, so preferences and database must be set
        // here, since initializeViews reads the login flag from sharedPrefs before that later
        // callback.
        sharedPrefs = new SharedPrefs(getActivity());
        database = AppDatabase.getAppDatabase(getActivity());
        // Binding has to come before initializeViews, clickListeners and getSpinner, because all
        // three use the bound views.
        ButterKnife.bind(this, view);
        // These fragment-scoped instances are the ones the later requests and observers use.
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        initializeViews();
        clickListeners();
        getSpinner();
        // The banner is requested only when online; offline, a toast is shown and the WebView
        // keeps its layout content.
        if (Constants.isInternetConnected(getActivity())) {
            cmsContentViewModel.getCMSContent("contact_us_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
        Observer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_us, container, false);
    }

    private void clickListeners() {
        relativeLayoutSubject.setOnClickListener(this);
        linearLayoutSubmit.setOnClickListener(this);
        // Clamps the rating to a minimum of one star: a change to 0 or 0.5 is reset to 1.0, which
        // fires this listener again with a value that passes.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1.0f) {
                    ratingBar.setRating(1.0f);
                }
            }
        });

        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // the first callback comes from the initial selection, not from the user
                checkSpinner1 = checkSpinner1 + 1;
                // Position maps to spinnerList, so 0 is the placeholder and 4 is "testimonials",
                // the only choice that shows the rating row.
                if (checkSpinner1 > 1) {
                    SpinnerListModel model = spinnerList.get(position);
                    spinnerAdapter.setSelection(position);
                    textViewSubject.setText(model.getName());
                    if (position == 0) {
                        // Clearing subject here makes validations() reject the form again if the
                        // user goes back to the placeholder.
                        subject = "";
                        linearLayoutRating.setVisibility(View.GONE);
                    } else {
                        if (position == 4) {
                            linearLayoutRating.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutRating.setVisibility(View.GONE);
                        }
                        subject = model.getValue();
                    }
                    // Hides the spinner again after a choice; the subject row's click handler
                    // makes it invisible only to open its dropdown.
                    spinnerSubject.setVisibility(View.GONE);
                    spinnerSubject.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerSubject.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the list in display order; the third constructor argument is the value sent as subject
     * and the fourth is the visible text, while the placeholder's value is never sent because
     * position 0 sets subject to empty.
     */
    private void getSpinner() {
        spinnerList.clear();
        spinnerList.add(new SpinnerListModel("0", 0, "0", "Tap here to select a subject"));
        spinnerList.add(new SpinnerListModel("1", 0, "problems", "Report A Problem"));
        spinnerList.add(new SpinnerListModel("2", 0, "technical", "Technical Support"));
        spinnerList.add(new SpinnerListModel("3", 0, "general", "General Inquiry"));
        spinnerList.add(new SpinnerListModel("4", 0, "testimonials", "Write a Review"));
        spinnerAdapter = new GeneralSpinnerAdapter(getActivity(), spinnerList);
        spinnerSubject.setAdapter(spinnerAdapter);
    }

    /**
     * Fonts are applied on every call; user data is fetched only when the preference says the user
     * is logged in, and that fetch runs in getUserData off the main thread.
     */
    private void initializeViews() {
        database = AppDatabase.getAppDatabase(getActivity());
        applyFonts();
        isLogin = sharedPrefs.getBoolean("isLoggedIn", false);
        if (isLogin) {
            new getUserData().execute();
        }
    }

    /**
     * Sets fonts on the headings, labels, inputs and the submit text; the rating label and the
     * spinner are left as they are.
     */
    private void applyFonts() {
        Utils.setRegularBoldItalicFont(textViewHeading, getActivity());
        Utils.setRegularBoldItalicFont(textViewGeneralInfo, getActivity());
        Utils.setRegularFont(textViewNote, getActivity());
        Utils.setRegularFont(textViewFirstName, getActivity());
        Utils.setRegularFont(editTextFirstName, getActivity());
        Utils.setRegularFont(textViewLastName, getActivity());
        Utils.setRegularFont(editTextLastName, getActivity());
        Utils.setRegularFont(textViewMobile, getActivity());
        Utils.setRegularFont(editTextMobile, getActivity());
        Utils.setRegularFont(textViewEmail, getActivity());
        Utils.setRegularFont(editTextEmail, getActivity());
        Utils.setRegularFont(textViewSubjectHeading, getActivity());
        Utils.setRegularFont(textViewSubject, getActivity());
        Utils.setRegularFont(textViewMessageHeading, getActivity());
        Utils.setRegularFont(editTextMessage, getActivity());
        Utils.setRegularFont(textViewSubmit, getActivity());
        Utils.setRegularBoldFont(textViewAddressHeading, getActivity());
        Utils.setRegularFont(textViewAddress, getActivity());
        Utils.setRegularBoldFont(textViewResponseTimeTitle, getActivity());
        Utils.setRegularFont(textViewResponseTime, getActivity());
        Utils.setRegularBoldFont(textViewBusniessInquiry, getActivity());
        Utils.setRegularFont(textViewBusniess, getActivity());

    }

    /**
     * Each of the three observers is tied to the view's lifecycle, so a view shown again from the
     * back stack has one of each, and handles a null response as a generic try-again error.
     */
    private void Observer() {

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                // A null response, or one whose success flag is false, leaves the WebView as it
                // is; only a successful response with empty content hides it.
                if (response != null && response.isSuccess()) {
                    String content = response.getData().getContent();
                    if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("")) {
                        // http and https links open outside the app through ACTION_VIEW, and
                        // returning true stops the WebView from loading them; returning false lets
                        // the WebView load any other URL itself.
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        WebSettings webSettings = webView_welcome.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        String dataText = content;
                        // The HTML goes in as base64 because loadData reads plain data as
                        // URL-encoded, where characters such as '#' or '%' would change the
                        // markup; getBytes uses Android's default UTF-8, which matches the
                        // declared charset.
                        String base64 = Base64.encodeToString(dataText.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(base64, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }

                }
            }
        });

        userDataViewModel.getUserDetailsResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                // A success copies four profile values into the inputs and overwrites anything the
                // user has already typed there.
                if (userDetailsResponse != null && userDetailsResponse.isSuccess()) {
                    userDetails = userDetailsResponse.getData();
                    editTextFirstName.setText(userDetails.getFirstName());
                    editTextLastName.setText(userDetails.getLastName());
                    editTextMobile.setText(userDetails.getMobileNumber());
                    editTextEmail.setText(userDetails.getEmail());
                } else if (userDetailsResponse != null && !userDetailsResponse.isSuccess()) {
                    String heading = getString(R.string.error);
                    String message = userDetailsResponse.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    // A failure whose code is "101" shows no popup; a missing code or any other
                    // code shows the server message, or the try-again text when that message is
                    // empty.
                    if (userDetailsResponse.getCode() == null || !userDetailsResponse.getCode().equalsIgnoreCase("101")) {
                        Constants.generalErrorPopup(heading, message, getActivity());
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        reviewViewModel.getReviewResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                // A successful submission opens generalPopup, whose OK button leaves this screen;
                // failures open the shared error popup and keep the form so it can be sent again.
                if (response != null && response.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String message = getString(R.string.information_submitted);
                    generalPopup(heading, message);
                } else if (response != null && !response.isSuccess()) {
                    String heading = getString(R.string.error);
                    String message = response.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(heading, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });
    }

    /**
     * Builds a non-cancelable dialog, so OK is the only way out, and OK restarts MainActivity,
     * which clears the activities above it.
     */
    private void generalPopup(String headingText, String messageText) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        final TextView heading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        final TextView message = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        final TextView ok_button = (TextView) dialog.findViewById(R.id.button_ok);
        heading.setText(headingText);
        message.setText(messageText);
        Typeface typefaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        // Setting the typefaces is wrapped so a failure is only logged and the dialog still shows
        // with default fonts.
        try {
            heading.setTypeface(typefaceRegular);
            message.setTypeface(typefaceRegular);
            ok_button.setTypeface(typefaceBold);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and finishes the activities
                // above it, so the user lands on the main screen rather than back on this form.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.show();
        // The full-width layout is applied after show(), once the dialog window exists, so the
        // dialog spans the screen width.
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativelayout_subject:
                // INVISIBLE keeps the spinner in the layout so performClick can still open its
                // dropdown over the subject row; the item listener later sets it to GONE.
                spinnerSubject.setVisibility(View.INVISIBLE);
                spinnerSubject.performClick();
                break;
            case R.id.linearLayout_submit:
                // Nothing is sent and no progress bar is shown unless validations() passes; that
                // call also fills the fields that the requests below read.
                if (validations()) {
                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        // There are four request variants: logged in or not, each with or without
                        // a rating. The rating is sent only for the "testimonials" subject, and
                        // the user id only when logged in; that id comes from userDBData, which
                        // getUserData fills in the background. Until it is filled, the request
                        // goes without the id.
                        if (isLogin && userDBData != null) {
                            if (subject.equalsIgnoreCase("testimonials")) {
                                reviewViewModel.sendReview(fname, lname, mobileNum, emailId, text_message, subject, rating,
                                        String.valueOf(userDBData.getId()));
                            } else {
                                reviewViewModel.sendReviewLoginState(fname, lname, mobileNum, emailId, text_message, subject,
                                        String.valueOf(userDBData.getId()));

                            }
                        } else {
                            if (subject.equalsIgnoreCase("testimonials")) {
                                reviewViewModel.sendReviewLogoutStateWithRating(fname, lname, mobileNum, emailId, text_message, subject, rating);
                            } else {
                                reviewViewModel.sendReviewLogoutState(fname, lname, mobileNum, emailId, text_message, subject);
                            }
                        }
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }

                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order (first name, last name, mobile, email, message, subject)
     * and stops at the first failure with its own popup, so the user sees one problem at a time.
     * Only a non-empty email that also matches the address pattern returns true.
     */
    private Boolean validations() {
        Boolean isValid = false;
        fname = editTextFirstName.getText().toString().trim();
        lname = editTextLastName.getText().toString().trim();
        mobileNum = editTextMobile.getText().toString().trim();
        emailId = editTextEmail.getText().toString().trim();
        text_message = editTextMessage.getText().toString().trim();
        // Rounds the star value to a whole number for the request: 3.0 gives "3" and 4.5 gives
        // "5", because Java's %.0f rounds halves up. It is computed for every subject but sent
        // only for testimonials.
        rating = String.format("%.0f", ratingBar.getRating());
        if (fname == null || fname.isEmpty() || fname.length() == 0 || fname.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct first name.", getActivity());
        } else if (lname == null || lname.isEmpty() || lname.length() == 0 || lname.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct last name.", getActivity());
        } else if (mobileNum == null || mobileNum.isEmpty() || mobileNum.length() == 0 || mobileNum.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid mobile number.", getActivity());
        } else if (emailId == null || emailId.isEmpty() || emailId.length() == 0 || emailId.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid email id.", getActivity());
        } else if (text_message == null || text_message.isEmpty() || text_message.length() == 0 || text_message.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter text content for your inquiry.", getActivity());
        } else if (subject == null || subject.isEmpty() || subject.length() == 0 || subject.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please select a subject for your inquiry.", getActivity());
        } else {
            if (isValidEmail(emailId)) {
                isValid = true;
            } else {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid email id.", getActivity());
            }
        }
        return isValid;
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener given earlier through setListener is kept; otherwise the host context must
        // implement MainactivityCallbacks, or the cast throws ClassCastException.
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }

    /**
     * Reads the single login record off the main thread, then on the main thread starts the
     * profile request with that record's id and token; when no record exists, nothing further
     * happens.
     */
    private class getUserData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The result goes into the shared field, so the submit path can attach the user id
            // once this has finished.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (userDBData != null) {
                // The toast is shown only while the fragment is still attached, since getString
                // needs an attached fragment; the online branch runs without that check.
                if (Constants.isInternetConnected(getActivity())) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    userDataViewModel.getUserData(userDBData.getId() + "", userDBData.getToken());
                } else if (isAdded()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
            }
        }
    }
}
