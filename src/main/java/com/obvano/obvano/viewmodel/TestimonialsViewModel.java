/*
 * Requests testimonials content, with no parameters or token, and publishes the parsed reply
 * through a LiveData. It posts null when the request fails or the reply has no body.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.Responses.TestimonialsContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestimonialsViewModel extends AndroidViewModel {
    /**
     * Observers get either the full content response or null; they receive no error detail.
     */
    MutableLiveData<TestimonialsContentResponse> testimonialsContentResponseObserver = new MutableLiveData<>();
    /**
     * Starts as an empty response, but after a reply without a body it holds null.
     */
    TestimonialsContentResponse testimonialsContentResponse = new TestimonialsContentResponse();

    public TestimonialsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTestimonials() {
        APICalls.TestimonialsInterface callTestimonials = RetrofitClient.getClient().create(APICalls.TestimonialsInterface.class);
        Call<TestimonialsContentResponse> call = callTestimonials.getTestimonials();

        call.enqueue(new Callback<TestimonialsContentResponse>() {
            @Override
            public void onResponse(Call<TestimonialsContentResponse> call, Response<TestimonialsContentResponse> response) {
                // Retrofit returns a null body for non-2xx statuses, so a server error also
                // reaches observers as null.
                testimonialsContentResponse = response.body();
                testimonialsContentResponseObserver.setValue(testimonialsContentResponse);
            }

            @Override
            public void onFailure(Call<TestimonialsContentResponse> call, Throwable t) {
                testimonialsContentResponseObserver.setValue(null);
                // getMessage() may be null, which concatenation prints as "null" after the tag.
                Constants.showLog("testimonials_api_fail "+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<TestimonialsContentResponse> getTestimonialsContentResponseObserver() {
        return testimonialsContentResponseObserver;
    }
}
