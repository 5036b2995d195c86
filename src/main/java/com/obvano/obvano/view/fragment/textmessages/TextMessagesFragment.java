/*
 * Drives a screen where the user picks a contact, writes a styled text letter, attaches photos and
 * submits the order. onViewCreated binds the views and starts getUserDBData, whose result starts
 * four loads at once: contacts, photo album, cash and credits. Each of those observers sets its
 * own flag, and the progress bar and touch block are lifted once all four flags are true. Choosing
 * a contact loads its local text draft and requests its server draft photos; that observer
 * rebuilds the photo grid and requests the message charges, whose observer prices the order and,
 * when submit started the chain, validates and opens the terms screen. Typed text is saved to or
 * deleted from the local database one second after typing stops, and each new photo goes through
 * crop, upload and a fresh draft photo load.
 */
package com.obvano.obvano.view.fragment.textmessages;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridAdapter;
import com.obvano.obvano.adapter.textmessages.ContactsSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.MessageDraftData;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.ColorPickerModel;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.model.Responses.MessageChargesContent;
import com.obvano.obvano.model.Responses.SavedDraftPhotos;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotos;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.FontAwesome;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactActivity;
import com.obvano.obvano.view.activity.termsandconditions.TermsAndConditionsActivity;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.view.fragment.photos.PhotoMessageInterface;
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.app.Activity.RESULT_OK;

/**
 * Acts as the click listener for every button wired in clickListeners, and as the
 * PhotoMessageInterface that the photo grid adapter calls back through clickInterface, so a delete
 * tapped on a grid cell lands in deleteDraftImage below.
 */
