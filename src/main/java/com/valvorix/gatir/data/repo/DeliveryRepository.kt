/*
 * Contract for delivery data: vehicles and agents are listed per module id, and submitting an
 * order returns a DeliveryDetail. Each result arrives through an RxJava Single that emits once or
 * errors.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.Vehicle
import io.reactivex.Single

interface DeliveryRepository{
    fun getVehicles(moduleId:Int) : Single<List<Vehicle>>
    fun getDeliveryAgents(moduleId: Int) : Single<List<DeliveryAgent>>
    fun submitDeliveryOrder(deliveryDetail: DeliveryDetail) : Single<DeliveryDetail>
}
