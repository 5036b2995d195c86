/*
 * Loads one page of the user's transaction history with a bearer token and posts it to a LiveData.
 * A failed request, or a reply without a body, is posted as null and only the network failure is
 * logged. Each call replaces the observed value, so pages are not accumulated here.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.Responses.TransactionHistoryContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryViewModel extends AndroidViewModel {

    MutableLiveData<TransactionHistoryContentResponse> transactionHistoryResponseObserver = new MutableLiveData<>();
    /**
     * Keeps the last body received, which may be null after a reply without a body.
     */
    TransactionHistoryContentResponse transactionHistoryResponse = new TransactionHistoryContentResponse();
    public TransactionHistoryViewModel(@NonNull Application application){
        super(application);
    }

    /**
     * The token is sent as "Bearer " plus the token, and pageNo is passed unchanged. A caller
     * paging through must merge the pages itself, since each reply overwrites the previous one.
     */
    public void getTransactionHistory(String token,int pageNo) {
        APICalls.TransactionHistoryInterface callTransaction = RetrofitClient.getClient().create(APICalls.TransactionHistoryInterface.class);
        Call<TransactionHistoryContentResponse> call = callTransaction.getTransactionHistory("Bearer " + token,pageNo);

        call.enqueue(new Callback<TransactionHistoryContentResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryContentResponse> call, Response<TransactionHistoryContentResponse> response) {
                // A non-2xx status yields a null body, posted just like a failure.
                transactionHistoryResponse = response.body();
                transactionHistoryResponseObserver.setValue(transactionHistoryResponse);
            }

            @Override
            public void onFailure(Call<TransactionHistoryContentResponse> call, Throwable t) {
                transactionHistoryResponseObserver.setValue(null);
                // This uses the same tag as SpecialSavingViewModel's customer-deals failure.
                Constants.showLog("transaction_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<TransactionHistoryContentResponse> getTransactionHistoryResponseObserver() {
        return transactionHistoryResponseObserver;
    }
}
