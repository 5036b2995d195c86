/*
 * Runs the photo-message screen. The user picks a verified contact, adds draft photos from the
 * gallery, the camera or the user's album, and may type a formatted text note. Each picked photo
 * is cropped, scaled and uploaded to the server as a draft, while the text is kept as a local
 * database draft that is saved one second after typing stops. Startup runs getUserDBData, which
 * loads the login record and then fires four requests (contacts, album, cash, credits); the
 * matching observers set four flags that unlock the contact dropdown. Picking a contact requests
 * draft photos, whose observer requests charges, whose observer recalculates prices. Submit walks
 * that same chain with secondVerification set, so the charges observer re-checks photo count and
 * text limits before opening TermsAndConditionsActivity. Before each request the progress bar is
 * shown and touches are blocked with FLAG_NOT_TOUCHABLE, and the observers lift both.
 */
package com.obvano.obvano.view.fragment.photos;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridAdapter;
import com.obvano.obvano.adapter.textmessages.ContactsSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.MessageDraftData;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.ColorPickerModel;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.model.Responses.MessageChargesContent;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.SavedDraftPhotos;
import com.obvano.obvano.model.Responses.SavedDraftPhotosResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotos;
import com.obvano.obvano.model.Responses.UserDraftPhotosResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.FontAwesome;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactActivity;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;
import com.obvano.obvano.network.RetrofitClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Handles clicks for its own views through onClick, and receives grid-adapter callbacks as a
 * PhotoMessageInterface: initializeViews stores this as clickInterface, and the draft-photo
 * observer hands that to each new PhotosGridAdapter, so deleteDraftImage calls come back here.
 */
public class PhotosFragment extends Fragment implements View.OnClickListener, PhotoMessageInterface {

    /**
     * ButterKnife fills all the bound views in onViewCreated, so they are null before the view
     * exists and must not be touched from onCreate or onActivityCreated.
     */
    @BindView(R.id.textView_existing_contacts)
    TextView textViewExistingContacts;
    @BindView(R.id.select_photo_from_phone)
    LinearLayout selectFromPhone;
    @BindView(R.id.take_camera_photo)
    LinearLayout takeCameraPhoto;
    @BindView(R.id.choose_from_tb_photo_album)
    LinearLayout tBPhotoAlbum;
    @BindView(R.id.recyclerView_photos_draft)
    RecyclerView recyclerViewPhotodraftGrid;
    @BindView(R.id.editTextTextMultiLine)
    EditText editor;
    @BindView(R.id.textView_draft_saved_automatically)
    TextView draftNote;
    @BindView(R.id.relativelayout_existing_contacts)
    RelativeLayout relativeLayoutSpinnerView;
    @BindView(R.id.spinner_existing_contacts)
    Spinner spinnerExistingContacts;
    @BindView(R.id.button_add_new_contact)
    Button buttonAddNewContact;
    @BindView(R.id.button_start_over)
    Button buttonStartOver;
    @BindView(R.id.textView_step_1)
    TextView textViewStepOne;
    @BindView(R.id.textView_select_a_contact)
    TextView textViewSelectAContact;
    @BindView(R.id.textView_remaining_characters_heading)
    TextView textViewRemainingCharsHeading;
    @BindView(R.id.textView_remaining_characters_count)
    TextView textViewRemainingCharsCount;
    @BindView(R.id.textView_photos_step)
    TextView textViewPhotStep;
    @BindView(R.id.textView_photos_step_count)
    TextView textViewPhotStepCount;
    @BindView(R.id.textView_add_your_photo_prompt)
    TextView textViewAddPhotoPrompt;
    @BindView(R.id.textView_photo_section_note)
    TextView textViewPhotosSectionNote;
    @BindView(R.id.textView_text_letter_step_count)
    TextView textViewTextLetterStepCount;
    @BindView(R.id.textView_text_letter_step)
    TextView textViewTextLetterStep;
    @BindView(R.id.textView_type_your_msg_prompt)
    TextView textViewTypeYourMsg;
    @BindView(R.id.textView_text_letter_note)
    TextView textViewTextLetterNote;
    @BindView(R.id.action_bold)
    FontAwesome textViewBold;
    @BindView(R.id.action_italic)
    FontAwesome textViewItalic;
    @BindView(R.id.action_underline)
    FontAwesome textViewUnderline;
    @BindView(R.id.action_txt_color)
    TextView textViewActionTextColor;
    @BindView(R.id.action_bg_color)
    TextView textViewActionBgColor;
    @BindView(R.id.button_submit_section_submit_button)
    Button buttonSubmit;
    @BindView(R.id.textView_submit_section_order_details)
    TextView textViewOrderDetails;
    @BindView(R.id.textView_submit_section_available_credits_heading)
    TextView textViewAvailableCreditsHeading;
    @BindView(R.id.textView_submit_section_available_credits_value)
    TextView textViewAvailableCreditsValue;
    @BindView(R.id.linearLayout_available_credits_section)
    LinearLayout linearLayoutAvailableCreditsSection;
    @BindView(R.id.linearLayout_submit_screen_text_letter_section)
    LinearLayout linearLayoutTextLetterSubmitSection;
    @BindView(R.id.textView_submit_section_text_letter_title)
    TextView textViewTextLetterTitle;
    @BindView(R.id.textView_submit_section_text_letter_price)
    TextView textViewTextLetterPrice;
    @BindView(R.id.linearLayout_submit_screen_photo_message_section)
    LinearLayout linearLayoutPhotoChargesSubmitSection;
    @BindView(R.id.textView_submit_section_photo_message_title)
    TextView textViewPhotoChargesTitle;
    @BindView(R.id.textView_submit_section_photo_message_price)
    TextView textViewPhotoChargesPrice;
    @BindView(R.id.linearLayout_submit_screen_add_photo_message_section)
    LinearLayout linearLayoutAddPhotoChargesSubmitSection;
    @BindView(R.id.textView_submit_section_add_photo_message_title)
    TextView textViewAddPhotoChargesTitle;
    @BindView(R.id.textView_submit_section_add_photo_message_price)
    TextView textViewAddPhotoChargesPrice;
    @BindView(R.id.textView_submit_section_order_total)
    TextView textViewOrderTotalTitle;
    @BindView(R.id.textView_submit_section_order_total_price)
    TextView textViewOrderTotalPrice;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    //view model of inmates
    private InmatesListViewModel inmatesListViewModel;
    //response of inmates
    private InmatesListContentResponse response;
    /**
     * Last cash reply, stored even when it failed. Submit stops with a try-again popup while this
     * or userCreditsResponse is null, because getData() of both goes into the bundle.
     */
    private UserCashResponse userCashResponse;
    /**
     * Last credits reply, stored whatever its outcome. Its universal credit count is shown in the
     * available-credits row.
     */
    private UserCreditsResponse userCreditsResponse;

    /**
     * Charge settings for the selected contact, set only by the charges observer. Until then
     * photosValidCheck throws inside its try and returns false without a popup, so the three
     * photo-source buttons do nothing, and getTextCount shows no counter.
     */
    MessageChargesContent messageChargesResponse;

    SavedDraftPhotos saveDraftPhotosResponse;

    /**
     * Copied from the charges reply and put in the submit bundle only when a text message is
     * present.
     */
    boolean isPartnered = false;

    //listener
    MainactivityCallbacks listener;
    //constatnts
    private static final int GET_FROM_GALLERY = 2;
    /**
     * Request codes dispatched in onActivityResult. They sit alongside
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and the 101 used for the settings screen, which
     * has no branch there.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int GET_FROM_ALBUM = 3;

    private SharedPrefs sharedPrefs;


    /**
     * Created by the contacts observer. While it is null the contact area click is ignored.
     */
    private ContactsSpinnerAdapter contactsSpinnerAdapter = null;
    //model to check the spinner oncreate of data binding so it wont move to letter screen without user touch
    private int checkSpinner = 0;

    //list for inamtes in spinner
    private ArrayList<InmatesListContent> contactList = new ArrayList<>();

    //selected contact
    private String selectedContact = "";

    //view model of user
    UserDataViewModel userDataViewModel;
    //userDbData
    private UserDBData userDBData;
    //model for inmate
    private InmatesListContent selectedInmateModel = null;

    /**
     * Rebuilt each time the draft-photo list arrives. Start over calls notifyDataSetChanged on the
     * current instance after clearing the shared list.
     */
    private PhotosGridAdapter photosGridAdapter;

    /**
     * Mirrors the server's draft photos for the selected contact and is refilled on every draft
     * reply. Its size drives the photo limit, the extra-photo charges, the submit check and the
     * start-over deletions.
     */
    private ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();

    //api checker booleans
    private Boolean cashApi = false;
    /**
     * Four startup flags, one per request fired by getUserDBData, which resets all four to false
     * first. The contacts and cash observers set theirs only on success, while album and credits
     * set theirs on any reply. Progress and touch block lift from these observers only when all
     * four are true, and the dropdown opens only then.
     */
    private Boolean creditsApi = false;

    /**
     * Holds color resource ids, not resolved color ints. resetEditor puts them back to white
     * background and black text.
     */
    private int textBackgroundColor = R.color.white_picker;
    private int textForgroundColor = R.color.black_picker;

    /**
     * Plain text of the previous editor content. onTextChanged compares its length and last
     * character against the new text to decide whether the last break should be dropped.
     */
    private String lastStrWithoutHTML = "";

    /**
     * Recomputed on every text change: true when the change looks like an extra line break (two
     * breaks in a row, or a multi-character jump), which makes onTextChanged remove the last
     * "<br>" from richTextEditorString.
     */
    private Boolean backpressFlag = false;

    /**
     * Ten picker entries built in createColorPickerList, each holding a resolved color, its
     * resource id and a "#RRGGBB" string.
     */
    private ArrayList<ColorPickerModel> colorPickerList = new ArrayList<>();

