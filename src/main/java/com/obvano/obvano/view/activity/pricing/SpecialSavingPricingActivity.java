/*
 * Shows the price of one special-savings deal passed in from the previous screen and lets the user
 * pay for it with stored cash or a saved card, or go to a screen that adds a new card. onCreate
 * binds the views, applies fonts and wires the listeners before fetchBundleData reads the intent
 * extras and calls setViews, which requests the card list and fills in the price and cash.
 * Observer registers two LiveData handlers: one fills the card spinner and the other reacts to the
 * purchase result. The spinner listener records the chosen row in selectedCardModel and
 * addNewCardFlag, which onClick reads to build the request map it passes to purchaseDeal.
 * showProgressbar blocks touches while a request is pending, and each observer lifts that block
 * when its response arrives.
 */
package com.obvano.obvano.view.activity.pricing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.generalspinneradapter.GeneralSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.model.Responses.CreditCardsContent;
import com.obvano.obvano.model.Responses.CreditCardsResponse;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.SpecialSavingDeals;
import com.obvano.obvano.model.Responses.UserCash;
import com.obvano.obvano.model.Responses.UserCredits;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.addcreditcard.AddCreditCardActivity;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.PricingViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements OnClickListener so a single onClick switch, keyed on view id, handles the cancel,
 * card chooser, cash and proceed taps.
 */
