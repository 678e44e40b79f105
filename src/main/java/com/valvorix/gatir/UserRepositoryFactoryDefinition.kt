/*
 * Koin definition function that builds a UserRepositoryImpl whose only data source is a remote one
 * over ApiServices resolved from the scope.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.UserRepository
import com.valvorix.gatir.data.repo.UserRepositoryImpl
import com.valvorix.gatir.data.repo.source.UserRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository {
        // Only ApiServices is looked up in Koin; the UserRemoteDataSource is created anew on each
        // invoke.
        return UserRepositoryImpl(
            UserRemoteDataSource(scope.get<ApiServices>())
        )
    }
}
