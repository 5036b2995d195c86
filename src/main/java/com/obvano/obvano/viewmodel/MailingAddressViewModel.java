/*
 * Wraps the app's account, address and payment HTTP endpoints for screens to observe. Each request
 * method builds a Retrofit call through RetrofitClient, prefixes the token with "Bearer ", and
 * enqueues it asynchronously. When it completes, the result goes into a paired MutableLiveData
 * that the screen reads through a getter. A failed call or an empty body publishes null, so
 * observers must null-check before reading any field. Paired plain fields keep the last delivered
 * body, and an optional listener is stored for the host to set and read back.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.CountriesContentResponse;
import com.obvano.obvano.model.Responses.CreditCardsResponse;
import com.obvano.obvano.model.Responses.StatesContentResponse;
import com.obvano.obvano.model.Responses.UploadProfilePicResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.view.activity.MainActivity.MainactivityCallbacks;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each endpoint has a request method and a getter for its LiveData, so a screen should observe the
 * getter before or right after calling the request. LiveData replays its latest value to new
 * observers, so the last result is delivered again after the view is recreated.
 */
public class MailingAddressViewModel extends AndroidViewModel {

    /**
     * Set through setListener and read back through getListener; no request method in this class
     * reads it.
     */
    public MainactivityCallbacks listener;
    /**
     * Holds the Application passed to the constructor, which lives as long as the process, so
     * keeping it here does not keep any Activity alive.
     */
    Context context;

    /**
     * Each MutableLiveData below is paired with a field of the same response type that holds the
     * latest body it was given.
     */
    MutableLiveData<CountriesContentResponse> countriesContentResponseObserver = new MutableLiveData<>();
    /**
     * Starts as an empty instance, not null, but is overwritten with response.body(), which can be
     * null, so code reading it later cannot assume it is non-null.
     */
    CountriesContentResponse countriesContentResponse = new CountriesContentResponse();

    MutableLiveData<StatesContentResponse> statesContentResponseObserver = new MutableLiveData<>();
    StatesContentResponse statesContentResponse = new StatesContentResponse();

    MutableLiveData<BaseResponse> updateAddressResponseObserver = new MutableLiveData<>();
    BaseResponse updateAddressResponse = new BaseResponse();

    MutableLiveData<CreditCardsResponse> cardsResponseObserver = new MutableLiveData<>();
    CreditCardsResponse creditCardsResponse = new CreditCardsResponse();

    MutableLiveData<BaseResponse> deleteCreditCardResponseObserver = new MutableLiveData<>();
    BaseResponse deleteCreditCardResponse = new BaseResponse();

    MutableLiveData<UserCashResponse> userCashResponseObserver = new MutableLiveData<>();
    UserCashResponse userCashResponse = new UserCashResponse();

    MutableLiveData<UserCreditsResponse> userCreditsResponseObserver = new MutableLiveData<>();
    UserCreditsResponse userCreditsResponse = new UserCreditsResponse();

    MutableLiveData<UploadProfilePicResponse> uploadProfilePicResponseObserver = new MutableLiveData<>();
    UploadProfilePicResponse uploadProfilePicResponse = new UploadProfilePicResponse();

    /**
     * The profile-info update uses the Observable suffix, unlike its siblings; the getter below
     * keeps that name.
     */
    MutableLiveData<BaseResponse> uploadPersonalInfoObservable = new MutableLiveData<>();
    BaseResponse personalResponse = new BaseResponse();

    MutableLiveData<BaseResponse> changePasswordResponseObserver = new MutableLiveData<>();
    BaseResponse changePasswordResponse = new BaseResponse();

    MutableLiveData<BaseResponse> addCreditCardResponseObserver = new MutableLiveData<>();
    BaseResponse addCreditCardResponse = new BaseResponse();



    /**
     * AndroidViewModel requires this exact constructor shape so the default ViewModel factory can
     * supply the Application.
     */
    public MailingAddressViewModel(Application application) {
        super(application);
        this.context = application;
    }

    public void setListener(MainactivityCallbacks listener){
        this.listener = listener;
    }

    public MainactivityCallbacks getListener(){
        return this.listener;
    }

    /**
     * Takes the user id before the token, unlike getCreditCards, which takes the token first.
     */
    public void getUserCash(String userId, String authToken){
        Call<UserCashResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.UserCashAndCredits.class)
                .getUserCash(userId, "Bearer "+authToken);

