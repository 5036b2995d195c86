/*
 * Shows the home screen: HTML content fetched through the CMS view model under the key
 * home_content_mobile, displayed in a web view. When online, onViewCreated binds views, sets the
 * toolbar title, sends the request with the progress bar shown and registers an observer; offline,
 * nothing is requested and no observer is attached. The response's title, if any, replaces the
 * toolbar text, and its content is loaded into the web view. The toolbar title is reset to the
 * home string in onResume and, when a listener was set earlier, in onAttach.
 */
package com.obvano.obvano.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.viewmodel.CMSContentViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment {


    CMSContentViewModel cmsContentViewModel;

    @BindView(R.id.webView_home)
    WebView webView;


    MainactivityCallbacks listener;

    public HomeFragment() {
        // Required empty public constructor
    }

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Replaces the activity-scoped instance from onCreate with one scoped to this fragment;
        // the request and observer below use it.
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        intializeViews(view);

        // Unlike the help screen, no toast is shown offline and the progress bar is never turned
        // on.
        if (Constants.isInternetConnected(getContext())) {

            if (listener != null) {
                listener.showProgressbar(true);
            }

            cmsContentViewModel.getCMSContent("home_content_mobile");
            observable();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    private void intializeViews(View view) {
        String title = getString(R.string.home);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title each time the screen resumes, which also overwrites any CMS-provided
        // title set earlier.
        String title = getString(R.string.home);
        if (listener != null) {
            listener.ChangeToolbarText(title);
        }
    }

    public void observable() {
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(final CMSContentResponse cmsContentResponse) {
                if (listener != null) {
                    // Hidden before any check, so a failed or null response also clears the
                    // spinner.
                    listener.showProgressbar(false);
                }

                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {

                    String titleText=cmsContentResponse.getData().getTitle();
                    if(titleText!=null && !titleText.isEmpty()){

                        // fromHtml strips markup and decodes entities, e.g. a title of 'Welcome
                        // &amp; <b>Hi</b>' becomes 'Welcome & Hi' on the toolbar.
                        String title_actual = Html.fromHtml(titleText).toString();
                        if (listener != null ) {
                            listener.ChangeToolbarText(title_actual);
                        }

                    }


                    String htmlText = cmsContentResponse.getData().getContent();
                    // Unlike the help screen, empty content leaves the web view visible with
                    // whatever it showed; only a failed or null response hides it.
                    if (htmlText != null && !htmlText.isEmpty() ) {



                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // If starting the external activity throws, for example when no
                                // app can handle the link, false lets the web view load the URL
                                // itself.
                                try {
                                    if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                        view.getContext().startActivity(
                                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));


                                        return true;
                                    } else {
                                        return false;
                                    }
                                } catch (Exception e) {
                                    return false;
                                }
                            }
                        });
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);

                        // Base64 encoding keeps '#' and '%' in the HTML from being parsed as URL
                        // syntax by loadData.
                        String encodedHtml = Base64.encodeToString(htmlText.getBytes(), Base64.DEFAULT);
                        webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");





                    }

                } else {
                    webView.setVisibility(View.GONE);
                }

            }
        });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        if(listener==null)
            listener = (MainactivityCallbacks) context;
        else{
            // Reached only when setListener ran before attachment; the title is set here because
            // the cast branch is skipped.
            String title = getString(R.string.home);
            listener.ChangeToolbarText(title);
        }


    }
}
