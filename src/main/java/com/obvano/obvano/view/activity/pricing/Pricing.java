/*
 * Runs the checkout step for an order. It reads the order, user, balance and charge data from the
 * launching intent's extras, then shows one of three payment layouts. A partnered facility gets a
 * prepaid-account form. When is_jclub is set, the user pays with universal credits or buys a
 * credit package with a card. Otherwise the user pays by saved or new card, or by cash or per-type
 * credits when the balance covers the cost. Saved cards and credit packages are requested through
 * MailingAddressViewModel and PricingViewModel, and their results arrive in LiveData observers
 * that fill the spinners. Each payment button builds a parameter map and hands it to
 * submitOrderApi or sendGiftWithOldCardApi; the submit observers then show a popup whose OK button
 * leaves the screen. onCreate must run fetchBundleData before setViews, because setViews branches
 * on the fields that fetchBundleData fills.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import com.obvano.obvano.model.Responses.JClubFieldsModel;
import com.obvano.obvano.model.Responses.UserCash;
import com.obvano.obvano.model.Responses.UserCredits;
import com.obvano.obvano.sharedpreferences.SharedPrefs;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.addcreditcard.AddCreditCardActivity;
import com.obvano.obvano.view.activity.orderstatushistory.AccountActivity;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.PricingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick switch, keyed on view id, handles every
 * button and tappable layout registered in clickListeners.
 */
public class Pricing extends AppCompatActivity implements View.OnClickListener {

    /**
     * Outer payment area; it is hidden when the facility is partnered, where only the
     * prepaid-account form is shown.
     */
    @BindView(R.id.payment_section)
    LinearLayout paymentSection;
    @BindView(R.id.button_cancel_ics)
    Button buttonCancelICS;
    @BindView(R.id.button_submit_ics)
    Button buttonSubmitICS;
    @BindView(R.id.checkbox_save)
    CheckBox checkbox_save;
    @BindView(R.id.textView_ics_description)
    TextView textView_ics_description;
    @BindView(R.id.textView_total_charges_ics)
    TextView textView_total_charges_ics;
    /**
     * Shown outside partnered mode; it shares the finish-and-slide-down handling with the prepaid
     * form's cancel button.
     */
    @BindView(R.id.button_cancel_order)
    Button buttonCancelOrder;
    @BindView(R.id.progressBar_pricing)
    ProgressBar progressBar;
    /**
     * Row with the order total; setViews fills it with a dollar amount or a credit count depending
     * on is_jclub.
     */
    @BindView(R.id.relativeLayout_totalAmount)
    RelativeLayout relativeLayout_totalAmount;
    @BindView(R.id.textView_pricing_note)
    TextView textViewPricingNote;
    @BindView(R.id.textView_total_charges_heading)
    TextView textViewTotalChargesHeading;
    @BindView(R.id.textView_total_charges)
    TextView textViewTotalCharges;
    @BindView(R.id.textView_insufficient_credits)
    TextView textViewInsufficientCredits;
    /**
     * Reused panel: in jclub mode it shows the universal credit balance, and in regular mode it
     * shows whichever per-type credit balance matches message_type.
     */
    @BindView(R.id.linearLayout_universal_credits)
    LinearLayout linearLayoutUniversalCredits;
    @BindView(R.id.textView_cash_cost)
    TextView textViewCashCost;
    @BindView(R.id.textView_universal_credit_cost)
    TextView textViewUniversalCreditsCost;
    @BindView(R.id.textView_current_cash)
    TextView textViewCurrentCash;
    @BindView(R.id.textView_current_universal_credits)
    TextView textViewCurrentUniversalCredits;
    @BindView(R.id.text_universal_credit)
    TextView textViewUniversalCreditsHeading;
    @BindView(R.id.textView_cash_section_cost_heading)
    TextView textViewCashCostHeading;
    @BindView(R.id.textView_universal_credit_cost_heading)
    TextView textViewUniversalCreditsCostHeading;
    @BindView(R.id.textView_current_cash_heading)
    TextView textViewCurrentCashHeading;
    @BindView(R.id.textView_current_universal_credits_heading)
    TextView textViewCurrentUniversalCreditsHeading;
    @BindView(R.id.textView_cash)
    TextView textViewCashHeading;
    /**
     * Cash panel; it becomes visible only when the parsed cash balance is at least total_charges.
     */
    @BindView(R.id.linearLayout_cash)
    LinearLayout linearLayoutCash;
    /**
     * Tapping this row opens the hidden credit-package spinner below it through performClick.
     */
    @BindView(R.id.relativelayout_select_credits)
    RelativeLayout relativeLayoutSelectCredits;
    @BindView(R.id.relativelayout_select_credit_card_regular)
    RelativeLayout relativeLayoutSelectCreditCardRegular;
    @BindView(R.id.spinner_select_credits)
    Spinner spinnerSelectCredits;
    @BindView(R.id.spinner_select_credit_card_regular)
    Spinner spinnerSelectCreditCardRegular;
    @BindView(R.id.textView_select_credits)
    TextView textViewSelectCredits;
    @BindView(R.id.textView_select_credit_card_regular)
    TextView textViewSelectCreditCardRegular;
    /**
     * Proceed button for the regular card flow; the regular card spinner shows it only when a row
     * other than the placeholder is picked.
     */
    @BindView(R.id.linearLayout_proceed)
    LinearLayout linearLayoutProceed;
    @BindView(R.id.textView_proceed_new)
    TextView textViewProceed;
    /**
     * Card picker used in jclub mode; it becomes visible only after a credit package is chosen in
     * spinnerSelectCredits.
     */
    @BindView(R.id.linearLayout_select_credit_card)
    LinearLayout linearLayoutSelectCreditCardView;
    @BindView(R.id.linearLayout_select_credit_card_regular)
    LinearLayout linearLayoutSelectCreditCardViewRegular;
    @BindView(R.id.linearLayout_select_credits)
    LinearLayout linearLayoutSelectCreditsView;
    @BindView(R.id.relativelayout_select_credit_card)
    RelativeLayout relativeLayoutSelectCreditCard;
    @BindView(R.id.spinner_select_credit_card)
    Spinner spinnerSelectCreditCard;
    @BindView(R.id.textView_select_credit_card)
    TextView textViewSelectCreditCard;
    @BindView(R.id.linearLayout_rest_of_screen)
    LinearLayout linearLayoutRestOfScreen;
    @BindView(R.id.linearLayout_complete_cash_order)
    LinearLayout linearLayoutCompleteCashOrder;
    @BindView(R.id.textView_complete_cash_order)
    TextView textViewCompleteCashOrder;
    @BindView(R.id.linearLayout_complete_order)
    LinearLayout linearLayoutCompleteOrder;
    @BindView(R.id.textView_complete_order)
    TextView textViewCompleteOrder;
    @BindView(R.id.linearLayout_continue_to_payment)
    LinearLayout linearLayoutContinueToPayment;
    @BindView(R.id.textView_continue_to_payment)
    TextView textViewContinueToPayment;
    /**
     * Prepaid-account form with username, PIN and phone fields; setViews shows it only when
     * isPartnered is true.
     */
    @BindView(R.id.linearLayout_icsPayment)
    LinearLayout linearLayoutIcsPayment;
    @BindView(R.id.editText_username)
    EditText editUsername;
    @BindView(R.id.editText_pin)
    EditText editTextPin;
    @BindView(R.id.editText_phoneNumber)
    EditText editTextPhoneNumber;
    /**
     * Holds the remembered prepaid-form username and phone under "username_ics" and
     * "phone_number_ics", plus the "ics_remember" flag; the PIN is not written here.
     */
    private SharedPrefs sharedPrefs;

