/*
 * Handles account flows for the login screens: sign-in, local credential validation, registration,
 * PIN activation, PIN resend and sign-out. Validation runs synchronously and posts a Boolean.
 * Every other operation enqueues a Retrofit call whose callback stores the body in a field and
 * sets the matching MutableLiveData. Observers see null whenever a call fails or returns no body,
 * and tokens here are sent as given, without any prefix.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.ActivationContentResponse;
import com.obvano.obvano.model.Responses.LoginResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends AndroidViewModel {
    MutableLiveData<LoginResponse> loginResponseObserver = new MutableLiveData<>();
    LoginResponse loginResponse = new LoginResponse();
    /**
     * validDataObserver has no value until checkValidation is first called; valid starts false and
     * is overwritten on each check.
     */
    MutableLiveData<Boolean> validDataObserver = new MutableLiveData<>();
    Boolean valid = false;
    MutableLiveData<BaseResponse> createAccountResponseObserver = new MutableLiveData<>();
    BaseResponse createAccountResponse = new BaseResponse();
    MutableLiveData<ActivationContentResponse> activationContentResponseObserver = new MutableLiveData<>();
    ActivationContentResponse activationContentResponse = new ActivationContentResponse();
    MutableLiveData<BaseResponse> resendPinResponseObserver = new MutableLiveData<>();
    BaseResponse resendPinResponse = new BaseResponse();
    MutableLiveData<BaseResponse> logoutResponseObserver = new MutableLiveData<>();
    BaseResponse logoutResponse = new BaseResponse();
    Context context;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Keeps the Application as its context. It lives as long as the process, so holding it
        // does not keep any Activity in memory.
        this.context = application;
    }

    /**
     * The three values are forwarded unchanged. The result, or null on failure or an empty body,
     * goes to loginResponseObserver.
     */
    public void login(String email, String password, String token) {
        APICalls.loginInterface service = RetrofitClient.getClient().create(APICalls.loginInterface.class);
        Call<LoginResponse> call = service.login(email, password, token);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // body() is null for non-2xx statuses in Retrofit, so a rejected login also
                // reaches observers as null rather than as a LoginResponse.
                loginResponse = response.body();
                loginResponseObserver.setValue(loginResponse);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginResponseObserver.setValue(null);
                Constants.showLog("login_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<LoginResponse> getLoginResponseObserver() {
        return loginResponseObserver;
    }

    /**
     * Decides validity locally without a network call and publishes it at once via setValue, so it
     * must be called on the main thread.
     */
    public void checkValidation(String username, String password) {
        // A null or empty username or password is invalid at once. A username of only spaces is
        // not empty and passes on to the format checks below.
        if ((username == null || username.isEmpty() || username.equalsIgnoreCase("")) ||
                        (password == null || password.isEmpty())) {
            valid = false;
        } else {
            // A username that Utils.isInteger accepts is valid without further checks; any other
            // username must pass Utils.isValidEmail.
            if (Utils.isInteger(username)) {
                valid = true;
            } else {
                valid = Utils.isValidEmail(username);
            }
        }
      // For example, username "" with password "x" takes the first branch and gives false. The
      // same Boolean is stored in valid and pushed to observers.
      validDataObserver.setValue(valid);
    }

    public MutableLiveData<Boolean> getValidDataObserver() {
        return validDataObserver;
    }


    /**
     * user_group_id and account_status are passed straight through as ints, and nothing is
     * validated before the request is sent.
     */
    public void createAccount(String first_name, String last_name, String email,
                              String password, String phone, int user_group_id, int account_status) {
        APICalls.loginInterface service = RetrofitClient.getClient().create(APICalls.loginInterface.class);
        Call<BaseResponse> call = service.createAccount(first_name, last_name, email, password, phone, user_group_id, account_status);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                createAccountResponse = response.body();
                createAccountResponseObserver.setValue(createAccountResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                createAccountResponseObserver.setValue(null);
                Constants.showLog("register_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }
    public MutableLiveData<BaseResponse> getCreateAccountResponseObserver() {
        return createAccountResponseObserver;
    }

    /**
     * Submits the PIN for user_id; the typed ActivationContentResponse, or null, is delivered on
     * activationContentResponseObserver.
     */
    public void activationPin(String user_id, String pin) {
        APICalls.loginInterface service = RetrofitClient.getClient().create(APICalls.loginInterface.class);
        Call<ActivationContentResponse> call = service.activatePin(user_id, pin);
        call.enqueue(new Callback<ActivationContentResponse>() {
            @Override
            public void onResponse(Call<ActivationContentResponse> call, Response<ActivationContentResponse> response) {
                activationContentResponse = response.body();
                activationContentResponseObserver.setValue(activationContentResponse);
            }

            @Override
            public void onFailure(Call<ActivationContentResponse> call, Throwable t) {
                activationContentResponseObserver.setValue(null);
                Constants.showLog("activation_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<ActivationContentResponse> getActivationContentResponseObserver() {
        return activationContentResponseObserver;
    }

    /**
     * Asks for the PIN to be sent again. A failure is logged under the same activation_api_fail_
     * prefix that activationPin uses.
     */
    public void resendPin(String user_id, String email_address) {
        APICalls.loginInterface service = RetrofitClient.getClient().create(APICalls.loginInterface.class);
        Call<BaseResponse> call = service.resendPin(user_id, email_address);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                resendPinResponse = response.body();
                resendPinResponseObserver.setValue(resendPinResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                resendPinResponseObserver.setValue(null);
                Constants.showLog("activation_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }


    public MutableLiveData<BaseResponse> getResendPinResponseObserver() {
        return resendPinResponseObserver;
    }


    /**
     * The token is sent as given, unlike the inmate calls that add a Bearer prefix; the server's
     * reply lands on logoutResponseObserver.
     */
    public void logout(String token) {
        APICalls.loginInterface service = RetrofitClient.getClient().create(APICalls.loginInterface.class);
        Call<BaseResponse> call = service.logout(token);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                logoutResponse = response.body();
                logoutResponseObserver.setValue(logoutResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On failure observers get null. Only the observer is changed, so logoutResponse
                // keeps its previous value, as the response fields do in every onFailure branch
                // here.
                logoutResponseObserver.setValue(null);
                Constants.showLog("logout_api_fail_" + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getLogoutResponseObserver() {
        return logoutResponseObserver;
    }
}
