/*
 * Lets a user activate their account by entering a mobile number and a 4-digit code, and shows an
 * HTML banner fetched from a content service above the form. onCreate binds the views, wires
 * clicks, requests the banner when online and then registers observers on two view models. A valid
 * submit disables touches behind a progress bar and calls the login view model. The activation
 * observer re-enables touches, then either shows a popup whose OK closes the screen or shows an
 * error.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.model.Responses.ActivationContentResponse;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.LoginViewModel;

public class ActivateAccountActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.textView_4_digit_code)
    TextView textView4DigitPinTitle;
    @BindView(R.id.editText_4_digit_pin)
    EditText editText4DigitPin;
    @BindView(R.id.textView_mobile_title)
    TextView textViewMobileTitle;
    @BindView(R.id.editText_mobile)
    EditText editTextMobile;
    @BindView(R.id.textView_submit)
    TextView textViewSubmit;
    @BindView(R.id.progressBar_chat)
    ProgressBar progressBar;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.linearLayout_submit)
    LinearLayout linearLayoutSubmit;

    /**
     * Issues the activation request and exposes its result through the LiveData observed in
     * observer().
     */
    private LoginViewModel loginViewModel;
    /**
     * Hold the trimmed values from the most recent submit attempt, including attempts that fail
     * validation.
     */
    private String mobNum;
    private String code;
    /**
     * Fetches the banner content, keyed by the literal screen name passed in onCreate.
     */
    private CMSContentViewModel cmsContentViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_account);
        // Binding must follow setContentView, since the annotated fields are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        initializeViews();
        clicklisteners();
        // With no connection the banner is never requested, so the WebView stays in its layout
        // state and only a toast is shown.
        if (Constants.isInternetConnected(this)) {
            cmsContentViewModel.getCMSContent("activate_pin_screen_banner");

        }else {
            Constants.showToast(this,getString(R.string.no_internet));
        }
        // Observers are registered after the banner request; LiveData still hands the latest value
        // to an observer when it becomes active, so a result already posted is not lost.
        observer();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        linearLayoutSubmit.setOnClickListener(this);

    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.account_activation_toolbar_title));

        applyFonts();
    }

    private void applyFonts() {


        Utils.setRegularBoldFont(textViewTitle, ActivateAccountActivity.this);


        Utils.setRegularFont(textView4DigitPinTitle, ActivateAccountActivity.this);
        Utils.setRegularFont(textViewMobileTitle, ActivateAccountActivity.this);

        Utils.setRegularFont(editText4DigitPin, ActivateAccountActivity.this);
        Utils.setRegularFont(editTextMobile, ActivateAccountActivity.this);

        Utils.setRegularFont(textViewSubmit, ActivateAccountActivity.this);

    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.imageView_layout:
                finish();
                break;
            case R.id.linearLayout_submit:

                mobNum = editTextMobile.getText().toString().trim();
                // Trimming means an entry such as " 1234 " becomes "1234" and is accepted as a
                // 4-character code.
                code = editText4DigitPin.getText().toString().trim();

                // Mobile number is checked first, then the code. Only a code of exactly 4
                // characters passes here; any other length is rejected.
                if (mobNum == null || mobNum.isEmpty())
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter mobile number.", ActivateAccountActivity.this);
                else if (code == null || code.isEmpty() || code.length() != 4)
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter valid 4-digit account activation code send to your mobile number or email address.", ActivateAccountActivity.this);
                else {
                    if (Constants.isInternetConnected(this)) {
                        // The spinner blocks touches on the window until the activation observer
                        // calls showProgressbar(false).
                        showProgressbar(true);
                        loginViewModel.activationPin(code, mobNum);
                    } else
                        Constants.showToast(this,getString(R.string.no_internet));
                }
                break;
        }

    }

    private void observer() {
        cmsContentViewModel.getCmsResponseObserver().observe(ActivateAccountActivity.this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {

                    // The HTML is passed to loadData as base64, which keeps characters such as '#'
                    // or '%' in the markup from being read as URL syntax.
                    final String htmlData = cmsContentResponse.getData().getContent();

                    if (htmlData != null && !htmlData.isEmpty() && !htmlData.equalsIgnoreCase("")) {
                        // http and https links leave the WebView and open in whatever app handles
                        // ACTION_VIEW; any other scheme returns false and stays in the WebView.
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

                        String encodedHtml = Base64.encodeToString(htmlData.getBytes(),
                                Base64.DEFAULT);


                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8",
                                "base64");

                    } else {
                        // Empty content hides the banner; a failed or null response leaves it as
                        // it is.
                        webView_welcome.setVisibility(View.GONE);
                    }

                }
            }
        });
        loginViewModel.getActivationContentResponseObserver().observe(ActivateAccountActivity.this, new Observer<ActivationContentResponse>() {
            @Override
            public void onChanged(ActivationContentResponse activationContentResponse) {
                // Runs first on every outcome so the window accepts touches again before any popup
                // appears.
                showProgressbar(false);
                if (activationContentResponse != null && activationContentResponse.isSuccess()) {
                    generalPopup(getString(R.string.important_note), activationContentResponse.getMessage() + "", ActivateAccountActivity.this);
                    // Greys out the submit area and stops it taking clicks, so the same code
                    // cannot be sent twice while the popup is open.
                    linearLayoutSubmit.setBackgroundResource(R.drawable.update_button_gray);
                    linearLayoutSubmit.setClickable(false);
                } else if (activationContentResponse != null && !activationContentResponse.isSuccess()) {
                    String message = activationContentResponse.getMessage();
                    // A failure that carries no text falls back to the generic try-again string.
                    Constants.generalErrorPopup(getString(R.string.error),
                            message == null || message.isEmpty() ? getString(R.string.try_again) : message,
                            ActivateAccountActivity.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ActivateAccountActivity.this);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Shows a single-button dialog that cannot be dismissed with back or an outside tap; its OK
     * both closes the dialog and finishes this activity. The layout params start as a copy of the
     * dialog window's attributes, and only width and height are changed, to full width and content
     * height. They are applied only after show(), once the dialog's window is on screen.
     */
    private void generalPopup(String title, String message, Context context) {
        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        TextView textViewHead = dialog.findViewById(R.id.textView_exit_heading);
        TextView textViewInfo = dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonYes = dialog.findViewById(R.id.button_ok);

        textViewHead.setText(title);
        textViewInfo.setText(message);

        Typeface typeface_regular = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typeface_bold = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        // Errors from setting the fonts are swallowed, so a failure here leaves the default
        // typeface rather than stopping the popup.
        try {
            textViewHead.setTypeface(typeface_regular);
            textViewInfo.setTypeface(typeface_regular);
            buttonYes.setTypeface(typeface_bold);
        } catch (Exception ignored) {
        }


        // Setting OK Button
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();

            }
        });


        // Showing Alert Message
        dialog.show();


        dialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Setting FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the bar is shown;
     * clearing it restores input. A null argument throws when unboxed, the catch swallows that,
     * and nothing changes.
     */
    public void showProgressbar(Boolean visible) {
        try {
            if (visible) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }
}
