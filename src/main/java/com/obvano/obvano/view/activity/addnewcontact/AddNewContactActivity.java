/*
 * Lets the user search for an inmate by name, page through the hits five at a time, confirm one,
 * and send an add-contact request that returns the added id to the caller. onCreate binds the
 * views and loads the stored login row on a background task. It also asks for a CMS banner, which
 * is shown as HTML in a WebView. Typing schedules a search one second after the last change, and
 * the view-model observers then fill searchList, set the page count and build a fresh adapter.
 * Tapping a hit opens a confirmation dialog whose Confirm sends the add request; a successful
 * reply shows a popup whose OK sets RESULT_OK and finishes.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.addcontact.InmateListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.model.Responses.AddInmateSearchResults;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.model.Responses.SearchInmateContent;
import com.obvano.obvano.model.Responses.SearchInmateContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.viewmodel.AddInmateViewModel;
import com.obvano.obvano.viewmodel.CMSContentViewModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener for the tiles and page buttons. It is also its own
 * AddContactClickInterface, so row taps in the adapter come back to selectedInmate.
 */
public class AddNewContactActivity extends AppCompatActivity implements AddContactClickInterface, View.OnClickListener {
    @BindView(R.id.imageView_drawer)
    ImageView imageViewBack;
    @BindView(R.id.imageView_layout)
    RelativeLayout backButton;
    @BindView(R.id.editText_search_inmate)
    EditText editTextSearchInmate;
    @BindView(R.id.progressBar_search)
    ProgressBar progressBar;

    @BindView(R.id.linearLayout_tap_here_to_add_contact)
    LinearLayout linearLayoutTapToAddContact;
    @BindView(R.id.linearLayout_tap_here_for_help)
    LinearLayout linearLayoutTapForHelp;
    @BindView(R.id.textView_no_result_found)
    TextView textViewNoResultFound;
    @BindView(R.id.textView_add_inmate_screen_note)
    TextView textViewNote1;
    @BindView(R.id.textView_option1)
    TextView textViewOption1;
    @BindView(R.id.textView_option2)
    TextView textViewOption2;
    @BindView(R.id.textView_option3)
    TextView textViewOption3;
    @BindView(R.id.textView_search_title)
    TextView textViewSearchTitle;
    @BindView(R.id.textView_search_title_text)
    TextView textViewSearcText;
    @BindView(R.id.textView_search_inmate_list_note)
    TextView textViewSearchListNote;

    /**
     * Number of result pages, ceil(hits / 5), set only by the search observer and checked by the
     * arrow buttons. Being static, it is shared by every instance of this activity in the process.
     */
    private static int page;
    /**
     * One-based page whose rows the list shows; the two page-button labels slide around it.
     */
    private int displayedPage = 1;

    @BindView(R.id.textView_1)
    TextView textViewPage1;
    @BindView(R.id.textView_2)
    TextView textViewPage2;

    @BindView(R.id.textView_add_contact_yourself_title)
    TextView textViewAddContactYourselfTitle;
    @BindView(R.id.textView_add_contact_yourself_note1)
    TextView textViewAddContactNote1;
    @BindView(R.id.textView_add_contact_yourself_note2)
    TextView textViewAddContactNote2;
    @BindView(R.id.textView_tap_here_add_contact)
    TextView textViewTapToAddContact;
    @BindView(R.id.textView_requesting_help_title)
    TextView textViewRequestingHelpTitle;
    @BindView(R.id.textView_requesting_help_note1)
    TextView textViewRequestingHelpNote1;
    @BindView(R.id.textView_requesting_help_note2)
    TextView textViewRequestingHelpNote2;
    @BindView(R.id.textView_tap_here_for_help)
    TextView textViewTapForHelp;

    @BindView(R.id.recyclerView_inmates_list)
    RecyclerView recyclerView;

    @BindView(R.id.linearLayout_1)
    LinearLayout linearLayoutPage1;
    @BindView(R.id.linearLayout_2)
    LinearLayout linearLayoutPage2;
    @BindView(R.id.linearLayout_left)
    LinearLayout linearLayoutLeft;
    @BindView(R.id.linearLayout_right)
    LinearLayout linearLayoutRight;

    @BindView(R.id.linearLayout_paging_navigation_container)
    LinearLayout linearLayoutPagingNavSection;

