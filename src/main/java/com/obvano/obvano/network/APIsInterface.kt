/*
 * Declares the Retrofit service for the app's backend: each suspending method maps to one HTTP
 * endpoint resolved against the base URL of the Retrofit instance, and every response body comes
 * back as an untyped JsonElement for callers to read field by field. Authenticated calls take the
 * Authorization header value as a plain string argument, so callers must already hold a token
 * before using them. Lookups use GET with query or path values, most writes send form-encoded
 * fields, file uploads use multipart parts, and one call posts a serialized object as the body.
 * The methods share no state with one another.
 */
package com.obvano.obvano.network

import com.google.gson.JsonElement
import com.obvano.obvano.model.SendPrintSequence
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. Because every method is
 * suspend and returns the body type directly, a non-2xx status is thrown to the caller as an
 * HttpException and a transport failure as an IOException, rather than returned as a Response to
 * inspect.
 */
interface APIsInterface {

    /**
     * Public lookup with no Authorization header; the static Accept header, repeated on every
     * method in this interface, asks for a JSON response.
     */
    @Headers("Accept: application/json")
    @GET("api/countries")
    suspend fun getCountriesList(): JsonElement

    @Headers("Accept: application/json")
    @GET("api/states")
    suspend fun getStatesList(): JsonElement

    @Headers("Accept: application/json")
    @GET("api/register-heard-about-options")
    suspend fun getHeardAboutOptionsList(): JsonElement

    /**
     * The token argument becomes the Authorization header value exactly as passed. Nothing here
     * adds a scheme prefix, so any prefix must already be part of the string.
     */
    @Headers("Accept: application/json")
    @GET("api/me")
    suspend fun getMyProfile(
        @Header("Authorization") token: String
    ): JsonElement

