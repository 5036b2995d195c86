/*
 * Shows the testimonials screen: an HTML banner in a WebView, the average rating with a coloured
 * suffix and a star bar, a review-count line, and a RecyclerView of reviews. onViewCreated binds
 * the views, sets fonts and the write-review click, and hides that button for users who are not
 * logged in. When online, it also shows the host's progress bar and asks both view models for
 * data, and in every case it then registers the observers. The CMS observer loads the banner HTML
 * or hides the WebView. The testimonials observer clears the progress bar, fills the rating views
 * and rebuilds the adapter from testimonialsSubList, while the host callbacks come from
 * setListener or, failing that, from the attached context.
 */
package com.obvano.obvano.view.fragment.testimonials;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.testimonials.TestimonialsAdapter;
import com.obvano.obvano.model.GeneralModels.Testimonials;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.TestimonialsContent;
import com.obvano.obvano.model.Responses.TestimonialsContentResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.writeareview.WriteReview;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.TestimonialsViewModel;

import java.util.ArrayList;

public class TestimonialsFragment extends Fragment implements View.OnClickListener, TestimonialsClickInterface {

    /**
     * Host callbacks for toolbar text and the shared progress bar; it may be null, so every use is
     * guarded, and onAttach fills it only if setListener has not already done so.
     */
    private MainactivityCallbacks listener;
    private TestimonialsViewModel testimonialsViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private TestimonialsAdapter testimonialsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last testimonials list received; each response replaces the reference rather than copying
     * items into it.
     */
    private ArrayList<Testimonials> testimonialsMainList = new ArrayList<>();
    /**
     * The list the adapter shows; after each response it holds the same items as
     * testimonialsMainList in the same order.
     */
    private ArrayList<Testimonials> testimonialsSubList = new ArrayList<>();
    private TestimonialsContent testimonialsContent;
    /**
     * Read from the "isLoggedIn" preference in onViewCreated; false hides the write-review button.
     */
    private Boolean isLoggedIn = false;
    private SharedPrefs sharedPrefs;
    /**
     * Set to this fragment in onViewCreated and handed to each new TestimonialsAdapter.
     */
    private TestimonialsClickInterface clickInterface;


