/*
 * Builds the ProvienceRepository as a ProvienceRepositoryImpl over a new
 * ProvienceRemoteDatasource, which wraps the ApiServices resolved from the scope, so ApiServices
 * must be registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.provience.ProvienceRemoteDatasource
import com.valvorix.gatir.data.repo.provience.ProvienceRepository
import com.valvorix.gatir.data.repo.provience.ProvienceRepositoryImpl
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProvienceRepositoryDefinition: Function2<Scope, ParametersHolder, ProvienceRepository> = {
    scope, _ ->
    ProvienceRepositoryImpl(ProvienceRemoteDatasource(scope.get<ApiServices>()))
}
