/*
 * Shows the signed-in user's contacts in four sections (active, contracted, no longer at facility,
 * in review), with a banner loaded into a WebView. On each start a background task reads the
 * stored login record and, when online, asks the inmates list view model for contacts using that
 * record's id and token. The inmates observer then clears the four lists, sorts every returned
 * item by its verified, released and is_jclub flags, and shows or hides each section. The bundle
 * field carries the id of a newly added contact, from fragment arguments or the add-contact
 * result, so that contact is flagged new and moved to the top of the in-review list for one
 * delivery.
 */
package com.obvano.obvano.view.fragment.managecontacts;

import android.app.Activity;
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
import android.widget.LinearLayout;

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
import com.obvano.obvano.adapter.managecontacts.ContactListAdapter;
import com.obvano.obvano.adapter.managecontacts.InReviewContactListAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.addnewcontact.AddNewContactActivity;
import com.obvano.obvano.viewmodel.CMSContentViewModel;
import com.obvano.obvano.viewmodel.InmatesListViewModel;

import java.util.ArrayList;

public class ManageContactsFragment extends Fragment implements View.OnClickListener {

    /**
     * Host callbacks for toolbar text and the progress bar; set by setListener, or in onAttach by
     * casting the context when still null.
     */
    MainactivityCallbacks listener;

    InmatesListViewModel inmatesListViewModel;
    private CMSContentViewModel cmsContentViewModel;
    /**
     * Last value delivered to the inmates observer; read only inside that observer.
     */
    InmatesListContentResponse response;
    /**
     * Login record loaded in getUserDBData; its id and token are what the contacts request sends.
     */
    UserDBData userDBData;

    @BindView(R.id.linearLayout_in_review)
    LinearLayout linearLayoutInReview;

    @BindView(R.id.linearLayout_add_new_contact)
    LinearLayout linearLayoutAddContact;

    @BindView(R.id.linearLayout_active)
    LinearLayout linearLayoutActive;

    @BindView(R.id.linearLayout_not_at_facility)
    LinearLayout linearLayoutNotAtFacility;

    @BindView(R.id.linearLayout_contracted)
    LinearLayout linearLayoutContracted;

    @BindView(R.id.recyclerView_contacts_in_review)
    RecyclerView recyclerViewInReview;

    @BindView(R.id.recyclerView_contact_list)
    RecyclerView recyclerViewContactList;

    @BindView(R.id.recyclerView_contracted_contact_list)
    RecyclerView recyclerViewContractedContactList;

    @BindView(R.id.recyclerView_contacts_no_longer_at_facility)
    RecyclerView recyclerViewNoLongerAtFacility;

    /**
     * Holds the CMS banner HTML; hidden when the returned content is null or empty.
     */
    @BindView(R.id.webView_welcome)
    WebView webView_welcome;
    /**
     * Ends up holding whichever ContactListAdapter the observer built last; each of the three
     * contact sections gets its own instance.
     */
    ContactListAdapter contactListAdapter;
    InReviewContactListAdapter inReviewContactListAdapter;

