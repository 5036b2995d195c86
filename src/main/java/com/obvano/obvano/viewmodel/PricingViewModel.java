/*
 * Wraps five pricing endpoints behind LiveData so a screen can start a request and then observe
 * how it ended. Each action method builds the PricingInterface from RetrofitClient.getClient() and
 * enqueues the call asynchronously. The callback stores the body in a field and pushes it through
 * that action's own MutableLiveData with setValue; Retrofit runs its Android callbacks on the main
 * thread, where setValue is allowed. Observers must null-check, because a network failure posts
 * null, and so does any BaseResponse call whose reply has no parsed body. Nothing orders the
 * calls, and a repeated call replaces the last posted value.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PricingViewModel extends AndroidViewModel {
    /**
     * Emits the "data" object of the packages reply. It emits null when the reply, or its "data"
     * member, is missing or is not a JSON object.
     */
    MutableLiveData<JsonObject> jclucbPackagesResponseObserver = new MutableLiveData<>();
    /**
     * Starts as an empty JsonObject and is only ever replaced by a non-null "data" object, so it
     * is never null.
     */
    JsonObject jclucbPackagesResponse = new JsonObject();

    MutableLiveData<BaseResponse> submitResponseObserver = new MutableLiveData<>();

    MutableLiveData<BaseResponse> sendGiftWithOldCardResponseObserver = new MutableLiveData<>();
    MutableLiveData<BaseResponse> sendGiftWithNewCardResponseObserver = new MutableLiveData<>();


    /**
     * Each of these fields keeps the last body received for its call. A field can become null
     * after a reply without a body, because response.body() is assigned without a check.
     */
    BaseResponse submitResponse = new BaseResponse();
    BaseResponse sendGiftWithOldCardResponse = new BaseResponse();
    BaseResponse sendGiftWithNewCardResponse = new BaseResponse();
    MutableLiveData<BaseResponse> purchaseDealResponseObserver = new MutableLiveData<>();
    BaseResponse purchaseDealResponse = new BaseResponse();

    /**
     * Holds the Application given to the constructor, which lives longer than any activity.
     */
    Context context;

    public PricingViewModel(@NonNull Application application) {
        super(application);
        context=application;
    }

    public void getJClubPackages() {
        // A new interface proxy is built on each call rather than kept in a field.
        APICalls.PricingInterface callPricing = RetrofitClient.getClient().create(APICalls.PricingInterface.class);
        Call<JsonObject> call = callPricing.getJClubPackages();

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // error responses carry no body; report them like a failure
                if (response.body() == null || !(response.body().get("data") instanceof JsonObject)) {
                    // Returning here leaves jclucbPackagesResponse at its previous value, so the
                    // field still holds the last good data even though observers now see null.
                    jclucbPackagesResponseObserver.setValue(null);
                    return;
                }
                // For example, a body {"data":{"gold":{},"silver":{}}} yields the inner object
                // with keys gold and silver, which becomes both the cached field and the observed
                // value.
                JsonObject jsonObject = response.body().getAsJsonObject("data");
                jclucbPackagesResponse = jsonObject;


                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(jsonObject.keySet());

                jclucbPackagesResponseObserver.setValue(jclucbPackagesResponse);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                jclucbPackagesResponseObserver.setValue(null);
                // getLocalizedMessage() can return null, in which case string concatenation writes
                // the word "null" after the tag.
                Constants.showLog("jclub_pkg_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<JsonObject> getjclucbPackagesResponseObserver() {
        return jclucbPackagesResponseObserver;
    }

    public void submitOrder(String token, HashMap<String, String> params) {
        APICalls.PricingInterface callPricing = RetrofitClient.getClient().create(APICalls.PricingInterface.class);
        // The token is sent as a bearer credential, so "abc" becomes "Bearer abc". The params map
        // goes to the endpoint as given.
        Call<BaseResponse> call = callPricing.submitOrder("Bearer " + token, params);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit leaves body() null for a non-2xx status, so observers then receive
                // null, the same as for a network failure.
                submitResponse = response.body();
                submitResponseObserver.setValue(submitResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                submitResponseObserver.setValue(null);
                Constants.showLog("submit_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getSubmitResponseObserver() {
        return submitResponseObserver;
    }

    /**
     * Follows the same flow as submitOrder, but its result goes only to
     * sendGiftWithOldCardResponseObserver, so each action can be observed on its own.
     */
    public void sendGiftWithOldCard(String token, HashMap<String, String> params) {
        APICalls.PricingInterface callPricing = RetrofitClient.getClient().create(APICalls.PricingInterface.class);
        Call<BaseResponse> call = callPricing.sendGiftWithOldCard("Bearer " + token, params);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                sendGiftWithOldCardResponse = response.body();
                sendGiftWithOldCardResponseObserver.setValue(sendGiftWithOldCardResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                sendGiftWithOldCardResponseObserver.setValue(null);
                Constants.showLog("send gift with old car api fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getSendGiftWithOldCardResponseObserver() {
        return sendGiftWithOldCardResponseObserver;
    }


    /**
     * Mirrors sendGiftWithOldCard against the new-card endpoint, with its own LiveData and cached
     * field.
     */
    public void sendGiftWithNewCard(String token, HashMap<String, String> params) {
        APICalls.PricingInterface callPricing = RetrofitClient.getClient().create(APICalls.PricingInterface.class);
        Call<BaseResponse> call = callPricing.sendGiftWithNewCard("Bearer " + token, params);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                sendGiftWithNewCardResponse = response.body();
                sendGiftWithNewCardResponseObserver.setValue(sendGiftWithNewCardResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                sendGiftWithNewCardResponseObserver.setValue(null);
                Constants.showLog("send gift with new car api fail" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getSendGiftWithNewCardResponseObserver() {
        return sendGiftWithNewCardResponseObserver;
    }

    public void purchaseDeal(String token,int dealID, HashMap<String, String> params) {
        APICalls.PricingInterface callPricing = RetrofitClient.getClient().create(APICalls.PricingInterface.class);
        // dealID is passed as the first argument, ahead of the bearer header and the params.
        Call<BaseResponse> call = callPricing.purchaseDeal(dealID,"Bearer " + token, params);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // As with the other BaseResponse calls, a reply without a body posts null.
                purchaseDealResponse = response.body();
                purchaseDealResponseObserver.setValue(purchaseDealResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                purchaseDealResponseObserver.setValue(null);
                Constants.showLog("purchase_deal_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getPurchaseDealResponseObserver() {
        return purchaseDealResponseObserver;
    }
}
