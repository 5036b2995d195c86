/*
 * Runs a multi-step screen for composing a text card to one contact: the user picks a contact, a
 * card theme and a card, adds optional photos and types a formatted message, then submits to a
 * terms screen. Server data arrives through LiveData observed in Observer(), and those callbacks
 * start further requests: categories lead to draft photos and the stored draft, draft photos lead
 * to message charges, and charges lead to the price summary. The message text, theme id and card
 * id are stored per user and contact in a local database row, written after a one-second pause in
 * typing and on every theme or card choice. Photos come from the camera, the gallery or the user's
 * album, go through a crop step and are uploaded as draft images, after which the photo grid and
 * prices are reloaded. Many steps raise the host's progress bar and block touches on the window,
 * and the matching reply lifts both.
 */
package com.obvano.obvano.view.fragment.textcards;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obvano.obvano.adapter.generalspinneradapter.GeneralSpinnerAdapter;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridAdapter;
import com.obvano.obvano.adapter.textmessages.ContactsSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.MessageDraftData;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.ColorPickerModel;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.model.Responses.MessageChargesContent;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.SavedDraftPhotos;
import com.obvano.obvano.model.Responses.SavedDraftPhotosResponse;
import com.obvano.obvano.model.Responses.TextCardCategories;
import com.obvano.obvano.model.Responses.TextCardsContent;
import com.obvano.obvano.model.Responses.TextCardsContentResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotos;
import com.obvano.obvano.model.Responses.UserDraftPhotosResponse;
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
 * Implements View.OnClickListener for every tappable view registered in clickListeners. It also
 * implements PhotoMessageInterface, so the card strip and draft photo grid adapters can report
 * card taps and photo deletions back to this fragment through clickInterface.
 */
public class TextCardsFragment extends Fragment implements View.OnClickListener, PhotoMessageInterface {