    /**
     * The four section lists are refilled on every inmates delivery and each is handed to a new
     * adapter after the refill.
     */
    ArrayList<InmatesListContent> generalContactList = new ArrayList<>();
    ArrayList<InmatesListContent> generalContractedContactList = new ArrayList<>();
    ArrayList<InmatesListContent> releasedContactList = new ArrayList<>();
    ArrayList<InmatesListContent> inReviewContactList = new ArrayList<>();
    AppDatabase database;
    /**
     * Request code that links the add-contact launch in onClick to onActivityResult.
     */
    private final int NEW_INMATE_CODE = 999;
    /**
     * Holds the id of a contact to highlight, from the arguments or from the add-contact result;
     * null means no highlight, and the inmates observer resets it to null after each pass.
     */
    Bundle bundle = null;

    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }


    public ManageContactsFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped instances; onViewCreated later replaces both with fragment-scoped ones.
        inmatesListViewModel = ViewModelProviders.of(requireActivity()).get(InmatesListViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(requireActivity()).get(CMSContentViewModel.class);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manage_contacts, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        database = AppDatabase.getAppDatabase(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String screenName = getString(R.string.my_contact_list);

        if (listener != null) {
            listener.ChangeToolbarText(screenName);
        }
        // From here on the observers and requests use view models owned by this fragment, not the
        // activity-scoped ones from onCreate.
        inmatesListViewModel = ViewModelProviders.of(this).get(InmatesListViewModel.class);
        cmsContentViewModel = ViewModelProviders.of(this).get(CMSContentViewModel.class);
        database = AppDatabase.getAppDatabase(getActivity());
        // Binding has to come before initializeViews, clicklisteners and Observer, because all of
        // them touch the bound views.
        ButterKnife.bind(this, view);
        // Throws when no arguments were passed, which leaves bundle null
        try {
            bundle = getArguments();
            int id = bundle.getInt("id");
        } catch (Exception ex) {
            bundle = null;
        }
        initializeViews();
        clicklisteners();
        // The banner is requested only when online; its result arrives through the CMS observer
        // that Observer() registers.
        if (Constants.isInternetConnected(getActivity())) {
            cmsContentViewModel.getCMSContent("manage_contacts_screen_banner");
        } else {
            Constants.showToast(getActivity(), getString(R.string.no_internet));
        }

        // Both observers use the view lifecycle, so they stop delivering once this view is
        // destroyed.
        Observer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the add-contact screen, so the contact list
        // is fetched again each time.
        new getUserDBData().execute();

    }

    private void initializeViews() {
        // All four sections start hidden, so none appears before the first successful list
        // arrives.
        linearLayoutNotAtFacility.setVisibility(View.GONE);
        linearLayoutInReview.setVisibility(View.GONE);
        linearLayoutActive.setVisibility(View.GONE);
        linearLayoutContracted.setVisibility(View.GONE);
        recyclerViewContractedContactList.setNestedScrollingEnabled(false);
        recyclerViewContactList.setNestedScrollingEnabled(false);
        recyclerViewInReview.setNestedScrollingEnabled(false);
        recyclerViewNoLongerAtFacility.setNestedScrollingEnabled(false);
    }

    private void clicklisteners() {
        linearLayoutAddContact.setOnClickListener(this);
    }

    private void Observer() {
        // A null or failed CMS response leaves the banner as it is.
        cmsContentViewModel.getCmsResponseObserver().observe(getViewLifecycleOwner(), new Observer<CMSContentResponse>() {
            @Override
            public void onChanged(CMSContentResponse cmsResponse) {
                if (cmsResponse != null && cmsResponse.isSuccess()) {
                    String data = cmsResponse.getData().getContent();
                    if (data == null || data.isEmpty() || data.equalsIgnoreCase("")) {
                        webView_welcome.setVisibility(View.GONE);
                    } else {
                        // http and https links open outside the banner through ACTION_VIEW; any
                        // other URL, or null, loads inside the WebView because the method returns
                        // false.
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
                        // The HTML is base64-encoded so characters such as '#' or '%' in it are
                        // not read as URL syntax by loadData.
                        String encodedHtml = Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
                        webView_welcome.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
                    }
                }
            }
        });

        inmatesListViewModel.getInmatesListContentResponseObserver().observe(getViewLifecycleOwner(), new Observer<InmatesListContentResponse>() {
            @Override
            public void onChanged(InmatesListContentResponse inmatesListContentResponse) {
                response = inmatesListContentResponse;
                // Any delivery, successful or not, ends the spinner that onPostExecute turned on.
                if (listener != null)
                    listener.showProgressbar(false);
                // Emptying the lists first keeps repeated deliveries from duplicating entries; on
                // a failed response they stay empty and the sections keep their previous
                // visibility.
                if (!generalContactList.isEmpty()) {
                    generalContactList.clear();
                }
                if (!generalContractedContactList.isEmpty()) {
                    generalContractedContactList.clear();
                }
                if (!inReviewContactList.isEmpty()) {
                    inReviewContactList.clear();
                }
                if (!releasedContactList.isEmpty()) {
                    releasedContactList.clear();
                }
                if (response != null && response.isSuccess()) {
                    ArrayList<InmatesListContent> inmatesListContents = response.getData();
                    // Example of the sorting: verified 1, isReleased 0, is_jclub 0 goes to active;
                    // verified 1, isReleased 0, is_jclub 1 to contracted; verified 1 with any
                    // nonzero isReleased to released; any verified value other than 1 to in
                    // review.
                    for (int i = 0; i < inmatesListContents.size(); i++) {
                        if (inmatesListContents.get(i).getVerified() == 1) {
                            if (inmatesListContents.get(i).getIsReleased() == 0) {
                                if (inmatesListContents.get(i).getIs_jclub() == 0) {
                                    generalContactList.add(inmatesListContents.get(i));
                                } else {
                                    generalContractedContactList.add(inmatesListContents.get(i));
                                }
                            } else
                                releasedContactList.add(inmatesListContents.get(i));
                        } else {
                            // With a pending id, the unverified item with that inmate id is
                            // flagged new and inserted first while the others keep response order;
                            // unverified ids 5, 8, 9 with pending id 9 give 9, 5, 8.
                            if (bundle != null) {
                                int id = bundle.getInt("id");
                                if (inmatesListContents.get(i).getInmateId() == id) {
                                    inmatesListContents.get(i).setNew_contact(true);
                                    inReviewContactList.add(0, inmatesListContents.get(i));
                                } else {
                                    inReviewContactList.add(inmatesListContents.get(i));
                                }
                            } else {
                                inReviewContactList.add(inmatesListContents.get(i));
                            }
                        }
                    }
                    // Each non-empty section gets a fresh adapter and layout manager on every
                    // successful delivery; the boolean pair passed to ContactListAdapter is
                    // false,true here, false,false for active and true,false for released.
                    if (generalContractedContactList.isEmpty()) {
                        linearLayoutContracted.setVisibility(View.GONE);
                    } else {
                        linearLayoutContracted.setVisibility(View.VISIBLE);
                        contactListAdapter = new ContactListAdapter(getActivity(), generalContractedContactList, false, true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewContractedContactList.setLayoutManager(mLayoutManager);
                        recyclerViewContractedContactList.setAdapter(contactListAdapter);
                    }

                    if (generalContactList.isEmpty()) {
                        linearLayoutActive.setVisibility(View.GONE);
                    } else {
                        linearLayoutActive.setVisibility(View.VISIBLE);
                        contactListAdapter = new ContactListAdapter(getActivity(), generalContactList, false, false);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewContactList.setLayoutManager(mLayoutManager);
                        recyclerViewContactList.setAdapter(contactListAdapter);
                    }

                    if (releasedContactList.isEmpty()) {
                        linearLayoutNotAtFacility.setVisibility(View.GONE);
                    } else {
                        linearLayoutNotAtFacility.setVisibility(View.VISIBLE);
                        contactListAdapter = new ContactListAdapter(getActivity(), releasedContactList, true, false);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewNoLongerAtFacility.setLayoutManager(mLayoutManager);
                        recyclerViewNoLongerAtFacility.setAdapter(contactListAdapter);
                    }

                    if (inReviewContactList.isEmpty()) {
                        linearLayoutInReview.setVisibility(View.GONE);
                    } else {
                        linearLayoutInReview.setVisibility(View.VISIBLE);
                        // Kept in a field so onActivityResult can refresh it after reordering the
                        // in-review list.
                        inReviewContactListAdapter = new InReviewContactListAdapter(getActivity(), inReviewContactList);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        recyclerViewInReview.setLayoutManager(mLayoutManager);
                        recyclerViewInReview.setAdapter(inReviewContactListAdapter);
                    }
                } else if (response != null && !response.isSuccess()) {
                    String title = getString(R.string.error);
                    String message = response.getMessage();
                    if (message == null || message.isEmpty())
                        message = getString(R.string.try_again);
                    Constants.generalErrorPopup(title, message, getContext());
                } else {
                    // Reached only when the response itself is null.
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), getActivity());
                }
                // Clearing here limits the new-contact highlight to a single delivery; later
                // refreshes leave that contact in response order.
                bundle = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the add-contact row is handled; clicks from other views fall through.
            case R.id.linearLayout_add_new_contact:
                // The outcome returns to onActivityResult under NEW_INMATE_CODE.
                startActivityForResult(new Intent(getActivity(), AddNewContactActivity.class), NEW_INMATE_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == NEW_INMATE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Keeping the extras as bundle makes the next inmates delivery also put this id
                // first.
                bundle = data.getExtras();
                int id = bundle.getInt("id");
                ArrayList<InmatesListContent> list = new ArrayList<>();
                // Moves the in-review item with the returned id to index 0 of the list already
                // shown and flags it new; [5, 8, 9] with id 9 becomes [9, 5, 8].
                for (int i = 0; i < inReviewContactList.size(); i++) {
                    if (inReviewContactList.get(i).getInmateId() == id) {
                        InmatesListContent item = inReviewContactList.get(i);
                        item.setNew_contact(true);
                        inReviewContactList.remove(i);
                        inReviewContactList.add(0, item);
                    }
                }
                // The adapter is null until an in-review section has been built; otherwise a data
                // refresh shows the new order.
                if (inReviewContactListAdapter != null) {
                    inReviewContactListAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled add drops any pending highlight id.
                bundle = null;
            }
        }
    }

    /**
     * Reads the login record in doInBackground, off the main thread, then starts the contacts
     * request on the main thread in onPostExecute.
     */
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
            // Offline, the toast is shown only while the fragment is attached, since getString
            // needs a host context.
            if (Constants.isInternetConnected(getActivity())) {

                if (listener != null)
                    listener.showProgressbar(true);
                // The numeric id is turned into a string by the empty-string concatenation; the
                // list comes back through the inmates observer.
                inmatesListViewModel.getInmatesList("" + userDBData.getId(), userDBData.getToken());
            } else if (isAdded()) {
                Constants.showToast(getActivity(), getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setListener before attaching is kept; otherwise the host context
        // must implement MainactivityCallbacks or the cast throws ClassCastException.
        if (listener == null)
            listener = (MainactivityCallbacks) context;
    }
}
