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
        // The body is built by hand. These keys are fixed here and do not depend on how
        // AccountUpdateModel itself serializes.
        val json = JsonObject()
        json.addProperty("UserName", accountModel.userName)
        json.addProperty("LastName", accountModel.lastName)
        json.addProperty("FirstName", accountModel.firstName)
        json.addProperty("NationalCode", accountModel.nationalCode)
        json.addProperty("Password", accountModel.password)
        json.addProperty("Email", accountModel.email)

        return apiServices.updateUser(json)
    }

    override fun getUserInfo(): Single<AccountUpdateModel> {
        return apiServices.getUserInfo()
    }

    override fun uploadUserProfile(image: MultipartBody.Part): Call<MessageResponse> {
        return apiServices.uploadProfile(image)
    }

    override fun getUserAddress(): Single<List<Address>> {
        return apiServices.getUserAddresses()
    }

    override fun AddAddress(address: Address): Completable {
        // Only these nine fields go into the body. Any other Address fields are left out.
        val json = JsonObject()
        json.addProperty("Address", address.address)
        json.addProperty("AddressTitle", address.addressTitle)
        json.addProperty("Plaque", address.plaque)
        json.addProperty("Alley", address.alley)
        json.addProperty("Floor", address.floor)
        json.addProperty("Street", address.street)
        json.addProperty("DepartmentName", address.departmentName)
        // The "Latiude" and "Longtiude" keys must stay spelled exactly as written, since any
        // change alters the request body.
        json.addProperty("Latiude", address.latiude)
        json.addProperty("Longtiude", address.longtiude)

        return apiServices.AddUserAddress(json)
    }

}