    private PricingViewModel pricingViewModel;
    private MailingAddressViewModel mailingAddressViewModel;
    /**
     * Read from the "inmate_data" extra; every order map and the success popup dereference it, so
     * it must be non-null before any payment path runs.
     */
    private InmatesListContent selectedInmateModel = null;
    private UserDBData userData;
    private UserCash userCash;
    private UserCredits userCredits;
    /**
     * Decides which per-type credit balance is checked and is sent as attachable_type; setViews
     * turns a null value into "" so the later equalsIgnoreCase calls do not throw.
     */
    private String message_type = "";
    /**
     * Read only when message_type is "text_card" (any case), and sent only under that same
     * condition.
     */
    private String text_card_image_id = "";
    /**
     * Dollar total for the order; it is shown with two decimals, compared with the cash balance
     * and sent as the gift amount.
     */
    private double total_charges = 0;
    /**
     * Only forwarded to AddCreditCardActivity; nothing on this screen displays it.
     */
    private double default_charges = 0;
    /**
     * Credit cost of the order; it is compared with the credit balances and used as the minimum
     * credit value for listed packages.
     */
    private int total_credit_charges = 0;
    /**
     * Switches between the universal credit layout and the regular card layout; it also decides
     * which card spinner gets the adapter and which payment_by value complete_order sends.
     */
    private Boolean is_jclub = false;
    /**
     * Package data keyed by package key, exactly as delivered by the jclub packages observer; null
     * there triggers an error popup.
     */
    private JsonObject jclubPackages = new JsonObject();
    private Gson gson = new Gson();
    /**
     * Filled by the packages observer with only those packages whose credit value covers
     * total_credit_charges, keyed the same way as jclubPackages.
     */
    private HashMap<String, JClubFieldsModel> packagesList = new HashMap<>();
    private ArrayList<CreditCardsContent> creditCardsList = new ArrayList<>();
    /**
     * Count onItemSelected calls so the first one, which Spinner fires with position 0 once an
     * adapter is attached, is ignored; both card spinners share checkSpinner2.
     */
    private int checkSpinner2 = 0, checkSpinner1 = 0;
    private GeneralSpinnerAdapter creditsSpinnerAdapter, creditCardsSpinnerAdapter;
    private ArrayList<SpinnerListModel> creditsSpinnerList = new ArrayList<>();
    private ArrayList<SpinnerListModel> creditCardsSpinnerList = new ArrayList<>();
    /**
     * selectedCardModel is null for the placeholder row and holds the "Add New" row at position 1;
     * selectedPackageModel's text is the "priceId,creditsId" pair sent as universal_credit_id.
     */
    private SpinnerListModel selectedCardModel, selectedPackageModel;
    /**
     * True only while the "Add New" card row is selected; payment buttons then open
     * AddCreditCardActivity instead of charging a saved card.
     */
    private boolean addNewCardFlag = false;
    private String text_message = "";
    private Bundle bundle;
    private final String SCREEN_NAME_SEND_GIFT = "SCREEN_NAME_SEND_GIFT";
    /**
     * Empty for a normal message order; any other value switches to the gift flow, which hides the
     * cash and credit panels, sends a gift on proceed and returns to AccountActivity after
     * success.
     */
    private String flow;
    /**
     * Comes from getInt, so it is 0 when the extra is absent; it is sent as receiving_customer_id
     * in the gift request.
     */
    private int receivingGiftCustomerId;
    private AppDatabase database;
    private boolean isPartnered = false;
    /**
     * Mirrors checkbox_save and decides whether the prepaid-form username and phone are stored or
     * cleared on submit.
     */
    private boolean save = false;

