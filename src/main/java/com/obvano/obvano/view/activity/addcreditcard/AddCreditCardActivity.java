/*
 * Collects a card holder's name, card number, CVV2 and expiry, asks BluePayViewModel to authorize
 * the card, and then takes one of four follow-up steps chosen by the "screen_name" intent extra:
 * save the card to the account, submit a message order, buy a special-savings deal, or send a
 * gift. fetchBundleData copies the intent extras into fields that later fill the request maps.
 * Observer() registers LiveData observers. The card-check observer parses the reply, keeps its
 * TRANS_ID as RRNO and hands off to the matching submit method. Each submit method shows the
 * blocking progress bar and calls a view model; the matching observer hides the bar and opens
 * generalPopup, whose OK button leaves the screen in a way that also depends on screen_name.
 */
package com.obvano.obvano.view.activity.addcreditcard;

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

import com.obvano.obvano.MainActivity;
import com.obvano.obvano.R;
import com.obvano.obvano.adapter.generalspinneradapter.GeneralSpinnerAdapter;
import com.obvano.obvano.database.AppDatabase;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.DBModels.UserDBData;
import com.obvano.obvano.model.GeneralModels.SpinnerListModel;
import com.obvano.obvano.model.Responses.InmatesListContent;
import com.obvano.obvano.model.Responses.SpecialSavingDeals;
import com.obvano.obvano.model.Responses.UserCash;
import com.obvano.obvano.model.Responses.UserCredits;
import com.obvano.obvano.model.Responses.UserDetails;
import com.obvano.obvano.model.Responses.UserDetailsResponse;
import com.obvano.obvano.utils.CardType;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;
import com.obvano.obvano.view.activity.orderstatushistory.AccountActivity;
import com.obvano.obvano.viewmodel.BluePayViewModel;
import com.obvano.obvano.viewmodel.MailingAddressViewModel;
import com.obvano.obvano.viewmodel.PricingViewModel;
import com.obvano.obvano.viewmodel.UserDataViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Serves as the click listener for cancel, submit and the two layouts that open the month and year
 * spinners, so onClick dispatches on the view id.
 */
