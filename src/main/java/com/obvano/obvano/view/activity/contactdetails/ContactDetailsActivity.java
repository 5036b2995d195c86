/*
 * Shows the details screen for one contact. It reads an id and a released flag from the launching
 * intent, loads the stored login record on a background task, and then asks two view models for
 * the contact's details and the user's album. A progress bar blocks touches until both replies
 * arrive. LiveData observers registered in onCreate fill the views, show error popups and close
 * the screen after a successful delete. Tapping the picture opens a popup that leads to the album,
 * the gallery or the camera; each path ends in the cropper, whose output is resized, saved to a
 * file and uploaded. The shared fields imageUri and userImageFile carry the chosen image between
 * these steps and survive activity recreation.
 */
package com.obvano.obvano.view.activity.contactdetails;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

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
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.InmateProfilePicResponse;
import com.obvano.obvano.model.Responses.InmatesDetails;
import com.obvano.obvano.model.Responses.InmatesDetailsResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.chatscreen.ChatScreenActivity;
import com.obvano.obvano.view.activity.requestinghelp.RequestingHelp;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the click listener for every tap target wired in clicklisteners, so a single onClick
 * switch on the view id decides what each tap does.
 */
public class ContactDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.linearLayout_request_change_info)
    LinearLayout linearLayoutRequestChangeInfo;
    @BindView(R.id.linearLayout_text_messages)
    LinearLayout linearLayoutTextMessage;
    @BindView(R.id.imageView_inmate_image)
    ImageView imageViewInmateImage;
    @BindView(R.id.textView_inmate_name)
    TextView textViewInmateName;
    @BindView(R.id.textView_contracted_inmate_institution)
    TextView textViewContracted;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.textView_inmate_id)
    TextView textViewInmateId;
    @BindView(R.id.textView_inmate_institution)
    TextView textViewInstitution;
    @BindView(R.id.textView_delete_contact)
    TextView textViewDeleteContact;
    @BindView(R.id.textView_full_name_text)
    TextView textViewFullNameText;
    @BindView(R.id.textView_inmate_id_text)
    TextView textViewInmateidText;
    @BindView(R.id.textView_sid_number_text)
    TextView textViewSidNumberText;
    @BindView(R.id.textView_institution_text)
    TextView textViewInstitutionText;
    @BindView(R.id.textView_sid_number)
    TextView textViewSidNumber;
    @BindView(R.id.textView_text_messages_text)
    TextView textViewTextMessageText;
    @BindView(R.id.textView_photos_text)
    TextView textViewPhotosText;
    @BindView(R.id.textView_text_cards_text)
    TextView textViewTextCardText;
    @BindView(R.id.textView_request_change_info_text)
    TextView textViewReqInfoText;
    @BindView(R.id.textView_tip)
    TextView textViewTip;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.linearLayout_text_cards)
    LinearLayout linearLayoutTextCards;
    @BindView(R.id.constraintLayout_doodles)
    ConstraintLayout constraintLayoutDoodles;
    @BindView(R.id.linearLayout_photos)
    LinearLayout linearLayoutPhotos;
    @BindView(R.id.linearLayout_view_conversation)
    LinearLayout linearLayoutConversation;
    @BindView(R.id.textView_view_conversations_text)
    TextView textViewConversationText;
    /**
     * Request code used when opening RequestingHelp and again when opening the app settings page,
     * so both results land in the same onActivityResult case.
     */
    private static final int PROFILE_UPDATE_CHECK = 101;
    /**
     * Login record loaded by getUserDBData; it stays null until that task finishes, and its token
     * is sent with the details, album, delete and upload requests.
     */
    private UserDBData userDBData;
    private AppDatabase database;
    private InmatesListViewModel inmatesListViewModel;
    private UserDataViewModel userDataViewModel;
    /**
     * Contact id taken from the intent extras; it stays 0 when the intent carries no extras.
     */
    private int inmate_id;
    /**
     * Value 1 hides the action sections in fetchData and makes taps on the picture do nothing; any
     * other value leaves them active.
     */
    private int is_released;
    private Bundle bundle;
    /**
     * Filled only by a successful details reply, so code that reads it before then, such as the
     * conversation tap, must cope with null.
     */
    private InmatesDetails inmatesDetails;
    /**
     * Id returned in the details reply and sent with the picture upload; it stays 0 until details
     * arrive.
     */
    private int user_inmate_id;
    private CMSContentViewModel cmsContentViewModel;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    /**
     * Last album reply; the upload popup checks it before opening the album, and the
     * GET_FROM_ALBUM result indexes into its data list.
     */
    UserAlbumContentResponse userAlbumResponse;
    /**
     * The request codes 0, 2, 3 and 101 differ from each other so that onActivityResult can route
     * each returning screen; the cropper returns under its own library code.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int GET_FROM_GALLERY = 2;
    public Uri imageUri;
    private static final int GET_FROM_ALBUM = 3;
    /**
     * The two flags mean "reply received". getUserDBData sets both to false before sending
     * requests, and each observer sets its own flag back to true. The spinner hides only when both
     * are true, e.g. details first gives false/true and the spinner stays; the album reply then
     * makes both true and hides it.
     */
    private Boolean albumApi = true;
    private Boolean inmateApi = true;
    /**
     * File holding the image being prepared for upload: the camera target, the local copy of a
     * gallery or album image, or the resized crop.
     */
    File userImageFile = null;


    /**
     * The camera or cropper can cause this activity to be recreated while it waits, so the pending
     * image URI and file are saved here and restored in onCreate for the result handler.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
        outState.putSerializable("userImageFile", userImageFile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the bundle is null and both fields keep their defaults.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
            userImageFile = (File) savedInstanceState.getSerializable("userImageFile");
        }
        setContentView(R.layout.activity_contact_details);
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        cmsContentViewModel= ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // Observers are registered at the end of onCreate. The requests are sent from
        // getUserDBData's onPostExecute, which runs on the main thread only after onCreate
        // returns, so every observer exists before any request goes out.
        fetchData();
        initializeViews();
        clicklisteners();
        if (Constants.isInternetConnected(this)) {
            // Asks for the banner content stored under this screen's key; the reply is handled by
            // the first observer in Observer.
            cmsContentViewModel.getCMSContent("inmate_detail_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
        Observer();
    }

    /**
     * Without extras nothing is loaded: no login record, no details and no album, and inmate_id
     * stays 0.
     */
    private void fetchData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            inmate_id = bundle.getInt("inmate_id");
            is_released = bundle.getInt("is_released");
            // For a released contact the request-change row becomes INVISIBLE so it keeps its
            // space in the layout, while the other sections are removed with GONE.
            if (is_released == 1) {
                linearLayoutRequestChangeInfo.setVisibility(View.INVISIBLE);
                textViewDeleteContact.setVisibility(View.GONE);
                linearLayoutTextMessage.setVisibility(View.GONE);
                linearLayoutPhotos.setVisibility(View.GONE);
                linearLayoutTextCards.setVisibility(View.GONE);
                constraintLayoutDoodles.setVisibility(View.GONE);

            }
            // The Room query runs off the main thread; its completion starts the network requests.
            new getUserDBData().execute();
        }
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        imageViewInmateImage.setOnClickListener(this);
        textViewDeleteContact.setOnClickListener(this);
        linearLayoutRequestChangeInfo.setOnClickListener(this);
        linearLayoutTextMessage.setOnClickListener(this);
        linearLayoutPhotos.setOnClickListener(this);
        constraintLayoutDoodles.setOnClickListener(this);
        linearLayoutTextCards.setOnClickListener(this);
        linearLayoutConversation.setOnClickListener(this);
    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.contact_details));
        applyFont();
    }

    /**
     * Applies the app's regular font to values and labels and the bold font to the four field
     * captions.
     */
    private void applyFont() {
        Utils.setRegularFont(textViewDeleteContact,this);
        Utils.setRegularFont(textViewInmateId,this);
        Utils.setRegularFont(textViewInmateName,this);
        Utils.setRegularFont(textViewInstitution,this);
        Utils.setRegularFont(textViewSidNumber,this);
        Utils.setRegularFont(textViewReqInfoText,this);
        Utils.setRegularFont(textViewTip,this);

        Utils.setBoldFont(textViewFullNameText,this);
        Utils.setBoldFont(textViewInstitutionText,this);
        Utils.setBoldFont(textViewInmateidText,this);
        Utils.setBoldFont(textViewSidNumberText,this);

        Utils.setRegularFont(textViewTextMessageText,this);
        Utils.setRegularFont(textViewPhotosText,this);
        Utils.setRegularFont(textViewTextCardText,this);
        Utils.setRegularFont(textViewConversationText,this);
    }

    @Override
    public void onClick(View view) {
        // Each case matches an id bound in the fields above; ids not listed fall through without
        // action.
        switch (view.getId()) {
            case R.id.imageView_layout:
                finish();
                break;
            case R.id.textView_delete_contact:
                if (Constants.isInternetConnected(this)) {
                    DeleteInmatePopup();
                } else {
                    Constants.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.imageView_inmate_image:
                // Taps on the picture of a released contact are ignored, so its picture cannot be
                // changed.
                if (is_released == 0) {
                    if (Constants.isInternetConnected(this)) {
                        UploadPicDialog();
                    } else {
                        Constants.showToast(this, getString(R.string.no_internet));
                    }
                }
                break;
            case R.id.linearLayout_request_change_info:
                // Passes the loaded details, which are still null if no successful reply has
                // arrived yet. The result comes back as PROFILE_UPDATE_CHECK, and RESULT_OK
                // restarts this screen.
                Intent info = new Intent(this, RequestingHelp.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("inmate", inmatesDetails);
                bundle.putInt("inmate_id", inmate_id);
                info.putExtras(bundle);
                startActivityForResult(info, PROFILE_UPDATE_CHECK);
                break;

            case R.id.linearLayout_text_messages:
                // The four section rows all open MainActivity, with frag_number 1, 2, 4 or 3
                // telling it which section to show for this contact id.
                Intent frag_1 = new Intent(this, MainActivity.class);
                Bundle bundle_1 = new Bundle();
                bundle_1.putInt("frag_number", 1);
                bundle_1.putInt("inmate_id", inmate_id);
                frag_1.putExtras(bundle_1);
                startActivity(frag_1);
                break;

            case R.id.linearLayout_photos:
                Intent frag_2 = new Intent(this, MainActivity.class);
                Bundle bundle_2 = new Bundle();
                bundle_2.putInt("frag_number", 2);
                bundle_2.putInt("inmate_id", inmate_id);
                frag_2.putExtras(bundle_2);
                startActivity(frag_2);
                break;

            case R.id.linearLayout_view_conversation:
                // Reading names from inmatesDetails throws while details are still null; the catch
                // turns such a tap into no action.
                try {
                    Intent chat = new Intent(this, ChatScreenActivity.class);
                    Bundle bundle_chat = new Bundle();
                    bundle_chat.putString("f_name", inmatesDetails.getFirstName());
                    bundle_chat.putInt("inmate_id", inmate_id);
                    bundle_chat.putString("inmate_image", inmatesDetails.getImage());
                    chat.putExtras(bundle_chat);
                    startActivity(chat);
                } catch (Exception e) {
                }
                break;


            case R.id.constraintLayout_doodles:
                Intent frag_4 = new Intent(this, MainActivity.class);
                Bundle bundle_4 = new Bundle();
                bundle_4.putInt("frag_number", 4);
                bundle_4.putInt("inmate_id", inmate_id);
                frag_4.putExtras(bundle_4);
                startActivity(frag_4);
                break;

            case R.id.linearLayout_text_cards:
                Intent frag_3 = new Intent(this, MainActivity.class);
                Bundle bundle_3 = new Bundle();
                bundle_3.putInt("frag_number", 3);
                bundle_3.putInt("inmate_id", inmate_id);
                frag_3.putExtras(bundle_3);
                startActivity(frag_3);
                break;
        }
    }

    private void Observer() {
        // Registers five observers tied to this activity's lifecycle: banner content, contact
        // details, delete result, album and picture upload.
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(@Nullable CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String content =cmsContentResponse.getData().getContent();
                    // A missing or empty banner hides the web view; a failed or null reply leaves
                    // it unchanged.
                    if (content==null || content.isEmpty() || content.equalsIgnoreCase("")){
                        webView_welcome.setVisibility(View.GONE);
                    }
                    else {
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Links with http or https schemes open in an external app through
                                // ACTION_VIEW and are not loaded in the banner; any other scheme
                                // is left to the WebView.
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
                        // The HTML is base64-encoded and passed with the "base64" encoding so that
                        // characters such as # or % in the content are not read as URL syntax by
                        // loadData; getBytes uses the platform charset, which is UTF-8 on Android,
                        // matching the declared charset.
                        String base64 = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(base64,"text/html; charset=UTF-8",  "base64");
                    }
                }
            }
        });
        inmatesListViewModel.getInmateDetailsResponseObserver().observe(this, new Observer<InmatesDetailsResponse>() {
            @Override
            public void onChanged(@Nullable InmatesDetailsResponse inmatesDetailsResponse) {
                // Marks the details reply as received, then hides the spinner only if the album
                // reply has also arrived.
                inmateApi = true;
                if (inmateApi && albumApi) showProgressbar(false);
                if (inmatesDetailsResponse != null && inmatesDetailsResponse.isSuccess()) {
                    inmatesDetails = inmatesDetailsResponse.getData();
                    if (inmatesDetails.getImage() != null && !inmatesDetails.getImage().isEmpty()) {
                        // The reply holds a relative image path, so it is prefixed with the
                        // Retrofit base URL before being displayed.
                        String image = RetrofitClient.getClient().baseUrl() + inmatesDetails.getImage();
                        Utils.displayImage(image, ContactDetailsActivity.this, imageViewInmateImage);
                    }
                    user_inmate_id = inmatesDetails.getUserInmateId();
                    textViewInmateId.setText(inmatesDetails.getInmateNumber());
                    // The middle name is inserted only when present and non-empty, e.g. first
                    // "Ann", middle "", last "Lee" gives "Ann Lee", and middle "B" gives "Ann B
                    // Lee".
                    if (inmatesDetails.getMiddleName() != null && !(inmatesDetails.getMiddleName().isEmpty())) {
                        String middleName = inmatesDetails.getMiddleName();
                        textViewInmateName.setText(inmatesDetails.getFirstName() + " " + middleName + " " + inmatesDetails.getLastName());
                    } else {
                        textViewInmateName.setText(inmatesDetails.getFirstName() + " " + inmatesDetails.getLastName());
                    }
                    // The contracted label shows only when is_jclub equals 1 and is hidden for any
                    // other value.
                    if (inmatesDetails.getIs_jclub() == 1) {
                        textViewContracted.setVisibility(View.VISIBLE);
                    } else {
                        textViewContracted.setVisibility(View.GONE);
                    }
                    // Shown as facility, comma, state code and a final period, e.g. "Central,
                    // TX.".
                    textViewInstitution.setText(inmatesDetails.getCorrectionalFacility() + ", " + inmatesDetails.getState_code() + ".");
                    textViewSidNumber.setText(inmatesDetails.getSidNumber());
                }
                else if (inmatesDetailsResponse != null && !inmatesDetailsResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String msg = inmatesDetailsResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(title, msg, ContactDetailsActivity.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ContactDetailsActivity.this);

                }
            }
        });

        inmatesListViewModel.getDeleteInmateResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                // Clears the spinner shown by the delete dialog whatever the outcome.
                showProgressbar(false);
                if (baseResponse == null || !baseResponse.isSuccess()) {
                    // Reached only for a null or unsuccessful reply. This inner test is true only
                    // for null, which gets the generic popup; an unsuccessful reply shows its own
                    // message, or try_again when that message is empty.
                    if (baseResponse == null || baseResponse.isSuccess()) {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ContactDetailsActivity.this);
                    } else {
                        String title = getString(R.string.error);
                        String msg = baseResponse.getMessage();
                        if (msg == null || msg.isEmpty()) {
                            msg = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(title, msg, ContactDetailsActivity.this);
                    }
                } else {
                    // A successful delete closes the screen, since the contact it shows no longer
                    // exists.
                    finish();
                }
            }
        });
        userDataViewModel.getUserAlbumContentResponseObserver().observe(this, new Observer<UserAlbumContentResponse>() {
            @Override
            public void onChanged(@Nullable UserAlbumContentResponse userAlbumContentResponse) {
                // Marks the album reply as received and stores it for the popup, even when it
                // failed, so the popup can report that no photos were found.
                albumApi = true;
                if (inmateApi && albumApi) showProgressbar(false);
                userAlbumResponse = userAlbumContentResponse;
                if(userAlbumResponse == null || !userAlbumResponse.isSuccess()){
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ContactDetailsActivity.this);
                }
            }
        });
        inmatesListViewModel.getInmateProfilePicResponseObserver().observe(this, new Observer<InmateProfilePicResponse>() {
            @Override
            public void onChanged(@Nullable InmateProfilePicResponse inmateProfilePicResponse) {
                // Clears the spinner shown by uploadProfilePic.
                showProgressbar(false);
                if (inmateProfilePicResponse != null && inmateProfilePicResponse.isSuccess()) {
                    // The returned picture value is displayed as given, without the base URL
                    // prefix used for the details image.
                    String image = inmateProfilePicResponse.getProfilePic();
                    Utils.displayImage(image, ContactDetailsActivity.this, imageViewInmateImage);
                } else if (inmateProfilePicResponse != null
                        && !inmateProfilePicResponse.isSuccess()) {
                    String title = getString(R.string.error);
                    String msg = inmateProfilePicResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(title, msg, ContactDetailsActivity.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ContactDetailsActivity.this);
                }
            }
        });
    }

    public void showProgressbar(Boolean show) {
        try {
            if (show) {
                // FLAG_NOT_TOUCHABLE stops the window from receiving touches while a request is
                // running; clearing it restores input. Any exception here, for example once the
                // window is gone, is ignored.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    public void UploadPicDialog() {
        // Builds a focusable popup anchored below the contact picture. A touch on the popup's own
        // background dismisses it, while the three buttons handle their own taps.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.upload_pic_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(imageViewInmateImage, 0, 0, Gravity.BOTTOM);
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });
        TextView btnObvaNoPhotoAlbum = popupView.findViewById(R.id.upload_pic_popup_obvano_photo_album);
        TextView btnPhoneGallery = popupView.findViewById(R.id.upload_pic_popup_phone_gallery);
        TextView btnCamera = popupView.findViewById(R.id.upload_pic_popup_camera);
        btnObvaNoPhotoAlbum.setBackground(Utils.orangeButtonBackground());
        btnPhoneGallery.setBackground(Utils.orangeButtonBackground());
        btnCamera.setBackground(Utils.orangeButtonBackground());

        btnObvaNoPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album option works from the cached album reply. A null, failed or empty
                // reply shows the photos-not-found popup and leaves the menu open; otherwise
                // ObvanoPhotoAlbum opens and returns a chosen index as GET_FROM_ALBUM.
                if (userAlbumResponse == null || !userAlbumResponse.isSuccess()
                        || userAlbumResponse.getData().isEmpty()) {
                    Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), ContactDetailsActivity.this);
                } else {
                    Intent album = new Intent(ContactDetailsActivity.this, ObvanoPhotoAlbum.class);
                    album.putExtra("album", userAlbumResponse);
                    startActivityForResult(album, GET_FROM_ALBUM);
                    popupWindow.dismiss();

                }
            }
        });
        btnPhoneGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check value 1 leads to the gallery after storage permission; value 2 asks for
                // camera permission as well and then takes a photo.
                requestStoragePermission(1);
                popupWindow.dismiss();
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission(2);
                popupWindow.dismiss();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // A RESULT_OK here restarts the screen with the same intent so the details are fetched
            // again; other result codes change nothing.
            case PROFILE_UPDATE_CHECK: {
                if (resultCode == RESULT_OK) {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            }
            break;
            case TAKE_PICTURE:
                if (resultCode == RESULT_OK) {
                    // The camera wrote straight to the file chosen in takePhoto, and imageUri
                    // already points at it, so cropping can start at once.
                    ImageCropFunction();
                } else {
                    // On cancel the empty camera file is removed; when userImageFile is null the
                    // exception is caught and nothing happens.
                    try {
                        if (resultCode == RESULT_CANCELED) {
                            if (userImageFile.exists()) {
                                userImageFile.delete();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case GET_FROM_GALLERY:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The picked content URI is decoded into a bitmap and copied to a local
                        // file, and imageUri is then switched to that file, so the cropper reads a
                        // local copy rather than the provider's URI.
                        imageUri = data.getData();
                        if (imageUri != null) {
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                                userImageFile = Constants.bitmapToFile(bitmap, this);
                                imageUri = Uri.fromFile(userImageFile);
                                ImageCropFunction();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        if (resultCode == RESULT_CANCELED) {
                            if (userImageFile.exists()) {
                                userImageFile.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case GET_FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // The album screen returns the selected position under "result", defaulting to
                    // 0, which indexes the cached album list; the image is downloaded on a
                    // background task that then starts the cropper.
                    int pos = data.getIntExtra("result", 0);
                    String image = RetrofitClient.getClient().baseUrl() + userAlbumResponse.getData().get(pos).getImage();
                    getBitmapFromURL task = new getBitmapFromURL(image);
                    task.execute();
                } else {
                    try {
                        if (resultCode == RESULT_CANCELED) {
                            if (userImageFile.exists()) {
                                userImageFile.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // Handles the cropper result. The cropped image is scaled by Constants.resize to
                // 100 by 100, saved as the upload file, shown at once and then uploaded; any
                // decode or write error is only logged. As the last case it needs no break.
                if (data != null) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    imageUri = result.getUri();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        bitmap = Constants.resize(bitmap, 100, 100);
                        userImageFile = Constants.bitmapToFile(bitmap, this);
                        imageViewInmateImage.setImageBitmap(bitmap);
                        uploadProfilePic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
    private void openGallery() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The crop and aspect extras are only hints to the picking app; the real crop is done by
        // the cropper after the result returns.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 100);
        intent.putExtra("aspectY", 100);
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(Intent.createChooser(intent, "Complete action using"), GET_FROM_GALLERY);
        } catch (Exception e) {
        }
    }

    public void takePhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Uses a fixed name in the external storage root, so each capture overwrites the previous
        // one; the path is kept in userImageFile for the result handler and the saved state.
        userImageFile = new File(Environment.getExternalStorageDirectory(), "Pic.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(userImageFile));
        imageUri = Uri.fromFile(userImageFile);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    private void requestStoragePermission(final int check) {
        // Asks for read and write storage together. Only when both are granted does it go on to
        // the gallery or the camera; a permanent denial shows the settings dialog instead. The
        // rationale step simply continues the request, and onSameThread delivers the callbacks on
        // the calling thread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (check == 1) {
                                openGallery();
                            } else {
                                requestCameraPermission();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Constants.showToast(ContactDetailsActivity.this, "Error occurred! ");
            }
        }).onSameThread().check();
    }
    private void requestCameraPermission() {
        // A grant starts the camera at once; a denial that is not permanent does nothing, so the
        // user can tap again to be asked again.
        Dexter.withActivity(this)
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
     * Offers to open the app's settings page, where a permanently denied permission can still be
     * granted by hand.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
        // Opens this package's details page; its result is routed through the PROFILE_UPDATE_CHECK
        // case, which restarts the screen only on RESULT_OK.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, PROFILE_UPDATE_CHECK);
    }
    public void ImageCropFunction() {
        // Opens the cropper on imageUri with a fixed square ratio, guidelines and rotation
        // enabled; its result arrives under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setAspectRatio(100, 100)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowRotation(true)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(this);
    }
    private void uploadProfilePic() {

        // Wraps userImageFile as a multipart part named "image" with the file's own name. It needs
        // the file written by the crop handler and the login token, so it must not run before both
        // exist.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), userImageFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", userImageFile.getName(), requestFile);
        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            HashMap<String, String> param = new HashMap<>();
            param.put("user_inmate_id", String.valueOf(user_inmate_id));
            // Sends the token, the image part and user_inmate_id; the reply reaches the profile
            // picture observer, which clears the spinner.
            inmatesListViewModel.uploadInmateProfilePicture(userDBData.getToken(), body, user_inmate_id);
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
    }

    public void DeleteInmatePopup() {
        // Confirmation dialog that cannot be dismissed by back or an outside tap, so one of its
        // two buttons must be chosen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        // The full-width layout is copied from the dialog's own attributes and applied after show,
        // at the end of this method.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView title = dialog.findViewById(R.id.textView_exit_heading);
        TextView message = dialog.findViewById(R.id.textView_exit_statement);
        TextView ok = dialog.findViewById(R.id.button_ok);
        TextView cancel = dialog.findViewById(R.id.button_cancel);
        cancel.setVisibility(View.VISIBLE);
        final String dialogTitle = getString(R.string.confirmation_required);
        final String dialogMessage = getString(R.string.delete_inmate_contact_prompt);
        title.setText(dialogTitle);
        message.setText(dialogMessage);
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try{
            title.setTypeface(bold);
            message.setTypeface(bold);
            ok.setTypeface(regular);
            cancel.setTypeface(bold);
        }
        catch(Exception e){
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        // Confirming sends the delete request with the stored token; the delete observer then
        // either closes the screen or shows an error. The dialog closes in both branches.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isInternetConnected(ContactDetailsActivity.this)) {
                    showProgressbar(true);
                    inmatesListViewModel.deleteInmate(userDBData.getToken(), inmate_id);
                } else {
                    Constants.showToast(ContactDetailsActivity.this, getString(R.string.no_internet));
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Downloads a chosen album image, saves it as the upload file and points imageUri at it on a
     * worker thread; then, on the main thread, it either opens the cropper or shows the generic
     * error popup.
     */
    private class getBitmapFromURL extends AsyncTask<Void, Void, Void> {
        String url = "";
        boolean loaded = false;

        public getBitmapFromURL(String URL) {
            url = URL;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Bitmap image = null;
                URL imageUrl = new URL(url);
                URLConnection connection = imageUrl.openConnection();
                // Try-with-resources closes the stream even when decoding throws.
                try (InputStream inputStream = connection.getInputStream()) {
                    image = BitmapFactory.decodeStream(inputStream);
                }
                // Data that does not decode as an image leaves loaded false, so onPostExecute
                // shows the error popup.
                if (image == null) {
                    return null;
                }
                // These shared fields are written on the worker thread and read only after
                // onPostExecute runs on the main thread.
                userImageFile = Constants.bitmapToFile(image,ContactDetailsActivity.this);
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
            // The loaded flag is the only signal of success, because network and write errors are
            // caught and only logged in doInBackground.
            if (loaded) {
                ImageCropFunction();
            } else {
                Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ContactDetailsActivity.this);
            }
        }
    }

    /**
     * Loads the login record off the main thread, then sends the details and album requests from
     * the main thread once it is available.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The DAO returns a single record, which is null when no login is stored.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (Constants.isInternetConnected(ContactDetailsActivity.this)) {
                showProgressbar(true);
                // Both flags are reset before the requests so the spinner stays until both
                // observers have fired.
                albumApi = false;
                inmateApi = false;
                // Details need a non-null token; the album request needs only the record and sends
                // its id as a string.
                if (userDBData != null && userDBData.getToken() != null) {
                    inmatesListViewModel.getInmateDetails(userDBData.getToken(), inmate_id);
                }
                if (userDBData != null) {
                    userDataViewModel.getUserAlbum(userDBData.getId() + "", userDBData.getToken());
                }
            } else {
                Constants.showToast(ContactDetailsActivity.this, getString(R.string.no_internet));
            }
        }
    }
}