    /**
     * Defaults to "" when the extra is missing; it is inserted into the prepaid-form description
     * text.
     */
    private String ics_facility_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricing);

        // getExtras returns null when the intent has no extras, and the next lines call methods on
        // it, so this screen must be started with extras.
        bundle = getIntent().getExtras();
        isPartnered = bundle.getBoolean("is_partnered");
        ics_facility_name = bundle.getString("facilityName", "");
        flow = bundle.getString("flow", "");
        receivingGiftCustomerId = bundle.getInt("receiving_customer_id");
        database = AppDatabase.getAppDatabase(this);
        sharedPrefs = new SharedPrefs(this);
        // Binds the @BindView fields; it must run before applyFont, clickListeners and setViews,
        // which all touch those views.
        ButterKnife.bind(this);
        pricingViewModel = ViewModelProviders.of(this).get(PricingViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        // The order matters: fetchBundleData fills is_jclub, userCredits, userData and the
        // charges, and setViews reads them; the observers are attached last, and LiveData delivers
        // a pending result once the activity becomes active.
        applyFont();
        clickListeners();
        fetchBundleData();
        setViews();
        Observer();
    }

    /**
     * Registers the save-checkbox listener and four LiveData observers. Each observer first hides
     * the progress bar that the matching request turned on, then shows an error popup for a null
     * or failed response.
     */
    private void Observer() {

        checkbox_save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                save = isChecked;
            }
        });

        // Builds the credit package spinner. Position 0 is a placeholder; after it come only
        // packages whose credit value is at least total_credit_charges. For example, with a cost
        // of 5, a package of "3" credits is skipped and one of "10" is listed. Saved cards are
        // then requested, because a card is picked only after a package.
        pricingViewModel.getjclucbPackagesResponseObserver().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                showProgressbar(false);
                jclubPackages = jsonObject;
                // A null value means the packages request failed; it leads to the generic error
                // popup in the else branch.
                if (jclubPackages != null) {
                    List<String> packagesKeys = new ArrayList<>();
                    packagesKeys.addAll(jclubPackages.keySet());
                    try {
                        // The text view acts as the visible face of the spinner, so it is reset to
                        // the prompt whenever the list is rebuilt.
                        String select_credit_deal = getString(R.string.select_credit_deals);
                        textViewSelectCredits.setText(select_credit_deal);
                        creditsSpinnerList.clear();
                        // Placeholder at position 0; the credits listener reads position 0 as "no
                        // package" and clears selectedPackageModel.
                        creditsSpinnerList.add(new SpinnerListModel(select_credit_deal, 0, "9999"));

                        for (int index = 0; index < packagesKeys.size(); index++) {
                            // Each package object is serialized back to a string; that string is
                            // both parsed into a model and kept as the spinner item's id.
                            String eachPackage = jclubPackages.getAsJsonObject(packagesKeys.get(index)).toString();
                            JClubFieldsModel fieldModel = gson.fromJson(eachPackage, JClubFieldsModel.class);
                            // The credit value arrives as a string; a non-numeric value makes
                            // parseDouble throw, which the catch below only logs, leaving the
                            // adapter unset and cards not requested.
                            if (Double.valueOf(Double.parseDouble(fieldModel.getCredits().getValue())) >= total_credit_charges) {
                                packagesList.put(packagesKeys.get(index), fieldModel);
                                String price = "$" + fieldModel.getPrice().getValue();
                                String credits = fieldModel.getCredits().getValue() + " Credits";
                                String description = fieldModel.getDescription().getValue();
                                // The label joins price, credits and description, for example
                                // "$9.99 = 10 Credits " followed by the description text.
                                SpinnerListModel eachPackModel = new SpinnerListModel(price + " = " + credits + " " + description, 0, eachPackage);
                                // Stores the price and credit field ids as "priceId,creditsId",
                                // for example "12,13"; continue_to_payment sends this as
                                // universal_credit_id.
                                eachPackModel.setText(fieldModel.getPrice().getId() + "," + fieldModel.getCredits().getId());
                                eachPackModel.setValue(fieldModel.getPrice().getValue());
                                creditsSpinnerList.add(eachPackModel);
                            }
                        }

                        creditsSpinnerAdapter = new GeneralSpinnerAdapter(Pricing.this, creditsSpinnerList);
                        spinnerSelectCredits.setAdapter(creditsSpinnerAdapter);
                        // The progress bar turns on again for the chained cards request and turns
                        // off in the cards observer.
                        showProgressbar(true);
                        mailingAddressViewModel.getCreditCards(userData.getToken(), userData.getId() + "");
                    } catch (Exception e) {
                        Constants.showLog(e.getLocalizedMessage());
                    }
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), Pricing.this);
                }
            }
        });

        mailingAddressViewModel.getCardsResponseObserver().observe(this, new Observer<CreditCardsResponse>() {
            @Override
            public void onChanged(CreditCardsResponse creditCardsResponse) {
                // Also receives the cards result for the regular layout, where setViews requests
                // cards directly instead of after packages.
                showProgressbar(false);
                if (creditCardsResponse != null && creditCardsResponse.isSuccess()) {
                    String select_credit_card = getString(R.string.select_credit_card);
                    // The two fixed entries must stay first: the card listeners read position 0 as
                    // no card and position 1 as "Add New", with real cards from position 2.
                    // The list is cleared first, so each delivery rebuilds it from scratch.
                    creditCardsSpinnerList.clear();
                    creditCardsSpinnerList.add(new SpinnerListModel(select_credit_card, 0, "9999"));
                    creditCardsSpinnerList.add(new SpinnerListModel("Add New", 0, "1111"));
                    creditCardsList = creditCardsResponse.getData();
                    for (int index = 0; index < creditCardsList.size(); index++) {
                        String cardTitle = creditCardsList.get(index).getCardType();
                        String cardNumber = creditCardsList.get(index).getPaymentAccount();
                        String cardId = creditCardsList.get(index).getId() + "";
                        // The label is card type plus account text, and the item id is the card
                        // id; continue_to_payment sends that id as existing_card_id, and the gift
                        // flow sends it as transaction_id.
                        SpinnerListModel eachCardItem = new SpinnerListModel(cardTitle + " " + cardNumber, 0, cardId);
                        eachCardItem.setText(creditCardsList.get(index).getPaymentAccount());
                        eachCardItem.setValue(creditCardsList.get(index).getCardType());
                        creditCardsSpinnerList.add(eachCardItem);
                    }
                    creditCardsSpinnerAdapter = new GeneralSpinnerAdapter(Pricing.this, creditCardsSpinnerList);
                    // Only the spinner for the active layout gets the adapter, so only that
                    // spinner's listener ever fires and uses checkSpinner2.
                    if (is_jclub) {
                        textViewSelectCreditCard.setText(select_credit_card);
                        spinnerSelectCreditCard.setAdapter(creditCardsSpinnerAdapter);
                    } else {
                        textViewSelectCreditCardRegular.setText(select_credit_card);
                        spinnerSelectCreditCardRegular.setAdapter(creditCardsSpinnerAdapter);
                    }
                } else if (creditCardsResponse != null && !creditCardsResponse.isSuccess()) {
                    String errorTitle = getString(R.string.error);
                    String errorMessage = creditCardsResponse.getMessage();
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        errorMessage = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(errorTitle, errorMessage, Pricing.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), Pricing.this);
                }
            }
        });


        // Handles the result of every submitOrderApi call. On success the local draft for this
        // user, inmate and message type is deleted in the background, and a confirmation popup is
        // shown; its OK button leaves the screen.
        pricingViewModel.getSubmitResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse submitOrderResponse) {
                showProgressbar(false);
                if (submitOrderResponse != null && submitOrderResponse.isSuccess()) {
                    // A new AsyncTask instance is required each time, because an AsyncTask can be
                    // executed only once.
                    new deleteDraft().execute();
                    String success = getString(R.string.confirmation);
                    String orderSubmitted = getString(R.string.order_submitted_message);
                    generalPopup(success, orderSubmitted);
                } else if (submitOrderResponse != null && !submitOrderResponse.isSuccess()) {
                    // The failure popup reuses the confirmation title, with the server message or
                    // try_again as its body.
                    String errorTitle = getString(R.string.confirmation);
                    String errorMessage = submitOrderResponse.getMessage();
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        errorMessage = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(errorTitle, errorMessage, Pricing.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), Pricing.this);
                }
            }
        });


        // Handles the gift result. On success the server's own message becomes the popup body;
        // unlike an order submit, no draft is deleted.
        pricingViewModel.getSendGiftWithOldCardResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String success = getString(R.string.success);
                    String resp = baseResponse.getMessage();
                    generalPopup(success, resp);

                } else if (baseResponse != null && !baseResponse.isSuccess()) {

                    String errorTitle = getString(R.string.confirmation);
                    String errorMessage = baseResponse.getMessage();
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        errorMessage = getString(R.string.try_again);
                    }
                    Constants.generalErrorPopup(errorTitle, errorMessage, Pricing.this);
                } else {
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), Pricing.this);
                }
            }
        });
    }

    /**
     * Chooses the visible payment layout. Partnered mode shows only the prepaid form. jclub mode
     * shows either the credit balance or the package picker. Regular mode shows the card picker
     * plus the cash and per-type credit panels when they can cover the cost.
     */
    private void setViews() {
        if (isPartnered) {
            textView_ics_description.setText("The payment for all communication orders for the " + ics_facility_name + " is accepted using your Prepaid Account established with the applicable provider such as ICS.");

            // Restores the remembered username and phone; both are "" when nothing was saved or
            // saving was turned off on the last submit.
            String user_name_ics = sharedPrefs.getString("username_ics", "");
            String mobile_nummer_ics = sharedPrefs.getString("phone_number_ics", "");

            Boolean ics_remember = sharedPrefs.getBoolean("ics_remember", false);

            checkbox_save.setChecked(ics_remember);
            editUsername.setText(user_name_ics);
            editTextPhoneNumber.setText(mobile_nummer_ics);

            textViewPricingNote.setVisibility(View.GONE);
            linearLayoutIcsPayment.setVisibility(View.VISIBLE);
            paymentSection.setVisibility(View.GONE);
            textViewPricingNote.setVisibility(View.GONE);
            buttonCancelOrder.setVisibility(View.GONE);
            relativeLayout_totalAmount.setVisibility(View.GONE);
            // "%.2f" rounds to two places, for example 12.5 becomes "12.50"; String.format without
            // a locale uses the device default, which may print a comma as the decimal separator.
            textView_total_charges_ics.setText("$" + String.format("%.2f", total_charges));


        } else {

            relativeLayout_totalAmount.setVisibility(View.VISIBLE);
            // In jclub mode the total is shown in credits, and the regular card, cash and package
            // panels are hidden before the balance check decides what to reveal.
            if (is_jclub) {
                textViewTotalCharges.setText("(" + total_credit_charges + " Credits)");
                linearLayoutSelectCreditCardViewRegular.setVisibility(View.GONE);
                linearLayoutCash.setVisibility(View.GONE);
                linearLayoutSelectCreditsView.setVisibility(View.GONE);
                // userCredits must be non-null here. With a balance of 20 and a cost of 15, the
                // pay-with-credits panel is shown; with a balance of 10, the package picker is
                // shown and packages are fetched.
                if (userCredits.getUniversalCredits() >= total_credit_charges) {
                    linearLayoutUniversalCredits.setVisibility(View.VISIBLE);
                    textViewCurrentUniversalCredits.setText(String.valueOf(userCredits.getUniversalCredits()));
                    textViewUniversalCreditsCost.setText(String.valueOf(total_credit_charges));
                } else {
                    linearLayoutUniversalCredits.setVisibility(View.GONE);
                    linearLayoutSelectCreditsView.setVisibility(View.VISIBLE);
                    // Without a connection only a toast is shown, and the package spinner stays
                    // empty.
                    if (Constants.isInternetConnected(this)) {
                        showProgressbar(true);
                        pricingViewModel.getJClubPackages();
                    } else {
                        Constants.showToast(this, getString(R.string.no_internet));
                    }
                }

            } else {
                // The regular layout requests saved cards at once; the cards observer fills
                // spinnerSelectCreditCardRegular.
                if (Constants.isInternetConnected(this)) {
                    showProgressbar(true);
                    mailingAddressViewModel.getCreditCards(userData.getToken(), userData.getId() + "");
                } else {
                    Constants.showToast(this, getString(R.string.no_internet));
                }
                textViewTotalCharges.setText("$" + String.format("%.2f", total_charges));

                linearLayoutSelectCreditCardViewRegular.setVisibility(View.VISIBLE);
                linearLayoutUniversalCredits.setVisibility(View.GONE);
                linearLayoutSelectCreditsView.setVisibility(View.GONE);
                linearLayoutSelectCreditCardView.setVisibility(View.GONE);
                linearLayoutCash.setVisibility(View.GONE);

                // getCash must be a numeric string, because parseDouble throws otherwise. With
                // cash "25.00" and a total of 19.99, the cash panel is shown.
                double cash = 0;
                if (userCash != null) {
                    cash = Double.parseDouble(userCash.getCash());
                }
                if (userCash != null) {
                    if (cash >= total_charges) {
                        textViewCurrentCash.setText("$" + userCash.getCash());
                        textViewCashCost.setText("$" + String.format("%.2f", total_charges));
                        linearLayoutCash.setVisibility(View.VISIBLE);
                    }
                }

                // A missing "message_type" extra leaves this field null, so it is set to "" here;
                // onClick later calls equalsIgnoreCase on it directly.
                if (message_type == null) {
                    message_type = "";
                }
                // The matching is case-insensitive, so "PHOTO" selects the photo branch. Each
                // branch reuses the universal credits panel with generic headings and shows it
                // only when that type's balance covers total_credit_charges.
                if (message_type.equalsIgnoreCase("text_message")) {
                    if (userCredits.getTextMessageCredits() >= total_credit_charges) {
                        linearLayoutUniversalCredits.setVisibility(View.VISIBLE);
                        textViewUniversalCreditsHeading.setText(getString(R.string.pay_with_credits));
                        textViewCurrentUniversalCreditsHeading.setText(getString(R.string.available_credits));
                        textViewUniversalCreditsCostHeading.setText(getString(R.string.cost_for_this_order));
                        textViewCurrentUniversalCredits.setText(String.valueOf(userCredits.getTextMessageCredits()));
                        textViewUniversalCreditsCost.setText(String.valueOf(total_credit_charges));
                    }
                } else if (message_type.equalsIgnoreCase("photo")) {
                    if (userCredits.getPhotoCredits() >= total_credit_charges) {
                        linearLayoutUniversalCredits.setVisibility(View.VISIBLE);
                        textViewUniversalCreditsHeading.setText(getString(R.string.pay_with_credits));
                        textViewCurrentUniversalCreditsHeading.setText(getString(R.string.available_credits));
                        textViewUniversalCreditsCostHeading.setText(getString(R.string.cost_for_this_order));
                        textViewCurrentUniversalCredits.setText(String.valueOf(userCredits.getPhotoCredits()));
                        textViewUniversalCreditsCost.setText(String.valueOf(total_credit_charges));
                    }
                } else if (message_type.equalsIgnoreCase("text_card")) {
                    if (userCredits.getTextCardCredits() >= total_credit_charges) {
                        linearLayoutUniversalCredits.setVisibility(View.VISIBLE);
                        textViewUniversalCreditsHeading.setText(getString(R.string.pay_with_credits));
                        textViewCurrentUniversalCreditsHeading.setText(getString(R.string.available_credits));
                        textViewUniversalCreditsCostHeading.setText(getString(R.string.cost_for_this_order));
                        textViewCurrentUniversalCredits.setText(String.valueOf(userCredits.getTextCardCredits()));
                        textViewUniversalCreditsCost.setText(String.valueOf(total_credit_charges));
                    }
                } else {
                    // Any other type, including "", falls into this branch; only this branch
                    // checks userCredits for null before reading a balance.
                    if (userCredits != null && userCredits.getDoodle4KidsCredits() >= total_credit_charges) {
                        linearLayoutUniversalCredits.setVisibility(View.VISIBLE);
                        textViewUniversalCreditsHeading.setText(getString(R.string.pay_with_credits));
                        textViewCurrentUniversalCreditsHeading.setText(getString(R.string.available_credits));
                        textViewUniversalCreditsCostHeading.setText(getString(R.string.cost_for_this_order));
                        textViewCurrentUniversalCredits.setText(String.valueOf(userCredits.getDoodle4KidsCredits()));
                        textViewUniversalCreditsCost.setText(String.valueOf(total_credit_charges));
                    }
                }
            }
        }
    }

    /**
     * Copies the order extras into fields. If an extra has the wrong type, the exception is only
     * logged, so fields set before it keep their new values and the rest keep their defaults.
     */
    private void fetchBundleData() {
        try {
            if (bundle != null) {
                message_type = bundle.getString("message_type");
                selectedInmateModel = (InmatesListContent) bundle.getSerializable("inmate_data");
                userData = (UserDBData) bundle.getSerializable("user_data");
                userCash = (UserCash) bundle.getSerializable("cash_data");
                userCredits = (UserCredits) bundle.getSerializable("credits_data");
                // Absent numeric extras read as 0.0 or 0, so the cost checks in setViews then pass
                // for any non-negative balance.
                total_charges = bundle.getDouble("total_amount");
                default_charges = bundle.getDouble("default_amount");
                total_credit_charges = bundle.getInt("total_credit_charges");
                is_jclub = bundle.getBoolean("is_jclub");
                text_message = bundle.getString("text_message");
                // equalsIgnoreCase is called on the literal, so a null message_type is safe here.
                if ("text_card".equalsIgnoreCase(message_type)) {
                    text_card_image_id = bundle.getString("text_card_image_id");
                }
                if (text_message == null) {
                    text_message = "";
                }
                // In the gift flow these panels are hidden here, but setViews runs next and sets
                // the same panels again by its own rules.
                if (!flow.isEmpty()) {
                    linearLayoutCash.setVisibility(View.GONE);
                    linearLayoutUniversalCredits.setVisibility(View.GONE);
                    linearLayoutSelectCreditCardView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Constants.showLog("error_fetching_data_pricing_screen: " + e.getLocalizedMessage());
        }
    }

    /**
     * Applies the app's regular, bold and italic typefaces through Utils; the cancel label gets a
     * trailing space.
     */
    private void applyFont() {
        buttonCancelOrder.setText(getString(R.string.cancel_order) + " ");
        Utils.setRegularItalicFont(buttonCancelOrder, this);
        Utils.setRegularBoldFont(textViewTotalChargesHeading, this);
        Utils.setRegularBoldFont(textViewTotalCharges, this);
        Utils.setRegularBoldFont(textViewInsufficientCredits, this);
        Utils.setRegularFont(textViewPricingNote, this);
        Utils.setRegularFont(textViewCashHeading, this);
        Utils.setRegularFont(textViewCurrentCashHeading, this);
        Utils.setRegularFont(textViewCurrentCash, this);
        Utils.setRegularFont(textViewUniversalCreditsHeading, this);
        Utils.setRegularFont(textViewCurrentUniversalCreditsHeading, this);
        Utils.setRegularFont(textViewCurrentUniversalCredits, this);
        Utils.setRegularFont(textViewUniversalCreditsCostHeading, this);
        Utils.setRegularFont(textViewUniversalCreditsCost, this);
        Utils.setRegularFont(textViewCashCostHeading, this);
        Utils.setRegularFont(textViewCashCost, this);
        Utils.setRegularFont(textViewSelectCredits, this);
        Utils.setRegularFont(textViewSelectCreditCardRegular, this);
        Utils.setRegularFont(textViewProceed, this);
        Utils.setRegularFont(textViewCompleteCashOrder, this);
        Utils.setRegularFont(textViewCompleteOrder, this);
        Utils.setRegularFont(textViewContinueToPayment, this);
        Utils.setRegularFont(textViewSelectCreditCard, this);
    }

    /**
     * Routes all tappable layouts to onClick. Each spinner stays hidden: tapping its row makes it
     * INVISIBLE and opens it with performClick, and picking an item hides it again while a text
     * view shows the choice.
     */
    private void clickListeners() {
        buttonCancelICS.setOnClickListener(this);
        buttonSubmitICS.setOnClickListener(this);
        relativeLayoutSelectCreditCard.setOnClickListener(this);
        relativeLayoutSelectCreditCardRegular.setOnClickListener(this);
        relativeLayoutSelectCredits.setOnClickListener(this);
        linearLayoutCompleteOrder.setOnClickListener(this);
        linearLayoutContinueToPayment.setOnClickListener(this);
        buttonCancelOrder.setOnClickListener(this);
        linearLayoutCompleteCashOrder.setOnClickListener(this);
        linearLayoutProceed.setOnClickListener(this);

        spinnerSelectCredits.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The first callback, fired when the adapter is attached, is skipped; real picks
                // start from the second call.
                checkSpinner1++;
                if (checkSpinner1 > 1) {
                    SpinnerListModel spinnerItem = creditsSpinnerList.get(position);
                    creditsSpinnerAdapter.setSelection(position);
                    // Picking the placeholder clears the package and hides the jclub card picker;
                    // any real package reveals it, so a card can only be chosen after a package.
                    if (position == 0) {
                        String select_credit_deal = getString(R.string.select_credit_deals);
                        textViewSelectCredits.setText(select_credit_deal);
                        selectedPackageModel = null;
                        linearLayoutSelectCreditCardView.setVisibility(View.GONE);
                    } else {
                        selectedPackageModel = spinnerItem;
                        linearLayoutSelectCreditCardView.setVisibility(View.VISIBLE);
                        textViewSelectCredits.setText(spinnerItem.getName());
                    }
                    spinnerSelectCredits.setVisibility(View.GONE);
                    spinnerSelectCredits.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerSelectCredits.setVisibility(View.GONE);
            }
        });


        spinnerSelectCreditCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions are fixed by the cards observer: 0 clears the card, 1 marks "Add New"
                // through addNewCardFlag, and 2 or more is a saved card.
                checkSpinner2++;
                if (checkSpinner2 > 1) {

                    SpinnerListModel spinnerItem = creditCardsSpinnerList.get(position);
                    creditCardsSpinnerAdapter.setSelection(position);
                    if (position == 0) {
                        selectedCardModel = null;
                        textViewSelectCreditCard.setText(spinnerItem.getName());
                        addNewCardFlag = false;
                    } else if (position == 1) {
                        selectedCardModel = spinnerItem;
                        addNewCardFlag = true;
                        textViewSelectCreditCard.setText(spinnerItem.getName());
                    } else {
                        selectedCardModel = spinnerItem;
                        addNewCardFlag = false;
                        textViewSelectCreditCard.setText(spinnerItem.getName());
                    }
                    spinnerSelectCreditCard.setVisibility(View.GONE);
                    spinnerSelectCreditCard.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spinnerSelectCreditCard.setVisibility(View.GONE);
            }
        });

        // Same position rules as the jclub card spinner, and it also toggles the proceed button:
        // hidden for the placeholder, shown for "Add New" or a saved card.
        spinnerSelectCreditCardRegular.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Shares checkSpinner2 with the jclub card spinner; only one of the two ever gets
                // an adapter, so the skip still applies to the first callback.
                checkSpinner2++;
                if (checkSpinner2 > 1) {
                    SpinnerListModel spinnerItem = creditCardsSpinnerList.get(position);
                    creditCardsSpinnerAdapter.setSelection(position);
                    if (position == 0) {
                        textViewSelectCreditCardRegular.setText(spinnerItem.getName());
                        addNewCardFlag = false;
                        linearLayoutProceed.setVisibility(View.GONE);
                        selectedCardModel = null;
                    } else if (position == 1) {
                        addNewCardFlag = true;
                        textViewSelectCreditCardRegular.setText(spinnerItem.getName());
                        linearLayoutProceed.setVisibility(View.VISIBLE);
                        selectedCardModel = spinnerItem;
                    } else {
                        addNewCardFlag = false;
                        textViewSelectCreditCardRegular.setText(spinnerItem.getName());
                        linearLayoutProceed.setVisibility(View.VISIBLE);
                        selectedCardModel = spinnerItem;
                    }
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

    @Override
    public void onBackPressed() {
        // Plays the slide-down exit animation after the default back handling finishes the
        // activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void onClick(View view) {
        // Each payment case builds its own parameter map; all of them include inmate_id, text and
        // order_through_device "android", plus text_card_image_id for text cards.
        switch (view.getId()) {
            case R.id.button_submit_ics:


                // These trimmed copies are used only for the empty checks; the map below reads
                // username and phone from the raw field text, while the PIN is sent trimmed.
                String ics_username = editUsername.getText().toString().trim();
                String mobile_number = editTextPhoneNumber.getText().toString().trim();
                String PIN = editTextPin.getText().toString().trim();

                // The remembered fields are stored or cleared before validation, so they change
                // even when the submit below is stopped by an empty field.
                if (save) {
                    sharedPrefs.saveBoolean("ics_remember", true);
                    sharedPrefs.saveString("username_ics", ics_username);
                    sharedPrefs.saveString("phone_number_ics", mobile_number);

                } else {
                    sharedPrefs.saveBoolean("ics_remember", false);
                    sharedPrefs.saveString("username_ics", "");
                    sharedPrefs.saveString("phone_number_ics", "");
                }

                // Fields are checked in order (username, phone, PIN); the first empty one shows a
                // popup, and break ends the case without a request.
                if (ics_username.isEmpty()) {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct username.", this);
                    break;
                } else if (mobile_number.isEmpty()) {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct mobile number.", this);
                    break;
                } else if (PIN.isEmpty()) {
                    Constants.generalErrorPopup(getString(R.string.required_info), "Please enter correct pin.", this);
                    break;

                } else {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("username", editUsername.getText().toString());
                    param.put("phone_number", editTextPhoneNumber.getText().toString());
                    param.put("pin", PIN);
                    param.put("attachable_type", message_type);
                    param.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                    param.put("text", text_message);
                    param.put("payment_by", Constants.ICS_PREPAID_ACCOUNT);
                    param.put("order_through_device", "android");
                    if ("text_card".equalsIgnoreCase(message_type)) {
                        param.put("text_card_image_id", text_card_image_id);
                    }
                    submitOrderApi(param);
                    overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                }
                break;
            // Cash payment: payment_by "cash" together with is_existing_universal_credits "true".
            case R.id.linearLayout_complete_cash_order:
                //cash order
                HashMap<String, String> param = new HashMap<>();
                param.put("attachable_type", message_type);
                param.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                param.put("text", text_message);
                param.put("payment_by", "cash");
                param.put("is_existing_universal_credits", "true");
                param.put("order_through_device", "android");
                if (message_type.equalsIgnoreCase("text_card")) {
                    param.put("text_card_image_id", text_card_image_id);
                }
                submitOrderApi(param);
                break;
            case R.id.linearLayout_complete_order:
                // jclub pays from the existing universal credit balance; the regular layout sends
                // payment_by "credits", which draws on the per-type credits shown in setViews.
                if (is_jclub) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("attachable_type", message_type);
                    params.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                    params.put("text", text_message);
                    params.put("payment_by", "universal_credit");
                    params.put("is_existing_universal_credits", "true");
                    params.put("order_through_device", "android");
                    if (message_type.equalsIgnoreCase("text_card")) {
                        params.put("text_card_image_id", text_card_image_id);
                    }
                    submitOrderApi(params);
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("attachable_type", message_type);
                    params.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                    params.put("text", text_message);
                    params.put("payment_by", "credits");
                    params.put("order_through_device", "android");
                    if (message_type.equalsIgnoreCase("text_card")) {
                        params.put("text_card_image_id", text_card_image_id);
                    }
                    submitOrderApi(params);
                }
                break;
            // Buys a credit package in jclub mode and does nothing until a package is picked. "Add
            // New" hands all order data plus the package to AddCreditCardActivity and finishes
            // this screen. A saved card submits right away, and nothing happens if neither is
            // chosen.
            case R.id.linearLayout_continue_to_payment:
                if (selectedPackageModel != null) {
                    if (addNewCardFlag) {
                        Intent addCard = new Intent(this, AddCreditCardActivity.class);
                        // This local bundle hides the field of the same name inside this block
                        // only.
                        Bundle bundle = new Bundle();
                        bundle.putString("screen_name", "messages");
                        bundle.putString("message_type", message_type);
                        bundle.putSerializable("inmate_data", selectedInmateModel);
                        bundle.putSerializable("user_data", userData);
                        bundle.putSerializable("cash_data", userCash);
                        bundle.putSerializable("credits_data", userCredits);
                        bundle.putDouble("total_amount", total_charges);
                        bundle.putDouble("default_amount", default_charges);
                        bundle.putInt("total_credit_charges", total_credit_charges);
                        bundle.putBoolean("is_jclub", is_jclub);
                        bundle.putSerializable("selected_package", selectedPackageModel);
                        bundle.putString("text_message", text_message);
                        if (message_type.equalsIgnoreCase("text_card")) {
                            bundle.putString("text_card_image_id", text_card_image_id);
                        }
                        addCard.putExtras(bundle);
                        startActivity(addCard);
                        overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                        finish();
                    } else {
                        if (selectedCardModel != null) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                            params.put("text", text_message);
                            params.put("order_through_device", "android");
                            params.put("existing_card_id", selectedCardModel.getId());
                            params.put("universal_credit_id", selectedPackageModel.getText());
                            params.put("attachable_type", message_type);
                            params.put("payment_by", "universal_credit");
                            // Sent as "", unlike the "true" used when paying from an existing
                            // balance.
                            params.put("is_existing_universal_credits", "");
                            if (message_type.equalsIgnoreCase("text_card")) {
                                params.put("text_card_image_id", text_card_image_id);
                            }
                            submitOrderApi(params);
                        }
                    }
                }
                break;
            // Regular card payment. "Add New" opens AddCreditCardActivity with a screen_name
            // chosen by flow and keeps this screen on the back stack. Otherwise a saved card
            // either submits the order or, in the gift flow, sends the gift.
            case R.id.linearLayout_proceed:
                if (addNewCardFlag) {
                    Intent addCard = new Intent(this, AddCreditCardActivity.class);
                    Bundle bundle = new Bundle();
                    if (flow.isEmpty()) {
                        bundle.putString("screen_name", "messages");
                    } else {
                        bundle.putString("screen_name", "SCREEN_NAME_SEND_GIFT");
                    }
                    bundle.putString("message_type", message_type);
                    bundle.putSerializable("inmate_data", selectedInmateModel);
                    bundle.putSerializable("user_data", userData);
                    bundle.putSerializable("cash_data", userCash);
                    bundle.putSerializable("credits_data", userCredits);
                    bundle.putDouble("total_amount", total_charges);
                    bundle.putDouble("default_amount", default_charges);
                    bundle.putInt("total_credit_charges", total_credit_charges);
                    // Passed on as a string, although this screen reads the same key with getInt.
                    bundle.putString("receiving_customer_id", String.valueOf(receivingGiftCustomerId));
                    bundle.putBoolean("is_jclub", is_jclub);
                    bundle.putString("text_message", text_message);
                    if (message_type.equalsIgnoreCase("text_card")) {
                        bundle.putString("text_card_image_id", text_card_image_id);
                    }
                    addCard.putExtras(bundle);
                    startActivity(addCard);
                    overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
                } else {
                    if (selectedCardModel != null) {
                        HashMap<String, String> params = new HashMap<>();
                        // flow decides the request: an empty flow charges the card for the order,
                        // and any other value sends a gift through sendGiftWithOldCardApi.
                        if (flow.isEmpty()) {
                            params.put("inmate_id", String.valueOf(selectedInmateModel.getInmateId()));
                            params.put("text", text_message);
                            params.put("order_through_device", "android");
                            params.put("existing_card_id", selectedCardModel.getId());
                            params.put("attachable_type", message_type);
                            params.put("payment_by", "bluepay");
                            if (message_type.equalsIgnoreCase("text_card")) {
                                params.put("text_card_image_id", text_card_image_id);
                            }
                            submitOrderApi(params);
                        } else {
                            params.put("transaction_id", selectedCardModel.getId());
                            // String.valueOf on a double gives, for example, "19.99" or "20.0",
                            // not a two-decimal string.
                            params.put("amount", String.valueOf(total_charges));
                            params.put("receiving_customer_id", String.valueOf(receivingGiftCustomerId));
                            sendGiftWithOldCardApi(params);
                        }
                    }
                }
                break;
            // The jclub card picker opens only after a package has been chosen; otherwise a toast
            // asks for one.
            case R.id.relativelayout_select_credit_card:
                if (selectedPackageModel != null) {
                    spinnerSelectCreditCard.setVisibility(View.INVISIBLE);
                    spinnerSelectCreditCard.performClick();
                } else {
                    Constants.showToast(this, "Please select a package");
                }
                break;
            case R.id.relativelayout_select_credit_card_regular:
                spinnerSelectCreditCardRegular.setVisibility(View.INVISIBLE);
                spinnerSelectCreditCardRegular.performClick();
                break;
            case R.id.relativelayout_select_credits:
                spinnerSelectCredits.setVisibility(View.INVISIBLE);
                spinnerSelectCredits.performClick();
                break;
            // Both cancel buttons close the screen with the same slide-down animation used by
            // onBackPressed.
            case R.id.button_cancel_ics:
            case R.id.button_cancel_order:
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                break;

        }
    }

    /**
     * While the bar is shown, FLAG_NOT_TOUCHABLE makes the window ignore touches, so no second
     * request can start; every observer calls this with false to restore input. Exceptions are
     * ignored.
     */
    public void showProgressbar(Boolean show) {
        try {
            if (show) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The connectivity check comes before the progress bar, so the screen is not left locked when
     * offline; the result arrives in the submit observer.
     */
    public void submitOrderApi(HashMap<String, String> param) {
        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            String toke = userData.getToken();
            pricingViewModel.submitOrder(toke, param);
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Same guard as submitOrderApi, but the result goes to the gift observer, which deletes no
     * draft.
     */
    public void sendGiftWithOldCardApi(HashMap<String, String> param) {
        if (Constants.isInternetConnected(this)) {
            showProgressbar(true);
            String toke = userData.getToken();
            pricingViewModel.sendGiftWithOldCard(toke, param);
        } else {
            Constants.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out. OK finishes this
     * screen, then opens MainActivity with frag_number 6 and the inmate's name and id when flow is
     * empty, or AccountActivity otherwise.
     */
    private void generalPopup(String error, String errorMsg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);
        // The width and height are copied and changed here, but they are applied only after show()
        // at the end of this method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView textHead = (TextView) dialog.findViewById(R.id.textView_exit_heading);
        TextView textStatement = (TextView) dialog.findViewById(R.id.textView_exit_statement);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.button_ok);
        textHead.setText(error);
        textStatement.setText(errorMsg);
        // Both fonts are loaded from assets on each call; only the setTypeface calls sit inside
        // the try block.
        Typeface normal_fonts = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface bold_fonts = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");

        try {
            textHead.setTypeface(normal_fonts);
            textStatement.setTypeface(normal_fonts);
            btn_ok.setTypeface(bold_fonts);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                finish();
                if (flow.isEmpty()) {
                    Intent messages = new Intent(Pricing.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("frag_number", 6);
                    bundle.putString("f_name", "" + selectedInmateModel.getFirstName());
                    bundle.putInt("inmate_id", selectedInmateModel.getInmateId());
                    messages.putExtras(bundle);
                    // NEW_TASK with CLEAR_TOP brings back an existing MainActivity and clears the
                    // activities above it, so the order screens are not left on the stack.
                    messages.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(messages);
                } else {
                    startActivity(new Intent(Pricing.this, AccountActivity.class));
                }
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Deletes the saved draft matching this user id, inmate id and message_type on a background
     * thread; it reads those fields when it runs, not when it was created.
     */
    private class deleteDraft extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            String uId = userData.getId() + "";
            String inmateId = selectedInmateModel.getInmateId() + "";
            database.messageDataDao().deleteDraft(uId, inmateId, message_type);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
