/*
 * Shows the user's conversations in three sections (contracted, non-contracted and released), with
 * an HTML banner from the content service above them. When the view is created, the fragment asks
 * for the banner if the device is online, registers both observers, and starts a background read
 * of the stored login record. Once that read returns a record and the device is online, it
 * requests all conversations with the stored token and id. The conversation observer sorts each
 * item by its released and jclub flags, gives every non-empty section a new adapter, and hides
 * empty sections. The host callbacks object receives toolbar text, back-button and progress-bar
 * changes.
 */
package com.obvano.obvano.view.fragment.myconversations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.chatadapters.ConversationsListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.ConversationsContent;
import com.obvano.obvano.model.Responses.ConversationsContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MessagesSectionViewModel;

import java.util.ArrayList;

public class MyConversationsFragment extends Fragment {

    @BindView(R.id.recyclerView_contracted_conversations)
    RecyclerView recyclerViewContractedConversations;


    @BindView(R.id.recyclerView_non_contracted_conversations)
    RecyclerView recyclerViewNonContractedConversations;

    @BindView(R.id.recyclerView_released_conversations)
    RecyclerView recyclerViewReleasedConversations;



    /**
     * Holds only the adapter built last; each section's RecyclerView keeps its own adapter.
     */
    ConversationsListAdapter conversationsListAdapter;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Set through setListener or, if still null, taken from the host context in onAttach; it is
     * null-checked before each use.
     */
    MainactivityCallbacks listener;
    private MessagesSectionViewModel messagesViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private Bundle bundle;
    private AppDatabase database;
    private UserDBData userDBData;

    /**
     * Replaced by each successful response's data; the two lists below are reused and cleared per
     * response, while the released list is local to the observer.
     */
    private ArrayList<ConversationsContent> conversationsList = new ArrayList<>();
    private ArrayList<ConversationsContent> contractedConversationsList = new ArrayList<>();
    private ArrayList<ConversationsContent> nonContractedConversationsList = new ArrayList<>();

    @BindView(R.id.linearLayout_contracted_section)
    LinearLayout linearLayoutContractedSection;

    @BindView(R.id.linearLayout_non_contracted_section)
    LinearLayout linearLayoutNonContractedSection;

    @BindView(R.id.linearLayout_released_section)
    LinearLayout linearLayoutReleasedSection;





