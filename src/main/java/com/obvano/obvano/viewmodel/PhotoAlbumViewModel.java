/*
 * Loads, uploads and deletes a user's album photos through the photo album Retrofit service. Each
 * action publishes its outcome on a separate MutableLiveData that the screen reads through the
 * matching getter. A response publishes the parsed body, which Retrofit leaves null on a non-2xx
 * status. A transport failure publishes null, so null means an error either way.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.PhotoAlbumContentResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoAlbumViewModel extends AndroidViewModel {
    /**
     * Each observer is paired with a field caching the last body it published. That field is
     * replaced on every response and can become null.
     */
    MutableLiveData<PhotoAlbumContentResponse> albumResponseObserver = new MutableLiveData<>();
    PhotoAlbumContentResponse albumResponse = new PhotoAlbumContentResponse();
    MutableLiveData<BaseResponse> uploadResponseObserver = new MutableLiveData<>();
    BaseResponse uploadResponse = new BaseResponse();
    MutableLiveData<BaseResponse> deletePhotoResponseObserver = new MutableLiveData<>();
    BaseResponse deletePhotoResponse = new BaseResponse();

    public PhotoAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the album of user_id, sending the token as "Bearer " + token.
     */
    public void getPhotoAlbum(String token, int user_id) {
        Call<PhotoAlbumContentResponse> call = RetrofitClient.getClient().create(APICalls.PhotoAlbumInterface.class).getPhotoAlbum("Bearer " + token, user_id);

        // Callbacks run on the main thread under Retrofit on Android, so setValue can be used
        // directly.
        call.enqueue(new Callback<PhotoAlbumContentResponse>() {
            @Override
            public void onResponse(Call<PhotoAlbumContentResponse> call, Response<PhotoAlbumContentResponse> response) {
                albumResponse = response.body();
                albumResponseObserver.setValue(albumResponse);
            }

            @Override
            public void onFailure(Call<PhotoAlbumContentResponse> call, Throwable t) {
                albumResponseObserver.setValue(null);
                Constants.showLog("album_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<PhotoAlbumContentResponse> getAlbumResponseObserver() {
        return albumResponseObserver;
    }

    /**
     * Sends all parts in one request, so the server receives several photos as a single upload.
     * The caller builds each part, including its form field name.
     */
    public void uploadPhoto(String token, List<MultipartBody.Part> bodies) {
        Call<BaseResponse> call = RetrofitClient.getClient().create(APICalls.PhotoAlbumInterface.class).uploadPhoto("Bearer " + token, bodies);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // body() is null for a non-2xx status, so observers see the same null as a network
                // failure.
                uploadResponse = response.body();

                uploadResponseObserver.setValue(uploadResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                uploadResponseObserver.setValue(null);
                Constants.showLog("upload_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getUploadResponseObserver() {
        return uploadResponseObserver;
    }

    /**
     * Removes one photo by id. The album observer is not refreshed here, so callers must reload
     * the album if they need the change shown.
     */
    public void deletePhoto(String token, int photo_id) {
        Call<BaseResponse> call = RetrofitClient.getClient().create(APICalls.PhotoAlbumInterface.class).deletePhoto("Bearer " + token, photo_id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                deletePhotoResponse = response.body();
                deletePhotoResponseObserver.setValue(deletePhotoResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Null tells the observer the delete did not complete.
                deletePhotoResponseObserver.setValue(null);
                Constants.showLog("delete_api_fail " + t.getMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getDeletePhotoResponseObserver() {
        return deletePhotoResponseObserver;
    }
}
