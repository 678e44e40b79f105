/*
 * Declares delivery operations: listing vehicles and delivery agents by module id, and submitting
 * a DeliveryDetail order that returns a DeliveryDetail.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.Vehicle
import io.reactivex.Single

interface DeliveryDataSource {

    fun getVehicles(moduleId: Int?): Single<List<Vehicle>>

    fun getDeliveryAgents(moduleId: Int): Single<List<DeliveryAgent>>

    fun submitDeliveryOrder(deliveryDetail: DeliveryDetail): Single<DeliveryDetail>


}