    /**
     * The view fields below are assigned by TestimonialsFragment_ViewBinding during
     * ButterKnife.bind, so they cannot be used before onViewCreated binds them.
     */
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.textView_note_2)
    TextView textViewNote2;
    @BindView(R.id.textView_rating_count)
    TextView textViewRatingCount;
    @BindView(R.id.textView_rating_note)
    TextView textViewRatingNote;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.recyclerView_testimonials)
    RecyclerView recyclerView;
    @BindView(R.id.button_write_review)
    Button buttonWriteReview;
    @BindView(R.id.progressBar_load_more)
    ProgressBar progressBarLoadMore;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.linearLayout_parent)
    LinearLayout linearLayout_parent;

    /**
     * Lets the host supply callbacks before attach; onAttach then keeps this value instead of
     * casting the context.
     */
    public void setListener(MainactivityCallbacks listner) {

        this.listener = listner;

    }

    /**
     * Kept public and empty because the framework recreates fragments through the no-argument
     * constructor.
     */
    public TestimonialsFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // These activity-scoped instances are replaced by fragment-scoped ones in onViewCreated
        // before any request or observer uses them.
        testimonialsViewModel = ViewModelProviders.of(requireActivity()).get(TestimonialsViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        sharedPrefs = new SharedPrefs(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because applyFont, clickListeners and the visibility change
        // all dereference the bound views.
        ButterKnife.bind(this, view);

        clickInterface = this;

        sharedPrefs = new SharedPrefs(getActivity());
        isLoggedIn = sharedPrefs.getBoolean("isLoggedIn", false);

        String testimonialsTitle = getString(R.string.menu_testimonials);

        if (listener != null) {

            listener.ChangeToolbarText(testimonialsTitle);
        }

        // Fragment-scoped view models; the requests and the observers below all go through these
        // instances.
        testimonialsViewModel = ViewModelProviders.of(this).get(TestimonialsViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews(view);
        clickListeners();

        // INVISIBLE keeps the button's layout space, so the rest of the screen does not shift for
        // logged-out users.
        if (!isLoggedIn) {
            buttonWriteReview.setVisibility(View.INVISIBLE);
        }


        // Offline, no request is made and the progress bar is never shown, but the observers are
        // still registered below.
        if (Constants.isInternetConnected(getContext())) {

            if (listener != null) {

                listener.showProgressbar(true);
            }

            testimonialsViewModel.getTestimonials();
            // The key chooses which CMS block is fetched for the banner.
            cmsContentViewModel.getCMSContent("testimonials_screen_banner");

        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        // Observers are registered after the requests start and are tied to this view, so a
        // recreated view registers them again.
        Observer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_testimonials, container, false);
    }


    /**
     * The title gets the bold face, the rating note the italic face and the other three text views
     * the regular face; all of them must already be bound.
     */
    private void applyFont() {
        //Applying fonts here with Utils to global style
        Utils.setRegularBoldFont(textViewTitle, getActivity());
        Utils.setRegularFont(textViewNote, getActivity());
        Utils.setRegularFont(textViewNote2, getActivity());
        Utils.setRegularFont(textViewRatingCount, getActivity());
        Utils.setRegularItalicFont(textViewRatingNote, getActivity());

    }

    private void initializeViews(View view) {
        applyFont();
    }

    /**
     * Only the write-review button is wired, so onClick handles just that id.
     */
    private void clickListeners() {
        buttonWriteReview.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button_write_review:
                // Opens WriteReview on top of the host; nothing is returned to this fragment.
                Intent intent = new Intent(getActivity(), WriteReview.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showMore() {
    }

    private void loadMore() {

        int index = testimonialsSubList.size() - 1;


        if (testimonialsSubList.size() < testimonialsMainList.size()) {

            try {
                for (int i = 0; i < 5; i++) {
                    testimonialsSubList.add(testimonialsMainList.get(i + index));
                }

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBarLoadMore.setVisibility(View.GONE);
                        testimonialsAdapter.notifyDataSetChanged();

                    }
                }, 1000);
            } catch (Exception e) {

                progressBarLoadMore.setVisibility(View.GONE);

            }


        } else {
            progressBarLoadMore.setVisibility(View.GONE);

        }
    }


    private void Observer() {

        // Both observers use getViewLifecycleOwner, so their lifetime follows the fragment's view
        // rather than the fragment itself.
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {

                // A null or unsuccessful response changes nothing and leaves the WebView as laid
                // out; only a successful response with empty content hides it.
                if (cmsContentResponse != null) {

                    if (cmsContentResponse.isSuccess()) {
                        String html_data = cmsContentResponse.getData().getContent();

                        if (html_data != null && !html_data.isEmpty() && !html_data.equalsIgnoreCase("")) {
                            // Open web links in an external app instead of the WebView.
                            webView_welcome.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Any other scheme, or a null URL, returns false so the
                                    // WebView loads it itself.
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
                            // Both settings are applied before loadData so they take effect for
                            // this content.
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadsImagesAutomatically(true);

                            // Passing base64 with the "base64" encoding lets loadData take the
                            // HTML as it is, because plain loadData would treat characters such as
                            // '#' and '%' as URL syntax; getBytes uses Android's default UTF-8,
                            // which matches the declared charset.
                            String encodedHtml = Base64.encodeToString(html_data.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                        } else {
                            webView_welcome.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        testimonialsViewModel.getTestimonialsContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<TestimonialsContentResponse>() {
            @Override
            public void onChanged(TestimonialsContentResponse testimonialsContentResponse) {

                // The progress bar is cleared on every emission, including a null one, before
                // anything else.
                if (listener != null) {

                    listener.showProgressbar(false);
                }

                if (testimonialsContentResponse != null) {

                    linearLayout_parent.setVisibility(View.VISIBLE);

                    // On the first emission both lists are empty, so skipping the clear there
                    // changes nothing.
                    if (!testimonialsMainList.isEmpty()) {

                        testimonialsSubList.clear();
                    }

                    testimonialsMainList = testimonialsContentResponse.getData().getTestimonials();

                    testimonialsContent = testimonialsContentResponse.getData();


                    // checking total count here.
                    int totalCount = testimonialsContent.getCount();

                    // With an average of 4.5, keyString is "4.5" and the span runs from index 3 to
                    // the end, so the space and the out-of text turn yellow while "4.5" keeps the
                    // default colour.
                    String keyString = String.valueOf(testimonialsContent.getAverageRating());
                    String mainString = keyString + " " + getString(R.string.out_of_text);
                    Spannable spannable = new SpannableString(mainString);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_yellow)), keyString.length(), mainString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textViewRatingCount.setText(spannable, TextView.BufferType.SPANNABLE);
                    // Parses the same text that was printed, so the star bar and the number shown
                    // always agree.
                    Float rating = Float.valueOf(keyString);
                    ratingBar.setRating(rating);

                    // The sentence is built in code rather than from a string resource, so it is
                    // not translated.
                    String basedOn = "Based on " + totalCount + " verified customer reviews";
                    textViewRatingNote.setText(basedOn);


                    // The sub list was emptied above, so each emission (also the last answer given
                    // again when the screen comes back from the back stack) replaces the items.
                    for (int j = 0; j < testimonialsMainList.size(); j++) {

                        testimonialsSubList.add(testimonialsMainList.get(j));

                    }

                    // testimonials subList that need to be sent to adapter.

                    testimonialsAdapter = new TestimonialsAdapter(getActivity(), testimonialsSubList, clickInterface);

                    layoutManager = new LinearLayoutManager(getActivity(),
                            LinearLayoutManager.VERTICAL, false);

                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(testimonialsAdapter);


                } else {
                    // A null response shows the generic error popup, and the lists and views keep
                    // their previous contents.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());

                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (listener == null) {
            // The cast throws ClassCastException if the host does not implement
            // MainactivityCallbacks.
            listener = (MainactivityCallbacks) context;
        }
    }
}