public class TextMessagesFragment extends Fragment implements View.OnClickListener, PhotoMessageInterface {
    /**
     * Request codes for startActivityForResult. TAKE_PICTURE, GET_FROM_GALLERY and GET_FROM_ALBUM
     * are matched in onActivityResult, while crop results come back under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which the cropper library chooses itself.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int CROP_IMAGE = 1;
    private static final int GET_FROM_GALLERY = 2;
    private static final int GET_FROM_ALBUM = 3;
    @BindView(R.id.relativelayout_existing_contacts)
    RelativeLayout relativeLayoutSpinnerView;
    @BindView(R.id.spinner_existing_contacts)
    Spinner spinnerExistingContacts;
    @BindView(R.id.textView_select_a_contact)
    TextView textViewSelectAContact;
    @BindView(R.id.textView_existing_contacts)
    TextView textViewExistingContacts;
    @BindView(R.id.button_start_over)
    Button buttonStartOver;
    @BindView(R.id.button_add_new_contact)
    Button buttonAddNewContact;
    @BindView(R.id.textView_text_letter_step_count)
    TextView textViewTextLetterStepCount;
    @BindView(R.id.textView_text_letter_step)
    TextView textViewTextLetterStep;
    @BindView(R.id.textView_type_your_msg_prompt)
    TextView textViewTypeYourMsg;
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
    /**
     * The editor's text is what submit reads and validates; richTextEditorString mirrors it and is
     * what gets counted and saved as the local draft.
     */
    @BindView(R.id.editTextTextMultiLine)
    EditText editor;
    @BindView(R.id.textView_draft_saved_automatically)
    TextView draftNote;
    @BindView(R.id.textView_photos_step)
    TextView textViewPhotStep;
    @BindView(R.id.textView_photos_step_count)
    TextView textViewPhotStepCount;
    @BindView(R.id.textView_add_your_photo_prompt)
    TextView textViewAddPhotoPrompt;
    @BindView(R.id.select_photo_from_phone)
    LinearLayout selectFromPhone;
    @BindView(R.id.take_camera_photo)
    LinearLayout takeCameraPhoto;
    @BindView(R.id.choose_from_tb_photo_album)
    LinearLayout tBPhotoAlbum;
    @BindView(R.id.recyclerView_photos_draft)
    RecyclerView recyclerViewPhotodraftGrid;
    @BindView(R.id.textView_photo_section_note)
    TextView textViewPhotosSectionNote;
    @BindView(R.id.textView_submit_section_order_details)
    TextView textViewOrderDetails;
    @BindView(R.id.textView_submit_section_text_letter_title)
    TextView textViewTextLetterTitle;
    @BindView(R.id.textView_submit_section_text_letter_price)
    TextView textViewTextLetterPrice;
    @BindView(R.id.textView_submit_section_add_photo_message_title)
    TextView textViewAddPhotoChargesTitle;
    @BindView(R.id.textView_submit_section_add_photo_message_price)
    TextView textViewAddPhotoChargesPrice;
    @BindView(R.id.textView_submit_section_order_total)
    TextView textViewOrderTotalTitle;
    @BindView(R.id.textView_submit_section_order_total_price)
    TextView textViewOrderTotalPrice;
    @BindView(R.id.linearLayout_available_credits_section)
    LinearLayout linearLayoutAvailableCreditsSection;
    @BindView(R.id.textView_submit_section_available_credits_heading)
    TextView textViewAvailableCreditsHeading;
    @BindView(R.id.textView_submit_section_available_credits_value)
    TextView textViewAvailableCreditsValue;
    @BindView(R.id.button_submit_section_submit_button)
    Button buttonSubmit;
    @BindView(R.id.textView_step_1)
    TextView textViewStepOne;
    @BindView(R.id.linearLayout_submit_screen_text_letter_section)
    LinearLayout linearLayoutTextLetterSubmitSection;
    @BindView(R.id.linearLayout_submit_screen_add_photo_message_section)
    LinearLayout linearLayoutAddPhotoChargesSubmitSection;
    /**
     * Shows the banner HTML that the CMS observer loads; it is hidden when that content comes back
     * empty.
     */
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.textView_text_letter_note)
    TextView textViewTextLetterNote;
    @BindView(R.id.textView_remaining_characters_heading)
    TextView textViewRemainingCharsHeading;
    @BindView(R.id.textView_remaining_characters_count)
    TextView textViewRemainingCharsCount;
    /**
     * onCreate first takes activity-scoped instances of these view models, then onViewCreated
     * replaces them with fragment-scoped ones, so the requests and observers in this fragment use
     * the fragment-scoped instances.
     */
    private InmatesListViewModel inmatesListViewModel;
    private MessagesSectionViewModel messagesViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    private UserDataViewModel userDataViewModel;
    private InmatesListContentResponse response;
    private ContactsSpinnerAdapter contactsSpinnerAdapter = null;
    /**
     * Counts onItemSelected calls. Only calls after the first one (count above 1) act on a
     * selection, so the first callback, which the spinner fires when its adapter is set, does not
     * clear the editor or start loads.
     */
    private int checkSpinner = 0;
    /**
     * Index 0 is always the hint row and the verified, not-released contacts follow, so a spinner
     * position i maps straight to contactList.get(i) and position 0 means no contact.
     */
    private ArrayList<InmatesListContent> contactList = new ArrayList<>();
    private String selectedContact = "";
    /**
     * Stays null until a contact is chosen or preselected from the arguments; the local text
     * draft, the server draft photos and the charges are all keyed by its inmate id.
     */
    private InmatesListContent selectedInmateModel = null;
    /**
     * The image currently being processed. Both values are written in onSaveInstanceState and read
     * back in onCreate, so a camera or crop round trip that recreates the fragment still knows the
     * file path.
     */
    private Uri imageUri;
    private PhotosGridAdapter photosGridAdapter;
    /**
     * Rebuilt from the server each time the draft photo observer fires; its size drives the photo
     * limit checks and the charge calculation.
     */
    private ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();
    /**
     * cashApi, creditsApi, inmatesApi and userAlbumApi are reset to false just before the four
     * loading requests; each observer sets its own flag, and only when all four are true is the
     * progress bar hidden and the contact row allowed to open the spinner.
     */
    private Boolean cashApi = false;
    private Boolean creditsApi = false;
    private ArrayList<ColorPickerModel> colorPickerList = new ArrayList<>();
    private File userImageFile = null;
    private ArrayList<UserDraftPhotos> draftPhotosList = new ArrayList<>();
    /**
     * Filled by chargesCalculation and passed to the terms screen on submit; they stay at zero
     * until charges have loaded.
     */
    private double total_charges = 0.00;
    private double default_charges = 0.00;
    private int total_credit_charges = 0;
    /**
     * Current editor text as markup. A lone "<br>" counts as empty, and after a detected repeated
     * newline one trailing "<br>" is dropped here but not from the editor itself.
     */
    private String richTextEditorString = "";
    private Boolean inmatesApi = false;
    private Boolean userAlbumApi = false;
    /**
     * Replaced on every text change so that only the last scheduled task runs; DELAY is that wait
     * in milliseconds.
     */
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Terms text from the CMS, passed to the terms screen; it stays "" if that load fails or
     * returns nothing.
     */
    private String termsAndCond = "";
    /**
     * Toggle states for the toolbar buttons, set by checkForEditorButtons from closing tags near
     * the end of the markup and cleared by resetEditor.
     */
    Boolean bold = false;
    Boolean italic = false;
    Boolean underline = false;
    /**
     * These hold color resource ids, not resolved color ints.
     */
    private int textBackgroundColor = R.color.white_picker;
    private int textForgroundColor = R.color.black_picker;
    /**
     * Plain text as of the previous change; onTextChanged compares the new plain text against it
     * to spot newline insertions.
     */
    private String lastStrWithoutHTML = "";
    /**
     * Set in onTextChanged when the change looks like a repeated newline or a multi-character
     * insertion; it decides whether the last "<br>" is dropped from richTextEditorString.
     */
    private Boolean backpressFlag = false;
    private UserAlbumContentResponse userAlbumResponse;
    private UserCashResponse userCashResponse;
    private UserCreditsResponse userCreditsResponse;
    private SavedDraftPhotos saveDraftPhotosResponse;
    private UserDBData userDBData;
    private AppDatabase database;
    private MainactivityCallbacks listener;
    private SharedPrefs sharedPrefs;
    private PhotoMessageInterface clickInterface;
    private CMSContentViewModel cmsContentViewModel;
    private BaseResponse deleteResponse;
    /**
     * Set by the submit button. The charges observer consumes it once, resetting it to false, and
     * only then validates text and photos and opens the terms screen.
     */
    private Boolean secondVarification = false;
    /**
     * Fragment arguments. When present, the menu icon turns into a back button and the "inmate_id"
     * entry preselects that contact once the contact list arrives.
     */
    private Bundle bundle;
    private MessageChargesContent messageChargesResponse;
    /**
     * photosCount is a snapshot of the grid size taken by photosValidCheck and by each charges
     * load that was not started by submit; photosValidCheckSecond compares the grid against it.
     */
    int photosCount = 0;
    /**
     * Starts at 0, so before any charges have loaded photosValidCheck compares 0 < 0 and rejects
     * every photo with the limit popup.
     */
    int maxPhotosLimit = 0;
    boolean isPartnered = false;
    /**
     * Overwritten while the contact list is filtered, so it ends up holding the facility of the
     * last entry that writes it; submit reads the facility from selectedInmateModel instead.
     */
    private String facilityName = "";


    /**
     * Lets the host inject the callbacks; onAttach only casts the context when this field is still
     * null, so a listener set here is kept.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: views must be bound before initializeViews styles them, and the view
        // models must exist before getUserDBData's result calls them.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        sharedPrefs = new SharedPrefs(getActivity());
        clickInterface = this;
        bundle = getArguments();
        // The listener is already set at this point because onAttach runs before onViewCreated.
        if (bundle != null) {
            listener.changeMenuIconToBackButton(true);
        }
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        initializeViews(view);

        // Runs on the serial AsyncTask executor; its onPostExecute fills the editor with any saved
        // draft and starts the four loading requests.
        new getUserDBData().execute();
        clickListeners(view);
        if (Constants.isInternetConnected(getActivity())) {
            // Two CMS keys: the banner HTML for the WebView and the terms text that is passed on
            // at submit.
            cmsContentViewModel.getCMSContent("text_message_screen_banner");
            cmsContentViewModel.getTANDCContent("tos_agreement_content");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        // Registered after the requests are started. LiveData hands an observer the latest value
        // when it becomes active, so a response that arrives first is still delivered.
        Observer();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable and Uri is Parcelable, which is why each goes into the bundle with
        // the matching put call.
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo in progress after recreation, so the TAKE_PICTURE and crop results
        // still find the file the camera wrote.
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


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // database is also set in initializeViews, which runs earlier inside onViewCreated, so
        // getUserDBData already has a database before this line runs.
        sharedPrefs = new SharedPrefs(getActivity());
        database = AppDatabase.getAppDatabase(getActivity());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_text_messages, container, false);
    }

    /**
     * Applies the app's regular, italic and bold fonts to the labels through Utils; views not
     * listed keep their layout fonts.
     */
    private void applyFont() {
        Utils.setRegularFont(textViewExistingContacts, getActivity());
        Utils.setRegularFont(buttonStartOver, getActivity());
        Utils.setRegularFont(buttonAddNewContact, getActivity());
        Utils.setRegularItalicFont(textViewTextLetterStep, getActivity());
        Utils.setRegularItalicFont(textViewTextLetterStepCount, getActivity());
        Utils.setRegularItalicFont(textViewTypeYourMsg, getActivity());
        Utils.setRegularItalicFont(textViewStepOne, getActivity());
        Utils.setRegularItalicFont(textViewSelectAContact, getActivity());
        Utils.setRegularItalicFont(textViewPhotStep, getActivity());
        Utils.setRegularItalicFont(textViewPhotStepCount, getActivity());
        Utils.setRegularItalicFont(textViewAddPhotoPrompt, getActivity());
        Utils.setRegularFont(textViewPhotosSectionNote, getActivity());
        Utils.setBoldFont(textViewOrderDetails, getActivity());
        Utils.setRegularFont(textViewTextLetterTitle, getActivity());
        Utils.setRegularFont(textViewTextLetterPrice, getActivity());
        Utils.setRegularFont(textViewAddPhotoChargesTitle, getActivity());
        Utils.setRegularFont(textViewAddPhotoChargesPrice, getActivity());
        Utils.setBoldFont(textViewOrderTotalTitle, getActivity());
        Utils.setBoldFont(textViewOrderTotalPrice, getActivity());
        Utils.setBoldFont(textViewAvailableCreditsHeading, getActivity());
        Utils.setBoldFont(textViewAvailableCreditsValue, getActivity());
        Utils.setRegularFont(buttonSubmit, getActivity());
        Utils.setRegularFont(draftNote, getActivity());
        Utils.setRegularFont(textViewRemainingCharsHeading, getActivity());
        Utils.setRegularFont(textViewRemainingCharsCount, getActivity());
    }

    /**
     * Runs once per view creation, after binding: sets the toolbar title when a listener exists,
     * sets up the editor, applies fonts and prepares the step labels.
     */
    private void initializeViews(View view) {
        String title = getString(R.string.text_message_screen_title);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }

        database = AppDatabase.getAppDatabase(getActivity());
        editorSettings(view);
        applyFont();
        linearLayoutTextLetterSubmitSection.setVisibility(View.VISIBLE);
        // The extra photo charges row stays hidden until chargesCalculation finds more photos than
        // the free count.
        linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
        textViewTextLetterStep.setText(getString(R.string.step) + " ");
        textViewPhotStep.setText(getString(R.string.step) + " ");
        // Step labels read "Step 2" and "Step 3"; step 1 is the contact choice above them.
        textViewTextLetterStepCount.setText("2 ");
        textViewPhotStepCount.setText("3 ");
        createColorPickerList();

    }

    /**
     * Each entry keeps the resolved color int, the resource id and a "#RRGGBB" string. Masking
     * with 0xFFFFFF drops the alpha byte, so for example 0xFF112233 becomes "#112233".
     */
    @SuppressLint("ResourceAsColor")
    private void createColorPickerList() {
        int colorId = ContextCompat.getColor(getActivity(), R.color.app_green_picker);
        String hexColor = String.format("#%06X", (0xFFFFFF & colorId));
        int colorId1 = ContextCompat.getColor(getActivity(), R.color.app_yellow_picker);
        String hexColor1 = String.format("#%06X", (0xFFFFFF & colorId1));

        int colorId2 = ContextCompat.getColor(getActivity(), R.color.app_orange_light_picker);
        String hexColor2 = String.format("#%06X", (0xFFFFFF & colorId2));
        int colorId3 = ContextCompat.getColor(getActivity(), R.color.red_picker);
        String hexColor3 = String.format("#%06X", (0xFFFFFF & colorId3));
        int colorId4 = ContextCompat.getColor(getActivity(), R.color.app_light_blue_picker);
        String hexColor4 = String.format("#%06X", (0xFFFFFF & colorId4));
        int colorId5 = ContextCompat.getColor(getActivity(), R.color.app_dark_blue_picker);
        String hexColor5 = String.format("#%06X", (0xFFFFFF & colorId5));
        int colorId6 = ContextCompat.getColor(getActivity(), R.color.app_off_white_picker);
        String hexColor6 = String.format("#%06X", (0xFFFFFF & colorId6));
        int colorId7 = ContextCompat.getColor(getActivity(), R.color.gray_picker);
        String hexColor7 = String.format("#%06X", (0xFFFFFF & colorId7));
        int colorId8 = ContextCompat.getColor(getActivity(), R.color.black_picker);
        String hexColor8 = String.format("#%06X", (0xFFFFFF & colorId8));
        int colorId9 = ContextCompat.getColor(getActivity(), R.color.white_picker);
        String hexColor9 = String.format("#%06X", (0xFFFFFF & colorId9));
        colorPickerList.add(new ColorPickerModel(colorId, R.color.app_green_picker, hexColor));
        colorPickerList.add(new ColorPickerModel(colorId1, R.color.app_yellow_picker, hexColor1));
        colorPickerList.add(new ColorPickerModel(colorId2, R.color.app_orange_light_picker, hexColor2));
        colorPickerList.add(new ColorPickerModel(colorId3, R.color.red_picker, hexColor3));
        colorPickerList.add(new ColorPickerModel(colorId4, R.color.app_light_blue_picker, hexColor4));
        colorPickerList.add(new ColorPickerModel(colorId5, R.color.app_dark_blue_picker, hexColor5));
        colorPickerList.add(new ColorPickerModel(colorId6, R.color.app_off_white_picker, hexColor6));
        colorPickerList.add(new ColorPickerModel(colorId7, R.color.gray_picker, hexColor7));
        colorPickerList.add(new ColorPickerModel(colorId8, R.color.black_picker, hexColor8));
        colorPickerList.add(new ColorPickerModel(colorId9, R.color.white_picker, hexColor9));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void editorSettings(View view) {
        resetEditor();
        registerForContextMenu(editor);
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                richTextEditorString = s.toString();
                backpressFlag = false;
                // The editor can report a lone "<br>" for an empty letter; treating it as "" lets
                // the empty branch below reset the editor and delete the draft.
                if (richTextEditorString.equalsIgnoreCase("<br>")) {
                    richTextEditorString = "";
                }
                String strWithoutHTML = Utils.removeHTML(richTextEditorString);
                // This branch handles text that grew from a non-empty previous text. If both the
                // old and the new plain text end in "\n", the change is taken as a second newline
                // in a row.
                if (lastStrWithoutHTML.length() > 0 && strWithoutHTML.length() > lastStrWithoutHTML.length()) {
                    String lastCharOfOldString = lastStrWithoutHTML.substring(lastStrWithoutHTML.length() - 1);
                    String plainText = Utils.removeHTML(richTextEditorString);
                    String lastCharOfNewString = plainText.substring(plainText.length() - 1);
                    if (lastCharOfNewString.equalsIgnoreCase("\n") && lastCharOfOldString.equalsIgnoreCase("\n")) {
                        backpressFlag = true;
                    }
                    if (!backpressFlag) {
                        // Despite their names, oldStrLength holds the new plain length and
                        // newStrLength the previous one, so changedBreakLinesCount is the new
                        // newline count minus the old one. Example: "ab" becomes "ab\n\n", giving
                        // 2 - 0 = 2, so the flag is set.
                        int oldStrLength = plainText.length();
                        int newStrLength = lastStrWithoutHTML.length();
                        int oldLenghtWithoutBreakLines = lastStrWithoutHTML.replace("\n", "").length();
                        int newLenghtWithoutBreakLines = plainText.replace("\n", "").length();
                        int oldBreakLinesCount = newStrLength - oldLenghtWithoutBreakLines;
                        int newBreakLinesCount = oldStrLength - newLenghtWithoutBreakLines;
                        int changedBreakLinesCount = newBreakLinesCount - oldBreakLinesCount;
                        if (changedBreakLinesCount == 2) {
                            backpressFlag = true;
                        }

                    }
                } else {
                    // Reached when the previous text was empty or the text did not grow. If it
                    // shrank or stayed the same length and now ends with "\n", the flag is set.
                    if (strWithoutHTML.length() <= lastStrWithoutHTML.length()) {
                        String plainText = strWithoutHTML.length() > 0 ? strWithoutHTML.substring(strWithoutHTML.length() - 1) : "";
                        if (plainText.equalsIgnoreCase("\n")) {
                            backpressFlag = true;
                        }

                    } else {
                        // Growth from an empty previous text: typing "a" gives 1 - 0 = 1 and
                        // leaves the flag clear, while pasting "ab" gives 2 - 0 = 2 and sets it.
                        int newStrLength = strWithoutHTML.length() > 0 ? strWithoutHTML.length() : 1;
                        int oldStrLength = lastStrWithoutHTML.length() > 0 ? lastStrWithoutHTML.length() : 0;
                        if (newStrLength - oldStrLength > 1) {
                            backpressFlag = true;
                        }
                    }

                }
                if (backpressFlag) {
                    // drop the last <br> of the markup
                    int index = richTextEditorString.lastIndexOf("<br>");
                    if (index > 0) {
                        String lastPart = richTextEditorString.substring(index).replace("<br>", "");
                        String firstPart = richTextEditorString.substring(0, index);
                        richTextEditorString = firstPart + lastPart;
                    }

                }
                // Non-empty markup refreshes the counter and toolbar state; empty markup resets
                // the toolbar buttons, colors and counter.
                if (richTextEditorString != null && !richTextEditorString.isEmpty() && !richTextEditorString.equalsIgnoreCase("")) {
                    getTextCount(richTextEditorString);
                    checkForEditorButtons();
                } else {
                    resetEditor();

                }
                // Stored after the trim above, so the next change is compared against the trimmed
                // text.
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
                // Timer.cancel drops the pending save, and a cancelled Timer cannot schedule
                // again, so a new one is created each time. Typing "abc" quickly therefore
                // produces one save, one second after the "c".
                timer.cancel();
                timer = new Timer();
                // save or delete the local draft once typing pauses
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Read when the task runs, on the timer's thread, not when it was
                                // scheduled, so the draft always holds the latest mirrored text.
                                String dataForDraft = richTextEditorString;
                                if (dataForDraft != null && !dataForDraft.isEmpty() && !dataForDraft.equalsIgnoreCase("")) {
                                    new saveDraft(dataForDraft).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        },
                        DELAY
                );

            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
        editor.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the editor is focused, its parent is told not to intercept touches, so
                // dragging scrolls the editor's own text instead of the surrounding screen.
                if (editor.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            // A scroll action gives interception back to the parent and is
                            // consumed here.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false lets the EditText handle the touch as usual, including moving
                // the cursor.
                return false;
            }
        });
    }

    /**
     * Clears the toggle states, button highlights and chosen colors, and empties
     * richTextEditorString, while leaving the editor's own text as it is. The counter only resets
     * to "0 / limit" once charges are known.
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
            textViewRemainingCharsCount.setText("0"+" / " + messageChargesResponse.getCharactersLimit() + " (lines : 0)");
        }

    }

    private void checkForEditorButtons() {
        // Works on a short tail of the markup, so only tags closed near the cursor end affect the
        // buttons.
        String lastPartOfString = getLastPartOfString();
        Boolean isSpecialChar = false;
        String ptrn = "^[a-zA-Z0-9_]*$";
        Pattern pt = Pattern.compile(ptrn);

        // When the tail contains "</b>", the piece after the first "</b>" is tested. Word
        // characters or nothing after it ("</b>x") turn bold off, other characters turn it on, and
        // a tail ending in "</b>" splits into one piece, so index 1 throws, the catch gives false
        // and bold turns on.
        if (lastPartOfString.contains("</b>")) {
            String[] boldArray = lastPartOfString.split("</b>");
            try {
                if (boldArray.length >= 1) {
                    isSpecialChar = pt.matcher(boldArray[1]).find();
                } else {
                    isSpecialChar = false;
                }
            } catch (Exception e) {
                isSpecialChar = false;
            }
            if (isSpecialChar) {
                bold = false;
                textViewBold.setBackground(null);
            } else {
                bold = true;
                textViewBold.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            bold = false;
            textViewBold.setBackground(null);
        }
        // Same rule as bold, applied to "</i>" and the italic button.
        if (lastPartOfString.contains("</i>")) {
            String[] ItalicArray = lastPartOfString.split("</i>");
            try {
                if (ItalicArray.length >= 1) {
                    isSpecialChar = pt.matcher(ItalicArray[1]).find();
                } else {
                    isSpecialChar = false;
                }
            } catch (Exception e) {
                isSpecialChar = false;
            }
            if (isSpecialChar) {
                italic = false;
                textViewItalic.setBackground(null);
            } else {
                italic = true;
                textViewItalic.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            italic = false;
            textViewItalic.setBackground(null);
        }
        // Same rule again, applied to "</u>" and the underline button.
        if (lastPartOfString.contains("</u>")) {
            String[] underlineArray = lastPartOfString.split("</u>");
            try {
                if (underlineArray.length >= 1) {
                    isSpecialChar = pt.matcher(underlineArray[1]).find();
                } else {
                    isSpecialChar = false;
                }
            } catch (Exception e) {
                isSpecialChar = false;
            }
            if (isSpecialChar) {
                underline = false;
                textViewUnderline.setBackground(null);
            } else {
                underline = true;
                textViewUnderline.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selectedbox));
            }
        } else {
            underline = false;
            textViewUnderline.setBackground(null);
        }
    }

    /**
     * Strips closing font and span tags and line breaks, then keeps the last 12 characters, or 8
     * or 4 when the text is shorter. Example: 10 remaining characters keep the last 8, and fewer
     * than 4 give "". Twelve is room for a closing tag plus up to eight characters after it.
     */
    private String getLastPartOfString() {
        String str = "";
        // The exact empty font pair is removed first, before the generic "</font>" removal would
        // leave its opening tag behind.
        String newStr = richTextEditorString.replace("<font color=\"#060035\"></font>", "");
        newStr = newStr.replace("</font>", "");
        newStr = newStr.replace("</span>", "");
        newStr = newStr.replace("<Br>", "");
        newStr = newStr.replace("<br>", "");
        int lastStrIndex = newStr.length();
        if (newStr.length() >= 12) {
            str = newStr.substring(lastStrIndex - 12, lastStrIndex);
        } else if (newStr.length() >= 8) {
            str = newStr.substring(lastStrIndex - 8, lastStrIndex);
        } else if (newStr.length() >= 4) {
            str = newStr.substring(lastStrIndex - 4, lastStrIndex);
        } else {
            str = "";
        }
        return str;
    }


    /**
     * Wires the buttons to onClick and handles choices made in the contacts spinner.
     */
    private void clickListeners(View view) {
        relativeLayoutSpinnerView.setOnClickListener(this);
        buttonAddNewContact.setOnClickListener(this);
        buttonStartOver.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);
        tBPhotoAlbum.setOnClickListener(this);
        takeCameraPhoto.setOnClickListener(this);
        selectFromPhone.setOnClickListener(this);
        spinnerExistingContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The counter is not reset when a new adapter is set, so later loads of the
                // contact list do not skip a call again.
                checkSpinner++;
                if (checkSpinner > 1) {
                    // Clearing the editor fires the text watcher with empty text, which resets the
                    // styling and restarts the draft timer before the new contact's draft loads.
                    editor.setText("");
                    selectedInmateModel = contactList.get(i);
                    if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                        // Only the middle initial is shown: first "a", middle "bee", last "c"
                        // gives "a B c".
                        String secondName = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                        selectedContact = selectedInmateModel.getFirstName() + " " + secondName + " " + selectedInmateModel.getLastName();
                    } else {
                        selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                    }
                    textViewExistingContacts.setText(selectedContact);
                    // The adapter keeps its own selected row for highlighting; the spinner is
                    // hidden again because the text row above it shows the chosen name.
                    contactsSpinnerAdapter.setSelection(i);
                    contactsSpinnerAdapter.notifyDataSetChanged();
                    spinnerExistingContacts.setVisibility(View.GONE);
                    spinnerExistingContacts.clearFocus();
                    // Position 0 is the hint row, so choosing it hides the rest of the screen
                    // instead of loading drafts.
                    if (i == 0) {
                        textViewPhotosSectionNote.setVisibility(View.GONE);
                        buttonStartOver.setVisibility(View.GONE);
                        linearLayoutRestOfScreen.setVisibility(View.GONE);
                    } else {
                        textViewPhotosSectionNote.setVisibility(View.VISIBLE);
                        buttonStartOver.setVisibility(View.VISIBLE);
                        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                        // The text draft is read from the local database while the draft photos
                        // are requested from the server; the photo observer later requests
                        // charges.
                        new getMsgDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {

                            if (listener != null) {
                                listener.showProgressbar(true);
                            }
                            try {
                                // Blocks touches on the whole window until the draft photo
                                // observer clears the flag. The try blocks swallow any failure,
                                // such as getActivity() returning null.
                                getActivity().getWindow().setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                );
                            } catch (Exception e) {

                            }
                            try {
                                // If userDBData is still null because the local user load has not
                                // finished, the call throws inside the try and the request is
                                // skipped.
                                messagesViewModel.getDraftImages(
                                        userDBData.getToken(),
                                        "text_message",
                                        userDBData.getId(),
                                        selectedInmateModel.getInmateId()
                                );
                            } catch (Exception e) {

                            }


                        } else {
                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Hides the spinner that the contact row made invisible to open it.
                spinnerExistingContacts.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each case handles one of the views registered in clickListeners.
        switch (view.getId()) {
            case R.id.button_add_new_contact:
                Intent addContact = new Intent(getActivity(), AddNewContactActivity.class);
                startActivity(addContact);
                break;
            case R.id.relativelayout_existing_contacts:
                // The contact row opens the spinner only after the adapter exists and all four
                // loads have reported. INVISIBLE keeps the spinner laid out so performClick can
                // show its dropdown.
                if (contactsSpinnerAdapter != null && inmatesApi && userAlbumApi && cashApi && creditsApi) {
                    spinnerExistingContacts.setVisibility(View.INVISIBLE);
                    spinnerExistingContacts.performClick();
                }
                break;
            case R.id.button_start_over:
                String title = getString(R.string.confirmation_required);
                String message = "This action will remove saved draft for this letter. Please confirm if you want to start over.";
                confirmationPopup(title, message, getActivity());
                break;
            case R.id.select_photo_from_phone:
                // Photo limit first, then permissions: 1 leads to the gallery, 2 to the camera
                // permission and then the camera.
                if (photosValidCheck()) {
                    requestStoragePermission(1);
                }
                break;
            case R.id.choose_from_tb_photo_album:
                if (photosValidCheck()) {
                    // The album screen needs a successful, non-empty album response; it returns a
                    // position that onActivityResult uses to index the same album data.
                    if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            );
                        } catch (Exception e) {

                        }
                        // Starts the album activity with the whole album response as an extra; the
                        // progress bar shown above is cleared in the GET_FROM_ALBUM result path or
                        // by the download that follows.
                        Intent intent = new Intent(getActivity(), ObvanoPhotoAlbum.class);
                        intent.putExtra("album", userAlbumResponse);
                        startActivityForResult(intent, GET_FROM_ALBUM);
                    } else {
                        Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), getActivity());
                    }
                }
                break;
            case R.id.take_camera_photo:
                if (photosValidCheck()) {
                    requestStoragePermission(2);
                }
                break;
            case R.id.button_submit_section_submit_button:
                String textMsg = editor.getText().toString();
                // A letter that is empty, a lone newline or a lone "<br>" is refused before any
                // request is made.
                if (textMsg == null || textMsg.equalsIgnoreCase("") || textMsg.equalsIgnoreCase("\n") || textMsg.equalsIgnoreCase("<br>")) {
                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.required_text_letter_message), getActivity());
                } else {
                    if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {
                        // Submitting reloads the draft photos, which chains to a charges reload.
                        // The charges observer then sees this flag and validates against fresh
                        // photos and fresh limits.
                        secondVarification = true;

                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            );
                        } catch (Exception e) {

                        }

                        try {
                            messagesViewModel.getDraftImages(
                                    userDBData.getToken(),
                                    "text_message",
                                    userDBData.getId(),
                                    selectedInmateModel.getInmateId()
                            );
                        } catch (Exception e) {

                        }


                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }


                }
                break;
        }
    }


    /**
     * Counts plain characters and lines through Utils.characterAndNextLineCount, which returns
     * them at index 0 and 1. Example with a limit of 500: 520 characters on 3 lines shows "520 /
     * 500 (lines : 3)" in red. Nothing is shown until charges have loaded.
     */
    public void getTextCount(String text) {
        Integer charCount = 0;
        Integer lineNextCount = 0;
        text = Utils.removeHTML(text);
        ArrayList<Integer> textCount = Utils.characterAndNextLineCount(text);
        charCount = textCount.get(0);
        lineNextCount = textCount.get(1);
        if (charCount == null) {
            charCount = 0;
        }
        if (messageChargesResponse != null) {
            int limit = messageChargesResponse.getCharactersLimit();
            if (limit < charCount) {
                textViewRemainingCharsCount.setTextColor(Color.RED);
            } else {
                textViewRemainingCharsCount.setTextColor(Color.BLACK);
            }
            textViewRemainingCharsCount.setText(charCount+" / " + limit + " (lines : " + lineNextCount + ")");
        }


    }

    /**
     * Passes only when both the character limit and the PDF line limit hold. Example: a limit of
     * 500 and 30 lines rejects 480 characters on 31 lines. It reads messageChargesResponse
     * directly, and its caller checks that for null first.
     */
    public boolean textValidCheck(String text) {
        Integer charCount = 0;
        Integer lineNextCount = 0;
        text = Utils.removeHTML(text);
        ArrayList<Integer> textCount = Utils.characterAndNextLineCount(text);
        charCount = textCount.get(0);
        lineNextCount = textCount.get(1);

        int limit = messageChargesResponse.getCharactersLimit();
        int nextLines = messageChargesResponse.getPdfLines();
        if (charCount <= limit && lineNextCount <= nextLines) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also records photosCount for photosValidCheckSecond. Example with a maximum of 5: 4 photos
     * pass, while 5 show "You can send maximum of 5 photos in this order."
     */
    public boolean photosValidCheck() {
        Boolean value = false;
        photosCount = gridPhotosList.size();
        if (messageChargesResponse != null) {
            maxPhotosLimit = messageChargesResponse.getMaxPhotos();
        }
        if (photosCount < maxPhotosLimit) {
            value = true;
        } else {
            value = false;
            String title = "You can send maximum of " + maxPhotosLimit + " photos in this order.";
            Constants.generalErrorPopup(getString(R.string.attention), title, getActivity());
        }
        return value;
    }

    /**
     * Compares the grid after the submit-time reload with the last recorded count. On a mismatch
     * it records the new count and shows a popup, so a second submit with no further change
     * passes.
     */
    public boolean photosValidCheckSecond() {
        Boolean value = false;
        int photoCountSecondTime = gridPhotosList.size();

        if (photoCountSecondTime == photosCount) {
            value = true;
        } else {
            photosCount = photoCountSecondTime;
            value = false;
            String title = "Please re-check your photos.";
            Constants.generalErrorPopup(getString(R.string.attention), title, getActivity());
        }
        return value;
    }

    /**
     * Prices the order from the current grid and the loaded charges. Example: 1.00 default charge,
     * 3 free photos, 0.50 per extra photo and 5 photos give 2 x 0.50 = 1.00 extra and a 2.00
     * total.
     */
    public void chargesCalculation() {
        // This local count shadows the photosCount field, which is left unchanged here.
        int photosCount = gridPhotosList.size();
        String desc = "First " + messageChargesResponse.getDefaultPhotos() + " photos are included in this order. Additional photos will be charged extra where applicable.";
        textViewPhotosSectionNote.setText(desc);
        int freePhotos = messageChargesResponse.getDefaultPhotos();
        int allowedPhotos = messageChargesResponse.getMaxAdditionalPhotos();
        Double initialPrice = Double.valueOf(messageChargesResponse.getDefaultCharges());
        double total = 0.00;

        // For the facility type that uses credits, the letter line shows one credit and the total
        // also shows credits.
        if (messageChargesResponse.isIsJclubFacilityInmate()) {

            textViewTextLetterPrice.setText("$" + String.format("%.2f", initialPrice) + " (1 Credit)");

            if (photosCount > 0 && photosCount > freePhotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                Double addTextCharges = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                int afterFree = photosCount - freePhotos;
                total = addTextCharges * afterFree;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", total));
            } else {
                total = 0;
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }
            total = initialPrice + total;
            // Credits are the total in multiples of the default charge, rounded up: a 1.50 default
            // with a 2.50 total gives 2.50 / 1.50 = 1.67, so 2 credits.
            int totalCredits = (int) Math.ceil(Double.valueOf(total / initialPrice));
            default_charges = initialPrice;
            total_charges = total;
            total_credit_charges = totalCredits;
            textViewOrderTotalPrice.setText("$" + String.format("%.2f", total) + " (" + totalCredits + " Credits)");
        } else {

            // The other facility type shows dollar amounts only, but the credit count is still
            // computed and stored for the terms screen.
            textViewTextLetterPrice.setText("$" + String.format("%.2f", initialPrice));

            if (photosCount > 0 && photosCount > freePhotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                Double addTextCharges = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                int afterFree = photosCount - freePhotos;
                total = addTextCharges * afterFree;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", total));
            } else {
                total = 0;
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }
            total = initialPrice + total;
            int totalCredits = (int) Math.ceil(Double.valueOf(total / initialPrice));
            default_charges = initialPrice;
            total_charges = total;
            total_credit_charges = totalCredits;
            textViewOrderTotalPrice.setText("$" + String.format("%.2f", total));
        }


    }

    /**
     * Registers every response observer with the view lifecycle owner, so they stop when the view
     * is destroyed and are registered again on the next view.
     */
    private void Observer() {

        cmsContentViewModel.getTncResponseObserver().observe(getViewLifecycleOwner(), cmsContentResponse -> {
            // A non-empty terms text replaces termsAndCond; a failure shows the server message, or
            // the generic retry text when that message is empty.
            if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                String text = cmsContentResponse.getData().getContent();
                if (text != null && !text.isEmpty() && !text.equalsIgnoreCase("")) {
                    termsAndCond = text;
                }
            } else if (cmsContentResponse != null && !cmsContentResponse.isSuccess()) {
                String title = getString(R.string.error);
                String msg = cmsContentResponse.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }
        });
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), cmsContentResponse -> {
            // A failed or null banner response leaves the WebView as it is; only empty content
            // hides it.
            if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                String text = cmsContentResponse.getData().getContent();
                if (text != null && !text.isEmpty() && !text.equalsIgnoreCase("")) {
                    webView_welcome.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // http and https links open outside the app through ACTION_VIEW;
                            // returning false lets the WebView load any other URL itself.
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
                    byte[] data = text.getBytes();
                    // Base64 keeps characters such as '#' and '%' in the HTML from being read as
                    // URL syntax by loadData. String.getBytes uses UTF-8 on Android, which matches
                    // the declared charset.
                    String base64 = Base64.encodeToString(data, Base64.DEFAULT);
                    webView_welcome.loadData(base64, "text/html; charset=UTF-8", "base64");
                } else {
                    webView_welcome.setVisibility(View.GONE);
                }

            }
        });

        inmatesListViewModel.getInmatesListContentResponseObserver().observe(getViewLifecycleOwner(), inmatesListContentResponse -> {
            // Marks the contact load as done, even when it failed, so the shared progress and
            // touch block can clear once the other three loads report.
            response = inmatesListContentResponse;
            selectedContact = getString(R.string.existing_contacts);
            inmatesApi = true;
            if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
            ArrayList<InmatesListContent> contactsList = new ArrayList<>();
            ArrayList<InmatesListContent> contactsListReleased = new ArrayList<>();
            ArrayList<InmatesListContent> contactsListNotVerified = new ArrayList<>();
            int pos = 0;
            // Bundle.getInt returns 0 when the key is absent, so with any arguments present
            // inmate_id is a number, never null.
            Integer inmate_id = null;
            if (bundle != null) {
                inmate_id = bundle.getInt("inmate_id");
            }
            if (response != null && response.isSuccess()) {
                ArrayList<InmatesListContent> contactsList_backup = response.getData();
                for (int i = 0; i < contactsList_backup.size(); i++) {
                    // Only verified contacts that are not released reach the spinner; the others
                    // are collected into the released and unverified lists.
                    if (contactsList_backup.get(i).getVerified() == 1) {
                        if (contactsList_backup.get(i).getIsReleased() == 0) {
                            contactsList.add(contactsList_backup.get(i));
                            if (inmate_id != null && inmate_id.intValue() == contactsList_backup.get(i).getInmateId()) {
                                // pos is the contact's row in the spinner list: it is read after
                                // the add, so it counts from 1, which matches the hint row taking
                                // index 0. The third kept contact lands in row 3.
                                pos = contactsList.size();
                                selectedInmateModel = contactsList_backup.get(i);
                                if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                                    String secondName = selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase();
                                    selectedContact = selectedInmateModel.getFirstName() + " " + secondName + " " + selectedInmateModel.getLastName();
                                    facilityName = selectedInmateModel.getFacilityName();
                                } else {
                                    selectedContact = selectedInmateModel.getFirstName() + " " + selectedInmateModel.getLastName();
                                    facilityName = selectedInmateModel.getFacilityName();
                                }
                            }
                        } else {
                            facilityName = contactsList_backup.get(i).getFacilityName();
                            contactsListReleased.add(contactsList_backup.get(i));
                        }
                    } else {
                        facilityName = contactsList_backup.get(i).getFacilityName();
                        contactsListNotVerified.add(contactsList_backup.get(i));
                    }
                }
                ArrayList<InmatesListContent> spinnerContactsList = new ArrayList<>();
                String hint = getString(R.string.existing_contacts);
                // The hint row goes first with fixed values and the hint text, so it fills spinner
                // position 0.
                spinnerContactsList.add(new InmatesListContent(9999, hint, "", "", 0,"",1));
                spinnerContactsList.addAll(contactsList);
                contactList.clear();
                contactList.addAll(spinnerContactsList);
                textViewExistingContacts.setText(selectedContact);
                // A new adapter is built on each contact list response, with pos as its selected
                // row.
                contactsSpinnerAdapter = new ContactsSpinnerAdapter(getActivity(), contactList, pos);
                spinnerExistingContacts.setAdapter(contactsSpinnerAdapter);
                // With a preselected contact, the screen opens and draft photos are requested here
                // directly, because the spinner's first selection callback is skipped.
                // getUserDBData has already loaded that contact's text draft from the same
                // inmate_id.
                if (bundle != null) {
                    contactsSpinnerAdapter.setSelection(pos);
                    contactsSpinnerAdapter.notifyDataSetChanged();
                    textViewPhotosSectionNote.setVisibility(View.VISIBLE);
                    buttonStartOver.setVisibility(View.VISIBLE);
                    linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                    if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {

                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            );
                        } catch (Exception e) {

                        }
                        messagesViewModel.getDraftImages(
                                userDBData.getToken(),
                                "text_message",
                                userDBData.getId(),
                                selectedInmateModel.getInmateId()
                        );
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                }
            } else if (response != null && !response.isSuccess()) {
                String title = getString(R.string.error);
                String msg = response.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }
        });
        userDataViewModel.getUserAlbumContentResponseObserver().observe(getViewLifecycleOwner(), (userAlbumContentResponse -> {
            // Marks the album load as done; userAlbumResponse is what the album button checks
            // before opening the album screen.
            userAlbumApi = true;
            if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
            userAlbumResponse = userAlbumContentResponse;
            if (userAlbumResponse == null || !userAlbumResponse.isSuccess()) {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }

        }));
        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(), userCashResponseContent -> {
            // Kept for submit, which puts its data into the terms bundle. A null response and a
            // failed one both show the same retry popup.
            userCashResponse = userCashResponseContent;
            cashApi = true;
            if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
            if (userCashResponse == null || !userCashResponse.isSuccess()) {
                if (userCashResponse != null && !userCashResponse.isSuccess()) {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }


            }
        });
        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(), userCreditsResponseContent -> {
            // Kept for submit as well; only the universal credit count is displayed.
            userCreditsResponse = userCreditsResponseContent;
            creditsApi = true;
            if (inmatesApi && userAlbumApi && cashApi && creditsApi) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
            }
            if (userCreditsResponse != null && userCreditsResponse.isSuccess()) {
                if (userCreditsResponse.getData() != null) {
                    userCreditsResponse.getData().getDoodle4KidsCredits();
                    userCreditsResponse.getData().getPhotoCredits();
                    userCreditsResponse.getData().getTextCardCredits();
                    userCreditsResponse.getData().getTextMessageCredits();
                    userCreditsResponse.getData().getUniversalCredits();
                    textViewAvailableCreditsValue.setText("" + userCreditsResponse.getData().getUniversalCredits());
                }
            } else if (userCreditsResponse != null && !userCreditsResponse.isSuccess()) {
                String title = getString(R.string.error);
                String msg = userCreditsResponse.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }
        });
        messagesViewModel.getDeleteDraftImageResponseObserver().observe(getViewLifecycleOwner(), baseResponse -> {
            // Handles a delete the user confirmed. Success reloads the draft photos, whose
            // observer clears the touch block. Offline, the block is cleared here because no
            // reload follows.
            deleteResponse = baseResponse;
            if (deleteResponse != null && deleteResponse.isSuccess()) {
                if (selectedInmateModel != null && Constants.isInternetConnected(getActivity())) {
                    messagesViewModel.getDraftImages(
                            userDBData.getToken(),
                            "text_message",
                            userDBData.getId(),
                            selectedInmateModel.getInmateId()
                    );
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {

                    }
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
            } else if (deleteResponse != null && !deleteResponse.isSuccess()) {
                String title = getString(R.string.error);
                String msg = deleteResponse.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }


        });
        messagesViewModel.getDeleteDraftImageSilentlyResponseObserver().observe(getViewLifecycleOwner(), baseResponse -> {
            // Handles the per-photo deletes that start over sends; on success nothing happens,
            // because start over has already cleared the grid.
            deleteResponse = baseResponse;
            // A failure is shown and the drafts are reloaded from the server.
            if (deleteResponse == null || !deleteResponse.isSuccess()) {
                if (selectedInmateModel != null && Constants.isInternetConnected(getActivity()))
                    messagesViewModel.getDraftImages(userDBData.getToken(), "text_message", userDBData.getId(), selectedInmateModel.getInmateId());
                if (deleteResponse != null && !deleteResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String msg = deleteResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(title, msg, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }


        });

        messagesViewModel.getDraftImageResponseObserver().observe(getViewLifecycleOwner(), userDraftPhotosResponse -> {
            // The grid list is rebuilt from this response, and the progress bar and touch block
            // are cleared before the response is checked.
            if (!gridPhotosList.isEmpty()) {
                gridPhotosList.clear();
            }
            if (listener != null) {
                listener.showProgressbar(false);
            }
            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {
            }
            if (userDraftPhotosResponse != null && userDraftPhotosResponse.isSuccess()) {
                draftPhotosList = userDraftPhotosResponse.getData();
                if (draftPhotosList != null && !draftPhotosList.isEmpty() && draftPhotosList.size() != 0) {
                    for (int i = 0; i < draftPhotosList.size(); i++) {
                        // The server id fills both id fields of each cell, together with the
                        // thumbnail path.
                        gridPhotosList.add(new GridPhotoModel(
                                Integer.valueOf(draftPhotosList.get(i).getId()),
                                Integer.valueOf(draftPhotosList.get(i).getId()),
                                draftPhotosList.get(i).getThumnail_image(), ""
                        ));
                    }
                    recyclerViewPhotodraftGrid.setVisibility(View.VISIBLE);
                    // A new adapter is made on each non-empty load and given this fragment as its
                    // click target; on an empty load the old adapter is kept and the grid is
                    // hidden.
                    photosGridAdapter = new PhotosGridAdapter(getActivity(), gridPhotosList);
                    photosGridAdapter.setClickInterface(clickInterface);
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
                    recyclerViewPhotodraftGrid.setLayoutManager(manager);
                    recyclerViewPhotodraftGrid.setAdapter(photosGridAdapter);
                } else {
                    recyclerViewPhotodraftGrid.setVisibility(View.GONE);
                }
                // Charges are requested after every successful photo load, so the totals follow
                // the new photo count. This call reads selectedInmateModel without a null check.
                messagesViewModel.getMessageCharges(
                        userDBData.getToken(),
                        "text_message",
                        userDBData.getId(),
                        selectedInmateModel.getInmateId()
                );
            } else if (userDraftPhotosResponse != null && !userDraftPhotosResponse.isSuccess()) {
                String title = getString(R.string.error);
                String msg = userDraftPhotosResponse.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }


        });
        messagesViewModel.saveDraftImageResponseObserver().observe(getViewLifecycleOwner(), savedDraftPhotosResponse -> {
            if (listener != null) {
                listener.showProgressbar(false);
            }
            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {
            }
            // A successful upload triggers a fresh draft photo load, which in turn recomputes the
            // charges.
            if (savedDraftPhotosResponse != null && savedDraftPhotosResponse.isSuccess()) {
                saveDraftPhotosResponse = savedDraftPhotosResponse.getData();
                if (Constants.isInternetConnected(getActivity()) && selectedInmateModel != null) {

                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    } catch (Exception e) {

                    }
                    messagesViewModel.getDraftImages(
                            userDBData.getToken(),
                            "text_message",
                            userDBData.getId(),
                            selectedInmateModel.getInmateId()
                    );
                } else {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
            } else if (savedDraftPhotosResponse != null && !savedDraftPhotosResponse.isSuccess()) {
                String title = getString(R.string.error);
                String msg = savedDraftPhotosResponse.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }

        });

        messagesViewModel.getMessageChargesResponseObserver().observe(getViewLifecycleOwner(), messageChargesResponseContent -> {
            // The progress bar and touch block are cleared first, on success and failure alike.
            if (listener != null) {
                listener.showProgressbar(false);
            }
            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
            if (messageChargesResponseContent != null && messageChargesResponseContent.isSuccess()) {
                messageChargesResponse = messageChargesResponseContent.getData();
                // isPartnered and the charges object are what the terms screen later receives.
                isPartnered = messageChargesResponse.isPartnered();

                // The credits section only appears for the facility type that uses credits,
                // matching chargesCalculation.
                if (messageChargesResponse.isIsJclubFacilityInmate()) {

                    linearLayoutAvailableCreditsSection.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutAvailableCreditsSection.setVisibility(View.GONE);
                }
                chargesCalculation();

            } else if (messageChargesResponseContent != null && !messageChargesResponseContent.isSuccess()) {
                String title = getString(R.string.error);
                String msg = messageChargesResponseContent.getMessage();
                if (msg == null || msg.isEmpty()) {
                    msg = getString(R.string.try_again);
                }
                Constants.generalErrorPopup(title, msg, getActivity());
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }
            // Runs after success or failure, so the counter shows the newest limit, or the last
            // known one.
            getTextCount(richTextEditorString);
            if (secondVarification) {
                secondVarification = false;
                // The photo recheck only runs once charges are known, because textValidCheck below
                // needs the limits.
                if (messageChargesResponse != null && photosValidCheckSecond()) {
                    String textMessage = editor.getText().toString();
                    Boolean valid = textValidCheck(textMessage);
                    // Valid text still stops here when the cash or credits data never arrived,
                    // since both are put into the terms bundle.
                    if (valid && (userCashResponse == null || userCreditsResponse == null)) {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                    } else if (valid) {
                        Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                        // This local bundle shadows the fragment's arguments field; the keys below
                        // are what the terms screen reads.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_partnered", isPartnered);
                        bundle.putString("facilityName", selectedInmateModel.getFacilityName());
                        bundle.putString("message_type", "text_message");
                        bundle.putSerializable("inmate_data", selectedInmateModel);
                        bundle.putSerializable("user_data", userDBData);
                        bundle.putSerializable("cash_data", userCashResponse.getData());
                        bundle.putSerializable("credits_data", userCreditsResponse.getData());
                        bundle.putDouble("total_amount", total_charges);
                        bundle.putDouble("default_amount", default_charges);
                        bundle.putInt("total_credit_charges", total_credit_charges);
                        bundle.putBoolean("is_jclub", messageChargesResponse.isIsJclubFacilityInmate());
                        bundle.putString("text_message", textMessage);
                        bundle.putString("tnc", termsAndCond);
                        intent.putExtras(bundle);
                        if (listener != null) {
                            listener.openActivityFromMain(intent);
                        }
                    } else {
                        Constants.generalErrorPopup(getString(R.string.text_quata_exceed_heading), getString(R.string.text_quata_exceed_message), getActivity());
                    }
                }

            } else {
                // Outside submit, each charges load records the current grid size as the baseline
                // for the next submit check.
                photosCount = gridPhotosList.size();
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    } catch (Exception e) {

                    }
                    // imageUri already points at the file the camera wrote, either set in
                    // takePhoto or restored from saved state.
                    ImageCropFunction();
                } else {
                    // A cancelled or failed capture removes the file takePhoto created.
                    try {
                        if (userImageFile != null && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception e) {

                    }
                }
                // Cleared right after the cropper starts, since the cropper is a separate activity
                // with its own screen.
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    } catch (Exception e) {

                    }
                    if (data != null) {
                        // The cropper returns a Uri to its output image, which becomes the current
                        // imageUri.
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        imageUri = result.getUri();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                            // Resized through Constants.resize with 1000 and 1000, then written to
                            // a file whose upload reloads the grid on success.
                            bitmap = Constants.resize(bitmap, 1000, 1000);
                            userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                            saveImageDraft();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                break;
            case GET_FROM_GALLERY:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            );
                        } catch (Exception e) {

                        }
                        // The picked image is copied into a file so the cropper receives a file
                        // Uri.
                        imageUri = data.getData();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                            userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                            imageUri = Uri.fromFile(userImageFile);
                            ImageCropFunction();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (userImageFile != null && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception e) {

                    }
                }
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception e) {

                }
                break;
            case GET_FROM_ALBUM:
                if (data != null) {
                    if (resultCode == RESULT_OK) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            );
                        } catch (Exception e) {

                        }
                        // The album screen returns the chosen index under "result", defaulting to
                        // 0. The image path is joined onto the Retrofit base URL.
                        int position = data.getIntExtra("result", 0);
                        String albumImageLink = RetrofitClient.getClient().baseUrl() + userAlbumResponse.getData().get(position).getImage();
                        // Runs on the serial executor; its onPostExecute starts the crop when the
                        // download succeeded.
                        new getBitmapFromURL(albumImageLink).execute();
                    } else {
                        if (listener != null) {
                            listener.showProgressbar(false);
                        }
                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception e) {
                    }
                }

                break;
        }
    }

    /**
     * Blocks touches, then opens a chooser for any image picker. The block is cleared in the
     * GET_FROM_GALLERY result path.
     */
    private void openGallery() {
        if (listener != null) {
            listener.showProgressbar(true);
        }
        try {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        } catch (Exception e) {

        }
        // An empty VM policy replaces the current one, so handing file Uris to other apps does not
        // throw FileUriExposedException.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        // These extras only matter to picker apps that read them; the picked image goes through
        // the cropper here anyway.
        galleryIntent.putExtra("crop", "true");
        galleryIntent.putExtra("aspectX", 800);
        galleryIntent.putExtra("aspectY", 800);
        try {
            galleryIntent.putExtra("return-data", true);
            startActivityForResult(Intent.createChooser(galleryIntent, "Complete action using"), GET_FROM_GALLERY);
        } catch (Exception e) {

        }
    }

    /**
     * Blocks touches, then starts the camera writing into a known file. The TAKE_PICTURE result
     * path clears the block.
     */
    public void takePhoto() {
        if (listener != null) {
            listener.showProgressbar(true);
        }
        try {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            );
        } catch (Exception e) {

        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fixed file name in the external storage root, so each capture overwrites the previous
        // one.
        userImageFile = new File((Environment.getExternalStorageDirectory()), "Pic.jpg");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);

        startActivityForResult(cameraIntent, TAKE_PICTURE);
    }


    /**
     * check 1 opens the gallery; any other value goes on to the camera permission. Both storage
     * permissions must be granted, and a permanent denial of either of them shows the settings
     * dialog.
     */
    private void requestStoragePermission(int check) {

        // onSameThread delivers the callbacks on the calling thread, which is the main thread
        // here, so the dialog and intents can be started directly from them.
        Dexter.withActivity(getActivity())
                .withPermissions(

                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (check == 1) {
                                openGallery();
                            } else {
                                requestCameraPermission();
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, navigate user to app settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale is shown; the system request simply continues.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Constants.showToast(getActivity(), "Error occurred! ");
                    }
                })
                .onSameThread()
                .check();


    }

    /**
     * Asked only after both storage permissions are granted; a grant opens the camera, and a
     * permanent denial shows the settings dialog.
     */
    private void requestCameraPermission() {

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        takePhoto();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

    }


    /**
     * Offers to open the app's system settings, the only place to grant a permanently denied
     * permission.
     */
    private void showSettingsDialog() {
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

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // Request code 101 has no case in onActivityResult, so returning from settings changes
        // nothing until the user taps the photo option again.
        startActivityForResult(intent, 101);
    }

    /**
     * start(getContext(), this) sends the crop result back to this fragment's onActivityResult
     * under the cropper's own request code. Guidelines, rotation and a rectangular shape are set
     * for the crop screen.
     */
    public void ImageCropFunction() {
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setAllowRotation(true).setCropShape(CropImageView.CropShape.RECTANGLE).start(getContext(), this);
    }

    @Override
    public void selectedTextCard(int position, int viewid) {

    }

    @Override
    public void selectedTextCard(int position) {
        //option not needed for draft
    }

    @Override
    public void deleteDraftImage(int position) {
        if (Constants.isInternetConnected(getActivity())) {
            int image_id = position;
            String title = getString(R.string.confirmation_required);
            String message = "This action will remove saved draft image for this letter. Please confirm if you want to remove this draft image.";
            confirmationDeleteDraftPopup(title, message, getActivity(), image_id);
        }
    }

    /**
     * Uploads userImageFile as the multipart part "image" under its file name. Success reloads the
     * draft photos through the save observer.
     */
    private void saveImageDraft() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", userImageFile.getName(), requestFile);
        if (Constants.isInternetConnected(getActivity())) {

            if (listener != null) {
                listener.showProgressbar(true);
            }
            try {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
            } catch (Exception e) {

            }
            // A null userDBData or selectedInmateModel throws inside the try, which skips the
            // upload.
            try {
                messagesViewModel.saveDraftImage(
                        userDBData.getToken(),
                        "text_message",
                        userDBData.getId(),
                        selectedInmateModel.getInmateId(),
                        fileToUpload
                );
            } catch (Exception e) {
            }
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Builds the start-over confirmation dialog from the shared popup layout, full width, with the
     * app's fonts; it cannot be dismissed by tapping outside.
     */
    private void confirmationPopup(String head, String statement, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView exitHead = dialog.findViewById(R.id.textView_exit_heading);
        TextView exitStatement = dialog.findViewById(R.id.textView_exit_statement);
        TextView cancelButton = dialog.findViewById(R.id.button_cancel);
        TextView okButton = dialog.findViewById(R.id.button_ok);
        String font1 = "fonts/MYRIADPRO-REGULAR.OTF";
        String font2 = "fonts/MYRIADPRO-BOLD.OTF";
        cancelButton.setVisibility(View.VISIBLE);
        exitHead.setText(head);
        exitStatement.setText(statement);
        Typeface regular = Typeface.createFromAsset(context.getAssets(), font1);
        Typeface bold = Typeface.createFromAsset(context.getAssets(), font2);
        try {
            exitHead.setTypeface(regular);
            exitStatement.setTypeface(regular);
            okButton.setTypeface(bold);
            cancelButton.setTypeface(regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the editor and its styling, and deletes the local text draft right away
                // instead of waiting for the timer.
                resetEditor();
                richTextEditorString = "";
                editor.setText("");
                textViewBold.setBackground(null);
                textViewItalic.setBackground(null);
                textViewUnderline.setBackground(null);
                new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // The color buttons go back to black text on white.
                int color = ContextCompat.getColor(getActivity(), R.color.black_picker);
                textViewActionTextColor.setTextColor(color);
                textViewActionBgColor.setBackgroundColor(Color.WHITE);
                // Each server photo is deleted with its own request; offline the photos are kept.
                // photosGridAdapter exists whenever the list is non-empty, because the list is
                // only filled where the adapter is created.
                if (!gridPhotosList.isEmpty() && Constants.isInternetConnected(getActivity())) {
                    for (int i = 0; i < gridPhotosList.size(); i++) {
                        messagesViewModel.deletedraftImageSilently(
                                userDBData.getToken(),
                                gridPhotosList.get(i).getImageId()
                        );
                    }
                    gridPhotosList.clear();
                    photosGridAdapter.notifyDataSetChanged();
                } else if (!gridPhotosList.isEmpty()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
                // Runs only once charges have loaded.
                if (messageChargesResponse != null) {
                    chargesCalculation();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The layout parameters are applied after show() so the full width takes effect on the
        // shown window.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same dialog layout as confirmationPopup; OK blocks touches and asks the server to delete one
     * draft image, and the delete observer then reloads or unblocks.
     */
    private void confirmationDeleteDraftPopup(String head, String statement, Context context, int image_id) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView exitHead = dialog.findViewById(R.id.textView_exit_heading);
        TextView exitStatement = dialog.findViewById(R.id.textView_exit_statement);
        TextView cancelButton = dialog.findViewById(R.id.button_cancel);
        TextView okButton = dialog.findViewById(R.id.button_ok);
        String font1 = "fonts/MYRIADPRO-REGULAR.OTF";
        String font2 = "fonts/MYRIADPRO-BOLD.OTF";
        cancelButton.setVisibility(View.VISIBLE);
        exitHead.setText(head);
        exitStatement.setText(statement);
        Typeface regular = Typeface.createFromAsset(context.getAssets(), font1);
        Typeface bold = Typeface.createFromAsset(context.getAssets(), font2);
        try {
            exitHead.setTypeface(regular);
            exitStatement.setTypeface(regular);
            okButton.setTypeface(bold);
            cancelButton.setTypeface(regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.showProgressbar(true);
                }
                try {
                    getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    );
                } catch (Exception e) {

                }
                messagesViewModel.deletedraftImage(
                        userDBData.getToken(),
                        image_id
                );
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Loads the logged-in user and any saved text draft off the main thread. With no user row or
     * no token, it sends the app back to MainActivity instead.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        String text = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            userDBData = database.loginDataDao().getAll();
            if (userDBData != null && userDBData.getToken() != null) {
                // A contact is rarely chosen this early, so on a first open it is the inmate_id
                // from the arguments that finds the draft to show.
                if (selectedInmateModel != null) {
                    String userId = "" + userDBData.getId();
                    String inmateId = "" + selectedInmateModel.getInmateId();
                    MessageDraftData messageDraftData = database.messageDataDao().getDraftMessage(userId, inmateId, "text_message");
                    if (messageDraftData != null && messageDraftData.getText() != null) {
                        text = messageDraftData.getText();
                    } else {
                        text = "";
                    }
                } else if (selectedInmateModel ==null && bundle != null){
                    int inmateId = bundle.getInt("inmate_id");
                    String userId = "" + userDBData.getId();
                    MessageDraftData messageDraftData = database.messageDataDao().getDraftMessage(userId, ""+inmateId, "text_message");
                    if (messageDraftData != null && messageDraftData.getText() != null) {
                        text = messageDraftData.getText();
                    } else {
                        text = "";
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (userDBData != null && userDBData.getToken() != null) {
                // text starts as "" and is never set to null, so for a logged-in user the editor
                // is always filled, and left empty when there is no draft.
                if (text != null) {
                    editor.setText(text.toString());
                    editor.setFocusable(true);
                    richTextEditorString = text;
                    checkForEditorButtons();
                    getTextCount(richTextEditorString);
                    lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
                }
                if (Constants.isInternetConnected(getActivity())) {

                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        );
                    } catch (Exception e) {

                    }
                    // All four flags are reset just before the four requests, so the progress bar
                    // stays until every one of them has reported again.
                    inmatesApi = false;
                    userAlbumApi = false;
                    cashApi = false;
                    creditsApi = false;
                    inmatesListViewModel.getInmatesList("" + userDBData.getId(), userDBData.getToken());
                    userDataViewModel.getUserAlbum("" + userDBData.getId(), userDBData.getToken());
                    mailingAddressViewModel.getUserCash("" + userDBData.getId(), userDBData.getToken());
                    mailingAddressViewModel.getUserCredits("" + userDBData.getId(), userDBData.getToken());
                } else if (isAdded()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
            } else {
                // NEW_TASK with CLEAR_TOP starts the main activity again and removes activities
                // above it in the back stack.
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }


    /**
     * Reads the chosen contact's local text draft and puts it in the editor. When no contact is
     * chosen but arguments exist, the inmate_id from the arguments is used instead.
     */
    private class getMsgDraft extends AsyncTask<Void, Void, Void> {
        String text = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            MessageDraftData messageDraftData = null;
            if (selectedInmateModel ==null && bundle != null){
                int inmateId = bundle.getInt("inmate_id");
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), ""+inmateId, "text_message");

            }else{
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "text_message");

            }
            if (messageDraftData != null) {
                try {
                    text = messageDraftData.getText();
                } catch (Exception e) {
                    text = "";
                    Constants.showLog("text_msg:" + e.getLocalizedMessage());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                if (text != null) {
                    // Setting the text fires the text watcher, which restarts the draft timer and
                    // saves the loaded text again after the delay.
                    editor.setText(text.toString());
                    editor.setFocusable(true);
                    richTextEditorString = text;
                    checkForEditorButtons();
                    getTextCount(richTextEditorString);
                    lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the text as the local draft for the current user, contact and message type. The
     * existing row is updated and passed to insertAll, or a new row with no extra fields is
     * created.
     */
    private class saveDraft extends AsyncTask<Void, Void, Void> {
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
            // Without a chosen contact there is no key to save under, so nothing is written.
            if (selectedInmateModel != null) {
                MessageDraftData messageDraftData = database.messageDataDao().getDraftMessage(
                        "" + userDBData.getId(),
                        "" + selectedInmateModel.getInmateId(),
                        "text_message"
                );
                if (messageDraftData == null) {
                    messageDraftData = new MessageDraftData(
                            "" + userDBData.getId(),
                            "" + selectedInmateModel.getInmateId(),
                            "text_message",
                            text,
                            null,
                            null
                    );
                } else {
                    messageDraftData.setText(text);
                }
                database.messageDataDao().insertAll(messageDraftData);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }

    /**
     * Removes the local text draft for the current user and contact. It does nothing without a
     * chosen contact, and any database error is swallowed.
     */
    private class deleteDraft extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (selectedInmateModel != null) {
                    database.messageDataDao().deleteDraft(
                            "" + userDBData.getId(),
                            "" + selectedInmateModel.getInmateId(),
                            "text_message"
                    );
                }
            } catch (Exception e) {

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement MainactivityCallbacks, or this cast throws
        // ClassCastException.
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }


    /**
     * Downloads an album image on a background thread, writes it to a file and sets imageUri.
     * loaded tells onPostExecute, on the main thread, whether to crop or to show an error.
     */
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {
        String url = "";
        boolean loaded = false;

        public getBitmapFromURL(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (listener != null) {
                listener.showProgressbar(true);
            }
            try {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
            } catch (Exception e) {

            }

        }

        @Override
        protected Void doInBackground(Void... voids) {
            Bitmap myBitmap = null;
            HttpURLConnection connection = null;
            InputStream input = null;
            try {
                URL url1 = new URL(url);
                // The stream and connection are closed in the finally block, whether decoding
                // worked or not.
                connection = (HttpURLConnection) url1.openConnection();
                connection.connect();
                input = connection.getInputStream();
                myBitmap = BitmapFactory.decodeStream(input);
                // A response that does not decode as an image leaves loaded false, which leads to
                // the retry popup.
                if (myBitmap != null) {
                    userImageFile = Constants.bitmapToFile(myBitmap, getActivity());
                    imageUri = Uri.fromFile(userImageFile);
                    loaded = true;
                }
            } catch (Exception e) {
                Constants.showLog("albumImageIssue : " + e.getLocalizedMessage());
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (listener != null) {
                listener.showProgressbar(false);
            }
            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception e) {

            }
            // Crops the downloaded image once the download has finished.
            if (loaded) {
                ImageCropFunction();
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
            }
        }
    }


}