public class AddCreditCardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreate fills all the bound views below; before that call they are
     * null, so nothing may touch them earlier.
     */
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.editText_card_number)
    EditText editTextCardNumber;
    @BindView(R.id.editText_cvv2_security_code)
    EditText editTextCvv2SecurityCode;
    @BindView(R.id.textView_card_number)
    TextView textViewCardNameHeading;
    @BindView(R.id.textView_cvv2_example)
    TextView textViewCVV2Exampleheading;
    @BindView(R.id.textView_cvv2)
    TextView textViewCVV2Heading;
    @BindView(R.id.textView_select_month)
    TextView textViewSelectMonth;
    @BindView(R.id.textView_select_year)
    TextView textViewSelectYear;
    @BindView(R.id.textView_expiration_month_heading)
    TextView textViewExpirationMonth;
    @BindView(R.id.textView_expiration_year_heading)
    TextView textViewExpirationYear;
    @BindView(R.id.textView_first_name)
    TextView textViewFirstNameHeading;
    @BindView(R.id.textView_last_name)
    TextView textViewLastNameHeading;
    @BindView(R.id.editText_first_name)
    EditText editTextFirstName;
    @BindView(R.id.editText_last_name)
    EditText editTextLastName;
    @BindView(R.id.textView_info_note)
    TextView textViewInfoNote;
    @BindView(R.id.relativelayout_select_month)
    RelativeLayout relativeLayoutSelectMonth;
    @BindView(R.id.relativelayout_select_year)
    RelativeLayout relativeLayoutSelectYear;
    /**
     * Shown while a request is running; showProgressbar also blocks touches on the whole window
     * during that time.
     */
    @BindView(R.id.progressBar_add_card)
    ProgressBar progressBar;
    @BindView(R.id.textView_amount_to_be_charged)
    TextView textView_amount_to_be_charged;
    @BindView(R.id.textView_amount_to_be_charged_title)
    TextView textView_amount_to_be_charged_title;
    @BindView(R.id.checkbox_save)
    CheckBox checkbox_save;
    @BindView(R.id.linearLayout_amount_to_be_charged)
    LinearLayout linearLayout_amount_to_be_charged;
    @BindView(R.id.linearLayout_checkbox)
    LinearLayout linearLayout_checkbox;

    /**
     * Built by getMonthsSpinner and getYearsSpinner; the selection listeners call setSelection on
     * them so the adapter knows the chosen row.
     */
    private GeneralSpinnerAdapter monthsAdapter, yearsAdapter;
    private MailingAddressViewModel mailingAddressViewModel;
    private UserDataViewModel userDataViewModel;
    private PricingViewModel pricingViewModel;
    private UserDetails userDetails;
    private BluePayViewModel bluePayViewModel;
    private ArrayList<SpinnerListModel> monthsSpinnerList = new ArrayList<>();
    private ArrayList<SpinnerListModel> yearsSpinnerList = new ArrayList<>();
    private int currentYear = 0;
    /**
     * Count the calls to each spinner's onItemSelected; the first call, which a spinner makes for
     * its initial selection after its adapter is set, is ignored so the defaults are not
     * overwritten.
     */
    private int checkSpinner2 = 0, checkSpinner1 = 0;
    /**
     * Set from the "screen_name" extra and compared ignoring case against the four constants
     * below; it chooses how extras are read, which request follows the card check and where the
     * popup's OK button leads. If it matches none of them, the card check result is parsed but
     * nothing is submitted.
     */
    private String screenName = "";
    /**
     * Each of these four values is matched against screenName; a caller must pass exactly one of
     * them as "screen_name" to get a follow-up action.
     */
    private final String SCREEN_NAME_ACCOUNT = "account_settings";
    private final String SCREEN_NAME_MESSAGE = "messages";
    private final String SCREEN_NAME_SPECIAL_SAVING = "special_savings";
    private final String SCREEN_NAME_SEND_GIFT = "SCREEN_NAME_SEND_GIFT";
    private Bundle bundle;
    private InmatesListContent selectedInmateModel = null;
    private String message_type = "";
    /**
     * The amount shown to the user and, in the gift flow, sent as "amount"; it stays 0 when the
     * extra is absent, because Bundle.getDouble defaults to 0.0.
     */
    private double total_charges = 0;

    private AppDatabase database;
    private UserDBData userData;
    private UserCash userCash;
    private UserCredits userCredits;
    private double default_charges = 0;
    private int total_credit_charges = 0;
    /**
     * Id of the special-savings deal, passed to purchaseDeal apart from the values map.
     */
    private int purchaseId = 0;
    private Boolean is_jclub = false;
    /**
     * Mirrors the save checkbox; when true, requests send "is_save_card" as "1" together with the
     * card type and the masked account number.
     */
    private Boolean save = false;
    /**
     * Passed on in the gift request through String.valueOf, so a missing extra becomes the text
     * "null" rather than an empty value.
     */
    private String receivingGiftCustomerId;
    private String inmate_id = "";
    /**
     * Sent unchanged as "order_through_device" with every message order.
     */
    private String order_through_device = "android";
    private String universal_credit_id = "";
    private String payment_by = "";
    private String is_existing_universal_credits = "";
    private String text_card_image_id = "";
    private SpinnerListModel selectedPackage = null;
    private SpecialSavingDeals specialSavingsModel;
    private String text_message = "";


    /**
     * Filled by validations() from the trimmed text fields each time submit is pressed.
     */
    private String fname = "", lname = "", cardNo = "", ccSecurityCode = "";
    /**
     * expMon starts at "01" to match the first month row, and getYearsSpinner sets expYear to the
     * last two digits of the current year, so the expiry is always formed even if neither spinner
     * is touched. RRNO holds the TRANS_ID from the card check, and paymentAccount holds the card
     * number copied at submit time.
     */
    private String expMon = "01", expYear = "", RRNO = "", cardType = "", paymentAccount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credit_card);
        bundle = getIntent().getExtras();
        // Room database used by the two AsyncTasks, both to load the logged-in user and to delete
        // a message draft.
        database = AppDatabase.getAppDatabase(AddCreditCardActivity.this);
        // Must run before fetchBundleData, which sets visibility and text on bound views.
        ButterKnife.bind(this);
        // The view models must exist before clickListeners runs, because clickListeners ends by
        // calling Observer(), which subscribes to their LiveData.
        pricingViewModel = ViewModelProviders.of(this).get(PricingViewModel.class);
        mailingAddressViewModel = ViewModelProviders.of(this).get(MailingAddressViewModel.class);
        userDataViewModel = ViewModelProviders.of(this).get(UserDataViewModel.class);
        bluePayViewModel = ViewModelProviders.of(this).get(BluePayViewModel.class);

        // Reads the extras first, so screenName is known before any observer can fire.
        fetchBundleData();
        setViews();
        clickListeners();
        applyFont();
    }

    /* Observer on mutable data */

    private void Observer() {
        // The card-check reply is text in the form key=value&key=value. Each piece is split on
        // "=": a piece with two parts becomes a map entry, and a piece with one part maps to "".
        // For example, "A=1&B=&C" gives A→1, B→"" (split drops the trailing empty part of "B=")
        // and C→"". A piece containing more than one "=" is skipped.
        bluePayViewModel.getBluepayResponseObserver().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // Hides the progress bar started in onClick before any branch runs; the branches
                // that send a second request show it again.
                showProgressbar(false);
                if (str != null) {
                    String val[] = str.split("&");
                    try {
                        HashMap<String, String> map = new HashMap<String, String>();
                        for (int i = 0; i < val.length; i++) {
                            String temp[] = val[i].split("=");
                            if (temp != null) {
                                if (temp.length == 2) {
                                    map.put(temp[0], temp[1]);
                                } else if (temp.length == 1)
                                    map.put(temp[0], "");
                            }
                        }
                        // TRANS_ID from the reply becomes the RRNO sent to the server; if the key
                        // is missing, map.get returns null and that null is used.
                        RRNO = map.get("TRANS_ID");
                        if (screenName.equalsIgnoreCase(SCREEN_NAME_MESSAGE)) {
                            // Both message paths send the inmate, the text, the device and the
                            // RRNO. The is_jclub path pays from the selected package, with
                            // payment_by set to "universal_credit" and universal_credit_id taken
                            // from selectedPackage.getText(), while the other path pays by
                            // "bluepay".
                            if (is_jclub) {
                                HashMap<String, String> values = new HashMap<>();
                                cardType = String.valueOf(CardType.detect(paymentAccount));
                                // Masks the card number to its last four digits, e.g.
                                // "1234567890123456" becomes "xxxx3456".
                                String str1 = "xxxx" + getLastDigits(paymentAccount, 4);
                                values.put("inmate_id", inmate_id);
                                values.put("text", text_message);
                                values.put("order_through_device", order_through_device);
                                // The card type and masked number are added only when the user
                                // ticked save; otherwise just "is_save_card" = "0" is sent.
                                if (save) {
                                    values.put("is_save_card", "1");
                                    values.put("card_type", cardType);
                                    values.put("payment_account", str1);
                                } else
                                    values.put("is_save_card", "0");
                                values.put("RRNO", RRNO);
                                values.put("universal_credit_id", selectedPackage.getText());
                                values.put("attachable_type", message_type);
                                values.put("payment_by", "universal_credit");
                                values.put("is_existing_universal_credits", "");
                                // Text-card messages also need the image id read from the extras
                                // in fetchBundleData.
                                if (message_type.equalsIgnoreCase("text_card"))
                                    values.put("text_card_image_id", text_card_image_id);

                                submitOrderApi(values);
                            } else {
                                HashMap<String, String> values = new HashMap<>();
                                cardType = String.valueOf(CardType.detect(paymentAccount));
                                String str1 = "xxxx" + getLastDigits(paymentAccount, 4);
                                values.put("inmate_id", inmate_id);
                                values.put("text", text_message);
                                values.put("order_through_device", order_through_device);
                                if (save) {
                                    values.put("is_save_card", "1");
                                    values.put("card_type", cardType);
                                    values.put("payment_account", str1);
                                } else
                                    values.put("is_save_card", "0");
                                values.put("RRNO", RRNO);
                                values.put("attachable_type", message_type);
                                values.put("payment_by", "bluepay");
                                if (message_type.equalsIgnoreCase("text_card"))
                                    values.put("text_card_image_id", text_card_image_id);

                                submitOrderApi(values);
                            }
                        } else if (screenName.equalsIgnoreCase(SCREEN_NAME_SPECIAL_SAVING)) {
                            HashMap<String, String> values = new HashMap<>();
                            cardType = String.valueOf(CardType.detect(paymentAccount));
                            String str1 = "xxxx" + getLastDigits(paymentAccount, 4);
                            if (save) {
                                values.put("is_save_card", "1");
                                values.put("card_type", cardType);
                                values.put("payment_account", str1);
                            } else
                                values.put("is_save_card", "0");
                            values.put("RRNO", RRNO);
                            values.put("payment_by", "bluepay");

                            purchaseDeal(values);
                        } else if (screenName.equalsIgnoreCase(SCREEN_NAME_ACCOUNT)) {
                            if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
                                showProgressbar(true);
                                addCreditCard();
                            } else {
                                Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
                            }
                        } else if (screenName.equalsIgnoreCase(SCREEN_NAME_SEND_GIFT)) {
                            HashMap<String, String> values = new HashMap<>();
                            if (save)
                                values.put("is_save_card", "1");
                            else
                                values.put("is_save_card", "0");
                            String str1 = "xxxx" + getLastDigits(paymentAccount, 4);
                            cardType = String.valueOf(CardType.detect(paymentAccount));
                            // String.valueOf on a double gives, e.g., "25.0" for 25, not "25.00".
                            values.put("amount", String.valueOf(total_charges));
                            values.put("receiving_customer_id", String.valueOf(receivingGiftCustomerId));
                            values.put("payment_account", str1);
                            values.put("card_type", cardType);
                            values.put("RRNO", RRNO);

                            sendGiftWithNewCardApi(values);
                        }
                    } catch (Exception e) {
                        Constants.showLog(e.getLocalizedMessage());
                    }
                } else
                    Constants.generalErrorPopup("Error", "Security Error!", AddCreditCardActivity.this);
            }
        });

        // Result of saving the card to the account. On success the popup shows the server's
        // message, and its OK button returns to MainActivity.
        mailingAddressViewModel.getAddCreditCardResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String heading = getString(R.string.important_note);
                    String statement = baseResponse.getMessage();
                    generalPopup(heading, statement);

                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    Constants.generalErrorPopup(
                            getString(R.string.important_note), baseResponse.getMessage(), AddCreditCardActivity.this);
                } else
                    Constants.generalErrorPopup(
                            getString(R.string.error), getString(R.string.try_again), AddCreditCardActivity.this);
            }
        });

        // Result of a message order. On success the local draft for this user, inmate and message
        // type is deleted in the background before the confirmation popup is shown.
        pricingViewModel.getSubmitResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    new deleteDraft().execute();
                    String heading = getString(R.string.confirmation);
                    String msg = getString(R.string.order_submitted_message);
                    generalPopup(heading, msg);
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String msg = baseResponse.getMessage();
                    // When the server gives no failure message, the generic try-again text is
                    // shown instead.
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.try_again);
                    Constants.generalErrorPopup(heading, msg, AddCreditCardActivity.this);
                } else
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddCreditCardActivity.this);
            }
        });

        // Result of the special-savings purchase; it is handled the same way as the order result
        // but uses the purchase-success strings.
        pricingViewModel.getPurchaseDealResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String heading = getString(R.string.purchase_successful);
                    String msg = getString(R.string.purchase_successful_msg);
                    generalPopup(heading, msg);
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String msg = baseResponse.getMessage();
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.try_again);
                    Constants.generalErrorPopup(heading, msg, AddCreditCardActivity.this);
                } else
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddCreditCardActivity.this);
            }
        });

        // Only stores the returned user details in userDetails on success; failures show an error
        // popup.
        userDataViewModel.getUserDetailsResponseMutableLiveData().observe(this, new Observer<UserDetailsResponse>() {
            @Override
            public void onChanged(UserDetailsResponse userDetailsResponse) {
                showProgressbar(false);
                if (userDetailsResponse != null && userDetailsResponse.isSuccess()) {
                    userDetails = userDetailsResponse.getData();
                } else if (userDetailsResponse != null && !userDetailsResponse.isSuccess()) {
                    String heading = getString(R.string.error);
                    String msg = userDetailsResponse.getMessage();
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.try_again);
                    Constants.generalErrorPopup(
                            heading, msg, AddCreditCardActivity.this);

                } else
                    Constants.generalErrorPopup(
                            getString(R.string.error), getString(R.string.try_again), AddCreditCardActivity.this);
            }
        });

        // Result of the gift request. On success the server's message is shown, and OK then opens
        // AccountActivity.
        pricingViewModel.getSendGiftWithNewCardResponseObserver().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                showProgressbar(false);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    String heading = getString(R.string.success);
                    String msg = baseResponse.getMessage();
                    generalPopup(heading, msg);
                } else if (baseResponse != null && !baseResponse.isSuccess()) {
                    String heading = getString(R.string.confirmation);
                    String msg = baseResponse.getMessage();
                    if (msg == null || msg.isEmpty())
                        msg = getString(R.string.try_again);
                    Constants.generalErrorPopup(heading, msg, AddCreditCardActivity.this);
                } else
                    Constants.generalErrorPopup(getString(R.string.error), getString(R.string.try_again), AddCreditCardActivity.this);
            }
        });
    }

    /* Function to Show progress Bar */
    public void showProgressbar(Boolean show) {

        // FLAG_NOT_TOUCHABLE stops the window from taking touches while a request runs, and
        // clearFlags gives input back. Any exception, such as the view not being bound yet, is
        // ignored.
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
     * Needs userData to be set, from the "user_data" extra in the message flow, because its token
     * authorizes the request.
     */
    public void submitOrderApi(HashMap<String, String> values) {
        if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
            showProgressbar(true);
            String token = userData.getToken();
            pricingViewModel.submitOrder(token, values);
        } else {
            Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Also reads the token from userData, which the gift flow takes from the "user_data" extra.
     */
    public void sendGiftWithNewCardApi(HashMap<String, String> values) {
        if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
            showProgressbar(true);
            String token = userData.getToken();
            pricingViewModel.sendGiftWithNewCard(token, values);
        } else {
            Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Sends purchaseId, which fetchBundleData takes from the deal model, together with the payment
     * values.
     */
    public void purchaseDeal(HashMap<String, String> values) {
        if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
            showProgressbar(true);
            String token = userData.getToken();
            pricingViewModel.purchaseDeal(token, purchaseId, values);
        } else {
            Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
        }
    }

    private void setViews() {
        getMonthsSpinner();
        getYearsSpinner();
    }

    /**
     * Deletes the message draft off the main thread. It reads userData, selectedInmateModel and
     * message_type, so it only works in the message flow, where fetchBundleData sets all three.
     */
    private class deleteDraft extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Both ids are turned into strings to match the DAO's deleteDraft parameters.
            String user_id = String.valueOf(userData.getId());
            String inmate_id = String.valueOf(selectedInmateModel.getInmateId());
            database.messageDataDao().deleteDraft(user_id, inmate_id, message_type);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * In the account flow, loads the logged-in user from the database off the main thread.
     * addCreditCard later reads userData, so this load has to finish before the card-check reply
     * arrives.
     */
    private class getUserData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The field is assigned on the background thread, and the main thread reads it later.
            userData = database.loginDataDao().getAll();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Reads the extras that the chosen flow needs and shows the amount and save-checkbox rows for
     * the three paying flows. Any exception, such as a missing "screen_name" or a missing model,
     * is logged and leaves the remaining fields at their defaults.
     */
    private void fetchBundleData() {
        try {
            if (bundle != null) {
                receivingGiftCustomerId = bundle.getString("receiving_customer_id");
                screenName = bundle.getString("screen_name");

                // The account flow passes no user data in the intent, so it loads the user from
                // the database instead.
                if (screenName.equalsIgnoreCase(SCREEN_NAME_ACCOUNT)) {
                    new getUserData().execute();
                } else if (screenName.equalsIgnoreCase(SCREEN_NAME_MESSAGE)) {
                    linearLayout_amount_to_be_charged.setVisibility(View.VISIBLE);
                    linearLayout_checkbox.setVisibility(View.VISIBLE);
                    message_type = bundle.getString("message_type");
                    selectedInmateModel = (InmatesListContent) bundle.getSerializable("inmate_data");
                    userData = (UserDBData) bundle.getSerializable("user_data");
                    userCash = (UserCash) bundle.getSerializable("cash_data");
                    userCredits = (UserCredits) bundle.getSerializable("credits_data");
                    total_charges = bundle.getDouble("total_amount");
                    default_charges = bundle.getDouble("default_amount");
                    total_credit_charges = bundle.getInt("total_credit_charges");
                    is_jclub = bundle.getBoolean("is_jclub");
                    text_message = bundle.getString("text_message");
                    // Stored as text for the "inmate_id" request field. A missing inmate model
                    // throws here, and the catch at the end of the method takes over.
                    inmate_id = "" + selectedInmateModel.getInmateId();
                    if (text_message == null)
                        text_message = "";
                    // A package order shows the package's own value, while a plain order shows the
                    // total to two decimals, e.g. 12.5 becomes "$12.50".
                    if (is_jclub) {
                        selectedPackage = (SpinnerListModel) bundle.getSerializable("selected_package");
                        universal_credit_id = bundle.getString(selectedPackage.getText());
                        textView_amount_to_be_charged.setText("$" + selectedPackage.getValue());
                    } else {
                        textView_amount_to_be_charged.setText("$" + String.format("%.2f", total_charges));
                    }
                    if (message_type.equalsIgnoreCase("text_card"))
                        text_card_image_id = bundle.getString("text_card_image_id");
                } else if (screenName.equalsIgnoreCase(SCREEN_NAME_SPECIAL_SAVING)) {
                    linearLayout_amount_to_be_charged.setVisibility(View.VISIBLE);
                    linearLayout_checkbox.setVisibility(View.VISIBLE);
                    userData = (UserDBData) bundle.getSerializable("user_data");
                    userCash = (UserCash) bundle.getSerializable("cash_data");
                    userCredits = (UserCredits) bundle.getSerializable("credits_data");
                    specialSavingsModel = (SpecialSavingDeals) bundle.getSerializable("purchase_model");
                    purchaseId = specialSavingsModel.getId();
                    // The deal price arrives as text, e.g. "9.99", which is parsed and shown as
                    // "$9.99"; non-numeric text throws and is caught below.
                    total_charges = Double.parseDouble(specialSavingsModel.getPrice());
                    textView_amount_to_be_charged.setText("$" + String.format("%.2f", total_charges));
                }

                // A separate if rather than part of the chain above; the gift flow reads only the
                // user and the total.
                if (screenName.equalsIgnoreCase(SCREEN_NAME_SEND_GIFT)) {
                    linearLayout_amount_to_be_charged.setVisibility(View.VISIBLE);
                    linearLayout_checkbox.setVisibility(View.VISIBLE);
                    userData = (UserDBData) bundle.getSerializable("user_data");
                    total_charges = bundle.getDouble("total_amount");
                    String amt = "$" + String.format("%.2f", total_charges);
                    textView_amount_to_be_charged.setText(amt);
                }
            }
        } catch (Exception e) {
            Constants.showLog("error_fetching_data_add_card_screen: " + e.getLocalizedMessage());
        }
    }

    /**
     * Puts the regular typeface on every heading, input and button of the form.
     */
    private void applyFont() {
        Utils.setRegularFont(textViewSelectMonth, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewSelectYear, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewInfoNote, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewFirstNameHeading, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewLastNameHeading, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewCardNameHeading, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewCVV2Heading, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewCVV2Exampleheading, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewExpirationMonth, AddCreditCardActivity.this);
        Utils.setRegularFont(textViewExpirationYear, AddCreditCardActivity.this);
        Utils.setRegularFont(editTextFirstName, AddCreditCardActivity.this);
        Utils.setRegularFont(editTextLastName, AddCreditCardActivity.this);
        Utils.setRegularFont(editTextCardNumber, AddCreditCardActivity.this);
        Utils.setRegularFont(editTextCvv2SecurityCode, AddCreditCardActivity.this);
        Utils.setRegularFont(buttonCancel, AddCreditCardActivity.this);
        Utils.setRegularFont(buttonSubmit, AddCreditCardActivity.this);
    }

    /**
     * Wires the clicks, the checkbox and both spinners, then registers the LiveData observers.
     * Because it runs once in onCreate, each observer is added once.
     */
    private void clickListeners() {
        relativeLayoutSelectMonth.setOnClickListener(this);
        relativeLayoutSelectYear.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        buttonSubmit.setOnClickListener(this);

        checkbox_save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only this listener changes save; the value is read when the card-check reply is
                // handled.
                save = isChecked;
            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // The first call comes from the spinner's initial selection and is skipped, so
                // only a real user choice updates the month.
                checkSpinner1 += 1;
                if (checkSpinner1 > 1) {
                    SpinnerListModel tempObj = monthsSpinnerList.get(position);
                    monthsAdapter.setSelection(position);
                    String month = tempObj.getName();
                    // Month names are already two digits ("01"–"12"), so they go straight into the
                    // MMYY expiry.
                    expMon = month;
                    textViewSelectMonth.setText(month);
                    spinnerMonth.setVisibility(View.GONE);
                    spinnerMonth.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerMonth.setVisibility(View.GONE);
            }
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                checkSpinner2 += 1;
                if (checkSpinner2 > 1) {
                    SpinnerListModel tempObj = yearsSpinnerList.get(position);
                    yearsAdapter.setSelection(position);
                    String year = tempObj.getName();
                    // Only the last two digits are kept for the expiry, e.g. a year ending in 31
                    // gives "31", while the label keeps the full year.
                    year = getLastDigits(year, 2);
                    expYear = year;
                    textViewSelectYear.setText(tempObj.getName());
                    // The spinner was made INVISIBLE to open its dropdown; GONE hides it again
                    // once a value is picked.
                    spinnerYear.setVisibility(View.GONE);
                    spinnerYear.clearFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinnerYear.setVisibility(View.GONE);
            }
        });

        Observer();
    }

    /**
     * Sends the user id, the token, the RRNO from the card check, the detected card type and the
     * masked number. In the account flow userData comes from the getUserData task.
     */
    private void addCreditCard() {
        if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
            showProgressbar(true);
            cardType = String.valueOf(CardType.detect(paymentAccount));
            String str1 = "xxxx" + getLastDigits(paymentAccount, 4);
            mailingAddressViewModel.addCreditCard(userData.getId() + "", userData.getToken(), RRNO, cardType, str1);
        } else {
            Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the same slide-down exit animation as the cancel button.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    /**
     * Builds twelve rows by counting a double from 1.0 to 12.0; "%02.0f" prints it with no
     * decimals, padded to two digits, e.g. 3.0 becomes "03".
     */
    private void getMonthsSpinner() {
        Double m = 0.0;
        for (int i = 0; i < 12; i++) {
            m += 1;
            monthsSpinnerList.add(new SpinnerListModel(String.format("%02.0f", m), 0, "9999"));
        }
        monthsAdapter = new GeneralSpinnerAdapter(this, monthsSpinnerList);
        spinnerMonth.setAdapter(monthsAdapter);
    }

    private void getYearsSpinner() {
        // Defaults the expiry year to the current year, both in the stored two-digit value and in
        // the label.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        expYear = getLastDigits(String.valueOf(currentYear), 2);
        textViewSelectYear.setText(String.valueOf(currentYear));

        // Offers the current year Y and the following fifteen, Y to Y+15, for sixteen rows in all.
        for (int i = 0; i < 16; i++) {
            yearsSpinnerList.add(new SpinnerListModel(String.valueOf(currentYear + i), 0, "9999"));
        }
        yearsAdapter = new GeneralSpinnerAdapter(this, yearsSpinnerList);
        spinnerYear.setAdapter(yearsAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                finish();
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                break;
            // Runs validations first; only if they pass and a connection exists does it start the
            // card check.
            case R.id.button_submit:
                if (validations()) {
                    if (Constants.isInternetConnected(AddCreditCardActivity.this)) {
                        showProgressbar(true);

                        // The card number is copied into paymentAccount here; later steps mask it
                        // and detect its type from this field.
                        paymentAccount = cardNo;
                        String securityCode = ccSecurityCode;
                        // Expiry is sent as MMYY, e.g. "03" and "27" give "0327".
                        String expiryDate = expMon + expYear;
                        // Hash input: secret key, account id, transaction type, amount, card number
                        String toHash = "YOUR_BLUEPAY_SECRET_KEY" + "YOUR_BLUEPAY_ACCOUNT_ID" + "AUTH" + "0.00" + paymentAccount;
                        // The hash input joins these values in a fixed order, and the field-name
                        // string passed below lists the same fields in the same order after the
                        // key.
                        String HashKey = md5(toHash);
                        bluePayViewModel.checkCard("YOUR_BLUEPAY_ACCOUNT_ID", "AUTH", paymentAccount, securityCode, expiryDate, HashKey, "ACCOUNT_ID TRANS_TYPE AMOUNT PAYMENT_ACCOUNT", "TEST", "0.00");
                    } else {
                        Constants.showToast(AddCreditCardActivity.this, getString(R.string.no_internet));
                    }
                }
                // Runs whether or not validation passed or the request started.
                overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
                break;
            case R.id.relativelayout_select_month:
                // INVISIBLE keeps the spinner laid out but unseen, so performClick can open its
                // dropdown from this tap on the layout.
                spinnerMonth.setVisibility(View.INVISIBLE);
                spinnerMonth.performClick();
                break;
            case R.id.relativelayout_select_year:
                spinnerYear.setVisibility(View.INVISIBLE);
                spinnerYear.performClick();
                break;
        }
    }

    /**
     * Checks the first name, last name, card number and CVV2 in that order after trimming. The
     * first empty one shows its own popup and the method returns false, so only one error shows at
     * a time. Only emptiness is tested.
     */
    private Boolean validations() {
        Boolean flag = false, date = false;
        fname = editTextFirstName.getText().toString().trim();
        lname = editTextLastName.getText().toString().trim();
        cardNo = editTextCardNumber.getText().toString().trim();
        ccSecurityCode = editTextCvv2SecurityCode.getText().toString().trim();

        if (fname != null && !fname.isEmpty() && fname.length() != 0 && !fname.equalsIgnoreCase("")) {
            if (lname != null && !lname.isEmpty() && lname.length() != 0 && !lname.equalsIgnoreCase("")) {
                if (cardNo != null && !cardNo.isEmpty() && cardNo.length() != 0 && !cardNo.equalsIgnoreCase("")) {
                    if (ccSecurityCode != null && !ccSecurityCode.isEmpty() && ccSecurityCode.length() != 0 && !ccSecurityCode.equalsIgnoreCase(""))
                        flag = true;
                    else
                        Constants.generalErrorPopup(
                                getString(R.string.required_info), "Please enter a valid CVV2 security code", AddCreditCardActivity.this);
                } else
                    Constants.generalErrorPopup(
                            getString(R.string.required_info), "Please enter a valid card number", AddCreditCardActivity.this);
            } else
                Constants.generalErrorPopup(
                        getString(R.string.required_info), "Please enter correct last name", AddCreditCardActivity.this);
        } else
            Constants.generalErrorPopup(
                    getString(R.string.required_info), "Please enter correct first name", AddCreditCardActivity.this);
        return flag;
    }

    /**
     * Returns the last n characters, or the whole string when it has n or fewer, e.g. ("123456",
     * 4) gives "3456" and ("12", 4) gives "12". A null string throws.
     */
    public String getLastDigits(String str, int n) {
        if (str.length() > n)
            return str.substring(str.length() - n);
        return str;
    }



    /**
     * Hashes the bytes of s in the platform's default charset and returns the digest as lowercase
     * hex, two characters per byte, 32 in all. It returns "" if the MD5 algorithm is unavailable.
     */
    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into 0–255 before conversion, and the
                // loop below pads single digits, e.g. byte 0x0A gives "a" and then "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows the result dialog. It cannot be cancelled, so its OK button is the only way out, and
     * that button closes this screen and opens the next one for the current flow.
     */
    private void generalPopup(String heading, String statement) {

        final Dialog dialog = new Dialog(AddCreditCardActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_error_app_popup);

        // The full-width layout is copied from the dialog window here and applied after show(), at
        // the end of this method.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView headingTextView = dialog.findViewById(R.id.textView_exit_heading);
        TextView statementTextView = dialog.findViewById(R.id.textView_exit_statement);
        TextView yesTextView = dialog.findViewById(R.id.button_ok);

        headingTextView.setText(heading);
        statementTextView.setText(statement);

        // Loads both typefaces from assets each time the popup is built; a failure to apply them
        // is only logged.
        Typeface regularFont = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-REGULAR.OTF");
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO-BOLD.OTF");
        try {
            headingTextView.setTypeface(regularFont);
            statementTextView.setTypeface(regularFont);
            yesTextView.setTypeface(boldFont);
        } catch (Exception e) {
            Log.e("custom_font_on_dialog", e.getMessage());
        }

        yesTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The account and special-savings flows return to MainActivity with the back stack
                // cleared above it. The message flow does the same but also passes frag_number 6
                // together with the inmate's first name and id. The gift flow opens
                // AccountActivity without flags.
                if (screenName.equalsIgnoreCase(SCREEN_NAME_ACCOUNT)) {
                    finish();
                    Intent intent = new Intent(AddCreditCardActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (screenName.equalsIgnoreCase(SCREEN_NAME_MESSAGE)) {
                    finish();
                    Intent intent = new Intent(AddCreditCardActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // setting fragment to open
                    Bundle bundle = new Bundle();
                    bundle.putInt("frag_number", 6);
                    bundle.putString("f_name", selectedInmateModel.getFirstName() + "");
                    bundle.putInt("inmate_id", selectedInmateModel.getInmateId());

                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (screenName.equalsIgnoreCase(SCREEN_NAME_SPECIAL_SAVING)) {
                    finish();
                    Intent intent = new Intent(AddCreditCardActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (screenName.equalsIgnoreCase(SCREEN_NAME_SEND_GIFT)) {
                    finish();
                    Intent intent = new Intent(AddCreditCardActivity.this, AccountActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
