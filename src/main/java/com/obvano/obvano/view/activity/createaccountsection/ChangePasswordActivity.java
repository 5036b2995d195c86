/*
 * Lets a user set a new password by typing it twice together with a code, checks the input on the
 * screen, and hands it to ResetViewModel along with the "value" string extra from the launching
 * intent. onCreate binds the views, fetches the view model, reads the extra, wires the back and
 * submit clicks, then starts observing the reset response. A submit shows the progress bar and
 * blocks touches. The observer lifts the block when a response arrives and shows either an error
 * popup or a success dialog whose OK button opens MainActivity.
 */
package com.obvano.obvano.view.activity.createaccountsection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.viewmodel.ResetViewModel;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Survives configuration changes through ViewModelProviders; observer() listens to its reset
     * response LiveData.
     */
    ResetViewModel resetViewModel;

    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.progressBar_chat)
    ProgressBar progressBar;

    @BindView(R.id.textView_password_title)
    TextView textViewPasswordTitle;
    @BindView(R.id.textView_re_enter_password_title)
    TextView textViewReEnterPasswordTitle;
    @BindView(R.id.textView_code_title)
    TextView textViewCodeTitle;

    @BindView(R.id.editText_password)
    EditText editTextPassword;
    @BindView(R.id.editText_re_enter_password)
    EditText editTextReEnterPassword;
    @BindView(R.id.editText_code)
    EditText editTextCode;

    @BindView(R.id.linearLayout_submit)
    LinearLayout linearLayoutSubmit;
    @BindView(R.id.textView_submit)
    TextView textViewSubmit;

    /**
     * password, re_password and code are refilled from the input fields on every submit tap.
     */
    String password = null;
    String re_password = null;
    String code = null;
    /**
     * Passed unchanged as the first argument of resetPasswordWithCode; getStringExtra returns null
     * when the extra is absent, so it can be null as well as the empty fallback set in the catch.
     */
    String value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, since the binding looks the fields up in the inflated
        // layout.
        ButterKnife.bind(this);

        resetViewModel = ViewModelProviders.of(this).get(ResetViewModel.class);

        initializeViews();
        try {
            value = getIntent().getStringExtra("value");
        } catch (Exception e) {
            Constants.showLog("change_pass: " + e.getLocalizedMessage());
            value = "";
        }

        clicklisteners();
        // Registered with this activity as lifecycle owner, so responses are delivered only while
        // the screen is started and the observer is removed on destroy.
        observer();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        linearLayoutSubmit.setOnClickListener(this);
    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.change_password_title));
        applyFonts();
    }

    private void applyFonts() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_layout:
                finish();
                break;

            case R.id.linearLayout_submit:
                // Trimming makes whitespace-only input count as empty. The checks run in a fixed
                // order and stop at the first failure: with password "abc1" and re-entry "abc2",
                // only the mismatch popup shows and the code is never looked at.
                password = editTextPassword.getText().toString().trim();
                re_password = editTextReEnterPassword.getText().toString().trim();
                code = editTextCode.getText().toString().trim();

                if (password != null && !password.isEmpty()) {
                    if (re_password != null && !re_password.isEmpty()) {
                        if (re_password.equals(password)) {
                            // Accepts any non-empty code of at most five characters, with no digit
                            // check: "12" passes, "123456" fails.
                            if (code != null && (!code.isEmpty()) && code.length() <= 5) {
                                if (Constants.isInternetConnected(this)) {
                                    // The block is lifted in observer() once the reset response
                                    // arrives.
                                    showProgressbar(true);
                                    resetViewModel.resetPasswordWithCode(value, code, password);
                                } else {
                                    Constants.showToast(this, getString(R.string.no_internet));
                                }
                            } else {
                                Constants.generalErrorPopup(getString(R.string.required_info), "Please enter valid 5-digit account activation code send to your mobile number.", this);
                            }
                        } else {
                            Constants.generalErrorPopup(getString(R.string.required_info), "Your password and confirmation password do not match.", this);
                        }
                    } else {
                        Constants.generalErrorPopup(getString(R.string.required_info), "Please re-enter password.", this);
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter password.", this);
                }

                break;
        }
    }

    private void observer() {
        resetViewModel.getResetResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // Runs first on every outcome so the window accepts touches again whatever the
                // result.
                showProgressbar(false);

                // Three cases: success opens the navigating dialog, a failure shows the server
                // message or the try-again text when that message is null or empty, and a null
                // response shows the generic try-again error.
                if (baseResponse != null && baseResponse.isSuccess()) {
                    generalPopup(getString(R.string.important_note), baseResponse.getMessage(), ChangePasswordActivity.this);
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String msg = baseResponse.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error), msg, ChangePasswordActivity.this);

                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), ChangePasswordActivity.this);
                }
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore all touches, which stops repeat submits while a
     * request is pending. Any exception, including unboxing a null Boolean, is swallowed.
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

    /**
     * Builds a non-cancelable dialog, so back and outside taps do not close it and only OK
     * dismisses it and moves on to MainActivity.
     */
    private void generalPopup(String errorHeading, String errorStatement, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        // The copied attributes are widened to full width and applied only after show() at the
        // end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        final TextView textViewExitHeading = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        final TextView textViewExitStatement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        final TextView buttonOK = (TextView) dialog.findViewById(R.id.button_ok);

        textViewExitHeading.setText(errorHeading);
        textViewExitStatement.setText(errorStatement);

        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typeNormal = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        // Only applying the typefaces is guarded; loading them from assets happens before the try.
        try {
            textViewExitHeading.setTypeface(type);
            textViewExitStatement.setTypeface(type);
            buttonOK.setTypeface(typeNormal);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent intent = new Intent(context, MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it, this one included; frag_number 7 is left in the extras for MainActivity to
                // read.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putInt("frag_number", 7);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
