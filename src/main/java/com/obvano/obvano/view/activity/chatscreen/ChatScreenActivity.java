/*
 * Shows the conversation with one inmate, chosen by extras in the launching intent, and links to
 * the screens for text messages, photos, cards and doodles. onCreate reads the extras and starts a
 * background task that loads the stored login. When that task finishes on the main thread, it
 * requests page 1 of the chat and marks the messages read. LiveData observers registered in
 * onCreate receive the chat pages, the banner HTML and the read-status result. Each further page,
 * requested through showMore, is placed before the messages already in chatList and the adapter is
 * rebuilt. page tracks the last page asked for and is lowered again when a request fails.
 */
package com.obvano.obvano.view.activity.chatscreen;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.chatadapters.ChatListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.ChatContentDetails;
import com.obvano.obvano.model.Responses.ChatContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;

import java.util.ArrayList;

/**
 * Acts as its own ChatClickInterface; clickInterface, which points to this activity, is handed to
 * every ChatListAdapter built in the chat observer.
 */
public class ChatScreenActivity extends AppCompatActivity implements View.OnClickListener, ChatClickInterface {
    @BindView(R.id.constraintLayout_text_card)
    ConstraintLayout textCardButton;
    @BindView(R.id.constraintLayout_doodle)
    ConstraintLayout textDoodleButton;
    @BindView(R.id.constraintLayout_photos)
    ConstraintLayout textPhotosSection;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.recyclerView_chat_list)
    RecyclerView recyclerViewChatList;
    @BindView(R.id.progressBar_chat)
    ProgressBar progressBar;
    @BindView(R.id.linearLayout_bottom_chat_section)
    LinearLayout bottomChatSection;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.textView_no_conversation)
    TextView textViewNoConvo;
    @BindView(R.id.constraintLayout_text_message)
    ConstraintLayout textLetterButton;



    private ChatListAdapter chatAdapter;
    /**
     * Last chat page requested, starting at 1. showMore raises it and a failed later request
     * lowers it again.
     */
    private int page = 1;
    private String inmateName = "";
    private String inmate_image = "";
    /**
     * Stays 0 when there are no extras, and is sent with every chat request and every intent
     * opened from the bottom section.
     */
    private int inmate_id = 0;
    private Bundle bundle;
    private AppDatabase database;
    private UserDBData userdata;
    /**
     * Every message shown so far. Each fetched page is put in front of it, and the combined list
     * becomes the new chatList.
     */
    private ArrayList<ChatContentDetails> chatList = new ArrayList<>();
    private MessagesSectionViewModel messagesViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private UserDataViewModel userDataViewModel;
    /**
     * firstCallFlag is true while the page 1 request is the latest one. It decides whether a
     * result scrolls to the last item and whether a failure hides the list.
     */
    private Boolean firstCallFlag = true, is_jclub = false;
    private Boolean inmate_reply = false;
    private ChatClickInterface clickInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_screen);
        // bundle is null when the activity is launched without extras. fetchData then keeps the
        // defaults and never starts the chat load.
        this.bundle = getIntent().getExtras();
        clickInterface = this;
        database = AppDatabase.getAppDatabase(this);
        // Binding must follow setContentView, because the views are searched in the inflated
        // layout.
        ButterKnife.bind(this);
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        page = 1;
        // fetchData runs before initializeViews because the toolbar title is built from the
        // inmateName it sets.
        fetchData();
        initializeViews();
        clicklisteners();
        if (Constants.isInternetConnected(this)) {
            cmsContentViewModel.getCMSContent("conversation_detail_screen_banner");
        } else {
            Constants.showToast(this,getString(R.string.no_internet));
        }
        // Observers are registered after the background task starts, yet still before its result
        // arrives: onPostExecute runs on the main thread, which stays busy in onCreate until this
        // method returns.
        Observer();
    }
    private void fetchData(){
        if(bundle!=null){
            inmateName = bundle.getString("f_name");
            inmate_id = bundle.getInt("inmate_id");
            inmate_image = bundle.getString("inmate_image");
            inmate_reply = bundle.getBoolean("inmate_reply", false);
            is_jclub = bundle.getBoolean("is_jclub", false);
            // With inmate_reply set, the detailed chat opens on top with the same extras, while
            // this screen still loads the conversation beneath it.
            if(inmate_reply){
                Intent chat = new Intent(this, DetailedChatScreenActivity.class);
                chat.putExtras(bundle);
                startActivity(chat);
            }
            // The login row is read off the main thread, and the chat request waits for it because
            // it needs the token.
            new getUserDBData().execute();
        }
    }

    private void clicklisteners(){
        backButton.setOnClickListener(this);
        textLetterButton.setOnClickListener(this);
        textPhotosSection.setOnClickListener(this);
        textCardButton.setOnClickListener(this);
        textDoodleButton.setOnClickListener(this);
    }

    private void initializeViews(){
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText("Conversation with " + inmateName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setBackground(getDrawable(R.drawable.rounded_black_background));
        }
    }

    @Override
    public void onClick(View view) {
        // Each option opens MainActivity with the inmate id and a frag_number that selects the
        // screen: text message 1, photos 2, text card 3, doodle 4. The back layout only finishes
        // this activity.
        switch (view.getId()) {
            case R.id.constraintLayout_text_card:
                Intent cardIntent = new Intent(this, MainActivity.class);
                Bundle card_bundle = new Bundle();
                card_bundle.putInt("frag_number", 3);
                card_bundle.putInt("inmate_id",inmate_id);
                cardIntent.putExtras(card_bundle);
                startActivity(cardIntent);
                break;
            case R.id.constraintLayout_text_message:
                Intent messageIntent = new Intent(this, MainActivity.class);
                Bundle message_bundle = new Bundle();
                message_bundle.putInt("frag_number", 1);
                message_bundle.putInt("inmate_id",inmate_id);
                messageIntent.putExtras(message_bundle);
                startActivity(messageIntent);
                break;
            case R.id.constraintLayout_doodle:
                Intent photosIntent = new Intent(this, MainActivity.class);
                Bundle photos_bundle = new Bundle();
                photos_bundle.putInt("frag_number", 4);
                photos_bundle.putInt("inmate_id",inmate_id);
                photosIntent.putExtras(photos_bundle);
                startActivity(photosIntent);
                break;
            case R.id.constraintLayout_photos:
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("frag_number", 2);
                bundle.putInt("inmate_id",inmate_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.imageView_layout:
                finish();
                break;
        }
    }

    /**
     * Registers three LiveData observers tied to this activity's lifecycle, so results are
     * delivered only while it is active and the observers are removed when it is destroyed.
     */
    private void Observer() {
        userDataViewModel.getMessageStatusChangeResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if(response!=null && response.isSuccess()){

                }else if(response!=null && !response.isSuccess()){

                }
            }
        });
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                if (response != null && response.isSuccess()) {
                    String webContent = response.getData().getContent();
                    if (webContent!=null && !webContent.isEmpty() && !webContent.equalsIgnoreCase("")) {
                        // Links to http or https pages go to an external app through ACTION_VIEW,
                        // and the WebView does not load them itself. Any other URL stays inside
                        // the WebView.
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
                        // The HTML is passed as base64 so characters such as # or % in it are not
                        // read as URL syntax by loadData. getBytes uses the platform default
                        // charset, which on Android is UTF-8, matching the declared type.
                        String base64 = Base64.encodeToString(webContent.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(base64, "text/html; charset=UTF-8", "base64");
                    }else {
                        // Empty banner content removes the WebView from the layout. An
                        // unsuccessful response leaves it as it was.
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });
        messagesViewModel.getChatResponseObserver().observe(this, new Observer<ChatContentResponse>() {
            @Override
            public void onChanged(ChatContentResponse response) {
                // The spinner is hidden for every outcome, including a null response.
                showProgressbar(false);
                if (response != null && response.isSuccess()) {
                    ArrayList<ChatContentDetails> listData = response.getData().getConversationDetail();
                  // An isReleased value of 1 hides the bottom section with the writing options.
                  // Any other value shows it.
                  if(response.getData().getIsReleased()==1){
                      bottomChatSection.setVisibility(View.GONE);
                  }else {
                      bottomChatSection.setVisibility(View.VISIBLE);
                  }
                    // showMore is true only for a page of five or more items, and it is passed to
                    // the adapter. A page that size also hides the empty-conversation notice.
                    Boolean showMore = false;
                    if(listData!=null && !listData.isEmpty() && listData.size()!=0){
                        if(listData.size() >= 5){
                            showMore = true;
                            textViewNoConvo.setVisibility(View.GONE);
                        }
                    }else if(page == 1 && (listData == null || listData.isEmpty() || listData.size() ==0)){
                        textViewNoConvo.setVisibility(View.VISIBLE);
                    }
                    // The newly fetched page goes before the messages already shown
                    if (listData == null) {
                        listData = new ArrayList<>();
                    }
                    // Example: with 10 messages shown and page 2 returning 5, listData becomes
                    // those 5 followed by the 10, and chatList then refers to that 15-item list.
                    listData.addAll(chatList);
                    chatList = listData;

                    // A new adapter and layout manager are set for every page, so the whole list
                    // is rebuilt from the combined data.
                    chatAdapter = new ChatListAdapter(ChatScreenActivity.this, chatList, inmateName, showMore, clickInterface,inmate_image,is_jclub);
                    LinearLayoutManager manageItem = new LinearLayoutManager(ChatScreenActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerViewChatList.setLayoutManager(manageItem);
                    recyclerViewChatList.setAdapter(chatAdapter);
                    // Only the page 1 result scrolls to the last item. Pages loaded through
                    // showMore do not scroll.
                    if (firstCallFlag) {
                        recyclerViewChatList.scrollToPosition(chatList.size() - 1);
                    }
                } else if (response != null && !response.isSuccess()) {
                   // A failed first load hides the list and shows the empty notice. A failed later
                   // page undoes the increment from showMore: if page 3 fails, page returns to 2
                   // and the next showMore asks for 3 again.
                   if (firstCallFlag) {
                       recyclerViewChatList.setVisibility(View.INVISIBLE);
                       textViewNoConvo.setVisibility(View.VISIBLE);
                   } else {
                       page = page - 1;
                   }
                    String header = getString(R.string.error);
                    String msg = response.getMessage();
                    // A missing or empty server message falls back to the generic try-again text.
                    if(msg==null || msg.isEmpty()){
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(header,msg,ChatScreenActivity.this);
                } else {
                    // A null response also lowers page and shows the generic error popup.
                    page = page - 1;
                    Constants.generalErrorPopup(getString(R.string.error),getString(R.string.try_again),ChatScreenActivity.this);
                }
            }
        });
    }

    /**
     * Loads the stored login row in the background. Then, on the main thread, it starts the first
     * chat request and the read-status change with that row's token.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(final Void... params) {
            userdata = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // With no stored login or no token, nothing is requested and the progress bar is never
            // shown.
            if (userdata!=null && userdata.getToken()!=null) {
                if (Constants.isInternetConnected(ChatScreenActivity.this)) {
                    showProgressbar(true);
                    // Page 1 is requested directly rather than from the page field, which onCreate
                    // has already set to 1.
                    messagesViewModel.getChat(userdata.getToken(),1,inmate_id);
                    firstCallFlag = true;
                    // The read-status change is sent together with the chat fetch and uses the
                    // same token, user id and inmate id.
                    userDataViewModel.changeMessageReadStatus(userdata.getToken(),userdata.getId(),inmate_id);
                } else {
                   Constants.showToast(ChatScreenActivity.this,getString(R.string.no_internet));
                }
            }
        }
    }

    @Override
    public void showMore() {
        if (userdata!=null) {
            if (Constants.isInternetConnected(ChatScreenActivity.this)) {
                showProgressbar(true);
                // page is raised before the request. A null or unsuccessful response lowers it
                // again in the chat observer.
                messagesViewModel.getChat(userdata.getToken(), ++page,inmate_id);
                // Cleared so the response neither scrolls to the last item nor, on failure, hides
                // the whole list.
                firstCallFlag = false;
            } else {
                Constants.showToast(ChatScreenActivity.this,getString(R.string.no_internet));
            }
        }
    }

    /**
     * While loading, FLAG_NOT_TOUCHABLE makes the window ignore touches, so taps cannot start
     * another request until the response arrives. The flag is cleared when the bar is hidden.
     * Exceptions from the window calls are swallowed so the bar's visibility still changes.
     */
    public void showProgressbar(Boolean value) {
        if (value) {
            try {
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }catch (Exception e){}
            progressBar.setVisibility(View.VISIBLE);
        } else {
            try {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }catch (Exception e){}
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectedReasonCard(int position) {

    }
}