        // enqueue returns at once. If this is called again before the first call finishes, both
        // callbacks publish and whichever finishes last wins.
        call.enqueue(new Callback<UserCashResponse>() {
            @Override
            public void onResponse(Call<UserCashResponse> call, Response<UserCashResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP statuses, so a server error
                // reaches observers as null, the same as a network failure.
                userCashResponse = response.body();
                userCashResponseObserver.setValue(userCashResponse);
            }

            @Override
            public void onFailure(Call<UserCashResponse> call, Throwable t) {
                // setValue must run on the main thread, so this depends on Retrofit delivering
                // callbacks there. The cached field is not cleared here and keeps whatever body
                // the last completed response had.
                userCashResponseObserver.setValue(null);
                Constants.showLog("user_cash_api_fail_"+t.getMessage());
                // Cancelling a call that has already failed has no effect on what observers
                // receive, since null was already published above.
                call.cancel();
            }
        });
    }

    /**
     * Returns the mutable instance itself, so a caller can also push values into it and other
     * observers will see them.
     */
    public MutableLiveData<UserCashResponse> getUserCashResponseObserver(){
        return userCashResponseObserver;
    }

    /**
     * Follows the same enqueue, publish and null-on-failure pattern as getUserCash, through the
     * same UserCashAndCredits service.
     */
    public void getUserCredits(String userId, String authToken){
        Call<UserCreditsResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.UserCashAndCredits.class)
                .getUserCredit(userId, "Bearer "+authToken);

        call.enqueue(new Callback<UserCreditsResponse>() {
            @Override
            public void onResponse(Call<UserCreditsResponse> call, Response<UserCreditsResponse> response) {
                userCreditsResponse = response.body();
                userCreditsResponseObserver.setValue(userCreditsResponse);
            }

            @Override
            public void onFailure(Call<UserCreditsResponse> call, Throwable t) {
                userCreditsResponseObserver.setValue(null);
                Constants.showLog("user_credit_api_fail_"+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<UserCreditsResponse> getUserCreditsResponseObserver(){
        return userCreditsResponseObserver;
    }

    /**
     * The card number and expiry pass through as given, with no format or range check here. A null
     * token is sent as the text "Bearer null", because Java string concatenation renders null that
     * way.
     */
    public void addCreditCard(String userId, String authToken, String cardNumber, String expMonth, String expYear){
        Call<BaseResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.UserCashAndCredits.class)
                .addCreditCard(userId, "Bearer "+authToken, cardNumber, expMonth, expYear);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Observers get a BaseResponse, which tells them whether the server accepted the
                // card. This method does not refresh the card list; getCreditCards must be called
                // again for that.
                addCreditCardResponse = response.body();
                addCreditCardResponseObserver.setValue(addCreditCardResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                addCreditCardResponseObserver.setValue(null);
                Constants.showLog("add_credit_card_api_fail_"+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getAddCreditCardResponseObserver(){
        return addCreditCardResponseObserver;
    }

    /**
     * Takes no user or token, so the countries list is requested without an Authorization header
     * from this method.
     */
    public void getCountries(){
        Call<CountriesContentResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.MailingAddressInterface.class)
                .getCountries();

        call.enqueue(new Callback<CountriesContentResponse>() {
            @Override
            public void onResponse(Call<CountriesContentResponse> call, Response<CountriesContentResponse> response) {
                // A malformed or empty payload can also leave body() null, so the countries
                // observer must handle null as well as an empty list.
                countriesContentResponse = response.body();
                countriesContentResponseObserver.setValue(countriesContentResponse);
            }

            @Override
            public void onFailure(Call<CountriesContentResponse> call, Throwable t) {
                // The log text includes only the throwable's message, which may be null for some
                // exceptions and then appears as "null".
                countriesContentResponseObserver.setValue(null);
                Constants.showLog("countries_content_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<CountriesContentResponse> getCountriesContentResponseObserver(){
        return this.countriesContentResponseObserver;
    }

    /**
     * Like getCountries, this fetches the states list with no parameters. The result is not
     * filtered by any country chosen in the UI.
     */
    public void getStates(){
        Call<StatesContentResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.MailingAddressInterface.class)
                .getStates();

        call.enqueue(new Callback<StatesContentResponse>() {
            @Override
            public void onResponse(Call<StatesContentResponse> call, Response<StatesContentResponse> response) {
                statesContentResponse = response.body();
                statesContentResponseObserver.setValue(statesContentResponse);
            }

            @Override
            public void onFailure(Call<StatesContentResponse> call, Throwable t) {
                statesContentResponseObserver.setValue(null);
                Constants.showLog("states_content_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<StatesContentResponse> getStatesContentResponseObserver(){
        return this.statesContentResponseObserver;
    }

    /**
     * The seven values are sent in this order after the token. Passing an empty string for
     * optional parts such as addressLine2 sends an empty value rather than leaving the field out.
     */
    public void updateAddress(String authToken,
                              String addressLine1,
                              String addressLine2,
                              String city,
                              String state,
                              String zipCode,
                              String country){
        // Uses the Upload service, not MailingAddressInterface, even though the address endpoints
        // for countries and states live there.
        Call<BaseResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.Upload.class)
                .updateAddress("Bearer "+authToken, addressLine1, addressLine2, city, state, zipCode, country);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                updateAddressResponse = response.body();
                updateAddressResponseObserver.setValue(updateAddressResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                updateAddressResponseObserver.setValue(null);
                Constants.showLog("update_address_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getUpdateAddressResponseObserver(){
        return this.updateAddressResponseObserver;
    }

    /**
     * Parameter order is token, then user id, but they reach the API as user id first. Callers
     * must follow this signature, not the order of the API method.
     */
    public void getCreditCards(String authToken, String userId){
        Call<CreditCardsResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.MailingAddressInterface.class)
                .getCreditCards(userId,"Bearer "+authToken);

        call.enqueue(new Callback<CreditCardsResponse>() {
            @Override
            public void onResponse(Call<CreditCardsResponse> call, Response<CreditCardsResponse> response) {
                // A successful call with no cards still goes through here, and whether the list is
                // empty or null depends on how CreditCardsResponse is parsed.
                creditCardsResponse = response.body();
                cardsResponseObserver.setValue(creditCardsResponse);
            }

            @Override
            public void onFailure(Call<CreditCardsResponse> call, Throwable t) {
                cardsResponseObserver.setValue(null);
                Constants.showLog("credit_cards_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<CreditCardsResponse> getCardsResponseObserver(){
        return this.cardsResponseObserver;
    }

    /**
     * The card is chosen by the numeric id the server returned in the cards list. Zero or an
     * unknown id is sent as is, and the server's reply decides the outcome.
     */
    public void deleteCreditCard(String authToken, int cardId){
        Call<BaseResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.MailingAddressInterface.class)
                .deleteCreditCard(cardId,"Bearer "+authToken);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only the BaseResponse is published; cardsResponseObserver keeps the old list
                // until getCreditCards runs again.
                deleteCreditCardResponse = response.body();
                deleteCreditCardResponseObserver.setValue(deleteCreditCardResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                deleteCreditCardResponseObserver.setValue(null);
                Constants.showLog("delete_card_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getDeleteCreditCardResponseObserver(){
        return this.deleteCreditCardResponseObserver;
    }

    /**
     * The image must already be built as a MultipartBody.Part by the caller, with the part name
     * the server expects; this method only forwards it.
     */
    public void uploadProfilePicture(String userId, String authToken, MultipartBody.Part image){
        Call<UploadProfilePicResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.Upload.class)
                .updateProfilePic(userId, "Bearer "+authToken, image);

        call.enqueue(new Callback<UploadProfilePicResponse>() {
            @Override
            public void onResponse(Call<UploadProfilePicResponse> call, Response<UploadProfilePicResponse> response) {
                // The upload response is published whole, so any new picture location it carries
                // is read from this object by the observer.
                uploadProfilePicResponse = response.body();
                uploadProfilePicResponseObserver.setValue(uploadProfilePicResponse);
            }

            @Override
            public void onFailure(Call<UploadProfilePicResponse> call, Throwable t) {
                uploadProfilePicResponseObserver.setValue(null);
                Constants.showLog("home_content_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<UploadProfilePicResponse> getUploadProfilePicResponseObserver(){
        return this.uploadProfilePicResponseObserver;
    }

    /**
     * All five profile values are forwarded unchanged after the user id and token, so validation
     * of email, phone and gender must happen before this call.
     */
    public void uploadPersonalInfo(String userId, String authToken, String firstName, String lastName, String email, String phone, String gender){
        Call<BaseResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.Upload.class)
                .updatePersonalInformation(userId, "Bearer "+authToken, firstName, lastName, email, phone, gender);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // personalResponse is the cached copy paired with uploadPersonalInfoObservable,
                // despite its shorter name.
                personalResponse = response.body();
                uploadPersonalInfoObservable.setValue(personalResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                uploadPersonalInfoObservable.setValue(null);
                Constants.showLog("upload_personal_info_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getUploadPersonalInfoObservable(){
        return this.uploadPersonalInfoObservable;
    }

    /**
     * The new password is the first parameter here, but the API call receives the current password
     * first and the new one second. Swapping the arguments at the call site would send them in the
     * wrong order.
     */
    public void changePassword(String newPassword, String authToken, String password){
        Call<BaseResponse> call = RetrofitClient
                .getClient()
                .create(APICalls.Upload.class)
                .changePassword("Bearer "+authToken, password, newPassword);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Observers get a BaseResponse only, and no new token is read from it here, so the
                // token the caller already holds is left as it is.
                changePasswordResponse = response.body();
                changePasswordResponseObserver.setValue(changePasswordResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                changePasswordResponseObserver.setValue(null);
                Constants.showLog("upload_personal_info_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * Like the other getters, this returns the same MutableLiveData instance for the whole life of
     * the ViewModel.
     */
    public MutableLiveData<BaseResponse> getChangePasswordResponseObserver(){
        return this.changePasswordResponseObserver;
    }

}
