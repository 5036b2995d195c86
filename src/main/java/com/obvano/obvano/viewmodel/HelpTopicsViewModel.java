/*
 * Fetches the list of help topics and submits a help request over Retrofit, exposing each result
 * through its own LiveData. Each request has two members: a field keeping the last body and a
 * MutableLiveData that receives it. Screens observe the getter and then trigger the call. Network
 * failures and empty bodies both reach observers as null.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.HelpTopicMainResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpTopicsViewModel extends AndroidViewModel {

    /**
     * Receives the help-topic body once the request completes. LiveData keeps its last value, so
     * an observer attached later still gets the most recent result.
     */
    MutableLiveData<HelpTopicMainResponse> helpTopicResponseObserver = new MutableLiveData<>();
    HelpTopicMainResponse helpTopicResponse = new HelpTopicMainResponse();
    MutableLiveData<BaseResponse> postHelpTopicResponseObserver = new MutableLiveData<>();
    BaseResponse postHelpTopicResponse = new BaseResponse();
    MutableLiveData<BaseResponse> deletePhotoResponseObserver = new MutableLiveData<>();
    BaseResponse deletePhotoResponse = new BaseResponse();


    public HelpTopicsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Enqueues the request and returns at once; the result arrives later through
     * helpTopicResponseObserver, not as a return value.
     */
    public void getHelpTopics() {
        APICalls.HelpTopicsInterface service = RetrofitClient.getClient().create(APICalls.HelpTopicsInterface.class);
        Call<HelpTopicMainResponse> call = service.getHelpTopics();
        call.enqueue(new Callback<HelpTopicMainResponse>() {
            @Override
            public void onResponse(Call<HelpTopicMainResponse> call, Response<HelpTopicMainResponse> response) {
                // For a non-2xx status Retrofit's body() is null, so observers must treat null as
                // a failed request here as well as from onFailure.
                helpTopicResponse = response.body();
                helpTopicResponseObserver.setValue(helpTopicResponse);
            }

            @Override
            public void onFailure(Call<HelpTopicMainResponse> call, Throwable t) {
                helpTopicResponseObserver.setValue(null);
                Constants.showLog("help_topic_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<HelpTopicMainResponse> getHelpTopicResponseObserver() {
        return helpTopicResponseObserver;
    }

    /**
     * The token is forwarded exactly as given, with no Bearer prefix added, and inmateid goes
     * through as an int; the outcome is posted to postHelpTopicResponseObserver.
     */
    public void postHelpTopic(String name, String email, String phone, String help, String context, int inmateid, String token) {
        APICalls.HelpTopicsInterface service = RetrofitClient.getClient().create(APICalls.HelpTopicsInterface.class);
        Call<BaseResponse> call = service.sendGeneralInfo(name, email, phone, help, context, inmateid, token);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                postHelpTopicResponse = response.body();
                postHelpTopicResponseObserver.setValue(postHelpTopicResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                postHelpTopicResponseObserver.setValue(null);
                Constants.showLog("help_upload_topic_api_fail " + t.getMessage());
                call.cancel();
            }
        });

    }

    public MutableLiveData<BaseResponse> getPostHelpTopicResponseObserver() {
        return postHelpTopicResponseObserver;
    }

}
