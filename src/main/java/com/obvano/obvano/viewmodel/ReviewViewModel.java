/*
 * Posts contact-form submissions through Retrofit. The four public methods only choose which
 * ReviewInterface call to build. The private send enqueues that call and publishes its outcome to
 * reviewResponseObserver, which a caller reads through getReviewResponseObserver and has to
 * observe to see the result. Because one LiveData serves every variant, a late observer sees only
 * the most recent outcome.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a review or an inquiry; the rating goes only with a review, the user id only when
 * logged in. Every variant reports on the same LiveData: null on failure or a non-2xx status.
 */
public class ReviewViewModel extends AndroidViewModel {

    /**
     * Shared by all four variants, so an observer cannot tell which send produced a value.
     */
    MutableLiveData<BaseResponse> reviewResponseObserver = new MutableLiveData<>();

    public ReviewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a new ReviewInterface proxy from the shared Retrofit client on each send.
     */
    private APICalls.ReviewInterface service() {
        return RetrofitClient.getClient().create(APICalls.ReviewInterface.class);
    }

    /**
     * The only variant that carries both the rating and the user id.
     */
    public void sendReview(String firstName, String lastName, String mobileNumber, String email, String message, String subject, String rating, String userId) {
        send(service().sendReview(firstName, lastName, mobileNumber, email, message, subject, rating, userId));
    }

    public void sendReviewLoginState(String firstName, String lastName, String mobileNumber, String email, String message, String subject, String userId) {
        send(service().sendReviewLogin(firstName, lastName, mobileNumber, email, message, subject, userId));
    }

    public void sendReviewLogoutStateWithRating(String firstName, String lastName, String mobileNumber, String email, String message, String subject, String rating) {
        send(service().sendReviewLogoutRating(firstName, lastName, mobileNumber, email, message, subject, rating));
    }

    public void sendReviewLogoutState(String firstName, String lastName, String mobileNumber, String email, String message, String subject) {
        send(service().sendReviewLogout(firstName, lastName, mobileNumber, email, message, subject));
    }

    private void send(Call<BaseResponse> call) {
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit calls this for any HTTP status. body() is null for non-2xx codes, so
                // those answers publish null just like a failure. setValue is usable here because
                // Retrofit on Android delivers callbacks on the main thread.
                reviewResponseObserver.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Null is published so the waiting screen still gets an answer; the message is
                // then logged.
                reviewResponseObserver.setValue(null);
                Constants.showLog("review_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getReviewResponseObserver() {
        return reviewResponseObserver;
    }
}
