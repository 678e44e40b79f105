/*
 * Contract for the user's account and addresses. Updates and address additions report only
 * completion or error through Completable, and reads use Single. The profile image upload returns
 * a Retrofit Call, which the caller must execute or enqueue itself.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.MessageResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Call

interface UserRepository {
    fun updateUserInfo(accountModel: AccountUpdateModel) : Completable

    fun uploadUserProfile(image: MultipartBody.Part) : Call<MessageResponse>
    fun getUserInfo() : Single<AccountUpdateModel>

    fun getUserAddress() : Single<List<Address>>
    fun AddAddress(address: Address) : Completable

}
