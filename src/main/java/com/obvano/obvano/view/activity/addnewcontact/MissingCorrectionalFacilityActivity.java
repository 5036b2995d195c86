/*
 * Runs the screen where a user reports a correctional facility that is not yet listed, by picking
 * a state and entering a name, street, city and zip code. On start it reads the login row from the
 * local database in the background, then requests the state list and a banner for the screen.
 * Submitting sends the entered fields and the chosen state id to the add-facility request. A
 * success shows a notice section, while a failure with suggested matches opens a list dialog.
 * Picking a match returns it to the caller as the activity result, and the dialog's button
 * resubmits the same data with a different last argument.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.acountsetting.CountryStatesSpinnerModel;
import com.obvano.obvano.adapter.acountsetting.CustomSpinner;
import com.obvano.obvano.adapter.addcontact.SearchFacilitiesAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.model.Responses.AddInmateSearchResults;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.model.Responses.SearchInmateContent;
import com.obvano.obvano.model.Responses.StatesContent;
import com.obvano.obvano.model.Responses.StatesContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.AddInmateViewModel;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Listens for clicks on its own views and also acts as the click callback for the facility match
 * list, so a tapped match reaches selectedFacility here.
 */
public class MissingCorrectionalFacilityActivity extends AppCompatActivity implements View.OnClickListener,
        AddContactClickInterface {

    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.editText_facility_name)
    EditText editTextFacilityName;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.textView_note_2)
    TextView textViewNote2;
    @BindView(R.id.textView_states)
    TextView textViewStates;
    @BindView(R.id.spinner_states)
    Spinner spinnerStates;
    @BindView(R.id.relativelayout_states)
    RelativeLayout relativeLayoutStates;
    @BindView(R.id.textView_mailing_section_street)
    TextView textViewStreet;
    @BindView(R.id.editText_mailing_street_address)
    EditText editTextStreet;
    @BindView(R.id.textView_mailing_section_city)
    TextView textViewCity;
    @BindView(R.id.editText_mailing_city)
    EditText editTextCity;
    @BindView(R.id.textView_mailing_section_zip_area_code)
    TextView textViewZip;
    @BindView(R.id.editText_mailing_zip_area_code)
    EditText editTextZip;
    @BindView(R.id.textView_step_1)
    TextView textViewStep1;
    @BindView(R.id.textView_step_2)
    TextView textViewStep2;
    @BindView(R.id.textView_t1)
    TextView textViewBoxNote1;
    @BindView(R.id.textView_t2)
    TextView textViewBoxNote2;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.textView_go_to_options)
    TextView textViewGoBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.relativeLayout_submitted)
    RelativeLayout relativeLayoutYellowSection;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Holds the label shown in the state row. It becomes the placeholder text when the list loads
     * and a state's full name after a pick.
     */
    private String selectedState = "";
    private CustomSpinner customSpinnerStatesAdapter;
    private ArrayList<CountryStatesSpinnerModel> statesSpinnerList = new ArrayList<>();
    /**
     * Counts spinner selection callbacks so the first one can be skipped.
     */
    private int checkStateSpinner = 0;
    /**
     * Points to this activity and is handed to the match list adapter, so list taps call back into
     * this screen.
     */
    private AddContactClickInterface clickInterface;
    /**
     * The id sent with the submission. It stays null until a real state is picked, and
     * validations() blocks submission while it is null.
     */
    private Integer stateId = null;
    /**
     * These are filled only by validations(), trimmed from the inputs, and are then read by both
     * submit paths.
     */
    private String facility_name = "", street = "", city = "", zip_code = "";
    private AddInmateViewModel addInmateViewModel;
    /**
     * Set on a background thread by getUserDBData. Its token is read on each submit.
     */
    private UserDBData userDBData;
    private AppDatabase database;
    /**
     * Kept as a field so its own button's click handler can dismiss it.
     */
    private Dialog searchResultsDialog;
    private MailingAddressViewModel mailingAddressViewModel;
    private Bundle bundle;
    private CMSContentViewModel cmsContentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and the views must be bound before
        // fetchData and initializeViews touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missing_correctional_facility);
        clickInterface = this;
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        addInmateViewModel = ViewModelProviders.of(this).get(AddInmateViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        fetchData();
        initializeViews();
        clicklisteners();
        // Loads the login row off the main thread. The state list request starts only after that
        // finishes, in onPostExecute.
        new getUserDBData().execute();
        if (Constants.isInternetConnected(this)) {
            cmsContentViewModel.getCMSContent("add_facility_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
        // Registers the observers after the banner request has been started, so the LiveData
        // result is still delivered once observation begins.
        Observer();
    }

    /**
     * Reads the caller's extras. When the "screen" extra equals "requestinghelp" (case ignored),
     * the link back to the options is hidden.
     */
    private void fetchData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("screen").equalsIgnoreCase("requestinghelp")) {
                textViewGoBack.setVisibility(View.GONE);
            }
        }
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        relativeLayoutStates.setOnClickListener(this);
        textViewGoBack.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

        // The spinner itself stays hidden. The states row opens it, and each real pick updates the
        // row's label, the selection flags and stateId, then hides the spinner again.
        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                checkStateSpinner++;
                // the first call comes from setting the adapter, not from the user
                if (checkStateSpinner > 1) {
                    //here we will get selected state to show on textview
                    CountryStatesSpinnerModel currentItem = statesSpinnerList.get(position);
                    selectedState = currentItem.getFullName();
                    textViewStates.setText(currentItem.getFullName());
                    // Marks only the entry whose id matches the pick as selected, so the adapter
                    // can show a single highlighted state after notifyDataSetChanged.
                    for (int i = 0; i < statesSpinnerList.size(); i++) {
                        if (statesSpinnerList.get(i).getId() == currentItem.getId()) {
                            statesSpinnerList.get(i).setSelection(true);
                        } else {
                            statesSpinnerList.get(i).setSelection(false);
                        }
                    }
                    customSpinnerStatesAdapter.notifyDataSetChanged();
                    // The 9999 placeholder leaves stateId null, which validations() rejects as
                    // "no state selected". Any other entry takes the state's id, wherever sorting
                    // has put it.
                    if (currentItem.getId() == 9999) {
                        stateId = null;
                    } else {
                        stateId = currentItem.getId();
                    }
                    // Returns the spinner to GONE after it was made INVISIBLE to open its
                    // dropdown, so only the states row stays visible.
                    spinnerStates.setVisibility(View.GONE);
                    spinnerStates.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                // Also hides the spinner when the selection is cleared without a pick.
                spinnerStates.setVisibility(View.GONE);
            }

        });

    }

    @SuppressLint("SetTextI18n")
    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText("Missing Correctional Facility");
        applyFonts();
    }

    private void applyFonts() {
        Utils.setRegularBoldFont(textViewTitle, this);
        Utils.setRegularFont(textViewNote, this);
        Utils.setRegularFont(textViewNote2, this);
        Utils.setRegularFont(textViewStates, this);
        Utils.setRegularFont(editTextFacilityName, this);
        Utils.setRegularFont(textViewStreet, this);
        Utils.setRegularFont(editTextStreet, this);
        Utils.setRegularFont(textViewCity, this);
        Utils.setRegularFont(editTextCity, this);
        Utils.setRegularFont(textViewZip, this);
        Utils.setRegularFont(editTextZip, this);
        Utils.setRegularItalicFont(textViewStep1, this);
        Utils.setRegularItalicFont(textViewStep2, this);
        Utils.setRegularFont(textViewBoxNote1, this);
        Utils.setRegularFont(textViewBoxNote2, this);
        Utils.setRegularFont(textViewGoBack, this);
        Utils.setRegularFont(buttonSubmit, this);
    }

    @Override
    public void onClick(View v) {
        // Routes clicks to four actions: back, submit, open the state picker, and return to the
        // options with a cancelled result.
        switch (v.getId()) {
            case R.id.imageView_layout:
                finish();
                break;

            case R.id.button_submit:
                // The connection is checked before validation, so with no network the user gets
                // only a toast and no field errors.
                if (Constants.isInternetConnected(this)) {
                    if (validations()) {
                        showProgressbar(true);
                        // A direct submit passes 0 as the last argument, while the retry from the
                        // match dialog passes 1. The progress bar stays on until the add-facility
                        // observer answers.
                        addInmateViewModel.addCorrectionalFacility(userDBData.getToken(), stateId,
                                facility_name, street, city, zip_code, 0);
                    }

                } else {
                    Constants.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.relativelayout_states:
                // INVISIBLE keeps the spinner laid out while staying unseen, and performClick
                // opens its dropdown from code.
                spinnerStates.setVisibility(View.INVISIBLE);
                spinnerStates.performClick();
                break;
            case R.id.textView_go_to_options:
                // An empty intent with RESULT_CANCELED tells the caller that no facility was
                // chosen.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void selectedInmate(AddInmateSearchResults data) {

    }

    /**
     * Called by the match list when a suggested facility is tapped. It returns that facility under
     * the "data" extra with RESULT_OK and closes the screen.
     */
    @Override
    public void selectedFacility(AddFacilitySearchResults data) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void selectedFacility(FacilityContent data) {

    }

    @Override
    public void selectedInmate(SearchInmateContent data) {

    }

    /**
     * Wires three observers: the banner content, the state list, and the result of the
     * add-facility request.
     */
    private void Observer() {
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(@Nullable CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse != null) {
                    if (cmsContentResponse.isSuccess()) {
                        String html = cmsContentResponse.getData().getContent();
                        // An empty or null body hides the banner view. Any other content is loaded
                        // into it. A failed or null response leaves the view as it was.
                        if (html == null || html.isEmpty() || html.equalsIgnoreCase("")) {
                            webView_welcome.setVisibility(View.GONE);
                        } else {
                            // Links with http or https scheme open outside the banner through
                            // ACTION_VIEW and are consumed. Any other URL returns false, so the
                            // WebView handles it itself.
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
                            // With base64 encoding, loadData takes the HTML as given, with no need
                            // to percent-escape characters such as '#' or '%'.
                            String base64 = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(base64, "text/html; charset=UTF-8", "base64");
                        }
                    }
                }
            }
        });
        // Rebuilds the spinner list each time the state list arrives. A null response shows an
        // error popup. Either way the progress bar started in getUserDBData is hidden.
        mailingAddressViewModel.getStatesContentResponseObserver().observe(this, new Observer<StatesContentResponse>() {
                    @Override
                    public void onChanged(@Nullable StatesContentResponse statesContentResponse) {
                        if (statesContentResponse != null) {
                            ArrayList<StatesContent> statesList;
                            statesList = statesContentResponse.getData();
                            // Clearing first keeps a repeated response from appending duplicate
                            // states.
                            if (statesSpinnerList != null && !statesSpinnerList.isEmpty()) {
                                statesSpinnerList.clear();
                            }
                            // An empty list leaves the spinner without an adapter, so nothing can
                            // be picked and stateId stays null.
                            if (!statesList.isEmpty()) {
                                selectedState = getString(R.string.tap_here_to_select_state);
                                // The placeholder entry with id 9999 carries the "tap here" text
                                // and goes first, so position 0 is never a real state.
                                statesSpinnerList.add(new CountryStatesSpinnerModel(9999, selectedState, false));
                                for (int i = 0; i < statesList.size(); i++) {
                                    int id = statesList.get(i).getId();
                                    String fullName = statesList.get(i).getFullName();
                                    statesSpinnerList.add(new CountryStatesSpinnerModel(id, fullName, false));
                                }
                                textViewStates.setText(selectedState);
                                // The sort is by full name and skips the placeholder, so the
                                // placeholder stays first, ahead of the state names.
                                Collections.sort(statesSpinnerList.subList(1, statesSpinnerList.size()), new Comparator<CountryStatesSpinnerModel>() {
                                    @Override
                                    public int compare(CountryStatesSpinnerModel s1, CountryStatesSpinnerModel s2) {
                                        return s1.getFullName().compareTo(s2.getFullName());
                                    }
                                });
                                // A new adapter is built for each list. Setting it fires the
                                // initial selection callback that the counter skips.
                                customSpinnerStatesAdapter = new CustomSpinner(MissingCorrectionalFacilityActivity.this, (statesSpinnerList));
                                spinnerStates.setAdapter(customSpinnerStatesAdapter);
                            }
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MissingCorrectionalFacilityActivity.this);
                        }
                        showProgressbar(false);
                    }
                }
        );
        addInmateViewModel.getAddFacilityResponseObserver().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(@Nullable JsonObject response) {
                // Hides the progress bar and re-enables touch before any outcome is handled, so
                // popups shown below can be used.
                showProgressbar(false);
                JsonArray data;
                if (response != null) {
                    try {
                        String message = response.get("message").getAsString();
                        // The value is read as a string, so Boolean.valueOf gives true only for
                        // "true" in any letter case. For example, a JSON true becomes "true" and
                        // gives true, while "1" or "yes" gives false and takes the match-list
                        // branch.
                        Boolean success = Boolean.valueOf(response.get("success").getAsString());
                        if (success) {
                            getString(R.string.important_note);
                            // On success the form stays as it is and the notice section is
                            // revealed.
                            relativeLayoutYellowSection.setVisibility(View.VISIBLE);
                        } else {
                            // A failed add returns possible matching facilities in "data". They
                            // are shown with the server message as heading. A missing key or wrong
                            // type throws, is logged, and a general error popup appears.
                            data = response.getAsJsonArray("data");
                            ArrayList<AddFacilitySearchResults> addFacilitySearchResultsList = new ArrayList<>();
                            // Each entry needs id, name, state_id and state_code. One missing key
                            // makes the whole response fall into the catch below.
                            for (int i = 0; i < data.size(); i++) {
                                JsonObject jsonObject = data.get(i).getAsJsonObject();
                                int id = jsonObject.get("id").getAsInt();
                                String facilityName = jsonObject.get("name").getAsString();
                                String stateId = jsonObject.get("state_id").getAsString();
                                String stateCode = jsonObject.get("state_code").getAsString();
                                addFacilitySearchResultsList.add(new AddFacilitySearchResults(id,
                                        facilityName, stateId, stateCode));
                            }
                            // Shows the matches under the server's message. Tapping one ends the
                            // screen, while the dialog's button resubmits.
                            searchResultsPopup(MissingCorrectionalFacilityActivity.this,
                                    message, addFacilitySearchResultsList);
                        }
                    } catch (Exception e) {
                        Constants.showLog("addInmateContentResponse_" + e.getLocalizedMessage());
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MissingCorrectionalFacilityActivity.this);
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), MissingCorrectionalFacilityActivity.this);
                }
            }
        });
    }

    /**
     * Builds a full-width, non-cancelable message dialog. Its only button dismisses it and ends
     * the screen with RESULT_CANCELED.
     */
    @SuppressLint("WrongViewCast")
    private void generalPopup(String heading, String statement) {
        final Dialog dialog = new Dialog(MissingCorrectionalFacilityActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window attributes are copied now but applied only after show(), when the dialog's
        // window is sized by its content.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        final TextView textViewHeading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        final TextView textViewStatement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        final TextView buttonOk = dialog.findViewById(R.id.button_ok);
        textViewHeading.setText(heading);
        textViewStatement.setText(statement);
        final Typeface myriadWebRegular = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        final Typeface myriadWebBold = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        // Typeface failures are ignored, so the dialog still shows with its default font.
        try {
            textViewHeading.setTypeface(myriadWebRegular);
            textViewStatement.setTypeface(myriadWebRegular);
            buttonOk.setTypeface(myriadWebBold);
        } catch (Exception e) {
        }
        // Because the dialog cannot be cancelled, this button is the only way out, and it also
        // closes the activity.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent data = new Intent();
                setResult(Activity.RESULT_CANCELED, data);
                finish();
            }
        });
        dialog.show();
        // Applying the attributes after show makes the dialog span the screen width.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Lists the suggested facilities in a vertical RecyclerView under the given heading. The
     * dialog can be cancelled by back or an outside tap, which leaves the form unchanged.
     */
    private void searchResultsPopup(Context context, String heading, ArrayList<AddFacilitySearchResults> dataList) {
        searchResultsDialog = new Dialog(context);
        searchResultsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchResultsDialog.setCancelable(true);
        searchResultsDialog.setContentView(R.layout.recyclerview_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(searchResultsDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView textView = (TextView) searchResultsDialog.findViewById(R.id.textView);
        RecyclerView recyclerView = (RecyclerView) searchResultsDialog.findViewById(R.id.recyclerView);
        Button button = (Button) searchResultsDialog.findViewById(R.id.button);
        final Typeface myriadWebRegular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        final Typeface myriadWebBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        textView.setText(heading);
        // Passing clickInterface lets a tapped row call selectedFacility on this activity.
        SearchFacilitiesAdapter searchFacilitiesAdapter = new SearchFacilitiesAdapter(context, dataList,
                clickInterface);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(searchFacilitiesAdapter);
        try {
            textView.setTypeface(myriadWebBold);
            button.setTypeface(myriadWebRegular);
        } catch (Exception e) {
        }
        // Dismisses the list and runs the same checks as the submit button on the current field
        // contents, then sends the request with 1 as the last argument.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultsDialog.dismiss();
                if (Constants.isInternetConnected(MissingCorrectionalFacilityActivity.this)) {
                    if (validations()) {
                        showProgressbar(true);
                        addInmateViewModel.addCorrectionalFacility(userDBData.getToken(), stateId,
                                facility_name, street, city, zip_code, 1);
                    }
                } else {
                    Constants.showToast(MissingCorrectionalFacilityActivity.this, getString(R.string.no_internet));
                }

            }
        });
        searchResultsDialog.show();
        searchResultsDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * While loading, FLAG_NOT_TOUCHABLE makes the window ignore touches, so the form cannot be
     * edited or resubmitted. Hiding clears the flag. Errors from either step are ignored.
     */
    public void showProgressbar(Boolean showProgressbar) {
        try {
            if (showProgressbar) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the stored login row on a background thread, because the database is not queried on
     * the main thread, then starts the state list request back on the main thread.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Whatever getAll returns is stored as is. The token used by both submit paths comes
            // from this value.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (Constants.isInternetConnected(MissingCorrectionalFacilityActivity.this)) {
                // The progress bar is shown here and cleared by the states observer once the list,
                // or a null response, arrives.
                showProgressbar(true);
                mailingAddressViewModel.getStates();
            } else {
                Constants.showToast(MissingCorrectionalFacilityActivity.this, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Copies the trimmed inputs into the fields used by the submit calls, then checks them in
     * order: state, name, street, city, zip. Only the first failure shows a popup. For example,
     * with a state picked and a name of only spaces, the name trims to "" and the name message
     * appears, while later fields are not checked.
     */
    private Boolean validations() {
        Boolean validations = false;
        validations = false;
        facility_name = editTextFacilityName.getText().toString().trim();
        city = editTextCity.getText().toString().trim();
        street = editTextStreet.getText().toString().trim();
        zip_code = editTextZip.getText().toString().trim();
        // The state check comes first, so with no state picked that message shows even if every
        // text field is empty.
        if (stateId == null) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please select the state for this correctional facility.", MissingCorrectionalFacilityActivity.this);
        } else if (facility_name == null || facility_name.isEmpty()) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter title of the correctional facility.", MissingCorrectionalFacilityActivity.this);
        } else if (street == null || street.isEmpty()) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter inmate mailing address for the correctional facility.", MissingCorrectionalFacilityActivity.this);
        } else if (city == null || city.isEmpty()) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter city where the correctional facility is located.", MissingCorrectionalFacilityActivity.this);
        } else if (zip_code == null || zip_code.isEmpty()) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter zip code where the correctional facility is located.", MissingCorrectionalFacilityActivity.this);
        } else {
            // Reached only when all five checks pass, and the fields then hold the trimmed values
            // to send.
            validations = true;
        }
        return validations;
    }
}
