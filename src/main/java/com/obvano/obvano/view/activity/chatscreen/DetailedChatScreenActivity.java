/*
 * Shows one piece of mail in detail. It is either a message the signed-in user sent or, when the
 * is_inmate extra is true, a letter from an inmate. onCreate reads the intent extras, binds views,
 * requests a CMS banner and registers LiveData observers. A background read of the stored login
 * supplies the token for the detail request. The matching observer rebuilds the shared lists: the
 * photo grid, the reason cards, and two album responses, one with original images and one
 * reflecting redactions. Photo taps open ObvanoPhotoAlbum with one of those albums. Taps on the
 * text banner select and scroll to the matching reason card.
 */
package com.obvano.obvano.view.activity.chatscreen;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.photosmessagedraft.PhotosGridDetailedMessagesAdapter;
import com.obvano.obvano.adapter.rejectedreasonadapter.RejectedReasonAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.GridPhotoModel;
import com.obvano.obvano.model.GeneralModels.RejectedReasonModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.DetailedChatData;
import com.obvano.obvano.model.Responses.DetailedChatPhotoDetails;
import com.obvano.obvano.model.Responses.DetailedChatResponse;
import com.obvano.obvano.model.Responses.DetailedChatTextCardDetails;
import com.obvano.obvano.model.Responses.DetailedInmateChatData;
import com.obvano.obvano.model.Responses.DetailedInmateChatPhotoDetails;
import com.obvano.obvano.model.Responses.DetailedInmateChatResponse;
import com.obvano.obvano.model.Responses.UserAlbumContent;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.textbehindphotoalbum.ObvanoPhotoAlbum;
import com.obvano.obvano.view.fragment.photos.PhotoMessageInterface;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;
import com.obvano.obvano.network.RetrofitClient;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Listens for its own clicks and is handed to each photo grid adapter as both its
 * ChatClickInterface and PhotoMessageInterface. Taps in that grid therefore come back to the
 * overriding methods below, which read the lists and album responses that the observers last
 * built.
 */
public class DetailedChatScreenActivity extends AppCompatActivity implements View.OnClickListener, PhotoMessageInterface, ChatClickInterface {

    /**
     * Shown by showProgressbar, together with a window-wide touch block, while a detail request is
     * waiting for its reply.
     */
    @BindView(R.id.progressBar_detailed_chat)
    ProgressBar progressBar;

    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Renders the message or letter body in both modes. The detail observers hide it when the
     * chosen text is null or empty.
     */
    @BindView(R.id.user_text_letter)
    WebView webViewUserTextLetter;

    @BindView(R.id.textView_inmate_date)
    TextView inmateDate;

    @BindView(R.id.textView_user_date)
    TextView userDate;

    /**
     * Grid of rejection and redaction reason cards backed by rejectionsList. It is hidden when a
     * response yields no cards.
     */
    @BindView(R.id.recyclerView_rejection_grid)
    RecyclerView recyclerViewReasonsGrid;

    @BindView(R.id.recyclerView_user_images)
    RecyclerView recyclerViewUserImages;

    @BindView(R.id.recyclerView_inmate_images)
    RecyclerView recyclerViewInmateImages;

    /**
     * Tappable banner for a text-level rejection or redaction. onClick selects the matching card
     * in the reason grid and scrolls to it.
     */
    @BindView(R.id.linearLayout_text_rejection_section)
    LinearLayout linearLayoutTextRejectionSection;

    @BindView(R.id.linearLayout_rejection_section)
    LinearLayout linearLayoutRejectionSection;

    @BindView(R.id.textView_text_rejection_status)
    TextView textViewTextRejectionStatus;

    @BindView(R.id.textView_text_rejection_code)
    TextView textViewTextRejectionCode;

    /**
     * Holds the CMS banner HTML. The observer hides it only when a successful CMS response has no
     * content.
     */
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    @BindView(R.id.textView_rejection_title)
    TextView textViewRejectionTitle;

    @BindView(R.id.textView_rejection_note)
    TextView textViewRejectionNote;

    /**
     * This layout is the registered click target for going back, and onClick finishes the activity
     * for it.
     */
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;

    @BindView(R.id.linearLayout_user_section)
    LinearLayout userSection;

    @BindView(R.id.linearLayout_inmate_section)
    LinearLayout inmateSection;

    /**
     * Made visible only by fetchData, for inmate letters whose extras carry an image path.
     */
    @BindView(R.id.imageView_inmate_image)
    ImageView inmateProfileImage;

    /**
     * Outer scroller. The reason-card handlers scroll it down so the reason grid comes into view.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private MessagesSectionViewModel messagesViewModel;
    private CMSContentViewModel cmsContentViewModel;
    /**
     * Both this field and chatClickInterface point at this activity and are passed to every new
     * photo grid adapter as its callbacks.
     */
    private PhotoMessageInterface photoMessageInterface;
    private AppDatabase database;
    /**
     * Stored login row read by getUserDBData. Its token is sent with the detail request.
     */
    private UserDBData userDBData;
    /**
     * Only one of these two is filled, depending on which detail observer ran. onClick tests
     * detailedChatData first and otherwise uses the inmate data's id.
     */
    private DetailedChatData detailedChatData;
    private DetailedInmateChatData detailedInmateChatData;