public class SpecialSavingPricingActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.textView_total_charges_heading)
    TextView textViewTotalChargesHeading;
    @BindView(R.id.textView_total_charges)
    TextView textViewTotalCharges;
    @BindView(R.id.textView_pricing_note)
    TextView textViewPricingNote;
    @BindView(R.id.linearLayout_cash)
    LinearLayout linearLayoutCash;
    @BindView(R.id.textView_cash)
    TextView textViewCashHeading;
    @BindView(R.id.textView_current_cash_heading)
    TextView textViewCurrentCashHeading;
    @BindView(R.id.textView_current_cash)
    TextView textViewCurrentCash;
    @BindView(R.id.linearLayout_select_credit_card_regular)
    LinearLayout linearLayoutSelectCreditCardViewRegular;
    @BindView(R.id.spinner_select_credit_card_regular)
    Spinner spinnerSelectCreditCardRegular;
    @BindView(R.id.relativelayout_select_credit_card_regular)
    RelativeLayout relativeLayoutSelectCreditCardRegular;
    @BindView(R.id.textView_select_credit_card_regular)
    TextView textViewSelectCreditCardRegular;
    @BindView(R.id.textView_proceed_new)
    TextView textViewProceed;
    @BindView(R.id.linearLayout_proceed)
    LinearLayout linearLayoutProceed;
    @BindView(R.id.progressBar_pricing)
    ProgressBar progressBar;
    @BindView(R.id.button_cancel_order)
    Button buttonCancelOrder;

    private UserDBData userData;
    /**
     * Row chosen in the spinner, or null until a saved card or the add-new row is picked; picking
     * the placeholder row resets it to null.
     */
    private SpinnerListModel selectedCardModel;
    private GeneralSpinnerAdapter creditCardsSpinnerAdapter;
    /**
     * Extras from the launching intent; onClick also adds values to this same bundle and passes it
     * to the add-card screen.
     */
    private Bundle bundle;
    private InmatesListContent selectedInmateModel = null;
    private String message_type = "";
    private AppDatabase database;
    private UserCash userCash;
    private UserCredits userCredits;
    /**
     * Deal price parsed from the purchase model; it is displayed, compared with the cash balance
     * and forwarded to the add-card screen.
     */
    private double total_charges = 0;
    private ArrayList<CreditCardsContent> creditCardsList = new ArrayList<>();
    /**
     * Counts spinner selection callbacks so the first one, which the spinner fires on its own
     * after an adapter is set, is skipped rather than treated as a user choice.
     */
    private int checkSpinner2 = 0;
    /**
     * Id of the deal, sent with every purchase request.
     */
    private int purchaseId = 0;
    private SpecialSavingDeals specialSavingsModel;
    /**
     * Rows in order: the placeholder at index 0, add-new at index 1, then one row per saved card,
     * so positions from 2 onward map to cards.
     */
    private ArrayList<SpinnerListModel> creditCardsSpinnerList = new ArrayList<>();
    /**
     * Set only while the add-new row is selected, so that proceed opens the add-card screen
     * instead of buying.
     */
    private boolean addNewCardFlag = false;

    //**Viewmodel instances**//
    private PricingViewModel pricingViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    //**Viewmodel instances ends**//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_saving_pricing);
        bundle = getIntent().getExtras();
        database = AppDatabase.getAppDatabase(this);
        // Views must be bound before applyFont, clickListeners and fetchBundleData touch them.
        ButterKnife.bind(this);
        //*** Initializing Viewmodel **//
        pricingViewModel = ViewModelProviders.of(this).get(PricingViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        //*** Viewmodel initialization ends **//
        applyFont();
        clickListeners();
        fetchBundleData();
        // The card request is started inside fetchBundleData before this registration; LiveData
        // still passes its latest value to an observer once the activity is active.
        Observer();
    }

    //**Observe data responses of ApIs**//
    private void Observer() {
        // Each card response clears the rows and adds the two fixed rows first, so a repeated
        // response replaces the list instead of appending to it.
        mailingAddressViewModel.getCardsResponseObserver().observe(this, new Observer<CreditCardsResponse>() {
            @Override
            public void onChanged(@Nullable CreditCardsResponse response) {
                // The progress bar is hidden for every outcome, including a null response, which
                // falls through to the generic error popup.
                showProgressbar(false);
                if (response != null && response.isSuccess()) {
                    String select_card = getString(R.string.select_credit_card);
                    creditCardsSpinnerList.clear();
                    creditCardsSpinnerList.add(new SpinnerListModel(select_card, 0, "9999"));
                    creditCardsSpinnerList.add(new SpinnerListModel("Add New", 0, "1111"));
                    creditCardsList = response.getData();
                    for (int i = 0; i < creditCardsList.size(); i++) {
                        String card_type = creditCardsList.get(i).getCardType();
                        String type = creditCardsList.get(i).getPaymentAccount();
                        String id = "" + creditCardsList.get(i).getId();
                        // The label joins card type and account with a space, so type A and
                        // account 1234 give "A 1234"; the row id is the card id as a string, later
                        // sent as existing_card_id.
                        SpinnerListModel spinnerListModel = new SpinnerListModel(card_type + " " + type, 0, id);
                        spinnerListModel.setText(creditCardsList.get(i).getPaymentAccount());
                        spinnerListModel.setValue(creditCardsList.get(i).getCardType());
                        creditCardsSpinnerList.add(spinnerListModel);
                    }
                    creditCardsSpinnerAdapter = new GeneralSpinnerAdapter(SpecialSavingPricingActivity.this, creditCardsSpinnerList);

                    // The visible label is reset to the placeholder text whenever a new list
                    // arrives.
                    textViewSelectCreditCardRegular.setText(select_card);
                    spinnerSelectCreditCardRegular.setAdapter(creditCardsSpinnerAdapter);


                } else if (response != null && !response.isSuccess()) {
                    String heading = getString(R.string.error);
                    String message = response.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(heading, message, SpecialSavingPricingActivity.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), SpecialSavingPricingActivity.this);
                }
            }
        });

        // On success the popup's OK returns to the main screen; on failure the server message is
        // shown under a confirmation heading, or the try-again text if that message is null or
        // empty.
        pricingViewModel.getPurchaseDealResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse response) {
                showProgressbar(false);
                if (response != null && response.isSuccess()) {
                    String heading = getString(R.string.purchase_successful);
                    String message = getString(R.string.purchase_successful_msg);
                    generalPopup(heading, message);
                } else if (response != null && !response.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String message = response.getMessage();
                    if (message == null || message.isEmpty()) {
                        message = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(heading, message, SpecialSavingPricingActivity.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), SpecialSavingPricingActivity.this);
                }

            }
        });

    }
    //**Observe data responses of ApIs ends**//

    private void setViews() {
        // Needs userData, userCash and total_charges from fetchBundleData; the card request is
        // made only when online, but the price and cash views are filled either way.
        if (Constants.isInternetConnected(SpecialSavingPricingActivity.this)) {
            showProgressbar(true);
            //*** API calling **//
            mailingAddressViewModel.getCreditCards(userData.getToken(), userData.getId() + "");
            //*** API calling ends **//

        } else {
            Constants.showToast(SpecialSavingPricingActivity.this, getString(R.string.no_internet));
        }
        //Update values to views
        textViewTotalCharges.setText("$" + String.format("%.2f", total_charges));

        //Initial view selected
        linearLayoutSelectCreditCardViewRegular.setVisibility(View.VISIBLE);
        // The card chooser is always shown, and the cash option only when the balance covers the
        // price: cash "10.00" against a price of 9.99 shows it, while "5" keeps it hidden.
        linearLayoutCash.setVisibility(View.GONE);

        //set data if user has enough cash
        if (Double.valueOf(Double.parseDouble(userCash.getCash())) >= total_charges) {
            // The cash string is shown as received, not reformatted to two decimals.
            textViewCurrentCash.setText("$" + userCash.getCash());
            linearLayoutCash.setVisibility(View.VISIBLE);
        }
    }

    // fetching data from previous activity
    private void fetchBundleData() {
        // With no extras nothing is set up; a null deal model or an unparsable price or cash value
        // throws inside this try and is only logged, leaving the price and card list unfilled.
        try {
            if (bundle != null) {
                userData = (UserDBData) bundle.getSerializable("user_data");
                userCash = (UserCash) bundle.getSerializable("user_cash");
                userCredits = (UserCredits) bundle.getSerializable("user_credits");
                specialSavingsModel = (SpecialSavingDeals) bundle.getSerializable("purchase_model");
                // purchaseId and total_charges must be set before setViews, which displays the
                // price and compares it with the cash.
                purchaseId = specialSavingsModel.getId();
                total_charges = Double.parseDouble(specialSavingsModel.getPrice());
                setViews();
            }
        } catch (Exception e) {
            Constants.showLog("error_fetching_data_pricing_screen: " + e.getLocalizedMessage());
        }
    }
    // fetching data from previous activity ends

    //FONT APPLY
    private void applyFont() {
        buttonCancelOrder.setText(getString(R.string.cancel_order) + " ");
        Utils.setRegularItalicFont(buttonCancelOrder, SpecialSavingPricingActivity.this);
        Utils.setRegularBoldFont(textViewTotalChargesHeading, SpecialSavingPricingActivity.this);
        Utils.setRegularBoldFont(textViewTotalCharges, SpecialSavingPricingActivity.this);
        Utils.setRegularFont(textViewPricingNote, SpecialSavingPricingActivity.this);
        Utils.setRegularFont(textViewProceed, SpecialSavingPricingActivity.this);

        Utils.setRegularFont(textViewCashHeading, SpecialSavingPricingActivity.this);
        Utils.setRegularFont(textViewCurrentCashHeading, SpecialSavingPricingActivity.this);
        Utils.setRegularFont(textViewCurrentCash, SpecialSavingPricingActivity.this);

        Utils.setRegularFont(textViewSelectCreditCardRegular, SpecialSavingPricingActivity.this);

    }
    //FONT APPLY ENDS

    //***Click listeners**//
    private void clickListeners() {
        // These four views route taps to onClick; the spinner gets its own selection listener
        // below.
        relativeLayoutSelectCreditCardRegular.setOnClickListener(this);
        linearLayoutCash.setOnClickListener(this);
        buttonCancelOrder.setOnClickListener(this);
        linearLayoutProceed.setOnClickListener(this);


        spinnerSelectCreditCardRegular.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // After the skipped first callback: index 0 clears the choice, index 1 flags
                // add-new, and any higher index picks a saved card.
                checkSpinner2++;
                if (checkSpinner2 > 1) {
                    SpinnerListModel selectedCardModel = creditCardsSpinnerList.get(i);
                    creditCardsSpinnerAdapter.setSelection(i);
                    if (i == 0) {
                        textViewSelectCreditCardRegular.setText(selectedCardModel.getName());
                        addNewCardFlag = false;
                        SpecialSavingPricingActivity.this.selectedCardModel = null;
                    } else if (i == 1) {
                        // The add-new row is also stored as selectedCardModel, but proceed checks
                        // addNewCardFlag first, so that row's id is never sent.
                        addNewCardFlag = true;
                        textViewSelectCreditCardRegular.setText(selectedCardModel.getName());
                        SpecialSavingPricingActivity.this.selectedCardModel = selectedCardModel;
                    } else {
                        addNewCardFlag = false;
                        textViewSelectCreditCardRegular.setText(selectedCardModel.getName());
                        SpecialSavingPricingActivity.this.selectedCardModel = selectedCardModel;
                    }
                    // The spinner is hidden again after any real pick; the label text view shows
                    // the selection.
                    spinnerSelectCreditCardRegular.setVisibility(View.GONE);
                    spinnerSelectCreditCardRegular.clearFocus();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerSelectCreditCardRegular.setVisibility(View.GONE);
            }
        });
    }
    //***Click listeners ends**//

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back uses the same exit animation as cancel.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    //click listeners
    @Override
    public void onClick(View view) {
        // The request map is built only on the two purchase paths; other taps leave it null.
        HashMap<String, String> orderRequest = null;
        switch (view.getId()) {
            case R.id.button_cancel_order:
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                break;

            case R.id.relativelayout_select_credit_card_regular:
                // The spinner is made invisible rather than gone, then performClick opens its
                // dropdown from a tap on the label area.
                spinnerSelectCreditCardRegular.setVisibility(View.INVISIBLE);
                spinnerSelectCreditCardRegular.performClick();
                break;

            case R.id.linearLayout_cash:
                orderRequest = new HashMap<>();
                // A cash purchase sends only the payment method; this view can be tapped only when
                // setViews has shown it because the balance covers the price.
                orderRequest.put("payment_by", "cash");
                purchaseDeal(orderRequest);
                break;
            case R.id.linearLayout_proceed:
                // With add-new selected, the launch extras are extended with user, cash, credits
                // and price and passed to the add-card screen without finishing this one.
                // Otherwise a selected saved card's id is sent with the card payment method, and
                // with nothing selected the tap does nothing.
                if (addNewCardFlag) {
                    Intent intent = new Intent(SpecialSavingPricingActivity.this, AddCreditCardActivity.class);
                    bundle.putString("screen_name", "special_savings");
                    bundle.putSerializable("user_data", userData);
                    bundle.putSerializable("cash_data", userCash);
                    bundle.putSerializable("credits_data", userCredits);
                    bundle.putDouble("total_amount", total_charges);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                } else {
                    if (selectedCardModel != null) {
                        orderRequest = new HashMap<>();
                        orderRequest.put("existing_card_id", selectedCardModel.getId());
                        orderRequest.put("payment_by", "bluepay");
                        purchaseDeal(orderRequest);
                    }
                }
                break;
        }
    }

    public void showProgressbar(Boolean show) {
        try {
            if (show) {
                // FLAG_NOT_TOUCHABLE makes the window ignore taps while the bar shows, so a second
                // request cannot start; hiding clears it, and any exception here is swallowed.
                SpecialSavingPricingActivity.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                SpecialSavingPricingActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Requires userData from the extras; the progress shown here is hidden by the purchase
     * observer when the result arrives.
     */
    public void purchaseDeal(HashMap<String, String> orderRequest) {
        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            String userToken = userData.getToken();
            pricingViewModel.purchaseDeal(userToken, purchaseId, orderRequest);
        } else {
            Constants.showToast(this, this.getString(R.string.no_internet));

        }

    }

    private void generalPopup(String heading, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only OK closes it; OK finishes this screen and opens the main screen
        // with CLEAR_TOP and NEW_TASK, removing activities above an existing main instance.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The width and height set here are applied to the dialog window only after show at the
        // end.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView textViewHeading = dialog.findViewById(R.id.textView_exit_heading);
        TextView textViewMessage = dialog.findViewById(R.id.textView_exit_statement);
        TextView buttonOk = dialog.findViewById(R.id.button_ok);
        textViewHeading.setText(heading);
        textViewMessage.setText(message);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        // A failure to set the asset fonts is logged and the popup still opens.
        try {
            textViewHeading.setTypeface(typeface);
            textViewMessage.setTypeface(typeface);
            buttonOk.setTypeface(typeface2);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                Intent intent = new Intent(SpecialSavingPricingActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Deletes the stored draft matching the user id, the inmate id and message_type through the
     * message DAO on a background thread; it reads selectedInmateModel and message_type from the
     * activity.
     */
    private class deleteDraft extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            String userid = String.valueOf(userData.getId());
            String inmateId = String.valueOf(selectedInmateModel.getInmateId());
            database.messageDataDao().deleteDraft(userid, inmateId, message_type);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
