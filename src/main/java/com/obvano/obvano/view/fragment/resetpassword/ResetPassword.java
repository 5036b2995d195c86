/*
 * Lets the user recover a username or reset a password by email or by text, and shows an HTML
 * banner fetched from the CMS above the forms. Each of the four send buttons builds a ResetModel
 * from its own input and stores it in resetModel. It then asks ResetViewModel to validate it. A
 * valid model triggers the reset call, and the result either updates the matching row or opens
 * ChangePasswordActivity. Results arrive through LiveData observers registered in onViewCreated.
 * The host activity, reached through listener, owns the toolbar title and the progress bar.
 */
package com.obvano.obvano.view.fragment.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.GeneralModels.ResetModel;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.createaccountsection.ChangePasswordActivity;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.ResetViewModel;

public class ResetPassword extends Fragment {

    @BindView(R.id.textView_reset_header)
    TextView textView_reset_header;

    @BindView(R.id.textView_send_by_email_username)
    TextView textView_send_by_email_username;

    @BindView(R.id.textView_email_file)
    TextView textView_email_file;

    @BindView(R.id.editText_email_username)
    EditText editText_email_username;

    @BindView(R.id.send_user_email)
    Button send_user_email;

    @BindView(R.id.sent_user_email)
    ImageView sent_user_email;

    @BindView(R.id.textView_sms_file_username)
    TextView textView_sms_file_username;

    @BindView(R.id.textView_send_by_sms_username)
    TextView textView_send_by_sms_username;

    @BindView(R.id.editText_sms_username)
    EditText editText_sms_username;

    @BindView(R.id.send_user_text)
    Button send_user_text;

    @BindView(R.id.sent_user_text)
    ImageView sent_user_text;

    @BindView(R.id.textView_send_by_email_password)
    TextView textView_send_by_email_password;

    @BindView(R.id.textView_email_file_password)
    TextView textView_email_file_password;

    @BindView(R.id.editText_email_password)
    EditText editText_email_password;

    @BindView(R.id.send_password_email)
    Button send_password_email;

    @BindView(R.id.sent_password_email)
    ImageView sent_password_email;

    @BindView(R.id.textView_send_by_sms_password)
    TextView textView_send_by_sms_password;

    @BindView(R.id.textView_sms_file_password)
    TextView textView_sms_file_password;

    @BindView(R.id.editText_sms_password)
    EditText editText_sms_password;

    @BindView(R.id.send_password_text)
    Button send_password_text;

    @BindView(R.id.sent_password_text)
    ImageView sent_password_text;

    @BindView(R.id.textView_password_guidelines)
    TextView textView_password_guidelines;

    @BindView(R.id.textView_username_guidelines)
    TextView textView_username_guidelines;

    @BindView(R.id.textView_recover_password)
    TextView textView_recover_password;

    @BindView(R.id.textView_next_step)
    TextView textView_next_step;

    @BindView(R.id.textView_next_step_detail)
    TextView textView_next_step_detail;

    @BindView(R.id.textView_recover_username)
    TextView textView_recover_username;

    /**
     * Shows the CMS banner HTML; it is hidden when the fetched content is null or empty.
     */
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    /**
     * Host callbacks for the toolbar and the progress bar. They are used from onViewCreated
     * onward, so this must be non-null by then. Either setListener or onAttach provides it.
     */
    MainactivityCallbacks listener;
    private Boolean fromPassword = false;

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    private CMSContentViewModel cmsContentViewModel;
    /**
     * The most recent request built by a send button. The reset-response observer reads this
     * field, not the response, to decide which row to update, so a later click retargets any
     * pending response.
     */
    ResetModel resetModel;