    @BindView(R.id.webView_welcome)
    WebView webView_welcome;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Stored login row, filled by getUserDBData on a background thread; its token goes with each
     * search and add request.
     */
    private UserDBData userDBData;
    private AddInmateViewModel addInmateViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private AppDatabase database;
    /**
     * Hit last tapped in the list, kept so the add confirmation can name the inmate.
     */
    private SearchInmateContent searchInmateContent;

    /**
     * Points at this activity and is handed to each new InmateListAdapter so row taps reach
     * selectedInmate.
     */
    private AddContactClickInterface clickInterface;
    /**
     * Id of the inmate in the latest confirmation dialog; Confirm sends it and a successful OK
     * returns it as the "id" extra.
     */
    private int inmate_id = 0;

    /**
     * Replaced on each non-empty result set; it holds only the rows of the page on screen.
     */
    private InmateListAdapter inmateListAdapter;
    /**
     * Full hit list from the last search response; changePage cuts pages of five out of it.
     */
    private ArrayList<SearchInmateContent> searchList = new ArrayList<>();

    /**
     * True while the left page button (textViewPage1) is highlighted; the arrow handlers use it to
     * choose between moving the highlight and sliding the labels.
     */
    private Boolean leftSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_contact);
        ButterKnife.bind(this);

        database = AppDatabase.getAppDatabase(this);
        clickInterface = this;
        // Both view models are scoped to this activity through ViewModelProviders, and their
        // LiveData is observed in Observer().
        addInmateViewModel = ViewModelProviders.of(this).get(AddInmateViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);

        imageViewBack.setImageResource(R.drawable.back_button);
        toolbarTitle.setText(getString(R.string.add_a_new_contact));

        initializeViews();
        clicklisteners();

        // userDBData stays null until this task has run; the search timer and Confirm read its
        // token.
        new getUserDBData().execute();

        if (Constants.isInternetConnected(this)) {
            // LiveData hands its latest value to an observer when observing starts, so registering
            // in Observer() after this request still delivers the banner.
            cmsContentViewModel.getCMSContent("add_inmate_options_screen_banner");
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }

        Observer();
    }

    private void clicklisteners() {
        backButton.setOnClickListener(this);
        linearLayoutPage1.setOnClickListener(this);
        linearLayoutPage2.setOnClickListener(this);
        linearLayoutLeft.setOnClickListener(this);
        linearLayoutRight.setOnClickListener(this);
        linearLayoutTapToAddContact.setOnClickListener(this);
        linearLayoutTapForHelp.setOnClickListener(this);

        // Each edit cancels the pending Timer and starts a new one, so a search is sent only after
        // the text has stayed unchanged for DELAY ms. Typing "Smi" quickly sends one search for
        // "Smi", one second after the last key.
        editTextSearchInmate.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancel any scheduled task
                timer.cancel();

                // Start a new scheduled task
                timer = new Timer();
                // A cancelled java.util.Timer refuses new tasks, hence the fresh Timer made just
                // above. The task's run() executes on that Timer's thread, not the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // The Editable is read when the delay ends, so the search uses whatever
                        // the box holds at that moment.
                        String searchText = s.toString();
                        if (searchText == null || searchText.isEmpty()
                                || searchText.equalsIgnoreCase("")) {
                            // Empty text clears the shown rows and hides both the pager and the
                            // no-result message. The change is posted to the UI thread because
                            // views cannot be touched from the Timer thread.
                            AddNewContactActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (inmateListAdapter != null) {
                                        inmateListAdapter.searchList.clear();
                                        inmateListAdapter.notifyDataSetChanged();
                                    }
                                    linearLayoutPagingNavSection.setVisibility(View.GONE);
                                    textViewNoResultFound.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            if (Constants.isInternetConnected(AddNewContactActivity.this)) {
                                // Without a token no search is sent and nothing changes on screen.
                                if (userDBData.getToken() != null) {
                                    addInmateViewModel.getInmateSearchResults(userDBData.getToken(), searchText);
                                }
                            } else {
                                // Offline, only a toast is shown, posted to the UI thread for the
                                // same reason as above.
                                AddNewContactActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Constants.showToast(AddNewContactActivity.this, getString(R.string.no_internet));
                                    }
                                });
                            }
                        }
                    }
                }, DELAY);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void initializeViews() {
        applyFonts();
    }

    /**
     * Applies the regular, italic or bold Utils fonts to the static texts, the search box and both
     * page labels.
     */
    private void applyFonts() {
        Utils.setRegularFont(textViewNote1,this);
        Utils.setRegularItalicFont(textViewOption1,this);
        Utils.setRegularItalicFont(textViewOption2,this);
        Utils.setRegularItalicFont(textViewOption3,this);
        Utils.setRegularBoldFont(textViewSearchTitle,this);
        Utils.setRegularFont(textViewSearcText,this);
        Utils.setRegularFont(editTextSearchInmate,this);
        Utils.setRegularFont(textViewPage1, this);
        Utils.setRegularFont(textViewPage2, this);
        Utils.setRegularBoldFont(textViewAddContactYourselfTitle,this);
        Utils.setRegularFont(textViewAddContactNote1,this);
        Utils.setRegularFont(textViewAddContactNote2, this);
        Utils.setRegularBoldFont(textViewTapToAddContact, this);
        Utils.setRegularBoldFont(textViewRequestingHelpTitle, this);
        Utils.setRegularFont(textViewRequestingHelpNote1, this);
        Utils.setRegularFont(textViewRequestingHelpNote2, this);
        Utils.setRegularBoldFont(textViewTapForHelp, this);
        Utils.setRegularFont(textViewNoResultFound, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_layout:
                // Back returns RESULT_CANCELED with an empty Intent, so the caller gets no inmate
                // id.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.linearLayout_1: {
                // A page button highlights itself and jumps to the page number written on it. For
                // example, the label "4" shows hits 16 to 20 (indices 15 to 19).
                setSelectionButtons(true);
                displayedPage = Integer.valueOf(textViewPage1.getText().toString());
                changePage();
                break;
            }

            case R.id.linearLayout_2: {
                setSelectionButtons(false);
                displayedPage = Integer.valueOf(textViewPage2.getText().toString());
                changePage();
                break;
            }

            case R.id.linearLayout_left: {
                // The left arrow does nothing when there is a single page or page 1 is already
                // shown.
                if (page == 1 || displayedPage == 1) {
                } else {
                    // With the left button highlighted, the view steps back one page and both
                    // labels slide down. For example, labels 3,4 showing page 3 become 2,3 showing
                    // page 2.
                    if (leftSelected) {
                        if (displayedPage > 1) {
                            displayedPage = displayedPage - 1;
                            textViewPage1.setText("" + displayedPage);
                            textViewPage2.setText("" + (displayedPage + 1));
                            setSelectionButtons(true);
                            changePage();
                        } else {
                            displayedPage = displayedPage - 1;
                            setSelectionButtons(true);
                            changePage();
                        }
                    } else {
                        // With the right button highlighted, the previous page is already on the
                        // left label, so only the highlight moves left.
                        displayedPage = displayedPage - 1;
                        setSelectionButtons(true);
                        changePage();
                    }
                }
                break;
            }

            case R.id.linearLayout_right: {
                // The right arrow does nothing when there is a single page or the last page is
                // shown.
                if (page == 1 || displayedPage == page) {
                } else if (displayedPage != page) {
                    // With the left button highlighted, the next page is already on the right
                    // label, so the view just moves there and highlights it. With the right button
                    // highlighted, the labels slide up instead: labels 1,2 showing page 2 become
                    // 2,3 showing page 3, and the highlight stays on the right.
                    if (leftSelected) {
                        displayedPage = displayedPage + 1;
                        setSelectionButtons(false);
                        changePage();
                    } else {
                        textViewPage1.setText("" + displayedPage);
                        displayedPage = displayedPage + 1;
                        textViewPage2.setText("" + displayedPage);
                        setSelectionButtons(false);
                        changePage();
                    }
                }

                break;
            }
            case R.id.linearLayout_tap_here_to_add_contact: {
                // Both tiles open AddNewContactOption2_3 and differ only in "callFrom2": true from
                // the add-it-yourself tile, false from the help tile. startActivity is used, not
                // startActivityForResult, so this screen stays open beneath.
                Intent myIntent = new Intent(AddNewContactActivity.this,
                        AddNewContactOption2_3.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("callFrom2", true);
                myIntent.putExtras(bundle);
                AddNewContactActivity.this.startActivity(myIntent);
                break;
            }

            case R.id.linearLayout_tap_here_for_help: {
                Intent myIntent = new Intent(AddNewContactActivity.this,
                        AddNewContactOption2_3.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("callFrom2", false);
                myIntent.putExtras(bundle);
                AddNewContactActivity.this.startActivity(myIntent);
                break;
            }
        }
    }

    /**
     * Draws the chosen page button blue with white text and the other with an orange border and
     * orange text, and records the choice in leftSelected.
     */
    private void setSelectionButtons(Boolean leftSelected) {
        if (leftSelected) {
            this.leftSelected = true;
            linearLayoutPage1.setBackgroundResource(R.drawable.rounded_blue_background);
            textViewPage1.setTextColor(ContextCompat.getColor(this, R.color.white));

            linearLayoutPage2.setBackgroundResource(R.drawable.border_orange_white_background);
            textViewPage2.setTextColor(ContextCompat.getColor(this, R.color.app_orange_light));
        } else {
            this.leftSelected = false;
            linearLayoutPage2.setBackgroundResource(R.drawable.rounded_blue_background);
            textViewPage2.setTextColor(ContextCompat.getColor(this, R.color.white));

            linearLayoutPage1.setBackgroundResource(R.drawable.border_orange_white_background);
            textViewPage1.setTextColor(ContextCompat.getColor(this, R.color.app_orange_light));
        }
    }

    /**
     * Shows page displayedPage by copying its slice of searchList into the adapter's list. A full
     * page copies 5 rows starting at index (displayedPage-1)*5. The last page copies only what is
     * left: 12 hits on page 3 give endCount 15, then count 5-(15-12)=2, so indices 10 and 11 are
     * copied.
     */
    private void changePage() {
        if (displayedPage <= page) {
            int count = 5;
            int endCount = displayedPage * 5;
            if (searchList.size() < endCount) {
                count = endCount - searchList.size();
                count = 5 - count;
            }
            ArrayList<SearchInmateContent> tempList = new ArrayList<>();
            int startPosition = displayedPage - 1;
            for (int i = 0; i < count; i++) {
                tempList.add(searchList.get((startPosition * 5) + i));
            }
            // The adapter's own list is emptied and refilled, so the RecyclerView keeps the same
            // adapter and layout manager.
            inmateListAdapter.searchList.clear();
            inmateListAdapter.searchList.addAll(tempList);
            inmateListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectedInmate(SearchInmateContent search) {
        this.searchInmateContent = search;
        addInmatePopup(search);
    }

    private void Observer(){
        // A successful banner response with non-empty content is rendered as HTML, and empty
        // content hides the WebView. A null or failed response leaves the WebView as it was.
        cmsContentViewModel.getCmsResponseObserver().observe(this, new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsResponse) {
                if (cmsResponse != null){
                    if (cmsResponse.isSuccess()) {
                        String textWelcome = cmsResponse.getData().getContent();

                        if (textWelcome != null && !textWelcome.isEmpty()
                                && !textWelcome.equalsIgnoreCase("")) {
                            // http and https links open through ACTION_VIEW in another app, and
                            // returning true keeps the WebView from loading them. Any other URL
                            // returns false and loads inside the WebView.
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
                            WebSettings setting = webView_welcome.getSettings();
                            setting.setJavaScriptEnabled(true);
                            setting.setLoadsImagesAutomatically(true);

                            // loadData with the "base64" encoding takes the page as base64 text,
                            // so characters such as # or % in the HTML are not read as URL syntax.
                            String encodedString = Base64.encodeToString(textWelcome.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(encodedString, "text/html; charset=UTF-8", "base64");
                        } else {
                            webView_welcome.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Search results: a null response shows the error popup. Otherwise searchList is replaced
        // by the response data, and paging restarts at page 1 with a new adapter holding the first
        // page.
        addInmateViewModel.getSearchInmateResponseObserver().observe(this, new Observer<SearchInmateContentResponse>() {
            @Override
            public void onChanged(SearchInmateContentResponse response) {
                if (response != null) {
                    if (searchList != null && !searchList.isEmpty())
                        searchList.clear();

                    ArrayList<SearchInmateContent> tempList = new ArrayList<>();

                    searchList = response.getData();

                    if (searchList != null && !searchList.isEmpty() && searchList.size() > 0) {
                        linearLayoutPagingNavSection.setVisibility(View.VISIBLE);
                        textViewNoResultFound.setVisibility(View.GONE);

                        // Five or fewer hits fit on one page, so the second page button is hidden
                        // and the whole list goes to the adapter.
                        if (searchList.size() <= 5) {
                            tempList = searchList;
                            page = 1;
                            displayedPage = 1;
                            textViewPage1.setText("" + displayedPage);
                            setSelectionButtons(true);
                            linearLayoutPage2.setVisibility(View.GONE);
                            // The previous adapter is emptied before it is replaced below.
                            if (inmateListAdapter != null) {
                                inmateListAdapter.searchList.clear();
                                inmateListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // With more than five hits, page = ceil(size / 5.0); for example, 12
                            // hits give 3 pages. The first five hits go to the adapter, and the
                            // labels reset to 1 and 2 with 1 highlighted.
                            page = (int) Math.ceil(searchList.size() / 5.0);
                            for (int i = 0; i < 5; ++i) tempList.add(searchList.get(i));
                            displayedPage = 1;
                            textViewPage1.setText("1");
                            textViewPage2.setText("2");
                            setSelectionButtons(true);
                            linearLayoutPage2.setVisibility(View.VISIBLE);
                        }

                        // A new adapter and layout manager are set on each result, so rows from an
                        // earlier search are not shown with these.
                        inmateListAdapter = new InmateListAdapter(AddNewContactActivity.this,
                                tempList, clickInterface);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(AddNewContactActivity.this,
                                LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(inmateListAdapter);
                    } else {
                        // Null or empty data clears the shown rows, hides the pager and shows the
                        // no-result text.
                        if (inmateListAdapter != null) {
                            inmateListAdapter.searchList.clear();
                            inmateListAdapter.notifyDataSetChanged();
                        }
                        linearLayoutPagingNavSection.setVisibility(View.GONE);
                        textViewNoResultFound.setVisibility(View.VISIBLE);
                    }
                }else{
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), AddNewContactActivity.this);
                }
            }
        });

        // Result of an add request: the progress bar and touch block set by Confirm are cleared
        // first, whether the request succeeded or failed.
        addInmateViewModel.getAddInmateResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        // searchInmateContent is set in selectedInmate before the popup opens, but
                        // is null when a retained response reaches a new instance. A missing name
                        // is replaced so the confirmation sentence still reads correctly.
                        if (searchInmateContent != null && searchInmateContent.getValue() == null)
                            searchInmateContent.setValue("this username");
                        // The text names the inmate from the tapped hit, or says "this username"
                        // when there is no hit.
                        String statement = "The selected inmate profile for " +
                                (searchInmateContent != null ? searchInmateContent.getValue() : "this username") + " has been added to your contact list in your account. " +
                                "Please go to MANAGE CONTACTS to view status.\n" +
                                "Thank you.";
                        generalPopup("Add Contact Request Confirmation", statement);
                    } else {
                        String title = getString(R.string.error);
                        // A failure shows the server's message, or the generic try-again text when
                        // that message is null or empty.
                        String message = baseResponse.getMessage();
                        if (message == null || message.isEmpty())
                            message = getString(R.string.try_again);
                        Constants.generalErrorPopup(title, message, AddNewContactActivity.this);
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error),
                            getString(R.string.try_again), AddNewContactActivity.this);
                }
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while the bar is shown, so nothing can be
     * tapped during a request; hiding the bar clears the flag. Exceptions are swallowed.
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Confirmation dialog for one search hit. It cannot be cancelled from outside, so only its own
     * buttons close it. Confirm closes the dialog once the request is sent; a successful add ends in generalPopup,
     * whose OK finishes the activity.
     */
    private void addInmatePopup(SearchInmateContent searchInmateContent) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.inmate_profile_confirm_popup);

        TextView title = dialog.findViewById(R.id.textView_popup_title);
        TextView note1 = dialog.findViewById(R.id.textView_popup_note1);
        TextView firstNameTitle = dialog.findViewById(R.id.textView_first_name_title);
        TextView firstName = dialog.findViewById(R.id.textView_first_name);
        TextView inmateIdTitle = dialog.findViewById(R.id.textView_inmate_id_title);
        TextView inmateId = dialog.findViewById(R.id.textView_inmate_id);
        TextView correctionalInstTitle = dialog.findViewById(R.id.textView_correctional_inst_title);
        TextView correctionalInst = dialog.findViewById(R.id.textView_correctional_inst);
        TextView note2 = dialog.findViewById(R.id.textView_popup_note2);
        TextView note3Title = dialog.findViewById(R.id.textView_popup_note3_title);
        TextView note3 = dialog.findViewById(R.id.textView_popup_note3);

        Button cancel = dialog.findViewById(R.id.button_cancel);
        Button confirm = dialog.findViewById(R.id.button_confirm);


        // The dialog's default window attributes are copied and widened to full screen width; they
        // are applied after show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Set each time a popup opens, so Confirm sends the id of the hit shown in this dialog.
        inmate_id = searchInmateContent.getId();
        firstName.setText(searchInmateContent.getValue());
        inmateId.setText(searchInmateContent.getInmateNumber());
        String jClub="";
        // When is_jclub is 1, a comma and the contracted label are appended after the state code.
        if(searchInmateContent.getIs_jclub() == 1){
            jClub=",\n"+getString(R.string.contracted);
        }
        // The institution text is parsed as HTML, so markup in the facility name or label is
        // rendered, not shown literally.
        correctionalInst.setText(Html.fromHtml(searchInmateContent.getPrisonFaculty()+", "
                +searchInmateContent.getState_code()+Html.fromHtml(jClub)));


        // A font error is logged and the remaining font calls are skipped; the dialog still opens.
        try {
            Utils.setRegularBoldFont(title,this);
            Utils.setRegularBoldFont(note1,this);
            Utils.setRegularBoldFont(firstNameTitle,this);
            Utils.setRegularBoldFont(inmateIdTitle,this);
            Utils.setRegularBoldFont(correctionalInstTitle,this);

            Utils.setRegularItalicFont(note3Title,this);

            Utils.setRegularFont(firstName,this);
            Utils.setRegularFont(inmateId,this);
            Utils.setRegularFont(correctionalInst,this);
            Utils.setRegularFont(note2,this);
            Utils.setRegularFont(note3,this);
            Utils.setRegularFont(cancel, this);
            Utils.setRegularFont(confirm, this);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without a request; inmate_id keeps this hit's id until
                // the next popup.
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online, touches are blocked, the request is sent and the dialog closes; the
                // answer arrives through the add observer. Offline, the dialog stays open with a
                // toast so the user can try again.
                if (Constants.isInternetConnected(AddNewContactActivity.this)) {
                    showProgressbar(true);
                    addInmateViewModel.addInmate(userDBData.getToken(), inmate_id);
                    dialog.dismiss();
                } else {
                    Constants.showToast(AddNewContactActivity.this, getString(R.string.no_internet));
                }
            }
        });

        dialog.show();
        // The full-width attributes are set only after show(), once the dialog's window is
        // displayed.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows a title and statement in the shared popup layout with a single OK button; the popup
     * cannot be cancelled from outside.
     */
    private void generalPopup(String title, String statement) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView exitHeading = dialog.findViewById(R.id.textView_exit_heading);
        TextView exitStatement = dialog.findViewById(R.id.textView_exit_statement);
        TextView yesButton = dialog.findViewById(R.id.button_ok);

        exitHeading.setText(title);
        exitStatement.setText(statement);

        // The typefaces are loaded from asset font files each time this popup opens.
        // createFromAsset sits outside the try, so only the setTypeface calls are guarded.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            exitHeading.setTypeface(font1);
            exitStatement.setTypeface(font1);
            yesButton.setTypeface(font2);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK returns inmate_id under "id" with RESULT_OK, then finishes the activity.
                final Intent i = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("id", inmate_id);
                i.putExtras(bundle);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @SuppressLint("StaticFieldLeak")
    private class getUserDBData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * The other AddContactClickInterface callbacks are not used by this screen and do nothing.
     */
    @Override
    public void selectedFacility(AddFacilitySearchResults facilities) {
    }

    @Override
    public void selectedInmate(AddInmateSearchResults inmates) {
    }

    @Override
    public void selectedFacility(FacilityContent facility) {
    }
}
