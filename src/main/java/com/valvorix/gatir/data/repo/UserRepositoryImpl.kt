/*
 * Forwards every UserRepository call to the private UserRemoteDataSource and returns its
 * Completable, Single or Call unchanged. Error handling, threading and subscription therefore stay
 * with the caller.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.data.repo.source.UserRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Call

class UserRepositoryImpl(private val userRemoteDataSource: UserRemoteDataSource) : UserRepository {
    override fun updateUserInfo(accountModel: AccountUpdateModel): Completable {
        return userRemoteDataSource.updateUserInfo(accountModel)

    }

    /**
     * This Retrofit Call does not run until the caller invokes execute or enqueue, and a Call can
     * be run only once.
     */
    override fun uploadUserProfile(image: MultipartBody.Part): Call<MessageResponse> {
        return userRemoteDataSource.uploadUserProfile(image)
    }

    override fun getUserInfo(): Single<AccountUpdateModel> {
        return userRemoteDataSource.getUserInfo()
    }

    override fun getUserAddress(): Single<List<Address>> {
        return userRemoteDataSource.getUserAddress()
    }

    /**
     * The capitalised name is needed because it overrides the interface method of that name.
     */
    override fun AddAddress(address: Address): Completable {
        return userRemoteDataSource.AddAddress(address)
    }

}
