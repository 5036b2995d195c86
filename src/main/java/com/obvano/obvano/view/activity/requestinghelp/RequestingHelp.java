/*
 * Edits an inmate's record: first, middle and last name, inmate or BOP number, state SID, state
 * and correctional facility, then sends the changes through a view model. Data flows in a chain:
 * the inmate record from the intent extras fills the form, a background task loads the stored
 * login data and then requests the states, and the states response then requests the facilities
 * for the inmate's state. Both lists feed custom spinners with a placeholder row first and the
 * inmate's current entry flagged. Picking a state, or getting a new facility back from the add
 * facility screen, reloads the facilities. The update button validates the form, and observers
 * show a success panel or an error popup. The fields stateId, facilityId, the spinner lists and
 * the skip counters are shared between the listeners, the observers and onActivityResult.
 */
package com.obvano.obvano.view.activity.requestinghelp;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.acountsetting.CountryStatesSpinnerModel;
import com.obvano.obvano.adapter.acountsetting.CustomSpinner;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.model.Responses.FacilityContentResponse;
import com.obvano.obvano.model.Responses.InmatesDetails;
import com.obvano.obvano.model.Responses.StatesContent;
import com.obvano.obvano.model.Responses.StatesContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.addnewcontact.MissingCorrectionalFacilityActivity;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Implements the click listener itself, so one onClick switch on view ids handles the back button,
 * both spinner rows, the add facility link and the update button.
 */
