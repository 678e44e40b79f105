/*
 * Builds the OrderRepository as an OrderRepositoryImpl over a new OrdersRemoteDataSource, which
 * wraps the scope's ApiServices, so ApiServices must be registered first.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.OrderRepository
import com.valvorix.gatir.data.repo.OrderRepositoryImpl
import com.valvorix.gatir.data.repo.source.OrdersRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OrderRepositoryDefinition:
        Function2<Scope, ParametersHolder, OrderRepository> = { scope, _ ->
    OrderRepositoryImpl(OrdersRemoteDataSource(scope.get<ApiServices>()))
}
