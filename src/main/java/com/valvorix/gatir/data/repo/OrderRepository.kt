/*
 * Contract for listing orders as DeliveryDetail items and for submitting a DriverSurvey, each
 * through a Single.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverSurvey
import io.reactivex.Single

interface OrderRepository {
    fun getOrders() : Single<List<DeliveryDetail>>
    fun submitDriverSurvey(survey: DriverSurvey) : Single<DriverSurvey>
}
