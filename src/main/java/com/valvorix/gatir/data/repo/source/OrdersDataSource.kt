/*
 * Declares order access: fetching the DeliveryDetail list and submitting a DriverSurvey that
 * returns a DriverSurvey.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverSurvey
import io.reactivex.Single

interface OrdersDataSource {

    fun getOrders(): Single<List<DeliveryDetail>>

    fun submitDriverSurvey(survey: DriverSurvey): Single<DriverSurvey>

}