    private InmatesListContentResponse response;
    /**
     * Both replies are needed at submit time: their data goes to the terms screen as cash_data and
     * credits_data, and submit stops with a try-again popup while either one is still null.
     */
    private UserCashResponse userCashResponse;
    private UserCreditsResponse userCreditsResponse;
    BaseResponse deleteResponse;
    UserAlbumContentResponse userAlbumResponse;
    /**
     * Limits and prices for the current contact, set only by the charges observer.
     * photosValidCheck, resetEditor and getTextCount check it for null. textValidCheck,
     * photosValidCheckSecond and chargesCalculation are reached only after it has been set.
     */
    MessageChargesContent messageChargesResponse;
    /**
     * The image currently being handled. Over one photo flow it points at the camera output file,
     * the gallery pick and then its local copy, or the downloaded album image, and finally the
     * cropped result. It is saved in onSaveInstanceState, so a recreated fragment can still crop
     * the camera shot.
     */
    public Uri imageUri;
    SavedDraftPhotos saveDraftPhotosResponse;
    private AppDatabase database;
    private UserDBData userDBData;
    /**
     * textCardGridAdapter backs the horizontal card strip and draftPhotosGridAdapter the
     * four-column draft photo grid. Each observer reply builds a new adapter rather than updating
     * the old one.
     */
    private PhotosGridAdapter textCardGridAdapter, draftPhotosGridAdapter;
    /**
     * Request codes matched in onActivityResult. The crop library's own request code is handled in
     * the same switch.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int GET_FROM_GALLERY = 2;
    private static final int GET_FROM_ALBUM = 3;
    /**
     * Local file of the current image. saveImageDraft uploads it as the multipart body, and a
     * cancelled camera or gallery result deletes it.
     */
    File userImageFile;
    @BindView(R.id.spinner_text_card_theme)
    Spinner spinnerTextCardTheme;
    @BindView(R.id.relativelayout_text_card_theme)
    RelativeLayout relativeLayoutTextCardSpinnerView;
    @BindView(R.id.recyclerView_text_card_categories)
    RecyclerView recyclerViewTextCardCategories;
    /**
     * Assigned when the card strip is built. The arrow taps read its first and last visible
     * positions, so the arrows only work after cards have loaded.
     */
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.recyclerView_photos_draft)
    RecyclerView recyclerViewPhotodraftGrid;
    @BindView(R.id.textView_photos_step_count)
    TextView textViewPhotStepCount;
    @BindView(R.id.textView_photos_step)
    TextView textViewPhotStep;
    @BindView(R.id.textView_photo_section_note)
    TextView textViewPhotosSectionNote;
    @BindView(R.id.textView_submit_section_add_photo_message_title)
    TextView textViewAddPhotoChargesTitle;
    @BindView(R.id.textView_submit_section_add_photo_message_price)
    TextView textViewAddPhotoChargesPrice;
    @BindView(R.id.textView_select_your_card)
    TextView textViewSelectYourCard;
    @BindView(R.id.textView_text_card_step)
    TextView textViewTextCardStep;
    @BindView(R.id.textView_text_card_step_count)
    TextView textViewTextCardStepCount;
    @BindView(R.id.textView_step_1)
    TextView textViewStepOne;
    @BindView(R.id.textView_text_card_theme)
    TextView textViewTextCardTheme;
    @BindView(R.id.textView_text_letter_step)
    TextView textViewTextLetterStep;
    @BindView(R.id.textView_text_letter_step_count)
    TextView textViewTextLetterStepCount;
    @BindView(R.id.textView_type_your_msg_prompt)
    TextView textViewTypeYourMsg;
    @BindView(R.id.textView_remaining_characters_heading)
    TextView textViewRemainingCharsHeading;
    @BindView(R.id.textView_remaining_characters_count)
    TextView textViewRemainingCharsCount;
    @BindView(R.id.textView_text_letter_note)
    TextView textViewTextLetterNote;
    @BindView(R.id.editTextTextMultiLine)
    EditText editor;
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
    @BindView(R.id.textView_select_a_contact)
    TextView textViewSelectAContact;
    @BindView(R.id.button_add_new_contact)
    Button buttonAddNewContact;
    @BindView(R.id.button_start_over)
    Button buttonStartOver;
    @BindView(R.id.relativelayout_existing_contacts)
    RelativeLayout relativeLayoutSpinnerView;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.spinner_existing_contacts)
    Spinner spinnerExistingContacts;
    @BindView(R.id.textView_existing_contacts)
    TextView textViewExistingContacts;

    @BindView(R.id.select_photo_from_phone)
    LinearLayout selectFromPhone;
    @BindView(R.id.take_camera_photo)
    LinearLayout takeCameraPhoto;
    @BindView(R.id.choose_from_tb_photo_album)
    LinearLayout tBPhotoAlbum;

    @BindView(R.id.textView_add_your_photo_prompt)
    TextView textViewAddPhotoPrompt;

    @BindView(R.id.linearLayout_submit_screen_text_card_section)
    LinearLayout linearLayoutTextCardSubmitSection;
    @BindView(R.id.textView_submit_section_text_card_title)
    TextView textViewTextCardTitle;
    @BindView(R.id.textView_submit_section_text_card_price)
    TextView textViewTextCardPrice;
    @BindView(R.id.linearLayout_submit_screen_add_photo_message_section)
    LinearLayout linearLayoutAddPhotoChargesSubmitSection;
    @BindView(R.id.linearLayout_available_credits_section)
    LinearLayout linearLayoutAvailableCreditsSection;
    @BindView(R.id.textView_submit_section_available_credits_heading)
    TextView textViewAvailableCreditsHeading;
    @BindView(R.id.textView_submit_section_available_credits_value)
    TextView textViewAvailableCreditsValue;
    @BindView(R.id.textView_submit_section_order_total)
    TextView textViewOrderTotalTitle;
    @BindView(R.id.textView_submit_section_order_total_price)
    TextView textViewOrderTotalPrice;
    @BindView(R.id.textView_submit_section_order_details)
    TextView textViewOrderDetails;

    @BindView(R.id.button_submit_section_submit_button)
    Button buttonSubmit;
    @BindView(R.id.textView_draft_saved_automatically)
    TextView draftNote;

    @BindView(R.id.imageView_text_card)
    ImageView imageViewSelectedTextCard;
    @BindView(R.id.imageView_left)
    ImageView imageViewLeft;
    @BindView(R.id.imageView_right)
    ImageView imageViewRight;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Submit is refused while this is false. A card tap or a card matched from the draft sets it,
     * and a reloaded category list that replaces a shown strip clears it.
     */
    private boolean textCardSelected = false;

    /**
     * Rows of the theme spinner. Index 0 is the placeholder row added in the categories observer,
     * so a spinner position indexes this list directly.
     */
    private ArrayList<SpinnerListModel> spinnerListModels = new ArrayList<>();

    private ContactsSpinnerAdapter contactsSpinnerAdapter = null;
    private GeneralSpinnerAdapter generalSpinnerAdapter;
    /**
     * Call counters for the two spinner listeners. Each listener ignores its first call, which
     * Spinner delivers on its own once an adapter is laid out, so only later selections act.
     */
    private int checkSpinner = 0;
    private int checkSpinner2 = 0;
    /**
     * Rows of the contact spinner: index 0 is a placeholder and the rest are verified, unreleased
     * contacts, so a spinner position is also an index here.
     */
    private ArrayList<InmatesListContent> contactList = new ArrayList<>();
    private String selectedContact = "";
    private String selectCardTheme = "";
    /**
     * Current contact, null until one is chosen or matched from the arguments. Draft reads and
     * writes, photo uploads, draft photo loads and charge requests all use its inmate id.
     */
    private InmatesListContent selectedInmateModel = null;
    MainactivityCallbacks listener;
    MessagesSectionViewModel messagesViewModel;
    private InmatesListViewModel inmatesListViewModel;
    UserDataViewModel userDataViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private ArrayList<GridPhotoModel> gridDraftPhotosList = new ArrayList<>();
    private ArrayList<GridPhotoModel> gridTextCardList = new ArrayList<>();
    /**
     * Fragment arguments. When present they carry inmate_id, which preselects that contact, opens
     * the rest of the form and loads its draft.
     */
    private Bundle bundle;
    /**
     * cashApi and creditsApi are two of the five startup flags declared together near onClick; see
     * the comment there.
     */
    private Boolean cashApi = false, creditsApi = false;
    private PhotoMessageInterface clickInterface;
    private int textBackgroundColor = R.color.white_picker; //initially white
    private int textForgroundColor = R.color.black_picker; //initially editor font color black
    private String lastStrWithoutHTML = ""; //to keep track of last string without html when adding new character at the end of old string //
    /**
     * Cleared at the start of every text change and set when the watcher decides the last <br>
     * must be stripped from the markup copy.
     */
    private Boolean backpressFlag = false;
    /**
     * Results of chargesCalculation, handed to the terms screen as total_amount, default_amount
     * and total_credit_charges.
     */
    private double total_charges = 0, default_charges = 0;
    private int total_credit_charges = 0;
    /**
     * Snapshot of the draft photo count that photosValidCheckSecond compares against at submit
     * time. photosValidCheck and each charges reply outside a submit refresh it.
     */
    int photosCount = 0;
    /**
     * Copied from every successful charges reply and sent as is_partnered when the message is not
     * empty.
     */
    boolean isPartnered = false;

    private ArrayList<ColorPickerModel> colorPickerList = new ArrayList<>();

    ArrayList<UserDraftPhotos> draftPhotosList = new ArrayList<>();
    ArrayList<TextCardCategories> categoriesList = new ArrayList<>();
    ArrayList<TextCardsContent> textCardList = new ArrayList<>();

    /**
     * Terms text from the CMS reply, sent to the terms screen as tnc. An empty reply leaves the
     * previous value.
     */
    private String termsAndCond = "";
    /**
     * Alpha 1 of 255, so this is white at almost no opacity.
     */
    int transparentRGB = Color.argb(1, 255, 255, 255);
    /**
     * Facility of the preselected contact, though the inmates observer also overwrites it while
     * walking released and unverified contacts.
     */
    private String facilityName = "";

    /**
     * A listener given through setListener before attach is kept. Otherwise the host Context is
     * cast, so in that case the host activity must implement MainactivityCallbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Keeps the camera target across recreation. The camera app can outlive this fragment, and the
     * TAKE_PICTURE result crops whatever imageUri holds when it returns.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    /**
     * Restores the saved image references before any view exists, then fetches activity-scoped
     * ViewModels. onViewCreated later replaces all five with fragment-scoped ones.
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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initializeViews already set this from onViewCreated, which runs before
        // onActivityCreated. The getUserDBData task started there therefore finds the database
        // set.
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_text_cards, container, false);
    }

    /**
     * Order matters here. Views are bound before initializeViews touches them, and initializeViews
     * sets database before getUserDBData reads it. Observers are attached last, but a LiveData
     * observer still receives the latest value once its owner starts, so replies to the CMS
     * requests sent just above are not lost.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        bundle = this.getArguments();
        // Arguments mean the screen was opened for a given contact, so the host swaps its menu
        // icon for a back button.
        if (bundle != null && listener != null) {
            listener.changeMenuIconToBackButton(true);
        }
        // These fragment-scoped instances replace the activity-scoped ones from onCreate. Every
        // request and observer in this class uses them from here on.
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews(view);

        // Loads the logged-in user off the main thread. Its onPostExecute sends the contacts,
        // album, cash and credits requests, so anything that needs userDBData runs after this
        // task.
        new getUserDBData().execute();
        clickListeners();

        if (Constants.isInternetConnected(getActivity())) {
            // Two CMS keys: the banner HTML shown in the WebView and the terms text kept for
            // submit. Each has its own observer.
            cmsContentViewModel.getCMSContent("text_card_screen_banner");
            cmsContentViewModel.getTANDCContent("tos_agreement_content");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        Observer();
    }

    /**
     * Sets the regular or italic face on the screen's labels and buttons; it changes appearance
     * only.
     */
    private void applyFont() {
        Utils.setRegularFont(textViewExistingContacts, getActivity());
        Utils.setRegularFont(buttonStartOver, getActivity());
        Utils.setRegularFont(buttonAddNewContact, getActivity());

        Utils.setRegularFont(textViewTextCardTheme, getActivity());
        Utils.setRegularItalicFont(textViewTextLetterStep, getActivity());
        Utils.setRegularItalicFont(textViewTextLetterStepCount, getActivity());
        Utils.setRegularItalicFont(textViewTypeYourMsg, getActivity());
        Utils.setRegularFont(textViewTextLetterNote, getActivity());

        Utils.setRegularItalicFont(textViewStepOne, getActivity());
        Utils.setRegularItalicFont(textViewSelectAContact, getActivity());

        Utils.setRegularItalicFont(textViewPhotStep, getActivity());
        Utils.setRegularItalicFont(textViewPhotStepCount, getActivity());
        Utils.setRegularItalicFont(textViewAddPhotoPrompt, getActivity());

        Utils.setRegularItalicFont(textViewTextCardStep, getActivity());
        Utils.setRegularItalicFont(textViewTextCardStepCount, getActivity());

        Utils.setRegularItalicFont(textViewSelectYourCard, getActivity());
        Utils.setRegularFont(textViewPhotosSectionNote, getActivity());

        Utils.setRegularFont(textViewOrderDetails, getActivity());
        Utils.setRegularFont(textViewAddPhotoChargesTitle, getActivity());
        Utils.setRegularFont(textViewAddPhotoChargesPrice, getActivity());
        Utils.setRegularFont(textViewTextCardTitle, getActivity());
        Utils.setRegularFont(textViewTextCardPrice, getActivity());
        Utils.setRegularFont(textViewOrderTotalTitle, getActivity());
        Utils.setRegularFont(textViewOrderTotalPrice, getActivity());
        Utils.setRegularFont(buttonSubmit, getActivity());
        Utils.setRegularFont(draftNote, getActivity());
    }

    /**
     * Sets the toolbar title, zero prices, the editor watcher and the colour list. editorSettings
     * must run before any text is set, so that draft text restored later passes through the same
     * counters.
     */
    private void initializeViews(View view) {
        // The fragment itself is the callback target handed to both grid adapters.
        clickInterface = (PhotoMessageInterface) this;
        final String title = getString(R.string.textcard_screen_title);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }

        // Needed here because getUserDBData is started right after this method returns, before
        // onActivityCreated runs.
        database = AppDatabase.getAppDatabase(getActivity());

        // Placeholder prices until chargesCalculation writes real ones.
        textViewOrderTotalPrice.setText("$0.00");
        textViewTextCardPrice.setText("$0.00");

        editorSettings(view);

        applyFont();

        // The extra-photos line stays hidden until chargesCalculation finds more draft photos than
        // are included.
        linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
        linearLayoutTextCardSubmitSection.setVisibility(View.VISIBLE);

        textViewTextCardStep.setText(getString(R.string.step) + " ");
        textViewTextLetterStep.setText(getString(R.string.step) + " ");
        textViewPhotStep.setText(getString(R.string.step) + " ");

        // Step numbers on screen: contact 1, theme and card 2, photos 3, message 4.
        textViewTextCardStepCount.setText("2 ");
        textViewTextLetterStepCount.setText("4 ");
        textViewPhotStepCount.setText("3 ");

        createColorPickerList();
    }

    /**
     * Builds ten picker entries, each holding the resolved colour int, its resource id and a
     * #RRGGBB string. Masking with 0xFFFFFF drops the alpha byte before formatting, so 0xFF336699
     * becomes 0x336699 and formats as #336699. The entries keep the order of the add calls.
     */
    private void createColorPickerList() {
        int green = ContextCompat.getColor(getActivity(), R.color.app_green_picker);
        String green_hex = String.format("#%06X", (0xFFFFFF & green));
        int yellow = ContextCompat.getColor(getActivity(), R.color.app_yellow_picker);
        String yellow_hex = String.format("#%06X", (0xFFFFFF & yellow));
        int orange = ContextCompat.getColor(getActivity(), R.color.app_orange_light_picker);
        String orange_hex = String.format("#%06X", (0xFFFFFF & orange));
        int red = ContextCompat.getColor(getActivity(), R.color.red_picker);
        String red_hex = String.format("#%06X", (0xFFFFFF & red));
        int lightBlue = ContextCompat.getColor(getActivity(), R.color.app_light_blue_picker);
        String lightBlueHex = String.format("#%06X", (0xFFFFFF & lightBlue));

        int darkBlue = ContextCompat.getColor(getActivity(), R.color.app_dark_blue_picker);
        String darkBlueHex = String.format("#%06X", (0xFFFFFF & darkBlue));
        int offWhite = ContextCompat.getColor(getActivity(), R.color.app_off_white_picker);
        String offWhitehex = String.format("#%06X", (0xFFFFFF & offWhite));
        int grey = ContextCompat.getColor(getActivity(), R.color.gray_picker);
        String greyhex = String.format("#%06X", (0xFFFFFF & grey));
        int black = ContextCompat.getColor(getActivity(), R.color.black_picker);
        String blackhex = String.format("#%06X", (0xFFFFFF & black));
        int white = ContextCompat.getColor(getActivity(), R.color.white_picker);
        String whitehex = String.format("#%06X", (0xFFFFFF & white));

        // Appends on every call, so repeated calls would add the ten colours again;
        // initializeViews calls it once per view.
        colorPickerList.add(new ColorPickerModel(green, R.color.app_green_picker, green_hex));
        colorPickerList.add(new ColorPickerModel(yellow, R.color.app_yellow_picker, yellow_hex));
        colorPickerList.add(new ColorPickerModel(orange, R.color.app_orange_light_picker, orange_hex));
        colorPickerList.add(new ColorPickerModel(red, R.color.red_picker, red_hex));
        colorPickerList.add(new ColorPickerModel(lightBlue, R.color.app_light_blue_picker, lightBlueHex));
        colorPickerList.add(new ColorPickerModel(darkBlue, R.color.app_dark_blue_picker, darkBlueHex));
        colorPickerList.add(new ColorPickerModel(offWhite, R.color.app_off_white_picker, offWhitehex));
        colorPickerList.add(new ColorPickerModel(grey, R.color.gray_picker, greyhex));
        colorPickerList.add(new ColorPickerModel(black, R.color.black_picker, blackhex));
        colorPickerList.add(new ColorPickerModel(white, R.color.white_picker, whitehex));
    }

    /**
     * Working copy of the editor text as markup. The draft saves, toolbar checks and counters read
     * it. The watcher may strip a trailing <br> from it, so it can differ from editor.getText().
     */
    private String richTextEditorString = "";

    /**
     * resetEditor runs first so the toolbar and counter start clean. A TextWatcher then keeps the
     * markup copy, toolbar highlights, counter and debounced draft save in step with the text, and
     * a touch listener lets the editor scroll inside its scrolling parent.
     */
    private void editorSettings(View view) {
        resetEditor();

        //TEXT CHANGE METHOD
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The whole text is taken on each change; the changed range in i, i1 and i2 is not
                // used.
                richTextEditorString = charSequence.toString();
                backpressFlag = false;

                // A lone <br> counts as empty, so the editor resets below instead of counting it.
                if (richTextEditorString.equalsIgnoreCase("<br>")) {
                    richTextEditorString = "";
                }

                // Comparisons use plain text, so changes that only touch markup do not look like
                // typed characters.
                String tempStringWithoutHTML = Utils.removeHTML(richTextEditorString);

                //to detect backpress in HTML edittext
                if (lastStrWithoutHTML.length() > 0 && tempStringWithoutHTML.length() > lastStrWithoutHTML.length()) {
                    //old last char
                    String old_lastChar = "";
                    // Reached when there was text before and the plain text grew; the last
                    // characters of the old and new text are compared.
                    old_lastChar = lastStrWithoutHTML.substring(lastStrWithoutHTML.length() - 1);

                    //new last char
                    tempStringWithoutHTML = Utils.removeHTML(richTextEditorString);
                    String new_lastChar = "";
                    new_lastChar = tempStringWithoutHTML.substring(tempStringWithoutHTML.length() - 1);

                    // Example: old plain text 'ab\n', new 'ab\n\n'. Both end in a newline, so the
                    // flag is set.
                    if (new_lastChar.equalsIgnoreCase("\n") && old_lastChar.equalsIgnoreCase("\n")) {
                        backpressFlag = true;
                    }

                    //check an embedded backspace that is replacing 1 character
                    if (!backpressFlag) {
                        // Second test for growth. Only runs when the last-character test did not
                        // set the flag.
                        String new_stringWithoutHTML = tempStringWithoutHTML;

                        int newLenght = new_stringWithoutHTML.length();
                        int oldLength = lastStrWithoutHTML.length();

                        int newTotalNewLineCheck = 0;
                        int oldNewLineCheck = 0;

                        // Newlines are counted as length minus length without them. Example:
                        // 'a\nb\n' has 4 - 2 = 2.
                        newTotalNewLineCheck = new_stringWithoutHTML.length() - new_stringWithoutHTML.replace("\n", "").length();
                        oldNewLineCheck = lastStrWithoutHTML.length() - lastStrWithoutHTML.replace("\n", "").length();

                        // Example: old 'a' has 0 newlines and new 'a\n\nb' has 2, a difference of
                        // 2, so the flag is set; one added newline leaves it clear.
                        if (newTotalNewLineCheck - oldNewLineCheck == 2) {
                            // two new lines were added at once
                            backpressFlag = true;
                        }
                    }

                } else {
                    // Reached when the old plain text was empty or the text did not grow. Growth
                    // is only possible here from an empty start, and any jump of two or more
                    // characters counts as a paste. Example: pasting 'hi' into an empty editor
                    // gives 2 - 0 = 2.
                    if (tempStringWithoutHTML.length() > lastStrWithoutHTML.length()) {
                        int char_count = 1;
                        if (tempStringWithoutHTML.length() > 0) {
                            char_count = tempStringWithoutHTML.length();
                        }
                        int lastchar_count = 0;
                        if (lastStrWithoutHTML.length() > 0) {
                            lastchar_count = lastStrWithoutHTML.length();
                        }
                        if (char_count - lastchar_count > 1) {
                            //this is paste condition
                            backpressFlag = true;
                        }
                    } else {
                        //the case when text length has decreased or stayed the same
                        String new_lastChar = "";
                        // Shrinking or same-length edit: the flag is set when the remaining plain
                        // text ends in a newline. Example: deleting 'c' from 'ab\nc' leaves
                        // 'ab\n'.
                        new_lastChar = tempStringWithoutHTML.length() > 0 ? tempStringWithoutHTML.substring(tempStringWithoutHTML.length() - 1) : "";

                        //check if new last char is new line //
                        if (new_lastChar.equalsIgnoreCase("\n")) {
                            backpressFlag = true;
                        }
                    }
                }

                if (backpressFlag) {
                    // strip the last <br> from the html string
                    int index = 0;
                    String tail = "";
                    // Removes every <br> at or after the last one and keeps the other text behind
                    // it. Example: 'a<br>b<br>' has its last <br> at 6, the tail '<br>' becomes
                    // '', giving 'a<br>b'. A <br> at index 0 is left in place.
                    index = richTextEditorString.lastIndexOf("<br>");

                    if (index > 0) {
                        tail = richTextEditorString.substring(index).replace("<br>", "");
                        richTextEditorString = richTextEditorString.substring(0, index) + tail;
                    }
                }

                // Empty text resets the toolbar and counter. Otherwise the counter and the bold,
                // italic and underline highlights follow the new text.
                if (richTextEditorString == null || richTextEditorString.isEmpty() || richTextEditorString.equalsIgnoreCase("")) {
                    resetEditor();
                } else {
                    getTextCount(richTextEditorString);
                    checkForEditorButtons();
                }
                // Taken from the possibly stripped markup, so the next change is compared against
                // what is stored.
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);

                // user is typing: reset already started timer, the draft is saved once typing pauses
                timer.cancel();
                // A cancelled java.util.Timer cannot schedule again, so each change replaces it
                // with a new one. The task runs on the Timer's own thread; it deletes the stored
                // draft when the text is empty instead of saving an empty row.
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Reads the field when the timer fires, not when it was scheduled;
                                // any later change would have cancelled this run first.
                                String temp = richTextEditorString;
                                if (temp == null || temp.isEmpty() || temp.equalsIgnoreCase("")) {
                                    new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    new saveDraft(temp).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        },
                        DELAY
                );
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //CONTROLS SCROLLING//
        editor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While the editor has focus the parent is told not to intercept, so drags scroll
                // the editor's text rather than the page. Returning false lets the EditText handle
                // the event itself.
                if (editor.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // An ACTION_SCROLL event, if one reaches this listener, hands interception
                        // back to the parent and is consumed here.
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Mirror the toolbar highlights. checkForEditorButtons recomputes them from the markup and
     * resetEditor clears them.
     */
    Boolean bold = false;
    Boolean italic = false;
    Boolean underline = false;

    /**
     * Returns the toolbar, colours and markup copy to their defaults but does not clear the
     * EditText, so callers wanting an empty editor also call setText. The counter is only
     * rewritten once charges are known.
     */
    private void resetEditor() {
        bold = false;
        italic = false;
        underline = false;

        // Padding values are in pixels, as setPadding takes them.
        editor.setPadding(7, 10, 7, 10);
        editor.setHint("Insert text here...");

        richTextEditorString = "";

        textViewBold.setBackground(null);
        textViewItalic.setBackground(null);
        textViewUnderline.setBackground(null);

        textViewActionTextColor.setTextColor(Color.parseColor("#000000"));
        textViewActionBgColor.setBackgroundColor(Color.parseColor("#ffffff"));
        textViewActionBgColor.setTextColor(Color.parseColor("#000000"));

        textBackgroundColor = R.color.white_picker;
        textForgroundColor = R.color.black_picker;

        if (messageChargesResponse != null) {
            // Shows zero characters and lines against the current limit.
            textViewRemainingCharsCount.setText("" + 0 + " / " + messageChargesResponse.getCharactersLimit() + " (lines : 0)");
        }
    }

    /**
     * Derives bold, italic and underline from the tail returned by getLastPartOfString. For each
     * closing tag it contains, the text after the first such tag is tested against letters, digits
     * and underscores only: a match means plain text follows, so the button is off; no match
     * leaves it highlighted. Example: '<b>hi</b>x' gives the tail '>hi</b>x', the part after the
     * tag is 'x', so bold is off.
     */
    private void checkForEditorButtons() {
        String check = getLastPartOfString();

        String pattern = "^[a-zA-Z0-9_]*$";
        Pattern p = Pattern.compile(pattern);

        //Bold Check//
        if (check.contains("</b>")) {
            String[] test = check.split("</b>");
            boolean isMatch = false;
            try {
                // split drops trailing empty strings, so a tail ending in the tag, such as
                // 'b>hi</b>', yields one element. test[1] then throws, the catch leaves isMatch
                // false, and the button is highlighted. A space after the tag also fails the
                // pattern.
                if (test.length >= 1) {
                    Matcher m = p.matcher(test[1]);
                    isMatch = m.find();
                }
            } catch (Exception ex) {
                isMatch = false;
            }

            if (isMatch) {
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

        //Italic Check//
        if (check.contains("</i>")) {
            String[] test = check.split("</i>");
            boolean isMatch = false;
            try {
                if (test.length >= 1) {
                    Matcher m = p.matcher(test[1]);
                    isMatch = m.find();
                }
            } catch (Exception ex) {
                isMatch = false;
            }

            if (isMatch) {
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

        //Underline Check//
        if (check.contains("</u>")) {
            String[] test = check.split("</u>");
            boolean isMatch = false;
            try {
                if (test.length >= 1) {
                    Matcher m = p.matcher(test[1]);
                    isMatch = m.find();
                }
            } catch (Exception ex) {
                isMatch = false;
            }

            if (isMatch) {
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
     * Returns the last 12, 8 or 4 characters of the markup, choosing the largest window that fits,
     * after removing closing font and span tags and line breaks. Under 4 characters it returns an
     * empty string. Example: '<b>hi</b>' is 9 long, so the last 8, 'b>hi</b>', are returned.
     */
    private String getLastPartOfString() {

        String returnStr = "";

        // The first replace removes a whole empty font element with that exact colour before the
        // generic '</font>' removal can leave its opening tag behind.
        String tempString = richTextEditorString.replace("<font color=\"#060035\"></font>", "")
                .replace("</font>", "")
                .replace("</span>", "")
                .replace("<Br>", "")
                .replace("<br>", "");

        int index = tempString.length();
        if (tempString.length() >= 12) {
            returnStr = tempString.substring(index - 12, index);
        } else if (tempString.length() >= 8) {
            returnStr = tempString.substring(index - 8, index);
        } else if (tempString.length() >= 4) {
            returnStr = tempString.substring(index - 4, index);
        }

        return returnStr;
    }

    /**
     * Shared by the watcher and both draft loaders. After a programmatic setText the loaders
     * cancel it so restoring a draft does not schedule a save; the cancelled Timer stays here
     * until the next keystroke replaces it.
     */
    private Timer timer = new Timer(); // at class level;
    private final long DELAY = 1000; // in ms //

    /**
     * Checks the plain text against both limits from the charges reply. Example: limits of 500
     * characters and 20 lines with 480 characters on 21 lines returns false. Submit only calls it
     * after charges have loaded.
     */
    public boolean textValidCheck(String partialString) {
        partialString = Utils.removeHTML(partialString);

        ArrayList<Integer> charCountList = Utils.characterAndNextLineCount(partialString);
        int char_count = charCountList.get(0);
        int newLineCount = charCountList.get(1);

        int totalCharacters = messageChargesResponse.getCharactersLimit();

        int totalLines = messageChargesResponse.getPdfLines();

        // Both limits are inclusive: exactly the character limit and exactly the line limit still
        // pass.
        if (char_count <= totalCharacters && newLineCount <= totalLines) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes taps on layouts and buttons to onClick and installs the two spinner item listeners.
     * The spinners are hidden; tapping a wrapper layout makes its spinner invisible but laid out
     * and opens the dropdown through performClick.
     */
    private void clickListeners() {
        relativeLayoutSpinnerView.setOnClickListener(this);
        relativeLayoutTextCardSpinnerView.setOnClickListener(this);
        buttonAddNewContact.setOnClickListener(this);
        buttonStartOver.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

        tBPhotoAlbum.setOnClickListener(this);
        takeCameraPhoto.setOnClickListener(this);
        selectFromPhone.setOnClickListener(this);

        imageViewLeft.setOnClickListener(this);
        imageViewRight.setOnClickListener(this);

        spinnerExistingContacts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every call after the first counts as a user pick.
                checkSpinner += 1;
                if (checkSpinner > 1) {
                    // Clearing the editor fires the TextWatcher, which resets the editor. The
                    // delayed draft task it schedules is cancelled right away, so it cannot run
                    // against the newly selected contact.
                    editor.setText("");
                    timer.cancel();

                    // Position 0 yields the placeholder row, so selectedInmateModel then holds the
                    // placeholder rather than a real contact.
                    selectedInmateModel = contactList.get(position);
                    String inmate_name = "";
                    // Name is first, middle initial upper-cased, then last. Example: first 'F',
                    // middle 'mid', last 'L' gives 'F M L'; without a middle name it is 'F L'.
                    if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                        inmate_name = selectedInmateModel.getFirstName() + " "
                                + selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase() + " "
                                + selectedInmateModel.getLastName();
                    } else {
                        inmate_name = selectedInmateModel.getFirstName() + " "
                                + selectedInmateModel.getLastName();
                    }

                    selectedContact = inmate_name;
                    textViewExistingContacts.setText(selectedContact);
                    contactsSpinnerAdapter.setSelection(position);
                    contactsSpinnerAdapter.notifyDataSetChanged();
                    spinnerExistingContacts.setVisibility(View.GONE);
                    spinnerExistingContacts.clearFocus();

                    // Position 0 hides the rest of the form. A real contact shows it and requests
                    // that contact's categories, whose observer then loads the draft photos and
                    // stored text.
                    if (position == 0) {
                        textViewTextLetterNote.setVisibility(View.GONE);
                        buttonStartOver.setVisibility(View.GONE);
                        linearLayoutRestOfScreen.setVisibility(View.GONE);
                    } else {
                        textViewTextLetterNote.setVisibility(View.GONE);
                        buttonStartOver.setVisibility(View.VISIBLE);
                        linearLayoutRestOfScreen.setVisibility(View.VISIBLE);

                        if (Constants.isInternetConnected(getActivity())) {
                            if (listener != null) {
                                listener.showProgressbar(true);
                            }
                            try {
                                // Blocks touches on the whole window until the categories reply
                                // lifts the lock. If no activity is attached the call throws and
                                // the catch ignores it.
                                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {

                            }

                            messagesViewModel.getTextCardCategories();
                        } else {
                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerExistingContacts.setVisibility(View.GONE);
            }
        });

        spinnerTextCardTheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first call is skipped as in the contact spinner. Every later pick resets the
                // displayed card to the default image, though textCardSelected and
                // selected_card_id keep their values.
                checkSpinner2 += 1;
                if (checkSpinner2 > 1) {
                    SpinnerListModel name = spinnerListModels.get(position);
                    imageViewSelectedTextCard.setImageResource(R.drawable.textcard);

                    textViewTextCardTheme.setText(name.getName());

                    // Row 0 is the placeholder, so the theme id is cleared and no cards are
                    // requested; the cleared id is still written to the draft below.
                    if (position == 0) {
                        card_theme_id = null;
                    } else {
                        card_theme_id = name.getId();

                        if (Constants.isInternetConnected(getActivity())) {
                            if (listener != null) {
                                listener.showProgressbar(true);
                            }
                            try {
                                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {

                            }

                            // card_theme_id is the category id string, parsed here as an integer
                            // for the cards request.
                            Integer themeId = Integer.valueOf(card_theme_id);
                            messagesViewModel.getTextCards(themeId);
                        } else {
                            Constants.showToast(getActivity(), getString(R.string.no_internet));
                        }
                    }

                    // Saves at once, without the typing debounce, so the chosen theme is stored
                    // even if no text is typed.
                    new saveDraft(richTextEditorString).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    spinnerTextCardTheme.setVisibility(View.GONE);
                    spinnerTextCardTheme.clearFocus();

                    // The card strip stays hidden until the text-cards observer rebuilds it for
                    // the new theme.
                    recyclerViewTextCardCategories.setVisibility(View.GONE);
                    imageViewLeft.setVisibility(View.GONE);
                    imageViewRight.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerTextCardTheme.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With cashApi and creditsApi these make five startup flags. Each startup observer sets its
     * own flag and lifts the progress bar only once all five are true, and the contact dropdown
     * opens only then. getUserDBData resets four of them and sets textcardApi depending on whether
     * the draft has a theme to load.
     */
    private Boolean inmatesApi = false;
    private Boolean userAlbumApi = false;
    private Boolean textcardApi = false;

    /**
     * Dispatches every registered tap by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_start_over:
                // Nothing is reset yet; the reset runs in the popup's OK handler.
                confirmationPopup(getString(R.string.confirmation_required), "This action will remove saved draft for this letter. Please confirm if you want to start over.", getActivity());
                break;
            case R.id.relativelayout_existing_contacts:
                if (contactsSpinnerAdapter != null) {
                    // Opening the dropdown before all startup replies arrive could show a stale or
                    // empty contact list, so taps are ignored until then.
                    if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                        spinnerExistingContacts.setVisibility(View.INVISIBLE);
                        spinnerExistingContacts.performClick();
                    }
                }
                break;
            case R.id.relativelayout_text_card_theme:
                spinnerTextCardTheme.setVisibility(View.INVISIBLE);
                spinnerTextCardTheme.performClick();
                break;
            case R.id.button_add_new_contact:

                Intent intent = new Intent(getActivity(), AddNewContactActivity.class);
                startActivity(intent);

                break;

            case R.id.button_submit_section_submit_button:

                // No card, no request: the popup names the missing choice.
                if (!textCardSelected) {
                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.please_select_a_text_card_theme), getActivity());
                } else {

                    if (Constants.isInternetConnected(getActivity())) {
                        secondVerification = true;

                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {

                        }

                        // Submit continues through observers rather than opening the next screen
                        // here. The draft photos reload, their observer requests charges, and the
                        // charges observer re-checks the photo count and message before opening
                        // the terms screen; the stored draft is reread at the same time.
                        // userDBData and selectedInmateModel must be set.
                        messagesViewModel.getDraftImages(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                        new getMsgDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                }

                break;

            case R.id.take_camera_photo:
                // Every photo source first checks the photo limit. The argument 2 goes through the
                // camera permission and 1 straight to the gallery.
                if (photosValidCheck()) {
                    requestStoragePermission(2);
                }
                break;

            case R.id.select_photo_from_phone:
                if (photosValidCheck()) {
                    requestStoragePermission(1);
                }
                break;

            case R.id.choose_from_tb_photo_album:

                if (photosValidCheck()) {
                    // The album opens only when its reply succeeded and holds images. The album
                    // activity returns the chosen index under 'result'.
                    if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {

                        }
                        Intent gallery = new Intent(getActivity(), ObvanoPhotoAlbum.class);
                        // The whole album reply travels as an extra, so UserAlbumContentResponse
                        // must be Parcelable or Serializable for this putExtra to compile.
                        gallery.putExtra("album", userAlbumResponse);
                        startActivityForResult(gallery, GET_FROM_ALBUM);
                    } else {
                        Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), getActivity());
                    }
                }
                break;

            // Steps the strip one card past the visible range: left targets the first visible
            // position minus one. Example: with cards 2 to 4 visible, left scrolls to 1.
            // LinearLayoutManager counts partly visible items as visible.
            case R.id.imageView_left:
                //left tap
                recyclerViewTextCardCategories.getLayoutManager().scrollToPosition(
                        linearLayoutManager.findFirstVisibleItemPosition() - 1);
                break;

            // Right targets the last visible position plus one; with cards 2 to 4 visible it
            // scrolls to 5.
            case R.id.imageView_right:
                //right tap
                recyclerViewTextCardCategories.getLayoutManager().scrollToPosition(
                        linearLayoutManager.findLastVisibleItemPosition() + 1);
                break;
        }
    }

    /**
     * Shows used characters and lines against the character limit. Example: 120 characters on 3
     * lines with a limit of 100 shows '120 / 100 (lines : 3)' in red. Nothing is written before
     * charges load.
     */
    public void getTextCount(String partialString) {
        Integer remainingChars = 0;
        Integer totalLines = 0;

        ArrayList<Integer> charCountList = Utils.characterAndNextLineCount(Utils.removeHTML(partialString));
        int charCount = charCountList.get(0);
        int newLineCount = charCountList.get(1);

        remainingChars = charCount;
        totalLines = newLineCount;

        if (remainingChars == null) remainingChars = 0;

        if (messageChargesResponse != null) {
            int charactersLimit = messageChargesResponse.getCharactersLimit();
            // Only the character count turns the label red; the line count is shown but not
            // coloured.
            if (charactersLimit < remainingChars) {
                textViewRemainingCharsCount.setTextColor(Color.parseColor("#ff0000"));
            } else {
                textViewRemainingCharsCount.setTextColor(Color.parseColor("#000000"));
            }

            textViewRemainingCharsCount.setText("" + remainingChars + " / " + charactersLimit + " (lines : " + totalLines + ")");
        }
    }

    /**
     * Builds a full-width, non-cancellable dialog from the shared popup layout. Cancel only
     * dismisses it, and OK runs the start-over reset.
     */
    private void confirmationPopup(String heading, String message, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        // Attributes are copied from the dialog window, widened and applied after show(), so they
        // size the shown window.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView textView_exit_heading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textView_exit_statement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView button_cancel = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView button_ok = (TextView) dialog.findViewById(R.id.button_ok);

        button_cancel.setVisibility(View.VISIBLE);

        textView_exit_heading.setText(heading);
        textView_exit_statement.setText(message);

        Typeface myriad_pro_regular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface myriad_pro_bold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            textView_exit_heading.setTypeface(myriad_pro_regular);
            textView_exit_statement.setTypeface(myriad_pro_regular);
            button_ok.setTypeface(myriad_pro_bold);
            button_cancel.setTypeface(myriad_pro_regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start over: clears the editor and toolbar, forgets the card, removes the local
                // draft row and deletes every draft photo on the server. The chosen contact stays.
                resetEditor();
                textCardSelected = false;
                // setText("") also fires the watcher, which schedules its delayed delete; the
                // explicit deleteDraft below removes the row at once.
                editor.setText("");

                richTextEditorString = "";

                recyclerViewTextCardCategories.setVisibility(View.GONE);
                imageViewLeft.setVisibility(View.GONE);
                imageViewRight.setVisibility(View.GONE);

                textViewBold.setBackground(null);
                textViewItalic.setBackground(null);
                textViewUnderline.setBackground(null);

                // Runs on the thread pool so the database call stays off the main thread.
                new deleteDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                int black = ContextCompat.getColor(getActivity(), R.color.black_picker);
                textViewActionTextColor.setTextColor(black);
                textViewActionBgColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_picker));

                imageViewSelectedTextCard.setImageResource(R.drawable.textcard);
                textViewTextCardTheme.setText(getString(R.string.select_text_card_theme));

                //remove all photos here
                if (!gridDraftPhotosList.isEmpty() && Constants.isInternetConnected(getActivity())) {
                    // Results reach the silent delete observer, which reports failures and
                    // reloads the drafts. Offline the photos are kept.
                    for (int index = 0; index < gridDraftPhotosList.size(); index++) {
                        messagesViewModel.deletedraftImageSilently(userDBData.getToken(), gridDraftPhotosList.get(index).getImageId());
                    }
                    // The draft-images observer is the only code that fills gridDraftPhotosList
                    // and it builds draftPhotosGridAdapter at the same time, so a non-empty list
                    // means the adapter exists. The list is cleared without waiting for the
                    // deletions to reply.
                    gridDraftPhotosList.clear();
                    draftPhotosGridAdapter.notifyDataSetChanged();
                } else if (!gridDraftPhotosList.isEmpty()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }
                // Recomputes prices with zero photos, so the extra-photo charges disappear from
                // the summary.
                if (messageChargesResponse != null) {
                    chargesCalculation();
                }
                dialog.dismiss();
            }
        });


        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Same dialog as confirmationPopup, but OK deletes one draft photo on the server by image_id.
     */
    private void confirmationDeleteDraftPopup(String heading, String message, Context context, int image_id) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView textView_exit_heading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textView_exit_statement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView button_cancel = (TextView) dialog.findViewById(R.id.button_cancel);
        TextView button_ok = (TextView) dialog.findViewById(R.id.button_ok);

        button_cancel.setVisibility(View.VISIBLE);

        textView_exit_heading.setText(heading);
        textView_exit_statement.setText(message);

        Typeface myriad_pro_regular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface myriad_pro_bold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            textView_exit_heading.setTypeface(myriad_pro_regular);
            textView_exit_statement.setTypeface(myriad_pro_regular);
            button_ok.setTypeface(myriad_pro_bold);
            button_cancel.setTypeface(myriad_pro_regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.showProgressbar(true);
                }
                try {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception ex) {
                }
                // The progress bar and touch lock set just above stay on until the delete observer
                // or the draft-images reload lifts them.
                messagesViewModel.deletedraftImage(userDBData.getToken(), image_id);
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /** Lifts the progress bar and the touch block left on by a failed step, and asks to try again. */
    private void unlockAndShowTryAgain() {
        if (listener != null) {
            listener.showProgressbar(false);
        }
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {
        }
        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
    }

    /**
     * Allows another photo only while the draft holds fewer than getMaxPhotos. With a maximum of 4
     * and 4 photos, the popup shows. It also snapshots the count into photosCount for
     * photosValidCheckSecond. Before charges have loaded it refuses with a try-again toast.
     */
    public boolean photosValidCheck() {
        boolean validCheck = false;
        photosCount = gridDraftPhotosList.size();
        if (messageChargesResponse == null) {
            Constants.showToast(getActivity(), getString(R.string.try_again));
            return false;
        }
        int maxPhotos = messageChargesResponse.getMaxPhotos();

        if (photosCount < maxPhotos) {
            validCheck = true;
        } else {
            validCheck = false;
            Constants.generalErrorPopup(getString(R.string.attention), "You can send maximum of " + maxPhotos + " photos in this order.", getActivity());
        }

        return validCheck;
    }

    /**
     * Part of the submit chain. It passes only when the draft photo count still equals the
     * photosCount snapshot. On a mismatch it moves the snapshot to the current count and asks the
     * user to re-check, so a second submit with no further change passes. Example: snapshot 2,
     * reload finds 3, popup, snapshot becomes 3.
     */
    public boolean photosValidCheckSecond() {
        boolean validCheck = false;

        int currentPhotosCount = gridDraftPhotosList.size();
        int maxPhotos = messageChargesResponse.getMaxPhotos();

        // Any change in either direction fails, including photos removed since the snapshot.
        if (currentPhotosCount == photosCount) {
            validCheck = true;
        } else {
            validCheck = false;
            photosCount = currentPhotosCount;
            Constants.generalErrorPopup(getString(R.string.attention), "Please re-check your photos.", getActivity());
        }

        return validCheck;
    }

    /**
     * Prices the order from the charges reply and the current draft photo count. Photos beyond
     * getDefaultPhotos cost getAdditionalCharges each; the total is the card price plus that, and
     * credits are the total divided by the card price, rounded up. Example: card 2.00 with 2
     * included and 0.50 each, 5 photos: 3 extra cost 1.50, total 3.50, credits ceil(1.75) = 2.
     */
    public void chargesCalculation() {
        String temp = "First " + messageChargesResponse.getDefaultPhotos() + " photos are included in this order. Additional photos will be charged extra where applicable.";
        textViewPhotosSectionNote.setText(temp);
        int photos = 0;
        photos = gridDraftPhotosList.size();
        int defaultphotos = messageChargesResponse.getDefaultPhotos();
        int maxAddtionalPhotos = messageChargesResponse.getMaxAdditionalPhotos();

        Double defaultCharges = Double.valueOf(messageChargesResponse.getDefaultCharges());

        Double totalCharges = 0.0, additionalCharges = 0.0;
        int totalCredits = 0;
        if (messageChargesResponse.isIsJclubFacilityInmate()) {
            totalCredits = 1;
            totalCharges = defaultCharges;
            // The card line always shows one credit; totalCredits is recomputed below for the
            // order total.
            textViewTextCardPrice.setText("$" + String.format("%.2f", defaultCharges) + " (" + totalCredits + " Credit)");
            if (photos > 0 && photos > defaultphotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                Double temp2 = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                int remainingphotos = photos - defaultphotos;
                additionalCharges = remainingphotos * temp2;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", additionalCharges));
            } else {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }
            totalCharges = defaultCharges + additionalCharges;
            // Credits scale with the total in units of one card price, rounded up, so any extra
            // charge adds at least one credit.
            int x = (int) Math.ceil(Double.valueOf(totalCharges / defaultCharges));
            totalCredits = x;

            default_charges = defaultCharges;
            total_charges = totalCharges;
            total_credit_charges = totalCredits;

            textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalCharges) + " (" + totalCredits + " Credits)");
        } else {
            textViewTextCardPrice.setText("$" + String.format("%.2f", defaultCharges));
            if (photos > 0 && photos > defaultphotos) {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.VISIBLE);
                Double temp2 = Double.valueOf(messageChargesResponse.getAdditionalCharges());
                int remainingphotos = photos - defaultphotos;
                additionalCharges = remainingphotos * temp2;
                textViewAddPhotoChargesPrice.setText("$" + String.format("%.2f", additionalCharges));
            } else {
                linearLayoutAddPhotoChargesSubmitSection.setVisibility(View.GONE);
            }
            totalCharges = defaultCharges + additionalCharges;
            int x = (int) Math.ceil(Double.valueOf(totalCharges / defaultCharges));
            totalCredits = x;

            default_charges = defaultCharges;
            total_charges = totalCharges;
            total_credit_charges = totalCredits;

            textViewOrderTotalPrice.setText("$" + String.format("%.2f", totalCharges));
        }
    }

    /**
     * Called by the draft photo grid through PhotoMessageInterface. Offline, the tap does nothing
     * and shows no message.
     */
    @Override
    public void deleteDraftImage(int id) {
        if (Constants.isInternetConnected(getActivity())) {
            confirmationDeleteDraftPopup(getString(R.string.confirmation_required), "This action will remove saved draft image for this letter. Please confirm if you want to remove this draft image.", getActivity(), id);
        }
    }

    /**
     * Every observer uses the fragment's view lifecycle as its owner. Callbacks arrive only while
     * the view is started and stop when the view is destroyed.
     */
    private void Observer() {

        cmsContentViewModel.getTncResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                // Stores the terms text. Empty content keeps the previous termsAndCond, and a
                // failed or null reply shows an error popup.
                if (response != null && response.isSuccess()) {

                    String temp = "";
                    temp = response.getData().getContent();
                    if (temp != null && !temp.isEmpty() && !temp.equalsIgnoreCase("")) {
                        termsAndCond = temp;
                    }
                } else if (response != null && !response.isSuccess()) {
                    String message = getString(R.string.try_again);
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        message = response.getMessage();
                    }
                    Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                if (response != null && response.isSuccess()) {
                    String temp = "";
                    temp = response.getData().getContent();

                    if (temp != null && !temp.isEmpty() && !temp.equalsIgnoreCase("")) {

                        // Links with http or https leave the WebView and open through ACTION_VIEW;
                        // any other URL returns false and loads inside the WebView.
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

                        WebSettings settings = webView_welcome.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setLoadsImagesAutomatically(true);

                        // Base64 with loadData avoids percent-encoding characters such as '#' and
                        // '%' in the HTML. getBytes() uses the platform default charset, which on
                        // Android is UTF-8, matching the declared charset.
                        String encodedHtml = Base64.encodeToString(temp.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8",
                                "base64");
                    } else {
                        // Empty banner content hides the WebView; a failed reply leaves it
                        // unchanged.
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });

        inmatesListViewModel.getInmatesListContentResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<InmatesListContentResponse>() {
                    @Override
                    public void onChanged(InmatesListContentResponse innerResponse) {
                        response = innerResponse;
                        if (response != null && response.isSuccess()) {
                            // Default label, replaced below by the preselected contact's name when
                            // the arguments name one.
                            selectedContact = getString(R.string.existing_contacts);

                            inmatesApi = true;
                            if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                                if (listener != null) {
                                    listener.showProgressbar(false);
                                }
                                try {
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                } catch (Exception ex) {
                                }
                            }

                            // Contacts are split by status: verified and not released go to the
                            // spinner, while verified released ones and unverified ones go to two
                            // side lists that this method does not display.
                            ArrayList<InmatesListContent> activeContactList = new ArrayList<>();
                            ArrayList<InmatesListContent> in_jail_list = new ArrayList<>();
                            ArrayList<InmatesListContent> not_verified_list = new ArrayList<>();
                            Integer selectedInmate_id = null;
                            int selectedPos = 0;
                            if (bundle != null) {
                                // Bundle.getInt returns 0 when inmate_id is absent.
                                selectedInmate_id = bundle.getInt("inmate_id");

                                linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                            }

                            ArrayList<InmatesListContent> responseData = response.getData();
                            for (int i = 0; i < responseData.size(); i++) {
                                if (responseData.get(i).getVerified() == 1) {
                                    if (responseData.get(i).getIsReleased() == 0) {
                                        activeContactList.add(responseData.get(i));
                                        if (selectedInmate_id != null && selectedInmate_id == responseData.get(i).getInmateId()) {
                                            // Taken after the add, so it counts from 1 among
                                            // active contacts, which equals the index in
                                            // contactList once the placeholder takes index 0.
                                            // Example: matching the third active contact gives 3.
                                            selectedPos = activeContactList.size();
                                            selectedInmateModel = responseData.get(i);
                                            String inmate_name = "";
                                            if (selectedInmateModel.getMiddleName() != null && !selectedInmateModel.getMiddleName().isEmpty()) {
                                                inmate_name = selectedInmateModel.getFirstName() + " "
                                                        + selectedInmateModel.getMiddleName().substring(0, 1).toUpperCase() + " "
                                                        + selectedInmateModel.getLastName();
                                                // Both name branches record the contact's facility
                                                // the same way.
                                                facilityName = selectedInmateModel.getFacilityName();
                                            } else {
                                                inmate_name = selectedInmateModel.getFirstName() + " "
                                                        + selectedInmateModel.getLastName();
                                                facilityName = selectedInmateModel.getFacilityName();
                                            }

                                            selectedContact = inmate_name;
                                        }
                                    } else {
                                        facilityName = responseData.get(i).getFacilityName();
                                        in_jail_list.add(responseData.get(i));
                                    }
                                } else {
                                    //not verified
                                    facilityName = responseData.get(i).getFacilityName();
                                    not_verified_list.add(responseData.get(i));
                                }
                            }
                            ArrayList<InmatesListContent> temp = new ArrayList<>();
                            String existingContactsString = getString(R.string.existing_contacts);
                            // Placeholder row labelled 'existing contacts', placed at index 0 so
                            // spinner positions and contactList indexes line up.
                            temp.add(new InmatesListContent(9999, existingContactsString, "", "", 0, "", 1));
                            temp.addAll(activeContactList);

                            contactList.clear();
                            contactList.addAll(temp);

                            textViewExistingContacts.setText(selectedContact);
                            // Without arguments selectedPos stays 0, the placeholder.
                            contactsSpinnerAdapter = new ContactsSpinnerAdapter(getActivity(), contactList, selectedPos);
                            spinnerExistingContacts.setAdapter(contactsSpinnerAdapter);

                            // With arguments the contact counts as chosen without a spinner event,
                            // so the form opens and categories load just as a pick would do.
                            if (bundle != null) {

                                contactsSpinnerAdapter.setSelection(selectedPos);
                                contactsSpinnerAdapter.notifyDataSetChanged();
                                textViewTextLetterNote.setVisibility(View.GONE);
                                buttonStartOver.setVisibility(View.VISIBLE);
                                linearLayoutRestOfScreen.setVisibility(View.VISIBLE);

                                if (Constants.isInternetConnected(getActivity())) {
                                    if (listener != null) {
                                        listener.showProgressbar(true);
                                    }
                                    try {
                                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    } catch (Exception ex) {

                                    }

                                    messagesViewModel.getTextCardCategories();
                                } else {
                                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                                }
                            }

                        } else if (response != null && !response.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                message = response.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        userDataViewModel.getUserAlbumContentResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<UserAlbumContentResponse>() {
                    @Override
                    public void onChanged(UserAlbumContentResponse albumResponse) {
                        // The flag is set even when the reply failed, so a failed album call still
                        // counts toward lifting the progress bar; the error popup is shown
                        // separately.
                        userAlbumApi = true;
                        if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                            if (listener != null) {
                                listener.showProgressbar(false);
                            }
                            try {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {
                            }
                        }

                        userAlbumResponse = albumResponse;
                        if (userAlbumResponse == null || !userAlbumResponse.isSuccess()) {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<UserCashResponse>() {
                    @Override
                    public void onChanged(UserCashResponse innerResponse) {
                        userCashResponse = innerResponse;
                        // Same pattern as the album observer: the flag counts the reply whatever
                        // its result.
                        cashApi = true;

                        if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                            if (listener != null) {
                                listener.showProgressbar(false);
                            }
                            try {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {
                            }
                        }

                        if (userCashResponse == null || !userCashResponse.isSuccess()) {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<UserCreditsResponse>() {
                    @Override
                    public void onChanged(UserCreditsResponse innerResponse) {
                        userCreditsResponse = innerResponse;
                        creditsApi = true;
                        if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                            if (listener != null) {
                                listener.showProgressbar(false);
                            }
                            try {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {
                            }
                        }

                        if (userCreditsResponse != null && userCreditsResponse.isSuccess()) {

                            userCreditsResponse.getData().getDoodle4KidsCredits();
                            userCreditsResponse.getData().getPhotoCredits();
                            userCreditsResponse.getData().getTextCardCredits();
                            userCreditsResponse.getData().getTextMessageCredits();
                            userCreditsResponse.getData().getUniversalCredits();
                            // Only the universal credit count is displayed in the available
                            // credits section.
                            textViewAvailableCreditsValue.setText("" + userCreditsResponse.getData().getUniversalCredits());

                        } else if (userCreditsResponse != null && !userCreditsResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (userCreditsResponse.getMessage() != null && !userCreditsResponse.getMessage().isEmpty()) {
                                message = userCreditsResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        messagesViewModel.getDeleteDraftImageSilentlyResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse innerResponse) {
                        deleteResponse = innerResponse;
                        // Success is silent. A failure or a null response shows an error, and the
                        // drafts are reloaded from the server.
                        if ((deleteResponse == null || !deleteResponse.isSuccess()) && selectedInmateModel != null && Constants.isInternetConnected(getActivity())) {
                            messagesViewModel.getDraftImages(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                        }
                        if (deleteResponse != null && !deleteResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (deleteResponse.getMessage() != null && !deleteResponse.getMessage().isEmpty()) {
                                message = deleteResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else if (deleteResponse == null) {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        messagesViewModel.getDeleteDraftImageResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse innerResponse) {
                        // Single-photo delete. On success the grid reloads through getDraftImages,
                        // whose observer lifts the progress bar; offline, the bar and lock are
                        // lifted here instead.
                        deleteResponse = innerResponse;
                        if (deleteResponse != null && deleteResponse.isSuccess()) {
                            //get images again

                            if (selectedInmateModel != null) {

                                if (Constants.isInternetConnected(getActivity())) {
                                    messagesViewModel.getDraftImages(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                                } else {
                                    if (listener != null) {
                                        listener.showProgressbar(false);
                                    }
                                    try {
                                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    } catch (Exception ex) {
                                    }
                                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                                }
                            }
                        } else if (deleteResponse != null && !deleteResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (deleteResponse.getMessage() != null && !deleteResponse.getMessage().isEmpty()) {
                                message = deleteResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        messagesViewModel.getDraftImageResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<UserDraftPhotosResponse>() {
                    @Override
                    public void onChanged(UserDraftPhotosResponse innerResponse) {

                        // Lifts the bar first because this observer ends several chains: uploads,
                        // deletions, submits and contact changes. The grid model is rebuilt from
                        // scratch on every reply, and on success charges are requested next so
                        // prices follow the new photo count.
                        if (listener != null) {
                            listener.showProgressbar(false);
                        }
                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {
                        }

                        if (!gridDraftPhotosList.isEmpty()) {
                            gridDraftPhotosList.clear();
                        }

                        if (innerResponse != null && innerResponse.isSuccess()) {
                            // The reply's list replaces the field. An empty list hides the grid
                            // but leaves the previous adapter attached.
                            draftPhotosList = innerResponse.getData();
                            if (draftPhotosList == null || draftPhotosList.isEmpty() || draftPhotosList.size() == 0) {
                                recyclerViewPhotodraftGrid.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < draftPhotosList.size(); i++) {
                                    // Both ids are the draft photo id, the thumbnail path is the
                                    // image and the label is empty.
                                    gridDraftPhotosList.add(new GridPhotoModel(draftPhotosList.get(i).getId(), draftPhotosList.get(i).getId(), draftPhotosList.get(i).getThumnail_image(), ""));
                                }
                                recyclerViewPhotodraftGrid.setVisibility(View.VISIBLE);
                                draftPhotosGridAdapter = new PhotosGridAdapter(getActivity(), gridDraftPhotosList);
                                draftPhotosGridAdapter.setClickInterface(clickInterface);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                                recyclerViewPhotodraftGrid.setLayoutManager(gridLayoutManager);
                                recyclerViewPhotodraftGrid.setAdapter(draftPhotosGridAdapter);
                            }

                            if (Constants.isInternetConnected(getActivity())) {
                                // selectedInmateModel is set on every path that requests draft
                                // images, so it is non-null here.
                                messagesViewModel.getMessageCharges(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                            } else {
                                Constants.showToast(getActivity(), getString(R.string.no_internet));
                            }
                        } else if (innerResponse != null && !innerResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (innerResponse.getMessage() != null && !innerResponse.getMessage().isEmpty()) {
                                message = innerResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        messagesViewModel.saveDraftImageResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<SavedDraftPhotosResponse>() {
                    @Override
                    public void onChanged(SavedDraftPhotosResponse innerResponse) {
                        if (listener != null) {
                            listener.showProgressbar(false);
                        }
                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {
                        }

                        if (innerResponse != null && innerResponse.isSuccess()) {
                            // A successful upload reloads the draft photos, so the grid and
                            // charges include the new one. The bar is lifted first and raised
                            // again only when that reload is sent.
                            saveDraftPhotosResponse = innerResponse.getData();
                            if (selectedInmateModel != null) {

                                if (Constants.isInternetConnected(getActivity())) {
                                    if (listener != null) {
                                        listener.showProgressbar(true);
                                    }
                                    try {
                                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    } catch (Exception ex) {

                                    }

                                    messagesViewModel.getDraftImages(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                                } else {
                                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                                }
                            }
                        } else if (innerResponse != null && !innerResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (innerResponse.getMessage() != null && !innerResponse.getMessage().isEmpty()) {
                                message = innerResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });

        messagesViewModel.getMessageChargesResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<MessageChargesContentResponse>() {
                    @Override
                    public void onChanged(MessageChargesContentResponse innerResponse) {

                        if (listener != null) {
                            listener.showProgressbar(false);
                        }
                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {
                        }

                        if (innerResponse != null && innerResponse.isSuccess()) {
                            // Once stored, the limits apply to the editor counter, photo checks
                            // and text check.
                            messageChargesResponse = innerResponse.getData();

                            // The credits section shows only when isIsJclubFacilityInmate is true.
                            isPartnered = messageChargesResponse.isPartnered();

                            if (messageChargesResponse.isIsJclubFacilityInmate()) {
                                //now show screen with credits
                                linearLayoutAvailableCreditsSection.setVisibility(View.VISIBLE);
                            } else {
                                //hide available credits section
                                linearLayoutAvailableCreditsSection.setVisibility(View.GONE);
                            }
                            chargesCalculation();

                        } else if (innerResponse != null && !innerResponse.isSuccess()) {
                            String message = getString(R.string.try_again);
                            if (innerResponse.getMessage() != null && !innerResponse.getMessage().isEmpty()) {
                                message = innerResponse.getMessage();
                            }
                            Constants.generalErrorPopup(getString(R.string.error), message, getActivity());
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }

                        // Only a submit tap sets secondVerification. It is cleared when charges
                        // are missing or once the photo re-check passes.
                        if (secondVerification && messageChargesResponse == null) {
                            // The failure popup above ends the submit.
                            secondVerification = false;
                        } else if (secondVerification && photosValidCheckSecond()) {
                            secondVerification = false;
                            if (userCashResponse == null || userCreditsResponse == null) {
                                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                                return;
                            }
                            //second verification
                            String text_msg = editor.getText().toString();
                            // Nothing typed, a single newline or a lone <br> counts as no message
                            // and skips the length check.
                            if (text_msg == null || text_msg.isEmpty()
                                    || text_msg.equalsIgnoreCase("")
                                    || text_msg.equalsIgnoreCase("\n")
                                    || text_msg.equalsIgnoreCase("<br>")) {

                                //no text message goto next screen
                                Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                                // This local bundle shadows the fragment's bundle field only
                                // inside this block.
                                Bundle bundle = new Bundle();
                                bundle.putString("message_type", "text_card");
                                bundle.putSerializable("inmate_data", selectedInmateModel);
                                bundle.putSerializable("user_data", userDBData);
                                bundle.putSerializable("cash_data", userCashResponse.getData());
                                bundle.putSerializable("credits_data", userCreditsResponse.getData());
                                bundle.putDouble("total_amount", total_charges);
                                bundle.putDouble("default_amount", default_charges);
                                bundle.putInt("total_credit_charges", total_credit_charges);
                                bundle.putString("text_card_image_id", selected_card_id);
                                bundle.putString("tnc", termsAndCond);
                                bundle.putBoolean("is_jclub", messageChargesResponse.isIsJclubFacilityInmate());
                                bundle.putString("text_message", text_msg);
                                intent.putExtras(bundle);

                                if (listener != null) {
                                    listener.openActivityFromMain(intent);
                                }
                            } else {
                                // With text, both plain-text limits must hold. This bundle also
                                // adds is_partnered and facilityName, which the no-text bundle
                                // leaves out.
                                if (textValidCheck(text_msg)) {

                                    Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("message_type", "text_card");
                                    bundle.putBoolean("is_partnered", isPartnered);
                                    bundle.putString("facilityName", selectedInmateModel.getFacilityName());
                                    bundle.putSerializable("inmate_data", selectedInmateModel);
                                    bundle.putSerializable("user_data", userDBData);
                                    bundle.putSerializable("cash_data", userCashResponse.getData());
                                    bundle.putSerializable("credits_data", userCreditsResponse.getData());
                                    bundle.putDouble("total_amount", total_charges);
                                    bundle.putDouble("default_amount", default_charges);
                                    bundle.putInt("total_credit_charges", total_credit_charges);
                                    bundle.putString("text_card_image_id", selected_card_id);
                                    bundle.putString("tnc", termsAndCond);
                                    bundle.putBoolean("is_jclub", messageChargesResponse.isIsJclubFacilityInmate());
                                    bundle.putString("text_message", text_msg);
                                    intent.putExtras(bundle);

                                    if (listener != null) {
                                        listener.openActivityFromMain(intent);
                                    }
                                } else {
                                    Constants.generalErrorPopup(getString(R.string.text_quata_exceed_heading), getString(R.string.text_quata_exceed_message), getActivity());
                                }
                            }

                        } else {
                            // Reached outside a submit and when photosValidCheckSecond fails; the
                            // snapshot follows the current grid size.
                            photosCount = gridDraftPhotosList.size();
                        }
                    }
                });

        messagesViewModel.getTextCardCategoriesResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<ArrayList<TextCardCategories>>() {
                    @Override
                    public void onChanged(ArrayList<TextCardCategories> responseData) {
                        // A null list means the request failed, and unlockAndShowTryAgain lifts
                        // the lock it left on. A non-null list clears any shown card strip and
                        // selection, rebuilds the theme spinner, then loads draft photos and
                        // stored text for the contact; getMsgDraft restores the theme and requests
                        // its cards.
                        if (responseData != null) {

                            categoriesList = responseData;

                            if (listener != null) {
                                listener.showProgressbar(false);
                            }
                            try {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {
                            }

                            // A new category list invalidates the previous strip, so the shown
                            // card and the selected flag are reset with it.
                            if (!gridTextCardList.isEmpty()) {
                                gridTextCardList.clear();
                                if (textCardGridAdapter != null) {
                                    textCardGridAdapter.notifyDataSetChanged();
                                }
                                textCardSelected = false;
                                imageViewSelectedTextCard.setImageResource(R.drawable.textcard);
                            }

                            if (categoriesList != null && !categoriesList.isEmpty()) {
                                selectCardTheme = getString(R.string.select_text_card_theme);
                                textViewTextCardTheme.setText(selectCardTheme);

                                spinnerListModels.clear();
                                // Row 0 is the placeholder, carrying '9999' where real rows carry
                                // the category id; categories follow in reply order.
                                spinnerListModels.add(new SpinnerListModel(selectCardTheme, 0, "9999"));
                                for (int i = 0; i < categoriesList.size(); i++) {
                                    spinnerListModels.add(new SpinnerListModel(categoriesList.get(i).getCategory(), 0, categoriesList.get(i).getId()));
                                }
                                generalSpinnerAdapter = new GeneralSpinnerAdapter(getActivity(), spinnerListModels);
                                spinnerTextCardTheme.setAdapter(generalSpinnerAdapter);

                            } else {
                                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                            }

                            // Without a contact, only the spinner is rebuilt.
                            if (selectedInmateModel != null) {

                                if (Constants.isInternetConnected(getActivity())) {
                                    if (listener != null) {
                                        listener.showProgressbar(true);
                                    }
                                    try {
                                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                    } catch (Exception ex) {

                                    }

                                    messagesViewModel.getDraftImages(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId());
                                    new getMsgDraft().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                                }
                            }
                        } else {
                            unlockAndShowTryAgain();
                        }
                    }
                });

        messagesViewModel.getTextCardsContentResponseObserver().observe(getViewLifecycleOwner(),
                new Observer<TextCardsContentResponse>() {
                    @Override
                    public void onChanged(TextCardsContentResponse response) {

                        // Each card becomes a strip item. The draft's card is re-selected either
                        // by full image URL when textcard_image_url is set, or by
                        // selected_card_id; the match shows its image and sets textCardSelected.
                        textcardApi = true;
                        if (inmatesApi && userAlbumApi && cashApi && creditsApi && textcardApi) {
                            if (listener != null) {
                                listener.showProgressbar(false);
                            }
                            try {
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            } catch (Exception ex) {
                            }
                        }

                        if (!gridTextCardList.isEmpty()) {
                            gridTextCardList.clear();
                        }

                        if (response != null) {
                            textCardList = response.getData();
                            if (textCardList == null || textCardList.isEmpty() || textCardList.size() == 0) {
                                recyclerViewTextCardCategories.setVisibility(View.GONE);
                                imageViewLeft.setVisibility(View.GONE);
                                imageViewRight.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < textCardList.size(); i++) {
                                    gridTextCardList.add(new GridPhotoModel(textCardList.get(i).getId(), textCardList.get(i).getId(), textCardList.get(i).getImage(), textCardList.get(i).getName()));

                                    // The image path from the reply is relative, so the Retrofit
                                    // base URL is prepended before comparing and displaying.
                                    if (textcard_image_url != null && !textcard_image_url.isEmpty()) {
                                        String temp = RetrofitClient.getClient().baseUrl() + textCardList.get(i).getImage();
                                        if (textcard_image_url.equalsIgnoreCase(temp)) {
                                            selected_card_id = String.valueOf(textCardList.get(i).getId());
                                            Utils.displayImage(RetrofitClient.getClient().baseUrl() + textCardList.get(i).getImage(), getActivity(), imageViewSelectedTextCard);
                                            textCardSelected = true;
                                            // This match also saves the draft so the matched card
                                            // id is stored. It uses execute(), AsyncTask's serial
                                            // executor, unlike the other saves.
                                            new saveDraft(richTextEditorString).execute();
                                        }
                                    } else if (selected_card_id != null && !selected_card_id.equalsIgnoreCase("null") && Integer.valueOf(selected_card_id) == textCardList.get(i).getId()) {
                                        // The string 'null' counts as no selection, as does a null
                                        // value.
                                        Utils.displayImage(RetrofitClient.getClient().baseUrl() + textCardList.get(i).getImage(), getActivity(), imageViewSelectedTextCard);
                                        textCardSelected = true;
                                    }
                                }
                                recyclerViewTextCardCategories.setVisibility(View.VISIBLE);
                                imageViewLeft.setVisibility(View.VISIBLE);
                                imageViewRight.setVisibility(View.VISIBLE);

                                // Built with the extra flag and the 'text_card' type; its
                                // callbacks go to clickInterface, this fragment.
                                textCardGridAdapter = new PhotosGridAdapter(getActivity(), gridTextCardList, true, "text_card");
                                textCardGridAdapter.setClickInterface(clickInterface);
                                linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                                recyclerViewTextCardCategories.setLayoutManager(linearLayoutManager);
                                recyclerViewTextCardCategories.setAdapter(textCardGridAdapter);
                            }
                        } else {
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                        }
                    }
                });
    }

    /**
     * Two-argument form of the interface callback; nothing happens here.
     */
    @Override
    public void selectedTextCard(int adapterPos, int imagePos) {

    }

    /**
     * Card tap. adapterPos indexes textCardList because the strip was built from it in the same
     * order. The choice is saved at once and its image shown.
     */
    @Override
    public void selectedTextCard(int adapterPos) {
        TextCardsContent innermodel = textCardList.get(adapterPos);
        textCardSelected = true;
        selected_card_id = "" + innermodel.getId();
        new saveDraft(richTextEditorString).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Utils.displayImage(RetrofitClient.getClient().baseUrl() + innermodel.getImage(), getActivity(), imageViewSelectedTextCard);
    }

    /**
     * Stored in the draft row as strings; null means none chosen.
     */
    private String card_theme_id = null, selected_card_id = null;
    /**
     * When textcard_image_url is non-empty, the text-cards observer matches a card by its full
     * image URL instead of by selected_card_id.
     */
    String textcard_text = "", textcard_theme_id = "", textcard_image_url = "";

    /**
     * True from a submit tap until the charges observer clears it.
     */
    private Boolean secondVerification = false;

    /**
     * Span sizes for a grid: positions 3 and 6 take one span and every other position takes two.
     * Example: with four columns, items 0 and 1 fill a row, and item 3 takes a single cell.
     */
    public static class MySizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            if (position >= 0 && position <= 2) {
                return 2;
            }
            if (position != 3 && position != 6) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * Writes the text, theme id and card id for the current user, contact and 'text_card' type to
     * the local database off the main thread. The text is captured when the task is created, while
     * the theme and card ids are read from the fields when it runs.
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
        protected Void doInBackground(Void... arg0) {

            // Without a selected contact nothing is written. userDBData must already be loaded.
            if (selectedInmateModel != null) {

                MessageDraftData messageDetails = null;
                messageDetails = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "text_card");

                // Reuses the existing row for this user, contact and type and updates it, or
                // builds a new one; either way it goes through insertAll.
                if (messageDetails == null) {
                    messageDetails = new MessageDraftData("" + userDBData.getId(),
                            "" + selectedInmateModel.getInmateId(),
                            "text_card",
                            text,
                            card_theme_id,
                            selected_card_id);
                } else {
                    messageDetails.setText(text);
                    messageDetails.setCard_theme_id(card_theme_id);
                    messageDetails.setSelected_card_id(selected_card_id);
                }
                database.messageDataDao().insertAll(messageDetails);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void innerResponse) {
            super.onPostExecute(innerResponse);
        }
    }

    /**
     * Deletes the draft row for this user and contact off the main thread. Any exception, such as
     * one from a null contact, is swallowed, so the call then does nothing.
     */
    private class deleteDraft extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                database.messageDataDao().deleteDraft("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "text_card");
            } catch (Exception ex) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void innerResponse) {
            super.onPostExecute(innerResponse);
        }
    }


    /**
     * Runs once from onViewCreated. In the background it reads the logged-in user and the stored
     * draft for the chosen or argument-named contact. On the main thread it restores the editor,
     * picks up the draft theme and card, and sends the startup requests with the touch lock on.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        MessageDraftData messageDraftData;
        String text = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // userDBData is set here before any request that needs it can be sent, since those
            // requests start in onPostExecute or later.
            userDBData = database.loginDataDao().getAll();

            // On this first run no contact is chosen yet, so the argument's inmate_id is used to
            // find a draft.
            if (selectedInmateModel != null) {
                String user_id = "" + userDBData.getId();
                String inmate_id = "" + selectedInmateModel.getInmateId();
                messageDraftData = database.messageDataDao().getDraftMessage(user_id, inmate_id, "text_card");
                if (messageDraftData != null) {
                    text = messageDraftData.getText();
                }
            } else if (selectedInmateModel == null && bundle != null) {
                String user_id = "" + userDBData.getId();
                String inmate_id = "" + bundle.getInt("inmate_id");
                messageDraftData = database.messageDataDao().getDraftMessage(user_id, inmate_id, "text_card");
                if (messageDraftData != null) {
                    text = messageDraftData.getText();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void innerResponse) {
            super.onPostExecute(innerResponse);
            if (text != null) {
                // setText fires the TextWatcher, which rewrites richTextEditorString and schedules
                // a draft task; that task is cancelled at once. The lines after it set the editor
                // state from the stored text again.
                editor.setText(text.toString());
                timer.cancel();
                editor.setFocusable(true);
                richTextEditorString = text;
                checkForEditorButtons();

                getTextCount(richTextEditorString);
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
            }

            // Offline, no request is sent and the touch lock is not set.
            if (Constants.isInternetConnected(getActivity())) {
                if (messageDraftData != null) {

                    card_theme_id = messageDraftData.getCard_theme_id();
                    selected_card_id = messageDraftData.getSelected_card_id();

                    if (card_theme_id != null) {
                        // The theme label is set only if categoriesList already holds that id.
                        for (int i = 0; i < categoriesList.size(); i++) {
                            if (card_theme_id.equalsIgnoreCase(categoriesList.get(i).getId())) {
                                textViewTextCardTheme.setText(categoriesList.get(i).getCategory());
                            }
                        }

                        // A draft with a theme makes textcardApi wait for the cards reply; without
                        // one it counts as already done.
                        textcardApi = false;
                        Integer id = Integer.valueOf(card_theme_id);
                        messagesViewModel.getTextCards(id);
                    } else {
                        textcardApi = true;
                    }
                } else {
                    textcardApi = true;
                }

                if (listener != null) {
                    listener.showProgressbar(true);
                }
                try {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception ex) {

                }

                // The four flags go false before their requests are sent, so the bar stays until
                // all four replies arrive, plus the cards reply when one was requested.
                inmatesApi = false;
                userAlbumApi = false;
                cashApi = false;
                creditsApi = false;

                if (userDBData != null) {
                    inmatesListViewModel.getInmatesList("" + userDBData.getId(), userDBData.getToken());
                }
                if (userDBData != null) {
                    userDataViewModel.getUserAlbum("" + userDBData.getId(), userDBData.getToken());
                }
                if (userDBData != null) {
                    mailingAddressViewModel.getUserCash("" + userDBData.getId(), userDBData.getToken());
                }
                if (userDBData != null) {
                    mailingAddressViewModel.getUserCredits("" + userDBData.getId(), userDBData.getToken());
                }
            } else if (isAdded()) {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }

    /**
     * Downloads an album image off the main thread, writes it to a local file and points imageUri
     * at it. The crop starts on the main thread afterwards. An exception is logged, and the crop
     * is skipped with an error shown instead.
     */
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {

        String url = "";

        public getBitmapFromURL(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                URL newurl = new URL(url);
                Bitmap btm;
                try (InputStream in = newurl.openConnection().getInputStream()) {
                    btm = BitmapFactory.decodeStream(in);
                }
                // decodeStream returns null for data it cannot decode; throwing sends that case
                // down the same failure path as a network error.
                if (btm == null) throw new IOException("decode failed");

                userImageFile = Constants.bitmapToFile(btm, getActivity());

                imageUri = Uri.fromFile(userImageFile);
                loaded = true;

            } catch (Exception ex) {
                Constants.showLog("albumImageIssue : " + ex.getLocalizedMessage());
            }
            return null;
        }

        /**
         * Set on the worker thread and read in onPostExecute, which AsyncTask runs on the main
         * thread after doInBackground.
         */
        boolean loaded = false;

        @Override
        protected void onPostExecute(Void innerResponse) {
            super.onPostExecute(innerResponse);
            if (loaded) {
                ImageCropFunction();
            } else {
                unlockAndShowTryAgain();
            }
        }
    }

    /**
     * Rereads the stored draft for the current or argument-named contact and restores the editor,
     * theme and card id, then requests that theme's cards. Used after categories load and on
     * submit; unlike getUserDBData it sends no startup requests.
     */
    private class getMsgDraft extends AsyncTask<Void, Void, Void> {
        MessageDraftData messageDraftData;
        String text = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            if (selectedInmateModel == null && bundle != null) {
                int oldDraftId = bundle.getInt("inmate_id");
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + oldDraftId, "text_card");
            } else if (selectedInmateModel != null) {
                messageDraftData = database.messageDataDao().getDraftMessage("" + userDBData.getId(), "" + selectedInmateModel.getInmateId(), "text_card");
            }

            // With no stored row messageDraftData is null, the call throws, and text falls back to
            // empty, which clears the editor.
            try {
                text = messageDraftData.getText();
            } catch (Exception ex) {
                text = "";
                Constants.showLog("text_msg:" + ex.getLocalizedMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void innerResponse) {
            super.onPostExecute(innerResponse);
            if (text != null) {
                editor.setText(text.toString());
                timer.cancel();
                editor.setFocusable(true);
                richTextEditorString = text;
                checkForEditorButtons();

                getTextCount(richTextEditorString);
                lastStrWithoutHTML = Utils.removeHTML(richTextEditorString);
            }


            // Without a row, the theme and card ids already in the fields are kept.
            if (messageDraftData != null) {
                card_theme_id = messageDraftData.getCard_theme_id();
                selected_card_id = messageDraftData.getSelected_card_id();
                if (card_theme_id != null) {
                    for (int i = 0; i < categoriesList.size(); i++) {
                        if (card_theme_id.equalsIgnoreCase(categoriesList.get(i).getId())) {
                            textViewTextCardTheme.setText(categoriesList.get(i).getCategory());
                        }
                    }

                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {

                        }

                        Integer id = Integer.valueOf(card_theme_id);
                        messagesViewModel.getTextCards(id);
                    } else if (isAdded()) {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                }
            }
        }
    }


    /**
     * Opens the crop screen for imageUri with guidelines, rotation and a rectangular frame.
     * Starting it with this fragment delivers the result to onActivityResult under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void ImageCropFunction() {

        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(getContext(), this);
    }

    /**
     * Every photo source ends in the crop step, and a crop result ends in the upload. A cancelled
     * camera or gallery result deletes the temporary file and lifts the touch lock.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case TAKE_PICTURE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }

                    // imageUri was set to the camera's output file in takePhoto, or restored in
                    // onCreate.
                    ImageCropFunction();
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }
                    // A cancelled camera still leaves the target path, so the file is deleted if
                    // it was created.
                    try {
                        if (userImageFile != null && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception ex) {

                    }
                }
            }
            break;

            case GET_FROM_GALLERY: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        try {
                            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {

                        }
                        // The picked content URI is copied into a local file, and the cropper gets
                        // that file's URI.
                        imageUri = data.getData();
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                            userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                            imageUri = Uri.fromFile(userImageFile);
                            ImageCropFunction();
                        } catch (IOException e) {
                            e.printStackTrace();
                            unlockAndShowTryAgain();
                        }
                    } else {
                        if (listener != null) {
                            listener.showProgressbar(false);
                        }
                        try {
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        } catch (Exception ex) {

                        }
                    }
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }

                    try {
                        if (userImageFile != null && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception ex) {

                    }
                }
            }
            break;

            case GET_FROM_ALBUM: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }
                    // 'result' is an index into the album list; it defaults to 0 when missing.
                    int position = data.getIntExtra("result", 0);
                    String imageUrl = RetrofitClient.getClient().baseUrl()
                            + userAlbumResponse.getData().get(position).getImage();
                    new getBitmapFromURL(imageUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    try {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }
                }
            }
            break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {

                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    try {
                        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } catch (Exception ex) {

                    }

                    // The cropped image is passed through Constants.resize with 1000 and 1000,
                    // then written to a file for upload.
                    final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();

                    try {
                        Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        bitmap2 = Constants.resize(bitmap2, 1000, 1000);
                        userImageFile = Constants.bitmapToFile(bitmap2, getActivity());
                        saveImageDraft();
                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                }

                // Runs on every path of this case, so it also clears the bar and lock that
                // saveImageDraft just set; the save observer manages them again when the upload
                // replies.
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                try {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } catch (Exception ex) {

                }
                break;
        }
    }

    private void saveImageDraft() {

        RequestBody image = RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", userImageFile.getName(), image);

        if (Constants.isInternetConnected(getActivity())) {
            if (listener != null) {
                listener.showProgressbar(true);
            }
            try {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } catch (Exception ex) {

            }

            messagesViewModel.saveDraftImage(userDBData.getToken(), "text_card", userDBData.getId(), selectedInmateModel.getInmateId(), imagePart);
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * check 1 opens the gallery. Any other value asks for the camera permission and then takes a
     * photo. Both storage permissions must be granted first. If either is permanently denied,
     * the settings dialog is shown.
     */
    private void requestStoragePermission(int check) {
        // onSameThread delivers the listener callbacks on the calling thread, here the main
        // thread, so the intents they start run directly.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // A denial that is not permanent does nothing; the user can tap the
                            // photo option again.
                            if (check == 1) {
                                openGallery();
                            } else {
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
                        // Continuing skips any custom explanation and shows the system prompt
                        // again.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Constants.showToast(getActivity(), "Error occurred! ");
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Asks only for CAMERA. Granting opens the camera, a permanent denial shows the settings
     * dialog, and a plain denial does nothing.
     */
    private void requestCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // permission is granted, open the camera
                        takePhoto();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            // navigate user to app settings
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
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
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

    // navigating user to app settings
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        // No case in onActivityResult matches 101, so returning from settings triggers nothing.
        startActivityForResult(intent, 101);
    }

    /**
     * Locks the screen before launching the picker; the GET_FROM_GALLERY result lifts the lock on
     * every outcome.
     */
    private void openGallery() {
        if (listener != null) {
            listener.showProgressbar(true);
        }
        try {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {

        }

        // An empty VmPolicy has no checks enabled and replaces whatever VM policy was active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent Gintent = new Intent();
        Gintent.setType("image/*");
        Gintent.setAction(Intent.ACTION_GET_CONTENT);
        // crop, aspectX, aspectY and return-data are extra keys some pickers read; the picked
        // image still goes through this fragment's own crop step.
        Gintent.putExtra("crop", "true");
        Gintent.putExtra("aspectX", 800);
        Gintent.putExtra("aspectY", 800);
        try {
            Gintent.putExtra("return-data", true);
            startActivityForResult(Intent.createChooser(Gintent, "Complete action using"), GET_FROM_GALLERY);
        } catch (Exception e) {

        }
    }

    /**
     * Locks the screen, then asks a camera app to write a full-size photo to Pic.jpg at the root
     * of external storage. The same file backs imageUri, which onSaveInstanceState keeps in case
     * the fragment is recreated before the result.
     */
    public void takePhoto() {
        if (listener != null) {
            listener.showProgressbar(true);
        }
        try {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } catch (Exception ex) {

        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        userImageFile = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));

        imageUri = Uri.fromFile(userImageFile);

        startActivityForResult(intent, TAKE_PICTURE);
    }
}
