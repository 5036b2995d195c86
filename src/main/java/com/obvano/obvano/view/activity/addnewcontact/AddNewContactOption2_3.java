/*
 * Runs a three-step screen where a signed-in user adds an inmate contact: choose a state, then a
 * correctional facility in that state, then enter the inmate's names and IDs. The boolean extra
 * "callFrom2" picks between two modes, which differ in banner, labels, validation rules and the
 * addedBy value sent. onCreate reads the extra, sets up views and listeners, then loads the stored
 * user record on a background task whose completion requests the state list. The states reply
 * fills the spinner, a state pick requests facilities, and a facility pick (from the list or from
 * MissingCorrectionalFacilityActivity) reveals the name fields. Submit validates and calls
 * addInmateOption2_3; each network reply arrives through one of five observers registered in
 * Observer(), which also clear the touch-blocking progress bar.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.acountsetting.CountryStatesSpinnerModel;
import com.obvano.obvano.adapter.acountsetting.CustomSpinner;
import com.obvano.obvano.adapter.addcontact.FacilitiesListAdapter;
import com.obvano.obvano.adapter.addcontact.InmateListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.model.Responses.AddInmateSearchResults;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.model.Responses.SearchInmateContent;
import com.obvano.obvano.model.Responses.StatesContent;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.AddInmateViewModel;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Acts as its own AddContactClickInterface, so the facility and inmate list adapters call
 * selectedFacility and selectedInmate back on this activity.
 */