    /**
     * Temporary image file for the camera, gallery, album and crop steps. It is stored with
     * imageUri in onSaveInstanceState and read back in onCreate, so both survive the fragment
     * being re-created while another activity is on screen.
     */
    File userImageFile = null;
    /**
     * Fragment arguments. When present, the "inmate_id" value preselects a contact in the contacts
     * observer and is used as the draft key before any contact has been chosen.
     */
    private Bundle bundle;

    private AppDatabase database;

    /**
     * Raw server draft list from the last successful draft reply, copied into gridPhotosList as
     * GridPhotoModel entries.
     */
    ArrayList<UserDraftPhotos> draftPhotosList = new ArrayList<>();

    /**
     * Current editor text as the watcher last saw it, after a lone "<br>" is emptied and after any
     * break trimming. Empty means no text message: charges then skip the text fee, and the timer
     * deletes the local draft instead of saving it.
     */
    private String richTextEditorString = "";

    /**
     * Both are written only by chargesCalculation and read when the submit bundle is built, so
     * they reflect the last charges reply.
     */
    private double total_charges = 0;
    private double default_charges = 0;


    /**
     * Credits needed for the order, rounded up in chargesCalculation.
     */
    private int total_credit_charges = 0;
    //flag for second pagemoving
    private Boolean secondVerification = false;
    //view models for messages
    MessagesSectionViewModel messagesViewModel;
    //api checker booleans
    private Boolean inmatesApi = false;
    /**
     * Set by the album observer on any reply. userAlbumResponse must be successful and non-empty
     * before the album activity is opened.
     */
    private Boolean userAlbumApi = false;
    UserAlbumContentResponse userAlbumResponse;
    //flags for formatting buttons
    Boolean bold = false;
    /**
     * Mirror the highlighted state of the bold, italic and underline buttons as set by
     * checkForEditorButtons and resetEditor.
     */
    Boolean italic = false;
    Boolean underline = false;

    //mailingAddressViewModel
    private MailingAddressViewModel mailingAddressViewModel;
    //timer to save draft
    private Timer timer = new Timer();
    //delay
    private final long DELAY = 1000;
    //photoCount
    int photosCount = 0;
    //cmsContentViewModel
    private CMSContentViewModel cmsContentViewModel;
    /**
     * Terms text from the TOS observer, empty until a non-empty reply arrives. It is passed as
     * "tnc" in the submit bundle.
     */
    private String termsAndCond = "";
    int transparentRGB = Color.argb(1, 255, 255, 255);

    //response of delete
    BaseResponse deleteResponse;

    //listener for updates
    private PhotoMessageInterface clickInterface;

    /**
     * Lets the host set the callbacks before attach. onAttach only casts the context when this was
     * not called.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    private String facilityName = "";

    /**
     * Image to crop next: a file URI for the camera, gallery and album paths, and the crop
     * library's result URI after cropping.
     */
    public Uri imageUri;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public PhotosFragment() {

    }

