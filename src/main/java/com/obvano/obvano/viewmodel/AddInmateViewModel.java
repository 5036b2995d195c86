/*
 * Sends four bearer-token requests (an inmate search, two ways of adding an inmate, adding a
 * facility) and hands each result to the UI through its own MutableLiveData. Each request method
 * builds a service from RetrofitClient.getClient(), prefixes the token with "Bearer ", enqueues
 * the call and, in the callback, stores the body in a field and sets it on the matching observer.
 * The UI reads that observer through the paired getter. A null value on any observer means either
 * a network failure or a response without a body, and each new result replaces the previous value.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.SearchInmateContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends AndroidViewModel so it receives the Application, which it keeps as context. Its LiveData
 * fields outlive configuration changes, and an observer that re-attaches gets the last value set.
 */
public class AddInmateViewModel extends AndroidViewModel {
    Context context;
    /**
     * Holds the latest search result for observers. It has no value until the first callback, so
     * an observer attached earlier sees nothing until a request finishes.
     */
    MutableLiveData<SearchInmateContentResponse> searchInmateResponseObserver = new MutableLiveData<>();
    SearchInmateContentResponse searchInmateResponse = new SearchInmateContentResponse();

    public AddInmateViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }


    /**
     * The header is "Bearer " plus the token, so token abc123 gives Bearer abc123. The call is
     * asynchronous: the method returns before any result, and the outcome arrives only through
     * searchInmateResponseObserver.
     */
    public void getInmateSearchResults(String token, String input) {
        APICalls.AddInmateInterface addInmateInterface = RetrofitClient.getClient().create(APICalls.AddInmateInterface.class);
        addInmateInterface.getInmateSearchResults("Bearer " + token, input).enqueue(new Callback<SearchInmateContentResponse>() {
            @Override
            public void onResponse(@NotNull Call<SearchInmateContentResponse> call, @NotNull Response<SearchInmateContentResponse> response) {
                // For a non-2xx status Retrofit's body() is null, so observers get null here too,
                // the same value onFailure sends. setValue must run on the main thread, which
                // holds when Retrofit delivers callbacks on the Android main thread.
                searchInmateResponse = response.body();
                searchInmateResponseObserver.setValue(searchInmateResponse);
            }

            @Override
            public void onFailure(@NotNull Call<SearchInmateContentResponse> call, Throwable t) {
                // Null signals the failure to observers. The exception is only logged, not passed
                // on, and the call is not retried.
                searchInmateResponseObserver.setValue(null);
                Constants.showLog("search_api_fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<SearchInmateContentResponse> getSearchInmateResponseObserver() {
        return searchInmateResponseObserver;
    }

    /**
     * Result of addInmate, declared next to that method; each response overwrites the field copy.
     */
    MutableLiveData<BaseResponse> addInmateResponseObserver = new MutableLiveData<>();
    BaseResponse addInmateResponse = new BaseResponse();

    /**
     * Sends only the numeric id with the token. The result arrives through
     * addInmateResponseObserver as a BaseResponse, or as null after a failure or an empty body.
     */
    public void addInmate(String token, int id) {
        APICalls.AddInmateInterface addInmateInterface = RetrofitClient.getClient().create(APICalls.AddInmateInterface.class);
        addInmateInterface.addInmate("Bearer " + token, id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NotNull Call<BaseResponse> call, @NotNull Response<BaseResponse> response) {
                addInmateResponse = response.body();
                addInmateResponseObserver.setValue(addInmateResponse);
            }

            @Override
            public void onFailure(@NotNull Call<BaseResponse> call, Throwable t) {
                addInmateResponseObserver.setValue(null);
                Constants.showLog("add_inmate_api_fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getAddInmateResponseObserver() {
        return addInmateResponseObserver;
    }

    /**
     * Result of addInmateOption2_3 as a raw Gson JsonObject, so callers read its fields by name
     * rather than through a typed model.
     */
    MutableLiveData<JsonObject> addInmate2ResponseObserver = new MutableLiveData<>();
    JsonObject addInmate2Response = new JsonObject();
    /**
     * Passes all ten inmate values to the service method unchanged and in this order. Age and
     * facility id are ints, the rest are strings, and none is checked here.
     */
    public void addInmateOption2_3(String token, String inmateFirstName, String inmateLastName, String inmateMiddleName, int inmateAge, String inmateGender, String ethnicity, String inmateDob, String inmateTdcj, String inmateFacilityName, int inmateFacilityId) {
        APICalls.AddInmateInterface addInmateInterface = RetrofitClient.getClient().create(APICalls.AddInmateInterface.class);
        addInmateInterface.addInmateOption2_3("Bearer " + token, inmateFirstName, inmateLastName, inmateMiddleName, inmateAge, inmateGender, ethnicity, inmateDob, inmateTdcj, inmateFacilityName, inmateFacilityId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                addInmate2Response = response.body();
                addInmate2ResponseObserver.setValue(addInmate2Response);
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, Throwable t) {
                addInmate2ResponseObserver.setValue(null);
                Constants.showLog("add_inmate_option2_api_fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<JsonObject> getAddInmate2ResponseObserver() {
        return addInmate2ResponseObserver;
    }

    /**
     * Result of addCorrectionalFacility, also kept as a raw JsonObject.
     */
    MutableLiveData<JsonObject> addFacilityResponseObserver = new MutableLiveData<>();
    JsonObject addFacilityResponse = new JsonObject();
    /**
     * state and type are ints passed through unchanged, and no argument is checked before sending.
     */
    public void addCorrectionalFacility(String token, int state, String city, String name, String address, String zip, int type) {
        APICalls.AddInmateInterface addInmateInterface = RetrofitClient.getClient().create(APICalls.AddInmateInterface.class);
        addInmateInterface.addCorrectionalFacility("Bearer " + token, state, city, name, address, zip, type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                addFacilityResponse = response.body();
                addFacilityResponseObserver.setValue(addFacilityResponse);
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, Throwable t) {
                addFacilityResponseObserver.setValue(null);
                Constants.showLog("add_facility_api_fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<JsonObject> getAddFacilityResponseObserver() {
        return addFacilityResponseObserver;
    }
}
