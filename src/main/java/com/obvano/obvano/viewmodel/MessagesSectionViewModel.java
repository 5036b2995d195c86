/*
 * Reads and changes message data on the backend through Retrofit: draft photo attachments, text
 * card categories and cards, message charges, conversation lists, single chats, and detailed
 * outbound and inbound messages. Each action method enqueues one asynchronous call and publishes
 * its outcome on its own MutableLiveData, which the UI reads through the matching getter. On a
 * response, the parsed body is published. Retrofit leaves that body null for a non-2xx status. A
 * transport failure also publishes null, so observers must treat null as an error for either
 * reason. The calls share no state with each other, so they can be made in any order.
 */
package com.obvano.obvano.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.ChatContentResponse;
import com.obvano.obvano.model.Responses.ConversationsContentResponse;
import com.obvano.obvano.model.Responses.DetailedChatResponse;
import com.obvano.obvano.model.Responses.DetailedInmateChatResponse;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.SavedDraftPhotosResponse;
import com.obvano.obvano.model.Responses.TextCardCategories;
import com.obvano.obvano.model.Responses.TextCardsContentResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotosResponse;
import com.obvano.obvano.network.APICalls;
import com.obvano.obvano.network.RetrofitClient;
import com.obvano.obvano.utils.Constants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extending AndroidViewModel gives the constructor the Application and lets the instance outlive
 * configuration changes, so LiveData values stay available to a recreated screen.
 */
public class MessagesSectionViewModel extends AndroidViewModel {

    /**
     * Holds the Application rather than an Activity, so keeping it for the ViewModel's lifetime
     * does not pin a destroyed screen.
     */
    Context context;

    /**
     * Each observer below is paired with a plain field caching the last value it published. The
     * field starts as an empty object, but every response replaces it, so it can later hold null.
     */
    MutableLiveData<BaseResponse> deleteDraftImageResponseObserver = new MutableLiveData<>();
    BaseResponse deleteDraftImageResponse = new BaseResponse();
    MutableLiveData<BaseResponse> deleteDraftImageSilentlyResponseObserver = new MutableLiveData<>();
    BaseResponse deleteDraftImageSilentlyResponse = new BaseResponse();
    MutableLiveData<SavedDraftPhotosResponse> saveDraftImageResponseObserver = new MutableLiveData<>();
    SavedDraftPhotosResponse saveDraftImageResponse = new SavedDraftPhotosResponse();
    MutableLiveData<UserDraftPhotosResponse> getDraftImageResponseObserver = new MutableLiveData<>();
    UserDraftPhotosResponse getDraftImageResponse = new UserDraftPhotosResponse();
    MutableLiveData<ArrayList<TextCardCategories>> textCardCategoriesResponseObserver = new MutableLiveData<>();
    ArrayList<TextCardCategories> categoriesList = new ArrayList<>();
    MutableLiveData<TextCardsContentResponse> textCardsContentResponseObserver = new MutableLiveData<>();
    TextCardsContentResponse textCardsContentResponse = new TextCardsContentResponse();
    MutableLiveData<MessageChargesContentResponse> messageChargesResponseObserver = new MutableLiveData<>();
    MessageChargesContentResponse messageChargesResponse = new MessageChargesContentResponse();
    MutableLiveData<ConversationsContentResponse> conversationResponseObserver = new MutableLiveData<>();
    ConversationsContentResponse conversationResponse = new ConversationsContentResponse();
    MutableLiveData<ChatContentResponse> chatResponseObserver = new MutableLiveData<>();
    ChatContentResponse chatResponse = new ChatContentResponse();
    MutableLiveData<DetailedChatResponse> detailedChatResponseObserver = new MutableLiveData<>();
    DetailedChatResponse detailedChatResponse = new DetailedChatResponse();
    MutableLiveData<DetailedInmateChatResponse> detailedInmateChatResponseObserver = new MutableLiveData<>();
    DetailedInmateChatResponse detailedInmateChatResponse = new DetailedInmateChatResponse();


