/*
 * Loads the user's addresses once, when the view model is built, into addressListLiveData. Adding
 * an address goes to the repository, and the Completable is returned for the caller to subscribe
 * to.
 */
package com.valvorix.gatir.feature.address

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.Address
import com.valvorix.gatir.data.repo.UserRepository
import io.reactivex.Completable

class AddressViewModel(val userRepository: UserRepository) : BaseViewModel() {
    val addressListLiveData = MutableLiveData<List<Address>>()


    /**
     * Fetched at construction; no other method here writes addressListLiveData.
     */
    init {
        userRepository.getUserAddress().asyncNetworkRequest()
            .subscribe(object : BaseSingleObserver<List<Address>>(compositeDisposable) {
                override fun onSuccess(t: List<Address>) {
                    addressListLiveData.value = t
                }
            })
    }

    /**
     * Returns the repository's Completable unchanged; the caller subscribes to it.
     */
    fun AddNewAddress(address: Address) : Completable {
        return userRepository.AddAddress(address)
    }


}