public class AddNewContactOption2_3 extends AppCompatActivity implements View.OnClickListener, AddContactClickInterface {

    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.relativelayout_states)
    RelativeLayout relativeLayoutStates;
    @BindView(R.id.spinner_states)
    Spinner spinnerStates;
    @BindView(R.id.recyclerView_facilities)
    RecyclerView recyclerViewFacility;
    @BindView(R.id.linearLayout_step1)
    LinearLayout linearLayoutStep1;
    @BindView(R.id.linearLayout_step2)
    LinearLayout linearLayoutStep2;
    @BindView(R.id.linearLayout_step3)
    LinearLayout linearLayoutStep3;
    @BindView(R.id.relativeLayout_submitted)
    RelativeLayout relativeLayoutYellowSection;
    @BindView(R.id.linearLayout_option3_section)
    LinearLayout linearLayoutTopSection;
    @BindView(R.id.textView_go_to_options)
    TextView textViewGoBack;

    @BindView(R.id.textView_states)
    TextView textViewStates;
    @BindView(R.id.textView_option3_note1)
    TextView textViewOption3Note1;
    @BindView(R.id.textView_option3_note2)
    TextView textViewOption3Note2;
    @BindView(R.id.textView_info_for_loved_ones)
    TextView textViewNote;
    @BindView(R.id.textView_step_1)
    TextView textViewStep1;
    @BindView(R.id.textView_step_2)
    TextView textViewStep2;
    @BindView(R.id.textView_step_3)
    TextView textViewStep3;
    @BindView(R.id.textView_step_count_1)
    TextView textViewStepCount1;
    @BindView(R.id.textView_step_count_2)
    TextView textViewStepCount2;
    @BindView(R.id.textView_step_count_3)
    TextView textViewStepCount3;
    @BindView(R.id.textView_t1)
    TextView textViewYellowNote1;
    @BindView(R.id.textView_t2)
    TextView textViewYellowNote2;
    @BindView(R.id.textView_first_name)
    TextView textViewFirstNameTitle;
    @BindView(R.id.textView_middle_name)
    TextView textViewMiddleNameTitle;
    @BindView(R.id.textView_last_name)
    TextView textViewLastNameTitle;
    @BindView(R.id.textView_inmate_id)
    TextView textViewInmateIdTitle;
    @BindView(R.id.textView_sid)
    TextView textViewStateSidTitle;
    @BindView(R.id.textView_temp_id)
    TextView textViewTempIdTitle;

    @BindView(R.id.editText_facility)
    EditText editTextFacility;

    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.editText_middle_name)
    EditText editTextMiddleName;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.editText_inmate_id)
    EditText editTextInmateId;
    @BindView(R.id.editText_sid)
    EditText editTextStateSid;
    @BindView(R.id.editText_temp_id)
    EditText editTextTempId;

    @BindView(R.id.textView_selected_facility)
    TextView textViewSelectedFacility;
    @BindView(R.id.textView_add_correctional_facility)
    TextView textViewAddFacility;
    @BindView(R.id.textView_update)
    TextView textViewUpdate;

    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @BindView(R.id.linearLayout_selected_facility)
    LinearLayout linearLayoutSelectedFacility;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;

    @BindView(R.id.textView_search_title)
    TextView textViewSearchTitle;

    private AddInmateViewModel addInmateViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    private InmatesListViewModel inmatesListViewModel;
    /**
     * Spinner rows: index 0 is always the prompt row with id 9999, and the states from the server
     * follow it sorted by full name. The selection flag is kept true on exactly one row by the
     * spinner and activity-result handlers.
     */
    private ArrayList<CountryStatesSpinnerModel> statesSpinnerList = new ArrayList<>();
    /**
     * Text shown in textViewStates; it holds the prompt text until a state is picked.
     */
    private String selectedState = "";
    private AppDatabase database;
    private UserDBData userDBData;
    private CustomSpinner customSpinnerStatesAdapter;
    /**
     * Full facility list for the chosen state, replaced on every facilities reply; the search box
     * filters this list and never changes it.
     */
    private ArrayList<FacilityContent> facilitiesList = new ArrayList<>();
    private FacilitiesListAdapter facilitiesAdapter;
    private AddContactClickInterface clickInterface;
    /**
     * Kept as a field so the confirm button of the inmate confirmation popup can close the search
     * results popup it was opened from.
     */
    private Dialog searchResultsDialog;
    /**
     * Counts spinner selection callbacks so the first one, fired when an adapter is set rather
     * than by the user, is ignored; it is reset to 0 before the adapter is set again after a
     * facility is added.
     */
    private int checkStateSpinner = 0;
    /**
     * option2 and option3 are the two addedBy values sent with the request, chosen once in
     * initializeViews.
     */
    private String option2 = "step2";
    private String option3 = "step3";
    /**
     * Null means no real state chosen; requests send 0 in that case, and option 2 validation stops
     * on it.
     */
    private Integer stateId = null;
    private String fName = "";
    private String mName = "";
    private String lName = "";
    private String inmateId = "";
    private String sid = "";
    /**
     * Facility id held as a decimal string, set from a list pick or from an added facility, and
     * set to null whenever the state changes. The facilities observer parses it back to an int to
     * highlight and scroll to that facility.
     */
    private String correntionalId = "";
    private String addedBy = "";
    private String temp_id = "";
    /**
     * Inmate last picked from the search results popup; the add-inmate reply uses its name and id
     * for the confirmation message.
     */
    private AddInmateSearchResults selectedInmateFromList;

    //Call this activity from 2 places - Option 2 or Option3
    private Bundle bundle;
    /**
     * Stays null when the activity is started without extras; validations treats null like option
     * 3.
     */
    private Boolean callFromOption2 = null;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    private CMSContentViewModel cmsContentViewModel;

    /**
     * Request code passed to MissingCorrectionalFacilityActivity and matched in onActivityResult.
     */
    private final int FACILITY_ADDED_CODE = 999;
    /**
     * Facility returned by MissingCorrectionalFacilityActivity; its id and state drive the
     * reselection in onActivityResult.
     */
    private AddFacilitySearchResults selectedFacilityResult = null;


    /**
     * Order matters here: fetchData must run before initializeViews and the banner choice, because
     * both branch on callFromOption2. The observers are attached last; they are bound to this
     * activity's lifecycle, so replies to the requests started above are still handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_contact_option2_3);
        ButterKnife.bind(this);
        this.database = AppDatabase.getAppDatabase(this);
        this.clickInterface = this;

        this.addInmateViewModel = ViewModelProviders.of(this).get(AddInmateViewModel.class);
        this.mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        this.inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        this.cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        // Reads the mode flag from the intent extras.
        fetchData();
        initializeViews();
        clicklisteners();
        // Loads the stored login record off the main thread; its completion triggers the states
        // request, so states are always requested after userDBData is filled.
        new getUserDBData().execute();

        if (Constants.isInternetConnected(AddNewContactOption2_3.this)) {

            // The CMS key differs per mode, and the reply is rendered by the CMS observer into
            // webView_welcome.
            if (callFromOption2) {//Show welcome text. This will only come from Option 2
                this.cmsContentViewModel.getCMSContent("add_inmate_option2_screen_banner");
            } else {//Show webview with get CMS content for option 3
                this.cmsContentViewModel.getCMSContent("add_inmate_option3_screen_banner");
            }
        } else {
            Constants.showToast(AddNewContactOption2_3.this, getString(R.string.no_internet));
        }

        Observer();
    }

    /**
     * Copies the "callFrom2" boolean from the launching intent; without a bundle the field keeps
     * its initial null.
     */
    private void fetchData() {
        this.bundle = getIntent().getExtras();
        if (this.bundle != null) {
            this.callFromOption2 = bundle.getBoolean("callFrom2");
        }
    }

    /**
     * Handles a facility created in MissingCorrectionalFacilityActivity: it switches the screen to
     * that facility's state, reloads that state's facilities and shows the new facility as
     * selected, so the user can go straight to step 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Facility added Successfully. Now call getFacilities and select the id passed below
        if (requestCode == FACILITY_ADDED_CODE && resultCode == Activity.RESULT_OK) {
            // Zeroing the counter makes the selection callback caused by the setAdapter call below
            // count as the first one, so it is skipped and does not clear correntionalId or hide
            // the selected facility.
            checkStateSpinner = 0;
            Bundle extras = data.getExtras();

            selectedFacilityResult = (AddFacilitySearchResults) extras.getSerializable("data");
            // Setting correntionalId before the facilities request lets the facilities observer
            // highlight and scroll to this facility when the new list arrives.
            correntionalId = String.valueOf(selectedFacilityResult.getId());
            stateId = selectedFacilityResult.getState_id();
            // Marks only the row whose id equals the facility's state id as selected and shows
            // that state's name; if no row matches, every flag is cleared and the label is left as
            // it was.
            for (int i = 0; i < statesSpinnerList.size(); i++) {
                if (statesSpinnerList.get(i).getId() == stateId) {
                    statesSpinnerList.get(i).setSelection(true);
                    selectedState = statesSpinnerList.get(i).getFullName();
                    textViewStates.setText(selectedState);
                } else {
                    statesSpinnerList.get(i).setSelection(false);
                }
            }
            customSpinnerStatesAdapter.notifyDataSetChanged();
            // The adapter is set again, not just notified, which is why the spinner counter was
            // reset above.
            spinnerStates.setAdapter(customSpinnerStatesAdapter);

            if (Constants.isInternetConnected(AddNewContactOption2_3.this)) {
                showProgressbar(true);

                inmatesListViewModel.getCorrectionalFacilities(stateId);
            } else {
                Constants.showToast(AddNewContactOption2_3.this, getString(R.string.no_internet));
            }

            // The facility section and the name fields are shown right away, without waiting for
            // the facilities reply.
            linearLayoutSelectedFacility.setVisibility(View.VISIBLE);

            textViewSelectedFacility.setText(selectedFacilityResult.getName());
            linearLayoutStep3.setVisibility(View.VISIBLE);
            linearLayoutRestOfScreen.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Registers this activity as the click handler for the back layout, state row, go-back text,
     * submit button and add-facility text, and attaches the search box watcher and the spinner
     * selection listener.
     */
    private void clicklisteners() {
        this.backButton.setOnClickListener(this);
        this.relativeLayoutStates.setOnClickListener(this);
        this.textViewGoBack.setOnClickListener(this);
        this.buttonSubmit.setOnClickListener(this);
        this.textViewAddFacility.setOnClickListener(this);

        editTextFacility.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filters facilitiesList by case-insensitive substring on each edit and rebuilds the
            // list adapter. For example, typing "north" keeps "North Ridge Facility" and
            // "Northwest Jail" and drops "South Camp". Clearing the box shows the whole list again
            // and hides step 3 and the name fields until a facility is picked.
            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                ArrayList<FacilityContent> searchedList = new ArrayList<>();
                if (newText == null || newText.isEmpty() || newText.equalsIgnoreCase("")) {//It means it's a delete call
                    // The empty case reuses facilitiesList itself rather than a copy.
                    if (newText.equalsIgnoreCase("")) {
                        searchedList = facilitiesList;
                    }
                    linearLayoutStep3.setVisibility(View.GONE);//Hide this section if search is null || blank || empty
                    linearLayoutRestOfScreen.setVisibility(View.GONE);

                } else {
                    for (int i = 0; i < facilitiesList.size(); i++) {
                        if (facilitiesList.get(i).getFacilityName().toLowerCase().contains(newText.toLowerCase())) {
                            searchedList.add(facilitiesList.get(i));
                        }
                    }

                }

                // A new adapter and layout manager are built on every keystroke, so the list
                // always reflects the current text.
                recyclerViewFacility.setVisibility(View.VISIBLE);
                facilitiesAdapter = new FacilitiesListAdapter(AddNewContactOption2_3.this, searchedList, clickInterface);
                LinearLayoutManager layoutManager = new LinearLayoutManager(AddNewContactOption2_3.this, LinearLayoutManager.VERTICAL, false);
                recyclerViewFacility.setLayoutManager(layoutManager);
                recyclerViewFacility.setAdapter(facilitiesAdapter);
            }
        });

        // Handles a state pick from the dropdown opened by the state row. It ignores the first
        // callback, then updates the label and selection flags, clears the facility choice and
        // requests the facilities of the picked state.
        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // With the counter at 0 the first callback makes it 1 and returns; every later
                // user pick makes it 2 or more and is handled.
                int count = ++checkStateSpinner;
                if (count > 1) {
                    CountryStatesSpinnerModel model = statesSpinnerList.get(position);
                    selectedState = model.getFullName();
                    textViewStates.setText(model.getFullName());
                    // Only the picked row keeps its selection flag, so the custom adapter can mark
                    // it.
                    for (int i = 0; i < statesSpinnerList.size(); i++) {
                        if (statesSpinnerList.get(i).getId() == model.getId()) {
                            statesSpinnerList.get(i).setSelection(true);
                        } else {
                            statesSpinnerList.get(i).setSelection(false);
                        }
                    }
                    correntionalId = null;//If user has selected a different state then correctional_institution should be null
                    customSpinnerStatesAdapter.notifyDataSetChanged();
                    // The prompt entry (id 9999) leaves stateId null, which makes option 2
                    // validation ask for a state.
                    if (model.getId() == 9999) {
                        stateId = null;
                    } else {
                        stateId = model.getId();
                    }
                    // The spinner is only made visible (INVISIBLE) while its dropdown is open;
                    // textViewStates shows the choice instead.
                    spinnerStates.setVisibility(View.GONE);
                    spinnerStates.clearFocus();
                    linearLayoutSelectedFacility.setVisibility(View.GONE);


                    if (Constants.isInternetConnected(AddNewContactOption2_3.this)) {
                        showProgressbar(true);

                        // The request uses the row id as it stands, so picking the prompt row
                        // sends 9999 while stateId stays null.
                        inmatesListViewModel.getCorrectionalFacilities(model.getId());
                    } else {
                        Constants.showToast(AddNewContactOption2_3.this, getString(R.string.no_internet));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                spinnerStates.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Steps 2 and 3 and the name fields start hidden; the facility reply shows step 2 and a
     * facility pick shows step 3. Option 2 keeps the layout labels, while option 3 relabels the
     * name and ID fields and shows its extra top section.
     */
    private void initializeViews() {
        linearLayoutStep2.setVisibility(View.GONE);//Don't open unless data has arrived
        linearLayoutStep3.setVisibility(View.GONE);
        linearLayoutRestOfScreen.setVisibility(View.GONE);
        imageViewBack.setImageResource(R.drawable.back_button);

        if (callFromOption2) {
            addedBy = option2;
            toolbarTitle.setText("Adding Contact Yourself");
        } else {
            addedBy = option3;
            textViewFirstNameTitle.setText("First name:");
            textViewMiddleNameTitle.setText("Middle name:");
            textViewLastNameTitle.setText("Last name:");
            textViewInmateIdTitle.setText("Inmate ID:");
            textViewStateSidTitle.setText("SID:");
            linearLayoutTopSection.setVisibility(View.VISIBLE);//Option3
            toolbarTitle.setText("Requesting Help");
        }

        applyFonts();
    }

    /**
     * Applies the shared regular, bold and italic fonts to the screen texts and writes the "Step "
     * prefixes and the step numbers into their separate views.
     */
    private void applyFonts() {
        Utils.setRegularFont(this.textViewStates, this);

        Utils.setRegularFont(this.textViewSearchTitle, this);

        Utils.setRegularFont(this.editTextFacility, this);
        Utils.setRegularFont(this.textViewOption3Note1, this);
        Utils.setRegularFont(this.textViewOption3Note2, this);
        Utils.setRegularFont(this.textViewNote, this);//yellow note info for loved ones
        Utils.setRegularFont(this.textViewYellowNote1, this);
        Utils.setRegularFont(this.textViewYellowNote2, this);

        Utils.setRegularFont(this.textViewFirstNameTitle, this);
        Utils.setRegularFont(this.textViewMiddleNameTitle, this);
        Utils.setRegularFont(this.textViewLastNameTitle, this);
        Utils.setRegularFont(this.textViewInmateIdTitle, this);
        Utils.setRegularFont(this.textViewStateSidTitle, this);

        Utils.setRegularFont(this.editTextFirstName, this);
        Utils.setRegularFont(this.editTextMiddleName, this);
        Utils.setRegularFont(this.editTextLastName, this);
        Utils.setRegularFont(this.editTextInmateId, this);
        Utils.setRegularFont(this.editTextStateSid, this);


        Utils.setRegularFont(this.buttonSubmit, this);

        Utils.setRegularFont(this.textViewGoBack, this);//Go to options
        Utils.setRegularFont(this.textViewAddFacility, this);

        Utils.setRegularBoldFont(this.textViewUpdate, this);//Update

        Utils.setRegularItalicFont(this.textViewStep1, this);
        Utils.setRegularItalicFont(this.textViewStep2, this);
        Utils.setRegularItalicFont(this.textViewStep3, this);
        Utils.setRegularItalicFont(textViewStepCount1, this);
        Utils.setRegularItalicFont(textViewStepCount2, this);
        Utils.setRegularItalicFont(textViewStepCount3, this);

        this.textViewStep1.setText("Step ");
        this.textViewStep2.setText("Step ");
        this.textViewStep3.setText("Step ");

        this.textViewStepCount1.setText("1 ");
        this.textViewStepCount2.setText("2 ");
        this.textViewStepCount3.setText("3 ");

    }

    /**
     * Dispatches clicks by view id. The state row opens the spinner's dropdown through
     * performClick, and the add-facility text starts MissingCorrectionalFacilityActivity for a
     * result under FACILITY_ADDED_CODE.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_layout:
                finish();
                break;

            case R.id.relativelayout_states:
                spinnerStates.setVisibility(View.INVISIBLE);
                spinnerStates.performClick();
                break;
            case R.id.textView_go_to_options:
                finish();
                break;
            case R.id.textView_add_correctional_facility:
                Intent intent = new Intent(AddNewContactOption2_3.this, MissingCorrectionalFacilityActivity.class);
                startActivityForResult(intent, FACILITY_ADDED_CODE);
                break;
            case R.id.button_submit:
                // validations stores the trimmed field values in the member fields that both this
                // call and the search popup's resubmit read.
                if (validations()) {
                    showProgressbar(true);
                    if (mName == null) {
                        mName = "";
                    }

                    // A null stateId is sent as 0. The final argument is 0 here, while the search
                    // results popup resends the same fields with 1.
                    this.addInmateViewModel.addInmateOption2_3(this.userDBData.getToken(), fName, mName, lName, stateId == null ? 0 : stateId, correntionalId, inmateId, addedBy, sid, temp_id, 0);
                }
                break;
        }
    }

    /**
     * Called by the inmate list adapter in the search results popup; the pick is stored for the
     * later success message and a confirmation popup is opened for it.
     */
    @Override
    public void selectedInmate(AddInmateSearchResults model) {
        selectedInmateFromList = model;
        addInmatePopup(model);
    }

    @Override
    public void selectedInmate(SearchInmateContent model) {

    }

    /**
     * Called by FacilitiesListAdapter when a facility row is tapped; recording its id completes
     * step 2, and the selected-facility label, step 3 and the name fields are shown.
     */
    @Override
    public void selectedFacility(FacilityContent model) {
        correntionalId = String.valueOf(model.getId());
        linearLayoutSelectedFacility.setVisibility(View.VISIBLE);
        textViewSelectedFacility.setText(model.getFacilityName());
        linearLayoutStep3.setVisibility(View.VISIBLE);
        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectedFacility(AddFacilitySearchResults model) {

    }

    /**
     * Attaches five lifecycle-bound observers: CMS banner, facilities, states, the option 2/3 add
     * reply and the reply to adding a picked inmate. Every network request made by this activity
     * reports back through one of them.
     */
    private void Observer() {
        //CMS banner content observer
        this.cmsContentViewModel.getCmsResponseObserver().observe(this, cmsContentResponse -> {
            // A null or unsuccessful CMS reply leaves the web view as the layout defines it; only
            // a successful empty content hides it.
            if (cmsContentResponse != null) {
                if (cmsContentResponse.isSuccess()) {
                    String contentToShow = cmsContentResponse.getData().getContent();
                    if (contentToShow == null || contentToShow.isEmpty() || contentToShow.equalsIgnoreCase("")) {
                        webView_welcome.setVisibility(View.GONE);
                    } else {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                }
                                return false;
                            }
                        });

                        WebSettings webSettings = webView_welcome.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);

                        // The HTML is passed base64-encoded with the "base64" encoding argument,
                        // so characters such as '#' or '%' in the content are not read as URL
                        // syntax by loadData.
                        String base64 = Base64.encodeToString(contentToShow.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(base64, "text/html; charset=UTF-8", "base64");
                    }

                }
            }
        });

        // Facilities reply: hides the progress bar, replaces facilitiesList and rebuilds the list.
        // If a facility is already chosen, it highlights that facility and scrolls to it; an empty
        // reply hides step 2 and the list.
        this.inmatesListViewModel.getFacilityResponseObserver().observe(this, facilityContentResponse -> {
            AddNewContactOption2_3.this.showProgressbar(false);
            if (facilityContentResponse != null) {

                if (!facilitiesList.isEmpty()) {
                    facilitiesList.clear();
                }

                facilitiesList = facilityContentResponse.getData();

                if (!facilitiesList.isEmpty()) {//Data is there so show it
                    linearLayoutStep2.setVisibility(View.VISIBLE);
                    recyclerViewFacility.setVisibility(View.VISIBLE);
                    facilitiesAdapter = new FacilitiesListAdapter(AddNewContactOption2_3.this, this.facilitiesList, clickInterface);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(AddNewContactOption2_3.this, LinearLayoutManager.VERTICAL, false);
                    recyclerViewFacility.setLayoutManager(layoutManager);
                    recyclerViewFacility.setAdapter(facilitiesAdapter);

                    // correntionalId is set here only after onActivityResult, because a state pick
                    // clears it before requesting facilities.
                    if (correntionalId != null && !correntionalId.equalsIgnoreCase("")) {
                        int id = Integer.valueOf(correntionalId);
                        //Focus on the selected correctional institution. Answer to step 2
                        facilitiesAdapter.setFacilityId(id);
                        facilitiesAdapter.notifyDataSetChanged();
                        //Scroll to the selected institution
                        int pos = 0;
                        for (int i = 0; i < facilitiesList.size(); i++) {
                            if (id == facilitiesList.get(i).getId()) {
                                pos = i;
                            }
                        }
                        try {
                            int finalPos = pos;
                            // Posting the scroll lets the RecyclerView lay out the newly set
                            // adapter before it moves.
                            recyclerViewFacility.post(new Runnable() {
                                @Override public void run() {
                                    recyclerViewFacility.scrollToPosition(finalPos);
                                }
                            });
                        } catch (Exception e) {
                        }

                    }

                } else {//No data so hide the views
                    linearLayoutStep2.setVisibility(View.GONE);
                    recyclerViewFacility.setVisibility(View.GONE);
                }

            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddNewContactOption2_3.this);
            }
        });

        // States reply: rebuilds statesSpinnerList as the prompt row followed by every returned
        // state, resets the label to the prompt and sets a new spinner adapter. The progress bar
        // is hidden on every reply, including null.
        this.mailingAddressViewModel.getStatesContentResponseObserver().observe(this, statesContentResponse -> {
            if (statesContentResponse != null) {
                if (statesSpinnerList != null && !statesSpinnerList.isEmpty()) {
                    statesSpinnerList.clear();
                }

                ArrayList<StatesContent> statesContentArrayList = new ArrayList<>();
                statesContentArrayList = statesContentResponse.getData();

                if (!statesContentArrayList.isEmpty()) {
                    selectedState = getString(R.string.tap_here_to_select_state);//tap here to select state
                    // The prompt row carries id 9999, which the spinner listener maps back to a
                    // null stateId.
                    statesSpinnerList.add(new CountryStatesSpinnerModel(9999, "" + selectedState, false));

                    for (int i = 0; i < statesContentArrayList.size(); i++) {
                        int id = statesContentArrayList.get(i).getId();
                        String name = statesContentArrayList.get(i).getFullName();
                        statesSpinnerList.add(new CountryStatesSpinnerModel(id, name, false));
                    }

                    textViewStates.setText(selectedState);

                    // Sorting is by full name and skips the prompt entry, so it stays first.
                    Collections.sort(statesSpinnerList.subList(1, statesSpinnerList.size()), new Comparator<CountryStatesSpinnerModel>() {
                        @Override
                        public int compare(CountryStatesSpinnerModel o1, CountryStatesSpinnerModel o2) {
                            return o1.getFullName().compareTo(o2.getFullName());
                        }
                    });
                    customSpinnerStatesAdapter = new CustomSpinner(AddNewContactOption2_3.this, statesSpinnerList);
                    spinnerStates.setAdapter(customSpinnerStatesAdapter);
                }
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddNewContactOption2_3.this);
            }

            showProgressbar(false);
        });

        // Reply to addInmateOption2_3, read as raw JSON. The "success" value is read as a string
        // and passed to Boolean.valueOf, so only "true" in any case counts as success.
        this.addInmateViewModel.getAddInmate2ResponseObserver().observe(this, jsonObjectResponse -> {
            AddNewContactOption2_3.this.showProgressbar(false);

            if (jsonObjectResponse != null) {
                try {
                    String message = jsonObjectResponse.get("message").getAsString();
                    Boolean status = Boolean.valueOf(jsonObjectResponse.get("success").getAsString());

                    // On success the submit button is grayed and made unclickable so the request
                    // can't be sent twice, and the yellow submitted section is shown.
                    if (status) {
                        String name = jsonObjectResponse.get("data").getAsJsonObject().get("first_name").getAsString();
                        buttonSubmit.setBackgroundResource(R.drawable.update_button_gray);
                        buttonSubmit.setClickable(false);
                        relativeLayoutYellowSection.setVisibility(View.VISIBLE);
                    } else {
                        String error = jsonObjectResponse.get("error").getAsString();
                        // "user_inmate_exist" shows the server message and leaves the form as
                        // filled in.
                        if (error.equalsIgnoreCase("user_inmate_exist")) {
                            //stays in the add contact division
                            Constants.generalErrorPopup(getString(R.string.important_note), message, AddNewContactOption2_3.this);
                        } else if (error.equalsIgnoreCase("smart_search")) {
                            JsonArray inmateArray = jsonObjectResponse.getAsJsonArray("data");
                            ArrayList<AddInmateSearchResults> returnedInamateList = new ArrayList<>();
                            for (int i = 0; i < inmateArray.size(); i++) {
                                JsonObject modelObject = inmateArray.get(i).getAsJsonObject();
                                int id = modelObject.get("id").getAsInt();
                                String name = modelObject.get("name").getAsString();
                                String inmateNumber = modelObject.get("inmate_number").getAsString();
                                String stateCode = modelObject.get("state_code").getAsString();
                                String facility_name = modelObject.get("facility_name").getAsString();
                                Integer is_jclub = null;
                                // is_jclub is optional in each candidate; when it is absent or not
                                // a number the exception is swallowed and the value stays null,
                                // which the confirmation popup treats as not contracted.
                                try {
                                    is_jclub = modelObject.get("is_jclub").getAsInt();
                                } catch (Exception e) {

                                }

                                returnedInamateList.add(new AddInmateSearchResults(id, name, inmateNumber, stateCode, facility_name, is_jclub));
                            }
                            searchResultsPopup(AddNewContactOption2_3.this, message, returnedInamateList);
                        }
                    }
                } catch (Exception ex) {
                    // Any missing or mistyped field in the reply ends up here. It is logged and a
                    // general error popup appears.
                    Constants.showLog("addInmateContentResponse_" + ex.getLocalizedMessage());
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddNewContactOption2_3.this);
                }

            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddNewContactOption2_3.this);
            }

        });

        // Reply to addInmate for an inmate picked from the search results. Success shows a
        // non-cancelable confirmation leading to MainActivity, a failure shows the server message
        // or a retry text, and a null reply shows the general error.
        this.addInmateViewModel.getAddInmateResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                AddNewContactOption2_3.this.showProgressbar(false);

                // selectedInmateFromList is set by selectedInmate before the confirm button calls
                // addInmate, but is null when a retained reply reaches a new instance.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    //Show the popup screen
                    String name = selectedInmateFromList != null ? selectedInmateFromList.getName() : "this username";
                    int inmateId = selectedInmateFromList != null ? selectedInmateFromList.getId() : 0;
                    String message = "The selected inmate profile for " + name + " has been added to your contact list in your account. Please go to MANAGE CONTACTS to view status.\nThank you.";
                    inmateAddedPopup("Add Contact Request Confirmation", message, inmateId); //This is the inmate record ID
                } else if (baseResponse != null && !baseResponse.isSuccess()){
                    Constants.generalErrorPopup(getString(R.string.error), (baseResponse.getMessage() == null || baseResponse.getMessage().isEmpty()) ? getString(R.string.try_again) : baseResponse.getMessage(), AddNewContactOption2_3.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddNewContactOption2_3.this);
                }
            }
        });
    }

    /**
     * Shows a non-cancelable message dialog. Its OK button opens MainActivity with "frag_number" 8
     * and the given inmate record id, clearing activities above MainActivity and starting a new
     * task if needed.
     */
    private void inmateAddedPopup(String title, String statement, int inmateID) {
        //Show this popup when inmate has been added.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false); //Optional
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The dialog's current window attributes are copied, then widened to full width and
        // applied after show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView exitHeading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView exitStatement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView okButton = (TextView) dialog.findViewById(R.id.button_ok);

        exitHeading.setText(title);
        exitStatement.setText(statement);

        // Both font assets are loaded before the try block, so only the setTypeface calls are
        // guarded by it.
        Typeface typefaceRegular = Typeface.createFromAsset(this.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typefaceBold = Typeface.createFromAsset(this.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            exitHeading.setTypeface(typefaceRegular);
            exitStatement.setTypeface(typefaceRegular);
            okButton.setTypeface(typefaceBold);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(AddNewContactOption2_3.this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("frag_number", 8);
                bundle.putInt("id", inmateID);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes this
                // screen and the others above it from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * True blocks touch input on the whole window and shows the spinner; false clears both. Each
     * observer that answers a request started with true calls it with false, so the screen becomes
     * usable again after every reply. Exceptions thrown here are swallowed.
     */
    public void showProgressbar(Boolean flag) {
        try {
            if (flag) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Reads and trims every form field into the member fields, then checks them for the current
     * mode and shows a popup for the first failing rule. Returns true only when all checks pass.
     * Middle name, SID and temp ID are never required.
     */
    private Boolean validations() {
        Boolean flag = false;

        fName = editTextFirstName.getText().toString().trim();
        mName = editTextMiddleName.getText().toString().trim();
        lName = editTextLastName.getText().toString().trim();
        inmateId = editTextInmateId.getText().toString().trim();
        sid = editTextStateSid.getText().toString().trim();
        temp_id = editTextTempId.getText().toString().trim();

        // Option 2 checks, in order, state, facility, first name, last name and inmate ID, and
        // stops at the first one missing. For example, a form with a state and names but no
        // facility only reports the facility.
        if (callFromOption2 != null && callFromOption2) {//THIS MEANS THIS COMES FROM OPTION 2

            if (stateId == null) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please select applicable state", this);
                return flag;
            }

            if (correntionalId == null || correntionalId.isEmpty()) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please select applicable correctional facility", this);
                return flag;
            }

            if (fName == null || fName.isEmpty() || fName.length() == 0 || fName.equalsIgnoreCase("")) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct first name for the inmate", this);
                return flag;
            }

            if (lName == null || lName.isEmpty() || lName.length() == 0 || lName.equalsIgnoreCase("")) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct last name for the inmate", this);
                return flag;
            }

            if (inmateId == null || inmateId.isEmpty() || inmateId.length() == 0 || inmateId.equalsIgnoreCase("")) {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid inmate ID for the inmate", this);
                return flag;
            }

        } else {//THIS MEANS IF COMES FROM OPTION 3
            // Option 3 only needs one of first name, last name or inmate ID. A form holding only a
            // SID or a temp ID is rejected.
            if ((fName == null || fName.isEmpty()) && (lName == null || lName.isEmpty()) && (inmateId == null || inmateId.isEmpty())) {//All fields are empty
                Constants.generalErrorPopup(getString(R.string.required_info), "Please fill in at least one field to proceed with your request.", this);
                return flag;
            }
        }

        flag = true;
        return flag;
    }

    /**
     * Lists the candidate inmates returned by a "smart_search" reply in a cancelable dialog.
     * Tapping a row goes through selectedInmate to the confirmation popup. The button resubmits
     * the current form with 1 as the final argument.
     */
    private void searchResultsPopup(Context context, String message, ArrayList<AddInmateSearchResults> searchResultsList) {
        searchResultsDialog = new Dialog(context);
        searchResultsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchResultsDialog.setCancelable(true); //Optional
        searchResultsDialog.setContentView(R.layout.recyclerview_popup);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(searchResultsDialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView textView = (TextView) searchResultsDialog.findViewById(R.id.textView);
        RecyclerView recyclerView = (RecyclerView) searchResultsDialog.findViewById(R.id.recyclerView);
        Button button = (Button) searchResultsDialog.findViewById(R.id.button);

        Typeface typefaceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        textView.setText(message);
        // clickInterface is this activity, so a row tap lands in
        // selectedInmate(AddInmateSearchResults).
        InmateListAdapter adapter = new InmateListAdapter(context, searchResultsList, clickInterface, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        try {
            textView.setTypeface(typefaceBold);
            button.setTypeface(typefaceRegular);
        } catch (Exception e) {

        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchResultsDialog.dismiss();

                // The resubmit reuses the values stored by the last validations call rather than
                // re-reading the fields. It does not show the progress bar, while its reply
                // handler still hides it.
                addInmateViewModel.addInmateOption2_3(userDBData.getToken(), fName, mName, lName, stateId == null ? 0 : stateId, correntionalId, inmateId, addedBy, sid, temp_id, 1);

            }
        });
        searchResultsDialog.show();
        searchResultsDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Loads the saved login record through the Room DAO on a background thread, then requests the
     * states list on the main thread. userDBData supplies the token that every add request sends,
     * so it must be loaded before any submit.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The DAO returns a single record, which is stored in the activity field read by the
            // submit and confirm handlers.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, so it can show the progress bar and start the
            // states request.
            super.onPostExecute(aVoid);

            if (Constants.isInternetConnected(AddNewContactOption2_3.this)) {
                showProgressbar(true);

                mailingAddressViewModel.getStates();
            } else {
                Constants.showToast(AddNewContactOption2_3.this, getString(R.string.no_internet));
            }

        }
    }

    /**
     * Shows a non-cancelable confirmation for one inmate picked from the search results. Cancel
     * only closes it, so the search results stay open. Confirm adds that inmate by its id, and the
     * reply goes to the add-inmate observer.
     */
    private void addInmatePopup(AddInmateSearchResults model) {
        //Show this popup when inmate has been selected.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false); //Optional
        dialog.setContentView(R.layout.inmate_profile_confirm_popup);

        TextView titleView = (TextView) dialog.findViewById(R.id.textView_popup_title);
        TextView note1View = (TextView) dialog.findViewById(R.id.textView_popup_note1);
        TextView firstNameTitleView = (TextView) dialog.findViewById(R.id.textView_first_name_title);
        TextView firstNameView = (TextView) dialog.findViewById(R.id.textView_first_name);
        TextView inmateIdTitleView = (TextView) dialog.findViewById(R.id.textView_inmate_id_title);
        TextView inmateIdView = (TextView) dialog.findViewById(R.id.textView_inmate_id);
        TextView institutionTitleView = (TextView) dialog.findViewById(R.id.textView_correctional_inst_title);
        TextView institutionView = (TextView) dialog.findViewById(R.id.textView_correctional_inst);
        TextView note2View = (TextView) dialog.findViewById(R.id.textView_popup_note2);

        TextView note3TitleView = (TextView) dialog.findViewById(R.id.textView_popup_note3_title);//Note:
        TextView note3View = (TextView) dialog.findViewById(R.id.textView_popup_note3);

        Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
        Button confirmButton = (Button) dialog.findViewById(R.id.button_confirm);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The id is captured into a local so the confirm listener sends the inmate shown in this
        // popup.
        int id = model.getId();
        firstNameView.setText(model.getName());
        inmateIdView.setText(model.getInmateNumber());
        String jclub = "";
        // Only is_jclub equal to 1 appends the contracted label; null or any other value adds
        // nothing.
        if (model.getIs_jclub() != null && model.getIs_jclub() == 1) {
            jclub = ",\n" + getString(R.string.contracted);
        }
        // The facility name, state code and optional label are passed through Html.fromHtml, so
        // any markup they contain is rendered rather than shown as text.
        institutionView.setText(Html.fromHtml(model.getFacilityName() + ", " + model.getStateCode() + Html.fromHtml(jclub)));

        try {

            Utils.setRegularBoldFont(titleView, this);
            Utils.setRegularBoldFont(note1View, this);
            Utils.setRegularBoldFont(firstNameTitleView, this);
            Utils.setRegularBoldFont(inmateIdTitleView, this);
            Utils.setRegularBoldFont(institutionTitleView, this);
            Utils.setRegularItalicFont(note3TitleView, this);

            Utils.setRegularFont(firstNameView, this);
            Utils.setRegularFont(inmateIdView, this);
            Utils.setRegularFont(institutionView, this);
            Utils.setRegularFont(note2View, this);
            Utils.setRegularFont(note3View, this);

            Utils.setRegularFont(cancelButton, this);
            Utils.setRegularFont(confirmButton, this);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the popup stays open and only a toast is shown, so the user
                // can try again.
                if (Constants.isInternetConnected(AddNewContactOption2_3.this)) {
                    if (searchResultsDialog != null && searchResultsDialog.isShowing()) {
                        searchResultsDialog.dismiss();
                    }

                    showProgressbar(true);

                    // The popup is dismissed after the request starts; the progress bar shown
                    // above stays until the add-inmate observer answers.
                    addInmateViewModel.addInmate(userDBData.getToken(), id);
                    dialog.dismiss();
                } else {
                    Constants.showToast(AddNewContactOption2_3.this, getString(R.string.no_internet));
                }
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