    public void setListener(MainactivityCallbacks listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Activity-scoped instances; onViewCreated replaces them with fragment-scoped ones, which
        // all requests and observers below use.
        messagesViewModel = ViewModelProviders.of(requireActivity()).get(MessagesSectionViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    String titleText = getString(R.string.all_conversations);
        // Arguments are checked only for null; their contents are not read here.
        bundle = getArguments();

        if (listener != null) {
            listener.ChangeToolbarText(titleText);
        }
        if (bundle != null) {
            if (listener != null) {
                // Opened with arguments (from another screen), back returns there.
                listener.changeMenuIconToBackButton(true);
            }
        }

        // These fragment-scoped instances supersede the onCreate ones, so the banner request,
        // conversation request and observers all share them.
        messagesViewModel = ViewModelProviders.of(this).get(MessagesSectionViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // Views must be bound before the observers run, because both observers write to bound
        // views.
        initializeViews(view);
        clicklisteners();

        if (Constants.isInternetConnected(getActivity()))
        {
            cmsContentViewModel.getCMSContent("all_conversations_screen_banner");
        }
        else{
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
        // LiveData hands an observer the latest value even if it was set before observe(), so
        // registering after the request still receives it.
        Observer();

    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_conversations, container, false);

    }

    private void initializeViews(View view) {
        // Fills the @BindView fields from the inflated layout, so this must run after
        // onCreateView.
        ButterKnife.bind(this, view);
        database = AppDatabase.getAppDatabase(getActivity());
        // The conversation request is chained from this task's onPostExecute, not started here.
        new getUserDBData().execute();


    }

    private void clicklisteners() {

    }
    private void Observer()
    {
        // Tied to the view lifecycle, so callbacks stop once the view is destroyed.
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse!=null)
                {
                    if (cmsContentResponse.isSuccess())
                    {
                        String htmlContent = cmsContentResponse.getData().getContent();
                        // Null or empty HTML hides the banner; a failed or null response leaves
                        // the WebView as it is.
                        if (htmlContent!=null&&!htmlContent.isEmpty()&&!htmlContent.equalsIgnoreCase("")) {
                            // http and https links open through an ACTION_VIEW intent; any other
                            // scheme returns false and loads inside the WebView.
                            webView_welcome.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // open web links in an external browser
                                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                        view.getContext().startActivity(
                                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            WebSettings webSetting = webView_welcome.getSettings();
                            webSetting.setJavaScriptEnabled(true);
                            webSetting.setLoadsImagesAutomatically(true);
                            // Base64 with the "base64" encoding argument keeps loadData from
                            // reading characters such as # or % in the HTML as URL syntax.
                            String page = Base64.encodeToString(htmlContent.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(page, "text/html; charset=UTF-8", "base64");
                        }
                        else
                        {
                            webView_welcome.setVisibility(View.GONE);
                        }
                    }
                }


            }
        });
        messagesViewModel.getConversationResponseObserver().observe(getViewLifecycleOwner(), new Observer<ConversationsContentResponse>() {
            @Override
            public void onChanged(ConversationsContentResponse conversationsContentResponse) {
                // Hides the progress bar for every outcome, including a null response.
                if (listener != null)
                    listener.showProgressbar(false);

                if (conversationsContentResponse != null && conversationsContentResponse.isSuccess()) {
                    conversationsList = conversationsContentResponse.getData();
                    if (!contractedConversationsList.isEmpty())
                    {
                        contractedConversationsList.clear();
                    }

                    if (!nonContractedConversationsList.isEmpty())
                    {
                        nonContractedConversationsList.clear();
                    }


                    ArrayList<ConversationsContent> releasedConversationsList = new ArrayList<>();

                    // Example: is_released 1 goes to released whatever is_jclub is; is_released 0
                    // with is_jclub 0 goes to non-contracted; is_released 0 with any other
                    // is_jclub goes to contracted.
                    for (int i = 0; i < conversationsList.size(); i++)
                    {
                        if (conversationsList.get(i).getIs_released() == 0)
                        {
                            if (conversationsList.get(i).getIs_jclub() == 0)
                            {
                                // non-contracted users section//
                                nonContractedConversationsList.add(conversationsList.get(i));
                            }
                            else
                            {
                                // contracted users section//
                                contractedConversationsList.add(conversationsList.get(i));
                            }

                        }
                        else
                        {
                            // released users section//
                            releasedConversationsList.add(conversationsList.get(i));
                        }
                    }



                    if (contractedConversationsList != null && !contractedConversationsList.isEmpty()) {
                        linearLayoutContractedSection.setVisibility(View.VISIBLE);

                        // The two boolean arguments differ by section: (false, true) here, (false,
                        // false) for non-contracted, (true, false) for released.
                        conversationsListAdapter = new ConversationsListAdapter(getActivity(), contractedConversationsList,false,true,listener);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewContractedConversations.setLayoutManager(layoutManager);
                        recyclerViewContractedConversations.setAdapter(conversationsListAdapter);
                    } else {
                        linearLayoutContractedSection.setVisibility(View.GONE);

                    }

                    if (nonContractedConversationsList != null && !nonContractedConversationsList.isEmpty()) {
                        linearLayoutNonContractedSection.setVisibility(View.VISIBLE);

                        conversationsListAdapter = new ConversationsListAdapter(getActivity(), nonContractedConversationsList,false,false,listener);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewNonContractedConversations.setLayoutManager(layoutManager);
                        recyclerViewNonContractedConversations.setAdapter(conversationsListAdapter);
                    } else {
                        linearLayoutNonContractedSection.setVisibility(View.GONE);
                    }

                    if (!releasedConversationsList.isEmpty()) {
                        linearLayoutReleasedSection.setVisibility(View.VISIBLE);

                        conversationsListAdapter = new ConversationsListAdapter(getActivity(), releasedConversationsList,true,false,listener);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewReleasedConversations.setLayoutManager(layoutManager);
                        recyclerViewReleasedConversations.setAdapter(conversationsListAdapter);
                    } else {
                        linearLayoutReleasedSection.setVisibility(View.GONE);
                    }

                } else if (conversationsContentResponse != null && !conversationsContentResponse.isSuccess()) {
                    String error_title = getString(R.string.error);
                    // A null or empty server message falls back to the try_again string.
                    String error_message = conversationsContentResponse.getMessage();


                    if (error_message == null || error_message.isEmpty())
                        error_message = getString(R.string.try_again);

                    Constants.generalErrorPopup(error_title, error_message, getActivity());


                } else {
                    // A null response shows the generic error popup.
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), getActivity());
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // An explicitly set listener takes precedence; otherwise the host must implement
        // MainactivityCallbacks, or the cast throws ClassCastException.
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }


    }

    /**
     * Reads the login record off the main thread, then starts the conversation request on the main
     * thread.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Stored in the fragment field so that onPostExecute can read it.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no stored record, nothing is requested and the progress bar is never shown.
            if (userDBData != null) {

                if (Constants.isInternetConnected(getActivity())) {
                    if (listener != null)
                        listener.showProgressbar(true);
                    messagesViewModel.getAllConversations(userDBData.getToken(), userDBData.getId());
                } else if (isAdded()) {
                    Constants.showToast(getActivity(), getString(R.string.no_internet));
                }

            }
        }
    }

}