    /**
     * Albums passed to ObvanoPhotoAlbum. Both are rebuilt on every successful detail response.
     * They are marked successful only when at least one entry was collected, which is what the
     * selectedTextCard guards test.
     */
    private UserAlbumContentResponse userAlbumResponse;
    private UserAlbumContentResponse userRedactedAlbumResponse;
    private ChatClickInterface chatClickInterface;
    PhotosGridDetailedMessagesAdapter photosGridAdapter;
    /**
     * Backing list for the photo grid adapter. The observers clear and refill it so that entry n
     * here lines up with entry n in both album lists.
     */
    ArrayList<GridPhotoModel> gridPhotosList = new ArrayList<>();
    /**
     * Reason cards shared with reasonGridAdapter. Text-level cards use the message id as their id
     * and photo cards the photo id, both as strings. Selection flags are rewritten in place before
     * each notifyDataSetChanged.
     */
    private ArrayList<RejectedReasonModel> rejectionsList = new ArrayList<>();
    private RejectedReasonAdapter reasonGridAdapter;

    private Bundle bundle;
    /**
     * Replaced by the f_name extra in fetchData. Bundle.getString gives null when that key is
     * absent.
     */
    private String inmateName = "";
    private String inmate_image = "";
    /**
     * Bundle.getInt yields 0 for a missing message_id, and that value is then sent with the detail
     * request.
     */
    private int message_id = 0;
    private static int page = 1;
    /**
     * Chooses the mode for the whole screen: true for an inmate letter, false for the user's own
     * message. False is also what getBoolean returns when the extra is missing. The flag picks the
     * toolbar title, the CMS banner key and which detail request is made.
     */
    private Boolean isInmate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_chat_screen);
        // Extras are only captured here; fetchData parses them once views are bound.
        bundle = getIntent().getExtras();
        photoMessageInterface = this;
        chatClickInterface = this;
        // Room database handle, queried by getUserDBData on its background thread.
        database = AppDatabase.getAppDatabase(this);
        // Views must be bound before fetchData and initializeViews run, because both touch bound
        // views.
        ButterKnife.bind(this);

        messagesViewModel = ViewModelProviders.of(this)
                .get(MessagesSectionViewModel.class);

        cmsContentViewModel = ViewModelProviders.of(this)
                .get(CMSContentViewModel.class);

        // Order matters here. fetchData fills isInmate and inmateName, which initializeViews and
        // the banner request below read. The background task it starts delivers onPostExecute on
        // the main thread only after onCreate returns, so the detail observers are already
        // registered when the request is issued.
        fetchData();
        initializeViews();
        clicklisteners();

        // Without a connection the banner is not requested and its web view keeps its layout
        // state. The detail request makes its own connectivity check later.
        if (Constants.isInternetConnected(this)) {

            if (isInmate)
                cmsContentViewModel.getCMSContent("inmate_reply_screen_banner");
            else
                cmsContentViewModel.getCMSContent("message_detail_screen_banner");
        } else {

            Constants.showToast(this, getString(R.string.no_internet));
        }

        // LiveData hands an active observer the latest value it holds, so registering after the
        // CMS request was issued still delivers a result that was already posted.
        Observer();
    }

    /**
     * Copies the intent extras into fields and starts the login lookup. With no extras at all
     * nothing is read and no detail request is ever made, so the screen keeps its defaults.
     */
    private void fetchData() {

        if (bundle != null) {
            inmateName = bundle.getString("f_name");
            isInmate = bundle.getBoolean("is_inmate");
            message_id = bundle.getInt("message_id");

            if (isInmate) {
                inmate_image = bundle.getString("inmate_image");

                if (inmate_image != null && !inmate_image.isEmpty()) {

                    // The extra is a path relative to the API base URL. The two are joined by
                    // plain string concatenation, with no separator added between them.
                    String image = RetrofitClient.getClient().baseUrl() + inmate_image;

                    inmateProfileImage.setVisibility(View.VISIBLE);
                    Utils.displayImage(image, this, inmateProfileImage);
                }
            }

            // Starts the background login read. The detail request is issued only from its
            // onPostExecute, once the token is known.
            new getUserDBData().execute();
        }
    }


    private void clicklisteners() {

        backButton.setOnClickListener(this);

        linearLayoutTextRejectionSection.setOnClickListener(this);
    }

    /**
     * Both branches hide the inmate section and show the user section, so letters and the user's
     * own messages are drawn in the same section. Only the toolbar title differs between them.
     */
    private void initializeViews() {

        imageViewBack.setImageResource(R.drawable.back_button);

        if (isInmate) {
            toolbarTitle.setText("Letter from " + inmateName);

            inmateSection.setVisibility(View.GONE);

            userSection.setVisibility(View.VISIBLE);

        } else {
            toolbarTitle.setText(getString(R.string.detailed_view));

            inmateSection.setVisibility(View.GONE);

            userSection.setVisibility(View.VISIBLE);
        }

        applyFont();
    }

    /**
     * Only the two date labels get the regular font here.
     */
    private void applyFont() {

        Utils.setRegularFont(inmateDate, this);

        Utils.setRegularFont(userDate, this);
    }

    /**
     * Handles the two views registered in clicklisteners: the text rejection banner and the
     * back-button layout.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.linearLayout_text_rejection_section:

                // The text-level card carries the message id, so the banner looks that id up among
                // the cards. It uses detailedChatData when the user-message response has been
                // stored, and otherwise the inmate letter's data.
                if (detailedChatData != null) {
                    if (!rejectionsList.isEmpty()) {

                        // Stays 0 if no card matches, so the grid then scrolls to its first card.
                        // When several cards match, the last matching index wins. Example: message
                        // id 57 becomes the string 57, the card built with id 57 is selected, and
                        // every other card is cleared.
                        int position = 0;

                        for (int i = 0; i < rejectionsList.size(); i++) {

                            if (rejectionsList.get(i).getId().equalsIgnoreCase(detailedChatData.getId() + "")) {

                                rejectionsList.get(i).setSelection(true);
                                position = i;

                            } else {

                                rejectionsList.get(i).setSelection(false);
                            }
                        }

                        // reasonGridAdapter exists only after a response produced at least one
                        // card. Without it the selection flags still change, but nothing is
                        // redrawn or scrolled.
                        if (reasonGridAdapter != null) {

                            reasonGridAdapter.notifyDataSetChanged();

                            // Copied into an effectively final local so the posted Runnables can
                            // use it.
                            int finalPos = position;

                            // getBottom is read now, before the redraw, and gives the grid's
                            // bottom edge in pixels relative to its parent. The scroll view is
                            // then moved down by that many pixels.
                            int y = recyclerViewReasonsGrid.getBottom();

                            // Posting defers the scrolls until after the layout queued by
                            // notifyDataSetChanged. The inner post then scrolls the grid itself to
                            // the selected card once the outer scroll has started.
                            scrollView.post(new Runnable() {
                                public void run() {
                                    scrollView.smoothScrollBy(0, y);

                                    recyclerViewReasonsGrid.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            recyclerViewReasonsGrid.scrollToPosition(finalPos);
                                        }
                                    });
                                }
                            });
                        }
                    }
                } else {
                    // Same steps as the branch above, keyed on the inmate letter's id.
                    if (!rejectionsList.isEmpty()) {

                        int position = 0;

                        for (int i = 0; i < rejectionsList.size(); i++) {

                            if (rejectionsList.get(i).getId().equalsIgnoreCase(detailedInmateChatData.getId() + "")) {

                                rejectionsList.get(i).setSelection(true);
                                position = i;

                            } else {

                                rejectionsList.get(i).setSelection(false);
                            }
                        }

                        if (reasonGridAdapter != null) {

                            reasonGridAdapter.notifyDataSetChanged();

                            int finalPos = position;

                            int y = recyclerViewReasonsGrid.getBottom();

                            scrollView.post(new Runnable() {
                                public void run() {
                                    scrollView.smoothScrollBy(0, y);

                                    recyclerViewReasonsGrid.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            recyclerViewReasonsGrid.scrollToPosition(finalPos);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }

                break;

            // finish closes this screen and returns to the previous screen in the task.
            case R.id.imageView_layout:
                finish();
                break;
        }
    }

    /**
     * Opens the photo album with the original-image album. position is passed as the album's
     * scroll index, which lines up because the grid and album lists are filled in the same order.
     * If no album has been built yet, or it holds nothing, an error popup appears instead.
     */
    @Override
    public void selectedTextCard(int position) {

        if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {

            Intent intent = new Intent(this, ObvanoPhotoAlbum.class);
            // The album response travels as an intent extra, so its class must be Serializable or
            // Parcelable.
            intent.putExtra("album", userAlbumResponse);
            intent.putExtra("scroll", position);
            intent.putExtra("screen", "detail");
            startActivity(intent);
        } else {

            Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), this);
        }
    }

    /**
     * Variant that lets the caller pick the album. redacted 0 passes the original-image album and
     * any other value passes the redacted album. Checking only userAlbumResponse is enough,
     * because both albums are created and marked successful together in the observers. Example:
     * redacted 1 with position 2 opens the redacted album at its third entry.
     */
    @Override
    public void selectedTextCard(int position, int redacted) {

        if (userAlbumResponse != null && userAlbumResponse.isSuccess() && !userAlbumResponse.getData().isEmpty()) {

            Intent intent = new Intent(this, ObvanoPhotoAlbum.class);

            if (redacted == 0)
                intent.putExtra("album", userAlbumResponse);

            else
                intent.putExtra("album", userRedactedAlbumResponse);

            intent.putExtra("scroll", position);
            intent.putExtra("screen", "detail");
            startActivity(intent);
        } else {

            Constants.generalErrorPopup(getString(R.string.photos_not_found), getString(R.string.photos_not_found_msg), this);
        }
    }

    /**
     * The argument is compared with card ids rather than used as an index. Example: position 12
     * selects the card whose id is the string 12 and clears the rest. The matched index, or 0 if
     * none matches, then drives the same two-step scroll as onClick.
     */
    @Override
    public void selectedReasonCard(int position) {

        if (!rejectionsList.isEmpty()) {

            int finalPos = 0;

            for (int i = 0; i < rejectionsList.size(); i++) {

                if (rejectionsList.get(i).getId().equalsIgnoreCase(position + "")) {

                    rejectionsList.get(i).setSelection(true);
                    finalPos = i;

                } else {

                    rejectionsList.get(i).setSelection(false);
                }
            }

            if (reasonGridAdapter != null) {

                reasonGridAdapter.notifyDataSetChanged();

                int finalPos1 = finalPos;

                int y = recyclerViewReasonsGrid.getBottom();

                scrollView.post(new Runnable() {
                    public void run() {
                        scrollView.smoothScrollBy(0, y);

                        recyclerViewReasonsGrid.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerViewReasonsGrid.scrollToPosition(finalPos1);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Interface callback that does nothing on this screen.
     */
    @Override
    public void deleteDraftImage(int position) {

    }

    /**
     * Interface callback that does nothing on this screen.
     */
    @Override
    public void showMore() {

    }

    /**
     * Reads the stored login row off the main thread. Back on the main thread it either sends the
     * user to MainActivity when there is no usable login, or issues the detail request that the
     * observers answer.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // The DAO result goes straight into the activity field. AsyncTask makes it visible to
            // onPostExecute, which runs after this returns.
            userDBData = database.loginDataDao().getAll();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // With no stored login or no token, MainActivity is started with CLEAR_TOP and
            // NEW_TASK, and no detail request is made. This activity does not call finish here.
            if (userDBData == null || userDBData.getToken() == null) {
                Intent mainActivity = new Intent(DetailedChatScreenActivity.this, MainActivity.class);
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainActivity);
            } else {
                // The flag chooses between the inmate-letter request and the user-message request.
                // The progress bar and touch block set in either branch are cleared by a detail
                // observer, which calls showProgressbar(false) for every value it receives.
                // Offline, no progress bar is shown and only a toast appears.
                if (isInmate) {
                    if (Constants.isInternetConnected(DetailedChatScreenActivity.this)) {

                        showProgressbar(true);

                        messagesViewModel.getDetailedInmateMessage(userDBData.getToken(), message_id);
                    } else {

                        Constants.showToast(DetailedChatScreenActivity.this, getString(R.string.no_internet));
                    }
                }
                else {
                    if (Constants.isInternetConnected(DetailedChatScreenActivity.this)) {

                        showProgressbar(true);

                        messagesViewModel.getDetailedMessage(userDBData.getToken(), message_id);
                    } else {

                        Constants.showToast(DetailedChatScreenActivity.this, getString(R.string.no_internet));
                    }
                }
            }
        }
    }

    /**
     * Registers three observers tied to this activity's lifecycle: the CMS banner, the
     * user-message detail and the inmate-letter detail. Each detail observer clears and rebuilds
     * the shared lists and album responses, so a repeated emission replaces earlier content
     * instead of appending to it.
     */
    private void Observer() {

        cmsContentViewModel.getCmsResponseObserver()
                .observe(DetailedChatScreenActivity.this, new Observer<CMSContentResponse>() {
                    @Override
                    public void onChanged(@Nullable CMSContentResponse cmsContentResponse) {

                        // A null or failed banner response changes nothing, and the web view stays
                        // as laid out.
                        if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {

                            String bannerContent = cmsContentResponse.getData().getContent();

                            if (bannerContent != null && !bannerContent.isEmpty() && !bannerContent.equalsIgnoreCase("")) {

                                // http and https links leave the WebView and open through
                                // ACTION_VIEW in another app. Returning false for any other URL
                                // lets the WebView load it itself.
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

                                // Scripts and images inside the banner HTML are allowed to run and
                                // load.
                                WebSettings webSettings = webView_welcome.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setLoadsImagesAutomatically(true);

                                // loadData with the base64 encoding keeps characters such as # and
                                // % in the HTML from being read as URL syntax. getBytes uses the
                                // platform charset, which is UTF-8 on Android and matches the
                                // charset declared in the call below.
                                String encodedHtml = Base64.encodeToString(bannerContent.getBytes(),
                                        Base64.DEFAULT);

                                webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

                            } else {

                                webView_welcome.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // Handles the user's own message. It first decides the text shown and the text-level card
        // from the approval fields, then builds the photo grid, reason cards and both albums.
        // Finally it hides the progress bar, whatever the outcome.
        messagesViewModel.getDetailedChatResponseObserver()
                .observe(DetailedChatScreenActivity.this, new Observer<DetailedChatResponse>() {
                    @Override
                    public void onChanged(@Nullable DetailedChatResponse detailedChatResponse) {

                        if (detailedChatResponse != null && detailedChatResponse.isSuccess()) {

                            // Clearing first means a second emission replaces the cards and photos
                            // instead of appending duplicates.
                            if (!rejectionsList.isEmpty())
                                rejectionsList.clear();

                            if (!gridPhotosList.isEmpty())
                                gridPhotosList.clear();

                            detailedChatData = detailedChatResponse.getData();

                            String inmateMessage = "";

                            String messageTime = detailedChatData.getDate();

                            // A null approval status means no review result applies. The text
                            // banner and reason section are hidden and the plain message is shown.
                            if (detailedChatData.getApprovalStatus() == null) {

                                linearLayoutTextRejectionSection.setVisibility(View.GONE);

                                linearLayoutRejectionSection.setVisibility(View.GONE);

                                inmateMessage = detailedChatData.getMessage();

                            } else {
                                // Status 0 rejects the whole message. It adds one Rejected card
                                // keyed by the message id and sets the banner to Mail Content
                                // Rejected with MCR code: followed by the id. The original text is
                                // still shown. Example: id 57 gives MCR code: 57.
                                if (detailedChatData.getApprovalStatus() == 0) {

                                    rejectionsList.add(new RejectedReasonModel(
                                            detailedChatData.getId() + "",
                                            "Rejected", detailedChatData.getReason(),
                                            detailedChatData.getRejectionDetail(), false));

                                    linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                    linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                    inmateMessage = detailedChatData.getMessage();


                                    String mcrCode = "MCR code: " + detailedChatData.getId();

                                    textViewTextRejectionStatus.setText("Mail Content Rejected");

                                    textViewTextRejectionCode.setText(mcrCode);

                                } else if (detailedChatData.getApprovalStatus() == 1) {

                                    // Status 1 hands the decision to the two text flags. Any other
                                    // status, or a flag pair outside 0 and 1, leaves inmateMessage
                                    // empty. The letter view is then hidden below, and the banner
                                    // sections keep their earlier visibility.
                                    int textRejected = detailedChatData.getIs_complete_text_rejected();
                                    int textRedacted = detailedChatData.getIs_redacted();

                                    // Both flags 0 means the text was approved: no banner and the
                                    // original message.
                                    if (textRejected == 0 && textRedacted == 0) {

                                        linearLayoutTextRejectionSection.setVisibility(View.GONE);

                                        linearLayoutRejectionSection.setVisibility(View.GONE);

                                        inmateMessage = detailedChatData.getMessage();

                                    } else if (textRejected == 1 && textRedacted == 0) {

                                        // Rejected only: the original text is shown with a
                                        // Rejected card and the rejection banner.
                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedChatData.getId() + "",
                                                "Rejected", detailedChatData.getReason(),
                                                detailedChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        inmateMessage = detailedChatData.getMessage();

                                        String mcrCode = "MCR code: " + detailedChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Rejected");

                                        textViewTextRejectionCode.setText(mcrCode);

                                    } else if (textRejected == 0 && textRedacted == 1) {

                                        // Redacted only: the redacted text replaces the original,
                                        // and both the card and the banner say Redacted.
                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedChatData.getId() + "",
                                                "Redacted", detailedChatData.getReason(),
                                                detailedChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        inmateMessage = detailedChatData.getRedacted_message();

                                        String mcrCode = "MCR code: " + detailedChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Redacted");

                                        textViewTextRejectionCode.setText(mcrCode);

                                    } else if (textRejected == 1 && textRedacted == 1) {

                                        // Both flags 1 is handled exactly like a rejection, so
                                        // neither the text nor the card reflects the redaction.
                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedChatData.getId() + "",
                                                "Rejected", detailedChatData.getReason(),
                                                detailedChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        inmateMessage = detailedChatData.getMessage();

                                        String mcrCode = "MCR code: " + detailedChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Rejected");

                                        textViewTextRejectionCode.setText(mcrCode);
                                    }
                                }
                            }

                            ArrayList<UserAlbumContent> userAlbumContent = new ArrayList<>();

                            // Fresh album objects are built for each response. They stay
                            // unsuccessful and empty unless an entry is added below.
                            userAlbumResponse = new UserAlbumContentResponse();

                            userRedactedAlbumResponse = new UserAlbumContentResponse();

                            ArrayList<UserAlbumContent> userAlbumResponseData = new ArrayList<>();

                            ArrayList<UserAlbumContent> userRedactedAlbumResponseData = new ArrayList<>();

                            // When the attachment type is text_card, the text card takes the first
                            // slot in the grid and in both albums, so photo entries start at index
                            // 1. Its image serves as both the full image and the thumbnail, and it
                            // is dated with its own creation time.
                            if (detailedChatData.getAttachableType().equalsIgnoreCase("text_card")) {

                                DetailedChatTextCardDetails textCard = detailedChatData.getTextCardData();

                                if (textCard != null) {

                                    gridPhotosList.add(new GridPhotoModel(
                                            textCard.getId(),
                                            textCard.getId(),
                                            textCard.getImage(),
                                            textCard.getName()));

                                    userAlbumResponseData.add(new UserAlbumContent((textCard.getId()),
                                            textCard.getImage(),
                                            textCard.getImage(), textCard.getCreatedAt()));

                                    userRedactedAlbumResponseData.add(new UserAlbumContent((textCard.getId()),
                                            textCard.getImage(),
                                            textCard.getImage(), textCard.getCreatedAt()));
                                }
                            }

                            // Each photo adds exactly one entry to the grid and one to each album.
                            // That keeps the indices of all three lists aligned for
                            // selectedTextCard.
                            ArrayList<DetailedChatPhotoDetails> photos = detailedChatData.getPhotos();

                            for (int i = 0; i < photos.size(); i++) {

                                String rejectionTitle = "";
                                String comment = "";
                                String status = "";
                                // Null flags from the response count as 0.
                                int complete_rejected = 0;
                                int rightWrong = 0;

                                if (photos.get(i).getIs_rejected() != null) {
                                    complete_rejected = photos.get(i).getIs_rejected();
                                }

                                if (photos.get(i).getIs_redacted() != null) {
                                    rightWrong = photos.get(i).getIs_redacted();
                                }

                                // The rejected flag is checked first, so a photo flagged both
                                // rejected and redacted is treated as rejected only. Example:
                                // flags (1,1) give status Mail Content Rejected and one Rejected
                                // card. Flags (0,1) give Mail Content Redacted, a Redacted card
                                // and the redacted image in the redacted album. Flags (0,0) add no
                                // card and leave the status empty.
                                if (complete_rejected == 1) {

                                    rejectionTitle = "Rejected";
                                    comment = "Unacceptable photos";

                                    rejectionsList.add(new RejectedReasonModel(
                                            photos.get(i).getId() + "",
                                            rejectionTitle, comment,
                                            photos.get(i).getRejection_detail(), false));

                                    status = "Mail Content Rejected";

                                    // A rejected photo still enters the redacted album, with its
                                    // original image and thumbnail.
                                    userRedactedAlbumResponseData.add(new UserAlbumContent(photos.get(i).getId(),
                                            photos.get(i).getImage(),
                                            photos.get(i).getThumnailImage(), messageTime));

                                } else if (rightWrong == 1) {

                                    status = "Mail Content Redacted";

                                    userRedactedAlbumResponseData.add(new UserAlbumContent(photos.get(i).getId(),
                                            photos.get(i).getRedactedImage(),
                                            photos.get(i).getRedactedThumbnailImage(), messageTime));

                                    rejectionTitle = "Redacted";
                                    comment = "Unacceptable photos";

                                    rejectionsList.add(new RejectedReasonModel(
                                            photos.get(i).getId() + "",
                                            rejectionTitle, comment,
                                            photos.get(i).getRejection_detail(), false));

                                } else {

                                    // Unflagged photos appear unchanged in the redacted album.
                                    userRedactedAlbumResponseData.add(new UserAlbumContent(photos.get(i).getId(),
                                            photos.get(i).getImage(),
                                            photos.get(i).getThumnailImage(), messageTime));
                                }

                                String redactedImageFile = photos.get(i).getRedactedImage();
                                String redactedImage = photos.get(i).getRedactedThumbnailImage();

                                // The grid model carries both the normal and the redacted
                                // thumbnails, the status text and both flags, so each cell has
                                // every image variant at hand.
                                gridPhotosList.add(new GridPhotoModel(
                                        photos.get(i).getId(),
                                        photos.get(i).getId(),
                                        photos.get(i).getThumnailImage(),
                                        photos.get(i).getRealImageName(),
                                        status, rightWrong, redactedImage,
                                        redactedImageFile, complete_rejected));

                                // The full album always gets the original image, whatever the
                                // flags say.
                                userAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                        photos.get(i).getImage(),
                                        photos.get(i).getThumnailImage(), messageTime));
                            }

                            // Success is set only when something was collected. An empty result
                            // leaves both albums unsuccessful, and photo taps then show the
                            // photos-not-found popup.
                            if (userAlbumResponseData.size() > 0) {
                                userAlbumResponse.setSuccess(true);
                                userAlbumResponse.setData(userAlbumResponseData);

                                userRedactedAlbumResponse.setSuccess(true);
                                userRedactedAlbumResponse.setData(userRedactedAlbumResponseData);
                            }

                            // The user-message date is shown as received, without the reformatting
                            // the inmate branch applies.
                            userDate.setText(messageTime);

                            // A null text hides the letter view, and so does an empty one in the
                            // inner branch.
                            if (inmateMessage == null) {

                                webViewUserTextLetter.setVisibility(View.GONE);
                            } else {
                                if (!inmateMessage.isEmpty() && !inmateMessage.equalsIgnoreCase("")) {
                                    webViewUserTextLetter.setVisibility(View.VISIBLE);

                                    // The p tags are removed before wrapping, so paragraphs run
                                    // together inside one div. Example: <p>Hi</p><p>there</p>
                                    // becomes Hithere. The zero body margin and the break-word
                                    // style let long words wrap within the view's width.
                                    String html = "<body style=\"margin: 0; padding: 0\">" +
                                            "<div style=\"word-break: break-word;\">" +
                                            inmateMessage
                                                    .replace("<p>", "")
                                                    .replace("</p>", "") +
                                            "</div>";

                                    Constants.showLog("html: " + html);

                                    // Same link handling as the banner: web links open outside the
                                    // app, and other URLs stay in the view.
                                    webViewUserTextLetter.setWebViewClient(new WebViewClient() {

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

                                    WebSettings webSettings = webViewUserTextLetter.getSettings();
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setLoadsImagesAutomatically(true);

                                    // Base64-encoded for the same reason as the banner HTML, and
                                    // declared as UTF-8.
                                    String encodedHtml = Base64.encodeToString(html.getBytes(),
                                            Base64.DEFAULT);

                                    webViewUserTextLetter.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

                                } else {

                                    webViewUserTextLetter.setVisibility(View.GONE);
                                }
                            }

                            // The photo grid is made visible even when there are no photos to
                            // show.
                            recyclerViewUserImages.setVisibility(View.VISIBLE);

                            // A new two-column adapter over the shared list is built for each
                            // response. The last argument is false here and true in the inmate
                            // branch.
                            photosGridAdapter = new PhotosGridDetailedMessagesAdapter(
                                    DetailedChatScreenActivity.this, gridPhotosList, true, "detailed_chat", false);

                            // Both callbacks point back at this activity, so taps in the grid
                            // reach the selectedTextCard methods.
                            photosGridAdapter.setChatClickInterface(chatClickInterface);

                            photosGridAdapter.setClickInterface(photoMessageInterface);

                            GridLayoutManager mLayoutManager = new GridLayoutManager(DetailedChatScreenActivity.this, 2);
                            recyclerViewUserImages.setLayoutManager(mLayoutManager);
                            recyclerViewUserImages.setAdapter(photosGridAdapter);

                            // The reason grid is shown only when there is at least one card. Photo
                            // cards alone also make the rejection section visible here, even when
                            // the text itself was approved.
                            if (rejectionsList.isEmpty()) {
                                recyclerViewReasonsGrid.setVisibility(View.GONE);
                            } else {
                                linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                recyclerViewReasonsGrid.setVisibility(View.VISIBLE);

                                // Creating the adapter here is what lets onClick and
                                // selectedReasonCard redraw and scroll later. Until a response
                                // produces cards it stays null.
                                reasonGridAdapter = new RejectedReasonAdapter(DetailedChatScreenActivity.this, rejectionsList);
                                GridLayoutManager manager = new GridLayoutManager(DetailedChatScreenActivity.this, 2);
                                recyclerViewReasonsGrid.setLayoutManager(manager);
                                recyclerViewReasonsGrid.setAdapter(reasonGridAdapter);
                            }

                        } else if (detailedChatResponse != null &&
                                !detailedChatResponse.isSuccess()) {

                            // A failed response shows the server's message when it is non-empty,
                            // and otherwise the generic try-again text.
                            String msg = getString(R.string.try_again);

                            if (detailedChatResponse.getMessage() != null &&
                                    !detailedChatResponse.getMessage().isEmpty())
                                msg = detailedChatResponse.getMessage();

                            Constants.generalErrorPopup(getString(R.string.error), msg,
                                    DetailedChatScreenActivity.this);
                        } else {

                            // A null response gets the generic error popup.
                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again),
                                    DetailedChatScreenActivity.this);
                        }

                        // Runs for every outcome, so the touch block set with the request is
                        // always lifted once a value arrives.
                        showProgressbar(false);
                    }
                });


        // Builds the same views as the user-message observer, with some differences. The date is
        // reformatted, null text flags count as 0, and no text card is handled. A photo's flags
        // decide its entry in both albums, not only the redacted one.
        messagesViewModel.getDetailedInmateChatResponseObserver()
                .observe(DetailedChatScreenActivity.this, new Observer<DetailedInmateChatResponse>() {
                    @Override
                    public void onChanged(@Nullable DetailedInmateChatResponse detailedInmateChatResponse) {

                        if (detailedInmateChatResponse != null && detailedInmateChatResponse.isSuccess()) {

                            if (!rejectionsList.isEmpty())
                                rejectionsList.clear();

                            if (!gridPhotosList.isEmpty())
                                gridPhotosList.clear();

                            detailedInmateChatData = detailedInmateChatResponse.getData();

                            ArrayList<UserAlbumContent> userAlbumContent = new ArrayList<>();

                            userAlbumResponse = new UserAlbumContentResponse();

                            String inmateMessage = "";

                            // The creation time is used as the date for every album entry and,
                            // reformatted, for the date label.
                            String messageTime = detailedInmateChatData.getCreatedAt();

                            if (detailedInmateChatData.getApprovalStatus() == null) {

                                linearLayoutTextRejectionSection.setVisibility(View.GONE);

                                linearLayoutRejectionSection.setVisibility(View.GONE);

                                inmateMessage = detailedInmateChatData.getMessage();

                            } else {
                                if (detailedInmateChatData.getApprovalStatus() == 0) {

                                    rejectionsList.add(new RejectedReasonModel(
                                            detailedInmateChatData.getId() + "",
                                            "Rejected", detailedInmateChatData.getReason(),
                                            detailedInmateChatData.getRejectionDetail(), false));

                                    linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                    linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                    inmateMessage = detailedInmateChatData.getMessage();


                                    String mcrCode = "MCR code: " + detailedInmateChatData.getId();

                                    textViewTextRejectionStatus.setText("Mail Content Rejected");

                                    textViewTextRejectionCode.setText(mcrCode);

                                } else if (detailedInmateChatData.getApprovalStatus() == 1) {

                                    // These flags are nullable here, so a null is set to 0 before
                                    // the comparisons. Comparing a null Integer with 0 would
                                    // otherwise throw on unboxing.
                                    Integer textRejected = detailedInmateChatData.getIsCompletedTextRejected();
                                    Integer textRedacted = detailedInmateChatData.getIsRedacted();

                                    if (textRejected == null) {
                                        textRejected = 0;
                                    }

                                    if (textRedacted == null) {
                                        textRedacted = 0;
                                    }

                                    if (textRejected == 0 && textRedacted == 0) {

                                        linearLayoutTextRejectionSection.setVisibility(View.GONE);

                                        linearLayoutRejectionSection.setVisibility(View.GONE);

                                        // In the approved case a null message leaves the text
                                        // empty, which hides the letter view.
                                        if (detailedInmateChatData.getMessage() != null)
                                            inmateMessage = detailedInmateChatData.getMessage();

                                    } else if (textRejected == 1 && textRedacted == 0) {

                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedInmateChatData.getId() + "",
                                                "Rejected", detailedInmateChatData.getReason(),
                                                detailedInmateChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        inmateMessage = detailedInmateChatData.getMessage();


                                        String mcrCode = "MCR code: " + detailedInmateChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Rejected");

                                        textViewTextRejectionCode.setText(mcrCode);

                                    } else if (textRejected == 0 && textRedacted == 1) {

                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedInmateChatData.getId() + "",
                                                "Redacted", detailedInmateChatData.getReason(),
                                                detailedInmateChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        // Redacted-only letters show the redacted text, as in the
                                        // user-message branch.
                                        inmateMessage = detailedInmateChatData.getRedactedMessage();


                                        String mcrCode = "MCR code: " + detailedInmateChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Redacted");

                                        textViewTextRejectionCode.setText(mcrCode);


                                    } else if (textRejected == 1 && textRedacted == 1) {

                                        rejectionsList.add(new RejectedReasonModel(
                                                detailedInmateChatData.getId() + "",
                                                "Rejected", detailedInmateChatData.getReason(),
                                                detailedInmateChatData.getRejectionDetail(), false));

                                        linearLayoutTextRejectionSection.setVisibility(View.VISIBLE);

                                        linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                        inmateMessage = detailedInmateChatData.getMessage();

                                        String mcrCode = "MCR code: " + detailedInmateChatData.getId();

                                        textViewTextRejectionStatus.setText("Mail Content Rejected");

                                        textViewTextRejectionCode.setText(mcrCode);
                                    }
                                }
                            }

                            ArrayList<UserAlbumContent> userAlbumResponseData = new ArrayList<>();

                            ArrayList<UserAlbumContent> userRedactedAlbumResponseData = new ArrayList<>();

                            userAlbumResponse = new UserAlbumContentResponse();

                            userRedactedAlbumResponse = new UserAlbumContentResponse();

                            ArrayList<DetailedInmateChatPhotoDetails> photos = detailedInmateChatData.getPhotos();

                            // Each photo again adds exactly one grid entry and one entry to each
                            // album, keeping the three lists index-aligned.
                            for (int i = 0; i < photos.size(); i++) {

                                String rejectionTitle = "";
                                String comment = "";
                                String status = "";
                                int complete_rejected = 0;
                                int rightWrong = 0;

                                if (photos.get(i).getIsRejected() != null) {
                                    complete_rejected = photos.get(i).getIsRejected();
                                }

                                if (photos.get(i).getIsRedacted() != null) {
                                    rightWrong = photos.get(i).getIsRedacted();
                                }

                                // Rejected photos keep their slot in both albums, but with empty
                                // image and thumbnail paths. Redacted photos use the redacted
                                // image in both albums, and unflagged photos use the original file
                                // in both.
                                if (complete_rejected == 1) {

                                    rejectionTitle = "Rejected";
                                    comment = "Unacceptable photos";

                                    rejectionsList.add(new RejectedReasonModel(
                                            photos.get(i).getId() + "",
                                            rejectionTitle, comment,
                                            photos.get(i).getRejectionDetail(), false));

                                    status = "Mail Content Rejected";

                                    userRedactedAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                            "",
                                            "", messageTime));

                                    userAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                            "",
                                            "", messageTime));


                                } else if (rightWrong == 1) {

                                    status = "Mail Content Redacted";

                                    userRedactedAlbumResponseData.add(new UserAlbumContent(photos.get(i).getId(),
                                            photos.get(i).getRedactedImage(),
                                            photos.get(i).getRedactedThumbnail(), messageTime));

                                    rejectionTitle = "Redacted";
                                    comment = "Unacceptable photos";

                                    rejectionsList.add(new RejectedReasonModel(
                                            photos.get(i).getId() + "",
                                            rejectionTitle, comment,
                                            photos.get(i).getRejectionDetail(), false));

                                    userAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                            photos.get(i).getRedactedImage(),
                                            photos.get(i).getRedactedThumbnail(), messageTime));

                                } else {

                                    userRedactedAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                            photos.get(i).getFile(),
                                            photos.get(i).getThumbnail(), messageTime));

                                    userAlbumResponseData.add(new UserAlbumContent((photos.get(i).getId()),
                                            photos.get(i).getFile(),
                                            photos.get(i).getThumbnail(), messageTime));
                                }

                                // The grid uses the thumbnail and file for the normal image, and
                                // carries the redacted thumbnail, the redacted image and both
                                // flags alongside them.
                                gridPhotosList.add(new GridPhotoModel(
                                        photos.get(i).getId(),
                                        photos.get(i).getId(),
                                        photos.get(i).getThumbnail(),
                                        photos.get(i).getFile(),
                                        status, rightWrong, photos.get(i).getRedactedThumbnail()
                                        , photos.get(i).getRedactedImage(), complete_rejected));
                            }

                            // As in the user branch, the albums are marked successful only when at
                            // least one photo was collected.
                            if (userAlbumResponseData.size() > 0) {
                                userAlbumResponse.setSuccess(true);
                                userAlbumResponse.setData(userAlbumResponseData);

                                userRedactedAlbumResponse.setSuccess(true);
                                userRedactedAlbumResponse.setData(userRedactedAlbumResponseData);
                            }

                            try {
                                // convertTimeFormating can throw ParseException. In that case the
                                // stack trace is printed and the date label keeps its earlier
                                // text.
                                userDate.setText(Utils.convertTimeFormating(messageTime));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (inmateMessage == null) {

                                webViewUserTextLetter.setVisibility(View.GONE);
                            } else {
                                if (!inmateMessage.isEmpty() && !inmateMessage.equalsIgnoreCase("")) {
                                    webViewUserTextLetter.setVisibility(View.VISIBLE);

                                    String html = "<body style=\"margin: 0; padding: 0\">" +
                                            "<div style=\"word-break: break-word;\">" +
                                            inmateMessage
                                                    .replace("<p>", "")
                                                    .replace("</p>", "") +
                                            "</div>";

                                    Constants.showLog("html: " + html);

                                    webViewUserTextLetter.setWebViewClient(new WebViewClient() {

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

                                    WebSettings webSettings = webViewUserTextLetter.getSettings();
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setLoadsImagesAutomatically(true);

                                    String encodedHtml = Base64.encodeToString(html.getBytes(),
                                            Base64.DEFAULT);

                                    webViewUserTextLetter.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

                                } else {

                                    webViewUserTextLetter.setVisibility(View.GONE);
                                }
                            }

                            recyclerViewUserImages.setVisibility(View.VISIBLE);

                            // Built with true as the last argument, unlike the user-message
                            // branch.
                            photosGridAdapter = new PhotosGridDetailedMessagesAdapter(DetailedChatScreenActivity.this, gridPhotosList, true, "detailed_chat", true);

                            photosGridAdapter.setChatClickInterface(chatClickInterface);

                            photosGridAdapter.setClickInterface(photoMessageInterface);

                            GridLayoutManager mLayoutManager = new GridLayoutManager(DetailedChatScreenActivity.this, 2);
                            recyclerViewUserImages.setLayoutManager(mLayoutManager);
                            recyclerViewUserImages.setAdapter(photosGridAdapter);

                            // Same reason-grid setup as the user branch: it is shown only when
                            // cards exist, and photo cards alone open the rejection section.
                            if (rejectionsList.isEmpty()) {
                                recyclerViewReasonsGrid.setVisibility(View.GONE);
                            } else {
                                linearLayoutRejectionSection.setVisibility(View.VISIBLE);

                                recyclerViewReasonsGrid.setVisibility(View.VISIBLE);

                                reasonGridAdapter = new RejectedReasonAdapter(DetailedChatScreenActivity.this, rejectionsList);
                                GridLayoutManager manager = new GridLayoutManager(DetailedChatScreenActivity.this, 2);
                                recyclerViewReasonsGrid.setLayoutManager(manager);
                                recyclerViewReasonsGrid.setAdapter(reasonGridAdapter);
                            }

                        } else if (detailedInmateChatResponse != null &&
                                !detailedInmateChatResponse.isSuccess()) {
                            String msg = getString(R.string.try_again);

                            if (detailedInmateChatResponse.getMessage() != null &&
                                    !detailedInmateChatResponse.getMessage().isEmpty())
                                msg = detailedInmateChatResponse.getMessage();

                            Constants.generalErrorPopup(getString(R.string.error), msg,
                                    DetailedChatScreenActivity.this);
                        } else {

                            Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again),
                                    DetailedChatScreenActivity.this);
                        }

                        // Lifts the touch block and hides the spinner for every value, success or
                        // not.
                        showProgressbar(false);
                    }
                });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches, not just the area under the
     * spinner, until a false call clears it. Calls are not counted, so a single false clears the
     * block even if two loads were started.
     */
    public void showProgressbar(Boolean isShow) {
        try {
            // Block touches while loading
            if (isShow) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
