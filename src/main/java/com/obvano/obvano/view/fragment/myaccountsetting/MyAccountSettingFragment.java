package com.obvano.obvano.view.fragment.myaccountsetting;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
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
import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.acountsetting.CountryStatesSpinnerModel;
import com.obvano.obvano.adapter.acountsetting.CustomSpinner;
import com.obvano.obvano.adapter.creditcardslist.CreditCardsListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.CountriesContent;
import com.obvano.obvano.model.Responses.CountriesContentResponse;
import com.obvano.obvano.model.Responses.CreditCardsResponse;
import com.obvano.obvano.model.Responses.StatesContent;
import com.obvano.obvano.model.Responses.StatesContentResponse;
import com.obvano.obvano.model.Responses.UploadProfilePicResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDetails;
import com.obvano.obvano.model.Responses.UserDetailsResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.addcreditcard.AddCreditCardActivity;
import com.obvano.obvano.view.activity.myphotoalbum.MyPhotoAlbum;
import com.obvano.obvano.view.activity.orderstatushistory.AccountActivity;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.view.activity.writeareview.WriteReview;
import com.obvano.obvano.view.fragment.SponsorShipCustomer.SponsorShipCustomerFragment;
import com.obvano.obvano.view.fragment.login.Login;
import com.obvano.obvano.view.fragment.myconversations.MyConversationsFragment;
import com.obvano.obvano.view.fragment.specialsavings.SpecialSavingsFragment;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;
import com.obvano.obvano.network.RetrofitClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements View.OnClickListener so one onClick switch, keyed on view id, handles every view
 * registered in clickListeners. Implements AccountSettingsInterface so the card list adapter,
 * which receives this fragment as that interface, can call deleteCreditCard for a card.
 */
public class MyAccountSettingFragment extends Fragment implements View.OnClickListener, AccountSettingsInterface {
    /**
     * The file behind the current picture flow: first the camera's output target, then the copy
     * made from a gallery or album image, and finally the file built from the cropped and resized
     * bitmap that uploadProfilePic sends. It is kept in the saved state so a recreated fragment
     * still knows which file the camera wrote.
     */
    File userImageFile = null;
    @BindView(R.id.textView_account_settings_my_personal_info_title)
    TextView textViewMtPersonalInfoTitle;
    @BindView(R.id.textView_account_settings_payment_method_title)
    TextView textViewMyPaymentTitle;
    @BindView(R.id.imageView_user_profile_pic)
    ImageView userProfilePic;
    /**
     * Host callbacks for toolbar text, the progress bar, the side menu, navigation and logout. It
     * can be set by setListener, copied back from the mailing-address view model in onViewCreated,
     * or taken from the attaching context in onAttach. Each call on it is guarded by a null check.
     */
    MainactivityCallbacks listener;

