/*
 * Talks to ApiServices for user account and address data. Reads and the profile upload pass
 * straight through. Updates and new addresses are copied field by field into a Gson JsonObject
 * before sending.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.services.http.ApiServices
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Call

class UserRemoteDataSource(private val apiServices: ApiServices) : UserDataSource {

    override fun updateUserInfo(accountModel: AccountUpdateModel): Completable {
        // Only these six fields are sent, under these exact key names. A new field on
        // AccountUpdateModel is not sent until it is added here.
        val json = JsonObject()
        json.addProperty("UserName", accountModel.UserName)
        json.addProperty("LastName", accountModel.LastName)
        json.addProperty("FirstName", accountModel.FirstName)
        json.addProperty("NationalCode", accountModel.NationalCode)
        json.addProperty("Password", accountModel.Password)
        json.addProperty("Email", accountModel.Email)

        return apiServices.updateUser(json)
    }

    override fun getUserInfo(): Single<AccountUpdateModel> {
        return apiServices.getUserInfo()
    }

    /**
     * Returns the Call without running it. The upload starts only when the caller executes or
     * enqueues it.
     */
    override fun uploadUserProfile(image: MultipartBody.Part): Call<MessageResponse> {
        return apiServices.uploadProfile(image)
    }

    override fun getUserAddress(): Single<List<Address>> {
        return apiServices.getUserAddresses()
    }

    override fun AddAddress(address: Address): Completable {
        // The body holds only these nine properties, keyed by the names written here, for example
        // Latiude and Longtiude exactly as spelled.
        val json = JsonObject()
        json.addProperty("Address", address.Address)
        json.addProperty("AddressTitle", address.AddressTitle)
        json.addProperty("Plaque", address.Plaque)
        json.addProperty("Alley", address.Alley)
        json.addProperty("Floor", address.Floor)
        json.addProperty("Street", address.Street)
        json.addProperty("DepartmentName", address.DepartmentName)
        json.addProperty("Latiude", address.Latiude)
        json.addProperty("Longtiude", address.Longtiude)

        return apiServices.AddUserAddress(json)
    }

}
