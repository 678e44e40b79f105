/*
 * Loads delivery agents and vehicles for a module id from DeliveryRepository into LiveData. It
 * also holds the list of stops that DeliveryDialogFragment posts on submit.
 */
package com.valvorix.gatir.feature.Delivery

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.data.repo.DeliveryRepository
import io.reactivex.Single

class DeliveryViewModel(val deliveryRepository: DeliveryRepository) :BaseViewModel() {
    val VehiclesLiveData = MutableLiveData<List<Vehicle>>()
    val DeliveryAgentsLiveData = MutableLiveData<List<DeliveryAgent>>()
    val deliveryInfo = MutableLiveData<List<OrderDirection>>()
    /**
     * The subscription is registered in compositeDisposable through BaseSingleObserver; only a
     * successful result replaces the LiveData value.
     */
    fun getDeliveryAgents(modulId:Int){

        deliveryRepository.getDeliveryAgents(modulId)
            .asyncNetworkRequest()
            .subscribe(object : BaseSingleObserver<List<DeliveryAgent>>(compositeDisposable){
                override fun onSuccess(t: List<DeliveryAgent>) {
                DeliveryAgentsLiveData.value = t
            }
        })
    }

    fun getVehicles(modulId:Int){
        deliveryRepository.getVehicles(modulId)
            .asyncNetworkRequest()
            .subscribe(object : BaseSingleObserver<List<Vehicle>>(compositeDisposable){
                override fun onSuccess(t: List<Vehicle>) {
                 VehiclesLiveData.value = t
                }
            })
    }

    /**
     * Returns the repository Single unchanged; no scheduling or disposal is added here, so the
     * caller subscribes and handles both.
     */
    fun sendDeliveryOrder(deliveryDetail: DeliveryDetail): Single<DeliveryDetail> = deliveryRepository.submitDeliveryOrder(deliveryDetail)


}
