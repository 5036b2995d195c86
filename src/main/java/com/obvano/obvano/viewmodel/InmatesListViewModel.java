/*
 * Wraps the inmate endpoints as asynchronous Retrofit calls: listing a user's inmates, loading,
 * deleting and editing one inmate, uploading its profile picture, and paging correctional
 * facilities. Every operation follows one pattern. The public method enqueues a call, the callback
 * stores the body in a field and pushes it into a matching MutableLiveData, and the UI reads the
 * result through the getter. All calls except the facilities lookup take a raw token and prefix it
 * with "Bearer " before sending. Both failure and a missing body reach observers as null, so
 * callers must null-check.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.FacilityContentResponse;
import com.obvano.obvano.model.Responses.InmateProfilePicResponse;
import com.obvano.obvano.model.Responses.InmatesDetailsResponse;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InmatesListViewModel extends AndroidViewModel {
    /**
     * Each observer and field pair below belongs to one request. The field keeps the last body,
     * and the observer republishes it and replays it to any observer attached later.
     */
    MutableLiveData<InmatesListContentResponse> inmatesListContentResponseObserver = new MutableLiveData<>();
    InmatesListContentResponse inmatesListContentResponse = new InmatesListContentResponse();
    MutableLiveData<InmatesDetailsResponse> inmateDetailsResponseObserver = new MutableLiveData<>();
    InmatesDetailsResponse inmateDetailsResponse = new InmatesDetailsResponse();
    MutableLiveData<BaseResponse> deleteInmateResponseObserver = new MutableLiveData<>();
    BaseResponse deleteInmateResponse = new BaseResponse();
    MutableLiveData<InmateProfilePicResponse> inmateProfilePicResponseObserver = new MutableLiveData<>();
    InmateProfilePicResponse inmateProfilePicResponse = new InmateProfilePicResponse();
    MutableLiveData<BaseResponse> updateInmateProfileResponseObserver = new MutableLiveData<>();
    BaseResponse updateInmateProfileResponse = new BaseResponse();
    MutableLiveData<FacilityContentResponse> facilityResponseObserver = new MutableLiveData<>();
    FacilityContentResponse facilityResponse = new FacilityContentResponse();
    Context context;

    public InmatesListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Prepends "Bearer " to the token, so "abc" is sent as "Bearer abc". Callers must pass the
     * bare token, because one that already carries the prefix would be sent with it twice.
     */
    public void getInmatesList(String id, String token) {
        APICalls.UserData service = RetrofitClient.getClient().create(APICalls.UserData.class);
        Call<InmatesListContentResponse> call = service.getInmatesList(id, "Bearer " + token);
        call.enqueue(new Callback<InmatesListContentResponse>() {
            @Override
            public void onResponse(Call<InmatesListContentResponse> call, Response<InmatesListContentResponse> response) {
                // Retrofit leaves body() null for non-2xx statuses, so an error response reaches
                // observers as null, just like a network failure.
                inmatesListContentResponse = response.body();
                inmatesListContentResponseObserver.setValue(inmatesListContentResponse);
            }

            @Override
            public void onFailure(Call<InmatesListContentResponse> call, Throwable t) {
                // setValue must run on the main thread, so this relies on the Retrofit callback
                // being delivered there.
                inmatesListContentResponseObserver.setValue(null);
                Constants.showLog("inmates_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<InmatesListContentResponse> getInmatesListContentResponseObserver() {
        return inmatesListContentResponseObserver;
    }

    /**
     * Loads one inmate by id. The argument order, token first and then the id, matches the service
     * call and differs from getInmatesList, which takes the id first.
     */
    public void getInmateDetails(String token, int inmate_id) {
        APICalls.InmateInterface service = RetrofitClient.getClient().create(APICalls.InmateInterface.class);
        Call<InmatesDetailsResponse> call = service.getInmateDetails("Bearer " + token, inmate_id);
        call.enqueue(new Callback<InmatesDetailsResponse>() {
            @Override
            public void onResponse(Call<InmatesDetailsResponse> call, Response<InmatesDetailsResponse> response) {
                inmateDetailsResponse = response.body();
                inmateDetailsResponseObserver.setValue(inmateDetailsResponse);
            }

            @Override
            public void onFailure(Call<InmatesDetailsResponse> call, Throwable t) {
                inmateDetailsResponseObserver.setValue(null);
                Constants.showLog("inmate_details_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<InmatesDetailsResponse> getInmateDetailsResponseObserver() {
        return inmateDetailsResponseObserver;
    }

    /**
     * Requests deletion of the inmate. The outcome arrives on deleteInmateResponseObserver, and a
     * null there only means that no body was received.
     */
    public void deleteInmate(String token, int inmate_id) {
        APICalls.InmateInterface service = RetrofitClient.getClient().create(APICalls.InmateInterface.class);
        Call<BaseResponse> call = service.deleteInmate("Bearer " + token, inmate_id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                deleteInmateResponse = response.body();
                deleteInmateResponseObserver.setValue(deleteInmateResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                deleteInmateResponseObserver.setValue(null);
                Constants.showLog("delete_inmate_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getDeleteInmateResponseObserver() {
        return deleteInmateResponseObserver;
    }

    public void uploadInmateProfilePicture(String token, MultipartBody.Part image, int inmate_id) {
        // The inmate id travels as a separate text part beside the image. It is turned into a
        // string and wrapped in a RequestBody, so inmate_id 42 is sent as the part user_inmate_id
        // with the value "42".
        HashMap<String, RequestBody> map = new HashMap<>();
        // MediaType.parse("multipart/form-data") sets the content type of this single text part;
        // the image part keeps whatever type the caller built it with.
        RequestBody str = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inmate_id));
        map.put("user_inmate_id", str);

        APICalls.InmateInterface service = RetrofitClient.getClient().create(APICalls.InmateInterface.class);
        Call<InmateProfilePicResponse> call = service.updateInmateProfilePic("Bearer " + token, image, map);
        call.enqueue(new Callback<InmateProfilePicResponse>() {
            @Override
            public void onResponse(Call<InmateProfilePicResponse> call, Response<InmateProfilePicResponse> response) {
                // Holds the typed upload result that the UI reads from the observer; null means
                // the upload failed or the server sent no body.
                inmateProfilePicResponse = response.body();
                inmateProfilePicResponseObserver.setValue(inmateProfilePicResponse);
            }

            @Override
            public void onFailure(Call<InmateProfilePicResponse> call, Throwable t) {
                inmateProfilePicResponseObserver.setValue(null);
                Constants.showLog("inmate_pic_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<InmateProfilePicResponse> getInmateProfilePicResponseObserver() {
        return inmateProfilePicResponseObserver;
    }

    /**
     * All profile fields, including age, are passed through as strings with no checks here. The
     * service receives them in the same order as the parameters, after the prefixed token.
     */
    public void updateInmateInformation(String token, int inmate_id, String firstname, String middlename, String lastname, String age, String gender, String facility) {
        APICalls.InmateInterface service = RetrofitClient.getClient().create(APICalls.InmateInterface.class);
        Call<BaseResponse> call = service.updateInmateInfo("Bearer " + token, inmate_id, firstname, middlename, lastname, age, gender, facility);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                updateInmateProfileResponse = response.body();
                updateInmateProfileResponseObserver.setValue(updateInmateProfileResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                updateInmateProfileResponseObserver.setValue(null);
                Constants.showLog("update_inmate_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getUpdateInmateProfileResponseObserver() {
        return updateInmateProfileResponseObserver;
    }

    /**
     * Unlike the other calls, this one sends no token. page is forwarded unchanged, and each
     * result replaces the previous one in facilityResponseObserver rather than being added to it.
     */
    public void getCorrectionalFacilities(int page) {
        APICalls.InmateInterface service = RetrofitClient.getClient().create(APICalls.InmateInterface.class);
        Call<FacilityContentResponse> call = service.getFacilities(page);
        call.enqueue(new Callback<FacilityContentResponse>() {
            @Override
            public void onResponse(Call<FacilityContentResponse> call, Response<FacilityContentResponse> response) {
                // If several pages are requested quickly, the response that arrives last wins,
                // since every callback overwrites the same field and observer.
                facilityResponse = response.body();
                facilityResponseObserver.setValue(facilityResponse);
            }

            @Override
            public void onFailure(Call<FacilityContentResponse> call, Throwable t) {
                facilityResponseObserver.setValue(null);
                Constants.showLog("facilities_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<FacilityContentResponse> getFacilityResponseObserver() {
        return facilityResponseObserver;
    }

}
