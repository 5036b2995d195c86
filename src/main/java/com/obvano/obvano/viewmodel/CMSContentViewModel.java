/*
 * Fetches content pages by slug and delivers them to three separate observers. getCMSContent,
 * getWelcomeContent and getTANDCContent all call the same getCmsContent endpoint, without a token,
 * with whatever slug the caller passes. They differ only in which field and LiveData receive the
 * result, so several pages can load at once without one overwriting another. Each observer gets
 * the parsed CMSContentResponse, or null after a network failure or an empty body.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CMSContentViewModel extends AndroidViewModel {
    Context context;
    /**
     * There are three independent field and LiveData pairs, one per fetch method, and each
     * LiveData stays unset until its own request completes.
     */
    MutableLiveData<CMSContentResponse> cmsResponseObserver = new MutableLiveData<>();
    CMSContentResponse cmsResponse = new CMSContentResponse();

    MutableLiveData<CMSContentResponse> welcomeResponseObserver = new MutableLiveData<>();
    CMSContentResponse welcomeResponse = new CMSContentResponse();

    MutableLiveData<CMSContentResponse> tncResponseObserver = new MutableLiveData<>();
    CMSContentResponse tncResponse = new CMSContentResponse();


    public CMSContentViewModel(@NonNull Application application) {
        super(application);
        this.context = application;
    }

    /**
     * The slug picks the page, and the result goes only to cmsResponseObserver, so a screen must
     * observe the getter that matches the method it called.
     */
    public void getCMSContent(String page_slug) {
        APICalls.cmsContentInterface cmsContentInterface = RetrofitClient.getClient().create(APICalls.cmsContentInterface.class);
        cmsContentInterface.getCmsContent(page_slug).enqueue(new Callback<CMSContentResponse>() {
            @Override
            public void onResponse(@NotNull Call<CMSContentResponse> call, @NotNull Response<CMSContentResponse> response) {
                // A non-2xx status gives a null body, which observers see the same way as a
                // failure.
                cmsResponse = response.body();
                cmsResponseObserver.setValue(cmsResponse);
            }

            @Override
            public void onFailure(@NotNull Call<CMSContentResponse> call, Throwable t) {
                cmsResponseObserver.setValue(null);
                Constants.showLog("cms_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<CMSContentResponse> getCmsResponseObserver() {
        return cmsResponseObserver;
    }


    /**
     * Same request as getCMSContent with a different destination, so a welcome load does not
     * replace a result pending on cmsResponseObserver.
     */
    public void getWelcomeContent(String page_slug) {
        APICalls.cmsContentInterface cmsContentInterface = RetrofitClient.getClient().create(APICalls.cmsContentInterface.class);
        cmsContentInterface.getCmsContent(page_slug).enqueue(new Callback<CMSContentResponse>() {
            @Override
            public void onResponse(@NotNull Call<CMSContentResponse> call, @NotNull Response<CMSContentResponse> response) {
                welcomeResponse = response.body();
                welcomeResponseObserver.setValue(welcomeResponse);
            }

            @Override
            public void onFailure(@NotNull Call<CMSContentResponse> call, Throwable t) {
                welcomeResponseObserver.setValue(null);
                // Logs with the same cms_api_fail text as getCMSContent, so a log line alone does
                // not show which of the two requests failed.
                Constants.showLog("cms_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<CMSContentResponse> getWelcomeResponseObserver() {
        return welcomeResponseObserver;
    }

    /**
     * The slug still comes from the caller. This method does not fix which page is fetched; it
     * only routes the result to tncResponseObserver.
     */
    public void getTANDCContent(String page_slug) {
        APICalls.cmsContentInterface cmsContentInterface = RetrofitClient.getClient().create(APICalls.cmsContentInterface.class);
        cmsContentInterface.getCmsContent(page_slug).enqueue(new Callback<CMSContentResponse>() {
            @Override
            public void onResponse(@NotNull Call<CMSContentResponse> call, @NotNull Response<CMSContentResponse> response) {
                tncResponse = response.body();
                tncResponseObserver.setValue(tncResponse);
            }

            @Override
            public void onFailure(@NotNull Call<CMSContentResponse> call, Throwable t) {
                tncResponseObserver.setValue(null);
                Constants.showLog("tnc_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<CMSContentResponse> getTncResponseObserver() {
        return tncResponseObserver;
    }
}