public class RequestingHelp extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_step_1)        //step 1
    TextView textViewStep1;
    @BindView(R.id.textView_tell_us_note)
    TextView textViewNote3;
    @BindView(R.id.textView_first_name)
    TextView textViewFirstNameTitle;
    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.textView_middle_name)
    TextView textViewMiddleNameTitle;
    @BindView(R.id.editText_middle_name)
    EditText editTextMiddleName;
    @BindView(R.id.textView_last_name)
    TextView textViewLastNameTitle;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.textView_doc_bop)
    TextView textViewDocBopTitle;
    @BindView(R.id.editText_doc_bop)
    EditText editTextDocBop;
    @BindView(R.id.textView_state_sid)
    TextView textViewStateSidTitle;
    @BindView(R.id.editText_state_sid)
    EditText editTextStateSid;
    @BindView(R.id.textView_temp_id)
    TextView textViewTempIdTitle;
    @BindView(R.id.editText_temp_id)
    EditText editTextTempId;
    @BindView(R.id.textView_step_2)          //step 2
    TextView textViewStep2;
    @BindView(R.id.textView_states_spinner_note)
    TextView textViewNote1;
    @BindView(R.id.spinner_states)
    Spinner spinnerStates;
    @BindView(R.id.textView_states)
    TextView textViewStates;
    @BindView(R.id.relativelayout_states)
    RelativeLayout relativeLayoutStates;
    @BindView(R.id.textView_facility_spinner_note)
    TextView textViewNote2;
    @BindView(R.id.spinner_facility)
    Spinner spinnerFacility;
    @BindView(R.id.textView_facility)
    TextView textViewFacility;
    @BindView(R.id.relativelayout_facility)
    RelativeLayout relativeLayoutFacility;
    @BindView(R.id.textView_add_correctional_facility)
    TextView textViewClickHere;
    @BindView(R.id.textView_step_3)          //step 3
    TextView textViewStep3;
    @BindView(R.id.textView_update)
    TextView textViewUpdate;
    @BindView(R.id.linearLayout_update)
    LinearLayout linearLayoutUpdate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.textView_t1)
    TextView textViewUpdatedProfileNote1;
    @BindView(R.id.textView_t2)
    TextView textViewUpdatedProfileNote2;
    @BindView(R.id.textView_t3)
    TextView textViewUpdatedProfileNote3;
    @BindView(R.id.relativeLayout_profile_updated)
    RelativeLayout relativeLayoutProfileUpdated;
    private MailingAddressViewModel mailingAddressViewModel;
    /**
     * Created only inside the states and facilities observers, so these stay null until the first
     * list arrives; onActivityResult relies on the states adapter already existing.
     */
    private CustomSpinner customSpinnerStatesAdapter;
    private CustomSpinner customFacilitiesSpinnerAdapter;

    /**
     * Display text for the current choices: empty at first, then the placeholder text, then the
     * name of the inmate's current state or facility once a list loads.
     */
    private String selectedState = "";
    private String selectedFacility = "";
    /**
     * Backing lists for the spinners; index 0 is always the placeholder row with id 9999, so
     * spinner positions map straight to these indexes.
     */
    private ArrayList<CountryStatesSpinnerModel> statesSpinnerList = new ArrayList<>();
    private ArrayList<CountryStatesSpinnerModel> facilitiesSpinnerList = new ArrayList<>();
    /**
     * Count onItemSelected calls so the first call for each spinner is ignored;
     * checkFacilitySpinner starts at 0 as an int field default.
     */
    private int checkStateSpinner = 0, checkFacilitySpinner;
    private Bundle bundle;
    /**
     * Replaced by the list of each facilities response, not merged into it.
     */
    private ArrayList<FacilityContent> facilitiesList = new ArrayList<>();

    private InmatesListViewModel inmatesListViewModel;
    private UserDBData userDBData;
    private AppDatabase database;
    /**
     * Null means nothing is chosen; validations refuses to send an update while either one is
     * null.
     */
    private Integer stateId = null, facilityId = null;
    private InmatesDetails inmatesDetails;
    private Integer inmate_id;
    /**
     * Filled from the form by validations just before an update; correntionalId is set only when a
     * facility comes back from the add facility screen.
     */
    private String fName = "", mName = "", lName = "", dopNo = "", sid = "", correntionalId = "", temp_id = "";
    /**
     * Request code for the add facility screen, matched again in onActivityResult.
     */
    private final int FACILITY_ADDED_CODE = 999;
    private AddFacilitySearchResults selectedFacilityResult = null;
    private CMSContentViewModel cmsContentViewModel;  //cmscontentviewmodel

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requesting_help);
        // Binding must come before fetchData, because fetchData writes the inmate's values into
        // the bound EditTexts.
        ButterKnife.bind(this);
        // The database must be ready before fetchData starts getUserDBData, which reads from it.
        database=AppDatabase.getAppDatabase(this);

        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        fetchData();
        initializeViews();
        clicklisteners();
        if (Constants.isInternetConnected(this)) {   //cmscontent
            cmsContentViewModel.getCMSContent("inmate_update_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
        // The observers are registered after the first requests start; an observer that becomes
        // active through LiveData still receives the latest value that was set.
        Observer();
    }

    /**
     * Without extras nothing is filled in and getUserDBData never runs, so the states, and the
     * facilities after them, are never requested.
     */
    private void fetchData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The observers later read inmatesDetails without a null check, so the "inmate" extra
            // is expected whenever extras are present.
            inmatesDetails = (InmatesDetails) bundle.getSerializable("inmate");
            // Bundle.getInt returns 0 when the key is missing, so inmate_id is never null here; it
            // names the record that the update call changes.
            inmate_id = bundle.getInt("inmate_id");
            if (inmatesDetails.getFirstName() != null)
                editTextFirstName.setText(inmatesDetails.getFirstName());
            if (inmatesDetails.getMiddleName() != null)
                editTextMiddleName.setText(inmatesDetails.getMiddleName());
            if (inmatesDetails.getLastName() != null)
                editTextLastName.setText(inmatesDetails.getLastName());
            // When the inmate has no SID, the field is left empty.
            if (inmatesDetails.getSidNumber() != null && !inmatesDetails.getSidNumber().isEmpty())
                editTextStateSid.setText(inmatesDetails.getSidNumber());
            else
                editTextStateSid.setText("");
            if (inmatesDetails.getInmateNumber() != null)
                editTextDocBop.setText(inmatesDetails.getInmateNumber());
            // Starting from the record's ids means an update sent without touching the spinners
            // keeps the inmate's current state and facility.
            stateId = inmatesDetails.getStateId();
            facilityId = inmatesDetails.getCorrectionalFacilityId();
            // Runs the login data read off the main thread; its onPostExecute requests the states,
            // which starts the loading chain.
            new getUserDBData().execute();
        }
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        relativeLayoutStates.setOnClickListener(this);
        relativeLayoutFacility.setOnClickListener(this);
        textViewClickHere.setOnClickListener(this);
        linearLayoutUpdate.setOnClickListener(this);

        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android calls onItemSelected once when an adapter is first laid out, so that
                // first call is skipped and only later calls count as user picks.
                checkStateSpinner++;
                if (checkStateSpinner > 1) {
                    // The adapter is built on statesSpinnerList itself, so the position indexes it
                    // directly; picking the row at position 5 sets selectedState, stateId and the
                    // shown text from that row.
                    CountryStatesSpinnerModel selectedItem = (CountryStatesSpinnerModel) statesSpinnerList.get(position);
                    selectedState = selectedItem.getFullName();
                    textViewStates.setText(selectedItem.getFullName());
                    // Only the row whose id matches the pick keeps its selection flag, so the
                    // adapter marks exactly one entry.
                    for (int i = 0; i < statesSpinnerList.size(); i++) {
                        if (statesSpinnerList.get(i).getId() == selectedItem.getId())
                            statesSpinnerList.get(i).setSelection(true);
                        else
                            statesSpinnerList.get(i).setSelection(false);
                    }
                    customSpinnerStatesAdapter.notifyDataSetChanged();
                    // The placeholder (id 9999) clears the state id, but facilities are still
                    // requested for the picked row's id.
                    if (selectedItem.getId() == 9999)
                        stateId = null;
                    else
                        stateId = selectedItem.getId();
                    // The spinner is hidden again after a pick; tapping the row only makes it
                    // invisible long enough to open the dropdown.
                    spinnerStates.setVisibility(View.GONE);
                    spinnerStates.clearFocus();   //call getfacility api here
                    if (Constants.isInternetConnected(RequestingHelp.this)) {
                        showProgressbar(true);
                        // The facility observer handles the reply and rebuilds the facility
                        // spinner for the new state.
                        inmatesListViewModel.getCorrectionalFacilities(selectedItem.getId());
                    } else
                        Constants.showToast(RequestingHelp.this, getString(R.string.no_internet));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerStates.setVisibility(View.GONE);
            }
        });

        spinnerFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the first callback in the same way as the state spinner does.
                checkFacilitySpinner++;
                if (checkFacilitySpinner > 1) {
                    // Picking facility id 42 at position 3 sets selectedFacility, the shown text
                    // and facilityId to 42.
                    CountryStatesSpinnerModel selectedItem = (CountryStatesSpinnerModel) facilitiesSpinnerList.get(position);
                    selectedFacility = selectedItem.getFullName();
                    textViewFacility.setText(selectedItem.getFullName());
                    for (int i = 0; i < facilitiesSpinnerList.size(); i++) {
                        if (facilitiesSpinnerList.get(i).getId() == selectedItem.getId())
                            facilitiesSpinnerList.get(i).setSelection(true);
                        else
                            facilitiesSpinnerList.get(i).setSelection(false);
                    }

                    // Position 0 is the placeholder row, so choosing it leaves facilityId null,
                    // and validations then blocks the update.
                    if (position == 0)
                        facilityId = null;
                    else
                        facilityId = selectedItem.getId();

                    // Refreshes the rows so the new selection flag shows, then hides the spinner
                    // again as the state listener does.
                    customFacilitiesSpinnerAdapter.notifyDataSetChanged();
                    spinnerFacility.setVisibility(View.GONE);
                    spinnerFacility.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerFacility.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the toolbar's back icon and title, then applies the fonts.
     */
    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.requesting_help));
        applyFont();
    }

    /**
     * Step headers get the italic font; labels, notes, inputs and the success notes get the
     * regular font.
     */
    private void applyFont() {
        Utils.setRegularItalicFont(textViewStep1, this);
        Utils.setRegularItalicFont(textViewStep2, this);
        Utils.setRegularItalicFont(textViewStep3, this);

        Utils.setRegularFont(textViewNote1, this);
        Utils.setRegularFont(textViewNote2, this);
        Utils.setRegularFont(textViewNote3, this);
        Utils.setRegularFont(textViewClickHere, this);
        Utils.setRegularFont(textViewUpdate, this);

        Utils.setRegularFont(textViewFirstNameTitle, this);
        Utils.setRegularFont(textViewMiddleNameTitle, this);
        Utils.setRegularFont(textViewLastNameTitle, this);
        Utils.setRegularFont(textViewDocBopTitle, this);
        Utils.setRegularFont(textViewStateSidTitle, this);

        Utils.setRegularFont(editTextFirstName, this);
        Utils.setRegularFont(editTextMiddleName, this);
        Utils.setRegularFont(editTextLastName, this);
        Utils.setRegularFont(editTextDocBop, this);
        Utils.setRegularFont(editTextStateSid, this);

        Utils.setRegularFont(textViewUpdatedProfileNote1, this);
        Utils.setRegularFont(textViewUpdatedProfileNote2, this);
        Utils.setRegularFont(textViewUpdatedProfileNote3, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add facility screen is handled; data is then expected to
        // carry a serializable "data" extra.
        if (requestCode == FACILITY_ADDED_CODE && resultCode == RESULT_OK) {
            // Resetting the counters lets the callbacks fired by the new state and facility
            // adapters be skipped again, instead of being taken as user picks.
            checkStateSpinner=0;
            checkFacilitySpinner = 0;
            selectedFacilityResult = (AddFacilitySearchResults) data.getExtras().getSerializable("data");
            correntionalId = selectedFacilityResult.getId() + "";
            facilityId = selectedFacilityResult.getId();
            // The returned facility sets the new stateId, and the loop below flags that state's
            // row and shows its name.
            stateId = Integer.valueOf(selectedFacilityResult.getState_id());
            for (int i = 0; i < statesSpinnerList.size(); i++) {
                if (statesSpinnerList.get(i).getId() == stateId) {
                    statesSpinnerList.get(i).setSelection(true);
                    selectedState = statesSpinnerList.get(i).getFullName();
                    textViewStates.setText(selectedState);
                } else
                    statesSpinnerList.get(i).setSelection(false);
            }

            // Storing the new facility in inmatesDetails lets the facility observer, which
            // compares ids with getCorrectionalFacilityId, flag it as selected when the new list
            // arrives.
            inmatesDetails.setCorrectionalFacility(selectedFacilityResult.getName());
            inmatesDetails.setCorrectionalFacilityId(facilityId);
            customSpinnerStatesAdapter.notifyDataSetChanged();
            // Setting the adapter again refreshes the spinner with the updated selection flags.
            spinnerStates.setAdapter(customSpinnerStatesAdapter);
            textViewStates.setText(selectedState);
            if (Constants.isInternetConnected(this)) {
                showProgressbar(true);
                // Facilities are reloaded for the returned facility's state, so the new facility
                // can appear in the list.
                inmatesListViewModel.getCorrectionalFacilities(stateId);
            } else
                Constants.showToast(RequestingHelp.this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Closes with RESULT_OK and an empty intent, the same result that onBackPressed gives.
            case R.id.imageView_layout:
                setResult(RESULT_OK, new Intent());
                finish();
                break;

            case R.id.relativelayout_states:
                // The spinner is made invisible instead of gone and then opened through
                // performClick, so the styled row acts as the trigger; the selection listener
                // hides it again.
                spinnerStates.setVisibility(View.INVISIBLE);
                spinnerStates.performClick();
                break;

            case R.id.relativelayout_facility:
                spinnerFacility.setVisibility(View.INVISIBLE);
                spinnerFacility.performClick();
                break;

            case R.id.textView_add_correctional_facility:
                // The "screen" extra tells the facility screen which screen opened it; its result
                // comes back to onActivityResult under FACILITY_ADDED_CODE.
                intent = new Intent(this, MissingCorrectionalFacilityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("screen", "requestinghelp");
                intent.putExtras(bundle);
                startActivityForResult(intent, FACILITY_ADDED_CODE);
                break;

            case R.id.linearLayout_update:
                // validations() also copies the trimmed field values into fName, mName, lName,
                // sid and dopNo, so it must run before the update call reads them.
                if (validations()) {
                    if (Constants.isInternetConnected(this)) {
                        showProgressbar(true);
                        // The token comes from userDBData, which getUserDBData loaded. Because
                        // validations rejects a null facilityId, String.valueOf always sends a
                        // real id and never the text "null".
                        inmatesListViewModel.updateInmateInformation(userDBData.getToken(), inmate_id, fName, mName, lName, String.valueOf(facilityId), sid, dopNo);
                    } else
                        Constants.showToast(RequestingHelp.this, getString(R.string.no_internet));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Callers get RESULT_OK whether the user leaves by the system back key or by the toolbar
        // button.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Registers the four response observers: CMS banner, profile update, facilities and states.
     */
    private void Observer() {
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                // Successful content that is not empty is shown in the web view, and empty content
                // hides it; a failed or null response leaves the web view untouched.
                if (response != null && response.isSuccess()){
                    String message = response.getData().getContent();
                    if (message != null && !message.isEmpty() && !message.equalsIgnoreCase("")) {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // http and https links open in an outside app through ACTION_VIEW
                                // and return true; any other URL returns false and loads in the
                                // web view.
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                }
                                return false;
                            }
                        });
                        WebSettings settings = webView_welcome.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setLoadsImagesAutomatically(true);
                        // The HTML is Base64 encoded and loaded with the "base64" encoding, so
                        // characters such as '#' and '%' are not read as URL syntax by loadData.
                        // getBytes uses Android's default UTF-8, which matches the declared
                        // charset.
                        String encodedHtml = Base64.encodeToString(message.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });

        //update inmate's profile observer
        inmatesListViewModel.getUpdateInmateProfileResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The progress bar is turned off first, so touches are enabled again whatever the
                // outcome.
                showProgressbar(false);
                if (response != null && response.isSuccess()) {
                    relativeLayoutProfileUpdated.setVisibility(View.VISIBLE);
                    // Posting the scroll lets the newly shown success panel be laid out before
                    // scrolling to the bottom to reveal it.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else if (response != null && !response.isSuccess()) {
                    String title = getString(R.string.error);
                    // The server's message is shown when there is one, otherwise the generic try
                    // again text.
                    String msg = response.getMessage();
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, msg, RequestingHelp.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), RequestingHelp.this);
                }
            }
        });

        //gets list of correctional facilities of the requested state
        inmatesListViewModel.getFacilityResponseObserver().observe(this, new Observer<FacilityContentResponse>() {
            @Override
            public void onChanged(FacilityContentResponse response) {
                showProgressbar(false);
                // A null response only shows an error popup, and the existing lists stay as they
                // are.
                if (response != null) {
                    if (!facilitiesList.isEmpty())
                        facilitiesList.clear();
                    if (!facilitiesSpinnerList.isEmpty())
                        facilitiesSpinnerList.clear();

                    facilitiesList = response.getData();
                    // When the state has no facilities, no rows are added and no new adapter is
                    // set.
                    if (!facilitiesList.isEmpty()) {
                        selectedFacility = getString(R.string.tap_here_to_select_facility);
                        // The placeholder goes in at index 0 with id 9999, which the facility
                        // listener's position 0 check depends on.
                        facilitiesSpinnerList.add(new CountryStatesSpinnerModel(9999, selectedFacility, false, null));
                        for (int i = 0; i < facilitiesList.size(); i++) {
                            int id = facilitiesList.get(i).getId();
                            String name = facilitiesList.get(i).getFacilityName();
                            try {
                                // The row matching the inmate's current facility is flagged and
                                // its name becomes the shown text. Any nonzero is_jclub is passed
                                // to the row as 1, and zero as 0.
                                if (facilitiesList.get(i).getId() == inmatesDetails.getCorrectionalFacilityId()) {
                                    selectedFacility = name;
                                    if (facilitiesList.get(i).getIs_jclub()==0)
                                        facilitiesSpinnerList.add(new CountryStatesSpinnerModel(id, name, true, 0));
                                    else
                                        facilitiesSpinnerList.add(new CountryStatesSpinnerModel(id, name, true, 1));
                                } else {
                                    if (facilitiesList.get(i).getIs_jclub()==0)
                                        facilitiesSpinnerList.add(new CountryStatesSpinnerModel(id, name, false, 0));
                                    else
                                        facilitiesSpinnerList.add(new CountryStatesSpinnerModel(id, name, false, 1));
                                }
                            } catch (Exception e) {
                            }
                        }
                        textViewFacility.setText(selectedFacility);
                        // A new adapter is built on each response, so the spinner always shows the
                        // newly filled list.
                        customFacilitiesSpinnerAdapter = new CustomSpinner(RequestingHelp.this, facilitiesSpinnerList);
                        spinnerFacility.setAdapter(customFacilitiesSpinnerAdapter);
                    }
                } else
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), RequestingHelp.this);
            }
        });

        //gets list of all states
        mailingAddressViewModel.getStatesContentResponseObserver().observe(this, new Observer<StatesContentResponse>() {
            @Override
            public void onChanged(StatesContentResponse response) {
                if (response != null) {
                    if (statesSpinnerList != null && !statesSpinnerList.isEmpty())
                        statesSpinnerList.clear();
                    ArrayList<StatesContent> stateList = response.getData();
                    if (!stateList.isEmpty()) {
                        selectedState = getString(R.string.tap_here_to_select_state);
                        // Placeholder row at index 0, with the same id 9999 that the state
                        // listener checks for.
                        statesSpinnerList.add(new CountryStatesSpinnerModel(9999, selectedState, false));
                        for (int i = 0; i < stateList.size(); i++) {
                            int id = stateList.get(i).getId();
                            String name = stateList.get(i).getFullName();
                            try {
                                // The row matching the inmate's stored state is flagged and its
                                // name becomes the shown text.
                                if (stateList.get(i).getId() == inmatesDetails.getStateId()) {
                                    selectedState = name;
                                    statesSpinnerList.add(new CountryStatesSpinnerModel(id, name, true));
                                } else
                                    statesSpinnerList.add(new CountryStatesSpinnerModel(id, name, false));
                            } catch (Exception e) {
                            }
                        }
                        textViewStates.setText(selectedState);
                        // The states are sorted by full name; the placeholder row stays first.
                        Collections.sort(statesSpinnerList.subList(1, statesSpinnerList.size()), new Comparator<CountryStatesSpinnerModel>() {
                            @Override
                            public int compare(CountryStatesSpinnerModel o1, CountryStatesSpinnerModel o2) {
                                return o1.getFullName().compareTo(o2.getFullName());
                            }
                        });
                        // Sorting happens before the adapter is built, and each row carries its
                        // own selection flag, so the flagged row stays flagged wherever it moves.
                        customSpinnerStatesAdapter = new CustomSpinner(RequestingHelp.this, statesSpinnerList);
                        spinnerStates.setAdapter(customSpinnerStatesAdapter);
                    }
                } else
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), RequestingHelp.this);

                // This runs even after a null response. Facilities are requested for the state
                // stored in inmatesDetails, and their observer turns the progress bar off again.
                showProgressbar(false);
                if (Constants.isInternetConnected(RequestingHelp.this)) {
                    showProgressbar(true);
                    inmatesListViewModel.getCorrectionalFacilities(inmatesDetails.getStateId());
                }
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while a request is running, so each true
     * call needs a later false call, which the response observers make.
     */
    public void showProgressbar(Boolean flag) {
        if (flag) {
            try {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e1) {
            }
            progressBar.setVisibility(View.VISIBLE);
        } else {
            try {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e2) {
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: state, facility, first name, last name, inmate number; only the first
     * failure is shown as a popup. Middle name and SID are optional. For example, with a state
     * chosen but facilityId null, the facility message appears and false is returned.
     */
    private Boolean validations() {
        Boolean isValid = false;
        isValid = false;

        // Values are trimmed first, so a field holding only spaces counts as empty and fails its
        // check.
        fName = editTextFirstName.getText().toString().trim();
        mName = editTextMiddleName.getText().toString().trim();
        lName = editTextLastName.getText().toString().trim();
        dopNo = editTextDocBop.getText().toString().trim();
        sid = editTextStateSid.getText().toString().trim();
        temp_id = editTextTempId.getText().toString().trim();

        if (stateId == null) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please select applicable state", this);
        } else if (facilityId == null) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please select applicable correctional facility", this);
        } else if (fName == null || fName.isEmpty() || fName.length() == 0 || fName.equalsIgnoreCase("")){
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct first name for the inmate", this);
        } else if (lName == null || lName.isEmpty() || lName.length() == 0 || lName.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct last name for the inmate", this);
        } else if (dopNo == null || dopNo.isEmpty() || dopNo.length() == 0 || dopNo.equalsIgnoreCase("")) {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid inmate ID or BOP registration number for the inmate", this);
        } else
            isValid = true;
        return isValid;
    }

    /*Async Task to run a thread in background*/
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // userDBData supplies the token for the update call, so it must be loaded before the
            // update button is used.
            userDBData=database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (Constants.isInternetConnected(RequestingHelp.this)) {
                showProgressbar(true);
                mailingAddressViewModel.getStates();
            } else
                Constants.showToast(RequestingHelp.this, getString(R.string.no_internet));
        }
    }

}