    /**
     * Keeps the in-flight image URI and file across re-creation while the camera, gallery or crop
     * activity is in front.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    /**
     * Restores the image state, then fetches view models scoped to the activity. onViewCreated
     * replaces all five with fragment-scoped instances before any observer is registered, so the
     * observers and requests use the fragment-scoped ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            userImageFile = (File) savedInstanceState.getSerializable("userImageFile");
        }
        inmatesListViewModel = ViewModelProviders.of(requireActivity()).get(InmatesListViewModel.class);
        userDataViewModel = ViewModelProviders.of(requireActivity()).get(UserDataViewModel.class);
        messagesViewModel = ViewModelProviders.of(requireActivity()).get(MessagesSectionViewModel.class);

        mailingAddressViewModel = ViewModelProviders.of(requireActivity()).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);
    }

    /**
     * The database is opened again in initializeViews, which runs earlier, so getUserDBData has it
     * either way.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        sharedPrefs = new SharedPrefs(getContext());
        database = AppDatabase.getAppDatabase(getContext());
    }

    /**
     * Order matters: views are bound before initializeViews touches them, getUserDBData starts
     * before the observers exist, and Observer() runs last. LiveData hands an observer the latest
     * value once it becomes active, so replies that land early are still seen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Arguments mean the screen was opened for a given contact, so the host toolbar shows a
        // back button instead of the menu icon.
        bundle = getArguments();
        if (bundle != null) {
            if (listener != null)
                listener.changeMenuIconToBackButton(true);

        }

        // Fragment-scoped view models, replacing the activity-scoped ones from onCreate.
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);

        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews(view);

        // Runs on AsyncTask because Room blocks. The four startup requests fire from its
        // onPostExecute, after userDBData is loaded.
        new getUserDBData().execute();

        clickListeners();


        // Requests the banner and the terms content by their CMS keys. Their replies arrive in the
        // two CMS observers.
        if (Constants.isInternetConnected(getContext())) {
            cmsContentViewModel.getCMSContent("photos_message_screen_banner");
            cmsContentViewModel.getTANDCContent("tos_agreement_content");

        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
        Observer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_photos, container, false);
    }

    //apply fonts
    private void applyFont() {
        // Applies the regular font to labels, buttons and prices, and the italic font to the step
        // and prompt labels.
        Utils.setRegularFont(textViewExistingContacts, getContext());
        Utils.setRegularFont(buttonStartOver, getContext());
        Utils.setRegularFont(buttonAddNewContact, getContext());
        Utils.setRegularItalicFont(textViewTextLetterStep, getContext());
        Utils.setRegularItalicFont(textViewTextLetterStepCount, getContext());
        Utils.setRegularItalicFont(textViewTypeYourMsg, getContext());
        Utils.setRegularFont(textViewTextLetterNote, getContext());
        Utils.setRegularItalicFont(textViewStepOne, getContext());
        Utils.setRegularItalicFont(textViewSelectAContact, getContext());
        Utils.setRegularItalicFont(textViewPhotStep, getContext());
        Utils.setRegularItalicFont(textViewPhotStepCount, getContext());
        Utils.setRegularItalicFont(textViewAddPhotoPrompt, getContext());
        Utils.setRegularFont(textViewPhotosSectionNote, getContext());
        Utils.setRegularFont(textViewOrderDetails, getContext());
        Utils.setRegularFont(textViewTextLetterTitle, getContext());
        Utils.setRegularFont(textViewTextLetterPrice, getContext());
        Utils.setRegularFont(textViewPhotoChargesTitle, getContext());
        Utils.setRegularFont(textViewPhotoChargesPrice, getContext());
        Utils.setRegularFont(textViewAddPhotoChargesTitle, getContext());
        Utils.setRegularFont(textViewAddPhotoChargesPrice, getContext());
        Utils.setRegularFont(textViewOrderTotalTitle, getContext());
        Utils.setRegularFont(textViewOrderTotalPrice, getContext());
        Utils.setRegularFont(buttonSubmit, getContext());
        Utils.setRegularFont(draftNote, getContext());

    }

    private void initializeViews(View view) {
        // Stores this screen as the grid callback so the draft-photo observer can give it to each
        // new adapter.
        this.clickInterface = this;

        String toolbarTitle = getString(R.string.photos_screen_title);
        if (listener != null) {
            listener.ChangeToolbarText(toolbarTitle);
        }
        database = AppDatabase.getAppDatabase(getContext());

        //editor preferences
        editorSettings(view);

        applyFont();

        // Starts with only the base photo charge row visible; chargesCalculation toggles the text
        // and extra-photo rows later.
        linearLayoutTextLetterSubmitSection.setVisibility(View.GONE);
        linearLayoutPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
        linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);

        textViewTextLetterNote.setVisibility(View.VISIBLE);

        textViewTextLetterStep.setText(getString(R.string.step) + " ");
        textViewPhotStep.setText(getString(R.string.step) + " ");
        // The photo section is step 2 and the text section step 3. Step 1 is the contact choice.
        textViewTextLetterStepCount.setText("3 ");
        textViewPhotStepCount.setText("2 ");

        //create picker list
        createColorPickerList();

    }

    //colorPickerList
    private void createColorPickerList() {
        // Each color is resolved and turned into hex by masking off the alpha byte. For example
        // 0xFF112233 & 0xFFFFFF is 0x112233, which formats as "#112233"; %06X pads to six digits.
        int app_green = ContextCompat.getColor(getActivity(), R.color.app_green_picker);
        String app_green_hex = String.format("#%06X", (0xFFFFFF & app_green));

        int app_yellow = ContextCompat.getColor(getActivity(), R.color.app_yellow_picker);
        String app_yellow_hex = String.format("#%06X", (0xFFFFFF & app_yellow));

        int app_orange_light = ContextCompat.getColor(getActivity(), R.color.app_orange_light_picker);
        String app_orange_light_hex = String.format("#%06X", (0xFFFFFF & app_orange_light));

        int red = ContextCompat.getColor(getActivity(), R.color.red_picker);
        String red_hex = String.format("#%06X", (0xFFFFFF & red));

        int app_light_blue = ContextCompat.getColor(getActivity(), R.color.app_light_blue_picker);
        String app_light_blue_hex = String.format("#%06X", (0xFFFFFF & app_light_blue));

        int app_dark_blue = ContextCompat.getColor(getActivity(), R.color.app_dark_blue_picker);
        String app_dark_blue_hex = String.format("#%06X", (0xFFFFFF & app_dark_blue));

        int app_off_white = ContextCompat.getColor(getActivity(), R.color.app_off_white_picker);
        String app_off_white_hex = String.format("#%06X", (0xFFFFFF & app_off_white));

        int gray_picker = ContextCompat.getColor(getActivity(), R.color.gray_picker);
        String gray_picker_hex = String.format("#%06X", (0xFFFFFF & gray_picker));

        int black_picker = ContextCompat.getColor(getActivity(), R.color.black_picker);
        String black_picker_hex = String.format("#%06X", (0xFFFFFF & black_picker));

        int white_picker = ContextCompat.getColor(getActivity(), R.color.white_picker);
        String white_picker_hex = String.format("#%06X", (0xFFFFFF & white_picker));

        // Entries are appended in a fixed order: greens and warm colors, blues, light and gray
        // shades, then black and white.
        colorPickerList.add(new ColorPickerModel(app_green, R.color.app_green_picker, app_green_hex));
        colorPickerList.add(new ColorPickerModel(app_yellow, R.color.app_yellow_picker, app_yellow_hex));
        colorPickerList.add(new ColorPickerModel(app_orange_light, R.color.app_orange_light_picker, app_orange_light_hex));
        colorPickerList.add(new ColorPickerModel(red, R.color.red_picker, red_hex));

        colorPickerList.add(new ColorPickerModel(app_light_blue, R.color.app_light_blue_picker, app_light_blue_hex));
        colorPickerList.add(new ColorPickerModel(app_dark_blue, R.color.app_dark_blue_picker, app_dark_blue_hex));
        colorPickerList.add(new ColorPickerModel(app_off_white, R.color.app_off_white_picker, app_off_white_hex));
        colorPickerList.add(new ColorPickerModel(gray_picker, R.color.gray_picker, gray_picker_hex));

        colorPickerList.add(new ColorPickerModel(black_picker, R.color.black_picker, black_picker_hex));
        colorPickerList.add(new ColorPickerModel(white_picker, R.color.white_picker, white_picker_hex));


    }

    //editor settings
    private void editorSettings(View view) {

        // Clears formatting state and hint before the watcher is attached, so the first draft load
        // starts from defaults.
        resetEditor();

        // All editor logic runs in onTextChanged; the other two callbacks are empty.
        editor.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change clears the break flag first; the branches below may set it again.
                richTextEditorString = charSequence.toString();
                backpressFlag = false;

                // A lone "<br>" counts as an empty editor.
                if (richTextEditorString.equalsIgnoreCase("<br>")) {
                    richTextEditorString = "";
                }

                String new_string = Utils.removeHTML(richTextEditorString);

                // Text grew and there was earlier text. The flag is set when both old and new text
                // end in a newline, or when the new text has exactly two more newlines than
                // before. For example "ab" to "ab\n\nc": last chars differ, newline count goes 0
                // to 2, so the difference is 2 and the flag is set.
                if (lastStrWithoutHTML.length() > 0 && new_string.length() > lastStrWithoutHTML.length()) {
                    String last_char = lastStrWithoutHTML.substring(lastStrWithoutHTML.length() - 1);
                    String new_last_char = Utils.removeHTML(richTextEditorString);
                    new_last_char = new_last_char.substring(new_last_char.length() - 1);

                    if (new_last_char.equalsIgnoreCase("\n") && last_char.equalsIgnoreCase("\n")) {
                        backpressFlag = true;
                    }

                    if (!backpressFlag) {
                        int new_after_html = new_string.length();
                        int old_after_html = lastStrWithoutHTML.length();

                        int numberofnewLine = lastStrWithoutHTML.length() - lastStrWithoutHTML.replace("\n", "").length();

                        int validateStr = new_string.replace("\n", "").length();
                        int validateString = new_string.length() - validateStr;

                        validateString = validateString - numberofnewLine;


                        if (validateString == 2) {
                            backpressFlag = true;
                        }
                    }
                } else if (new_string.length() <= lastStrWithoutHTML.length()) {
                    String new_last_char = "";
                    if (new_string.length() > 0) {
                        new_last_char = new_string.substring(new_string.length() - 1);
                    }

                    if (new_last_char.equalsIgnoreCase("\n")) {
                        backpressFlag = true;
                    }
                } else {
                    int difference = 0;
                    int len1 = 1;
                    if (new_string.length() > 0) {
                        len1 = new_string.length();
                    }


                    int len2 = 0;
                    if (lastStrWithoutHTML.length() > 0) {
                        len2 = lastStrWithoutHTML.length();
                    }
                    difference = len1 - len2;
                    if (difference > 1) {
                        backpressFlag = true;
                    }//if(difference > 1)
                }

                // Drops every "<br>" from the last one onwards. For example "a<br>b<br>c" has its
                // last "<br>" at index 6, the tail "<br>c" becomes "c", giving "a<br>bc". A "<br>"
                // at index 0 is left alone, and only the stored string changes, not the EditText.
                if (backpressFlag) {
                    int previousNewLinePos = richTextEditorString.lastIndexOf("<br>");

                    if (previousNewLinePos > 0) {
                        String textToshift = richTextEditorString.substring(previousNewLinePos);

                        textToshift = textToshift.replace("<br>", "");

                        richTextEditorString = richTextEditorString.substring(0, previousNewLinePos) + textToshift;
                    }
                }

                // Non-empty text refreshes the counter and button highlights; empty text runs
                // resetEditor, which also puts formatting and colors back to defaults.
                if (richTextEditorString != null && !richTextEditorString.isEmpty() && !richTextEditorString.equalsIgnoreCase("")) {
                    getTextCount(richTextEditorString);
                    checkForEditorButtons();

                } else {
                    resetEditor();
                }
                // Recorded after any trimming so the next change compares against what was kept.
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);


                //saving time to save draft
                timer.cancel();
                // Debounce: each change cancels the pending timer, and a cancelled Timer cannot
                // schedule again, so a new one is made. Only a pause of DELAY (1000 ms) without
                // changes lets the task run.
                timer = new Timer();

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Reads the field when the timer fires, on the timer thread, so it saves
                        // the latest text rather than the text at scheduling time.
                        String dataForDraft = richTextEditorString;

                        if (dataForDraft != null && !dataForDraft.isEmpty() && !dataForDraft.equalsIgnoreCase("")) {
                            // Non-empty text is upserted into the local draft table; empty text
                            // removes the draft. Both run on the shared thread pool.
                            new saveDraft(dataForDraft).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                }, DELAY);


            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        //lets the editor scroll inside the parent while focused
        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch to the EditText's normal handling; only parent
                // interception is changed here.
                if (editor.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        //Click listeners of undo and redo
        view.findViewById(R.id.action_undo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Undo and redo only refresh the bold, italic and underline highlights
                        // from the current text.
                        checkForEditorButtons();
                    }
                });
        view.findViewById(R.id.action_redo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        checkForEditorButtons();
                    }
                });

    }

    /**
     * Resets formatting flags, button highlights, color indicators and the stored text. It does
     * not clear the EditText itself, and the counter is only reset once charges are known.
     */
    private void resetEditor() {
        bold = false;
        italic = false;
        underline = false;
        editor.setPadding(7, 10, 7, 10);

        editor.setHint("Insert text here...");
        richTextEditorString = "";

        textViewBold.setBackground(null);
        textViewItalic.setBackground(null);
        textViewUnderline.setBackground(null);

        textViewActionTextColor.setTextColor(Color.BLACK);
        textViewActionBgColor.setBackgroundColor(Color.WHITE);
        textViewActionBgColor.setTextColor(Color.BLACK);

        textBackgroundColor = R.color.white_picker;
        textForgroundColor = R.color.black_picker;

        if (messageChargesResponse != null) {
            // For a limit of 500 this shows "0 / 500 (lines : 0)".
            textViewRemainingCharsCount.setText("0 / " + messageChargesResponse.getCharactersLimit() + " (lines : " + 0 + ")");

        }
    }

