/*
 * Implements DeliveryRepository by passing each call straight to the injected DeliveryDataSource.
 * It adds no caching, mapping or threading of its own.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.Vehicle
import com.valvorix.gatir.data.repo.source.DeliveryDataSource
import io.reactivex.Single

/**
 * The data source is a public val, so callers can also reach it directly.
 */
class DeliveryRepositoryImpl(val deliveryDataSource: DeliveryDataSource) : DeliveryRepository{



    override fun getVehicles(moduleId:Int): Single<List<Vehicle>> {
      return  deliveryDataSource.getVehicles(moduleId)
    }

    override fun getDeliveryAgents(moduleId: Int): Single<List<DeliveryAgent>> {
        return deliveryDataSource.getDeliveryAgents(moduleId)

    }

    /**
     * Returns the source's Single unchanged, so its result and errors reach the subscriber as they
     * are.
     */
    override fun submitDeliveryOrder(deliveryDetail: DeliveryDetail): Single<DeliveryDetail> {
        return deliveryDataSource.submitDeliveryOrder(deliveryDetail)
    }

}
