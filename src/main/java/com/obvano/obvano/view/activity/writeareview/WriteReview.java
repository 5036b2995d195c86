/*
 * Lets the user submit a star rating and a review message as a "testimonials" request. On start it
 * loads the stored user record on a background task to prefill name and email and to capture the
 * mobile number and user id. It also requests a banner keyed "write_review_screen_banner" and
 * registers observers on both view models. Submit runs validations, which copies the trimmed
 * inputs into the fields sent by ReviewViewModel.sendReview, then shows a progress bar that blocks
 * touches until the review observer fires. Success shows a popup whose OK button goes to
 * MainActivity; failure shows an error popup and stays on this screen.
 */
package com.obvano.obvano.view.activity.writeareview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.ReviewViewModel;

public class WriteReview extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.editText_email)
    EditText editTextEmail;
    @BindView(R.id.editText_message)
    EditText editTextMessage;
    @BindView(R.id.linearLayout_submit)
    LinearLayout linearLayoutSubmit;
    @BindView(R.id.textView_submit)
    TextView textViewSubmit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.textView_first_name)
    TextView textViewFirstName;
    @BindView(R.id.textView_last_name)
    TextView textViewLastName;
    @BindView(R.id.textView_email)
    TextView textViewEmail;
    @BindView(R.id.textView_message_heading)
    TextView textViewMessageHeading;
    @BindView(R.id.textView_heading)
    TextView textViewHeading;
    @BindView(R.id.textView_rating)
    TextView textViewRating;

    /**
     * Values sent with the review. subject is fixed; mNum and user_id are set only by
     * getUserDBData and stay "" until it finishes.
     */
    private String fname = "", lName = "", mNum = "", subject = "testimonials", message = "", email = "", rating = "", user_id = "";

    private Bundle bundle;
    private ReviewViewModel reviewViewModel;
    private AppDatabase database;
    private UserDBData userDBData;
    private CMSContentViewModel cmsContentViewModel;
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);
        // Binding comes first because initializeViews, clicklisteners and the observers all use
        // the bound views.
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // The user load is asynchronous; when it finishes, it writes into the edit texts and
        // overwrites anything typed before then.
        fetchData();
        initializeViews();
        clicklisteners();
        // The banner is requested only when online; otherwise a toast shows and the WebView keeps
        // its layout state.
        if (Constants.isInternetConnected(this)) {
            cmsContentViewModel.getCMSContent("write_review_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }

        // LiveData hands the latest value to an observer once it becomes active, so a response
        // that arrives before this registration is still delivered.
        Observer();
    }

    private void fetchData() {
        bundle = getIntent().getExtras();
        new getUserDBData().execute();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        linearLayoutSubmit.setOnClickListener(this);

        // The listener runs for user and programmatic rating changes alike.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // keep the rating from going below zero
                if (rating < 0) {
                    ratingBar.setRating(0);
                }
            }
        });
    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.write_a_review));
        applyFont();
    }

    private void applyFont() {
        Utils.setRegularFont(textViewHeading, this);
        Utils.setRegularFont(textViewNote, this);
        Utils.setRegularFont(textViewFirstName, this);
        Utils.setRegularFont(editTextFirstName, this);
        Utils.setRegularFont(textViewLastName, this);
        Utils.setRegularFont(editTextLastName, this);
        Utils.setRegularFont(textViewEmail, this);
        Utils.setRegularFont(editTextEmail, this);
        Utils.setRegularFont(textViewRating, this);
        Utils.setRegularFont(textViewMessageHeading, this);
        Utils.setRegularFont(editTextMessage, this);
        Utils.setRegularFont(textViewSubmit, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_submit:
                // validations also fills fname, lName, email, message and rating, so it must run
                // before sendReview reads them.
                if (validations()) {
                    if (Constants.isInternetConnected(WriteReview.this)) {
                        // Touch blocking and the spinner stay on until the review observer calls
                        // showProgressbar(false).
                        showProgressbar(true);
                        reviewViewModel.sendReview(fname, lName, mNum, email, message, subject, rating, user_id);
                    } else {
                        Constants.showToast(WriteReview.this, getString(R.string.no_internet));
                    }
                }
                break;
            case R.id.imageView_layout:
                finish();
                break;
        }
    }


    /**
     * Non-cancelable success dialog: only OK closes it, and OK then starts MainActivity with
     * NEW_TASK | CLEAR_TOP, which clears activities above an existing MainActivity in the task.
     */
    private void generalPopup(String heading, String statement) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        // Copies the dialog window's attributes and widens them to full width; they are applied
        // after show() below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView textViewHeading = dialog.findViewById(R.id.textView_exit_heading);
        TextView textViewStatement = dialog.findViewById(R.id.textView_exit_statement);
        TextView button_ok = dialog.findViewById(R.id.button_ok);

        textViewHeading.setText(heading);
        textViewStatement.setText(statement);

        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            textViewHeading.setTypeface(typeface1);
            textViewStatement.setTypeface(typeface1);
            button_ok.setTypeface(typeface2);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(WriteReview.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    private void Observer() {
        // Every branch first hides the progress bar. On success only the message field is cleared,
        // so name and email stay filled. A failure with an empty or null message falls back to the
        // try_again text, and a null response shows a generic error.
        reviewViewModel.getReviewResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(com.obvano.obvano.model.BaseResponse.BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String statement = baseResponse.getMessage() + "";
                    editTextMessage.setText("");
                    generalPopup(heading, statement);

                } else if (baseResponse != null && baseResponse.isSuccess() == false) {
                    String heading = getString(R.string.confirmation);
                    String statement = baseResponse.getMessage();
                    if (statement == null || statement.isEmpty()) {
                        statement = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(heading, statement, WriteReview.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), WriteReview.this);
                }
            }
        });
        // A null or unsuccessful banner response changes nothing.
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()) {
                    String content = cmsContentResponse.getData().getContent();
                    if (content != null && !content.isEmpty() && !content.equalsIgnoreCase("")) {
                        // http and https links open in an external viewer through ACTION_VIEW;
                        // returning false for other URLs lets the WebView load them itself.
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
                        // The HTML is base64-encoded for loadData so characters such as # or % in
                        // the content are not read as URL syntax.
                        String encodedHtml = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                    } else {
                        // Empty banner content removes the WebView from the layout.
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: first name, last name, email present, message, nonzero rating,
     * then email format. The first failure shows one popup and returns false, so only one problem
     * is reported per tap.
     */
    private Boolean validations() {
        Boolean checkValidation = false;
        fname = editTextFirstName.getText().toString().trim();
        lName = editTextLastName.getText().toString().trim();
        email = editTextEmail.getText().toString().trim();
        message = editTextMessage.getText().toString().trim();
        float ratingInFloat = ratingBar.getRating();
        // "%.0f" rounds half up, so a 3.5 star rating is sent as "4" and 4.0 as "4".
        rating = String.format("%.0f", ratingInFloat);
        if (fname != null && !fname.isEmpty() && fname.length() != 0 && !fname.equalsIgnoreCase("")) {
            if (lName != null && !lName.isEmpty() && lName.length() != 0 && !lName.equalsIgnoreCase("")) {
                if (email != null && !email.isEmpty() && email.length() != 0 && !email.equalsIgnoreCase("")) {
                        if (message != null && !message.isEmpty() && message.length() != 0 && !message.equalsIgnoreCase("")) {
                            // The rating is checked before the email format, so an unrated form
                            // with a malformed email reports the rating first.
                            if (ratingInFloat == 0) {
                                Constants.generalErrorPopup(getString(R.string.required_info), "Please give a valid rating", this);
                            } else {
                                if (isValidEmail(email)) {
                                    checkValidation = true;
                                } else {
                                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid email", this);
                                }
                            }
                        } else {
                            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid message", this);
                        }
                } else {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter a valid email", this);
                }
            } else {
                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct last name", this);
            }
        } else {
            Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct first name", this);
        }
        return checkValidation;
    }

    private boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the window from taking touches, so every true call needs a matching
     * false call. Any exception here is swallowed.
     */
    public void showProgressbar(Boolean op) {
        try {
            if (op) {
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

    /**
     * Room queries are run off the main thread here. onPostExecute then applies the record on the
     * UI thread.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // getAll gives a single UserDBData record, which is used as the logged-in user.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            editTextFirstName.setText(userDBData.getFirstName());
            editTextLastName.setText(userDBData.getLastName());
            editTextEmail.setText(userDBData.getEmail());
            // The mobile number and id are not shown in the form; this is their only source before
            // they are sent.
            mNum = userDBData.getMobile_number();
            user_id = String.valueOf(userDBData.getId());
        }
    }
}
