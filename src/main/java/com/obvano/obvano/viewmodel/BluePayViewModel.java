/*
 * Submits card and billing details to a card-check endpoint and publishes the raw response text to
 * the UI through bluepayResponseObserver. It builds its service from RetrofitClient.getClient2()
 * rather than getClient() and sends no bearer token. The body is read as a String, and an HTTP
 * error status and a network failure both reach observers as null.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BluePayViewModel extends AndroidViewModel {
    Context context;
    MutableLiveData<String> bluepayResponseObserver = new MutableLiveData<>();
    /**
     * Starts as an empty string, but observers see nothing until the first callback, because the
     * LiveData itself begins unset.
     */
    String bluepayResponse = "";
    public BluePayViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }
    /**
     * All nine card and billing values are passed as strings, in this order and without checks.
     */
    public void checkCard(String cardNumber, String expMonth, String expYear, String cvv2, String billingFirstName, String billingLastName, String billingAddress1, String billingCity,String billingPostalCode) {
        APICalls.BluePayInterface bluePayInterface = RetrofitClient.getClient2().create(APICalls.BluePayInterface.class);
        bluePayInterface.checkCard(cardNumber,expMonth,expYear,cvv2,billingFirstName,billingLastName,billingAddress1,billingCity,billingPostalCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                // This callback checks isSuccessful, so an HTTP error status becomes null rather
                // than the error text.
                if(response.isSuccessful())
                {
                    bluepayResponse = response.body();
                }
                else {
                    bluepayResponse = null;
                }
                bluepayResponseObserver.setValue(bluepayResponse);
            }
            @Override
            public void onFailure(@NotNull Call<String> call, Throwable t) {
                bluepayResponseObserver.setValue(null);
                Constants.showLog("bluepay_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<String> getBluepayResponseObserver() {
        return bluepayResponseObserver;
    }
}