    /**
     * Decides each format button's highlight from the last few characters. If a closing tag is
     * there, the text after it is tested against the pattern: a match clears the highlight,
     * anything else sets it. For "x</b>y" the piece after the tag is "y", so bold is off. For
     * "x</b> y" the space fails the pattern, so bold is on.
     */
    private void checkForEditorButtons() {
        String last_part = getLastPartOfString();
        // Matches letters, digits and underscores only, and also the empty string.
        Pattern p = Pattern.compile("^[a-zA-Z0-9_]*$");

        if (last_part.contains("</b>")) {
            boolean valid_inner = false;
            try {
                String[] a = last_part.split("</b>");

                // When the tag ends the tail, split drops the trailing empty piece, so a[1]
                // throws. The catch leaves valid_inner false and the button is shown as active.
                if (a.length >= 1) {
                    Matcher m = p.matcher(a[1]);
                    valid_inner = m.find();
                }
            } catch (Exception e) {
            }

            if (valid_inner) {
                bold = false;
                textViewBold.setBackground(null);
            } else {
                bold = true;
                textViewBold.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            bold = false;
            textViewBold.setBackground(null);
        } ///bold ends

        if (last_part.contains("</i>")) {
            boolean valid_inner = false;
            try {
                String[] a = last_part.split("</i>");

                if (a.length >= 1) {
                    Matcher m = p.matcher(a[1]);
                    valid_inner = m.find();
                }
            } catch (Exception e) {
            }

            if (valid_inner) {
                italic = false;
                textViewItalic.setBackground(null);
            } else {
                italic = true;
                textViewItalic.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            italic = false;
            textViewItalic.setBackground(null);
        }//italic ends

        if (last_part.contains("</u>")) {
            boolean valid_inner = false;
            try {
                String[] a = last_part.split("</u>");

                if (a.length >= 1) {
                    Matcher m = p.matcher(a[1]);
                    valid_inner = m.find();
                }
            } catch (Exception e) {
            }

            if (valid_inner) {
                underline = false;
                textViewUnderline.setBackground(null);
            } else {
                underline = true;
                textViewUnderline.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            underline = false;
            textViewUnderline.setBackground(null);
        }//underline ends


    }

    /**
     * Strips closing tags and breaks, then keeps the last 12, 8 or 4 characters, whichever length
     * fits first. For example a 10-character result gives its last 8; under 4 characters gives "",
     * so every format button is turned off.
     */
    private String getLastPartOfString() {
        // replace is case-sensitive, so only these exact spellings are removed; any other casing
        // of the tags stays in.
        String s = richTextEditorString.replace("<font color=\"#060035\"></font>", "").replace("</font>", "").replace("</span>", "").replace("<Br>", "").replace("<br>", "");

        int size = s.length();

        String last_part = "";
        if (s.length() >= 12) {
            last_part = s.substring(size - 12, size);
        } else if (s.length() >= 8) {
            last_part = s.substring(size - 8, size);
        } else if (s.length() >= 4) {
            last_part = s.substring(size - 4, size);
        }


        return last_part;
    }

    //click listeners
    private void clickListeners() {
        // The layout's existing-contacts area, the buttons and the three photo sources all go to
        // onClick below.
        relativeLayoutSpinnerView.setOnClickListener(this);
        buttonAddNewContact.setOnClickListener(this);
        buttonStartOver.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        tBPhotoAlbum.setOnClickListener(this);
        takeCameraPhoto.setOnClickListener(this);
        selectFromPhone.setOnClickListener(this);

        // A Spinner reports a selection once after its adapter is set. The counter lets that first
        // call pass, so only a user's pick changes contact.
        spinnerExistingContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                //increasing spinner click count
                checkSpinner = checkSpinner + 1;
                //checking if inmate selected or not
                if (checkSpinner > 1) {
                    // Clearing the text runs the watcher, which resets the editor and schedules
                    // the draft timer.
                    editor.setText("");

                    //getting inmate model
                    selectedInmateModel = contactList.get(i);

                    //here name decides the text for drop down
                    //for for getting middle name
                    String middle_name = "";
                    if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                        // Only the middle initial is shown, uppercased. For first "Ann", middle
                        // "marie", last "Lee" the label is "Ann M Lee".
                        middle_name = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                        selectedContact = selectedInmateModel.getFirstName() + " " + middle_name + " " + selectedInmateModel.getLastName();
                    } else {
                        selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                    }

                    //setting inmate name in selected contact
                    textViewExistingContacts.setText(selectedContact);

                    //setting list position to adapter
                    contactsSpinnerAdapter.setSelection(i);
                    // The adapter is told which row is selected and redrawn.
                    contactsSpinnerAdapter.notifyDataSetChanged();

                    // The spinner is hidden again after a pick; the text view shows the chosen
                    // name.
                    spinnerExistingContacts.setVisibility(View.GONE);

                    //also cleaning the focus
                    spinnerExistingContacts.clearFocus();
                    // Position 0 is the placeholder row, so choosing it hides the photo, text and
                    // submit parts of the screen.
                    if (i == 0) {
                        textViewTextLetterNote.setVisibility(View.GONE);
                        buttonStartOver.setVisibility(View.GONE);
                        linearLayoutRestOfScreen.setVisibility(View.GONE);
                    } else {
                        textViewTextLetterNote.setVisibility(View.VISIBLE);
                        buttonStartOver.setVisibility(View.VISIBLE);
                        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                        if (selectedInmateModel != null) {
                            if (Constants.isInternetConnected(getContext())) {
                                if (listener != null)
                                    listener.showProgressbar(true);

                                // Blocks touches until the draft-photo reply arrives; the draft
                                // observer lifts the block and the progress bar.
                                try {
                                    getActivity().getWindow().setFlags(
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                } catch (Exception e) {

                                }

                                //getting draft photos of inmate
                                messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());
                                // Loads this contact's saved text from the local database into the
                                // editor while the photo request is in flight.
                                new getMsgDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                            } else {
                                Constants.showToast(getActivity(), getString(R.string.no_internet));
                            }
                        }//if(selectedInmateModel != null) {
                    }

                }// if(checkSpinner > 1){
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerExistingContacts.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //drop down list
            case R.id.relativelayout_existing_contacts:
                // The dropdown opens only when the adapter exists and all four startup replies
                // have set their flags. The spinner is made invisible rather than visible so it
                // can open its list while the text view stays on top.
                if (contactsSpinnerAdapter != null && inmatesApi && userAlbumApi && cashApi && creditsApi) {
                    spinnerExistingContacts.setVisibility(View.INVISIBLE);
                    spinnerExistingContacts.performClick();
                }
                break;
            //add contact button
            case R.id.button_add_new_contact:
                //add new contact screen open
                startActivity(new Intent(getContext(), AddNewContactActivity.class));
                break;
            case R.id.button_start_over:
                //popup to confirm start over
                confirmationPopup(getString(R.string.confirmation_required), "This action will remove saved draft for this letter. Please confirm if you want to start over.", getActivity());
                break;
            case R.id.select_photo_from_phone:
                // photosValidCheck gates every photo source. The argument picks the follow-up: 1
                // opens the gallery, 2 continues to the camera permission.
                if (photosValidCheck()) {
                    requestStoragePermission(1);
                }
                break;
            case R.id.choose_from_tb_photo_album:
                if (photosValidCheck()) {
                    // The album activity opens only for a successful, non-empty album reply; its
                    // result is an index into this same list.
                    if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {
                        if (listener != null)
                            listener.showProgressbar(true);

                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }

                        Intent intent = new Intent(getContext(), ObvanoPhotoAlbum.class);
                        intent.putExtra("album", userAlbumResponse);
                        startActivityForResult(intent, GET_FROM_ALBUM);
                    } else {
                        Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), getContext());
                    }
                }
                break;
            case R.id.take_camera_photo:
                if (photosValidCheck()) {
                    requestStoragePermission(2);
                }
                break;
            case R.id.button_submit_section_submit_button:
                String s = editor.getText().toString();