    public MessagesSectionViewModel(@NonNull Application application) {
        super(application);
        // Application is a Context, so it is stored directly with no cast.
        this.context = application;
    }

    /**
     * Asks the server to delete one draft photo by id and reports the result on
     * deleteDraftImageResponseObserver.
     */
    public void deletedraftImage(String token, int draft_id) {
        // The token is sent as "Bearer " + token, so a token "abc" becomes "Bearer abc". The
        // service interface is created from RetrofitClient.getClient() on every call.
        Call<BaseResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).deleteDraftPhoto("Bearer " + token, draft_id);
        // enqueue returns immediately. On Android, Retrofit runs these callbacks on the main
        // thread, which is what makes setValue (main-thread only) valid here.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // body() is null when the status is not 2xx, so an HTTP error reaches observers as
                // null, the same as a network failure.
                deleteDraftImageResponse = response.body();
                deleteDraftImageResponseObserver.setValue(deleteDraftImageResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Publishing null lets observers stop a spinner or show an error. Cancelling an
                // already failed call has no further effect.
                deleteDraftImageResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getDeleteDraftImageResponseObserver() {
        return deleteDraftImageResponseObserver;
    }

    /**
     * Hits the same delete endpoint as deletedraftImage but publishes on a separate observer. A
     * background delete therefore does not fire the handlers watching the visible delete.
     */
    public void deletedraftImageSilently(String token, int draft_id) {
        Call<BaseResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).deleteDraftPhoto("Bearer " + token, draft_id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                deleteDraftImageSilentlyResponse = response.body();
                deleteDraftImageSilentlyResponseObserver.setValue(deleteDraftImageSilentlyResponse);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                deleteDraftImageSilentlyResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<BaseResponse> getDeleteDraftImageSilentlyResponseObserver() {
        return deleteDraftImageSilentlyResponseObserver;
    }

    /**
     * Fetches the drafts for one attachable type, inmate and user. Note the argument order is
     * inmate_id then user_id, while saveDraftImage takes user_id before inmate_id.
     */
    public void getDraftImages(String token, String attachable_type, int inmate_id, int user_id) {
        Call<UserDraftPhotosResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getDraftPhotos("Bearer " + token, attachable_type, inmate_id, user_id);
        call.enqueue(new Callback<UserDraftPhotosResponse>() {
            @Override
            public void onResponse(Call<UserDraftPhotosResponse> call, Response<UserDraftPhotosResponse> response) {
                getDraftImageResponse = response.body();
                getDraftImageResponseObserver.setValue(getDraftImageResponse);
            }

            @Override
            public void onFailure(Call<UserDraftPhotosResponse> call, Throwable t) {
                getDraftImageResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<UserDraftPhotosResponse> getDraftImageResponseObserver() {
        return getDraftImageResponseObserver;
    }

    /**
     * Uploads one image as a draft tied to the given type, user and inmate. The image part is
     * built by the caller and sent unchanged.
     */
    public void saveDraftImage(String token, String attachable_type, int user_id, int inmate_id, MultipartBody.Part image) {
        // Text fields go in a map of RequestBody parts, so Retrofit sends each entry as its own
        // form part next to the image.
        HashMap<String, RequestBody> map = new HashMap<>();
        // Each value is wrapped as a multipart/form-data body. Ids are first turned into text, so
        // inmate_id 42 becomes the string "42".
        RequestBody attachable_type_body = RequestBody.create(MediaType.parse("multipart/form-data"), attachable_type);
        RequestBody inmate_id_body = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(inmate_id));
        RequestBody user_id_body = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(user_id));

        // The map keys become the form field names the server reads, so renaming them changes the
        // request.
        map.put("attachable_type", attachable_type_body);
        map.put("inmate_id", inmate_id_body);
        map.put("user_id", user_id_body);
        Call<SavedDraftPhotosResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).saveDraftImage("Bearer " + token, image, map);
        call.enqueue(new Callback<SavedDraftPhotosResponse>() {
            @Override
            public void onResponse(Call<SavedDraftPhotosResponse> call, Response<SavedDraftPhotosResponse> response) {
                saveDraftImageResponse = response.body();
                saveDraftImageResponseObserver.setValue(saveDraftImageResponse);
            }

            @Override
            public void onFailure(Call<SavedDraftPhotosResponse> call, Throwable t) {
                saveDraftImageResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<SavedDraftPhotosResponse> saveDraftImageResponseObserver() {
        return saveDraftImageResponseObserver;
    }

    /**
     * Fetches the categories without a token and builds the list by hand from the raw JSON instead
     * of a response class.
     */
    public void getTextCardCategories() {
        Call<JsonObject> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getTextCardCategories();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body or a "data" value that is not a JSON object (for example an array or
                // null) publishes null rather than throwing during parsing.
                if (response.body() == null || !(response.body().get("data") instanceof JsonObject)) {
                    textCardCategoriesResponseObserver.setValue(null);
                    return;
                }
                // Each key of "data" is a category name and its value is that category's id.
                JsonObject object = response.body().getAsJsonObject("data");
                Set<String> keys = object.keySet();
                List<String> categories_name = new ArrayList<>();
                // Copying the keys into a list gives indexed access in the loop. The order follows
                // the key order of the JSON object.
                categories_name.addAll(keys);
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> categories = new Gson().fromJson(object, type);
                int categories_size = categories.size();

                // A fresh list is built each time, so a list already handed to observers is never
                // changed in place.
                categoriesList = new ArrayList<>();

                // For data {"Birthday":"3","Holiday":"5"} this yields [("Birthday","3"),
                // ("Holiday","5")], one TextCardCategories per key.
                for (int i = 0; i < categories_name.size(); i++) {
                    // getAsString also accepts a numeric value, so an id sent as 5 becomes "5".
                    String id = object.get(categories_name.get(i)).getAsString();
                    categoriesList.add(new TextCardCategories(categories_name.get(i), id));
                }

                textCardCategoriesResponseObserver.setValue(categoriesList);

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                textCardCategoriesResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<ArrayList<TextCardCategories>> getTextCardCategoriesResponseObserver() {
        return textCardCategoriesResponseObserver;
    }

    /**
     * Loads the cards of one category, using an id taken from the list built by
     * getTextCardCategories. The request carries no token.
     */
    public void getTextCards(int category_id) {
        Call<TextCardsContentResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getTextCards(category_id);
        call.enqueue(new Callback<TextCardsContentResponse>() {
            @Override
            public void onResponse(Call<TextCardsContentResponse> call, Response<TextCardsContentResponse> response) {
                textCardsContentResponse = response.body();
                textCardsContentResponseObserver.setValue(textCardsContentResponse);
            }

            @Override
            public void onFailure(Call<TextCardsContentResponse> call, Throwable t) {
                textCardsContentResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<TextCardsContentResponse> getTextCardsContentResponseObserver() {
        return textCardsContentResponseObserver;
    }

    /**
     * The request carries the token, user_type and id; the server returns the charges for that
     * user.
     */
    public void getMessageCharges(String token, String user_type, int inmate_id, int id) {

        Call<MessageChargesContentResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getMessageCharges("Bearer " + token, user_type, id);
        call.enqueue(new Callback<MessageChargesContentResponse>() {
            @Override
            public void onResponse(Call<MessageChargesContentResponse> call, Response<MessageChargesContentResponse> response) {
                messageChargesResponse = response.body();
                messageChargesResponseObserver.setValue(messageChargesResponse);
            }

            @Override
            public void onFailure(Call<MessageChargesContentResponse> call, Throwable t) {
                messageChargesResponseObserver.setValue(null);
                Constants.showLog("delete_image_draft_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });

    }

    public MutableLiveData<MessageChargesContentResponse> getMessageChargesResponseObserver() {
        return messageChargesResponseObserver;
    }

    /**
     * Loads the conversation list, with currentStatus passed to the server as an integer filter.
     */
    public void getAllConversations(String token, int currentStatus) {
        Call<ConversationsContentResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getAllConversations("Bearer " + token, currentStatus);
        call.enqueue(new Callback<ConversationsContentResponse>() {
            @Override
            public void onResponse(Call<ConversationsContentResponse> call, Response<ConversationsContentResponse> response) {
                conversationResponse = response.body();
                conversationResponseObserver.setValue(conversationResponse);
            }

            @Override
            public void onFailure(Call<ConversationsContentResponse> call, Throwable t) {
                conversationResponseObserver.setValue(null);
                Constants.showLog("conversation_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<ConversationsContentResponse> getConversationResponseObserver() {
        return conversationResponseObserver;
    }

    /**
     * Loads one chat by chatId. currentUserId is sent so the server can answer for that user.
     */
    public void getChat(String token, int chatId, int currentUserId) {
        Call<ChatContentResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getChat("Bearer " + token, chatId, currentUserId);
        call.enqueue(new Callback<ChatContentResponse>() {
            @Override
            public void onResponse(Call<ChatContentResponse> call, Response<ChatContentResponse> response) {
                chatResponse = response.body();
                chatResponseObserver.setValue(chatResponse);
            }

            @Override
            public void onFailure(Call<ChatContentResponse> call, Throwable t) {
                chatResponseObserver.setValue(null);
                Constants.showLog("chat_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<ChatContentResponse> getChatResponseObserver() {
        return chatResponseObserver;
    }

    /**
     * Loads one outbound message by id. Inbound messages use getDetailedInmateMessage and a
     * separate observer.
     */
    public void getDetailedMessage(String token, int outbound_message_id) {
        Call<DetailedChatResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getDetailedMessage("Bearer " + token, outbound_message_id);
        call.enqueue(new Callback<DetailedChatResponse>() {
            @Override
            public void onResponse(Call<DetailedChatResponse> call, Response<DetailedChatResponse> response) {
                detailedChatResponse = response.body();
                detailedChatResponseObserver.setValue(detailedChatResponse);
            }

            @Override
            public void onFailure(Call<DetailedChatResponse> call, Throwable t) {
                detailedChatResponseObserver.setValue(null);
                Constants.showLog("detail_msg_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<DetailedChatResponse> getDetailedChatResponseObserver() {
        return detailedChatResponseObserver;
    }

    /**
     * Loads one inbound message by id, publishing on its own observer so the outbound detail view
     * is not affected.
     */
    public void getDetailedInmateMessage(String token, int inbound_message_id) {
        Call<DetailedInmateChatResponse> call = RetrofitClient.getClient().create(APICalls.MessageInterface.class).getDetailedInmateMessage("Bearer " + token, inbound_message_id);
        call.enqueue(new Callback<DetailedInmateChatResponse>() {
            @Override
            public void onResponse(Call<DetailedInmateChatResponse> call, Response<DetailedInmateChatResponse> response) {
                detailedInmateChatResponse = response.body();
                detailedInmateChatResponseObserver.setValue(detailedInmateChatResponse);
            }

            @Override
            public void onFailure(Call<DetailedInmateChatResponse> call, Throwable t) {
                detailedInmateChatResponseObserver.setValue(null);
                Constants.showLog("detail_inmate_msg_api_fail_" + t.getLocalizedMessage());
                call.cancel();
            }
        });
    }

    public MutableLiveData<DetailedInmateChatResponse> getDetailedInmateChatResponseObserver() {
        return detailedInmateChatResponseObserver;
    }

}
