/*
 * Declares the app's HTTP endpoints as Retrofit service interfaces grouped by feature, from
 * sign-up and login through profile, inmates, messages, payments, help and reviews. Retrofit turns
 * each annotated method into a Call that, once executed or enqueued, builds the request from the
 * annotations: form fields, path placeholders, a query term, multipart parts and an Authorization
 * header. It then converts the body into the declared response model or a raw JsonObject. All
 * paths are relative, so the host comes from the Retrofit instance that creates each interface.
 * Nothing here holds state; the caller passes the user id and token on every authenticated call.
 */
package com.obvano.obvano.network;

import com.google.gson.JsonObject;
import com.obvano.obvano.model.BaseResponse.BaseResponse;
import com.obvano.obvano.model.Responses.ActivationContentResponse;
import com.obvano.obvano.model.Responses.CMSContentResponse;
import com.obvano.obvano.model.Responses.ChatContentResponse;
import com.obvano.obvano.model.Responses.ConversationsContentResponse;
import com.obvano.obvano.model.Responses.CountriesContentResponse;
import com.obvano.obvano.model.Responses.CreditCardsResponse;
import com.obvano.obvano.model.Responses.DetailedChatResponse;
import com.obvano.obvano.model.Responses.DetailedInmateChatResponse;
import com.obvano.obvano.model.Responses.FacilityContentResponse;
import com.obvano.obvano.model.Responses.GreetingContentResponse;
import com.obvano.obvano.model.Responses.HelpTopicMainResponse;
import com.obvano.obvano.model.Responses.InmateProfilePicResponse;
import com.obvano.obvano.model.Responses.InmatesDetailsResponse;
import com.obvano.obvano.model.Responses.InmatesListContentResponse;
import com.obvano.obvano.model.Responses.LoginResponse;
import com.obvano.obvano.model.Responses.MessageChargesContentResponse;
import com.obvano.obvano.model.Responses.MessageCountContentResponse;
import com.obvano.obvano.model.Responses.PhotoAlbumContentResponse;
import com.obvano.obvano.model.Responses.SavedDraftPhotosResponse;
import com.obvano.obvano.model.Responses.SearchInmateContentResponse;
import com.obvano.obvano.model.Responses.SpecialSavingDealsResponse;
import com.obvano.obvano.model.Responses.SponsorShipCustomerResponse;
import com.obvano.obvano.model.Responses.StatesContentResponse;
import com.obvano.obvano.model.Responses.TermsAndConditionsResponse;
import com.obvano.obvano.model.Responses.TestimonialsContentResponse;
import com.obvano.obvano.model.Responses.TextCardsContentResponse;
import com.obvano.obvano.model.Responses.TransactionHistoryContentResponse;
import com.obvano.obvano.model.Responses.UploadProfilePicResponse;
import com.obvano.obvano.model.Responses.UserAlbumContentResponse;
import com.obvano.obvano.model.Responses.UserCashResponse;
import com.obvano.obvano.model.Responses.UserCreditsResponse;
import com.obvano.obvano.model.Responses.UserDetailsResponse;
import com.obvano.obvano.model.Responses.UserDraftPhotosResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class APICalls {
    /**
     * Sign-up and session calls; none of them sends an Authorization header.
     */
    public interface loginInterface {
        /**
         * Sends the sign-up form URL-encoded; hearAbout and countryCode are written as decimal
         * text, e.g. countryCode 5 becomes country_id=5, and any null String argument is left out
         * of the body.
         */
        @FormUrlEncoded
        @POST("api/v1/register")
        Call<BaseResponse> createAccount(@Field("first_name") String firstName,
                                         @Field("last_name") String lastName,
                                         @Field("email") String email,
                                         @Field("mobile_number") String mobileNumber,
                                         @Field("password") String password,
                                         @Field("hear_about") int hearAbout,
                                         @Field("country_id") int countryCode
        );

        /**
         * The mobileNumber argument is sent under the key value next to type, so the server sees
         * no mobile_number field here, unlike activatePin.
         */
        @FormUrlEncoded
        @POST("api/v1/resend/pin")
        Call<BaseResponse> resendPin(@Field("type") String type,
                                     @Field("value") String mobileNumber
        );

        @FormUrlEncoded
        @POST("api/v1/activate")
        Call<ActivationContentResponse> activatePin(@Field("code") String code,
                                                    @Field("mobile_number") String mobileNumber
        );

        /**
         * Credentials and the firebase_token argument go in one form; a null token drops that
         * field from the body.
         */
        @FormUrlEncoded
        @POST("api/v1/login")
        Call<LoginResponse> login(@Field("email") String email,
                                  @Field("password") String password,
                                  @Field("firebase_token") String token
        );

        /**
         * The key is URL-encoded into the path, so a "/" inside it becomes %2F rather than a new
         * path segment.
         */
        @GET("api/v1/logout/{key}")
        Call<BaseResponse> logout(@Path("key") String key);
    }

    /**
     * Recovery calls without a token; resetWithCode sends value again alongside the code and new
     * password.
     */
    public interface resetInterface {
        @FormUrlEncoded
        @POST("api/v1/reset/password")
        Call<BaseResponse> password(
                @Field("type") String type,
                @Field("value") String value
        );

        @FormUrlEncoded
        @POST("api/v1/reset/password/code")
        Call<BaseResponse> resetWithCode(@Field("value") String value,
                                         @Field("code") String resetCode,
                                         @Field("password") String password
        );

        /**
         * As in resendPin, mobileNumber travels under the key value beside type.
         */
        @FormUrlEncoded
        @POST("api/v1/get/username")
        Call<BaseResponse> username(@Field("type") String type,
                                    @Field("value") String mobileNumber
        );
    }

    /**
     * All three methods request the same URL and differ only in the model Gson parses the reply
     * into, so the caller picks the one matching the content stored under that key; fields missing
     * from the reply stay null.
     */
    public interface cmsContentInterface {
        @GET("api/v1/cms/by/{key}")
        Call<CMSContentResponse> getCmsContent(@Path("key") String key);

        @GET("api/v1/cms/by/{key}")
        Call<GreetingContentResponse> getCmsContentGreeting(@Path("key") String key);

        @GET("api/v1/cms/by/{key}")
        Call<TermsAndConditionsResponse> getCmsContentTnC(@Path("key") String key);
    }

    /**
     * Per-user reads and status changes; every method sends the token as the Authorization header
     * exactly as given, with no prefix added.
     */
    public interface UserData {
        /**
         * Example: getUserData("17", t) issues GET api/v1/user/detail/17 with Authorization: t;
         * Retrofit skips a null header, so the request then goes out unauthenticated.
         */
        @GET("api/v1/user/detail/{user_id}")
        Call<UserDetailsResponse> getUserData(@Path("user_id") String userId,
                                              @Header("Authorization") String token

        );

        @GET("api/v1/get/unread/messages/{user_id}")
        Call<MessageCountContentResponse> getUnreadMessageCount(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

        /**
         * Here token comes before userId, the reverse of getUserData; both are Strings, so swapped
         * arguments still compile and put the token in the URL. A null Integer type is omitted
         * from the form.
         */
        @FormUrlEncoded
        @POST("api/v1/user/change/status/{user_id}")
        Call<BaseResponse> changeUserStatus(
                @Header("Authorization") String token,
                @Path("user_id") String userId,
                @Field("type") Integer type,
                @Field("password") String password
        );

        /**
         * The ids go as form fields, not in the path; being Integers, a null one is left out of
         * the body.
         */
        @FormUrlEncoded
        @POST("api/v1/change/inmate/reply/status")
        Call<BaseResponse> messageReadStatus(
                @Header("Authorization") String token,
                @Field("user_id") Integer userId,
                @Field("inmate_id") Integer inmateId
        );


        @GET("api/v1/inmates/{user_id}")
        Call<InmatesListContentResponse> getInmatesList(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

        /**
         * Requests the same URL as PhotoAlbumInterface.getPhotoAlbum but parses it as
         * UserAlbumContentResponse and takes the id as a String, so a change to that reply affects
         * both models.
         */
        @GET("api/v1/albums/{user_id}")
        Call<UserAlbumContentResponse> getUserAlbum(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

    }

    public interface UserCashAndCredits {
        @GET("api/v1/user/cash/{user_id}")
        Call<UserCashResponse> getUserCash(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

        @GET("api/v1/credits/{user_id}")
        Call<UserCreditsResponse> getUserCredit(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

        /**
         * RRNO, card_type and payment_account travel in the form body, not the URL, while the user
         * id fills the path.
         */
        @FormUrlEncoded
        @POST("api/v1/add/credit/card/{user_id}")
        Call<BaseResponse> addCreditCard(
                @Path("user_id") String userId,
                @Header("Authorization") String token,
                @Field("RRNO") String RRNO,
                @Field("card_type") String cardType,
                @Field("payment_account") String paymentAccount
        );
    }

    /**
     * getCountries and getStates take no arguments and send no Authorization header, unlike the
     * card calls beside them.
     */
    public interface MailingAddressInterface {
        /**
         * Issues an HTTP DELETE with the int id in the path, e.g. cardId 42 gives
         * api/v1/delete/credit/card/42.
         */
        @DELETE("api/v1/delete/credit/card/{card_id}")
        Call<BaseResponse> deleteCreditCard(
                @Path("card_id") int cardId,
                @Header("Authorization") String token
        );

        @GET("api/v1/get/credit/card/{user_id}")
        Call<CreditCardsResponse> getCreditCards(
                @Path("user_id") String userId,
                @Header("Authorization") String token
        );

        @GET("api/v1/countries")
        Call<CountriesContentResponse> getCountries();

        @GET("api/v1/states")
        Call<StatesContentResponse> getStates();
    }

    public interface TransactionHistoryInterface {
        /**
         * Adds a fixed X-API-VERSION header from the annotation on top of the passed Authorization
         * header; pageNo is sent as the page field, so each call returns one page.
         */
        @Headers("X-API-VERSION: ")
        @FormUrlEncoded
        @POST("api/v1/inmate/transaction/history")
        Call<TransactionHistoryContentResponse> getTransactionHistory(
                @Header("Authorization") String token,
                @Field("page") int pageNo
        );
    }

    /**
     * Profile edits; the user id goes in the path for updatePersonalInformation and
     * updateProfilePic but as a form field for updateAddress and changePassword.
     */
    public interface Upload {
        /**
         * A null argument drops that field from the form, while an empty string sends it with no
         * value.
         */
        @FormUrlEncoded
        @POST("api/v1/update_customer_information/{user_id}")
        Call<BaseResponse> updatePersonalInformation(
                @Path("user_id") String userId,
                @Header("Authorization") String token,
                @Field("first_name") String firstName,
                @Field("middle_name") String middleName,
                @Field("last_name") String lastName,
                @Field("mobile_number") String mobile,
                @Field("email") String email
        );

        @FormUrlEncoded
        @POST("api/v1/user/address/update")
        Call<BaseResponse> updateAddress(
                @Header("Authorization") String token,
                @Field("country_id") String countryId,
                @Field("state_id") String stateId,
                @Field("street") String street,
                @Field("city") String city,
                @Field("zip") String zipCode,
                @Field("user_id") String userId
        );

        @FormUrlEncoded
        @POST("api/v1/change/password")
        Call<BaseResponse> changePassword(
                @Header("Authorization") String token,
                @Field("password") String password,
                @Field("user_id") String userId
        );

        /**
         * Sends multipart/form-data with one part; the MultipartBody.Part must carry its own form
         * name and file name, since the annotation names none.
         */
        @Multipart
        @POST("api/v1/upload/profile/picture/{user_id}")
        Call<UploadProfilePicResponse> updateProfilePic(
                @Path("user_id") String userId,
                @Header("Authorization") String token,
                @Part MultipartBody.Part image
        );
    }

    public interface PhotoAlbumInterface {
        /**
         * The user id here is an int, formatted as decimal in the path, and the reply becomes
         * PhotoAlbumContentResponse.
         */
        @GET("api/v1/albums/{user_id}")
        Call<PhotoAlbumContentResponse> getPhotoAlbum(
                @Header("Authorization") String token,
                @Path("user_id") int userId
        );

        /**
         * Each element of params becomes one part of the body in list order, so the caller
         * assembles the image and any text parts itself.
         */
        @Multipart
        @POST("api/v1/save/album/image")
        Call<BaseResponse> uploadPhoto(
                @Header("Authorization") String token,
                @Part List<MultipartBody.Part> params
        );

        @DELETE("api/v1/delete/album/{image_id}")
        Call<BaseResponse> deletePhoto(
                @Header("Authorization") String token,
                @Path("image_id") int image_id
        );
    }

    public interface InmateInterface {
        /**
         * The only inmate call without a token; stateId 12 gives api/v1/correctional/facility/12.
         */
        @GET("api/v1/correctional/facility/{state_id}")
        Call<FacilityContentResponse> getFacilities(
                @Path("state_id") int stateId
        );

        @FormUrlEncoded
        @POST("api/v1/inmate/details")
        Call<InmatesDetailsResponse> getInmateDetails
                (
                        @Header("Authorization") String token,
                        @Field("inmate_id") int inmate_id
                );

        @FormUrlEncoded
        @POST("api/v1/inmate/delete")
        Call<BaseResponse> deleteInmate
                (
                        @Header("Authorization") String token,
                        @Field("inmate_id") int inmate_id
                );

        /**
         * Sends every editable inmate field in one form; any null String among them is omitted
         * from the body.
         */
        @FormUrlEncoded
        @POST("api/v1/inmate/update")
        Call<BaseResponse> updateInmateInfo(
                @Header("Authorization") String token,
                @Field("inmate_id") int inmate_id,
                @Field("first_name") String firstName,
                @Field("middle_name") String middleName,
                @Field("last_name") String lastName,
                @Field("correctional_facility_id") String corFacId,
                @Field("sid_number") String sidNumber,
                @Field("inmate_number") String inmateNumber
        );

        /**
         * Mixes one self-named file part with text parts from body, where each map key becomes a
         * part name; Retrofit rejects a null key or value in the map.
         */
        @Multipart
        @POST("api/v1/upload/inmate/image")
        Call<InmateProfilePicResponse> updateInmateProfilePic(
                @Header("Authorization") String token,
                @Part MultipartBody.Part file,
                @PartMap Map<String, RequestBody> body);

    }

    public interface PricingInterface {
        /**
         * Returns a raw JsonObject, so callers read its keys directly instead of through a model.
         */
        @GET("api/v1/get/jclub/packages")
        Call<JsonObject> getJClubPackages(
        );

        /**
         * Each entry of params becomes one form field, so the caller builds the whole order body;
         * Retrofit rejects a null map, key or value, and HashMap iteration decides field order,
         * not insertion.
         */
        @FormUrlEncoded
        @POST("api/v1/save/order")
        Call<BaseResponse> submitOrder(
                @Header("Authorization") String token,
                @FieldMap HashMap<String, String> params
        );

        /**
         * package_id goes in the path and the rest of the purchase in params, under the same map
         * rules as submitOrder.
         */
        @FormUrlEncoded
        @POST("api/v1/discount/deals/{package_id}")
        Call<BaseResponse> purchaseDeal(
                @Path("package_id") int package_id,
                @Header("Authorization") String token,
                @FieldMap HashMap<String, String> params
        );

        /**
         * The two gift calls differ only in path; both send the token and a caller-built field
         * map, so the caller chooses which card fields to include.
         */
        @FormUrlEncoded
        @POST("api/v1/send/gift/with/old/card")
        Call<BaseResponse> sendGiftWithOldCard(
                @Header("Authorization") String token,
                @FieldMap HashMap<String, String> params
        );

        @FormUrlEncoded
        @POST("api/v1/send/gift/with/new/card")
        Call<BaseResponse> sendGiftWithNewCard(
                @Header("Authorization") String token,
                @FieldMap HashMap<String, String> params
        );
    }

    public interface TestimonialsInterface {
        /**
         * Public read with no arguments or token; a Call runs once, so each fetch needs a new
         * Call.
         */
        @GET("api/v1/testimonials")
        Call<TestimonialsContentResponse> getTestimonials
                (
                );
    }

    /**
     * getCustomerDeals is authenticated and sends the user id, while getPublicDeals sends only the
     * page.
     */
    public interface SpecialSavingInterface {
        @FormUrlEncoded
        @POST("api/v1/customer/discount/deals")
        Call<SpecialSavingDealsResponse> getCustomerDeals(@Header("Authorization") String token,
                                                          @Field("page") int page,
                                                          @Field("user_id") String id
        );

        @FormUrlEncoded
        @POST("api/v1/public/discount/deals")
        Call<SpecialSavingDealsResponse> getPublicDeals(@Field("page") int page
        );
    }

    public interface AddInmateInterface {
        /**
         * The search text becomes the URL-encoded term query parameter, e.g. "smith" gives
         * api/v1/autocomplete/inmates?term=smith; a null value drops it.
         */
        @GET("api/v1/autocomplete/inmates")
        Call<SearchInmateContentResponse> getInmateSearchResults(@Header("Authorization") String token,
                                                                 @Query("term") String value
        );

        /**
         * Returns a raw JsonObject rather than a model; add_anyway is an int sent as decimal text.
         */
        @FormUrlEncoded
        @POST("api/v1/inmate/add/form")
        Call<JsonObject> addInmateOption2_3(
                @Header("Authorization") String token,
                @Field("first_name") String first_name,
                @Field("middle_name") String middle_name,
                @Field("last_name") String last_name,
                @Field("state_id") int state_id,
                @Field("correctional_facility_id") String correctional_facility_id,
                @Field("inmate_number") String inmate_number,
                @Field("added_by") String added_by,
                @Field("sid_number") String sid_number,
                @Field("temp_id") String temp_id,
                @Field("add_anyway") int add_anyway
        );

        /**
         * Sends only the inmate id and gets a plain BaseResponse, unlike addInmateOption2_3 with
         * its full details.
         */
        @FormUrlEncoded
        @POST("api/v1/inmate/add/step1")
        Call<BaseResponse> addInmate(
                @Header("Authorization") String token,
                @Field("inmate_id") int inmate_id
        );

        /**
         * Like addInmateOption2_3, carries an add_anyway int and returns raw JSON.
         */
        @FormUrlEncoded
        @POST("api/v1/add/correctional/facility")
        Call<JsonObject> addCorrectionalFacility
                (
                        @Header("Authorization") String token,
                        @Field("state_id") int state_id,
                        @Field("facility_name") String facility_name,
                        @Field("street") String street,
                        @Field("city") String city,
                        @Field("zip_code") String zip_code,
                        @Field("add_anyway") int add_anyway
                );
    }

    /**
     * getTextCardCategories and getTextCards send no Authorization header; the other calls here
     * do.
     */
    public interface MessageInterface {
        @GET("api/v1/textcards")
        Call<JsonObject> getTextCardCategories();

        @GET("api/v1/textcards/{card_id}")
        Call<TextCardsContentResponse> getTextCards(@Path("card_id") int cardId);

        @FormUrlEncoded
        @POST("api/v1/subcategories/charges")
        Call<MessageChargesContentResponse> getMessageCharges(
                @Header("Authorization") String token,
                @Field("attachable_type") String type,
                @Field("inmate_id") int inmateId

        );

        /**
         * The reply's data list holds each draft photo's id and thumbnail string.
         */
        @FormUrlEncoded
        @POST("api/v1/draft/photos")
        Call<UserDraftPhotosResponse> getDraftPhotos(
                @Header("Authorization") String token,
                @Field("attachable_type") String type,
                @Field("user_id") int user_id,
                @Field("inmate_id") int inmateId
        );

        /**
         * Same part rules as updateInmateProfilePic: one self-named file part plus named text
         * parts from body.
         */
        @Multipart
        @POST("api/v1/save/order/image")
        Call<SavedDraftPhotosResponse> saveDraftImage(
                @Header("Authorization") String token,
                @Part MultipartBody.Part file,
                @PartMap Map<String, RequestBody> body);

        @DELETE("api/v1/delete/order/image/{image_id}")
        Call<BaseResponse> deleteDraftPhoto(
                @Header("Authorization") String token,
                @Path("image_id") int image_id
        );

        @FormUrlEncoded
        @POST("api/v1/user/conversation/all")
        Call<ConversationsContentResponse> getAllConversations
                (
                        @Header("Authorization") String token,
                        @Field("user_id") int userId
                );

        /**
         * page and inmate id go in the form body, so further pages mean repeating the call with
         * another pageNo.
         */
        @FormUrlEncoded
        @POST("api/v1/user/conversation/inmate")
        Call<ChatContentResponse> getChat
                (
                        @Header("Authorization") String token,
                        @Field("page") int pageNo,
                        @Field("inmate_id") int inmateId
                );

        @GET("api/v1/conversation/detail/{message_id}")
        Call<DetailedChatResponse> getDetailedMessage(
                @Header("Authorization") String token,
                @Path("message_id") int messageId
        );

        /**
         * Adds the fixed X-API-VERSION header; its inmateId argument fills the message_id
         * placeholder, e.g. 55 gives api/v1/inmate/reply/55.
         */
        @Headers("X-API-VERSION: ")
        @GET("api/v1/inmate/reply/{message_id}")
        Call<DetailedInmateChatResponse> getDetailedInmateMessage(
                @Header("Authorization") String token,
                @Path("message_id") int inmateId
        );

    }

    /**
     * The path bp20post is relative, so the Retrofit instance creating this interface decides the
     * host, and it needs a converter that yields the String reply.
     */
    public interface BluePayInterface {
        /**
         * Sends card number, CVV2, expiry, amount and the caller-supplied TAMPER_PROOF_SEAL and
         * TPS_DEF as form fields, with no Authorization header.
         */
        @FormUrlEncoded
        @POST("bp20post")
        Call<String> checkCard
                (
                        @Field("ACCOUNT_ID") String ACCOUNT_ID,
                        @Field("TRANS_TYPE") String TRANS_TYPE,
                        @Field("PAYMENT_ACCOUNT") String PAYMENT_ACCOUNT,
                        @Field("CARD_CVV2") String CARD_CVV2,
                        @Field("CARD_EXPIRE") String CARD_EXPIRE,
                        @Field("TAMPER_PROOF_SEAL") String TAMPER_PROOF_SEAL,
                        @Field("TPS_DEF") String TPS_DEF,
                        @Field("MODE") String MODE,
                        @Field("AMOUNT") String AMOUNT
                );


    }

    /**
     * getHelpTopics and getHelpTopicDetails build identical GET requests and parse the same model.
     */
    public interface HelpTopicsInterface {
        @GET("api/v1/help/category")
        Call<HelpTopicMainResponse> getHelpTopics();

        @GET("api/v1/help/category")
        Call<HelpTopicMainResponse> getHelpTopicDetails();

        /**
         * Sent without a token; is_helpful is an int written as decimal text.
         */
        @FormUrlEncoded
        @POST("api/v1/help/topic/helpful")
        Call<BaseResponse> sendGeneralInfo
                (
                        @Field("first_name") String first_name,
                        @Field("last_name") String last_name,
                        @Field("email") String email,
                        @Field("message") String message,
                        @Field("user_id") String user_id,
                        @Field("is_helpful") int is_helpful,
                        @Field("help_topic_id") String topic_id
                );
    }

    /**
     * All four post to api/v1/review/add and differ only in rating and user_id: sendReview sends
     * both, sendReviewLogin only user_id, sendReviewLogoutRating only rating, sendReviewLogout
     * neither.
     */
    public interface ReviewInterface {
        /**
         * Since Retrofit omits null fields, null rating or user_id here yields the same body as a
         * narrower method.
         */
        @FormUrlEncoded
        @POST("api/v1/review/add")
        Call<BaseResponse> sendReview(
                @Field("first_name") String first_name,
                @Field("last_name") String last_name,
                @Field("mobile_number") String mobile_number,
                @Field("email") String email,
                @Field("message") String message,
                @Field("subject") String subject,
                @Field("rating") String rating,
                @Field("user_id") String user_id
        );

        @FormUrlEncoded
        @POST("api/v1/review/add")
        Call<BaseResponse> sendReviewLogin(
                @Field("first_name") String first_name,
                @Field("last_name") String last_name,
                @Field("mobile_number") String mobile_number,
                @Field("email") String email,
                @Field("message") String message,
                @Field("subject") String subject,
                @Field("user_id") String user_id
        );

        @FormUrlEncoded
        @POST("api/v1/review/add")
        Call<BaseResponse> sendReviewLogoutRating(
                @Field("first_name") String first_name,
                @Field("last_name") String last_name,
                @Field("mobile_number") String mobile_number,
                @Field("email") String email,
                @Field("message") String message,
                @Field("subject") String subject,
                @Field("rating") String rating
        );

        @FormUrlEncoded
        @POST("api/v1/review/add")
        Call<BaseResponse> sendReviewLogout(
                @Field("first_name") String first_name,
                @Field("last_name") String last_name,
                @Field("mobile_number") String mobile_number,
                @Field("email") String email,
                @Field("message") String message,
                @Field("subject") String subject
        );

    }

    public interface SendGiftInterface {
        /**
         * The keyword goes as a form field with the token, and the reply is parsed into
         * SponsorShipCustomerResponse.
         */
        @FormUrlEncoded
        @POST("api/v1/search/customer")
        Call<SponsorShipCustomerResponse> getSponsorShipCustomerDetail(
                @Header("Authorization") String token,
                @Field("keyword") String keyword
        );


    }
}
