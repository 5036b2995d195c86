/*
 * Drives a screen where the user picks a verified, unreleased contact, draws doodles in a separate
 * activity, and submits the saved drafts for that contact through a terms screen. Loading starts
 * when a background task reads the stored login row, and its result fires the contact, cash and
 * credit requests. Picking a contact then fires a chain of draft images followed by charges, all
 * answered through LiveData observers. Boolean flags record which answers have arrived, so the
 * progress bar and the touch-blocking window flag are cleared only when a group of calls is done.
 * Submitting re-fetches drafts and charges, and the terms screen opens only if the draft count has
 * not changed since it was last recorded.
 */
package com.obvano.obvano.view.fragment.doodle4kids;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridAdapter;
import com.obvano.obvano.adapter.textmessages.ContactsSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.model.Responses.MessageChargesContent;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotos;
import com.obvano.obvano.model.Responses.UserDraftPhotosResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactActivity;
import com.obvano.obvano.view.activity.doodles.DoodleActivity;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;
import com.obvano.obvano.view.fragment.photos.PhotoMessageInterface;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;

import java.util.ArrayList;

/**
 * Hosts the screen and also acts as the click target for its views and as the
 * PhotoMessageInterface callback handed to the draft grid adapter, so deletions from the grid come
 * back through deleteDraftImage. Most state lives in fields shared between the click handlers and
 * the observers registered in Observer.
 */
public class Doodle4KidsFragment extends Fragment implements View.OnClickListener, PhotoMessageInterface {

    @BindView(R.id.relativelayout_existing_contacts)
    RelativeLayout relativeLayoutSpinnerView;
    @BindView(R.id.spinner_existing_contacts)
    Spinner spinnerExistingContacts;
    @BindView(R.id.button_add_new_contact)
    Button buttonAddNewContact;

    @BindView(R.id.button_start_over)
    Button buttonStartOver;
    @BindView(R.id.button_submit_section_submit_button)
    Button buttonSubmit;
    @BindView(R.id.recyclerView_photos_draft)
    RecyclerView recyclerViewPhotodraftGrid;
    @BindView(R.id.textView_draft_saved_automatically)
    TextView draftNote;

    @BindView(R.id.constraintLayout_doodle)
    ConstraintLayout constraintLayout_doodle;

