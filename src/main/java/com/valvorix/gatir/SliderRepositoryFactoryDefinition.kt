/*
 * Koin definition function that builds a SliderRepositoryImpl whose only data source is a remote
 * one over ApiServices resolved from the scope.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.SliderRepository
import com.valvorix.gatir.data.repo.SliderRepositoryImpl
import com.valvorix.gatir.data.repo.source.SliderRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SliderRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, SliderRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SliderRepository {
        // The remote data source is constructed here on each invoke rather than resolved, so only
        // ApiServices has to be registered for this to succeed.
        return SliderRepositoryImpl(
            SliderRemoteDataSource(scope.get<ApiServices>())
        )
    }
}
