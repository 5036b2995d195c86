/*
 * Runs five token-authenticated REST calls through Retrofit and publishes each result on its own
 * LiveData, which screens read through the matching getter. Each request method builds a service
 * from RetrofitClient, sends the token as a Bearer value and enqueues the call. Its callback
 * stores the body in a paired field and posts it, or on failure posts null and logs. Marking a
 * message read also starts a new unread-count request, so count observers get a later update.
 * Repeated calls of one method can overlap, and whichever callback runs last sets the value.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.MessageCountContentResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserDetailsResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataViewModel extends AndroidViewModel {
    /**
     * Each LiveData is paired with a field holding its latest body. The field starts as an empty
     * instance, but the callback replaces it with response.body(), which may be null.
     */
    MutableLiveData<UserDetailsResponse> userDetailsResponseMutableLiveData = new MutableLiveData<>();
    UserDetailsResponse userDetailsResponse = new UserDetailsResponse();

    MutableLiveData<BaseResponse> userStatusChangeResponseObserver = new MutableLiveData<>();
    BaseResponse userStatusChangeResponse = new BaseResponse();

    MutableLiveData<UserAlbumContentResponse> userAlbumContentResponseObserver = new MutableLiveData<>();
    UserAlbumContentResponse userAlbumContentResponse = new UserAlbumContentResponse();

    MutableLiveData<MessageCountContentResponse> messageCountResponseObserver = new MutableLiveData<>();
    MessageCountContentResponse messageCountResponse = new MessageCountContentResponse();

    MutableLiveData<BaseResponse> messageStatusChangeResponseObserver = new MutableLiveData<>();
    BaseResponse messageStatusChangeResponse = new BaseResponse();

    Context context;

    public UserDataViewModel(Application application) {
        super(application);
        // The Application is kept rather than an Activity, so this reference lives as long as the
        // process, not one screen.
        context = application;
    }

    public void getUserData(String userId, String token) {
        // The token becomes a header value, e.g. "abc" is sent as "Bearer abc". Argument order
        // differs per service method: here the user id comes first, in changeUserStatus the header
        // does.
        Call<UserDetailsResponse> call =
                RetrofitClient.getClient().create(APICalls.UserData.class).getUserData(userId, "Bearer " + token);
        call.enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                // Retrofit calls onResponse for every HTTP status, so a non-2xx reply leaves
                // body() null. Observers then receive null, exactly as on a network failure.
                userDetailsResponse = response.body();
                // setValue needs the main thread, where Retrofit delivers callbacks on Android.
                userDetailsResponseMutableLiveData.setValue(userDetailsResponse);
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                // Null is the only failure signal observers get, so every observer must null-check
                // before reading fields.
                userDetailsResponseMutableLiveData.setValue(null);
                Constants.showLog("user_data_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    /**
     * The mutable holder itself is returned, so a caller can also set values on it, not only
     * observe.
     */
    public MutableLiveData<UserDetailsResponse> getUserDetailsResponseMutableLiveData() {
        return userDetailsResponseMutableLiveData;
    }

    /**
     * statusCode and disableReason are forwarded unchanged, after the Bearer header and the user
     * id.
     */
    public void changeUserStatus(String userId, String authToken,Integer statusCode,String disableReason) {
        Call<BaseResponse> call =
                RetrofitClient.getClient().create(APICalls.UserData.class).changeUserStatus("Bearer " + authToken, userId,statusCode,disableReason);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                userStatusChangeResponse = response.body();
                userStatusChangeResponseObserver.setValue(userStatusChangeResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                userStatusChangeResponseObserver.setValue(null);
                Constants.showLog("user_status_change_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getUserStatusChangeResponseObserver() {
        return userStatusChangeResponseObserver;
    }

    /**
     * The album is requested by user name, not by user id.
     */
    public void getUserAlbum(String userName, String token) {
        Call<UserAlbumContentResponse> call =
                RetrofitClient.getClient().create(APICalls.UserData.class).getUserAlbum(userName, "Bearer " + token);
        call.enqueue(new Callback<UserAlbumContentResponse>() {
            @Override
            public void onResponse(Call<UserAlbumContentResponse> call, Response<UserAlbumContentResponse> response) {
                userAlbumContentResponse = response.body();
                userAlbumContentResponseObserver.setValue(userAlbumContentResponse );
            }

            @Override
            public void onFailure(Call<UserAlbumContentResponse> call, Throwable t) {
                userAlbumContentResponseObserver.setValue(null);
                // Album failures are logged under the same prefix as user-data failures, so log
                // lines alone do not tell the two apart.
                Constants.showLog("user_data_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }


    public MutableLiveData<UserAlbumContentResponse> getUserAlbumContentResponseObserver() {
        return userAlbumContentResponseObserver;
    }

    /**
     * Besides callers outside this class, changeMessageReadStatus calls this after every HTTP
     * reply to refresh the count.
     */
    public void getMessageCount(String userName, String token) {
        Call<MessageCountContentResponse> call =
                RetrofitClient.getClient().create(APICalls.UserData.class).getUnreadMessageCount(userName, "Bearer " + token);
        call.enqueue(new Callback<MessageCountContentResponse>() {
            @Override
            public void onResponse(Call<MessageCountContentResponse> call, Response<MessageCountContentResponse> response) {
                messageCountResponse = response.body();
                messageCountResponseObserver.setValue(messageCountResponse);
            }

            @Override
            public void onFailure(Call<MessageCountContentResponse> call, Throwable t) {
                messageCountResponseObserver.setValue(null);
                Constants.showLog("msg_count_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<MessageCountContentResponse> getMessageCountResponseObserver() {
        return messageCountResponseObserver;
    }

    /**
     * userId is an Integer here and is turned into text for the follow-up count request.
     */
    public void changeMessageReadStatus(String token, Integer userId, Integer messageId) {
        Call<BaseResponse> call =
                RetrofitClient.getClient().create(APICalls.UserData.class).messageReadStatus("Bearer " + token, userId, messageId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                messageStatusChangeResponse = response.body();
                // For example, userId 42 becomes "42" and is passed as getMessageCount's userName
                // argument. The count request starts before the status result is posted, even when
                // the body is null, and its own result arrives later on
                // messageCountResponseObserver.
                getMessageCount("" + String.valueOf(userId), token);
                messageStatusChangeResponseObserver.setValue(messageStatusChangeResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a network failure no count refresh is started, so the count LiveData keeps
                // its earlier value.
                messageStatusChangeResponseObserver.setValue(null);
                Constants.showLog("msg_status_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }


    /**
     * Observers here see only the read-status result. The refreshed unread count comes through
     * getMessageCountResponseObserver.
     */
    public MutableLiveData<BaseResponse> getMessageStatusChangeResponseObserver() {
        return messageStatusChangeResponseObserver;
    }
}