    ResetViewModel resetViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These activity-scoped lookups are replaced in onViewCreated, so the click handlers and
        // observers never use them.
        resetViewModel = ViewModelProviders.of(requireActivity()).get(ResetViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: every bound view field stays null until ButterKnife assigns it here.
        ButterKnife.bind(this, view);
        listener.changeMenuIconToBackButton(false);

        // Fragment-scoped instances survive view recreation, such as a return from the back stack.
        // Their LiveData can therefore still hold a result from the previous view, which is why
        // observables() skips stale values.
        resetViewModel = ViewModelProviders.of(this).get(ResetViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        // Sets fonts, click handlers, the toolbar title and the underlined recover links. Runs
        // before the banner request so the views are ready when content arrives.
        initializeView(view);

        // Without a connection the banner is never requested, and the WebView keeps its layout
        // default.
        if (Constants.isInternetConnected(getActivity())) {
            cmsContentViewModel.getCMSContent("reset_password_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        // Registering after the request is fine because LiveData still delivers a value posted
        // before observation, once the view lifecycle is started.
        observables();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    /**
     * Sets up static text only. v is not used; every view comes from the ButterKnife fields.
     */
    private void initializeView(View v) {

        setFonts();
        clickListeners();

        String toolBarTitle = getString(R.string.reset_password_toolbar);
        listener.ChangeToolbarText(toolBarTitle);

        // Builds "<prefix> <word> " and underlines from just past the prefix's space to the end.
        // For a 20-character prefix, end1 is 21, so the word and its trailing space are
        // underlined.
        String str1 = getString(R.string.need_to_recover) + " " + getString(R.string.username_small) + " ";
        int end1 = getString(R.string.need_to_recover).length() + 1;
        Spannable spanString = new SpannableString(str1);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, end1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView_recover_username.setText(spanString);
        // LinkMovementMethod lets the TextView react to touches on clickable spans; the
        // UnderlineSpan set here is only styling.
        textView_recover_username.setMovementMethod(LinkMovementMethod.getInstance());

        String str2 = getString(R.string.remember_pass) + " " + getString(R.string.password_small) + " ";
        int end2 = getString(R.string.remember_pass).length() + 1;
        Spannable spanString1 = new SpannableString(str2);
        UnderlineSpan underlineSpan1 = new UnderlineSpan();
        spanString1.setSpan(underlineSpan1, end2, spanString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView_recover_password.setText(spanString1);
        textView_recover_password.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Applies the app's regular, bold and bold-italic typefaces through Utils; each view gets
     * exactly one call.
     */
    private void setFonts() {

        Utils.setRegularFont(textView_reset_header, getContext());
        Utils.setRegularBoldFont(textView_send_by_email_username, getContext());
        Utils.setRegularFont(textView_email_file, getContext());
        Utils.setRegularFont(editText_email_username, getContext());
        Utils.setRegularFont(send_user_email, getContext());
        Utils.setRegularFont(textView_sms_file_username, getContext());
        Utils.setRegularBoldFont(textView_send_by_sms_username, getContext());
        Utils.setRegularFont(editText_sms_username, getContext());
        Utils.setRegularFont(send_user_text, getContext());
        Utils.setRegularBoldFont(textView_send_by_email_password, getContext());
        Utils.setRegularFont(textView_email_file_password, getContext());
        Utils.setRegularFont(editText_email_password, getContext());
        Utils.setRegularFont(send_password_email, getContext());
        Utils.setRegularBoldFont(textView_send_by_sms_password, getContext());
        Utils.setRegularFont(textView_sms_file_password, getContext());
        Utils.setRegularFont(editText_sms_password, getContext());
        Utils.setRegularFont(send_password_text, getContext());
        Utils.setRegularFont(textView_password_guidelines, getContext());
        Utils.setRegularFont(textView_username_guidelines, getContext());
        Utils.setRegularBoldItalicFont(textView_recover_password, getContext());
        Utils.setRegularBoldFont(textView_next_step, getContext());
        Utils.setRegularFont(textView_next_step_detail, getContext());
        Utils.setRegularBoldItalicFont(textView_recover_username, getContext());

    }

    /**
     * All four handlers follow one pattern. Show the progress bar, reset every row to its unsent
     * look, build ResetModel(input text, "email" or "text", isPassword), store it in resetModel,
     * then request validation. The result comes back through getValidDataObserver.
     */
    private void clickListeners() {

        send_user_email.setOnClickListener(v -> {
            listener.showProgressbar(true);
            // Clears any "sent" icon from an earlier request so that only the row answered next
            // shows as sent.
            defaultButtonStates();
            resetModel = new ResetModel(editText_email_username.getText().toString(),
                    "email", false);
            resetViewModel.checkValidation(resetModel);
        });

        send_user_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showProgressbar(true);
                defaultButtonStates();
                resetModel = new ResetModel(editText_sms_username.getText().toString(),
                        "text", false);
                resetViewModel.checkValidation(resetModel);
            }
        });

        send_password_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showProgressbar(true);
                defaultButtonStates();
                resetModel = new ResetModel(editText_email_password.getText().toString(),
                        "email", true);
                resetViewModel.checkValidation(resetModel);
            }
        });

        send_password_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showProgressbar(true);
                defaultButtonStates();
                resetModel = new ResetModel(editText_sms_password.getText().toString(),
                        "text", true);
                resetViewModel.checkValidation(resetModel);
            }
        });

    }

    /**
     * Wires the three LiveData streams to the UI. The validation result leads to callResetAPI,
     * whose result is then reported on the reset-response stream.
     */
    private void observables() {

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {

                // A null or unsuccessful response leaves the WebView as it is.
                if (cmsContentResponse != null) {
                    if (cmsContentResponse.isSuccess()) {
                        String html = cmsContentResponse.getData().getContent();

                        // Null or empty HTML hides the banner instead of showing a blank area.
                        if (html == null || html.isEmpty() || html.equalsIgnoreCase("")) {
                            webView_welcome.setVisibility(View.GONE);
                        } else {
                            // Open web links in an external browser instead of the banner view
                            webView_welcome.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Only http and https links open in an external viewer via
                                    // ACTION_VIEW. Returning false for any other scheme or a null
                                    // URL lets the WebView load it itself.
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

                            // Base64 stops characters such as '#' or '%' in the HTML from being
                            // read as URL syntax by loadData. getBytes uses the platform default
                            // charset, which on Android is UTF-8, matching the declared charset.
                            String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                        }
                    }
                }
            }
        });

        // LiveData replays its current value to a new observer. Capturing that value first lets
        // the observer ignore a validation result left over from an earlier view, so it cannot
        // re-call the API or show a popup.
        final ResetModel staleValidData = resetViewModel.getValidDataObserver().getValue();
        resetViewModel.getValidDataObserver().observe(getViewLifecycleOwner(), new Observer<ResetModel>() {
            @Override
            public void onChanged(ResetModel dataModel) {
                // Reference comparison: only the exact object held at subscription is skipped, and
                // a later result is processed even if equal in content. If both are null, the null
                // is skipped too.
                if (dataModel == staleValidData) {
                    return;
                }

                // Ends the progress shown by the click handler. callResetAPI shows it again while
                // the request runs.
                listener.showProgressbar(false);

                if (dataModel != null) {
                    if (dataModel.isValid()) {
                        callResetAPI(dataModel);
                    } else {
                        String titleInvalid = getContext().getString(R.string.invalid_info);
                        String messageUserInvalid = getContext().getString(R.string.enter_valid_user_password);
                        String messagePhoneInvalid = getContext().getString(R.string.invalid_phone);

                        String message;
                        // Any type other than "email", which is "text" from the handlers here,
                        // gets the phone-number message.
                        if (dataModel.getType().equalsIgnoreCase("email")) {
                            message = messageUserInvalid;
                        } else {
                            message = messagePhoneInvalid;
                        }

                        Constants.generalErrorPopup(titleInvalid, message, getContext());
                    }

                }

            }
        });

        // Same replay guard as above, except a null value is never skipped. A null still hides the
        // progress bar and then does nothing.
        final BaseResponse staleResetResponse = resetViewModel.getResetResponseObserver().getValue();
        resetViewModel.getResetResponseObserver().observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse jsonObject) {
                if (jsonObject != null && jsonObject == staleResetResponse) {
                    return;
                }
                listener.showProgressbar(false);

                // Without a stored request nothing tells which row to update, so the response is
                // ignored.
                if (jsonObject != null && resetModel != null) {
                    if (jsonObject.isSuccess()) {

                        // The four branches cover every combination of isPassword and whether type
                        // is "email". For example, isPassword true with type "text" takes the last
                        // branch.
                        if (!resetModel.isPassword() && resetModel.getType().equalsIgnoreCase("email")) {
                            send_user_email.setVisibility(View.GONE);
                            sent_user_email.setVisibility(View.VISIBLE);

                            try {
                                String message = "" + jsonObject.getMessage();
                                Constants.generalErrorPopup(getString(R.string.important_note),
                                        message, getContext());

                            } catch (Exception e) {

                            }

                        } else if (!resetModel.isPassword() && !resetModel.getType().equalsIgnoreCase(
                                "email")) {
                            send_user_text.setVisibility(View.GONE);
                            sent_user_text.setVisibility(View.VISIBLE);

                            try {
                                String message = "" + jsonObject.getMessage();
                                Constants.generalErrorPopup(getString(R.string.important_note),
                                        message, getContext());

                            } catch (Exception e) {

                            }

                        } else if (resetModel.isPassword() && resetModel.getType().equalsIgnoreCase(
                                "email")) {
                            send_password_email.setVisibility(View.GONE);
                            sent_password_email.setVisibility(View.VISIBLE);

                            try {
                                String message = "" + jsonObject.getMessage();
                                Constants.generalErrorPopup(getString(R.string.important_note),
                                        message, getContext());

                            } catch (Exception e) {

                            }

                        } else if (resetModel.isPassword() && !resetModel.getType().equalsIgnoreCase(
                                "email")) {
                            // The password-by-text path shows no popup. It swaps in the sent icon
                            // and moves to ChangePasswordActivity.
                            send_password_text.setVisibility(View.GONE);
                            sent_password_text.setVisibility(View.VISIBLE);

                            // The value the user typed is what gets passed on, not anything from
                            // the response.
                            String code = resetModel.getValue();

                            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                            // The "value" key is what ChangePasswordActivity must read back.
                            intent.putExtra("value", code);
                            startActivity(intent);

                        }


                    } else {
                        // The server's message is shown whatever the request type; concatenating
                        // with "" turns a null message into the text "null".
                        try {
                            String message = "" + jsonObject.getMessage();
                            Constants.generalErrorPopup("Error", message, getContext());
                        } catch (Exception e) {

                        }

                    }
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the title is restored, not only set once in
        // initializeView.
        String toolBarTitle = getString(R.string.reset_password_toolbar);
        listener.ChangeToolbarText(toolBarTitle);
    }

    /**
     * Reached only for a model that passed validation. Without a connection it shows a toast and
     * leaves the progress bar hidden.
     */
    private void callResetAPI(ResetModel resetModel) {

        if (Constants.isInternetConnected(getContext())) {
            listener.showProgressbar(true);
            resetViewModel.resetAPI(resetModel);
        } else {
            Constants.showToast(getContext(), getString(R.string.no_internet));
        }
    }

    /**
     * Returns all four rows to their unsent state: the button visible with its blue (email) or
     * orange (text) background, and the sent icon hidden.
     */
    private void defaultButtonStates() {
        send_user_email.setVisibility(View.VISIBLE);
        send_user_email.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.rounded_blue));
        sent_user_email.setVisibility(View.GONE);

        send_user_text.setVisibility(View.VISIBLE);
        send_user_text.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.rounded_orange));
        sent_user_text.setVisibility(View.GONE);

        send_password_email.setVisibility(View.VISIBLE);
        send_password_email.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.rounded_blue));
        sent_password_email.setVisibility(View.GONE);

        send_password_text.setVisibility(View.VISIBLE);
        send_password_text.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.rounded_orange));
        sent_password_text.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a listener supplied through setListener. Otherwise the host Context is cast, which
        // throws ClassCastException if it does not implement MainactivityCallbacks.
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }
}
