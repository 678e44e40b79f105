/*
 * Wraps the repository's send-code and login Completables so that a progress flag is raised when
 * each call is made and lowered when it ends.
 */
package com.valvorix.gatir.feature.auth

import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.data.repo.auth.AuthRepository
import io.reactivex.Completable

class AuthViewModel(val authRepository: AuthRepository) : BaseViewModel() {

    fun sendCode(phoneNumber: String): Completable {
        // postValue accepts any thread, which matters because this doFinally sits upstream of the
        // activity's observeOn.
        progressBarLiveData.postValue(true)
        return authRepository.sendCode(phoneNumber).doFinally {
            progressBarLiveData.postValue(false)
        }
    }

    fun confirmLogin(phoneNumber: String, activationCode: String): Completable {
        progressBarLiveData.postValue(true)
        return authRepository.login(phoneNumber, activationCode).doFinally {
            progressBarLiveData.postValue(false)
        }
    }

}
