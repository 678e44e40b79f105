/*
 * Serves orders and driver surveys straight from ApiServices. Both methods return its Single
 * unchanged, so errors and threading are left to subscribers.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverSurvey
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single

class OrdersRemoteDataSource(val apiServices: ApiServices) : OrdersDataSource {

    override fun getOrders(): Single<List<DeliveryDetail>> {
        return apiServices.getOrders()
    }

    override fun submitDriverSurvey(survey: DriverSurvey): Single<DriverSurvey> {
        return apiServices.submitDriverSurvey(survey)
    }
}
