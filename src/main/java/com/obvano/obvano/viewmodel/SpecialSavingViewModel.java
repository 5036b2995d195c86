/*
 * Loads pages of special-saving deals, either the public list or the signed-in customer's list,
 * and exposes both through one LiveData. Each load enqueues a Retrofit call; on the main-thread
 * callback it stores the body and posts it, and on failure it posts null. Both loads write the
 * same field and observer, so when both are in flight the later reply replaces the earlier one,
 * whichever list it belongs to.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.Responses.SpecialSavingDealsResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialSavingViewModel extends AndroidViewModel {

    /**
     * Carries deals for either list. It carries null after a failed request or a reply without a
     * body.
     */
    MutableLiveData<SpecialSavingDealsResponse> savingDealsResponseObserver = new MutableLiveData<>();
    /**
     * Starts as an empty response but takes whatever body arrives, including null.
     */
    SpecialSavingDealsResponse savingDealsResponse = new SpecialSavingDealsResponse();

    public SpecialSavingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No token is sent; pageNo goes to the endpoint unchanged.
     */
    public void getPublicDeals(int pageNo) {
        APICalls.SpecialSavingInterface callSpecialSaving = RetrofitClient.getClient().create(APICalls.SpecialSavingInterface.class);
        Call<SpecialSavingDealsResponse> call = callSpecialSaving.getPublicDeals(pageNo);

        call.enqueue(new Callback<SpecialSavingDealsResponse>() {
            @Override
            public void onResponse(Call<SpecialSavingDealsResponse> call, Response<SpecialSavingDealsResponse> response) {
                // A non-2xx status leaves body() null, so observers get null here as well.
                savingDealsResponse = response.body();
                savingDealsResponseObserver.setValue(savingDealsResponse);
            }

            @Override
            public void onFailure(Call<SpecialSavingDealsResponse> call, Throwable t) {
                savingDealsResponseObserver.setValue(null);
                Constants.showLog("public_deals_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * The token is sent as "Bearer " plus the token, together with pageNo and lastDealId, which is
     * passed on as the string given.
     */
    public void getCustomerDeals(String token,int pageNo,String lastDealId) {
        APICalls.SpecialSavingInterface callSpecialSaving = RetrofitClient.getClient().create(APICalls.SpecialSavingInterface.class);
        Call<SpecialSavingDealsResponse> call = callSpecialSaving.getCustomerDeals("Bearer " + token,pageNo,lastDealId);

        call.enqueue(new Callback<SpecialSavingDealsResponse>() {
            @Override
            public void onResponse(Call<SpecialSavingDealsResponse> call, Response<SpecialSavingDealsResponse> response) {
                savingDealsResponse = response.body();
                savingDealsResponseObserver.setValue(savingDealsResponse);
            }

            @Override
            public void onFailure(Call<SpecialSavingDealsResponse> call, Throwable t) {
                savingDealsResponseObserver.setValue(null);
                // This log tag is the same one TransactionHistoryViewModel uses, so log lines from
                // the two cannot be told apart by tag.
                Constants.showLog("transaction_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<SpecialSavingDealsResponse> getSavingDealsResponseObserver(){
        return savingDealsResponseObserver;
    }

}
