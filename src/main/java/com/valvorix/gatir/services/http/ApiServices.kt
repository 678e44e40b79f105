/*
 * Declares the backend REST calls for Retrofit, and createApiServiceInstance turns them into a
 * live client. Most calls return an RxJava Single or Completable for reactive callers. The token
 * refresh and the profile upload return a plain Call, which the caller runs itself. Paths without
 * a leading slash resolve under the base URL's api/ segment, so they share whichever server the
 * factory picked.
 */
package com.valvorix.gatir.services.http

import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.Discount
import com.valvorix.gatir.data.DriverSurvey
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.data.Provience
import com.valvorix.gatir.data.TokenResponse
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.data.WalletCredit
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiServices {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so it skips the
     * api/ segment that the other paths take from the base URL.
     */
    @POST("/auth")
    fun login(@Body jsonObject: JsonObject): Single<TokenResponse>

    /**
     * A plain Call lets the caller execute it synchronously, outside any Rx chain.
     */
    @POST("auth/token")
    fun refreshToken(@Body jsonObject: JsonObject): Call<TokenResponse>

    @GET("Orders")
    fun getOrders(): Single<List<DeliveryDetail>>

    @GET("Modules")
    fun getModules(): Single<List<AppModule>>

    @GET("Sliders")
    fun getSliders(): Single<List<AppSlider>>

    @GET("Proviences/")
    fun getProviences(): Single<List<Provience>>

    @GET("UserAddress")
    fun getUserAddresses(): Single<List<Address>>

    @GET("Vehicles/{id}")
    fun getVehicles(@Path("id")moduleId: Int?): Single<List<Vehicle>>

    @GET("DeliveryAgents/{id}")
    fun getDeliveryAgents(@Path("id")moduleId: Int?): Single<List<DeliveryAgent>>

    /**
     * A Completable reports only success or error, and any response body is dropped.
     */
    @POST("UserAddress")
    fun AddUserAddress(@Body jsonObject: JsonObject): Completable

    @POST("Orders")
    fun submitOrder(@Body jsonObject: DeliveryDetail): Single<DeliveryDetail>

    @POST("DriverSurvey")
    fun submitDriverSurvey(@Body jsonObject: DriverSurvey): Single<DriverSurvey>

    @GET("Wallet")
    fun getWalletCredit(): Single<WalletCredit>

    @POST("Wallet")
    fun chargeWallet(@Body jsonObject: JsonObject): Single<ChargeWalletResponse>

    @POST("UpdateAccountInfo")
    fun updateUser(@Body jsonObject: JsonObject): Completable

    @GET("Discounts")
    fun getDiscounts(): Single<List<Discount>>

    /**
     * The transaction id fills the {Id} segment, so 42 gives Wallet/42.
     */
    @GET("Wallet/{Id}")
    fun checkoutWallet(@Path("Id")transactionId : Int): Single<Checkout>

    @POST("Discounts/ApplyCoupon")
    fun applyDiscountCoupon(@Body jsonObject: JsonObject) : Single<MessageResponse>

    @GET("UserInfo")
    fun getUserInfo(): Single<AccountUpdateModel>

    /**
     * Sent as multipart form data, with the image as its single part.
     */
    @Multipart
    @POST("Account/UploadProfile")
    fun uploadProfile(
        @Part image: MultipartBody.Part
    ): Call<MessageResponse>
}