    @BindView(R.id.linearLayout_available_credits_section)
    LinearLayout linearLayoutAvailableCreditsSection;
    @BindView(R.id.textView_submit_section_available_credits_value)
    TextView textViewAvailableCreditsValue;
    @BindView(R.id.linearLayout_submit_screen_doodle_section)
    LinearLayout linearLayoutDoodleSubmitSection;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.textView_submit_section_available_credits_heading)
    TextView textViewAvailableCreditsHeading;
    @BindView(R.id.textView_submit_section_doodle_title)
    TextView textViewDoodleTitle;
    @BindView(R.id.textView_submit_section_doodle_price)
    TextView textViewDoodlePrice;
    @BindView(R.id.textView_submit_section_order_total)
    TextView textViewOrderTotalTitle;
    @BindView(R.id.textView_submit_section_order_total_price)
    TextView textViewOrderTotalPrice;
    @BindView(R.id.textViewDrawingPad)
    TextView textViewDrawingPad;
    @BindView(R.id.textView_existing_contacts)
    TextView textViewExistingContacts;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.textView_select_a_contact)
    TextView textViewSelectAContact;


    /**
     * Set when the user opens the dropdown through the contact row, and consumed by the first
     * selection callback after that; selections that arrive while it is false are ignored.
     */
    private Boolean spinnerClicked = false;
    @BindView(R.id.textView_submit_section_order_details)
    TextView textViewOrderDetails;


    private BaseResponse deleteResponse;
    private UserCreditsResponse userCreditsResponse;
    private UserCashResponse userCashResponse;
    private PhotosGridAdapter draftPhotosGridAdapter;


    @BindView(R.id.textView_step_1)
    TextView textViewStepOne;


    private ContactsSpinnerAdapter contactsSpinnerAdapter = null;
    private PhotoMessageInterface clickInterface;
    /**
     * Counts every onItemSelected callback so the one caused by attaching the adapter can be
     * skipped; it is never reset, so later callbacks, including any from rebuilding the list,
     * depend on spinnerClicked alone to be ignored.
     */
    private int checkSpinner = 0;
    /**
     * Backing list of the spinner adapter: once filled, position 0 is the placeholder entry and
     * the kept contacts follow, so spinner indexes map straight into this list.
     */
    private ArrayList<InmatesListContent> contactList = new ArrayList<>();
    private InmatesListContentResponse response;
    private AppDatabase database;
    private UserDBData userDBData;
    private String selectedContact = "";
    /**
     * Marks results coming back from DoodleActivity in onActivityResult; any result with this code
     * reloads the drafts, whatever its resultCode.
     */
    private final int DOODLE_ACTIVITY_REQUEST_CODE = 999;
    /**
     * Contact that the drafts, charges and terms screen are tied to; it stays null until a contact
     * is picked in the spinner or matched from the fragment arguments.
     */
    private InmatesListContent selectedInmateModel = null;
    /**
     * Fragment arguments; when present, the toolbar shows a back button and the contact whose id
     * matches "inmate_id" is preselected.
     */
    private Bundle bundle;
    MainactivityCallbacks listener;
    private InmatesListViewModel inmatesListViewModel;
    /**
     * inmatesApi, cashApi and creditsApi mark the three start-up answers and together gate both
     * the end of the busy state and opening the spinner; imagesDraftApi and messageChargesApi pair
     * the drafts request with the charges request that follows it.
     */
    private Boolean imagesDraftApi = false, messageChargesApi = false, cashApi = false, creditsApi = false, inmatesApi = false;
    private ArrayList<GridPhotoModel> gridDraftPhotosList = new ArrayList<>();
    private ArrayList<UserDraftPhotos> draftPhotosList = new ArrayList<>();
    private MailingAddressViewModel mailingAddressViewModel;
    MessagesSectionViewModel messagesViewModel;
    MessageChargesContent messageChargesResponse;
    /**
     * Last computed price per doodle and order total, kept for the terms screen extras; both stay
     * at zero until chargesCalculation runs with at least one draft.
     */
    private double total_charges = 0, default_charges = 0;
    /**
     * Credit count that goes with total_charges, also passed on to the terms screen.
     */
    private int total_credit_charges = 0;
    /**
     * Terms text from the CMS answer; it stays empty when that answer fails or carries no content,
     * and is passed to the terms screen as "tnc".
     */
    private String termsAndCond = "";
    private CMSContentViewModel cmsContentViewModel;

    /**
     * True from a submit tap until the next charges answer; it tells the charges observer that
     * this answer should lead to the terms screen.
     */
    private Boolean secondVarification = false;
    boolean isPartnered = false;
    /**
     * Draft count recorded by photosValidCheck, by a failed second check, or by a charges answer
     * outside the submit flow; photosValidCheckSecond compares the freshly loaded count against
     * it.
     */
    int photosCount = 0;
    int maxPhotosLimit = 0;
    /**
     * Set while scanning contacts: from the preselected contact and from every released or
     * unverified entry, so after the loop it holds whichever of those came last.
     */
    private String facilityName = "";

    public Doodle4KidsFragment() {
        // Required empty public constructor
    }

    /**
     * Lets the host inject callbacks before attach; onAttach falls back to the host context only
     * when none was set here.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped view models obtained on create; onViewCreated replaces all four with
        // fragment-scoped instances before any request is made.
        inmatesListViewModel = ViewModelProviders.of(requireActivity()).get(InmatesListViewModel.class);
        messagesViewModel = ViewModelProviders.of(requireActivity()).get(MessagesSectionViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(requireActivity()).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the background load already uses the handle that
        // initializeViews set; this only assigns it again.
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated view fields; every view access below depends on it, so it comes
        // first.
        ButterKnife.bind(this, view);
        clickInterface = this;
        bundle = this.getArguments();
        // Arguments mean the screen was opened for a given contact, so the toolbar menu icon turns
        // into a back button.
        if (bundle != null) {
            if (listener != null)
                listener.changeMenuIconToBackButton(true);
        }

        // These fragment-scoped instances replace the ones from onCreate, and every request and
        // observer in this fragment goes through them.
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews();
        // The login row is read off the main thread, and its onPostExecute starts the contact,
        // cash and credit requests, so userDBData must not be used before then.
        new getUserDBData().execute();
        clickListeners();
        if (Constants.isInternetConnected(getActivity())) {
            // The banner and terms texts are requested only here; offline, this fragment does not
            // request them again.
            cmsContentViewModel.getCMSContent("doodles_screen_banner");
            cmsContentViewModel.getTANDCContent("tos_agreement_content");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
        // Observers are registered in this same main-thread call, so they exist before the
        // database task's onPostExecute can run on the main thread and start the network requests.
        Observer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doodle4_kids, container, false);
    }


    private void applyFont() {
        Utils.setRegularItalicFont(textViewStepOne, getActivity());
        Utils.setRegularItalicFont(textViewSelectAContact, getActivity());
        Utils.setRegularFont(textViewExistingContacts, getActivity());
        Utils.setRegularFont(buttonStartOver, getActivity());
        Utils.setRegularFont(buttonAddNewContact, getActivity());
        Utils.setRegularFont(textViewOrderDetails, getActivity());
        Utils.setRegularFont(textViewDoodleTitle, getActivity());
        Utils.setRegularFont(textViewDoodlePrice, getActivity());
        Utils.setRegularFont(buttonSubmit, getActivity());
        Utils.setRegularFont(draftNote, getActivity());

    }

    /**
     * Must run before the database task starts, because it sets the database handle that
     * doInBackground reads; onActivityCreated comes later.
     */
    private void initializeViews() {
        String screenName = getString(R.string.doodle4kids_screen_title);
        if (listener != null) {
            listener.ChangeToolbarText(screenName);
            listener.showToolbarDoodleImage();
        }
        database = AppDatabase.getAppDatabase(getActivity());
        applyFont();
        linearLayoutDoodleSubmitSection.setVisibility(View.VISIBLE);
    }

    private void clickListeners() {
        relativeLayoutSpinnerView.setOnClickListener(this);
        buttonAddNewContact.setOnClickListener(this);
        buttonStartOver.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        textViewDrawingPad.setOnClickListener(this);
        constraintLayout_doodle.setOnClickListener(this);
        // Only a dropdown the user opened is acted on: picking the placeholder at index 0 hides
        // the order section, while any real contact shows it and loads that contact's drafts.
        spinnerExistingContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                checkSpinner++;
                // the first callback comes from setting the adapter, not from the user
                if (checkSpinner > 1) {

                    if (spinnerClicked) {
                        spinnerClicked = false;
                        // index is a position in contactList, whose entry 0 is the placeholder, so
                        // index 0 means no contact.
                        selectedInmateModel = contactList.get(index);

                        // The display name keeps only the first letter of the middle name,
                        // upper-cased: first name A, middle name bee and last name C give "A B C",
                        // and with no middle name the result is "A C".
                        if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                            String middle = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                            selectedContact = selectedInmateModel.getFirstName() + " " + middle + " " + selectedInmateModel.getLastName();
                        } else {
                            selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                        }
                        textViewExistingContacts.setText(selectedContact);
                        contactsSpinnerAdapter.setSelection(index);
                        contactsSpinnerAdapter.notifyDataSetChanged();
                        // The spinner stays hidden and the contact row shows the chosen name; the
                        // spinner is only made invisible, not gone, while its dropdown is open.
                        spinnerExistingContacts.setVisibility(View.GONE);
                        spinnerExistingContacts.clearFocus();
                        if (index == 0) {
                            buttonStartOver.setVisibility(View.GONE);
                            linearLayoutRestOfScreen.setVisibility(View.GONE);
                        } else {
                            buttonStartOver.setVisibility(View.VISIBLE);
                            linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                            if (Constants.isInternetConnected(getActivity())) {
                                if (listener != null)
                                    listener.showProgressbar(true);
                                // Blocks touches on the whole window while requests run; the catch
                                // absorbs the failure when getActivity returns null, and the
                                // drafts and charges observers clear the flag.
                                try {
                                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                } catch (Exception e) {

                                }
                                // imagesDraftApi marks the drafts request as sent and
                                // messageChargesApi is reset, so the charges observer ends the
                                // busy state only after both have answered.
                                imagesDraftApi = true;
                                messageChargesApi = false;
                                messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                            } else {
                                Constants.showToast(getActivity(), getString(R.string.no_internet));
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                spinnerExistingContacts.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativelayout_existing_contacts:
                // Opens the dropdown only once the adapter exists and all three start-up answers
                // have arrived, which also means userDBData is already loaded; a tap while the
                // dropdown is pending resets the flag instead.
                if (contactsSpinnerAdapter != null && inmatesApi && cashApi && creditsApi && !spinnerClicked) {
                    spinnerClicked = true;
                    spinnerExistingContacts.setVisibility(View.INVISIBLE);
                    spinnerExistingContacts.performClick();
                } else {
                    spinnerClicked = false;
                }

                break;

            case R.id.button_add_new_contact:
                startActivity(new Intent(getActivity(), AddNewContactActivity.class));
                break;

            case R.id.button_start_over:
                // After confirmation, start over clears only the drafts and prices; the chosen
                // contact stays selected.
                confirmationPopup(getString(R.string.confirmation_required), "Are you sure you want to start over?", getActivity());
                break;

            case R.id.constraintLayout_doodle:
            case R.id.textViewDrawingPad:
                // photosValidCheck also records photosCount, which the later submit check compares
                // against.
                if (photosValidCheck()) {

                    GradientDrawable gradientDrawable = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.unselectedbox);
                    gradientDrawable.setStroke(1, Color.DKGRAY);
                    gradientDrawable.setColor(Color.WHITE);

                    // Remaining room for new doodles: a maximum of 5 with 2 drafts gives 3.
                    // photosValidCheck has just returned true, so messageChargesResponse is set
                    // and the result is at least 1.
                    int newLimit = 0;
                    if (gridDraftPhotosList != null && !gridDraftPhotosList.isEmpty()) {
                        newLimit = messageChargesResponse.getMaxPhotos() - gridDraftPhotosList.size();
                    } else {
                        newLimit = messageChargesResponse.getMaxPhotos();
                    }
                    // DoodleActivity gets the contact id and that remaining limit; whatever it
                    // returns, onActivityResult reloads the drafts.
                    Intent intent = new Intent(getActivity(), DoodleActivity.class);
                    intent.putExtra("inmateId", selectedInmateModel.getInmateId());
                    intent.putExtra("limit", newLimit);
                    startActivityForResult(intent, DOODLE_ACTIVITY_REQUEST_CODE);
                }


                break;


            case R.id.button_submit_section_submit_button:

                // Submit does not open the terms screen directly: it sets secondVarification and
                // refetches the drafts, the drafts answer requests charges, and the charges
                // observer decides.
                if (gridDraftPhotosList.size() > 0) {
                    if (Constants.isInternetConnected(getActivity())) {
                        // Set before the drafts request so the charges answer at the end of the
                        // chain opens the terms screen.
                        secondVarification = true;
                        if (listener != null)
                            listener.showProgressbar(true);
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                        imagesDraftApi = true;
                        messageChargesApi = false;
                        messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                } else {
                    // With no drafts the user is told a doodle is required and nothing is
                    // requested.
                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.required_doodle_message), getActivity());
                }

                break;


            default:
                break;
        }
    }

    /**
     * Allows another doodle only while the draft count is below the maximum from the last charges
     * answer, and stores that count in photosCount. Without charges data the maximum is 0, so the
     * check fails and the popup names a maximum of 0; with a maximum of 5, counts 0 to 4 pass and
     * 5 shows the popup.
     */
    public boolean photosValidCheck() {
        photosCount = gridDraftPhotosList.size();
        int maxPhotos = messageChargesResponse != null ? messageChargesResponse.getMaxPhotos() : 0;

        boolean isValid = false;
        if (photosCount < maxPhotos) {
            isValid = true;
        } else {
            String message = "You can send maximum of " + maxPhotos + " doodles in this order.";
            Constants.generalErrorPopup(getString(R.string.attention), message, getActivity());
        }
        return isValid;
    }

    /**
     * Passes only when the freshly loaded draft count equals photosCount. On a mismatch it stores
     * the new count, so the next submit passes unless the drafts change again; for example, 3
     * recorded and 4 loaded shows the popup and records 4.
     */
    public boolean photosValidCheckSecond() {

        int newPhotosCount = gridDraftPhotosList.size();

        messageChargesResponse.getMaxPhotos();
        boolean isValid = false;
        if (newPhotosCount == photosCount) {
            isValid = true;
        } else {
            photosCount = newPhotosCount;
            Constants.generalErrorPopup(getString(R.string.attention), "Please re-check your doodles.", getActivity());
        }
        return isValid;
    }


    /**
     * Registers every LiveData observer with the view lifecycle owner, so they stop when the view
     * is destroyed and are added again for each new view. Most observers handle success, a failed
     * answer with its own message, and a null answer with a generic retry popup.
     */
    private void Observer() {
        cmsContentViewModel.getTncResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse TncResponse) {
                // Keeps the terms text only when it is non-empty; an empty success leaves the
                // previous value in place.
                if (TncResponse != null && TncResponse.isSuccess()) {
                    String tnc = TncResponse.getData().getContent();
                    if (tnc != null && !tnc.isEmpty() && !tnc.equalsIgnoreCase("")) {
                        termsAndCond = tnc;
                    }
                } else if (TncResponse != null && !TncResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = TncResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse CMSResponse) {
                // A failed or null banner answer changes nothing here, while the other observers
                // show a popup.
                if (CMSResponse != null && CMSResponse.isSuccess()) {

                    String initialData = CMSResponse.getData().getContent();
                    if (initialData != null && !initialData.isEmpty() && !initialData.equalsIgnoreCase("")) {

                        webView_welcome.setWebViewClient(new WebViewClient() {
                            // http and https links open outside the WebView through ACTION_VIEW;
                            // returning false for other schemes lets the WebView load them itself.
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // to set links clickable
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
                        // The HTML is passed base64-encoded so characters such as # and % in the
                        // markup are not read as URL syntax by loadData; getBytes uses the
                        // platform default charset, which is UTF-8 on Android and matches the
                        // declared charset.
                        String customHtmlContent = android.util.Base64.encodeToString(initialData.getBytes(), android.util.Base64.DEFAULT);
                        webView_welcome.loadData(customHtmlContent, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }

                }
            }
        });

        inmatesListViewModel.getInmatesListContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<InmatesListContentResponse>() {
            @Override
            public void onChanged(InmatesListContentResponse inmatesListContentResponse) {
                // This answer and the cash and credit answers can arrive in any order; whichever
                // arrives last finds all three flags set and ends the busy state.
                inmatesApi = true;
                if (inmatesApi && cashApi && creditsApi) {
                    if (listener != null)
                        listener.showProgressbar(false);
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }

                response = inmatesListContentResponse;
                // Starts as the placeholder text and is replaced only if a contact matching the
                // arguments is found.
                selectedContact = getString(R.string.existing_contacts);
                int indexTobeSelected = 0;
                ArrayList<InmatesListContent> newContactList = new ArrayList<>();
                ArrayList<InmatesListContent> contactList_released = new ArrayList<>();
                ArrayList<InmatesListContent> contactList_verified = new ArrayList<>();
                // Bundle.getInt returns 0 for a missing key, so with arguments present inmate_id
                // is never null; it stays null only when there are no arguments.
                Integer inmate_id = null;
                if (bundle != null)
                    inmate_id = bundle.getInt("inmate_id");

                if (response != null && response.isSuccess()) {
                    ArrayList<InmatesListContent> tmpList = response.getData();
                    // Only verified (1) and not released (0) contacts go into newContactList.
                    // Released and unverified entries go into their own lists, which do not reach
                    // the spinner, and facilityName is overwritten along the way.
                    for (int counter = 0; counter < tmpList.size(); counter++) {
                        if (tmpList.get(counter).getVerified() == 1) {
                            if (tmpList.get(counter).getIsReleased() == 0) {
                                newContactList.add(tmpList.get(counter));
                                // inmate_id is an Integer and is unboxed for this comparison, so
                                // the ids compare by value.
                                if (inmate_id != null && inmate_id == tmpList.get(counter).getInmateId()) {
                                    // Taken after the add, the size is the contact's position in
                                    // the final list, because the placeholder sits at 0; the third
                                    // kept contact gets index 3.
                                    indexTobeSelected = newContactList.size();
                                    selectedInmateModel = tmpList.get(counter);
                                    if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                                        String middle = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                                        selectedContact = selectedInmateModel.getFirstName() + " " + middle + " " + selectedInmateModel.getLastName();
                                        facilityName = selectedInmateModel.getFacilityName();
                                    } else {
                                        selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                                        facilityName = selectedInmateModel.getFacilityName();
                                    }
                                }
                            } else {
                                facilityName = tmpList.get(counter).getFacilityName();
                                contactList_released.add(tmpList.get(counter));
                            }
                        } else {
                            facilityName = tmpList.get(counter).getFacilityName();
                            contactList_verified.add(tmpList.get(counter));
                        }
                    }
                    ArrayList<InmatesListContent> finalList = new ArrayList<>();
                    // Placeholder row at index 0 that carries the existing-contacts text;
                    // selecting it means no contact.
                    finalList.add(new InmatesListContent(9999, getString(R.string.existing_contacts), "", "", 0, "", 1));
                    finalList.addAll(newContactList);
                    contactList.clear();
                    contactList.addAll(finalList);
                    textViewExistingContacts.setText(selectedContact);
                    // The adapter receives the index to highlight; setAdapter then fires the first
                    // selection callback, which checkSpinner skips.
                    contactsSpinnerAdapter = new ContactsSpinnerAdapter(getActivity(), contactList, indexTobeSelected);
                    spinnerExistingContacts.setAdapter(contactsSpinnerAdapter);
                    // With arguments, the order section opens at once and, if a contact matched,
                    // its drafts load as if it had been picked. No match leaves
                    // selectedInmateModel null, and the no-internet toast shows because both
                    // conditions share one else.
                    if (bundle != null) {
                        contactsSpinnerAdapter.setSelection(indexTobeSelected);
                        contactsSpinnerAdapter.notifyDataSetChanged();
                        buttonStartOver.setVisibility(View.VISIBLE);
                        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                        if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {
                            if (listener != null)
                                listener.showProgressbar(true);
                            try {
                                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception e) {

                            }
                            imagesDraftApi = true;
                            messageChargesApi = false;
                            messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                        } else {
                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    }
                } else if (response != null && !response.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = response.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCashResponse>() {
            @Override
            public void onChanged(UserCashResponse cashResponse) {
                // Cash data is only stored for the terms screen; a successful answer shows nothing
                // here.
                userCashResponse = cashResponse;
                cashApi = true;
                if (inmatesApi && cashApi && creditsApi) {
                    if (listener != null)
                        listener.showProgressbar(false);

                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }
                if (userCashResponse != null && userCashResponse.isSuccess()) {

                } else if (userCashResponse != null && !userCashResponse.isSuccess()) {
                    // A failed cash answer shows the generic retry popup and does not use the
                    // server message.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCreditsResponse>() {
            @Override
            public void onChanged(UserCreditsResponse creditsResponse) {
                userCreditsResponse = creditsResponse;
                creditsApi = true;
                if (inmatesApi && cashApi && creditsApi) {
                    if (listener != null)
                        listener.showProgressbar(false);

                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }
                if (userCreditsResponse != null && userCreditsResponse.isSuccess()) {
                    userCreditsResponse.getData().getDoodle4KidsCredits();
                    userCreditsResponse.getData().getPhotoCredits();
                    userCreditsResponse.getData().getTextCardCredits();
                    userCreditsResponse.getData().getTextMessageCredits();
                    userCreditsResponse.getData().getUniversalCredits();
                    // Only universal credits are displayed; chargesCalculation reads the same
                    // value for contacts whose prices include credits.
                    textViewAvailableCreditsValue.setText(userCreditsResponse.getData().getUniversalCredits() + "");
                } else if (userCreditsResponse != null && !userCreditsResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = userCreditsResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });


        messagesViewModel.getMessageChargesResponseObserver().observe(getViewLifecycleOwner(), new Observer<MessageChargesContentResponse>() {
            @Override
            public void onChanged(MessageChargesContentResponse messageChargesResponse) {
                // Together with imagesDraftApi, this ends the busy state that began with the
                // drafts-then-charges chain.
                messageChargesApi = true;
                if (messageChargesApi && imagesDraftApi) {
                    if (listener != null)
                        listener.showProgressbar(false);
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }
                // Inside this method the parameter shadows the field: messageChargesResponse is
                // the wrapper, and Doodle4KidsFragment.this.messageChargesResponse holds its data,
                // which photosValidCheck and chargesCalculation read. A null answer makes the
                // field null.
                Doodle4KidsFragment.this.messageChargesResponse = messageChargesResponse == null ? null : messageChargesResponse.getData();
                if (messageChargesResponse != null && messageChargesResponse.isSuccess()) {
                    isPartnered = messageChargesResponse.getData().isPartnered();
                    // Prices reset to $0.00 first; chargesCalculation overwrites them only when
                    // drafts exist.
                    textViewDoodlePrice.setText("$0.00");
                    textViewOrderTotalPrice.setText("$0.00");
                    // The credits row shows only for contacts flagged by isIsJclubFacilityInmate,
                    // the same flag that makes chargesCalculation add credits to the price text.
                    if (messageChargesResponse.getData().isIsJclubFacilityInmate()) {
                        linearLayoutAvailableCreditsSection.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutAvailableCreditsSection.setVisibility(View.GONE);
                    }
                    chargesCalculation();

                } else if (messageChargesResponse != null && !messageChargesResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = messageChargesResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
                // Submit flow, second step. The submit button set secondVarification and refetched
                // the drafts, and the drafts response then requested these charges. The terms
                // screen opens only if the draft count still equals the photosCount last recorded.
                // When the counts differ, photosValidCheckSecond stores the new count and shows a
                // popup, and the flag is cleared, so the user submits again.
                // The && short-circuits, so without the flag the count is not compared. A failed
                // charges answer leaves no charges, so the terms screen does not open then.
                if (secondVarification && Doodle4KidsFragment.this.messageChargesResponse != null && photosValidCheckSecond()) {
                    secondVarification = false;
                    // For flagged contacts the terms screen needs credit data; if it has not
                    // arrived, a retry popup shows and credits are requested again, and the user
                    // must submit again because the flag is already cleared.
                    if (Doodle4KidsFragment.this.messageChargesResponse.isIsJclubFacilityInmate() && (userCreditsResponse == null || userCreditsResponse.getData() == null)) {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        mailingAddressViewModel.getUserCredits("" + userDBData.getId(), userDBData.getToken());
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                    // This local bundle shadows the arguments field; it carries the message type,
                    // contact, user, cash, credits, totals and terms text to the terms screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("message_type", "doodle4_kids");
                    bundle.putBoolean("is_partnered", isPartnered);
                    bundle.putString("facilityName", selectedInmateModel.getFacilityName());
                    bundle.putSerializable("inmate_data", selectedInmateModel);
                    bundle.putSerializable("user_data", userDBData);
                    bundle.putSerializable("cash_data", userCashResponse != null ? userCashResponse.getData() : null);
                    bundle.putSerializable("credits_data", userCreditsResponse != null ? userCreditsResponse.getData() : null);
                    bundle.putDouble("total_amount", total_charges);
                    bundle.putDouble("default_amount", default_charges);
                    bundle.putInt("total_credit_charges", total_credit_charges);
                    bundle.putString("tnc", termsAndCond);
                    bundle.putBoolean("is_jclub", messageChargesResponse.getData().isIsJclubFacilityInmate());
                    bundle.putString("text_message", "");
                    intent.putExtras(bundle);
                    // The host starts the activity, so with no listener nothing opens.
                    if (listener != null)
                        listener.openActivityFromMain(intent);
                } else {
                    // Outside the submit flow this keeps photosCount equal to the drafts just
                    // loaded, so a later submit compares its reload against the count the user
                    // last saw.
                    photosCount = gridDraftPhotosList.size();
                    secondVarification = false;
                }

            }
        });


        messagesViewModel.getDraftImageResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserDraftPhotosResponse>() {
            @Override
            public void onChanged(UserDraftPhotosResponse userDraftPhotosResponse) {
                // The busy state ends here even though a charges request may follow; on success it
                // is set again below.
                if (listener != null)
                    listener.showProgressbar(false);
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                // The grid list is rebuilt from scratch on every answer, so after a failed answer
                // it stays empty.
                if (!gridDraftPhotosList.isEmpty()) {
                    gridDraftPhotosList.clear();
                }
                draftPhotosList = userDraftPhotosResponse == null ? null : userDraftPhotosResponse.getData();
                if (userDraftPhotosResponse != null && userDraftPhotosResponse.isSuccess()) {

                    // With no drafts the grid is hidden, and the charges request below still
                    // resets the prices.
                    if (draftPhotosList == null || draftPhotosList.isEmpty() || draftPhotosList.size() == 0) {
                        recyclerViewPhotodraftGrid.setVisibility(View.GONE);
                    } else {
                        for (int counter = 0; counter < draftPhotosList.size(); counter++) {
                            // Both id arguments take the draft id; getImageId on these models
                            // supplies the id that deletions send.
                            gridDraftPhotosList.add(new GridPhotoModel(draftPhotosList.get(counter).getId(), draftPhotosList.get(counter).getId(),
                                    draftPhotosList.get(counter).getThumnail_image(), ""));
                        }
                        recyclerViewPhotodraftGrid.setVisibility(View.VISIBLE);
                        draftPhotosGridAdapter = new PhotosGridAdapter(getActivity(), gridDraftPhotosList);
                        draftPhotosGridAdapter.setClickInterface(clickInterface);
                        // Four columns; a new adapter is built on each answer, always over the
                        // same gridDraftPhotosList.
                        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
                        recyclerViewPhotodraftGrid.setLayoutManager(layoutManager);
                        recyclerViewPhotodraftGrid.setAdapter(draftPhotosGridAdapter);
                    }
                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null)
                            listener.showProgressbar(true);
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                        // Charges are requested only after the drafts load, because
                        // chargesCalculation prices the current draft count.
                        messagesViewModel.getMessageCharges(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }

                } else if (userDraftPhotosResponse != null && !userDraftPhotosResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = userDraftPhotosResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });


        // A failed silent delete is reported, and the drafts are then reloaded from the server.
        messagesViewModel.getDeleteDraftImageSilentlyResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                deleteResponse = baseResponse;
                if (deleteResponse != null && deleteResponse.isSuccess()) {

                } else if (deleteResponse != null && !deleteResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = deleteResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());

                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
                if ((deleteResponse == null || !deleteResponse.isSuccess()) && selectedInmateModel != null && Constants.isInternetConnected(getActivity())) {
                    messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                }
            }
        });

        messagesViewModel.getDeleteDraftImageResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (listener != null)
                    listener.showProgressbar(false);
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                deleteResponse = baseResponse;
                // A successful delete reloads the drafts, which in turn refetch the charges, so
                // the totals and the remaining doodle limit follow the new count.
                if (deleteResponse != null && deleteResponse.isSuccess()) {
                    if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {
                        if (listener != null)
                            listener.showProgressbar(true);
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                        messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }

                } else if (deleteResponse != null && !deleteResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = deleteResponse.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getActivity());

                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });
    }

    @Override
    public void selectedTextCard(int position) {

    }

    @Override
    public void selectedTextCard(int textCardId, int position) {

    }

    @Override
    public void deleteDraftImage(int imageId) {
        if (Constants.isInternetConnected(getActivity())) {
            confirmationDeleteDraftPopup(getString(R.string.confirmation_required),
                    "This action will remove saved draft doodle for this letter. Please confirm if you want to remove this draft doodle." +
                            "", getActivity(), imageId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DOODLE_ACTIVITY_REQUEST_CODE) {
            if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {
                if (listener != null)
                    listener.showProgressbar(true);
                try {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                messagesViewModel.getDraftImages(userDBData.getToken(), "doodle4_kids", userDBData.getId(), selectedInmateModel.getInmateId());
            } else {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }

    /**
     * Prices the order from the last charges data and the number of drafts, and stores
     * default_charges, total_charges and total_credit_charges for the terms screen. Each draft
     * costs the default charge and one credit: a default of 1.50 with 3 drafts gives 4.50, and
     * 4.50 / 1.50 = 3.0 rounds up to 3 credits. A zero default gives 0.0 / 0.0, which is NaN, and
     * the int cast turns that into 0 credits. With no drafts the stored values stay unchanged and
     * only the labels reset.
     */
    public void chargesCalculation() {
        int photosCount = gridDraftPhotosList.size();
        Double defaultPrice = Double.valueOf(messageChargesResponse.getDefaultCharges());
        if (gridDraftPhotosList.size() > 0) {
            textViewDoodlePrice.setText("$" + messageChargesResponse.getDefaultCharges());
            textViewOrderTotalPrice.setText("$" + messageChargesResponse.getDefaultCharges());
            if (messageChargesResponse.isIsJclubFacilityInmate()) {
                Integer availableCredits = 0;
                if (userCreditsResponse != null && userCreditsResponse.getData() != null) {
                    availableCredits = userCreditsResponse.getData().getUniversalCredits();
                }
                // The credits shown fall back to 0 when the credits answer is missing.
                textViewAvailableCreditsValue.setText(String.valueOf(availableCredits));

                Double totalAmount = 0.0;
                if (photosCount > 0) {
                    totalAmount = defaultPrice * photosCount;
                } else {
                    totalAmount = defaultPrice;
                }
                Double decimalCharges = totalAmount / defaultPrice;
                int photoCredits = (int) Math.ceil(decimalCharges);

                default_charges = defaultPrice;
                total_charges = totalAmount;
                total_credit_charges = photoCredits;

                // Contacts whose prices include credits see the dollar total with its credit
                // count, formatted to two decimals, for example "$4.50 (3 Credits)".
                textViewDoodlePrice.setText("$" + String.format("%.2f", totalAmount) + " (" + photoCredits + " Credits)");
                textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalAmount) + " (" + photoCredits + " Credits)");
            } else {
                Double totalAmount = 0.0;
                if (photosCount > 0) {
                    totalAmount = defaultPrice * photosCount;
                } else {
                    totalAmount = defaultPrice;
                }
                Double decimalCharges = totalAmount / defaultPrice;
                int photoCredits = (int) Math.ceil(decimalCharges);

                default_charges = defaultPrice;
                total_charges = totalAmount;
                total_credit_charges = photoCredits;

                // Other contacts see only the dollar amount, but the credit count is still stored.
                textViewDoodlePrice.setText("$" + String.format("%.2f", totalAmount));
                textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalAmount));
            }

        } else {
            textViewDoodlePrice.setText("$0.00");
            textViewOrderTotalPrice.setText("$0.00");
        }
    }

    /**
     * Builds the start-over dialog from the shared popup layout; it cannot be cancelled by back or
     * outside taps, so the user must choose a button.
     */
    private void confirmationPopup(String heading, String mesage, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // set width for dialog

        TextView textViewheading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textViewMessage = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonCancel = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.button_ok);
        buttonCancel.setVisibility(View.VISIBLE);
        textViewheading.setText(heading);
        textViewMessage.setText(mesage);

        // The fonts load outside the try, so only applying them is guarded; a failure while
        // applying them is logged and the dialog still shows.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            textViewheading.setTypeface(font);
            textViewMessage.setTypeface(font);
            buttonOk.setTypeface(fontBold);
            buttonCancel.setTypeface(font);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline with drafts, nothing is cleared, so local and server drafts stay in
                // step; offline with no drafts, only the prices reset.
                if (!gridDraftPhotosList.isEmpty() && !Constants.isInternetConnected(getActivity())) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                    dialog.dismiss();
                    return;
                }
                textViewDoodlePrice.setText("$0.00");
                textViewOrderTotalPrice.setText("$0.00");
                // Each draft is deleted on the server without waiting for the answers. The local
                // list is cleared at once, and the silent-delete observer reports failures and
                // reloads the drafts. While offline the drafts are kept and nothing is cleared.
                if (!gridDraftPhotosList.isEmpty()) {
                    for (int counter = 0; counter < gridDraftPhotosList.size(); counter++) {
                        if (Constants.isInternetConnected(getActivity())) {
                            messagesViewModel.deletedraftImageSilently(userDBData.getToken(), gridDraftPhotosList.get(counter).getImageId());
                        }
                    }
                    gridDraftPhotosList.clear();
                    // draftPhotosGridAdapter exists here because the list gains entries only in
                    // the drafts observer, which builds the adapter in the same pass.
                    draftPhotosGridAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setAttributes(lp);

    }


    /**
     * Same dialog as start over, but OK deletes one draft through the non-silent delete, whose
     * observer clears the busy state and reloads the drafts; image_id is the draft id passed in
     * from the grid.
     */
    private void confirmationDeleteDraftPopup(String heading, String mesage, Context context, int image_id) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // set width for dialog

        TextView textViewheading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textViewMessage = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonCancel = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.button_ok);
        buttonCancel.setVisibility(View.VISIBLE);
        textViewheading.setText(heading);
        textViewMessage.setText(mesage);

        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            textViewheading.setTypeface(font);
            textViewMessage.setTypeface(font);
            buttonOk.setTypeface(fontBold);
            buttonCancel.setTypeface(font);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touches stay blocked until the delete observer answers.
                if (listener != null)
                    listener.showProgressbar(true);
                try {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                messagesViewModel.deletedraftImage(userDBData.getToken(), image_id);
                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Callbacks come from the host activity unless setListener supplied them; the host must
        // implement MainactivityCallbacks, or this cast throws ClassCastException.
        if (listener == null)
            listener = (MainactivityCallbacks) context;
    }


    /**
     * Reads the stored login row off the main thread, then starts the start-up requests from
     * onPostExecute, which runs on the main thread.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Every later request takes its user id and token from this row.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (Constants.isInternetConnected(getActivity())) {
                if (listener != null)
                    listener.showProgressbar(true);
                try {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                // The flags are reset before the three requests so the busy state ends only when
                // all three observers have answered again.
                inmatesApi = false;
                cashApi = false;
                creditsApi = false;
                inmatesListViewModel.getInmatesList("" + userDBData.getId(), userDBData.getToken());
                mailingAddressViewModel.getUserCash("" + userDBData.getId(), userDBData.getToken());
                mailingAddressViewModel.getUserCredits("" + userDBData.getId(), userDBData.getToken());
            } else if (isAdded()) {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }
}
