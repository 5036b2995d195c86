/*
 * Lets a user find a customer by a typed keyword, see that customer's id, phone and email, choose
 * an amount and continue to the Pricing screen with those values. A tap on the locate button sends
 * the keyword and the auth token through the view model. The observer on its response records the
 * customer, fills the text views and switches the proceed button on or off. The radio group sets
 * the amount. Proceed packs the amount, the stored user and the customer id into the Intent for
 * Pricing. When the user is logged in, a background task loads the stored user, and the auth token
 * that later searches send comes from it.
 */
package com.obvano.obvano.view.fragment.SponsorShipCustomer;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.R;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.Responses.SponsorShipCustomer;
import com.obvano.obvano.model.Responses.SponsorShipCustomerResponse;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;
import com.obvano.obvano.view.activity.pricing.Pricing;
import com.obvano.obvano.viewmodel.SponsorShipCustomerViewModel;

public class SponsorShipCustomerFragment extends Fragment {

    /**
     * Every use of the listener is null-checked, so the fragment still works when none is set; set
     * it before the view is created to get the toolbar title.
     */
    public void setListener(MainactivityCallbacks listener) {
        this.listener = listener;
    }

    @BindView(R.id.editText_locate)
    EditText editTextLocateAccount;
    @BindView(R.id.linearLayout_locateAccount)
    LinearLayout linearLayoutLocateAccount;
    @BindView(R.id.textView_customerId_value)
    TextView textView_customerId_value;
    @BindView(R.id.textView_phoneNumber_value)
    TextView textView_phoneNumber_value;
    @BindView(R.id.textView_emailAddress_value)
    TextView textView_emailAddress_value;
    @BindView(R.id.linearLayout_proceed)
    LinearLayout linearLayout_proceed;
    @BindView(R.id.linearLayout_cancel)
    LinearLayout linearLayout_cancel;
    @BindView(R.id.radioGroupAmount)
    public RadioGroup radioGroupAmount;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    /**
     * Holds whichever radio button was checked most recently; only the change listener reads it.
     */
    private RadioButton radioButtonAmount;
    
    private SponsorShipCustomerViewModel mViewModel;
    /**
     * Replaced by the stored user's token when getUserData finishes; a search made before then, or
     * by a user who is not logged in, sends this initial value.
     */
    private String authToken = "";
    SharedPrefs sharedPrefs;
    UserDBData userData;
    private AppDatabase database;
    private Boolean isLoggedIn = false;

    MainactivityCallbacks listener;

    /**
     * Set only by a successful lookup; a later failed lookup leaves the previous customer here but
     * turns proceed off.
     */
    private SponsorShipCustomer currentSponsor = null;

    /**
     * Amount passed on when the radio group never fires a change, and kept when a checked label
     * matches none of the known amounts.
     */
    private Double amount = 5.0;