    /**
     * page and items_per_page are always sent; keyword defaults to null, and Retrofit leaves out a
     * query parameter whose value is null. So getNotifications(t, 2, 20) requests
     * api/notifications?page=2&items_per_page=20 with no keyword.
     */
    @Headers("Accept: application/json")
    @GET("api/notifications")
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int,
        @Query("keyword") keyword: String? = null
    ): JsonElement

    @Headers("Accept: application/json")
    @GET("api/inquiry/subjects")
    suspend fun getInquirySubjectList(): JsonElement

    /**
     * Both ints are required and always sent, so the server receives the order type and inmate
     * together.
     */
    @Headers("Accept: application/json")
    @GET("api/order/available/payment/method")
    suspend fun getAvailablePaymentMethods(
        @Header("Authorization") token: String,
        @Query("order_type") orderType: Int,
        @Query("inmate_id") inmateId: Int
    ): JsonElement

    /**
     * All seven fields are non-null and always sent form-encoded. The Kotlin name documentId goes
     * out as inmate_number, and forceAddInmate is sent as a number, so passing 1 puts
     * force_add_inmate=1 in the body.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/add/inmate/request")
    @FormUrlEncoded
    suspend fun requestAddInmate(
        @Header("Authorization") token: String,
        @Field("first_name") firstName: String,
        @Field("middle_name") middleName: String,
        @Field("last_name") lastName: String,
        @Field("inmate_number") documentId: String,
        @Field("state_id") stateId: Int,
        @Field("correctional_facility_id") facilityId: Int,
        @Field("force_add_inmate") forceAddInmate: Int

        ): JsonElement

    /**
     * Sends the state as an id while the rest of the address is free text; all five fields are
     * required.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/add/correctional/facility/request")
    @FormUrlEncoded
    suspend fun requestAddCorrectionalFacility(
        @Header("Authorization") token: String,
        @Field("state_id") stateId: Int,
        @Field("facility_title") facilityTitle: String,
        @Field("street_address") streetAddress: String,
        @Field("city") city: String,
        @Field("zip_code") zipCode: String
    ): JsonElement


    /**
     * inmateID is nullable; a null value removes inmate_id from the query entirely rather than
     * sending it empty.
     */
    @Headers("Accept: application/json")
    @GET("api/contact/cancel/request")
    suspend fun getCancelRequestForAddedInmate(
        @Header("Authorization") token: String,
        @Query("inmate_id") inmateID: Int?,
    ): JsonElement


    /**
     * Same shape as the cancel call above, including the nullable inmate_id that is dropped when
     * null.
     */
    @Headers("Accept: application/json")
    @GET("api/contact/confirm/request")
    suspend fun getConfirmRequestForAddedInmate(
        @Header("Authorization") token: String,
        @Query("inmate_id") inmateID: Int?,
    ): JsonElement


    /**
     * Hits the same endpoint as getContactList further down. This variant makes the caller choose
     * paging and adds search_term and released_contacts only when they are non-null.
     */
    @Headers("Accept: application/json")
    @GET("api/contact")
    suspend fun getContactsList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int,
        @Query("search_term") keyword: String? = null,
        @Query("released_contacts") releasedContact : Int ?=null
    ): JsonElement


    /**
     * All three query values are required; the conversation is fetched one page at a time for a
     * single inmate.
     */
    @Headers("Accept: application/json")
    @GET("api/contact/all/conversation")
    suspend fun getAllConversation(
        @Header("Authorization") token: String,
        @Query("inmate_id") inmateId: Int,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): JsonElement

    /**
     * The Kotlin parameter named page fills the {order_type} path segment, so
     * getOrderConfiguration(t, 3) requests api/order/3. getInmatesFromOrder below sends the
     * identical request.
     */
    @Headers("Accept: application/json")
    @GET("api/order/{order_type}")
    suspend fun getOrderConfiguration(
        @Header("Authorization") token: String,
        @Path("order_type") page: Int
    ): JsonElement

    /**
     * Both path segments are filled in order: (t, 3, 42) requests api/order/3/42.
     */
    @Headers("Accept: application/json")
    @GET("api/order/{order_type}/{inmate_id}")
    suspend fun getOrderConfigurationDetailOfInmate(
        @Header("Authorization") token: String,
        @Path("order_type") orderType: Int,
        @Path("inmate_id") inmateId: Int
    ): JsonElement

    /**
     * Here too the parameter named page supplies order_type, so (t, 3, 42) requests
     * api/order/summary/3/42.
     */
    @Headers("Accept: application/json")
    @GET("api/order/summary/{order_type}/{inmate_id}")
    suspend fun getOrderSummaryOfInmate(
        @Header("Authorization") token: String,
        @Path("order_type") page: Int,
        @Path("inmate_id") inmateId: Int
    ): JsonElement

    /**
     * search_term is always sent; state_id and category_id are nullable and each is omitted when
     * null, so the same call serves unfiltered and filtered searches.
     */
    @Headers("Accept: application/json")
    @GET("api/contact/search/inmates")
    suspend fun getSearchedInmatesList(
        @Header("Authorization") token: String,
        @Query("search_term") keyword: String,
        @Query("state_id") stateId: Int?,
        @Query("category_id") categoryId: Int?
    ): JsonElement


    /**
     * The category value is sent under the query name category, not category_id as in
     * getSearchedInmatesList; both ints are required.
     */
    @Headers("Accept: application/json")
    @GET("api/facilities/by/state")
    suspend fun getFacilitiesByStateId(
        @Header("Authorization") token: String,
        @Query("state_id") stateId: Int,
        @Query("category") categoryId: Int,

    ): JsonElement

    /**
     * Produces the same URL as getOrderConfiguration; only the Kotlin parameter name differs.
     */
    @Headers("Accept: application/json")
    @GET("api/order/{order_type}")
    suspend fun getInmatesFromOrder(
        @Header("Authorization") token: String,
        @Path("order_type") orderType: Int
    ): JsonElement

    /**
     * Paging is required; the five filters are strings that default to null and are each dropped
     * when null. For example getTransactionHistory(t, 1, 10, orderType = "2") requests
     * ?page=1&items_per_page=10&order_type=2.
     */
    @Headers("Accept: application/json")
    @GET("api/transaction/history")
    suspend fun getTransactionHistory(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int,
        @Query("search_term") keyword: String? = null,
        @Query("order_type") orderType: String? = null,
        @Query("payment_method") paymentMethod: String? = null,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null
    ): JsonElement

    /**
     * download is a nullable Int and is left out of the query when null; the id and type are
     * always sent.
     */
    @Headers("Accept: application/json")
    @GET("api/transaction/history/detail")
    suspend fun getTransactionHistoryById(
        @Header("Authorization") token: String,
        @Query("transaction_id") transactionId: Int,
        @Query("transaction_type") transactionType: Int,
        @Query("download") download: Int?,
    ): JsonElement


    /**
     * Takes only the token; the card list comes back as raw JSON.
     */
    @Headers("Accept: application/json")
    @GET("api/credit-card")
    suspend fun getCardsList(
        @Header("Authorization") token: String
    ): JsonElement

    /**
     * Images are paged within one category; all three query values are required.
     */
    @Headers("Accept: application/json")
    @GET("api/order/text/card/images")
    suspend fun getCardsOfTheCategory(
        @Header("Authorization") token: String,
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): JsonElement

    /**
     * No Authorization header; the key argument is sent as the name query parameter.
     */
    @Headers("Accept: application/json")
    @GET("api/cms-content")
    suspend fun getCmsContent(
        @Query("name") key: String
    ): JsonElement

    /**
     * The deal id is required and travels as a query value on a GET.
     */
    @Headers("Accept: application/json")
    @GET("api/discount-deals/payment/methods")
    suspend fun getDiscountDealsAvailablePaymentMethods(
        @Header("Authorization") token: String,
        @Query("discount_deal_id") discountDealId: Int
    ): JsonElement

    /**
     * Reads details for one transaction; postRefundDiscountDeal sends the same transaction_id
     * field when submitting the refund.
     */
    @Headers("Accept: application/json")
    @GET("api/transaction/history/refund/discount/deal/details")
    suspend fun getTransactionDetailsToBeRefunded(
        @Header("Authorization") token: String,
        @Query("transaction_id") transactionId: Int
    ): JsonElement

    /**
     * Defaults give a single large page: getContactList(t) requests
     * api/contact?page=1&items_per_page=250. Unlike getContactsList it has no search or release
     * filter.
     */
    @Headers("Accept: application/json")
    @GET("api/contact")
    suspend fun getContactList(
        @Header("Authorization") token: String,
        @Query("page") page: Int = 1,
        @Query("items_per_page") perPage: Int = 250
    ): JsonElement

    /**
     * Public list with no Authorization header and no paging.
     */
    @Headers("Accept: application/json")
    @GET("api/discount-deals")
    suspend fun getDiscountDealsList(): JsonElement

    /**
     * search_term is a non-null String, so it is always present in the query.
     */
    @Headers("Accept: application/json")
    @GET("api/help-topic")
    suspend fun getHelpTopics(
        @Header("Authorization") token: String,
        @Query("search_term") search: String
    ): JsonElement

    /**
     * Public and paged; no token is sent.
     */
    @Headers("Accept: application/json")
    @GET("api/review/paginate")
    suspend fun getReviewsList(
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): JsonElement

    /**
     * The Kotlin name giftCustomerId is sent as receiver_id, the same field postPurchaseGiftOrder
     * fills from customerId.
     */
    @Headers("Accept: application/json")
    @GET("api/gift-of-communication/payment/methods")
    suspend fun getGiftOfCommunicationAvailablePaymentMethods(
        @Header("Authorization") token: String,
        @Query("gift_discount_deal_id") giftDiscountDealId: Int,
        @Query("receiver_id") giftCustomerId: Int
    ): JsonElement

    /**
     * Both search_type and search_term are required strings sent as query values.
     */
    @Headers("Accept: application/json")
    @GET("api/gift-of-communication/search-customer")
    suspend fun getCustomerInformationForGiftOfCommunication(
        @Header("Authorization") token: String,
        @Query("search_type") searchType: String,
        @Query("search_term") searchTerm: String
    ): JsonElement

    /**
     * A GET whose path names a toggle; it sends only notification_type, so the caller passes no
     * desired on or off state.
     */
    @Headers("Accept: application/json")
    @GET("api/toggle/notification")
    suspend fun setSettings(
        @Header("Authorization") token: String,
        @Query("notification_type") notificationType: Int
    ): JsonElement

    /**
     * Only order_type, inmate_id and payment_type are always sent. Every other field defaults to
     * null, and Retrofit leaves null form fields out of the body, so a call with just the three
     * ints sends a body like order_type=1&inmate_id=42&payment_type=2. The caller fills whichever
     * optional fields a payment needs, all as strings, including save_card.
     */
    @Headers("Accept: application/json")
    @POST("api/order/submit")
    @FormUrlEncoded
    suspend fun postSubmitOrder(
        @Header("Authorization") token: String,
        @Field("order_type") orderType: Int,
        @Field("inmate_id") inmateId: Int,
        @Field("payment_type") paymentType: Int,
        @Field("customer_discount_deal_id") customerDiscountDealId: String? = null,
        @Field("pin") pin: String? = null,
        @Field("phone_number") phoneNumber: String? = null,
        @Field("username") username: String? = null,
        @Field("payment_profile_id") paymentProfileId: String? = null,
        @Field("data_descriptor") dataDescriptor: String? = null,
        @Field("data_value") dataValue: String? = null,
        @Field("save_card") saveCard: String? = null,
        @Field("selected_textcard_image_id") textCardImageId: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("address") address: String? = null,
        @Field("city") city: String? = null,
        @Field("state") state: String? = null,
        @Field("zip") zip: String? = null
    ): JsonElement

    /**
     * help_topic_content_id is a nullable Int and is dropped from the form body when null; the
     * subject and content are required.
     */
    @Headers("Accept: application/json")
    @POST("api/inquiry/store")
    @FormUrlEncoded
    suspend fun postInquiry(
        @Header("Authorization") token: String,
        @Field("inquiry_subject_id") inquiryType: Int,
        @Field("inquiry_content") content: String,
        @Field("help_topic_content_id") helpTopicCategoryId: Int?
    ): JsonElement

    /**
     * Guest variant with no Authorization header; the name, phone and email fields take the place
     * of the token and are all required.
     */
    @Headers("Accept: application/json")
    @POST("api/inquiry/store/guest")
    @FormUrlEncoded
    suspend fun postInquiryGuest(
        @Field("inquiry_subject_id") inquiryType: Int,
        @Field("inquiry_content") content: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("full_phone") phoneNumber: String,
        @Field("email") email: String
    ): JsonElement

    /**
     * Both ids are required form fields; the request carries no reason or other data.
     */
    @Headers("Accept: application/json")
    @POST("api/transaction/history/cancel/order")
    @FormUrlEncoded
    suspend fun postCancelOrder(
        @Header("Authorization") token: String,
        @Field("transaction_id") transactionId: Int,
        @Field("transaction_type") transactionType: Int,

        ): JsonElement

    /**
     * Sends the phone number to which a code is requested; postVerifyOTP below sends only the
     * code, with no phone number or request id.
     */
    @Headers("Accept: application/json")
    @POST("api/request-phone-verification-otp")
    @FormUrlEncoded
    suspend fun postVerifyPhoneNumber(
        @Header("Authorization") token: String,
        @Field("full_phone") phoneNumber: String
    ): JsonElement

    /**
     * Takes the id of the pending phone change as an Int together with the code, unlike
     * postVerifyOTP which sends the code alone.
     */
    @Headers("Accept: application/json")
    @POST("api/verify/updated/phone-number")
    @FormUrlEncoded
    suspend fun postVerifyUpdatedPhoneNumber(
        @Header("Authorization") token: String,
        @Field("customer_updated_phone_number_id") phoneNumberId: Int,
        @Field("otp") otp: String
    ): JsonElement

    @Headers("Accept: application/json")
    @POST("api/verify-phone-verification-otp")
    @FormUrlEncoded
    suspend fun postVerifyOTP(
        @Header("Authorization") token: String,
        @Field("otp") otp: String
    ): JsonElement

    /**
     * Form-encoded draft save; the message text is URL-encoded by Retrofit, so line breaks and
     * symbols are sent intact.
     */
    @Headers("Accept: application/json")
    @POST("api/order/save/draft/text/message")
    @FormUrlEncoded
    suspend fun postSaveTextMessage(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("text_message") message: String
    ): JsonElement

    /**
     * Multipart: inmate_id and order_type must be built by the caller as RequestBody values, and
     * the part name in each annotation becomes its form-data name. The image part has no name in
     * the annotation, so the MultipartBody.Part must carry its own name and filename. When image
     * is null Retrofit skips that part and only the two id parts are sent.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("api/order/upload/draft/photo")
    suspend fun postSaveDraftPhoto(
        @Header("Authorization") token: String,
        @Part("inmate_id") inmateId: RequestBody,
        @Part("order_type") orderType: RequestBody,
        @Part image: MultipartBody.Part?

    ): JsonElement

    /**
     * No Authorization header; the Kotlin parameter email is sent as the username field, and the
     * push token travels with the credentials.
     */
    @Headers("Accept: application/json")
    @POST("api/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String
    ): JsonElement

    /**
     * Sends only the new push token with the current Authorization value.
     */
    @Headers("Accept: application/json")
    @POST("api/update/fcm-token")
    @FormUrlEncoded
    suspend fun updateFCMToken(
        @Header("Authorization") token: String,
        @Field("fcm_token") fcmToken: String
    ): JsonElement

    /**
     * Form-encoded logout that includes the push token alongside the Authorization header.
     */
    @Headers("Accept: application/json")
    @POST("api/logout")
    @FormUrlEncoded
    suspend fun logout(
        @Header("Authorization") token: String,
        @Field("fcm_token") fcmToken: String
    ): JsonElement

    /**
     * All thirteen fields are non-null and always sent. country_id and
     * registration_heard_about_option_id are numeric ids, while state goes as free text alongside
     * city, street and zip. The password and its confirmation are both sent, under
     * confirm_password.
     */
    @Headers("Accept: application/json")
    @POST("api/register")
    @FormUrlEncoded
    suspend fun register(
        @Field("first_name") firstName: String,
        @Field("middle_name") middleName: String,
        @Field("last_name") lastName: String,
        @Field("full_phone") phoneNumber: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String,
        @Field("country_id") countryId: Int,
        @Field("registration_heard_about_option_id") heardFromId: Int,
        @Field("state") stateDropDown: String,
        @Field("city") city: String,
        @Field("street_address") address: String,
        @Field("zip_code") zipCode: String
    ): JsonElement

    /**
     * Updates only the address fields and country; names, email and phone are not part of this
     * request.
     */
    @Headers("Accept: application/json")
    @POST("api/update")
    @FormUrlEncoded
    suspend fun postUpdateCustomer(
        @Header("Authorization") token: String,
        @Field("country_id") countryId: Int,
        @Field("street_address") streetAddress: String,
        @Field("state") stateDropDown: String,
        @Field("city") city: String,
        @Field("zip_code") zipCode: String
    ): JsonElement

    /**
     * Requires current_password along with the new address, sent as new_email.
     */
    @Headers("Accept: application/json")
    @POST("api/change/email")
    @FormUrlEncoded
    suspend fun postUpdateEmail(
        @Header("Authorization") token: String,
        @Field("new_email") newEmail: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * Same pattern as the email change: new value plus current_password.
     */
    @Headers("Accept: application/json")
    @POST("api/change/phone-number")
    @FormUrlEncoded
    suspend fun postUpdatePhoneNumber(
        @Header("Authorization") token: String,
        @Field("full_phone") newPhoneNumber: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * The confirmation is sent as password_confirmation here, whereas register uses
     * confirm_password; each endpoint receives its own field name.
     */
    @Headers("Accept: application/json")
    @POST("api/change/password")
    @FormUrlEncoded
    suspend fun postChangePassword(
        @Header("Authorization") token: String,
        @Field("current_password") currentPassword: String,
        @Field("password") newPassword: String,
        @Field("password_confirmation") confirmNewPassword: String,
    ): JsonElement

    /**
     * Deactivate, delete, restore and activate each send only current_password with the token and
     * differ only in their path.
     */
    @Headers("Accept: application/json")
    @POST("api/deactivate/account")
    @FormUrlEncoded
    suspend fun postDeactivateAccount(
        @Header("Authorization") token: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * Same single-field shape as deactivate, on the delete path.
     */
    @Headers("Accept: application/json")
    @POST("api/delete/account")
    @FormUrlEncoded
    suspend fun postDeleteAccount(
        @Header("Authorization") token: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * Same single-field shape, on the restore path.
     */
    @Headers("Accept: application/json")
    @POST("api/restore/account")
    @FormUrlEncoded
    suspend fun postRestoreAccount(
        @Header("Authorization") token: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * Same single-field shape, on the activate path.
     */
    @Headers("Accept: application/json")
    @POST("api/activate/account")
    @FormUrlEncoded
    suspend fun postActivateAccount(
        @Header("Authorization") token: String,
        @Field("current_password") password: String,
    ): JsonElement

    /**
     * No Authorization header; only the email field is sent.
     */
    @Headers("Accept: application/json")
    @POST("api/forgot-password")
    @FormUrlEncoded
    suspend fun postForgotPassword(
        @Field("email") email: String,
    ): JsonElement

    /**
     * Sends a single inmate id; the contact to add is identified by that id alone.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/add")
    @FormUrlEncoded
    suspend fun postAddContact(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
    ): JsonElement

    /**
     * rating is a Float converted with toString, so 4.5f is sent as rating=4.5 and 4f as
     * rating=4.0.
     */
    @Headers("Accept: application/json")
    @POST("api/review/store")
    @FormUrlEncoded
    suspend fun postReview(
        @Header("Authorization") token: String,
        @Field("review_content") content: String,
        @Field("rating") rating: Float,
    ): JsonElement

    /**
     * Carries the same fields as requestAddInmate plus inmate_id for the record being changed, and
     * no force_add_inmate.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/update/inmate/request")
    @FormUrlEncoded
    suspend fun postRequestUpdateInmate(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("first_name") firstName: String,
        @Field("middle_name") middleName: String,
        @Field("last_name") lastName: String,
        @Field("inmate_number") documentId: String,
        @Field("state_id") stateId: Int,
        @Field("correctional_facility_id") facilityId: Int,
    ): JsonElement


    /**
     * Every card field defaults to null and is dropped when null. country is sent here but does
     * not appear among the card fields of the order and purchase calls.
     */
    @Headers("Accept: application/json")
    @POST("api/credit-card/store")
    @FormUrlEncoded
    suspend fun postAddNewCard(
        @Header("Authorization") token: String,
        @Field("data_descriptor") dataDescriptor: String? = null,
        @Field("data_value") dataValue: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("address") address: String? = null,
        @Field("city") city: String? = null,
        @Field("state") state: String? = null,
        @Field("zip") zip: String? = null,
        @Field("country") country: String? = null,
    ): JsonElement


    /**
     * payment_profile_id is an Int here while postSubmitOrder takes it as a String; both end up as
     * the same text in the form body, so 17 is sent as payment_profile_id=17.
     */
    @Headers("Accept: application/json")
    @POST("api/credit-card/remove")
    @FormUrlEncoded
    suspend fun postRemovePaymentCard(
        @Header("Authorization") token: String,
        @Field("payment_profile_id") id: Int
    ): JsonElement


    /**
     * Same single-id shape as removal, on the set-default path.
     */
    @Headers("Accept: application/json")
    @POST("api/credit-card/set/default")
    @FormUrlEncoded
    suspend fun postSetDefaultPaymentCard(
        @Header("Authorization") token: String,
        @Field("payment_profile_id") id: Int
    ): JsonElement


    /**
     * deal_id and payment_type are always sent; the saved-card id, new-card data and billing
     * fields are optional strings, each omitted when null.
     */
    @Headers("Accept: application/json")
    @POST("api/discount-deals/payment")
    @FormUrlEncoded
    suspend fun postPurchaseDiscountDeal(
        @Header("Authorization") token: String,
        @Field("deal_id") dealId: Int,
        @Field("payment_type") paymentType: Int,
        @Field("payment_profile_id") paymentProfileId: String? = null,
        @Field("data_descriptor") dataDescriptor: String? = null,
        @Field("data_value") dataValue: String? = null,
        @Field("save_card") saveCard: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("address") address: String? = null,
        @Field("city") city: String? = null,
        @Field("state") state: String? = null,
        @Field("zip") zip: String? = null,
    ): JsonElement


    /**
     * refund_via is a numeric choice sent with the transaction id; both are required.
     */
    @Headers("Accept: application/json")
    @POST("api/transaction/history/refund/discount/deal")
    @FormUrlEncoded
    suspend fun postRefundDiscountDeal(
        @Header("Authorization") token: String,
        @Field("transaction_id") transactionId: Int,
        @Field("refund_via") refundVia: Int,
    ): JsonElement


    /**
     * Same optional payment fields as the deal purchase, plus the gift deal id and receiver_id,
     * which are required.
     */
    @Headers("Accept: application/json")
    @POST("api/gift-of-communication/payment")
    @FormUrlEncoded
    suspend fun postPurchaseGiftOrder(
        @Header("Authorization") token: String,
        @Field("gift_discount_deal_id") giftDiscountDealId: Int,
        @Field("receiver_id") customerId: Int,
        @Field("payment_type") paymentType: Int,
        @Field("payment_profile_id") paymentProfileId: String? = null,
        @Field("data_descriptor") dataDescriptor: String? = null,
        @Field("data_value") dataValue: String? = null,
        @Field("save_card") saveCard: String? = null,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("address") address: String? = null,
        @Field("city") city: String? = null,
        @Field("state") state: String? = null,
        @Field("zip") zip: String? = null,
    ): JsonElement


    /**
     * Grayscale and color printing send the same four fields and differ only in path;
     * document_type is a string, while the ids are ints.
     */
    @Headers("Accept: application/json")
    @POST("api/order/document/print/as/grayscale")
    @FormUrlEncoded
    suspend fun postPrintAsGrayScale(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("document_id") documentId: Int,
        @Field("document_type") documentType: String,
    ): JsonElement


    /**
     * Mirror of the grayscale call on the color path.
     */
    @Headers("Accept: application/json")
    @POST("api/order/document/print/as/color")
    @FormUrlEncoded
    suspend fun postPrintAsColored(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("document_id") documentId: Int,
        @Field("document_type") documentType: String,
    ): JsonElement


    /**
     * Not form-encoded: the SendPrintSequence object is serialized by the registered Retrofit
     * converter into the request body, and that converter sets the content type.
     */
    @Headers("Accept: application/json")
    @POST("api/order/set/print/sequence")
    suspend fun postPrintSequence(
        @Header("Authorization") token: String,
        @Body printSequence: SendPrintSequence
    ): JsonElement


    /**
     * Identifies a draft document by inmate, order type, document id and a string type; all four
     * are required.
     */
    @Headers("Accept: application/json")
    @POST("api/order/document/delete")
    @FormUrlEncoded
    suspend fun postDeleteDraftDocument(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("document_id") documentID: Int,
        @Field("document_type") documentType: String,
    ): JsonElement


    /**
     * Removes one draft photo by photo_id within the inmate's draft for that order type.
     */
    @Headers("Accept: application/json")
    @POST("api/order/delete/draft/photo")
    @FormUrlEncoded
    suspend fun postDeleteDraftPhoto(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("photo_id") photoID: Int,
    ): JsonElement

    /**
     * Video counterpart of the photo deletion, keyed by video_id.
     */
    @Headers("Accept: application/json")
    @POST("api/order/delete/draft/video")
    @FormUrlEncoded
    suspend fun postDeleteDraftVideo(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int,
        @Field("video_id") videoID: Int,
    ): JsonElement

    /**
     * Clears the whole draft for one inmate and order type; no item id is sent.
     */
    @Headers("Accept: application/json")
    @POST("api/order/clear/draft")
    @FormUrlEncoded
    suspend fun postDeleteDraft(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
        @Field("order_type") orderType: Int
    ): JsonElement

    /**
     * Form-encoded with the inmate id as the only field.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/remove/inmate/profile/picture")
    @FormUrlEncoded
    suspend fun postDeleteProfilePictureOfInmate(
        @Header("Authorization") token: String,
        @Field("inmate_id") inmateId: Int,
    ): JsonElement

    /**
     * POST with no fields and no body; Retrofit sends an empty request body, and only the
     * Authorization header identifies whose picture is removed.
     */
    @Headers("Accept: application/json")
    @POST("api/remove/profile/picture")
    suspend fun postDeleteProfilePicture(
        @Header("Authorization") token: String,
    ): JsonElement

    /**
     * The image part is non-null here, so a picture must always be supplied; it must carry its own
     * form-data name and filename.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("api/set/profile/picture")
    suspend fun postSetProfilePicture(
        @Header("Authorization") token: String,
        @Part image: MultipartBody.Part
    ): JsonElement

    /**
     * inmate_id is a prebuilt RequestBody part, and the picture part is required.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("api/contact/set/profile/picture")
    suspend fun postSetProfilePictureOfInmate(
        @Header("Authorization") token: String,
        @Part("inmate_id") inmateId: RequestBody,
        @Part image: MultipartBody.Part
    ): JsonElement

    /**
     * Same layout as the draft photo upload; a null video part is skipped and only the two id
     * parts are sent.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("api/order/upload/draft/video")
    suspend fun postSaveDraftVideo(
        @Header("Authorization") token: String,
        @Part("inmate_id") inmateId: RequestBody,
        @Part("order_type") orderType: RequestBody,
        @Part video: MultipartBody.Part?
    ): JsonElement

    /**
     * The parameter named image carries the uploaded document file; when it is null the request
     * contains only the id parts.
     */
    @Multipart
    @Headers("Accept: application/json")
    @POST("api/order/document/upload")
    suspend fun postSaveDraftDocument(
        @Header("Authorization") token: String,
        @Part("inmate_id") inmateId: RequestBody,
        @Part("order_type") orderType: RequestBody,
        @Part image: MultipartBody.Part?
    ): JsonElement


    /**
     * Both the token and inmate_id are required; the inmate id is sent as a form field.
     */
    @Headers("Accept: application/json")
    @POST("api/contact/mark/inmate/reply/read")
    @FormUrlEncoded
    suspend fun postMarkMessagesAsRead( @Header("Authorization") token: String,
                                        @Field("inmate_id") inmateId:Int): JsonElement

    /**
     * Sends the current token in the header with an empty POST body; the refreshed value comes
     * back in the JSON response.
     */
    @Headers("Accept: application/json")
    @POST("api/refresh/token")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
    ): JsonElement

    /**
     * Empty-body POST authorized by the token; no email address is passed, so the request relies
     * on the token alone.
     */
    @Headers("Accept: application/json")
    @POST("api/email/verification-notification")
    suspend fun verify(
        @Header("Authorization") token: String,
    ): JsonElement

}
