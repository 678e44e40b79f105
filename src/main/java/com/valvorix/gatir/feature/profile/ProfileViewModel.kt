/*
 * Loads and changes the current user's account data through UserRepository. The progress flag is
 * set true at creation and cleared when the first refresh ends. refreshUserInfo publishes each
 * successful result to userInfo, which ProfileFragment observes. uploadProfile and updateUserInfo
 * only build and hand back repository calls for the caller to run.
 */
package com.valvorix.gatir.feature.profile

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
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

class ProfileViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    val userInfo = MutableLiveData<AccountUpdateModel>()

    init {
        progressBarLiveData.value = true
    }

    fun refreshUserInfo() {
        userRepository.getUserInfo()
            .asyncNetworkRequest()
            .doFinally {
                progressBarLiveData.value = false
            }
            .subscribe(object : BaseSingleObserver<AccountUpdateModel>(compositeDisposable) {
                override fun onSuccess(t: AccountUpdateModel) {
                    // Only success writes here, so on failure userInfo keeps its last value.
                    userInfo.value = t
                }
            })
    }

    fun uploadProfile(file: File): Call<MessageResponse> {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, requestFile)
        // Returns a Retrofit Call that has not been sent; the caller must execute or enqueue it.
        return userRepository.uploadUserProfile(body)
    }

    fun updateUserInfo(accountModel: AccountUpdateModel): Completable = userRepository.updateUserInfo(accountModel)

}
