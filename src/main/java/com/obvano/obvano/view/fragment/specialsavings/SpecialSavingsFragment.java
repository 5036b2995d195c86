/*
 * Shows the special-savings screen: an HTML banner loaded from the CMS above two lists of deals,
 * split into contracted and non-contracted sections. onViewCreated registers LiveData observers on
 * fragment-scoped view models. It then starts a public deals request, or, for a logged-in user, a
 * background read of the stored login row that leads into the customer deals request. For a
 * logged-in user each response triggers the next call in a fixed chain (deals, then cash, then
 * credits), and the cash and credits results are kept for buynow. The static page counter, the
 * stored user row and the login flag tie showMore and buynow to that earlier load.
 */
package com.obvano.obvano.view.fragment.specialsavings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.adapter.specialsaving.SpecialSavingContractedAdapter;
import com.obvano.obvano.adapter.specialsaving.SpecialSavingNonContractedAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.SpecialSavingDeals;
import com.obvano.obvano.model.Responses.SpecialSavingDealsResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.pricing.SpecialSavingPricingActivity;
import com.obvano.obvano.view.fragment.login.Login;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.SpecialSavingViewModel;

import java.util.ArrayList;

/**
 * Acts as its own SpecialSavingClickInterface, so the adapters call showMore and buynow back on
 * this fragment. The host activity supplies toolbar text, progress display and navigation through
 * MainactivityCallbacks.
 */
public class SpecialSavingsFragment extends Fragment implements View.OnClickListener, SpecialSavingClickInterface {
    /**
     * The view fields below are filled by ButterKnife.bind in onViewCreated, so they are null
     * before that call.
     */
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    @BindView(R.id.textView_title)
    TextView textViewTitle;

    @BindView(R.id.textView_note)
    TextView textViewNote;
    @BindView(R.id.textView_contracted_heading)
    TextView textViewContractedHeading;
    @BindView(R.id.textView_non_contracted_heading)
    TextView textViewNonContractedHeading;
    @BindView(R.id.recyclerView_special_saving_contracted)
    RecyclerView recyclerViewContratced;
    @BindView(R.id.recyclerView_special_saving_non_contracted)
    RecyclerView recyclerViewNonContratced;

    /**
     * onCreate first sets these to activity-scoped instances; onViewCreated replaces them with
     * fragment-scoped ones, which both the observers and the requests then use.
     */
    private SpecialSavingViewModel specialSavingViewModel;
    private CMSContentViewModel cmsContentViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    private SharedPrefs sharedPrefs;
    private AppDatabase database;
    /**
     * Both lists are cleared and refilled on every non-empty deals response, and each new adapter
     * is given these same list objects.
     */
    private ArrayList<SpecialSavingDeals> specialSavingContractedDealsList = new ArrayList<>();
    private ArrayList<SpecialSavingDeals> specialSavingNonContractedDealsList = new ArrayList<>();
    private SpecialSavingContractedAdapter specialSavingContractedAdapter;
    private SpecialSavingNonContractedAdapter specialSavingNonContractedAdapter;
    /**
     * Loaded by getUserDBData. showMore, the deals, cash and credits observers and buynow read it
     * on the logged-in path, so they depend on that load having finished.
     */
    private UserDBData userDBData;
    /**
     * Static, so it is shared by every instance and outlives the fragment. It is reset to 1 before
     * each first load and raised by one on every deals response. Example: the first load sends 1,
     * its response makes it 2, and showMore then sends 2.
     */
    private static int page = 1;
    /**
     * Set to this in onViewCreated and handed to both adapters.
     */
    private SpecialSavingClickInterface clickInterface;
    /**
     * Holds the last results of the cash and credit calls. Either stays null until its call
     * answers, and buynow then passes null data.
     */
    private UserCashResponse userCashResponse;
    private UserCreditsResponse userCreditsResponse;

    MainactivityCallbacks listener;