    public static SponsorShipCustomerFragment newInstance() {
        return new SponsorShipCustomerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sponsor_ship_customer_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used; every listener set up below depends on these
        // views.
        ButterKnife.bind(this, view);

        // The view model is scoped to this fragment, so its response LiveData survives
        // configuration changes along with it.
        mViewModel = ViewModelProviders.of(this).get(SponsorShipCustomerViewModel.class);
        database = AppDatabase.getAppDatabase(getContext());
        sharedPrefs = new SharedPrefs(getActivity());

        String toolbarText = getString(R.string.sponsor_gift);

        if (listener != null) {
            listener.ChangeToolbarText(toolbarText);
            listener.showProgressbar(false);
        }

        linearLayoutLocateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed, so input made only of spaces counts as empty and is
                // rejected without a request.
                String keyword = editTextLocateAccount.getText().toString().trim();
                if (!keyword.isEmpty()) {
                    if (listener != null) {
                        listener.showProgressbar(true);
                    }
                    // The progress bar shown above is hidden by the response observer below, in
                    // both the found and not-found branches.
                    mViewModel.postSponsorShipCustomerDetail(authToken, keyword);
                } else {
                    linearLayout_proceed.setEnabled(false);
                    linearLayout_proceed.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_gray_button_background));
                    Constants.showToast(getContext(), getString(R.string.keyword_empty));
                }
            }
        });

        // Tied to the view lifecycle, so responses stop arriving once this view is destroyed; the
        // response itself is assumed non-null.
        mViewModel.getSponsorShipCustomerResponseObserver().observe(getViewLifecycleOwner(), new Observer<SponsorShipCustomerResponse>() {
            @Override
            public void onChanged(SponsorShipCustomerResponse sponsorShipCustomerResponse) {
                // A response with no customer counts as "not found": proceed is turned off and a
                // toast is shown, while the old text views keep their values.
                if (sponsorShipCustomerResponse.getSponsorShipCustomer() != null) {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    linearLayout_proceed.setEnabled(true);
                    linearLayout_proceed.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_blue));
                    currentSponsor = sponsorShipCustomerResponse.getSponsorShipCustomer();
                    textView_customerId_value.setText(String.valueOf(sponsorShipCustomerResponse.getSponsorShipCustomer().getId()));
                    textView_phoneNumber_value.setText(sponsorShipCustomerResponse.getSponsorShipCustomer().getMobileNumber());
                    textView_emailAddress_value.setText(sponsorShipCustomerResponse.getSponsorShipCustomer().getEmail());
                } else {
                    if (listener != null) {
                        listener.showProgressbar(false);
                    }
                    linearLayout_proceed.setEnabled(false);
                    linearLayout_proceed.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_gray_button_background));
                    Constants.showToast(getContext(), getString(R.string.no_sponsor_customer));
                }
            }
        });

        // Amount comes from the checked button's label, compared without regard to case: for
        // example "$20.00" gives 20.0. A label outside the four listed keeps the previous amount.
        radioGroupAmount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int selectedId = group.getCheckedRadioButtonId();
                radioButtonAmount = group.findViewById(selectedId);

                if (radioButtonAmount.getText().toString().equalsIgnoreCase("$5.00")) {
                    amount = 5.0;
                } else if (radioButtonAmount.getText().toString().equalsIgnoreCase("$10.00")) {
                    amount = 10.0;
                } else if (radioButtonAmount.getText().toString().equalsIgnoreCase("$20.00")) {
                    amount = 20.0;
                } else if (radioButtonAmount.getText().toString().equalsIgnoreCase("$30.00")) {
                    amount = 30.0;
                }
            }
        });

        // Proceed starts disabled and is enabled only by a lookup that returns a customer.
        linearLayout_proceed.setEnabled(false);
        linearLayout_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flow", "sponsor");
                bundle.putDouble("total_amount", amount);
                // userData is null if the user is not logged in or the background load has not
                // finished yet; the customer id is added only when a customer was found.
                bundle.putSerializable("user_data", userData);
                if (currentSponsor != null) {
                    bundle.putInt("receiving_customer_id", currentSponsor.getId());
                }

                Intent intent = new Intent(getActivity(), Pricing.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Runs after startActivity so the new screen slides up from the bottom while this
                // one stays still.
                getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
            }
        });

        linearLayout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top back-stack entry right away rather than scheduling the pop.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        // Only a logged-in user triggers the load; otherwise userData stays null and the auth
        // token keeps its initial value.
        isLoggedIn = sharedPrefs.getBoolean("isLoggedIn", false);
        if (isLoggedIn) {
            new getUserData().execute();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Loads the stored user off the main thread and keeps its auth token.
    private class getUserData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The database query runs off the main thread; the result goes into the shared
            // userData field, which is read on the main thread by onPostExecute and by the proceed
            // click.
            userData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so authToken changes there and not on the
            // background thread.
            if (userData != null) {
                authToken = userData.getToken();
            }
        }
    }
}
