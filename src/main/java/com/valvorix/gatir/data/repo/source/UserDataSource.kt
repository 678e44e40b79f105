/*
 * Declares user account operations: reading and updating account info, listing and adding
 * addresses, and uploading a profile image. Only the upload returns a Retrofit Call, which callers
 * run themselves instead of subscribing.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.MessageResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Call

interface UserDataSource {

    fun updateUserInfo(accountModel: AccountUpdateModel): Completable

    fun getUserInfo(): Single<AccountUpdateModel>

    fun uploadUserProfile(image: MultipartBody.Part): Call<MessageResponse>

    fun getUserAddress(): Single<List<Address>>

    fun AddAddress(address: Address): Completable
}
