/*
 * Lets a user ask for the account activation PIN to be sent again, either to an email address or
 * to a mobile number, and shows a banner whose HTML comes from CMS content. onCreate binds the
 * views, gets the login and CMS view models, requests the banner when online, and then registers
 * observers for both view models' responses. Each send tap validates its field, blocks touches
 * behind the progress bar and calls resendPin with a key naming the channel. The resend observer
 * lifts the block and reports the outcome in a popup.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.LoginViewModel;

public class ResendActivationPinActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.progressBar_chat)
    ProgressBar progressBar;

    @BindView(R.id.textView_title1)
    TextView textViewTitle1;
    @BindView(R.id.textView_note1)
    TextView textViewNote1;
    @BindView(R.id.textView_email_title)
    TextView textViewEmailTitle;

    @BindView(R.id.textView_title2)
    TextView textViewTitle2;
    @BindView(R.id.textView_note2)
    TextView textViewNote2;
    @BindView(R.id.textView_mobile_title)
    TextView textViewMobileTitle;

    @BindView(R.id.editText_email)
    EditText editTextEmail;
    @BindView(R.id.editText_mobile)
    EditText editTextMobile;

    @BindView(R.id.relativelayout_email_send)
    RelativeLayout relativeLayoutEmailSend;
    @BindView(R.id.relativelayout_mobile_send)
    RelativeLayout relativeLayoutMobileSend;

    @BindView(R.id.textView_email_send)
    TextView textViewEmailSend;
    @BindView(R.id.textView_mobile_send)
    TextView textViewMobileSend;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Hold the trimmed input from the latest send tap.
     */
    private String email, mobile;

    private LoginViewModel loginViewModel;

    private CMSContentViewModel cmsContentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resend_activation_pin);
        ButterKnife.bind(this);

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews();
        clicklisteners();

        // Without a connection the banner is never requested, so the web view keeps whatever state
        // the layout gives it.
        if (Constants.isInternetConnected(this)) {
            cmsContentViewModel.getCMSContent("resend_pin_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }

        // Registering after the request still works: LiveData hands its latest value to an
        // observer when it becomes active, and observers added in onCreate become active at
        // onStart.
        observer();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        relativeLayoutEmailSend.setOnClickListener(this);
        relativeLayoutMobileSend.setOnClickListener(this);
    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.resend_pin_toolbar_title));
        applyFonts();
    }

    private void applyFonts() {
        Utils.setRegularBoldFont(textViewTitle1, this);
        Utils.setRegularBoldFont(textViewTitle2, this);

        Utils.setRegularFont(textViewNote1, this);
        Utils.setRegularFont(textViewNote2, this);

        Utils.setRegularFont(textViewEmailTitle, this);
        Utils.setRegularFont(textViewMobileTitle, this);

        Utils.setRegularFont(editTextEmail, this);
        Utils.setRegularFont(editTextMobile, this);

        Utils.setRegularFont(textViewEmailSend, this);
        Utils.setRegularFont(textViewMobileSend, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_layout:
                finish();
                break;

            case R.id.relativelayout_email_send:
                email = editTextEmail.getText().toString().trim();
                // An email must be non-empty and pass Constants.isValidEmail before it is sent
                // under the "email" key.
                if (email != null && !email.isEmpty() && Constants.isValidEmail(email)) {
                    showProgressbar(true);
                    loginViewModel.resendPin("email", email);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), "Please enter valid email id", this);
                }
                break;

            case R.id.relativelayout_mobile_send:
                mobile = editTextMobile.getText().toString().trim();
                // The mobile number is only checked for being non-empty; any text, such as "abc",
                // is sent under the "mobile_number" key.
                if (mobile != null && !mobile.isEmpty()) {
                    showProgressbar(true);
                    loginViewModel.resendPin("mobile_number", mobile);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), "Please enter valid mobile number", this);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void observer() {
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(final CMSContentResponse cmsContentResponse) {

                // Only a successful response changes the banner; a failed or null response leaves
                // the web view as it is.
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String contentStatement = cmsContentResponse.getData().getContent();

                    // Null or empty content hides the web view instead of rendering an empty page.
                    if (contentStatement != null && (!contentStatement.isEmpty()) && !contentStatement.equalsIgnoreCase("")) {

                        // Links with an http or https scheme open in an external activity through
                        // ACTION_VIEW, and returning true keeps the web view from loading them
                        // itself; any other URL returns false and loads inside the web view.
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

                        // Render the banner HTML in the web view
                        WebSettings webSettings = webView_welcome.getSettings();
                        // JavaScript is switched on so scripts in the banner HTML run, and images
                        // in it load automatically.
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        // Sending the HTML as base64 stops loadData from reading characters such
                        // as '#' or '%' in the markup as URL syntax; getBytes uses the platform
                        // default charset, which is UTF-8 on Android and matches the declared
                        // charset.
                        String encodedHtml = Base64.encodeToString(contentStatement.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                    } else {
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });

        loginViewModel.getResendPinResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Runs first on every outcome so touches work again before any popup appears.
                showProgressbar(false);

                if (baseResponse != null && baseResponse.isSuccess()) {
                    // The empty-string prefix turns the message into a String, so a null message
                    // shows as the text "null".
                    Constants.generalErrorPopup(getString(R.string.important_note), ""+baseResponse.getMessage(), ResendActivationPinActivity.this);
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    // A failure falls back to the try-again text when the server message is null
                    // or empty; a null response shows the generic error instead.
                    String msg = baseResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error), msg, ResendActivationPinActivity.this);

                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ResendActivationPinActivity.this);
                }
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while the progress bar shows, which stops
     * repeat sends during a request; any exception, such as unboxing a null Boolean, is swallowed.
     */
    public void showProgressbar(Boolean show) {
        try {
            if (show) {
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
