/*
 * Shows the help screen: a list of help topics and a welcome banner of HTML content, both fetched
 * through view models. Once the view exists, onViewCreated sets the toolbar title and binds the
 * views. When online, it then requests the topics and the banner, and it registers observers whose
 * callbacks fill the list and the web view. The progress bar is turned on before the topics
 * request and off when the topics response arrives, through the host's callbacks. The listener
 * comes from setListener or, failing that, from the context in onAttach.
 */
package com.obvano.obvano.view.fragment.helptopics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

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
import com.obvano.obvano.adapter.helptopicsadapters.GeneralTopicsAdapter;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.HelpTopicMainResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.HelpTopicsViewModel;

public class HelpTopicsFragment extends Fragment {

    HelpTopicsViewModel helpTopicsViewModel;
    GeneralTopicsAdapter generalTopicsAdapter;
    @BindView(R.id.textView_common_questions)
    TextView textViewCommonQuestions;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.recyclerView_general_info)
    RecyclerView recyclerView_general_info;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Host callbacks for the toolbar title and progress bar; every use below is null-checked.
     */
    MainactivityCallbacks listener;


    public HelpTopicsFragment() {
        // Required empty public constructor
    }

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }
    private CMSContentViewModel cmsContentViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpTopicsViewModel = ViewModelProviders.of(requireActivity()).get(HelpTopicsViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getString(R.string.menu_help);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }
        // Replaces the activity-scoped instances from onCreate with ones scoped to this fragment,
        // so the requests and observers below share this fragment's instances.
        helpTopicsViewModel = ViewModelProviders.of(this).get(HelpTopicsViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        initializeViews(view);
        clicklisteners();
        // Offline, neither request is sent and two no-internet toasts appear, one from
        // initializeViews and one here.
        if (Constants.isInternetConnected(getActivity())) {
            cmsContentViewModel.getCMSContent("help_topics_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again each time it is recreated.
        Observer();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_help_topics, container, false);
    }

    private void clicklisteners() {

    }

    private void initializeViews(View view) {
        // Binding must come first, since the observer callbacks write to the bound web view and
        // recycler view.
        ButterKnife.bind(this, view);

        if (Constants.isInternetConnected(getActivity())) {

            if (listener != null) {
                // Shown only when a request is actually sent; the topics observer hides it again.
                listener.showProgressbar(true);
            }

            helpTopicsViewModel.getHelpTopics();
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

    }

    private void Observer() {

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(final CMSContentResponse cmsContentResponse) {


                // A null or unsuccessful response changes nothing, leaving the web view as laid
                // out.
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {


                    String htmlText = cmsContentResponse.getData().getContent();
                    if (htmlText != null && !htmlText.isEmpty() && !htmlText.equalsIgnoreCase("")) {


                        // Links with an http or https scheme open in an external viewer via
                        // ACTION_VIEW and return true, so the web view does not load them; any
                        // other URL returns false and loads inside the web view.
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

                        // Loading as base64 keeps characters such as '#' or '%' in the HTML from
                        // being read as URL syntax by loadData.
                        String encodedHtml = Base64.encodeToString(htmlText.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

                    } else {
                        // Null or empty content hides the banner entirely.
                        webView_welcome.setVisibility(View.GONE);
                    }
                }

            }
        });

        helpTopicsViewModel.getHelpTopicResponseObserver().observe(getViewLifecycleOwner(), new Observer<HelpTopicMainResponse>() {
            @Override
            public void onChanged(HelpTopicMainResponse helpTopicResponses) {

                if (listener != null) {
                    // Hidden for null and non-null responses alike.
                    listener.showProgressbar(false);
                }

                if (helpTopicResponses != null) {


                    // A new adapter and layout manager are built for each response, replacing the
                    // list contents rather than merging them.
                    generalTopicsAdapter = new GeneralTopicsAdapter(getActivity(), helpTopicResponses.getData());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView_general_info.setLayoutManager(layoutManager);
                    recyclerView_general_info.setAdapter(generalTopicsAdapter);
                } else {
                    // A null response is treated as a failure and shows a retry popup.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }

            }
        });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only fills the listener when setListener hasn't already; the cast throws
        // ClassCastException if the host does not implement MainactivityCallbacks.
        if (listener == null)
            listener = (MainactivityCallbacks) context;


    }
}
