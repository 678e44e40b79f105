/*
 * Loads the discount list once when the view model is created and publishes it through
 * discountsLiveData, while coupon application is handed back as an unsubscribed Single.
 */
package com.valvorix.gatir.feature.discount

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.Discount
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.services.http.ApiServices
import com.google.gson.JsonObject
import io.reactivex.Single

class DiscountViewModel(val apiServices: ApiServices) : BaseViewModel() {

    val discountsLiveData = MutableLiveData<List<Discount>>()

    init {
        // Runs from init, so each new view model instance makes exactly one getDiscounts request.
        apiServices.getDiscounts().asyncNetworkRequest()
            .subscribe(object : BaseSingleObserver<List<Discount>>(compositeDisposable) {
                override fun onSuccess(response: List<Discount>) {
                    discountsLiveData.value = response
                }
            })
    }

    fun applyDiscountCoupon(jsonObject: JsonObject): Single<MessageResponse> {
        // Returned as is, so the caller must subscribe and choose the threads.
        return apiServices.applyDiscountCoupon(jsonObject)
    }
}
