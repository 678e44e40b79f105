/*
 * OrderRepository that forwards both calls to OrdersDataSource and returns its Singles unchanged.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.DriverSurvey
import com.valvorix.gatir.data.repo.source.OrdersDataSource
import io.reactivex.Single

class OrderRepositoryImpl(val ordersDataSource: OrdersDataSource) : OrderRepository{


    override fun getOrders(): Single<List<DeliveryDetail>> {
        return ordersDataSource.getOrders()
    }

    /**
     * Emits whatever DriverSurvey the data source's Single yields. No checks are made here.
     */
    override fun submitDriverSurvey(survey: DriverSurvey): Single<DriverSurvey> {
        return ordersDataSource.submitDriverSurvey(survey)
    }


}