    @BindView(R.id.button_account_settings_view_order)
    Button buttonViewOrder;
    /**
     * Local database whose login DAO holds the single stored user row read by getUserData,
     * rewritten by saveToDB and removed by deleteFromDBOnly.
     */
    AppDatabase database;
    @BindView(R.id.button_account_settings_view_conversation)
    Button buttonViewConversation;
    @BindView(R.id.button_account_settings_write_review)
    Button buttonWriteReview;
    @BindView(R.id.button_account_settings_manage_photo_album)
    Button buttonManagePhotoAlbum;
    @BindView(R.id.linearLayout_parent)
    LinearLayout linearLayout_parent;
    @BindView(R.id.linearLayout_sendGift)
    LinearLayout linearLayout_sendGift;
    @BindView(R.id.linearLayout_non_contracted_section)
    LinearLayout linearLayoutNonContractedFacilitySection;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.linearLayout_activated_section)
    LinearLayout linearLayoutActivatedSection;
    @BindView(R.id.linearLayout_reactivate_section)
    LinearLayout linearLayoutReactivatedSection;
    @BindView(R.id.linearLayout_total_available_credits)
    LinearLayout linearlayoutTotalAvailablecredits;
    @BindView(R.id.linearLayout_cash_balance)
    LinearLayout linearlayoutcashBalance;
    @BindView(R.id.linearLayout_text_credits)
    LinearLayout linearlayoutTextCredits;
    @BindView(R.id.linearLayout_photo_credits)
    LinearLayout linearlayoutPhotoCredits;
    @BindView(R.id.linearLayout_textcard_credits)
    LinearLayout linearlayoutTextcardCredits;
    @BindView(R.id.linearLayout_doodle_credits)
    LinearLayout linearlayoutDoodleCredits;
    @BindView(R.id.linearLayout_universal_credits)
    LinearLayout linearlayoutUniversalCredits;
    @BindView(R.id.linearLayout_mailing_update_all_changes)
    LinearLayout linearLayoutUpdateAllChanges;
    @BindView(R.id.textView_account_settings_yellow_section_title)
    TextView textViewYellowSectionTitle;
    @BindView(R.id.textView_account_settings_instructions_title)
    TextView textViewInstructionsTitle;
    @BindView(R.id.textView_account_settings_instructions)
    TextView textViewInstructions;
    @BindView(R.id.textView_account_settings_hello)
    TextView textViewHello;
    @BindView(R.id.textView_account_settings_username)
    TextView textViewUsername;
    @BindView(R.id.textView_account_settings_heading_customer_id)
    TextView textViewCustomerIdHeading;
    @BindView(R.id.textView_account_settings_customer_id)
    TextView textViewCustomerId;
    @BindView(R.id.textView_account_settings_heading_registeration_on)
    TextView textViewRegistrationIdHeading;
    @BindView(R.id.textView_account_settings_registeration_on)
    TextView textViewRegistrationOn;
    @BindView(R.id.textView_account_settings_cash_balance_title)
    TextView textViewCashBalanceTitle;
    @BindView(R.id.textView_account_settings_cash_balance)
    TextView textViewCashBalance;
    @BindView(R.id.textView_account_settings_text_message_credit_title)
    TextView textViewTextMessageCreditTitle;
    @BindView(R.id.textView_account_settings_text_message_credit)
    TextView textViewTextMessageCredit;
    @BindView(R.id.textView_account_settings_photo_credit_title)
    TextView textViewPhotoCreditTitle;
    @BindView(R.id.textView_account_settings_photo_credit)
    TextView textViewPhotoCredit;
    @BindView(R.id.textView_account_settings_textcard_credit_title)
    TextView textViewTextCardCreditTitle;
    @BindView(R.id.textView_account_settings_textcard_credit)
    TextView textViewTextCardCredit;
    @BindView(R.id.textView_account_settings_doodles_credit_title)
    TextView textViewDoodleCreditTitle;
    @BindView(R.id.textView_account_settings_universal_credit_title)
    TextView textViewUniversalCreditTitle;
    @BindView(R.id.textView_account_settings_doodles_credit)
    TextView textViewDoodleCredit;
    @BindView(R.id.textView_account_settings_universal_credit)
    TextView textViewUniversalCredit;
    @BindView(R.id.textView_account_settings_add_more_credits)
    TextView textViewAddMoreCredits;
    @BindView(R.id.textView_account_settings_total_available_credit_title)
    TextView textViewTotalCreditTitle;
    @BindView(R.id.textView_account_settings_total_available_credit)
    TextView textViewTotalCredit;
    @BindView(R.id.textView_account_settings_account_summary)
    TextView textViewAccountSummary;
    @BindView(R.id.textView_account_settings_cancel_changes)
    TextView textViewCancelChange;
    @BindView(R.id.textView_account_settings_save_changes)
    TextView textViewSaveChanges;
    @BindView(R.id.textView_account_settings_change_information)
    TextView textViewChangeInfo;
    @BindView(R.id.textView_account_settings_important_text_title)
    TextView textViewImportantNoteTitle;
    @BindView(R.id.textView_account_settings_important_text_1)
    TextView textViewImportantNote1;
    @BindView(R.id.textView_account_settings_important_text_2)
    TextView textViewImportantNote2;

    @BindView(R.id.textView_mailing_update_all_changes)
    TextView textViewUpdateAllChanges;
    @BindView(R.id.textView_account_settings_email_title)
    TextView textViewEmailTitle;
    @BindView(R.id.textView_account_settings_mobile_title)
    TextView textViewMobileTitle;
    @BindView(R.id.textView_account_settings_last_name_title)
    TextView textViewLastname;
    @BindView(R.id.textView_account_settings_middle_name_title)
    TextView textViewMiddlename;
    @BindView(R.id.textView_account_settings_first_name_title)
    TextView textViewFirstname;
    @BindView(R.id.textView_mailing_section_text)
    TextView mailingAddressText;
    @BindView(R.id.textView_mailing_section_title)
    TextView mailingAddressTitle;
    @BindView(R.id.textView_mailing_section_country_title)
    TextView textViewMailingSectionCountryTitle;
    @BindView(R.id.textView_mailing_section_country)
    TextView textViewMailingSectionCountry;
    @BindView(R.id.textView_mailing_section_state_province_title)
    TextView textViewMailingSectionStateTitle;
    @BindView(R.id.textView_mailing_section_state_province)
    TextView textViewMailingSectionState;
    @BindView(R.id.textView_mailing_section_street)
    TextView textViewStreetAddressTitle;

    @BindView(R.id.textView_mailing_section_city)
    TextView textViewCityTitle;

    @BindView(R.id.textView_mailing_section_zip_area_code)
    TextView textViewZipTitle;

    @BindView(R.id.editText_account_settings_first_name)
    EditText editTextFirstname;
    @BindView(R.id.editText_account_settings_middle_name)
    EditText editTextMiddlename;
    @BindView(R.id.editText_account_settings_last_name)
    EditText editTextLastname;
    @BindView(R.id.editText_account_settings_mobile_phone)
    EditText editTextMobile;
    @BindView(R.id.editText_account_settings_email)
    EditText editTextEmail;
    @BindView(R.id.editText_mailing_street_address)
    EditText editTextStreetAddress;

    @BindView(R.id.editText_mailing_state_province)
    EditText editTextStateProvince;
    @BindView(R.id.editText_mailing_city)
    EditText editTextCity;
    @BindView(R.id.editText_mailing_zip_area_code)
    EditText editTextZip;
    @BindView(R.id.editText_mailing_password)
    EditText editTextPassword;
    @BindView(R.id.editText_mailing_re_enter_password)
    EditText editTextReEnterPassword;

    @BindView(R.id.recyclerView_credit_cards)
    RecyclerView creditCardsList;
    private CreditCardsListAdapter creditCardsListAdapter;

    @BindView(R.id.textView_reactivate_important_note_title)
    TextView textViewReactivateImportantNoteTitle;

    @BindView(R.id.textView_reactivate_important_note_text)
    TextView textViewReactivateImportantNoteText;

    @BindView(R.id.textView_protection_note)
    TextView textViewProtectionNote;

    @BindView(R.id.button_deactivate_my_account)
    Button buttonDeactivateAccount;
    @BindView(R.id.button_reactivate_my_account)
    Button buttonReactivateMyAccount;
    /**
     * Request codes that onActivityResult switches on, together with the cropper's own request
     * code. Value 1 is not used here, and openSettings uses 101, which has no case there.
     */
    private static final int TAKE_PICTURE = 0;

    private static final int GET_FROM_GALLERY = 2;
    private static final int GET_FROM_ALBUM = 3;
    /**
     * Source image handed to the cropper by ImageCropFunction, later replaced by the crop result.
     * takePhoto sets it to the camera's target file, and the gallery and album paths set it to
     * their copied file.
     */
    public Uri imageUri;

    SharedPrefs sharedPrefs;
    /**
     * The stored user row, null until getUserData finishes. Its id and token authenticate every
     * request this fragment sends, so code that reads it before the row has loaded would fail.
     */
    UserDBData userData;
    UserDataViewModel userDataViewModel;
    MailingAddressViewModel mailingAddressViewModel;
    private CMSContentViewModel cmsContentViewModel;
    /**
     * Server-side account data from the last successful details response. The country spinner
     * writes the picked country id into it, the address update reads the country from it, and the
     * status-change observer reads its active value to tell whether the change was a deactivation.
     */
    UserDetails userDetails;
    /**
     * Last successful album response. The album option in UploadPicDialog opens only when it holds
     * at least one image, and the GET_FROM_ALBUM result uses an index into its data.
     */
    UserAlbumContentResponse userAlbumResponse;
    private AccountSettingsInterface accountSettingsInterface;
    /**
     * Each flag is set when its response (cash, credits, countries, cards) arrives, whether it
     * succeeded or not, and the progress bar is hidden only once all four are set. Nothing in this
     * class sets them back to false, so after the first full round any later one of these
     * responses hides the bar by itself.
     */
    private Boolean cashApi = false;
    private Boolean creditApi = false;
    private Boolean countriesApi = false;
    private Boolean creditCardsApi = false;
    /**
     * Backing lists for the two spinners, rebuilt on every countries or states response and sorted
     * by name. Each item carries a selection flag marking the user's current choice, and the
     * address update reads the flagged state from statesSpinnerList.
     */
    ArrayList<CountryStatesSpinnerModel> countriesSpinnerList = new ArrayList<>();
    ArrayList<CountryStatesSpinnerModel> statesSpinnerList = new ArrayList<>();
    @BindView(R.id.relativelayout_country_spinner_view)
    RelativeLayout relativeLayoutCountrySpinnerView;
    @BindView(R.id.relativelayout_states_spinner_view)
    RelativeLayout relativeLayoutStatesSpinnerView;
    @BindView(R.id.spinner_mailing_section_country)
    Spinner spinnerCountry;
    @BindView(R.id.spinner_mailing_section_states)
    Spinner spinnerStates;
    /**
     * Counts onItemSelected calls for each spinner. The count only grows, so only the first
     * callback after the view is created is skipped, and each later call is handled as a pick.
     */
    int checkCountrySpinner = 0;
    int checkStateSpinner = 0;
    CustomSpinner customSpinnerCountriesAdapter;
    CustomSpinner customSpinnerStatesAdapter;
    /**
     * Full name of the chosen country. A case-insensitive match against "United States" in four
     * places decides whether the state comes from the states spinner (as an id) or from the
     * free-text state field.
     */
    private String selectedCountry = "";
    private String selectedState = "";

    @BindView(R.id.textView_add_new_credit_cards)
    TextView textViewAddNewCreditCards;

    @BindView(R.id.textView_mailing_change_password_title)
    TextView textViewChangePasswordtitle;
    @BindView(R.id.textView_mailing_re_enter_password_title)
    TextView textViewReEnterPasswordtitle;
    /**
     * Login flag read from shared preferences in initializeViews. False sends the user to the
     * login screen instead of loading account data.
     */
    private Boolean isLoggedIn = false;

    /**
     * Lets the creating code supply host callbacks before the fragment is shown. onViewCreated
     * also stores them in the mailing-address view model so that a recreated instance, whose field
     * starts null, can take them back.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            userImageFile = (File) savedInstanceState.getSerializable("userImageFile");
        }
        // Activity-scoped view models. onViewCreated replaces all three fields with
        // fragment-scoped instances, and those are the ones the observers and requests use.
        userDataViewModel = ViewModelProviders.of(requireActivity()).get(UserDataViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(requireActivity()).get(MailingAddressViewModel.class);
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
        // Must come first: every later step reads the @BindView fields, which stay null until the
        // binding is done.
        ButterKnife.bind(MyAccountSettingFragment.this, view);
        // Replaces the main thread's StrictMode policy with one that permits all operations, so
        // disk or network access on the main thread is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Fragment-scoped view models replace the activity-scoped ones from onCreate; every
        // observer in observable() and every request in this class goes through these instances.
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // A fragment created by the system after recreation arrives without setListener having
        // been called, so the callbacks are taken from the view model; otherwise the current ones
        // are stored there for that case.
        if (listener == null) {
            listener = mailingAddressViewModel.getListener();
        } else mailingAddressViewModel.setListener(listener);
        // The banner content is requested only when a connection exists; its observer loads the
        // HTML into webView_welcome or hides it.
        if (Constants.isInternetConnected(getActivity())) {
            cmsContentViewModel.getCMSContent("my_accounts_screen_banner");
        }
        // initializeViews may start getUserData. Its onPostExecute runs on the main thread only
        // after this method returns, so its requests go out after observable() has registered the
        // observers that handle their responses.
        initializeViews();
        clickListeners();
        observable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the view, and
        // onViewCreated binds it.
        return inflater.inflate(R.layout.fragment_my_account_setting, container, false);
    }

    /**
     * Installs the two spinner selection listeners and routes the remaining tappable views to
     * onClick.
     */
    private void clickListeners() {

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View
                    selectedItemView, int position, long id) {
                // the first call comes from setting the adapter, not from the user
                checkCountrySpinner = checkCountrySpinner + 1;
                if (checkCountrySpinner > 1) {
                    // The position indexes the same sorted list that backs the adapter, so the
                    // item read here is the one the user tapped.
                    CountryStatesSpinnerModel info = countriesSpinnerList.get(position);
                    selectedCountry = info.getFullName();
                    textViewMailingSectionCountry.setText(info.getFullName());
                    // For the United States the state spinner replaces the free-text field, and
                    // the states list is requested only if it has not been loaded yet. Any other
                    // country shows the text field instead.
                    if (info.getFullName().equalsIgnoreCase("United States")) {
                        relativeLayoutStatesSpinnerView.setVisibility(View.VISIBLE);
                        editTextStateProvince.setVisibility(View.GONE);
                        if (statesSpinnerList.isEmpty()) {
                            mailingAddressViewModel.getStates();
                        }
                    } else {
                        relativeLayoutStatesSpinnerView.setVisibility(View.GONE);
                        editTextStateProvince.setVisibility(View.VISIBLE);
                    }
                    // Moves the selection flag to the item whose id matches the pick and stores
                    // that id as the user's country, which the address update later sends. For
                    // example, picking an item with id 5 flags only that item and stores 5.
                    for (int i = 0; i < countriesSpinnerList.size(); i++) {
                        if (countriesSpinnerList.get(i).getId() == info.getId()) {
                            userDetails.setCountry(countriesSpinnerList.get(i).getId());
                            countriesSpinnerList.get(i).setSelection(true);
                        } else {
                            countriesSpinnerList.get(i).setSelection(false);
                        }
                    }

                    // The adapter is refreshed so its rows show the new flags. The spinner is
                    // hidden again because onClick only makes it INVISIBLE to open the dropdown
                    // from the row.
                    customSpinnerCountriesAdapter.notifyDataSetChanged();
                    spinnerCountry.setVisibility(View.GONE);
                    spinnerCountry.clearFocus();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                spinnerCountry.setVisibility(View.GONE);

            }
        });

        spinnerStates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View
                    selectedItemView, int position, long id) {
                // Same skip-the-first-callback rule as the country spinner, using a separate
                // counter.
                checkStateSpinner = checkStateSpinner + 1;
                if (checkStateSpinner > 1) {
                    CountryStatesSpinnerModel info = statesSpinnerList.get(position);
                    selectedState = info.getFullName();
                    textViewMailingSectionState.setText(info.getFullName());
                    for (int i = 0; i < statesSpinnerList.size(); i++) {
                        if (statesSpinnerList.get(i).getId() == info.getId()) {
                            // The state id is stored as text because the state field also carries
                            // free text for addresses outside the United States.
                            userDetails.setState(statesSpinnerList.get(i).getId() + "");
                            statesSpinnerList.get(i).setSelection(true);
                        } else {
                            statesSpinnerList.get(i).setSelection(false);
                        }
                    }
                    // Redraws the rows with the moved flag and hides the spinner again, as for
                    // countries.
                    customSpinnerStatesAdapter.notifyDataSetChanged();
                    spinnerStates.setVisibility(View.GONE);
                    spinnerStates.clearFocus();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                spinnerStates.setVisibility(View.GONE);
            }
        });

        // Each of these views, including the send-gift layout on the last line, is handled by the
        // id switch in onClick.
        userProfilePic.setOnClickListener(MyAccountSettingFragment.this);
        relativeLayoutCountrySpinnerView.setOnClickListener(MyAccountSettingFragment.this);
        relativeLayoutStatesSpinnerView.setOnClickListener(MyAccountSettingFragment.this);
        textViewChangeInfo.setOnClickListener(MyAccountSettingFragment.this);
        textViewSaveChanges.setOnClickListener(MyAccountSettingFragment.this);
        textViewCancelChange.setOnClickListener(MyAccountSettingFragment.this);
        textViewAddMoreCredits.setOnClickListener(MyAccountSettingFragment.this);
        linearLayoutUpdateAllChanges.setOnClickListener(MyAccountSettingFragment.this);
        buttonViewOrder.setOnClickListener(MyAccountSettingFragment.this);
        buttonManagePhotoAlbum.setOnClickListener(MyAccountSettingFragment.this);
        buttonWriteReview.setOnClickListener(MyAccountSettingFragment.this);
        buttonViewConversation.setOnClickListener(MyAccountSettingFragment.this);
        buttonDeactivateAccount.setOnClickListener(MyAccountSettingFragment.this);
        buttonReactivateMyAccount.setOnClickListener(MyAccountSettingFragment.this);
        textViewAddNewCreditCards.setOnClickListener(MyAccountSettingFragment.this);
        linearLayout_sendGift.setOnClickListener(this);
    }

    /**
     * Sets up the screen and chooses the path. A logged-in user's stored row is loaded by
     * getUserData; otherwise the back stack is cleared and the login fragment replaces this one.
     */
    private void initializeViews() {
        sharedPrefs = new SharedPrefs(getActivity());
        database = AppDatabase.getAppDatabase(getActivity());
        // Handed to each CreditCardsListAdapter the cards observer creates, so a delete tap in the
        // list comes back to deleteCreditCard here.
        accountSettingsInterface = MyAccountSettingFragment.this;
        String title = getString(R.string.my_account_settings);
        if (listener != null) {
            listener.ChangeToolbarText(title);
            listener.showProgressbar(false);

        }
        // These strings hold HTML markup, which Html.fromHtml turns into styled text for the
        // labels.
        textViewImportantNote1.setText(Html.fromHtml(getString(R.string.important_note_text_1)));
        textViewImportantNote2.setText(Html.fromHtml(getString(R.string.important_note_text_2)));
        textViewReactivateImportantNoteText.setText(Html.fromHtml(getString(R.string.reactivate_my_account_text)));
        applyFonts();
        // The flag is read only after the preferences object above has been built, since
        // onActivityCreated has not run yet at this point.
        isLoggedIn = sharedPrefs.getBoolean("isLoggedIn", false);
        if (isLoggedIn) {
            new getUserData().execute();
        } else {
            if (listener != null) {
                listener.sideMenuChanges(false);
            }
            try {
                // popBackStack is asynchronous, so the count does not drop during the loop; one
                // pop is queued for each entry counted at the start, which empties the stack
                // before the login fragment is shown.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                Fragment loginFragment = new Login();
                if (listener != null) {
                    ((Login) loginFragment).setListener(listener);
                }
                Constants.replaceFragment(loginFragment, getActivity());
            } catch (Exception e) {

            }

        }
    }

    /**
     * Applies the regular font from Utils to the labels, buttons and fields listed below, one call
     * per view.
     */
    private void applyFonts() {
        Utils.setRegularFont(textViewHello, getActivity());
        Utils.setRegularFont(textViewUsername, getActivity());
        Utils.setRegularFont(textViewCustomerIdHeading, getActivity());
        Utils.setRegularFont(textViewCustomerId, getActivity());
        Utils.setRegularFont(textViewRegistrationIdHeading, getActivity());
        Utils.setRegularFont(textViewRegistrationOn, getActivity());
        Utils.setRegularFont(buttonViewOrder, getActivity());
        Utils.setRegularFont(buttonViewConversation, getActivity());
        Utils.setRegularFont(buttonWriteReview, getActivity());
        Utils.setRegularFont(buttonManagePhotoAlbum, getActivity());
        Utils.setRegularFont(textViewCashBalanceTitle, getActivity());
        Utils.setRegularFont(textViewCashBalance, getActivity());
        Utils.setRegularFont(textViewTextMessageCreditTitle, getActivity());
        Utils.setRegularFont(textViewTextMessageCredit, getActivity());
        Utils.setRegularFont(textViewPhotoCreditTitle, getActivity());
        Utils.setRegularFont(textViewPhotoCredit, getActivity());
        Utils.setRegularFont(textViewTextCardCreditTitle, getActivity());
        Utils.setRegularFont(textViewTextCardCredit, getActivity());
        Utils.setRegularFont(textViewDoodleCreditTitle, getActivity());
        Utils.setRegularFont(textViewUniversalCreditTitle, getActivity());
        Utils.setRegularFont(textViewDoodleCredit, getActivity());
        Utils.setRegularFont(textViewAddMoreCredits, getActivity());
        Utils.setRegularFont(textViewInstructionsTitle, getActivity());
        Utils.setRegularFont(textViewInstructions, getActivity());
        Utils.setRegularFont(textViewYellowSectionTitle, getActivity());
        Utils.setRegularFont(textViewFirstname, getActivity());
        Utils.setRegularFont(textViewMiddlename, getActivity());
        Utils.setRegularFont(textViewLastname, getActivity());
        Utils.setRegularFont(textViewMobileTitle, getActivity());
        Utils.setRegularFont(textViewEmailTitle, getActivity());
        Utils.setRegularFont(textViewChangeInfo, getActivity());
        Utils.setRegularFont(textViewCancelChange, getActivity());
        Utils.setRegularFont(textViewSaveChanges, getActivity());
        Utils.setRegularFont(textViewChangePasswordtitle, getActivity());
        Utils.setRegularFont(textViewReEnterPasswordtitle, getActivity());
        Utils.setRegularFont(editTextFirstname, getActivity());
        Utils.setRegularFont(editTextMiddlename, getActivity());
        Utils.setRegularFont(editTextLastname, getActivity());
        Utils.setRegularFont(editTextMobile, getActivity());
        Utils.setRegularFont(editTextEmail, getActivity());
        Utils.setRegularFont(editTextPassword, getActivity());
        Utils.setRegularFont(editTextReEnterPassword, getActivity());
        Utils.setRegularFont(mailingAddressText, getActivity());
        Utils.setRegularFont(textViewMailingSectionCountryTitle, getActivity());
        Utils.setRegularFont(textViewMailingSectionCountry, getActivity());
        Utils.setRegularFont(textViewMailingSectionStateTitle, getActivity());
        Utils.setRegularFont(textViewMailingSectionState, getActivity());
        Utils.setRegularFont(textViewStreetAddressTitle, getActivity());
        Utils.setRegularFont(editTextStreetAddress, getActivity());
        Utils.setRegularFont(textViewCityTitle, getActivity());
        Utils.setRegularFont(editTextCity, getActivity());
        Utils.setRegularFont(editTextStateProvince, getActivity());
        Utils.setRegularFont(textViewZipTitle, getActivity());
        Utils.setRegularFont(editTextZip, getActivity());
        Utils.setRegularFont(textViewUpdateAllChanges, getActivity());
        Utils.setRegularFont(textViewAddNewCreditCards, getActivity());
        Utils.setRegularFont(textViewProtectionNote, getActivity());
        Utils.setRegularFont(buttonDeactivateAccount, getActivity());
        Utils.setRegularFont(textViewReactivateImportantNoteTitle, getActivity());
        Utils.setRegularFont(textViewReactivateImportantNoteText, getActivity());
        Utils.setRegularFont(buttonReactivateMyAccount, getActivity());

    }

    private void uploadProfilePic() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", userImageFile.getName(), requestFile);
        if (Constants.isInternetConnected(getActivity())) {
            if (listener != null) {
                listener.showProgressbar(true);
            }
            mailingAddressViewModel.uploadProfilePicture(userData.getId() + "", userData.getToken(), body);
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Registers all response observers with the fragment's view lifecycle as owner.
     */
    public void observable() {

        // The observers below read userData, so loading the stored row is started again if it has
        // not arrived yet.
        if (userData == null) {
            new getUserData().execute();
        }

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and added once more for a new view, with no duplicates across the back stack.
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(@Nullable CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String content = cmsContentResponse.getData().getContent();
                    // Non-empty banner HTML is loaded into the web view; a successful response
                    // with no content hides the view instead.
                    if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("")) {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                                // web links open in the browser instead of the banner view
                                if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
                                    view.getContext().startActivity(
                                            new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                                    return true;
                                }
                                return false;
                            }
                        });
                        // JavaScript is enabled so scripts inside the banner HTML can run.
                        webView_welcome.getSettings().setJavaScriptEnabled(true);
                        // The HTML is Base64-encoded and passed with the "base64" encoding so
                        // characters such as # and % in the content are not read as URL syntax;
                        // the charset in the MIME type decides how the decoded bytes are read.
                        String encoded = Base64.encodeToString((content).getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encoded, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Handles the account details response, which decides between the activated and
        // deactivated layouts and, for an active account, starts the rest of the screen's loading.
        userDataViewModel.getUserDetailsResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(@Nullable UserDetailsResponse userDetailsResponse) {
                String error;
                if (userData == null) {
                    new getUserData().execute();
                }

                if (listener != null) {
                    listener.showProgressbar(false);
                }
                if (userDetailsResponse != null && userDetailsResponse.isSuccess()) {
                    try {
                        userDetails = userDetailsResponse.getData();
                        textViewRegistrationOn.setText(userDetails.getCreatedAt());
                        // The server photo path is copied into the stored row, or an empty string
                        // when there is none, so saveToDB's onPostExecute shows a picture only
                        // when one exists.
                        if (userData != null) {
                            if (userDetails.getPhoto() != null && !userDetails.getPhoto().equalsIgnoreCase("")) {
                                userData.setPhoto(userDetails.getPhoto());
                            } else {
                                userData.setPhoto("");
                            }

                        }
                        // Active value 0 saves the deactivated flag and shows only the reactivate
                        // section; the form is not filled and no further requests are sent. Any
                        // other value fills the form from the response and loads the balances,
                        // countries and cards.
                        if (userDetails.getActive() == 0) {
                            sharedPrefs.saveBoolean("isDeactivated", true);
                            linearLayoutActivatedSection.setVisibility(View.GONE);
                            linearLayoutReactivatedSection.setVisibility(View.VISIBLE);
                        } else {
                            sharedPrefs.saveBoolean("isDeactivated", false);
                            linearLayoutActivatedSection.setVisibility(View.VISIBLE);
                            linearLayoutReactivatedSection.setVisibility(View.GONE);
                            userData.setMobile_number(userDetails.getMobileNumber());
                            userData.setFirstName(userDetails.getFirstName());
                            userData.setMiddleName(userDetails.getMiddleName());
                            userData.setLastName(userDetails.getLastName());
                            userData.setEmail(userDetails.getEmail());
                            editTextFirstname.setText(userData.getFirstName());
                            editTextMiddlename.setText(userData.getMiddleName());
                            editTextLastname.setText(userData.getLastName());
                            editTextMobile.setText(userData.getMobile_number());
                            editTextEmail.setText(userData.getEmail());
                            editTextStreetAddress.setText(userDetails.getStreet());
                            editTextCity.setText(userDetails.getCity());
                            editTextZip.setText(userDetails.getZip());

                            // Four requests go out together; each observer marks its own flag, and
                            // the progress bar shown here is hidden once the last of them answers.
                            if (Constants.isInternetConnected(getActivity())) {
                                if (listener != null) {
                                    listener.showProgressbar(true);
                                }
                                mailingAddressViewModel.getUserCash(userData.getId() + "", userData.getToken());
                                mailingAddressViewModel.getUserCredits(userData.getId() + "", userData.getToken());
                                mailingAddressViewModel.getCountries();
                                mailingAddressViewModel.getCreditCards(userData.getToken(), userData.getId() + "");

                            }
                        }
                        // Writes the merged names, contact data and photo into the stored row in
                        // the background, then shows the photo.
                        new saveToDB(userData).execute();
                    } catch (Exception e) {
                        Constants.showLog("userDetailsIssue : " + e.getLocalizedMessage());
                        // With no user row yet, getUserData (started above) asks for the details again.
                        if (userData != null) {
                            Constants.generalErrorPopup(getString(R.string.error),
                                    getString(R.string.try_again), getActivity());
                        }
                    }

                } else if (userDetailsResponse != null && !userDetailsResponse.isSuccess()) {
                    // A blank server message falls back to the generic retry text.
                    error = userDetailsResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }
                    // Response code "101" leads to SessionExpiredPopup, which logs the user out
                    // locally, instead of the general error popup.
                    if (userDetailsResponse.getCode() != null && userDetailsResponse.getCode().equalsIgnoreCase("101")) {
                        SessionExpiredPopup(getString(R.string.session_expired), getString(R.string.session_expired_message));
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error),
                                error, getActivity());
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });
        // Handles the activate or deactivate result sent from ActivateDeactivateBeforePopup.
        userDataViewModel.getUserStatusChangeResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                String error;
                if (baseResponse != null && baseResponse.isSuccess()) {
                    // userDetails still holds the value from before the change, so 1 means an
                    // active account has just been deactivated. That path clears the login flag,
                    // updates the side menu, shows the popup with action 0 (back to login) and
                    // removes the stored row; otherwise the popup with action 1 restarts the main
                    // activity.
                    if (userDetails.getActive() == 1) {
                        sharedPrefs.saveBoolean("isLoggedIn", false);
                        if (listener != null) {
                            listener.sideMenuChanges(false);
                        }
                        ActivateDeactivateAfterPopup(getString(R.string.confirmation), getString(R.string.account_deactivated), 0);
                        new deleteFromDBOnly().execute();
                    } else {
                        ActivateDeactivateAfterPopup(getString(R.string.confirmation), getString(R.string.account_activated), 1);
                    }
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    error = baseResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }

                    Constants.generalErrorPopup(getString(R.string.error),
                            error, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Keeps a successful album response for the picture dialog; a failed or missing response
        // shows the general error popup.
        userDataViewModel.getUserAlbumContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserAlbumContentResponse>() {
            @Override
            public void onChanged(@Nullable UserAlbumContentResponse userAlbumContentResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                if (userAlbumContentResponse != null && userAlbumContentResponse.isSuccess()) {
                    userAlbumResponse = userAlbumContentResponse;

                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Handles the cash balance response and marks cash as one of the four startup answers.
        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCashResponse>() {
            @Override
            public void onChanged(@Nullable UserCashResponse cashResponse) {
                cashApi = true;
                if (cashApi && creditApi && countriesApi && creditCardsApi) {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                }
                if (cashResponse != null && cashResponse.isSuccess()) {
                    // Shows the amount with a dollar sign unless it is null, empty, "0" or "0.00",
                    // in which case the whole row is hidden. For example "12.50" shows "$12.50"
                    // and "0.00" hides the row.
                    if (cashResponse.getData().getCash() != null && !cashResponse.getData().getCash().isEmpty() &&
                            !cashResponse.getData().getCash().equalsIgnoreCase("0") && !cashResponse.getData().getCash().equalsIgnoreCase("0.00")) {
                        textViewCashBalance.setText("$" + cashResponse.getData().getCash());
                    } else {
                        linearlayoutcashBalance.setVisibility(View.GONE);
                    }

                } else if (cashResponse != null && !cashResponse.isSuccess()) {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }

            }
        });

        // Handles the credits response and marks credits as one of the four startup answers.
        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCreditsResponse>() {
            @Override
            public void onChanged(@Nullable UserCreditsResponse creditsResponse) {
                creditApi = true;
                if (cashApi && creditApi && countriesApi && creditCardsApi) {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                }

                if (creditsResponse != null && creditsResponse.isSuccess()) {
                    // Sums the five credit kinds for the total. For example 2 doodle, 3 photo, 0
                    // text card, 1 text message and 0 universal gives 6. The total row is shown in
                    // both branches below, with "0" when the sum is zero.
                    int totalCredit = creditsResponse.getData().getDoodle4KidsCredits() + creditsResponse.getData().getPhotoCredits() +
                            creditsResponse.getData().getTextCardCredits() + creditsResponse.getData().getTextMessageCredits() +
                            creditsResponse.getData().getUniversalCredits();
                    if (totalCredit == 0) {
                        linearlayoutTotalAvailablecredits.setVisibility(View.VISIBLE);
                        textViewTotalCredit.setText("0");
                    } else {
                        linearlayoutTotalAvailablecredits.setVisibility(View.VISIBLE);
                        textViewTotalCredit.setText(totalCredit + "");
                    }

                    // Each kind's row is hidden at zero and shown with its count otherwise. A
                    // nonzero text message, photo, text card or doodle count also reveals the
                    // non-contracted section, which is never hidden here; universal credits do not
                    // touch that section.
                    if (creditsResponse.getData().getTextMessageCredits() == 0) {
                        linearlayoutTextCredits.setVisibility(View.GONE);
                    } else {
                        linearLayoutNonContractedFacilitySection.setVisibility(View.VISIBLE);
                        linearlayoutTextCredits.setVisibility(View.VISIBLE);
                        textViewTextMessageCredit.setText(creditsResponse.getData().getTextMessageCredits() + "");
                    }

                    if (creditsResponse.getData().getPhotoCredits() == 0) {
                        linearlayoutPhotoCredits.setVisibility(View.GONE);
                    } else {
                        linearLayoutNonContractedFacilitySection.setVisibility(View.VISIBLE);
                        linearlayoutPhotoCredits.setVisibility(View.VISIBLE);
                        textViewPhotoCredit.setText(creditsResponse.getData().getPhotoCredits() + "");
                    }
                    if (creditsResponse.getData().getTextCardCredits() == 0) {
                        linearlayoutTextcardCredits.setVisibility(View.GONE);
                    } else {
                        linearLayoutNonContractedFacilitySection.setVisibility(View.VISIBLE);
                        linearlayoutTextcardCredits.setVisibility(View.VISIBLE);
                        textViewTextCardCredit.setText(creditsResponse.getData().getTextCardCredits() + "");
                    }
                    if (creditsResponse.getData().getDoodle4KidsCredits() == 0) {
                        linearlayoutDoodleCredits.setVisibility(View.GONE);
                    } else {
                        linearLayoutNonContractedFacilitySection.setVisibility(View.VISIBLE);
                        linearlayoutDoodleCredits.setVisibility(View.VISIBLE);
                        textViewDoodleCredit.setText(creditsResponse.getData().getDoodle4KidsCredits() + "");
                    }
                    if (creditsResponse.getData().getUniversalCredits() == 0) {
                        linearlayoutUniversalCredits.setVisibility(View.GONE);
                    } else {
                        linearlayoutUniversalCredits.setVisibility(View.VISIBLE);
                        textViewUniversalCredit.setText(creditsResponse.getData().getUniversalCredits() + "");
                    }


                } else if (creditsResponse != null && !creditsResponse.isSuccess()) {
                    String msg = creditsResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error),
                            msg, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }

            }
        });

        // Handles the password change that the address-update observer starts; success shows the
        // server's message under the confirmation title.
        mailingAddressViewModel.getChangePasswordResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }

                if (baseResponse != null && baseResponse.isSuccess()) {
                    String title = getString(R.string.confirmation);
                    String body = baseResponse.getMessage();
                    Constants.generalErrorPopup(title,
                            body, getActivity());
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String error = baseResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error),
                            error, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        mailingAddressViewModel.getUploadPersonalInfoObservable().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                if (baseResponse != null && baseResponse.isSuccess()) {
                    // The fields are locked again and the change button comes back in place of
                    // cancel/save. The saved values go into the stored row.
                    textViewChangeInfo.setVisibility(View.VISIBLE);
                    textViewCancelChange.setVisibility(View.GONE);
                    textViewSaveChanges.setVisibility(View.GONE);
                    // The saved values are read from the fields when the response arrives, not
                    // when the request was sent, and only then are the fields locked by
                    // changeInformationSection(false).
                    userData.setFirstName(editTextFirstname.getText().toString().trim());
                    userData.setMiddleName(editTextMiddlename.getText().toString().trim());
                    userData.setLastName(editTextLastname.getText().toString().trim());
                    userData.setMobile_number(editTextMobile.getText().toString().trim());
                    userData.setEmail(editTextEmail.getText().toString().trim());
                    new saveToDB(userData).execute();
                    String title = getString(R.string.confirmation);
                    String body = getString(R.string.info_updated);
                    changeInformationSection(false);
                    Constants.generalErrorPopup(title,
                            body, getActivity());
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String error = baseResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error),
                            error, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Handles the profile picture upload sent by uploadProfilePic.
        mailingAddressViewModel.getUploadProfilePicResponseObserver().observe(getViewLifecycleOwner(), new Observer<UploadProfilePicResponse>() {
            @Override
            public void onChanged(@Nullable UploadProfilePicResponse uploadProfilePicResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                if (userData == null) {
                    new getUserData().execute();
                }

                if (uploadProfilePicResponse != null && uploadProfilePicResponse.isSuccess()) {
                    // The server's path for the new picture goes into the stored row, and saveToDB
                    // then shows it from the base URL plus that path.
                    userData.setPhoto(uploadProfilePicResponse.getData().getProfile_picture());
                    new saveToDB(userData).execute();
                } else if (uploadProfilePicResponse != null && !uploadProfilePicResponse.isSuccess()) {
                    String error = uploadProfilePicResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error),
                            error, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Rebuilds the country list from the response and then asks for states, since the state
        // view depends on the chosen country.
        mailingAddressViewModel.getCountriesContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<CountriesContentResponse>() {
            @Override
            public void onChanged(@Nullable CountriesContentResponse countriesContentResponse) {
                // Clears the old items so repeated responses do not duplicate countries.
                if (countriesSpinnerList != null && !countriesSpinnerList.isEmpty()) {
                    countriesSpinnerList.clear();
                }

                countriesApi = true;
                if (cashApi && creditApi && countriesApi && creditCardsApi) {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                }
                if (countriesContentResponse != null) {
                    ArrayList<CountriesContent> list = countriesContentResponse.getData();
                    if (!list.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            int id = list.get(i).getId();
                            String full_name = list.get(i).getFullName();
                            // The item whose id equals the user's country id is flagged and its
                            // name becomes selectedCountry; the states observer later compares
                            // that name against "United States".
                            if (list.get(i).getId() == userDetails.getCountry()) {
                                selectedCountry = full_name;
                                countriesSpinnerList.add(new CountryStatesSpinnerModel(id, full_name, true));
                            } else {
                                countriesSpinnerList.add(new CountryStatesSpinnerModel(id, full_name, false));
                            }
                        }

                        // String.compareTo is case-sensitive, so names starting with an uppercase
                        // letter sort before lowercase ones.
                        Collections.sort(countriesSpinnerList, new Comparator<CountryStatesSpinnerModel>() {
                            @Override
                            public int compare(CountryStatesSpinnerModel v1, CountryStatesSpinnerModel v2) {
                                return v1.getFullName().compareTo(v2.getFullName());
                            }
                        });
                        textViewMailingSectionCountry.setText(selectedCountry);
                        customSpinnerCountriesAdapter =
                                new CustomSpinner(getActivity(), countriesSpinnerList);
                        // Setting the adapter and then the flagged position causes the automatic
                        // selection callback that the first-call counter skips.
                        spinnerCountry.setAdapter(customSpinnerCountriesAdapter);
                        for (int i = 0; i < countriesSpinnerList.size(); i++) {
                            if (countriesSpinnerList.get(i).getSelection()) {
                                spinnerCountry.setSelection(i);
                                break;
                            }
                        }
                    }
                    // States are requested after every countries response, whether or not the list
                    // was empty, as long as a connection exists.
                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        mailingAddressViewModel.getStates();
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Builds the states spinner for a United States address, or shows the stored state text
        // for any other country.
        mailingAddressViewModel.getStatesContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<StatesContentResponse>() {
            @Override
            public void onChanged(@Nullable StatesContentResponse statesContentResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                if (statesSpinnerList != null && !statesSpinnerList.isEmpty()) {
                    statesSpinnerList.clear();
                }
                if (statesContentResponse != null) {
                    ArrayList<StatesContent> list = statesContentResponse.getData();
                    if (!list.isEmpty()) {
                        // For other countries the states list stays empty, the text field is shown
                        // with the stored state text, and the adapter below is still set with the
                        // empty list.
                        if (selectedCountry.equalsIgnoreCase("United States")) {
                            for (int i = 0; i < list.size(); i++) {
                                int id = list.get(i).getId();
                                String full_name = list.get(i).getFullName();
                                // The parse runs once per item. A stored state that is not
                                // numeric (none yet, or free text saved for a non-US address)
                                // selects nothing, but every state is still listed.
                                try {
                                    int userState = Integer.parseInt(userDetails.getState());
                                    if (list.get(i).getId() == userState) {
                                        selectedState = full_name;
                                        statesSpinnerList.add(new CountryStatesSpinnerModel(id, full_name, true));
                                    } else {
                                        statesSpinnerList.add(new CountryStatesSpinnerModel(id, full_name, false));
                                    }
                                } catch (Exception e) {
                                    statesSpinnerList.add(new CountryStatesSpinnerModel(id, full_name, false));
                                }

                            }
                            // The label shows the matched state's name; for example a stored state
                            // "12" and an item with id 12 flags that item and shows its name,
                            // while no match leaves the previous name.
                            textViewMailingSectionState.setText(selectedState);
                        } else {
                            relativeLayoutStatesSpinnerView.setVisibility(View.GONE);
                            editTextStateProvince.setVisibility(View.VISIBLE);
                            editTextStateProvince.setText(userDetails.getState());
                        }

                        Collections.sort(statesSpinnerList, new Comparator<CountryStatesSpinnerModel>() {
                            @Override
                            public int compare(CountryStatesSpinnerModel v1, CountryStatesSpinnerModel v2) {
                                return v1.getFullName().compareTo(v2.getFullName());
                            }
                        });
                        customSpinnerStatesAdapter =
                                new CustomSpinner(getActivity(), statesSpinnerList);
                        // As for countries, the adapter and the flagged selection set here trigger
                        // the callback the state counter skips.
                        spinnerStates.setAdapter(customSpinnerStatesAdapter);
                        for (int i = 0; i < statesSpinnerList.size(); i++) {
                            if (statesSpinnerList.get(i).getSelection()) {
                                spinnerStates.setSelection(i);
                                break;
                            }
                        }

                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
                // The bar is hidden here whatever the outcome, in addition to the call at the
                // start of this method.
                if (listener != null) {
                    listener.showProgressbar(false);
                }
            }
        });

        // Handles the mailing address update and, after success, starts the password change if one
        // was typed.
        mailingAddressViewModel.getUpdateAddressResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                String title;
                String msg;
                if (userData == null) {
                    new getUserData().execute();
                }
                if (baseResponse != null && baseResponse.isSuccess()) {
                    title = getString(R.string.confirmation);
                    msg = baseResponse.getMessage();
                    Constants.generalErrorPopup(title,
                            msg, getActivity());

                    // Both password fields are trimmed before comparison, so surrounding spaces
                    // are ignored.
                    String password = editTextPassword.getText().toString().trim();
                    String passwordRetyped = editTextReEnterPassword.getText().toString().trim();

                    // the password is changed only after the address update succeeded
                    if (password != null && !password.isEmpty() && !password.equalsIgnoreCase("")) {
                        // Matching non-empty passwords are sent; a mismatch shows its own popup
                        // after the address confirmation. Empty password fields skip the password
                        // step entirely.
                        if (password.equals(passwordRetyped)) {
                            if (listener != null) {
                                listener.showProgressbar(true);
                            }
                            mailingAddressViewModel.changePassword(userData.getId() + "", userData.getToken(), password);
                        } else {
                            Constants.generalErrorPopup(getString(R.string.password_mismatch_error_title),
                                    getString(R.string.password_mismatch_error), getActivity());
                        }
                    }


                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String error = baseResponse.getMessage();
                    if (error == null || error.isEmpty()) {
                        error = getString(R.string.try_again);
                    }

                    Constants.generalErrorPopup(getString(R.string.error),
                            error, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Handles the saved cards response and marks cards as one of the four startup answers.
        mailingAddressViewModel.getCardsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CreditCardsResponse>() {
            @Override
            public void onChanged(@Nullable CreditCardsResponse creditCardsResponse) {
                creditCardsApi = true;
                if (cashApi && creditApi && countriesApi && creditCardsApi) {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                }
                if (creditCardsResponse != null && creditCardsResponse.isSuccess()) {
                    // A new adapter and layout manager are created for every response, so a reload
                    // after a delete replaces the whole list.
                    creditCardsListAdapter = new CreditCardsListAdapter(getActivity(), creditCardsResponse.getData(), accountSettingsInterface);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                    creditCardsList.setLayoutManager(linearLayoutManager);
                    creditCardsList.setAdapter(creditCardsListAdapter);

                } else if (creditCardsResponse != null && !creditCardsResponse.isSuccess()) {
                    String msg = creditCardsResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error),
                            msg, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

        // Handles the card delete started from ConfirmationPopup and reloads the card list after
        // success.
        mailingAddressViewModel.getDeleteCreditCardResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (listener != null) {
                    listener.showProgressbar(false);
                }
                String msg;
                if (userData == null) {
                    new getUserData().execute();
                }
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String title = getString(R.string.confirmation);
                    Constants.generalErrorPopup(title,
                            baseResponse.getMessage(), getActivity());

                    // The reload happens only when a connection exists; the confirmation popup
                    // shows either way.
                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        // only the cards list is reloaded, so the other requests count as done
                        cashApi = true;
                        creditApi = true;
                        countriesApi = true;
                        mailingAddressViewModel.getCreditCards(userData.getToken(), userData.getId() + "");
                    }


                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    msg = baseResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }

                    Constants.generalErrorPopup(getString(R.string.error), msg, getActivity());
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
            }
        });
    }


    /**
     * One switch on the view id handles every view that clickListeners registered; the local
     * strings are filled only by the branches that need them.
     */
    @Override
    public void onClick(View v) {
        String token, uId, state, streetAddress, city, zip, fname, mname, lname, mobileNo, email;
        switch (v.getId()) {
            // Action 0 asks to deactivate and 1 to reactivate; the value travels through the
            // password dialog to changeUserStatus.
            case R.id.button_deactivate_my_account:
                ActivateDeactivateBeforePopup(0);
                break;
            case R.id.button_reactivate_my_account:
                ActivateDeactivateBeforePopup(1);
                break;
            case R.id.imageView_user_profile_pic:
                UploadPicDialog();
                break;
            // The hidden spinner is made invisible rather than gone and its dropdown is opened
            // programmatically, so the row acts as the spinner's face; the selection listener sets
            // it back to gone.
            case R.id.relativelayout_country_spinner_view:
                spinnerCountry.setVisibility(View.INVISIBLE);
                spinnerCountry.performClick();
                break;
            case R.id.relativelayout_states_spinner_view:
                // The state row opens the spinner only when the chosen country is the United
                // States.
                if (selectedCountry.equalsIgnoreCase("United States")) {
                    spinnerStates.setVisibility(View.INVISIBLE);
                    spinnerStates.performClick();
                }
                break;
            // Opens the add-card screen through the host with extra screen_name set to
            // "account_settings"; nothing opens when no listener is set.
            case R.id.textView_add_new_credit_cards:
                Intent addCreditCardAccountSetting = new Intent(getActivity(), AddCreditCardActivity.class);
                Bundle fromAccountSetting = new Bundle();
                fromAccountSetting.putString("screen_name", "account_settings");
                addCreditCardAccountSetting.putExtras(fromAccountSetting);
                if (listener != null) {
                    listener.openActivityFromMain(addCreditCardAccountSetting);
                }
                break;
            // Sends the address only when a connection exists; offline the tap does nothing, with
            // no message.
            case R.id.linearLayout_mailing_update_all_changes:
                if (Constants.isInternetConnected(getActivity())) {
                    token = userData.getToken();
                    uId = userData.getId() + "";
                    String country = userDetails.getCountry() + "";
                    // For the United States the state is the id of the flagged spinner item, which
                    // is also stored in userDetails; it stays "" when no item is flagged. For
                    // other countries it is the trimmed free text.
                    if (selectedCountry.equalsIgnoreCase("United States")) {
                        state = "";
                        for (int i = 0; i < statesSpinnerList.size(); i++) {
                            if (statesSpinnerList.get(i).getSelection()) {
                                state = statesSpinnerList.get(i).getId() + "";
                                userDetails.setState(state);
                            }
                        }

                    } else {
                        state = editTextStateProvince.getText().toString().trim();
                    }


                    streetAddress = editTextStreetAddress.getText().toString().trim();
                    city = editTextCity.getText().toString().trim();
                    zip = editTextZip.getText().toString().trim();

                    // Validation order is state, street, city, then zip, and the first empty one
                    // gets its popup while nothing is sent. For example a filled state with an
                    // empty street shows the street message.
                    if (state != null && !state.isEmpty() && !state.equalsIgnoreCase("")) {
                        if (streetAddress != null && !streetAddress.isEmpty() && !streetAddress.equalsIgnoreCase("")) {
                            if (city != null && !city.isEmpty() && !city.equalsIgnoreCase("")) {
                                if (zip != null && !zip.isEmpty() && !zip.equalsIgnoreCase("")) {
                                    if (listener != null) {
                                        listener.showProgressbar(true);
                                    }
                                    // The country is userDetails' current id, which the country
                                    // spinner updates when the user picks one.
                                    mailingAddressViewModel.updateAddress(token, country, state, streetAddress, city, zip, uId);
                                } else {
                                    Constants.generalErrorPopup("Required Field", "Zip/Area Code is a required field", getActivity());
                                }
                            } else {
                                Constants.generalErrorPopup("Required Field", "City is a required field", getActivity());
                            }
                        } else {
                            Constants.generalErrorPopup("Required Field", "Street Address is a required field", getActivity());
                        }
                    } else {
                        Constants.generalErrorPopup("Required Field", "State/Province is a required field", getActivity());
                    }

                }
                break;
            case R.id.button_account_settings_manage_photo_album:
                startActivity(new Intent(getActivity(), MyPhotoAlbum.class));
                break;
            case R.id.button_account_settings_view_conversation:
                // The conversations screen replaces this fragment and is handed the same host
                // callbacks when they exist.
                Fragment conversationsFragment = new MyConversationsFragment();
                if (listener != null) {
                    ((MyConversationsFragment) conversationsFragment).setListener(listener);
                }
                Constants.replaceFragment(conversationsFragment, getActivity());
                break;
            case R.id.button_account_settings_view_order:
                startActivity(new Intent(getActivity(), AccountActivity.class));
                break;
            case R.id.button_account_settings_write_review:
                startActivity(new Intent(getActivity(), WriteReview.class));
                break;
            // Only the fields' enabled state and buttons change; edited text stays in the fields
            // until the next details response refills them.
            case R.id.textView_account_settings_cancel_changes:
                textViewChangeInfo.setVisibility(View.VISIBLE);
                textViewCancelChange.setVisibility(View.GONE);
                textViewSaveChanges.setVisibility(View.GONE);
                changeInformationSection(false);
                break;
            // First name, last name, mobile number and email must be non-empty and the email must
            // pass Constants.isValidEmail; the middle name is optional. An empty email shows the
            // same message as an invalid one, and offline the save does nothing.
            case R.id.textView_account_settings_save_changes:
                fname = editTextFirstname.getText().toString().trim();
                mname = editTextMiddlename.getText().toString().trim();
                lname = editTextLastname.getText().toString().trim();
                mobileNo = editTextMobile.getText().toString().trim();
                email = editTextEmail.getText().toString().trim();
                if (fname != null && !fname.isEmpty()) {
                    if (lname != null && !lname.isEmpty()) {
                        if (mobileNo != null && !mobileNo.isEmpty()) {
                            if (email != null && !email.isEmpty()) {
                                if (Constants.isValidEmail(email)) {
                                    if (Constants.isInternetConnected(getActivity())) {
                                        if (listener != null) {
                                            listener.showProgressbar(true);
                                        }

                                        mailingAddressViewModel.uploadPersonalInfo(userData.getId() + "", userData.getToken(),
                                                fname, mname, lname, mobileNo, email);
                                    }
                                } else {
                                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.enter_valid_email), getActivity());
                                }
                            } else {
                                Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.enter_valid_email), getActivity());
                            }
                        } else {
                            Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.enter_mobile_number), getActivity());
                        }
                    } else {
                        Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.enter_real_last_name), getActivity());
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.required_info), getString(R.string.enter_real_first_name), getActivity());
                }
                break;

            // Unlocks the five personal fields and swaps the change button for cancel and save.
            case R.id.textView_account_settings_change_information:
                textViewChangeInfo.setVisibility(View.GONE);
                textViewCancelChange.setVisibility(View.VISIBLE);
                textViewSaveChanges.setVisibility(View.VISIBLE);
                changeInformationSection(true);
                break;
            case R.id.textView_account_settings_add_more_credits:
                // The special savings screen replaces this fragment, taking the same host
                // callbacks when they exist.
                Fragment fragment = new SpecialSavingsFragment();
                if (listener != null) {
                    ((SpecialSavingsFragment) fragment).setListener(listener);
                }
                Constants.replaceFragment(fragment, getActivity());
                break;
            case R.id.linearLayout_sendGift:
                // The sponsorship screen replaces this fragment, handed the host callbacks when
                // they exist.
                Fragment fragment1 = new SponsorShipCustomerFragment();
                if (listener != null) {
                    ((SponsorShipCustomerFragment) fragment1).setListener(listener);
                }
                Constants.replaceFragment(fragment1, getActivity());
                break;

        }
    }

    /**
     * Called by the card list adapter with the card's id; the confirmation popup opens only when a
     * connection exists.
     */
    @Override
    public void deleteCreditCard(int id) {
        if (Constants.isInternetConnected(getActivity())) {
            ConfirmationPopup(id);
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Starts the main activity with CLEAR_TOP and NEW_TASK, which removes the activities above an
     * existing instance and brings it forward; used after reactivation and session expiry.
     */
    private void reset() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows a focusable popup below the profile picture with three sources: the user's album, the
     * phone gallery and the camera.
     */
    public void UploadPicDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.upload_pic_popup, null);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAsDropDown(
                userProfilePic, 0, 0, Gravity.BOTTOM);
        // A touch on the popup's layout that a button does not consume dismisses the popup.
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });
        final TextView uploadPicPopupObvanoPhotoAlbum = (TextView) layout.findViewById(R.id.upload_pic_popup_obvano_photo_album);
        final TextView uploadPicPopupPhoneGallery = (TextView) layout.findViewById(R.id.upload_pic_popup_phone_gallery);
        final TextView uploadPicPopupCamera = (TextView) layout.findViewById(R.id.upload_pic_popup_camera);
        uploadPicPopupObvanoPhotoAlbum.setBackground(Utils.orangeButtonBackground());
        uploadPicPopupPhoneGallery.setBackground(Utils.orangeButtonBackground());
        uploadPicPopupCamera.setBackground(Utils.orangeButtonBackground());
        uploadPicPopupObvanoPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album option needs a successful, non-empty album response; otherwise a
                // "photos not found" popup shows and the picture popup stays open.
                if(userAlbumResponse != null && userAlbumResponse.isSuccess()
                        && !userAlbumResponse.getData().isEmpty() ) {
                    Intent intent = new Intent(getActivity(), ObvanoPhotoAlbum.class);
                    intent.putExtra("album", userAlbumResponse);
                    // The album screen returns the picked index in the "result" extra, handled
                    // under GET_FROM_ALBUM.
                    startActivityForResult(intent, GET_FROM_ALBUM);
                    popupWindow.dismiss();
                }else {
                    Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), getActivity());
                }

            }
        });
        uploadPicPopupPhoneGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument 1 opens the gallery and anything else goes on to the camera. Both paths
                // first need both listed permissions.
                requestStoragePermission(1);
                popupWindow.dismiss();
            }
        });
        uploadPicPopupCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument 2 takes the camera path: the storage permissions first, then the camera
                // permission, then takePhoto.
                requestStoragePermission(2);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Each picture source ends in the cropper, and the crop result is resized, shown and uploaded.
     * A cancelled camera, gallery or album result deletes userImageFile if it exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera has written to the file chosen in takePhoto, and imageUri already
                    // points at it, so cropping can start directly.
                    ImageCropFunction();
                } else {
                    // Exceptions are ignored here, including when userImageFile is null because no
                    // file was chosen.
                    try {
                        if (resultCode == Activity.RESULT_CANCELED && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                if (data != null) {
                    // The crop result's URI is loaded as a bitmap, passed through Constants.resize
                    // with 100 and 100, turned into a File for the upload, and shown both here and
                    // in the side menu. Only the presence of data is checked, and any exception is
                    // only printed.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                getActivity().getContentResolver(), imageUri);
                        bitmap = Constants.resize(bitmap, 100, 100);
                        userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                        userProfilePic.setImageBitmap(bitmap);
                        if (listener != null) {
                            listener.updateSideMenuUserImage(bitmap);
                        }
                        uploadProfilePic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case GET_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picked image is copied into a file of this app and the cropper
                        // receives that file's URI instead of the picker's URI.
                        imageUri = data.getData();
                        Bitmap bm = null;
                        try {
                            bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                            userImageFile = Constants.bitmapToFile(bm, getActivity());
                            imageUri = Uri.fromFile(userImageFile);
                            ImageCropFunction();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        if (resultCode == Activity.RESULT_CANCELED && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception e) {

                    }

                }
                break;
            case GET_FROM_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The picked index defaults to 0; the image URL is the Retrofit base URL
                        // plus the album item's path, downloaded in the background before
                        // cropping.
                        int index = data.getIntExtra("result", 0);
                        String imageUrl = RetrofitClient.getClient().baseUrl() + userAlbumResponse.getData().get(index).getImage();
                        new getBitmapFromURL(imageUrl).execute();
                    }
                } else {
                    try {
                        if (resultCode == Activity.RESULT_CANCELED && userImageFile.exists()) {
                            userImageFile.delete();
                        }
                    } catch (Exception e) {
                    }
                }
                break;

        }
    }

    /**
     * Opens a content picker for images and sends the result to GET_FROM_GALLERY.
     */
    private void openGallery() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // These crop extras are only hints to the picking app; the picked image is cropped again
        // by ImageCropFunction in any case.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 100);
        intent.putExtra("aspectY", 100);
        try {
            intent.putExtra("return-data", true);
            // Any exception while starting the chooser is ignored, so the tap then does nothing.
            startActivityForResult(Intent.createChooser(intent,
                    "Complete action using"), GET_FROM_GALLERY);

        } catch (Exception e) {
        }
    }


    public void takePhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        userImageFile = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    /**
     * Both storage permissions must be granted before anything opens. Argument 1 opens the gallery
     * and anything else goes on to the camera permission check, and a permanent denial of either
     * permission opens the settings dialog.
     */
    private void requestStoragePermission(final int check) {

        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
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
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // The request simply continues, so the system prompt is shown again without an
                // explanation screen.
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
     * Granting the camera permission opens the camera; a plain denial does nothing, and a
     * permanent one opens the settings dialog.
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
                        // check for permanent denial of permission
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
     * Offers to open this app's settings page so permissions denied for good can be granted there.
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

    /**
     * Opens this app's details page in system settings; request code 101 has no case in
     * onActivityResult, so coming back from settings does nothing.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Starts the cropper on imageUri with a square 100:100 ratio, guidelines and rotation. Because
     * the fragment is passed to start, the result comes back to this fragment's onActivityResult
     * under the cropper's request code.
     */
    public void ImageCropFunction() {
        CropImage.activity(imageUri)
                .setAspectRatio(100, 100)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(getContext(), this);
    }


    /**
     * True unlocks and false locks the five personal-info fields; the mailing address fields are
     * not affected.
     */
    private void changeInformationSection(Boolean check) {
        editTextFirstname.setEnabled(check);
        editTextMiddlename.setEnabled(check);
        editTextLastname.setEnabled(check);
        editTextEmail.setEnabled(check);
        editTextMobile.setEnabled(check);
    }


    /**
     * Reads the stored user row into the shared userData field in the background and starts the
     * screen's loading from it. Several copies can run at once, and each one rewrites userData.
     */
    private class getUserData extends AsyncTask<Void, Void, Void> {
        String name;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread because the DAO call reads the database.
            userData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (userData != null) {
                name = userData.getFirstName() + " " + userData.getLastName();
                textViewUsername.setText(userData.getFirstName() + " " + userData.getLastName());
                textViewCustomerId.setText(userData.getId() + "");
                // Online, the details and album requests start and their observers fill the
                // screen. Offline, only the stored photo is shown, from the base URL plus the
                // stored path.
                if (Constants.isInternetConnected(getActivity())) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    userDataViewModel.getUserData(userData.getId() + "", userData.getToken());
                    userDataViewModel.getUserAlbum(userData.getId() + "", userData.getToken());
                } else {
                    if (userData.getPhoto() != null) {
                        String img1 = RetrofitClient.getClient().baseUrl() + userData.getPhoto();
                        Utils.displayImage(img1, getActivity(), userProfilePic);
                        if (listener != null) {
                            listener.updateSideMenuUserImage(img1);
                        }
                    }


                }
            } else {
                // With no stored row there is no token to send, so the host is told to log out.
                if (listener != null) {
                    listener.logout(false);
                }
            }
        }
    }

    /**
     * Copies six user fields (mobile number, photo, names and email) into the stored row in the
     * background and then shows the photo.
     */
    private class saveToDB extends AsyncTask<Void, Void, Void> {
        UserDBData userDBData;
        String fname, lname, mname, email, mobile, photo;

        /**
         * The values are copied on the main thread at construction, so later changes to the passed
         * object do not reach this write.
         */
        public saveToDB(UserDBData userDBData) {
            mobile = userDBData.getMobile_number();
            photo = userDBData.getPhoto();
            fname = userDBData.getFirstName();
            lname = userDBData.getLastName();
            mname = userDBData.getMiddleName();
            email = userDBData.getEmail();

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The row is read from the database again, and only the six copied fields are
            // overwritten before it goes back to insertAll; other columns such as the id and token
            // keep their stored values. With no stored row nothing is written.
            userDBData = database.loginDataDao().getAll();
            if (userDBData != null) {
                userDBData.setMobile_number(mobile);
                userDBData.setPhoto(photo);
                userDBData.setFirstName(fname);
                userDBData.setMiddleName(mname);
                userDBData.setLastName(lname);
                userDBData.setEmail(email);
                database.loginDataDao().insertAll(userDBData);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // An empty or null photo path shows nothing; otherwise the base URL plus the path is
            // handed to Utils.displayImage and to the side menu.
            if (photo != null && photo.length() != 0) {
                String img1 = RetrofitClient.getClient().baseUrl() + photo;
                Utils.displayImage(img1, getActivity(), userProfilePic);
                if(listener != null){
                    listener.updateSideMenuUserImage(img1);
                }
            }


        }
    }

    /**
     * Removes the stored user row in the background and ignores any error. Shared preferences are
     * not touched here, so callers clear the login flag themselves.
     */
    private class deleteFromDBOnly extends AsyncTask<Void, Void, Void> {
        UserDBData userDBData;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                userDBData = database.loginDataDao().getAll();

                if (userDBData != null) {
                    database.loginDataDao().delete(userDBData);
                }
            } catch (Exception e) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Non-cancelable confirmation before deleting a saved card. OK sends the token and card id and
     * closes the dialog; Cancel only closes it.
     */
    private void ConfirmationPopup(final int id) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        TextView textview_title = dialog.findViewById(R.id.textView_exit_heading);
        TextView textview_message = dialog.findViewById(R.id.textView_exit_statement);
        TextView textview_cancel = dialog.findViewById(R.id.button_cancel);
        TextView textview_ok = dialog.findViewById(R.id.button_ok);
        textview_title.setText(getString(R.string.confirmation_required));
        textview_message.setText(getString(R.string.delete_credit_card));
        // The regular and bold fonts are loaded from the app's assets on each call, and a failure
        // while applying them is only logged.
        final Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        final Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        // The width is set to match the parent, and the attributes are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        textview_cancel.setVisibility(View.VISIBLE);
        try {
            textview_title.setTypeface(regular);
            textview_message.setTypeface(regular);
            textview_ok.setTypeface(bold);
            textview_cancel.setTypeface(regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        textview_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textview_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.showProgressbar(true);
                }
                String token = userData.getToken();
                // The delete observer handles the answer and reloads the card list after success.
                mailingAddressViewModel.deleteCreditCard(token, id);
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Password dialog before a status change: action 1 replaces the title with the activation
     * title, and action 0 keeps the layout's own text.
     */
    private void ActivateDeactivateBeforePopup(final int action) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_deactivate_account_popup);
        TextView textview_title = dialog.findViewById(R.id.textView_exit_heading);
        TextView textview_message = dialog.findViewById(R.id.textView_exit_statement);
        final EditText editTextPassword = dialog.findViewById(R.id.editText_password);
        TextView textview_cancel = dialog.findViewById(R.id.button_cancel);
        TextView textview_ok = dialog.findViewById(R.id.button_ok);
        if (action == 1) {
            textview_title.setText(getString(R.string.account_activation));
        }
        final Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        final Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        try {
            textview_title.setTypeface(regular);
            textview_message.setTypeface(regular);
            textview_ok.setTypeface(bold);
            textview_cancel.setTypeface(regular);
            editTextPassword.setTypeface(regular);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        textview_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textview_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String password = editTextPassword.getText().toString().trim();
                // An empty password keeps the dialog open with a prompt, and offline keeps it open
                // with a toast; only a sent request closes it.
                if (password != null && !password.isEmpty() && !password.equalsIgnoreCase("")) {
                    if (Constants.isInternetConnected(getActivity())) {
                        if (listener != null) {
                            listener.showProgressbar(true);
                        }
                        String uId = userData.getId() + "";
                        String token = userData.getToken();
                        // The answer comes to the status-change observer, which tells the two
                        // actions apart by the account's current active value.
                        userDataViewModel.changeUserStatus(uId, token, action, password);
                        dialog.dismiss();
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.account_verification), getString(R.string.please_enter_password), getActivity());
                }

            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Final popup after a status change. OK with action 0 pops one back-stack entry and shows the
     * login fragment, and any other action restarts the main activity through reset().
     */
    public void ActivateDeactivateAfterPopup(String title, String body, final int action) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.new_error_app_popup);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            TextView textview_title = (TextView) dialog.findViewById(R.id.textView_exit_heading);
            TextView textview_message = (TextView) dialog.findViewById(R.id.textView_exit_statement);
            TextView textview_ok = (TextView) dialog.findViewById(R.id.button_ok);
            textview_title.setText(title);
            textview_message.setText(body);
            final Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
            final Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
            try {

                textview_title.setTypeface(regular);
                textview_message.setTypeface(regular);
                textview_ok.setTypeface(bold);
            } catch (Exception e) {
                Log.e("custom_font_on_dialog", e.getMessage());
            }

            textview_ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // Any exception while switching screens is swallowed before dismiss() is
                        // reached.
                        if (action == 0) {
                            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();

                            Fragment loginFragment = new Login();
                            if (listener != null) {
                                ((Login) loginFragment).setListener(listener);
                            }
                            Constants.replaceFragment(loginFragment, getActivity());
                        } else {
                            reset();
                        }
                        dialog.dismiss();
                    } catch (Exception e) {

                    }

                }
            });

            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // Failures while building or showing the dialog are only logged.
            Constants.showLog("activation_dialog_issue:" + e.getLocalizedMessage());
        }

    }

    /**
     * The login flag is cleared and the stored row deletion starts before the dialog is shown, so
     * the local logout happens even if the user never taps OK. OK restarts the main activity.
     */
    public void SessionExpiredPopup(String title, String body) {
        sharedPrefs.saveBoolean("isLoggedIn", false);
        new deleteFromDBOnly().execute();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView textview_title = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textview_message = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView textview_ok = (TextView) dialog.findViewById(R.id.button_ok);
        textview_title.setText(title);
        textview_message.setText(body);
        final Typeface regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        final Typeface bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {

            textview_title.setTypeface(regular);
            textview_message.setTypeface(regular);
            textview_ok.setTypeface(bold);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        textview_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reset();
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * When no listener was set, the host activity must implement MainactivityCallbacks, or the
     * cast throws a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }

    /**
     * Downloads an album image, writes it to a file, points imageUri at that file and then opens
     * the cropper; the loaded flag tells onPostExecute which outcome to show.
     */
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {
        String url = "";
        boolean loaded = false;

        public getBitmapFromURL(String photo) {
            this.url = photo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                InputStream in = new URL(url).openConnection().getInputStream();
                Bitmap bitmap;
                // The stream is closed in the finally block even when decoding throws.
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                // A null decode, such as a response body that is not an image, is turned into an
                // exception so it reaches the same failure path as network errors.
                if (bitmap == null) throw new IOException("decode failed");
                userImageFile = Constants.bitmapToFile(bitmap, getActivity());
                imageUri = Uri.fromFile(userImageFile);
                loaded = true;
            } catch (Exception e) {
                Constants.showLog("albumImageIssue : " + e.getLocalizedMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Success opens the cropper on the downloaded copy; any failure in the background step
            // shows the general error popup.
            if (loaded) {
                ImageCropFunction();
            } else {
                Constants.generalErrorPopup(getString(R.string.error),
                        getString(R.string.try_again), getActivity());
            }
        }
    }
}