                // Submit needs at least one photo. It then reloads drafts and charges with
                // secondVerification set; the charges observer finishes the submission after
                // re-checking. getMsgDraft also reloads the saved text into the editor.
                if (gridPhotosList.size() > 0 ) {
                    if (Constants.isInternetConnected(getContext())) {
                        secondVerification = true;
                        if (listener != null)
                            listener.showProgressbar(true);
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                        messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());
                        new getMsgDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    } else {
                        Constants.showToast(getContext(), getString(R.string.no_internet));
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.please_add_atleast_1_photo), getContext());
                }
                break;
        }
    }


    //Observer
    private void Observer() {

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed. This
        // one keeps non-empty terms text for the submit bundle; a failed reply shows its message
        // or a try-again popup.
        cmsContentViewModel.getTncResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {

                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String tnc = cmsContentResponse.getData().getContent();

                    if (tnc != null && !tnc.isEmpty() && !tnc.equalsIgnoreCase("")) {
                        termsAndCond = tnc;
                    }


                } else {
                    if (cmsContentResponse != null && !cmsContentResponse.isSuccess()) {
                        String msg = cmsContentResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });
        // Shows the banner HTML in the WebView, or hides the WebView when the content is empty. A
        // failed reply is ignored here.
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {

                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {

                    String content = cmsContentResponse.getData().getContent();
                    if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("")) {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // http and https links open in an outside app through ACTION_VIEW;
                                // returning false lets any other URL load inside the WebView.
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });

                        WebSettings ws = webView_welcome.getSettings();
                        ws.setJavaScriptEnabled(true);
                        ws.setLoadsImagesAutomatically(true);
                        // The HTML is passed base64-encoded so that characters such as '#' and '%'
                        // in it are not taken as URL escapes by loadData.
                        String base64String = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(base64String, "text/html; charset=UTF-8", "base64");

                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }

                }

            }
        });
        //obeserver for inmates response from server
        inmatesListViewModel.getInmatesListContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<InmatesListContentResponse>() {
            // Only a successful reply sets inmatesApi. On failure the flag stays false, so the
            // lock stays on and the dropdown stays closed; only the error popup appears.
            @Override
            public void onChanged(InmatesListContentResponse inmatesListContentResponse) {
                //saving response as class variable

                response = inmatesListContentResponse;
                if (response != null && response.isSuccess()) {
                    selectedContact = getString(R.string.existing_contacts);

                    inmatesApi = true;
                    if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                        if (listener != null)
                            listener.showProgressbar(false);

                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                    }

                    //temp lists to add in contact list
                    ArrayList<InmatesListContent> unverifiedList = new ArrayList<>();
                    ArrayList<InmatesListContent> releasedList = new ArrayList<>();
                    ArrayList<InmatesListContent> verifiedList = new ArrayList<>();

                    //getting inmates list from server response
                    Integer temp_intmate_id = null;
                    // getInt returns 0 when the key is missing, so with any arguments the id is
                    // non-null and is compared against every contact.
                    if (bundle != null)
                        temp_intmate_id = bundle.getInt("inmate_id");

                    ArrayList<InmatesListContent> inmateList = response.getData();

                    int selected_position = 0;

                    //this will look through server data on basis of verified and released state and place it in the matching list

                    for (int i = 0; i < inmateList.size(); i++) {
                        // Sorts contacts: verified and not released go to verifiedList, verified
                        // and released to releasedList, unverified to unverifiedList. Only
                        // verifiedList reaches the dropdown, and facilityName ends up holding the
                        // last value assigned in the loop.
                        if (inmateList.get(i).getVerified() == 1) {
                            if (inmateList.get(i).getIsReleased() == 0) {
                                verifiedList.add(inmateList.get(i));

                                if (temp_intmate_id != null && temp_intmate_id == inmateList.get(i).getInmateId()) {
                                    // Taken after the add, so it already counts the placeholder at
                                    // index 0. If the match is the third verified contact, size is
                                    // 3, which is its index in the final list.
                                    selected_position = verifiedList.size();
                                    selectedInmateModel = inmateList.get(i);

                                    if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                                        String middle_name = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                                        selectedContact = selectedInmateModel.getFirstName() + " " + middle_name + " " + selectedInmateModel.getLastName();
                                        facilityName = selectedInmateModel.getFacilityName();

                                    } else {
                                        selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                                        facilityName = selectedInmateModel.getFacilityName();

                                    }

                                }//if(temp_intmate_id != null && temp_intmate_id == inmateList.get(i).getInmateId()){

                            } else { //if(inmateList.get(i).getIsReleased() == 0){
                                facilityName = inmateList.get(i).getFacilityName();
                                releasedList.add(inmateList.get(i));
                            }//else if(inmateList.get(i).getIsReleased() == 0){
                        } else {
                            facilityName = inmateList.get(i).getFacilityName();
                            unverifiedList.add(inmateList.get(i));
                        }//else if(inmateList.get(i).getVerified() == 1){
                    }//for(int i = 0 ; i < inmateList.size() ; i++){


                    ArrayList<InmatesListContent> templist = new ArrayList<>();

                    //adding verifiedlist which is completely verified in the final list of server
                    templist.add(new InmatesListContent(9999, getString(R.string.existing_contacts), "", "", 0, "", 1));
                    templist.addAll(verifiedList);

                    contactList.clear();
                    contactList.addAll(templist);

                    //setting the text of contacts in main screen
                    textViewExistingContacts.setText(selectedContact);

                    //adapter with contact list and selected postion
                    contactsSpinnerAdapter = new ContactsSpinnerAdapter(getActivity(), contactList, selected_position);
                    //adding as a adapter to spinner contacts
                    spinnerExistingContacts.setAdapter(contactsSpinnerAdapter);
                    // With arguments the preset contact is selected and the rest of the screen
                    // shown without waiting for a spinner pick. The drafts are requested only if
                    // that id was found among verified contacts.
                    if (bundle != null) {
                        contactsSpinnerAdapter.setSelection(selected_position);
                        contactsSpinnerAdapter.notifyDataSetChanged();

                        textViewTextLetterNote.setVisibility(View.VISIBLE);
                        buttonStartOver.setVisibility(View.VISIBLE);
                        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                        if (selectedInmateModel != null) {
                            if (Constants.isInternetConnected(getActivity())) {
                                if (listener != null) {
                                    listener.showProgressbar(true);
                                }
                                try {
                                    getActivity().getWindow().setFlags(
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                } catch (Exception e) {

                                }

                                // No getMsgDraft here: the text draft for the argument's contact
                                // was already loaded by getUserDBData using the bundle id.
                                messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());

                            } else {
                                Constants.showToast(getActivity(), getString(R.string.no_internet));
                            }
                        }
                    }

                } else {
                    // A failed reply shows the server message, or try again when the message is
                    // missing; a null reply always shows try again.
                    if (response != null && !response.isSuccess()) {
                        String msg = response.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });//inmatesListViewModel.getInmatesListContentResponseObserver().observe(this, new Observer<InmatesListContentResponse>() {

        //get user album response observer
        userDataViewModel.getUserAlbumContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserAlbumContentResponse>() {
            // Sets its flag on any reply, so a failed album call still counts toward unlocking the
            // screen; only the popup shows the failure.
            @Override
            public void onChanged(UserAlbumContentResponse userAlbumContentResponse) {
                userAlbumApi = true;
                if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                    if (listener != null)
                        listener.showProgressbar(false);

                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }
                userAlbumResponse = userAlbumContentResponse;
                if (userAlbumResponse == null || !userAlbumResponse.isSuccess()) {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        //user cash observer
        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCashResponse>() {
            // Failure lifts the progress bar and touch block at once but leaves cashApi false, so
            // the dropdown stays closed. Both failure branches show the same try-again popup.
            @Override
            public void onChanged(UserCashResponse userCashResponse) {
                PhotosFragment.this.userCashResponse = userCashResponse;

                if (userCashResponse != null && userCashResponse.isSuccess()) {
                    cashApi = true;
                    if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                        if (listener != null)
                            listener.showProgressbar(false);

                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (listener != null)
                        listener.showProgressbar(false);

                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                    if (userCashResponse != null && !userCashResponse.isSuccess()) {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });
        //user credits observer
        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCreditsResponse>() {
            // Sets its flag on any reply, then on success shows the universal credit count in the
            // available-credits row.
            @Override
            public void onChanged(UserCreditsResponse userCreditsResponse) {
                PhotosFragment.this.userCreditsResponse = userCreditsResponse;

                creditsApi = true;
                if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                    if (listener != null)
                        listener.showProgressbar(false);

                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                }

                if (userCreditsResponse != null && userCreditsResponse.isSuccess()) {
                    int doodle = userCreditsResponse.getData().getDoodle4KidsCredits();
                    int photo = userCreditsResponse.getData().getPhotoCredits();
                    int textcard = userCreditsResponse.getData().getTextCardCredits();
                    int textmsg = userCreditsResponse.getData().getTextMessageCredits();

                    int univ = userCreditsResponse.getData().getUniversalCredits();

                    textViewAvailableCreditsValue.setText("" + userCreditsResponse.getData().getUniversalCredits());


                } else {
                    if (userCreditsResponse != null && !userCreditsResponse.isSuccess()) {
                        String msg = userCreditsResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }
            }
        });

        //message view model delete draft silently
        messagesViewModel.getDeleteDraftImageSilentlyResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            // One reply arrives per photo deleted by start over, so several failures give several
            // popups and reloads.
            @Override
            public void onChanged(BaseResponse baseResponse) {

                //saving the delete response
                deleteResponse = baseResponse;

                // Used by "start over", which deletes every photo. Success is silent; errors are
                // shown and the drafts reloaded.
                if (deleteResponse == null || !deleteResponse.isSuccess()) {
                    if (selectedInmateModel != null && Constants.isInternetConnected(getActivity()))
                        messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());
                    if (deleteResponse != null && !deleteResponse.isSuccess()) {
                        String msg = deleteResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());

                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });
        //message view model delete draft
        messagesViewModel.getDeleteDraftImageResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            // Every reply lifts the touch block first. On success with a contact, the drafts are
            // reloaded and the progress bar stays until the draft reply clears it.
            @Override
            public void onChanged(BaseResponse baseResponse) {

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                //saving the delete response
                deleteResponse = baseResponse;

                if (deleteResponse != null && deleteResponse.isSuccess()) {

                    if (selectedInmateModel != null) {
                        //reloading draft photos
                        if (Constants.isInternetConnected(getActivity())) {
                            messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());

                        } else {

                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    } else {
                        if (listener != null)
                            listener.showProgressbar(false);

                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    if (deleteResponse != null && !deleteResponse.isSuccess()) {
                        String msg = deleteResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());

                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });
        //get draft photos observer
        messagesViewModel.getDraftImageResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserDraftPhotosResponse>() {
            // Each reply rebuilds the grid from scratch: clear, copy server drafts, new adapter,
            // four columns. A successful reply then requests charges, so the charges observer
            // always runs after the grid is current.
            @Override
            public void onChanged(UserDraftPhotosResponse userDraftPhotosResponse) {
                //clearing all items in grid photo
                if (!gridPhotosList.isEmpty())
                    gridPhotosList.clear();

                if (listener != null)
                    listener.showProgressbar(false);

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                if (userDraftPhotosResponse != null && userDraftPhotosResponse.isSuccess()) {
                    draftPhotosList = userDraftPhotosResponse.getData();

                    if (draftPhotosList != null && !draftPhotosList.isEmpty() && draftPhotosList.size() != 0) {

                        for (int i = 0; i < draftPhotosList.size(); i++) {
                            // The draft id is used for both id fields of the model; getImageId is
                            // what start over later deletes by.
                            gridPhotosList.add(new GridPhotoModel(draftPhotosList.get(i).getId(), draftPhotosList.get(i).getId(), draftPhotosList.get(i).getThumnail_image(), ""));
                        }

                        recyclerViewPhotodraftGrid.setVisibility(View.VISIBLE);

                        photosGridAdapter = new PhotosGridAdapter(getActivity(), gridPhotosList);
                        photosGridAdapter.setClickInterface(clickInterface);
                        //recyclerViewPhotodraftGrid changed row count in grid
                        GridLayoutManager gd = new GridLayoutManager(getActivity(), 4);
                        recyclerViewPhotodraftGrid.setLayoutManager(gd);
                        recyclerViewPhotodraftGrid.setAdapter(photosGridAdapter);
                    } else {
                        recyclerViewPhotodraftGrid.setVisibility(View.GONE);
                    }

                    if (Constants.isInternetConnected(getActivity())) {
                        // Reached only with a selected contact, since every draft request in this
                        // screen is made with one.
                        messagesViewModel.getMessageCharges(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());

                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }

                } else {
                    if (userDraftPhotosResponse != null && !userDraftPhotosResponse.isSuccess()) {
                        String msg = userDraftPhotosResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());

                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }

            }
        });
        //get save draft photos observer
        messagesViewModel.saveDraftImageResponseObserver().observe(getViewLifecycleOwner(), new Observer<SavedDraftPhotosResponse>() {
            // A successful upload locks the screen again and reloads drafts, so the new photo
            // appears from the server list rather than being added locally.
            @Override
            public void onChanged(SavedDraftPhotosResponse savedDraftPhotosResponse) {
                if (listener != null)
                    listener.showProgressbar(false);

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                if (savedDraftPhotosResponse != null && savedDraftPhotosResponse.isSuccess()) {
                    saveDraftPhotosResponse = savedDraftPhotosResponse.getData();
                    if (selectedInmateModel != null) {
                        //reloading draft photos
                        if (Constants.isInternetConnected(getActivity())) {
                            if (listener != null)
                                listener.showProgressbar(true);

                            try {
                                getActivity().getWindow().setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception e) {

                            }

                            messagesViewModel.getDraftImages(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId());
                        } else {
                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    }

                } else {
                    if (savedDraftPhotosResponse != null && !savedDraftPhotosResponse.isSuccess()) {
                        String msg = savedDraftPhotosResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());

                    } else if (savedDraftPhotosResponse != null && !savedDraftPhotosResponse.isSuccess()) {
                        String msg = savedDraftPhotosResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());

                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                    }
                }


            }
        });
        //get message charges observer
        messagesViewModel.getMessageChargesResponseObserver().observe(getViewLifecycleOwner(), new Observer<MessageChargesContentResponse>() {
            // Stores the charges, shows the credits row only for contacts where
            // isIsJclubFacilityInmate is true, and recalculates prices. A pending submit is then
            // finished here.
            @Override
            public void onChanged(MessageChargesContentResponse messageChargesContentResponse) {
                if (listener != null)
                    listener.showProgressbar(false);

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                if (messageChargesContentResponse != null && messageChargesContentResponse.isSuccess()) {
                    messageChargesResponse = messageChargesContentResponse.getData();
                    isPartnered = messageChargesResponse.isPartnered();
                    //based upon jclub and non JClub
                    if (messageChargesResponse.isIsJclubFacilityInmate()) {
                        linearLayoutAvailableCreditsSection.setVisibility(View.VISIBLE);

                    } else {
                        linearLayoutAvailableCreditsSection.setVisibility(View.GONE);

                    }

                    // Shows the text fee row with a two-decimal price when the editor holds text.
                    if (richTextEditorString != null && !richTextEditorString.isEmpty() && richTextEditorString.length() > 0 && !richTextEditorString.equalsIgnoreCase("")) {
                        linearLayoutTextLetterSubmitSection.setVisibility(View.VISIBLE);
                        Double extra_chareges = Double.valueOf(messageChargesResponse.getPriceAdditionalExtraCharges());
                        textViewTextLetterPrice.setText("$" + String.format("%.2f", extra_chareges));

                    }

                    chargesCalculation();
                    // photosValidCheckSecond runs only when a submit is pending. If the photo
                    // count changed since photosCount was last recorded, it shows a popup and the
                    // user must press submit again.
                    if (secondVerification && photosValidCheckSecond()) {
                        secondVerification = false;
                        // Both replies are needed because getData() of each goes into the bundle.
                        if (userCashResponse == null || userCreditsResponse == null) {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                            return;
                        }

                        String s = editor.getText().toString();

                        if (gridPhotosList.size() > 0) {



                            // Text counts as present unless it is empty, a lone newline or a lone
                            // "<br>". With text, textValidCheck must pass and the bundle also
                            // carries is_partnered and facilityName; without text those two keys
                            // are left out.
                            if (s != null && !s.equalsIgnoreCase("") && !s.equalsIgnoreCase("\n") && !s.equalsIgnoreCase("<br>")) {

                                if (textValidCheck(s)) {
                                    Intent finalIntent;

                                    finalIntent = new Intent(getActivity(), TermsAndConditionsActivity.class);

                                    Bundle finalData = new Bundle();
                                    finalData.putString("message_type", "photo");
                                    finalData.putBoolean("is_partnered", isPartnered);
                                    finalData.putString("facilityName", selectedInmateModel.getFacilityName());
                                    finalData.putSerializable("inmate_data", selectedInmateModel);
                                    finalData.putSerializable("user_data", userDBData);
                                    finalData.putSerializable("cash_data", userCashResponse.getData());
                                    finalData.putSerializable("credits_data", userCreditsResponse.getData());
                                    finalData.putDouble("total_amount", total_charges);
                                    finalData.putDouble("default_amount", default_charges);
                                    finalData.putInt("total_credit_charges", total_credit_charges);
                                    finalData.putString("tnc", termsAndCond);
                                    finalData.putBoolean("is_jclub", messageChargesResponse.isIsJclubFacilityInmate());
                                    finalData.putString("text_message", s);

                                    finalIntent.putExtras(finalData);
                                    // The host activity starts the terms screen, so nothing opens
                                    // when no listener is set.
                                    if (listener != null) listener.openActivityFromMain(finalIntent);

                                } else {
                                    Constants.generalErrorPopup(getString(R.string.text_quata_exceed_heading), getString(R.string.text_quata_exceed_message), getActivity());
                                }

                            }else {



                                Intent finalIntent;

                                finalIntent = new Intent(getActivity(), TermsAndConditionsActivity.class);

                                Bundle finalData = new Bundle();
                                finalData.putString("message_type", "photo");
                                finalData.putSerializable("inmate_data", selectedInmateModel);
                                finalData.putSerializable("user_data", userDBData);
                                finalData.putSerializable("cash_data", userCashResponse.getData());
                                finalData.putSerializable("credits_data", userCreditsResponse.getData());
                                finalData.putDouble("total_amount", total_charges);
                                finalData.putDouble("default_amount", default_charges);
                                finalData.putInt("total_credit_charges", total_credit_charges);
                                finalData.putString("tnc", termsAndCond);
                                finalData.putBoolean("is_jclub", messageChargesResponse.isIsJclubFacilityInmate());
                                finalData.putString("text_message", s);

                                finalIntent.putExtras(finalData);
                                if (listener != null) listener.openActivityFromMain(finalIntent);
                            }



                        } else {
                            Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.please_add_atleast_1_photo), getActivity());
                        }


                    } else {
                        // Not submitting, or the re-check failed: records the current count, so
                        // photosValidCheckSecond compares against the count from this latest reload.
                        photosCount = gridPhotosList.size();
                        secondVerification = false;
                    }

                }

            }
        });

    }

    /** Lifts the progress bar and the touch block left on by a failed step, and asks to try again. */
    private void unlockAndShowTryAgain() {
        // Touch-block errors after detach, where getActivity() is null, end up in the empty catch.
        if (listener != null) {
            listener.showProgressbar(false);
        }
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {
        }
        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
    }

    //textchange in editor
    public void getTextCount(String s) {
        // Counts the HTML-free text with Utils.characterAndNextLineCount, whose result holds
        // characters at index 0 and newlines at index 1. With a limit of 500, 520 characters and 3
        // lines, the label reads "520 / 500 (lines : 3)" in red; the line count never changes the
        // color.
        Integer maxlength = 0;
        String new_string = Utils.removeHTML(s);

        ArrayList<Integer> counter_array = Utils.characterAndNextLineCount(new_string);
        int char_count = counter_array.get(0);
        int next_line_count = counter_array.get(1);

        maxlength = char_count;

        if (maxlength == null)
            maxlength = Integer.valueOf(0);

        if (messageChargesResponse != null) {
            int maxChar = messageChargesResponse.getCharactersLimit();


            if (maxChar < maxlength)
                textViewRemainingCharsCount.setTextColor(Color.RED);
            else
                textViewRemainingCharsCount.setTextColor(Color.BLACK);

            textViewRemainingCharsCount.setText("" + maxlength + " / " + maxChar + " (lines : " + next_line_count + ")");
        }

    }

    /**
     * Valid only when both characters and newlines are within the charge limits. With limits 500
     * and 20, 480 characters over 21 newlines fail. Needs messageChargesResponse, which the
     * charges observer sets before calling it.
     */
    public boolean textValidCheck(String s) {
        boolean isValid = false;
        String new_string = Utils.removeHTML(s);

        ArrayList<Integer> counter_array = Utils.characterAndNextLineCount(new_string);
        int char_count = counter_array.get(0);
        int next_line_count = counter_array.get(1);

        int maxChar = messageChargesResponse.getCharactersLimit();
        int pdfLines = messageChargesResponse.getPdfLines();

        if (char_count <= maxChar && next_line_count <= pdfLines)
            isValid = true;

        return isValid;
    }


    /**
     * Records the current count, which photosValidCheckSecond compares against later, and allows
     * another photo only below the maximum. With a maximum of 5: 4 photos pass, 5 show the popup.
     */
    public boolean photosValidCheck() {
        boolean isValid = false;
        try {
            photosCount = gridPhotosList.size();
            int maxPhotos = messageChargesResponse.getMaxPhotos();
            if (photosCount < maxPhotos)
                isValid = true;
            else
                Constants.generalErrorPopup(getString(R.string.attention), "You can send maximum of " + maxPhotos + " photos in this order.", getActivity());

        } catch (Exception e) {
        }
        return isValid;
    }

    /**
     * Passes only if the grid size still equals the recorded count; otherwise it records the new
     * size and asks the user to re-check.
     */
    public boolean photosValidCheckSecond() {
        boolean isValid = false;

        int size = gridPhotosList.size();
        if (size == photosCount)
            isValid = true;
        else {
            photosCount = size;
            Constants.generalErrorPopup(getString(R.string.attention), "Please re-check your photos.", getActivity());
        }

        return isValid;
    }

    //calculation for final charges
    public void chargesCalculation() {
        //"Letter Cost (additional Fee)","Photo Letter Cost","Optional Additional Photos","Total Order Cost"

        //text
        double textLetterCharges = 0;

        //photos
        int photosCount = 0;
        // The local photosCount above hides the field of the same name, so this method never
        // changes the count used by photosValidCheckSecond.
        double photosCharges = 0;

        // Html.fromHtml turns the "&cent;" entity into the cent sign appended after the
        // extra-charge amount in the note.
        Spanned span = Html.fromHtml("&cent;");
        String cent = span.toString();
        String note = "You can add a text message to this order for only " + messageChargesResponse.getExtraChargesInCent() + cent + ".";
        textViewTextLetterNote.setText(note);

        //setting values of photos
        double totalCharges = 0;

        photosCharges = 0;
        photosCount = gridPhotosList.size();
        int dafaultPhotos = messageChargesResponse.getDefaultPhotos();
        int additionalPhotos = messageChargesResponse.getMaxAdditionalPhotos();

        // The base charge covers the first getDefaultPhotos photos. Each extra photo adds the
        // additional charge, and text adds its fee. For base 1.50 with 1 included photo, 0.75 per
        // extra, 3 photos and text at 0.50: 1.50 + 2 × 0.75 + 0.50 = 3.50.
        double default_charges = Double.valueOf(messageChargesResponse.getDefaultCharges());
        //based upon jclub and non JClub
        if (messageChargesResponse.isIsJclubFacilityInmate()) {
            // Both branches label the base price "(1 Credit)".
            textViewPhotoChargesPrice.setText("$" + String.format("%.2f", default_charges) + " (1 Credit)");
            totalCharges = totalCharges + default_charges;

            if (photosCount > 0 && photosCount > dafaultPhotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                double additionalCharges = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                photosCharges = (photosCount - dafaultPhotos) * additionalCharges;
                totalCharges = totalCharges + photosCharges;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", photosCharges));
            } else {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }

            if (richTextEditorString != null && !richTextEditorString.isEmpty() && richTextEditorString.length() > 0 && !richTextEditorString.equalsIgnoreCase("")) {
                linearLayoutTextLetterSubmitSection.setVisibility(View.VISIBLE);
                double extra_chareges = Double.valueOf(messageChargesResponse.getPriceAdditionalExtraCharges());
                textLetterCharges = extra_chareges;

                totalCharges = totalCharges + textLetterCharges;

            } else {
                linearLayoutTextLetterSubmitSection.setVisibility(View.GONE);
            }

            // Credits are rounded up: 3.50 / 1.50 = 2.33, so 3 credits. If default charges were 0,
            // a positive total gives Infinity, which the int cast turns into Integer.MAX_VALUE,
            // and 0/0 gives NaN, which casts to 0.
            double total_credits_cost = totalCharges / default_charges;

            int total_credits_require = (int) Math.ceil(total_credits_cost);

            // Stored for the submit bundle; the text shows credits only in this branch.
            this.default_charges = default_charges;
            this.total_charges = totalCharges;
            this.total_credit_charges = total_credits_require;

            textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalCharges) + " (" + total_credits_require + " Credits)");
        } else {
            // This branch always fills the text price label, even when the text row ends up
            // hidden.
            textLetterCharges = Double.valueOf(messageChargesResponse.getPriceAdditionalExtraCharges());
            textViewTextLetterPrice.setText("$" + String.format("%.2f", textLetterCharges));

            textViewPhotoChargesPrice.setText("$" + String.format("%.2f", default_charges) + " (1 Credit)");
            totalCharges = totalCharges + default_charges;

            if (photosCount > 0 && photosCount > dafaultPhotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                double additionalCharges = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                photosCharges = (photosCount - dafaultPhotos) * additionalCharges;
                totalCharges = totalCharges + photosCharges;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", photosCharges));
            } else {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }

            if (richTextEditorString != null && !richTextEditorString.isEmpty() && richTextEditorString.length() > 0 && !richTextEditorString.equalsIgnoreCase("")) {
                linearLayoutTextLetterSubmitSection.setVisibility(View.VISIBLE);
                double extra_chareges = Double.valueOf(messageChargesResponse.getPriceAdditionalExtraCharges());
                textLetterCharges = extra_chareges;

                totalCharges = totalCharges + textLetterCharges;

            } else {
                linearLayoutTextLetterSubmitSection.setVisibility(View.GONE);
            }

            double total_credits_cost = totalCharges / default_charges;

            int total_credits_require = (int) Math.ceil(total_credits_cost);

            this.default_charges = default_charges;
            this.total_charges = totalCharges;
            this.total_credit_charges = total_credits_require;

            textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalCharges));

        }

    }

    /**
     * Part of PhotoMessageInterface with nothing to do on this screen.
     */
    @Override
    public void selectedTextCard(int position) {

    }

    @Override
    public void selectedTextCard(int position, int id) {

    }

    /**
     * Called by the grid adapter for a photo's delete action. Offline nothing happens, not even a
     * message; online the user confirms first.
     */
    @Override
    public void deleteDraftImage(int photoId) {
        if (Constants.isInternetConnected(getActivity())) {

            confirmationDeleteDraftPopup(getString(R.string.confirmation_required), "This action will remove saved draft image for this letter. Please confirm if you want to remove this draft image.", getActivity(), photoId);

        }
    }

    //starting activity for result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery: the picked image is decoded, rewritten to a local file by
        // Constants.bitmapToFile, and cropped from that file's URI. A read failure unlocks and
        // offers a retry; a missing URI just unlocks.
        if (requestCode == GET_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                if (listener != null)
                    listener.showProgressbar(true);

                try {
                    getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }

                imageUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                    imageUri = Uri.fromFile(userImageFile);
                    ImageCropFunction();

                } catch (IOException e) {
                    unlockAndShowTryAgain();

                }

            } else {
                if (listener != null)
                    listener.showProgressbar(false);

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
        } else if (requestCode == TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            // The camera wrote into the file set in takePhoto, and imageUri already points at it,
            // or was restored in onCreate, so cropping starts directly.
            if (listener != null)
                listener.showProgressbar(true);

            try {
                getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
            ImageCropFunction();
        } else if (requestCode == GET_FROM_ALBUM && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (listener != null)
                    listener.showProgressbar(true);

                try {
                    getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }

                // The album returns an index under "result", defaulting to 0.
                int position = data.getIntExtra("result", 0);
                // Album entries hold a path that is appended to the backend's base URL.
                String selectedImage = RetrofitClient.getClient().baseUrl() + userAlbumResponse.getData().get(position).getImage();
                // Downloads on the thread pool; getBitmapFromURL crops on success or unlocks on
                // failure.
                new getBitmapFromURL(selectedImage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (listener != null)
                    listener.showProgressbar(false);

                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A crop result is scaled with Constants.resize(1000, 1000), written to a file and
            // uploaded as a draft photo. The progress bar is cleared below unless the upload
            // starts; the upload reply clears it then.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();

                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        bitmap = Constants.resize(bitmap,1000,1000);
                        userImageFile = Constants.bitmapToFile(bitmap, getActivity());

                        saveImageDraft();
                        // The return skips the unlock below, since the upload reply clears it. Any
                        // exception falls through and unlocks without a popup.
                        return;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }


            if (listener != null)
                listener.showProgressbar(false);

            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
        } else if (requestCode == GET_FROM_ALBUM) {
            // Album closed without a result: only the lock is lifted.
            if (listener != null)
                listener.showProgressbar(false);

            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
        } else if (requestCode == GET_FROM_GALLERY || requestCode == TAKE_PICTURE) {
            // Gallery or camera cancelled: the lock is lifted and the temporary file, if one
            // exists, is deleted.
            if (listener != null)
                listener.showProgressbar(false);

            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
            try {
                if (userImageFile != null && userImageFile.exists()) {
                    userImageFile.delete();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Opens a chooser for any image with ACTION_GET_CONTENT. The reply returns under
     * GET_FROM_GALLERY, where the picked URI is copied to a file before cropping.
     */
    private void openGallery() {
        if (listener != null)
            listener.showProgressbar(true);

        try {
            getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {

        }
        // Replaces the process VM policy with an empty one from a fresh builder, so no StrictMode
        // VM checks remain while a file: URI is handed to another app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        //create new Intent
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 800);
        intent.putExtra("aspectY", 800);
        try {
            intent.putExtra("return-data", true);
            // Exceptions from starting the chooser are swallowed, leaving the progress bar and
            // touch block as set above.
            startActivityForResult(Intent.createChooser(intent, "Complete action using"), GET_FROM_GALLERY);

        } catch (Exception e) {

        }
    }

    //get photo from camera
    public void takePhoto() {
        if (listener != null)
            listener.showProgressbar(true);

        try {
            getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception e) {

        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fixed file name in the external storage root, so each capture overwrites the last one.
        // The same file URI goes to the camera as EXTRA_OUTPUT and into imageUri for cropping.
        userImageFile = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    //request storage permission
    private void requestStoragePermission(int check) {

        // Gallery and camera both need both storage permissions granted first. The camera then asks
        // for CAMERA separately. Any permanent denial shows the settings dialog instead.
        Dexter.withActivity(getActivity())
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(new MultiplePermissionsListener() {
                // Grant and permanent denial are checked separately. A partial grant with nothing
                // permanently denied does nothing, and the user can tap again.
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        //gallery
                        if (check == 1) {
                            //open gallery function
                            openGallery();

                        } else {
                            //request camera permission
                            requestCameraPermission();
                        }
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        // show alert dialog navigating to Settings
                        showSettingsDialog();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues the request without showing any rationale first.
                    token.continuePermissionRequest();
                }
            }).
            withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {
                    Constants.showToast(getActivity(), "Error occurred! ");
                }
            })
            .onSameThread()
            .check();
    }

    //request camera permisison
    private void requestCameraPermission() {
        // Asked only after both storage permissions are granted; a grant takes the photo, and a
        // permanent denial offers the settings screen.
        Dexter.withActivity(getActivity())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    //dispath take  picture intent
                    takePhoto();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    //check for permanent denial of permission
                    if (response.isPermanentlyDenied()) {
                        //navigate user to app settings
                        showSettingsDialog();
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).check();
    }

    //show permission dialog
    private void showSettingsDialog() {
        // Simple two-button dialog: the positive button opens this app's settings page, the
        // negative button only closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    //opening settings on enabling it
    private void openSettings() {
        // Opens this package's details page in system settings. No branch in onActivityResult
        // matches 101, so returning from settings changes nothing here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    //class for loading the saved text draft from db
    private class getMsgDraft extends AsyncTask<Void, Void, Void> {
        /**
         * Picks the draft key from the selected contact, or from the argument's id when no contact
         * is set yet. With no saved record, getText throws on null, the catch sets "", and the
         * editor is cleared.
         */
        String text = "";
        MessageDraftData messageDraftData;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (selectedInmateModel == null && bundle != null) {
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + bundle.getInt("inmate_id"), "photo");
            } else if (selectedInmateModel != null) {
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "photo");

            }

            try {
                text = messageDraftData.getText();
            } catch (Exception e) {
                text = "";
                Constants.showLog("text_msg:" + e.getLocalizedMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (text != null) {
                // setText runs the watcher, which may trim breaks and restarts the one-second save
                // timer.
                editor.setText(text.toString());
                editor.setFocusable(true);

                // Set after setText, so the loaded text overrides whatever the watcher stored, and
                // counters and highlights are rebuilt from it.
                richTextEditorString = text;
                checkForEditorButtons();
                getTextCount(richTextEditorString);
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
            }
        }
    }//private class getMsgDraft extends AsyncTask<Void, Void, Void> {

    //image cropping function
    public void ImageCropFunction() {
        //Image Crop Code
        try {
            // Blocks touches, then starts the crop library with guidelines, rotation and a
            // rectangular frame. Passing this fragment to start makes the result return to
            // onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE; start-up errors
            // are swallowed.
            getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(getActivity(), PhotosFragment.this);
        } catch (Exception e) {

        }
    }

    //class of GET USER DB DATA
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        /**
         * Loads the login record needed by every request, then the local text draft for the
         * argument's contact, since no contact is selected this early. Its onPostExecute fills the
         * editor and fires the four startup requests.
         */
        String text = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Every later request reads its token and id from this record, so nothing
            // network-bound may run before it loads.
            userDBData = database.loginDataDao().getAll();

            if (selectedInmateModel != null) {
                String user_id = "" + userDBData.getId();
                String inmate_id = "" + selectedInmateModel.getInmateId();
                MessageDraftData messageData = database.messageDataDao().getDraftMessage(user_id, inmate_id, "photo");
                if (messageData != null) {
                    if (messageData.getText() != null) {
                        text = messageData.getText();
                    }
                }

            } else if (selectedInmateModel == null && bundle != null) {
                String user_id = "" + userDBData.getId();
                String inmate_id = "" + bundle.getInt("inmate_id");
                MessageDraftData messageData = database.messageDataDao().getDraftMessage(user_id, inmate_id, "photo");
                if (messageData != null) {
                    if (messageData.getText() != null) {
                        text = messageData.getText();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (text != null) {
                editor.setText(text);
                editor.setFocusable(true);

                richTextEditorString = text;
                checkForEditorButtons();
                getTextCount(richTextEditorString);
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
            }

            if (Constants.isInternetConnected(getContext())) {


                if (listener != null)
                    listener.showProgressbar(true);


                try {
                    getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }

                // Flags are cleared before the four requests so the lock lifts only after this
                // round of replies.
                inmatesApi = false;
                userAlbumApi = false;
                cashApi = false;
                creditsApi = false;

                // Each reply arrives in its own observer: contacts, album, cash and credits.
                inmatesListViewModel.getInmatesList("" + userDBData.getId(), userDBData.getToken());
                userDataViewModel.getUserAlbum("" + userDBData.getId(), userDBData.getToken());
                mailingAddressViewModel.getUserCash("" + userDBData.getId(), userDBData.getToken());
                mailingAddressViewModel.getUserCredits("" + userDBData.getId(), userDBData.getToken());

            } else if (isAdded()) {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }

    //saves the text draft into db
    private class saveDraft extends AsyncTask<Void, Void, Void> {
        /**
         * Upserts the text draft for the selected contact: an existing record has its text
         * replaced, otherwise a new one is built with the last two fields null, and either is
         * passed to insertAll. With no contact selected, nothing is saved.
         */
        String text;

        public saveDraft(String text) {
            this.text = text;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (selectedInmateModel != null) {
                MessageDraftData draftMessage = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "photo");
                if (draftMessage == null) {
                    draftMessage = new MessageDraftData("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "photo", text, null, null);
                } else {
                    draftMessage.setText(text);
                }
                database.messageDataDao().insertAll(draftMessage);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    //delete selected tex class which will delete selected text from db
    private class deleteDraft extends AsyncTask<Void, Void, Void> {
        /**
         * Removes the text draft keyed by user, contact and "photo". Errors, including having no
         * contact selected, are swallowed.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                database.messageDataDao().deleteDraft("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "photo");
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

    //presaving the url of image from albums
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {
        /**
         * Fetches an album image from the backend, decodes it, writes it to a local file and
         * points imageUri at it. doInBackground writes those fields, and AsyncTask makes them
         * visible to onPostExecute, which crops or reports failure.
         */
        String url = "";
        boolean failed = false;
        public getBitmapFromURL(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // On failure a log is written and onPostExecute lifts the block instead of cropping.
            try {
                URL url = new URL(this.url);
                Bitmap bmp;
                try (InputStream in = url.openConnection().getInputStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                // decodeStream returns null for data it cannot decode; this is treated as a
                // failure like any other.
                if (bmp == null) throw new IOException("decode failed");
                userImageFile = Constants.bitmapToFile(bmp, getActivity());
                imageUri = Uri.fromFile(userImageFile);

            } catch (Exception e) {
                Constants.showLog("albumImageIssue : " + e.getLocalizedMessage());
                failed = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (failed) {
                unlockAndShowTryAgain();
                return;
            }
            ImageCropFunction();
        }
    }

    //Attachment to the activity context
    @Override
    public void onAttach(Context context) {
        // The host activity must implement MainactivityCallbacks, or the cast throws; it is
        // skipped when setListener already supplied one.
        super.onAttach(context);

        if (listener == null)
            listener = (MainactivityCallbacks) context;
    }

    //save image draft
    private void saveImageDraft() {
        // Wraps the scaled file as the multipart field "image" with its file name. The body is
        // built even when offline, and the upload needs a selected contact and userDBData.
        RequestBody responseBody = RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", userImageFile.getName(), responseBody);

        if (Constants.isInternetConnected(getActivity())) {
            if (listener != null)
                listener.showProgressbar(true);

            try {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }

            // The reply goes to the save-draft observer, which reloads drafts on success.
            messagesViewModel.saveDraftImage(userDBData.getToken(), "photo", userDBData.getId(), selectedInmateModel.getInmateId(), body);

        } else {

            if (listener != null)
                listener.showProgressbar(false);

            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }

            Constants.showToast(getActivity(), getString(R.string.no_internet));


        }
    }

    //confiemation popup for start over
    private void confirmationPopup(String title, String statement, Context context) {
        // Start-over dialog: it cannot be dismissed by back or outside touch. Cancel just closes
        // it; OK clears text and formatting, deletes the local draft, asks the server to delete
        // every draft photo, empties the grid and recalculates charges.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        // Width is set to full screen; the params are applied after show() at the end, once the
        // dialog window exists.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView textviewHeading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textviewStatement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonCancel = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView buttonOk = (TextView) dialog.findViewById(R.id.button_ok);

        buttonCancel.setVisibility(View.VISIBLE);

        textviewHeading.setText(title);
        textviewStatement.setText(statement);

        Typeface externalFont = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface externalFontBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            textviewHeading.setTypeface(externalFont);
            textviewStatement.setTypeface(externalFont);
            buttonOk.setTypeface(externalFontBold);
            buttonCancel.setTypeface(externalFont);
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
                //delete richtext

                resetEditor();

                // Clearing the text runs the watcher, which resets the editor and schedules
                // another local draft delete after the delay.
                editor.setText("");
                richTextEditorString = "";

                textViewBold.setBackground(null);
                textViewItalic.setBackground(null);
                textViewUnderline.setBackground(null);

                //remove draft from db
                new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                int selectedcolorCode = ContextCompat.getColor(getActivity(), R.color.black_picker);

                textViewActionTextColor.setTextColor(selectedcolorCode);
                textViewActionBgColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_picker));

                //delete photos

                if (!gridPhotosList.isEmpty() && Constants.isInternetConnected(getActivity())) {
                    // One delete request per photo, by its image id; each reply goes to the
                    // silent-delete observer.
                    for (int i = 0; i < gridPhotosList.size(); i++) {
                        // Replies go to the silent-delete observer. Offline the photos are kept.
                        messagesViewModel.deletedraftImageSilently(userDBData.getToken(), gridPhotosList.get(i).getImageId());
                    }

                    // The grid is emptied right away, without waiting for the deletions to
                    // succeed.
                    gridPhotosList.clear();
                    photosGridAdapter.notifyDataSetChanged();
                } else if (!gridPhotosList.isEmpty()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
                //updating calculation
                if (messageChargesResponse != null)
                    chargesCalculation();
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    //confiemation delete message dialog
    private void confirmationDeleteDraftPopup(String title, String statement, Context context, int id) {
        // Confirms deleting a single draft photo. Yes blocks touches and sends the delete by id;
        // the reply goes to the delete observer, which reloads the drafts on success.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView title_header = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView tv = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView button_no = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView button_yes = (TextView) dialog.findViewById(R.id.button_ok);

        button_no.setVisibility(View.VISIBLE);

        title_header.setText(title);
        tv.setText(statement);

        Typeface externalFont = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface externalFontBold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            title_header.setTypeface(externalFont);
            tv.setTypeface(externalFont);
            button_yes.setTypeface(externalFontBold);
            button_no.setTypeface(externalFont);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null)
                    listener.showProgressbar(true);

                try {
                    getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }

                //delete draft photo on server by id
                messagesViewModel.deletedraftImage(userDBData.getToken(), id);

                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

}
