/*
 * Serves vehicles, delivery agents and order submission straight from ApiServices. Each method
 * returns its Single unchanged, so errors and threading are left to the subscriber.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single

class DeliveryRemoteDataSource(val apiServices: ApiServices) : DeliveryDataSource {

    override fun getVehicles(moduleId: Int?): Single<List<Vehicle>> {
        // moduleId is nullable here but not for agents. A null value is passed to ApiServices
        // unchanged.
        return apiServices.getVehicles(moduleId)
    }

    override fun getDeliveryAgents(moduleId: Int): Single<List<DeliveryAgent>> {
        return apiServices.getDeliveryAgents(moduleId)
    }

    override fun submitDeliveryOrder(deliveryDetail: DeliveryDetail): Single<DeliveryDetail> {
        return apiServices.submitOrder(deliveryDetail)
    }

}
