/*
 * Backs the account screen by loading the user's profile into userInfo and showing the progress
 * bar until that load ends. Profile image upload and info update are not run here: they are passed
 * to the repository, and the resulting Call and Completable are returned for the caller to run.
 */
package com.valvorix.gatir.feature.account

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.AccountUpdateModel
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.data.repo.UserRepository
import io.reactivex.Completable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class AccountViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val userInfo = MutableLiveData<AccountUpdateModel>()

    /**
     * The progress bar starts on at construction and is only turned off in refreshUserInfo's
     * doFinally, so the spinner stays visible until refreshUserInfo is called.
     */
    init {
        progressBarLiveData.value = true
    }

    fun refreshUserInfo() {
        userRepository.getUserInfo().asyncNetworkRequest()
            .doFinally { progressBarLiveData.value = false }
            .subscribe(object : BaseSingleObserver<AccountUpdateModel>(compositeDisposable) {
                // Only success is handled here; doFinally hides the spinner on both success and
                // failure.
                override fun onSuccess(t: AccountUpdateModel) {
                    userInfo.value = t
                }
            })
    }

    fun uploadProfile(file: File): Call<MessageResponse> {
        val requestBody: RequestBody =
            file.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, requestBody)
        return userRepository.uploadUserProfile(body)
    }

    /**
     * Returned to the caller as is, with no scheduling or subscription added here.
     */
    fun updateUserInfo(accountModel: AccountUpdateModel): Completable {
        return userRepository.updateUserInfo(accountModel)
    }
}
