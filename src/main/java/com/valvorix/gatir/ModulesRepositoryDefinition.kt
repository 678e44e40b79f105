/*
 * Builds the ModulesRepository as a ModulesRepositoryImpl over a new ModulesRemoteDataSource,
 * which wraps the scope's ApiServices, so ApiServices must be registered as well.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.ModulesRepository
import com.valvorix.gatir.data.repo.ModulesRepositoryImpl
import com.valvorix.gatir.data.repo.source.ModulesRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ModulesRepositoryDefinition:
        Function2<Scope, ParametersHolder, ModulesRepository> = { scope, _ ->
    ModulesRepositoryImpl(ModulesRemoteDataSource(scope.get<ApiServices>()))
}
