/*
 * Runs the launch screen: it puts the current calendar year into the footer and, when the device
 * is online, asks CMSContentViewModel for the greeting page. The result is observed before the
 * request is made. A usable answer is stored as plain text in Constants.WELCOME_TEXT and rendered
 * as HTML in the web view. Whatever the answer, and straight away when offline, openMain schedules
 * the move to MainActivity.
 */
package com.obvano.obvano.view.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;

import java.util.Calendar;

/**
 * The launcher: shows the backend's greeting, keeps its text for the side menu, then opens the
 * main window.
 */
public class SplashScreen extends AppCompatActivity {
    /**
     * Delay in milliseconds before MainActivity starts, so the screen stays up for at least two
     * seconds even when offline.
     */
    private static final long SHOW_MILLIS = 2000;

    TextView textViewNote1;
    TextView textViewPatent;
    TextView textViewVersion;
    TextView textViewYear;
    WebView webView;

    CMSContentViewModel cmsContentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        Utils.setRegularFont(textViewNote1, this);
        Utils.setRegularFont(textViewPatent, this);
        Utils.setRegularFont(textViewVersion, this);
        Utils.setRegularFont(textViewYear, this);
        // The splash_year string gets the device's current calendar year as its format argument.
        textViewYear.setText(getString(R.string.splash_year, Calendar.getInstance().get(Calendar.YEAR)));

        if (Constants.isInternetConnected(this)) {
            // The observer is attached before getWelcomeContent is called. openMain runs whether
            // or not the answer is usable, so a failed or empty response still leads on to the
            // main window.
            cmsContentViewModel.getWelcomeResponseObserver().observe(this, response -> {
                // A null response, isSuccess false or null content skips both the stored text and
                // the web view.
                if (response != null && response.isSuccess() && response.getData().getContent() != null) {
                    String html = response.getData().getContent();
                    // Html.fromHtml strips the markup, so WELCOME_TEXT holds only the readable
                    // text, trimmed at both ends.
                    Constants.WELCOME_TEXT = Html.fromHtml(html).toString().trim();
                    // The page is passed as base64 with an explicit UTF-8 charset, so characters
                    // such as '#' or '%' in the HTML are not read as URL syntax by loadData.
                    webView.loadData(Base64.encodeToString(html.getBytes(), Base64.DEFAULT), "text/html; charset=UTF-8", "base64");
                }
                openMain();
            });
            cmsContentViewModel.getWelcomeContent(Constants.GREETING_MESSAGE_API);
        } else {
            openMain();
        }
    }

    private void openMain() {
        // The delayed task is posted to the main looper so the start happens on the UI thread. The
        // isFinishing check skips the start if the splash was already closed during the wait.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing()) {
                startActivity(new Intent(this, MainActivity.class));
                // finish removes the splash, so Back from MainActivity does not return to it.
                finish();
            }
        }, SHOW_MILLIS);
    }
}
