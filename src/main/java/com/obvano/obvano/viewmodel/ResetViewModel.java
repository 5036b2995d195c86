/*
 * Validates a reset request held in a ResetModel and sends it to the reset endpoints.
 * checkValidation sets the model's valid flag and republishes the same instance on
 * validDataObserver. resetAPI and resetPasswordWithCode then call the server asynchronously and
 * both report into the single resetResponseObserver, where null stands for a network failure or a
 * reply without a body. Because the two reset calls share that LiveData and the baseResponse
 * field, an observer cannot tell which call a value came from.
 */
package com.obvano.obvano.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.GeneralModels.ResetModel;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;
import com.obvano.obvano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetViewModel extends ViewModel {
    MutableLiveData<ResetModel> validDataObserver = new MutableLiveData<>();

    MutableLiveData<BaseResponse> resetResponseObserver = new MutableLiveData<>();
    BaseResponse baseResponse = new BaseResponse();

    /**
     * getType() must not be null, since equalsIgnoreCase is called on it. For type "email" in any
     * case, a null or empty value is invalid, a value that Utils.isInteger accepts skips the
     * format check and stays valid, and any other value must pass Utils.isValidEmail. For any
     * other type only emptiness is checked, so type "phone" with the value "abc" counts as valid.
     */
    public void checkValidation(ResetModel resetModel) {
        boolean flag=true;

        if (resetModel.getType().equalsIgnoreCase("email")){
            String email = resetModel.getValue();
            if (email==null||email.isEmpty()){
                flag=false;
            }else if (!Utils.isInteger(email)){
                flag=Utils.isValidEmail(email);
            }
        }else{
            String phone = resetModel.getValue();
            if (phone==null||phone.isEmpty()){
                flag=false;
            }
        }


        // The caller's own model is changed and posted, so observers receive that same object.
        resetModel.setValid(flag);
        validDataObserver.setValue(resetModel);

    }
    public MutableLiveData<ResetModel> getValidDataObserver() {
        return validDataObserver;
    }

    public void resetAPI(ResetModel resetModel) {
        APICalls.resetInterface callReset;

        callReset = RetrofitClient.getClient().create(APICalls.resetInterface.class);

        Call<BaseResponse> call;
        // isPassword() picks the endpoint; both endpoints receive the same type and value.
        if (resetModel.isPassword()) {
            call = callReset.password(resetModel.getType(), resetModel.getValue());
        } else
            call = callReset.username(resetModel.getType(), resetModel.getValue());

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A non-2xx reply gives a null body, which observers see exactly as they would a
                // network failure.
                baseResponse = response.body();
                resetResponseObserver.setValue(baseResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                resetResponseObserver.setValue(null);
                Constants.showLog("reset_api_fail_"+t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getResetResponseObserver() {
        return resetResponseObserver;
    }

    /**
     * The field name, field value and code are forwarded unchanged. The result lands in
     * resetResponseObserver, just as resetAPI's does.
     */
    public void resetPasswordWithCode(String fieldname,String fieldvalue,String code) {
        APICalls.resetInterface callReset = RetrofitClient.getClient().create(APICalls.resetInterface.class);
        Call<BaseResponse> call=callReset.resetWithCode(fieldname,fieldvalue,code);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                baseResponse = response.body();
                resetResponseObserver.setValue(baseResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                resetResponseObserver.setValue(null);
                Constants.showLog("reset_api_fail_"+throwable.getMessage());
                call.cancel();
            }
        });
    }
}
