/*
 * Builds the DeliveryRepository as a DeliveryRepositoryImpl over a newly constructed
 * DeliveryRemoteDataSource, which wraps the ApiServices resolved from the scope, so ApiServices
 * must also be registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.DeliveryRepository
import com.valvorix.gatir.data.repo.DeliveryRepositoryImpl
import com.valvorix.gatir.data.repo.source.DeliveryRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeliveryRepositoryDefinition: Function2<Scope, ParametersHolder, DeliveryRepository> = {
    scope, _ ->
    DeliveryRepositoryImpl(
        DeliveryRemoteDataSource(scope.get<ApiServices>())
    )
}
