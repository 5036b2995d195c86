/*
 * Shows terms-and-conditions HTML in a WebView and offers two choices: agreeing moves on to
 * Pricing, and disagreeing closes the screen. The text comes from the "tnc" intent extra when that
 * is non-empty. Otherwise, if a connection is available, it is requested from CMSContentViewModel
 * and an observer loads it when the reply arrives. Both paths load the content the same way: http
 * and https links open outside the app, the markup is Base64-encoded into the WebView, and the
 * WebView and button bar fade in.
 */
package com.obvano.obvano.view.activity.termsandconditions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.viewmodel.CMSContentViewModel;

public class TermsAndConditionsActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.webView_terms_and_conditions)
    WebView webView;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.progressBar_terms_and_conditions)
    ProgressBar progressBar;
    @BindView(R.id.button_i_disagree)
    Button buttonIDisagree;
    @BindView(R.id.button_i_agree)
    Button buttonIAgree;
    @BindView(R.id.relativelayout_buttons)
    RelativeLayout relativeLayoutButtons;

    CMSContentViewModel cmsContentViewModel;
    /**
     * Kept so that the same extras can be passed on to Pricing when the user agrees.
     */
    Bundle bundle;
    String tnc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        ButterKnife.bind(this);

        // The progress bar is shown only when extras exist. getString returns null for an absent
        // key, and the check below treats null like an empty string.
        if ((bundle = getIntent().getExtras()) != null) {
            progressBar.setVisibility(View.VISIBLE);
            try {
                tnc = bundle.getString("tnc");
            } catch (Exception e) {
                tnc = "";
            }
        }

        // Show terms passed in the extras, otherwise fetch them from the CMS
        if (tnc != null && !tnc.isEmpty() && !tnc.equalsIgnoreCase("")) {
            webView.setWebViewClient(new WebViewClient() {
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
            final android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);

            // Fade-in animation
            final Animation anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
            webView.startAnimation(anim);

            // Load the HTML content
            String encodedVersion = Base64.encodeToString(tnc.getBytes(), Base64.DEFAULT);
            webView.loadData(encodedVersion, "text/html; charset=UTF-8", "base64");

            relativeLayoutButtons.startAnimation(anim);
            relativeLayoutButtons.setVisibility(View.VISIBLE);
        } else {
            // Without a connection nothing is requested and the view model stays null, so neither
            // the WebView content nor the button bar is set up.
            if (Constants.isInternetConnected(this)) {
                progressBar.setVisibility(View.VISIBLE);
                cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
                // The request starts before observe is called. LiveData gives its latest value to
                // an observer when it becomes active, so an early reply is still delivered.
                cmsContentViewModel.getCMSContent("tos_agreement_content");
                observable();
            }
        }
        // When a fetch was started, the observer hides the bar once the response arrives.
        if (cmsContentViewModel == null) {
            progressBar.setVisibility(View.GONE);
        }
        applyFont();
        clickListeners();
    }

    private void applyFont() {
        buttonIAgree.setText(getString(R.string.i_agree) + " ");
        buttonIDisagree.setText(getString(R.string.i_disagree) + " ");
        Utils.setRegularItalicFont(buttonIAgree, this);
        Utils.setRegularItalicFont(buttonIDisagree, this);
    }

    private void clickListeners() {
        buttonIAgree.setOnClickListener(this);
        buttonIDisagree.setOnClickListener(this);
    }

    private void observable() {
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse response) {
                // The rest of the screen is revealed for every reply. A null or failed reply loads
                // no content and does not show the button bar.
                linearLayoutRestOfScreen.setVisibility(View.VISIBLE);
                if (response != null) {
                    if (response.isSuccess()) {
                        final String data = response.getData().getContent();
                        // Successful but empty content hides the WebView, and the buttons stay as
                        // the layout left them.
                        if (data != null && !data.isEmpty() && !data.equalsIgnoreCase("")) {
                            webView.setWebViewClient(new WebViewClient() {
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
                            final android.webkit.WebSettings webSettings = webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadsImagesAutomatically(true);

                            // Fade-in animation
                            final Animation anim = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);

                            // Loading and the fade-in happen one second after the reply, on the
                            // thread that runs onChanged. The progress bar is hidden right away
                            // below, before this delay ends.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    webView.startAnimation(anim);
                                    // Load the HTML content
                                    String encodedVersion = Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
                                    webView.loadData(encodedVersion, "text/html; charset=UTF-8", "base64");
                                    relativeLayoutButtons.startAnimation(anim);
                                    relativeLayoutButtons.setVisibility(View.VISIBLE);
                                }
                            }, 1000);
                        } else {
                            webView.setVisibility(View.GONE);
                        }
                    }
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Overriding the transition here sets the exit animation, because super.onBackPressed has
        // just started finishing the activity.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_i_agree:
                // The intent carries every extra this screen received, so Pricing also gets tnc
                // when it was passed in.
                final Intent intent = new Intent(this, Pricing.class);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                // Finishing removes this screen from the back stack, so pressing back on Pricing
                // does not return here.
                finish();
                break;
            case R.id.button_i_disagree:
                // Disagree closes the screen with the same slide-down transition as the back
                // button.
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                break;
        }
    }
}
