/*
 * Fetches orders once on creation and publishes them in orders. filterOrders publishes, in
 * filterdorders, the orders whose OrderType matches a code.
 */
package com.valvorix.gatir.feature.orders

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.repo.OrderRepository

class OrdersViewModel(val orderRepository: OrderRepository) : BaseViewModel() {
     val orders = MutableLiveData<List<DeliveryDetail>>()
     val filterdorders = MutableLiveData<List<DeliveryDetail>>()
    init {
        asyncNetworkRequest(
            orderRepository.getOrders()
        ).subscribe(object : BaseSingleObserver<List<DeliveryDetail>>(compositeDisposable) {
            override fun onSuccess(t: List<DeliveryDetail>) {
                orders.value = t
            }
        })
    }
    fun filterOrders(ordertype:Int){
        var filteredList: List<DeliveryDetail> = emptyList()
        // Before orders load, value is null and the published list is empty. For example, types
        // [1, 2, 1] filtered by 1 keep the first and third orders.
        orders.value?.forEach{
            if (it.OrderType == ordertype ){
                filteredList = filteredList.plus(it)
            }
        }
        filterdorders.value = filteredList
    }

}
