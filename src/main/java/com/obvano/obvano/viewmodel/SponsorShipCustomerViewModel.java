/*
 * Fetches a sponsorship customer's detail for a gcid, using the user's bearer token, and posts the
 * result to a single LiveData. A failed request or a reply without a body is posted as null.
 * Unlike the other view models here, this one does not log failures.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.Responses.SponsorShipCustomerResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SponsorShipCustomerViewModel extends AndroidViewModel {

    MutableLiveData<SponsorShipCustomerResponse> sponsorShipCustomerResponseObserver = new MutableLiveData<>();
    /**
     * Holds the last body received; it becomes null after a reply without a body.
     */
    SponsorShipCustomerResponse sponsorShipCustomerResponse = new SponsorShipCustomerResponse();


    public SponsorShipCustomerViewModel(@NonNull Application application) {
        super(application);
    }

    public void postSponsorShipCustomerDetail(String token,String gcid){
        APICalls.SendGiftInterface callGift = RetrofitClient.getClient().create(APICalls.SendGiftInterface.class);
        // gcid is forwarded unchanged, and the token gets the "Bearer " prefix, so "abc" is sent
        // as "Bearer abc".
        Call<SponsorShipCustomerResponse> call = callGift.getSponsorShipCustomerDetail("Bearer " + token,gcid);


        call.enqueue(new Callback<SponsorShipCustomerResponse>() {
            @Override
            public void onResponse(Call<SponsorShipCustomerResponse> call, Response<SponsorShipCustomerResponse> response) {
                // A non-2xx reply yields a null body, which reaches observers just as a network
                // failure does.
                sponsorShipCustomerResponse=response.body();
                sponsorShipCustomerResponseObserver.setValue(sponsorShipCustomerResponse);
            }

            @Override
            public void onFailure(Call<SponsorShipCustomerResponse> call, Throwable t) {
                // Nothing is logged, so only the null value reveals that the request failed.
                sponsorShipCustomerResponseObserver.setValue(null);
                call.cancel();
            }
        });

    }

    public MutableLiveData<SponsorShipCustomerResponse> getSponsorShipCustomerResponseObserver() {
        return sponsorShipCustomerResponseObserver;
    }
}
