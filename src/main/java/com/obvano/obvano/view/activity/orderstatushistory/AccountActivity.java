/*
 * Shows the signed-in user's transaction history as a paged list, with an optional HTML banner
 * above it. onCreate starts a background read of the stored user record, and its completion
 * requests page 1. After that, the static page counter goes up with each showMore call from the
 * adapter and goes back down when a request fails. Two LiveData observers handle the results: one
 * loads the banner into the WebView or hides it, and the other appends rows and either rebuilds
 * the adapter or refreshes it. The progress bar and the not-touchable window flag are switched
 * together around each history request.
 */
package com.obvano.obvano.view.activity.orderstatushistory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.historyadapter.HistoryAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.TransactionHistoryContent;
import com.obvano.obvano.model.Responses.TransactionHistoryContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.TransactionHistoryViewModel;

import java.util.ArrayList;

public class AccountActivity extends AppCompatActivity implements View.OnClickListener, HistoryClickInterface {

    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;


    private Bundle bundle;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView_order_status_transaction_history)
    RecyclerView recyclerView;

    @BindView(R.id.textView_heading)
    TextView textViewHeading;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    private TransactionHistoryViewModel transactionHistoryViewModel;
    /**
     * Collects rows from every page. The adapter holds this same list object, so addAll followed
     * by notifyDataSetChanged is enough to show a later page.
     */
    private ArrayList<TransactionHistoryContent> transactionHistoryList = new ArrayList<>();
    private AppDatabase database;
    /**
     * Null until the background read finishes. Both history requests read its token.
     */
    private UserDBData userDBData;
    private HistoryAdapter historyAdapter;
    /**
     * Points to this activity and is passed to the adapter, which calls showMore through it.
     */
    private HistoryClickInterface clickInterface;
    /**
     * Static, so one value is shared by all instances of this activity; onCreate starts it again at
     * 1. The first request passes 1 directly and does not read this field.
     */
    private static int page = 1;
    private CMSContentViewModel cmsContentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        database = AppDatabase.getAppDatabase(this);
        // Resets the shared counter, because an earlier instance may have left it above 1.
        page = 1;
        this.clickInterface = this;
        transactionHistoryViewModel = ViewModelProviders.of(this).get(TransactionHistoryViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        // onPostExecute is posted to the main thread, so the first history request goes out only
        // after onCreate has returned.
        fetchData();
        initializeViews();
        clicklisteners();

        if (Constants.isInternetConnected(this)) {
            String banner_key = "my_accounts_screen_banner";
            // The banner is asked for by key, and its result arrives through the observer
            // registered in Observer().
            cmsContentViewModel.getCMSContent(banner_key);
        }
        else {
            Constants.showToast(this,getString(R.string.no_internet));
        }
        // LiveData gives an observer its latest value once the owner becomes active, so
        // registering these after the requests start still catches their results.
        Observer();
    }

    private void fetchData(){
        bundle = getIntent().getExtras();
        new AccountActivity.getUserDBData().execute();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
    }

    private void initializeViews() {
        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.account_activity));
        applyFont();
    }

    private void applyFont() {
        Utils.setRegularItalicFont(textViewHeading, this);
    }

    @Override
    public void onClick(View view) {
        // backButton is bound to the id imageView_layout, so a tap on that layout closes the
        // screen.
        if (view.getId() == R.id.imageView_layout) {
            finish();
        }
    }

    private void Observer() {

        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                // A null or failed banner response leaves the WebView unchanged.
                if (cmsContentResponse != null && cmsContentResponse.isSuccess()){
                    String content = cmsContentResponse.getData().getContent();
                    if (content!= null && !content.isEmpty() && !content.equalsIgnoreCase("")){
                        webView_welcome.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // http and https links open in another app through ACTION_VIEW and
                                // return true. Any other scheme, or a null url, returns false, so
                                // the WebView loads it itself.
                                if (url != null && (url.startsWith("http://") || url.startsWith("https://")) ) {
                                    Context c = view.getContext();
                                    c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                    return true;
                                } else {
                                    return false;
                                }
                            }

                        });
                        WebSettings webSettings = webView_welcome.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        // The HTML is base64-encoded so that characters such as # or % in it are
                        // not read as URL syntax by loadData.
                        String encodedHtml = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");

                    }
                    else {
                        webView_welcome.setVisibility(View.GONE);
                    }
                }
            }
        });

        transactionHistoryViewModel.getTransactionHistoryResponseObserver().observe(this, new Observer<TransactionHistoryContentResponse>() {
            @Override
            public void onChanged(TransactionHistoryContentResponse responseData) {
                // The progress bar is hidden and touch restored before any branch, so every
                // response unblocks the screen, whether it succeeded or not.
                showProgressbar(false);
                // This undoes the increment made in showMore when a later page fails, and page 1
                // is never lowered. Example: showMore raises page to 3, that request fails, page
                // drops back to 2, and the next showMore asks for 3 again.
                if ((responseData == null || !responseData.isSuccess()) && page > 1) {
                    page--;
                }
                if (responseData != null && responseData.isSuccess()) {
                    ArrayList<TransactionHistoryContent> historyList = new ArrayList<>();
                    historyList = responseData.getData();
                    Boolean showMore = false;
                    // A batch of 5 or more items enables the show-more option. The flag reaches
                    // the adapter when the adapter is created, so a shorter batch creates it again
                    // without the option.
                    if (historyList != null && !historyList.isEmpty() && historyList.size() != 0 && historyList.size() >= 5) {
                        showMore = true;
                    }

                    // Checked before addAll, so the first non-empty batch creates the adapter and
                    // later full batches only notify it.
                    Boolean isListEmpty = false;
                    if (transactionHistoryList == null || transactionHistoryList.isEmpty() || transactionHistoryList.size() == 0) {
                        isListEmpty = true;
                    }
                    if (historyList != null) {
                        transactionHistoryList.addAll(historyList);
                    }

                    // Example with batches of 5, 5 and 2 rows. First, the list was empty, so a new
                    // adapter is created with showMore true. Second, the list is not empty and
                    // showMore is true, so the adapter is only notified. Third, showMore is false,
                    // so a new adapter is created without the option.
                    if (isListEmpty || !showMore) {
                        historyAdapter = new HistoryAdapter(AccountActivity.this, transactionHistoryList, showMore, clickInterface);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AccountActivity.this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(historyAdapter);
                    } else {
                        historyAdapter.notifyDataSetChanged();
                    }


                } else if (responseData != null && !responseData.isSuccess()) {
                    String message = getString(R.string.error);
                    String description = responseData.getMessage();
                    // The server's message is shown when it is not empty, and the generic
                    // try-again text otherwise.
                    if (description != null && !description.isEmpty()) {
                        message = description;
                    } else {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(getString(R.string.error), message, AccountActivity.this);
                } else {
                    // A null response lands here and shows the generic error.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AccountActivity.this);

                }

            }
        });
    }

    @Override
    public void showMore() {
        // When offline, page stays as it is, so a later tap asks for the same next page.
        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            // Incremented before the request, so the first call asks for page 2. The counter
            // is stepped back if that request later fails.
            page++;
            transactionHistoryViewModel.getTransactionHistory(userDBData.getToken(), page);
        }
        else {
            Constants.showToast(this,getString(R.string.no_internet));
        }

    }

    // inner class of AsyncTask to get data from DataBase
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The DAO read blocks, which is why it runs in doInBackground rather than on the main
            // thread.
            userDBData = database.loginDataDao().getAll();

            return null;
        }

        @Override
        protected void onPostExecute(Void sResponse) {
            super.onPostExecute(sResponse);
            // Hit API for first time here
            if (Constants.isInternetConnected(AccountActivity.this)) {
                showProgressbar(true);
                // Page 1 is passed as a literal here. The request waits for this callback because
                // the token comes from the record read above.
                transactionHistoryViewModel.getTransactionHistory(userDBData.getToken(), 1);
            } else {
                Constants.showToast(AccountActivity.this, getString(R.string.no_internet));

            }

        }
    }

    /**
     * Touches on the whole window are blocked while the bar is shown, so no second tap can start
     * another request. Any exception is swallowed, so this method never throws.
     */
    public void showProgressbar(Boolean status) {
        try {
            if (status) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }
    }
}