    /**
     * A listener set here before attach is kept, because onAttach only casts the context when
     * listener is still null.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Read from the SharedPrefs key isLoggedIn in onViewCreated. It chooses public or customer
     * deals, decides whether buynow opens pricing or login, and decides whether cash and credits
     * are fetched.
     */
    private Boolean isLoggedIn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are activity-scoped instances; onViewCreated overwrites all three fields with
        // fragment-scoped ones before any observer or request uses them.
        specialSavingViewModel = ViewModelProviders.of(requireActivity()).get(SpecialSavingViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(requireActivity()).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated runs before this callback and has already set both fields from
        // getContext(), so this assigns them again.
        sharedPrefs = new SharedPrefs(getActivity());
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_savings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before applyFont and the observers, because both touch the bound
        // views.
        ButterKnife.bind(this, view);
        database = AppDatabase.getAppDatabase(getContext());
        sharedPrefs = new SharedPrefs(getContext());
        clickInterface = this;
        isLoggedIn = sharedPrefs.getBoolean("isLoggedIn", false);
        // The observers registered in Observer() and the requests below must use the same
        // instances, so these fragment-scoped view models replace the ones from onCreate.
        specialSavingViewModel = ViewModelProviders.of(this).get(SpecialSavingViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        String appTitle = getString(R.string.menu_special_saving);
        if(listener!=null) {
            listener.ChangeToolbarText(appTitle);
        }

        initializeViews(view);
        clickListeners();
        // Registers the observers against the view lifecycle before any request is sent below.
        Observer();
        // A logged-in user needs the stored token and id first, so the customer request waits for
        // the background database read. A guest gets the public list at page 1 straight away.
        if (isLoggedIn) {
            textViewNote.setVisibility(View.GONE);
            new getUserDBData().execute();
        } else {
            textViewNote.setVisibility(View.VISIBLE);
            if (Constants.isInternetConnected(getContext())) {
                if(listener!=null) {
                    listener.showProgressbar(true);
                }
                page = 1;
                specialSavingViewModel.getPublicDeals(page);
            } else {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
        // The banner is fetched whatever the login state, under the CMS key
        // special_savings_screen_banner.
        if (Constants.isInternetConnected(getContext())) {
            cmsContentViewModel.getCMSContent("special_savings_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    /**
     * Sets the title in bold and the note and both section headings in the regular font.
     */
    private void applyFont() {
        Utils.setRegularBoldFont(textViewTitle, getContext());
        Utils.setRegularFont(textViewNote, getContext());
        Utils.setRegularFont(textViewContractedHeading, getContext());
        Utils.setRegularFont(textViewNonContractedHeading, getContext());
    }

    private void initializeViews(View view) {
        applyFont();
    }


    private void clickListeners() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void showMore() {
        if (Constants.isInternetConnected(getContext())) {
            if(listener!=null) {
                listener.showProgressbar(true);
            }
            if (isLoggedIn) {
                specialSavingViewModel.getCustomerDeals(userDBData.getToken(), page, String.valueOf(userDBData.getId()));
            } else {
                specialSavingViewModel.getPublicDeals(page);
            }
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }
    }

    @Override
    public void buynow(SpecialSavingDeals specialSavingDeals) {
        if (isLoggedIn) {
            Intent intent = new Intent(getContext(), SpecialSavingPricingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("purchase_model", specialSavingDeals);
            bundle.putSerializable("user_data", userDBData);
            // Null is put when that response has not arrived yet, so the pricing screen receives
            // missing cash or credits as null.
            bundle.putSerializable("user_cash", userCashResponse != null ? userCashResponse.getData() : null);
            bundle.putSerializable("user_credits", userCreditsResponse != null ? userCreditsResponse.getData() : null);
            intent.putExtras(bundle);
            if(listener!=null) {
                listener.openActivityFromMain(intent);
            }
        } else {
            Login login =new Login();
            if(listener!=null) {
                // Login gets the same callbacks so it can drive the host toolbar and progress.
                login.setListener(listener);
            }
            Constants.replaceFragment(login, getActivity());
        }
    }

    /**
     * Registers four observers tied to the view lifecycle owner, so they stop when the view is
     * destroyed. The deals, cash and credits observers form the call chain for a logged-in user.
     */
    private void Observer() {

        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsContentResponse) {
                // A null or unsuccessful CMS response leaves the banner WebView as it is.
                if (cmsContentResponse != null) {
                    if (cmsContentResponse.isSuccess()) {
                        String webData = cmsContentResponse.getData().getContent();
                        // Null or empty content hides the banner entirely.
                        if (webData != null && (!webData.isEmpty() && !webData.equalsIgnoreCase(""))) {
                            // Web links in the banner open in an external browser
                            webView_welcome.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Only http and https links leave the app; any other scheme
                                    // returns false and loads inside the WebView.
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
                            // Base64-encoding the HTML and passing "base64" as the encoding keeps
                            // characters such as # and % in the markup from being read as URL
                            // syntax by loadData.
                            String text = Base64.encodeToString(webData.getBytes(), Base64.DEFAULT);
                            webView_welcome.loadData(text, "text/html; charset=UTF-8", "base64");
                        } else {
                            webView_welcome.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        specialSavingViewModel.getSavingDealsResponseObserver().observe(getViewLifecycleOwner(), new Observer<SpecialSavingDealsResponse>() {
            @Override
            public void onChanged(SpecialSavingDealsResponse specialSavingDealsResponse) {
                // Every deals response, including null, hides the progress and advances page.
                if(listener!=null) {
                    listener.showProgressbar(false);
                }
                page++;
                if (specialSavingDealsResponse != null) {
                    // Null or empty data leaves the current lists and views unchanged.
                    if (!(specialSavingDealsResponse.getData() == null || specialSavingDealsResponse.getData().isEmpty())) {
                        if (!specialSavingContractedDealsList.isEmpty()) {
                            specialSavingContractedDealsList.clear();
                        }
                        if (!specialSavingNonContractedDealsList.isEmpty()) {
                            specialSavingNonContractedDealsList.clear();
                        }
                        // Deals flagged as JClub are the contracted ones
                        for (int i = 0; i < specialSavingDealsResponse.getData().size(); i++) {
                            // Example: flags 1, 0, 1 give two contracted deals and one
                            // non-contracted deal; any flag other than 1 counts as non-contracted.
                            if (specialSavingDealsResponse.getData().get(i).getIsJclub() == 1) {
                                specialSavingContractedDealsList.add(specialSavingDealsResponse.getData().get(i));
                            } else {
                                specialSavingNonContractedDealsList.add(specialSavingDealsResponse.getData().get(i));
                            }
                        }
                        // A section with no deals hides both its heading and its list. A section
                        // with deals gets a new adapter and layout manager on each response.
                        if (specialSavingContractedDealsList.isEmpty()) {
                            textViewContractedHeading.setVisibility(View.GONE);
                            recyclerViewContratced.setVisibility(View.GONE);
                        } else {
                            textViewContractedHeading.setVisibility(View.VISIBLE);
                            recyclerViewContratced.setVisibility(View.VISIBLE);
                            specialSavingContractedAdapter = new SpecialSavingContractedAdapter(getContext(), specialSavingContractedDealsList, clickInterface, isLoggedIn);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                            recyclerViewContratced.setLayoutManager(linearLayoutManager);
                            recyclerViewContratced.setAdapter(specialSavingContractedAdapter);
                        }
                        if (specialSavingNonContractedDealsList.isEmpty()) {
                            textViewNonContractedHeading.setVisibility(View.GONE);
                            recyclerViewNonContratced.setVisibility(View.GONE);
                        } else {
                            textViewNonContractedHeading.setVisibility(View.VISIBLE);
                            recyclerViewNonContratced.setVisibility(View.VISIBLE);
                            specialSavingNonContractedAdapter = new SpecialSavingNonContractedAdapter(getContext(), specialSavingNonContractedDealsList, clickInterface, isLoggedIn);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                            recyclerViewNonContratced.setLayoutManager(linearLayoutManager);
                            recyclerViewNonContratced.setAdapter(specialSavingNonContractedAdapter);
                        }
                    }
                } else {
                    // A null response shows the generic error popup but still falls through to the
                    // cash request below.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
                // For a logged-in user the chain continues with the cash balance. The progress is
                // shown again because it was hidden above.
                if (isLoggedIn) {
                    if (Constants.isInternetConnected(getContext())) {
                        if(listener!=null) {
                            listener.showProgressbar(true);
                        }
                        mailingAddressViewModel.getUserCash(userDBData.getId() + "", userDBData.getToken());
                    } else {
                        Constants.showToast(getActivity(), getString(R.string.no_internet));
                    }
                }
            }
        });
        mailingAddressViewModel.getUserCashResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCashResponse>() {
            @Override
            public void onChanged(UserCashResponse userCashResponse) {
                // Stored before any check, so buynow sees the latest result even when it failed,
                // and then passes that response's data.
                SpecialSavingsFragment.this.userCashResponse=userCashResponse;
                // Credits are requested whatever the cash outcome. With no connection the chain
                // ends here and the progress is hidden.
                if (isLoggedIn) {
                    if (Constants.isInternetConnected(getContext())) {
                        mailingAddressViewModel.getUserCredits(userDBData.getId() + "", userDBData.getToken());
                    } else {
                        if(listener!=null) {
                            listener.showProgressbar(false);
                        }
                    }
                }
                // A successful cash response needs no action here; a null or failed one shows the
                // generic error popup.
                if (userCashResponse != null && userCashResponse.isSuccess()) {

                } else {
                    if (userCashResponse != null && !userCashResponse.isSuccess()) {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                    }
                }
            }
        });
        mailingAddressViewModel.getUserCreditsResponseObserver().observe(getViewLifecycleOwner(), new Observer<UserCreditsResponse>() {
            @Override
            public void onChanged(UserCreditsResponse responseCredits) {
                // This is the last step of the chain, so the progress is hidden here.
                SpecialSavingsFragment.this.userCreditsResponse= responseCredits;
                if(listener!=null) {
                    listener.showProgressbar(false);
                }
                if (responseCredits != null && responseCredits.isSuccess()) {
                    responseCredits.getData().getDoodle4KidsCredits();
                    responseCredits.getData().getPhotoCredits();
                    responseCredits.getData().getTextCardCredits();
                    responseCredits.getData().getTextMessageCredits();
                    responseCredits.getData().getUniversalCredits();
                } else {
                    // A failed response shows its own message, falling back to the try-again text
                    // when that message is null or empty.
                    if (responseCredits != null && !responseCredits.isSuccess()) {
                        String string = getString(R.string.error);
                        String message = responseCredits.getMessage();
                        if (message == null || message.isEmpty()) {
                            message = getString(R.string.try_again);
                        }
                        Constants.generalErrorPopup(string, message, getActivity());
                    } else {
                        Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                    }
                }
            }
        });
    }
    @Override
    public void onAttach (@NonNull Context context){
        super.onAttach(context);
        // The host context must implement MainactivityCallbacks, or this cast throws
        // ClassCastException. A listener given earlier through setListener is not overwritten.
        if (listener == null) {
            listener = (MainactivityCallbacks) context;
        }
    }
    /**
     * Reads the stored login row off the main thread, then starts the customer deals request on
     * the main thread once the row is available.
     */
    private class getUserDBData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Assigns the fragment field directly; onPostExecute runs after this returns, so the
            // request below sees the row.
            userDBData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (Constants.isInternetConnected(getContext())) {
                if(listener!=null) {
                    listener.showProgressbar(true);
                }
                page = 1;
                // Starts at page 1 whatever value the static counter held before.
                specialSavingViewModel.getCustomerDeals(userDBData.getToken(), page, String.valueOf(userDBData.getId()));
            } else if (isAdded()) {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }
}
