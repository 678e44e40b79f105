/*
 * Koin definition function that builds an AuthRepositoryImpl from a remote data source over
 * ApiServices and a local data source over SharedPreferences, both taken from the scope.
 */
package com.valvorix.gatir

import android.content.SharedPreferences
import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.data.repo.auth.AuthRepositoryImpl
import com.valvorix.gatir.data.repo.source.auth.AuthLocalDataSource
import com.valvorix.gatir.data.repo.source.auth.AuthRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthRepository {
        // Only ApiServices and SharedPreferences come from Koin; both data sources are constructed
        // here on every invoke, so no data source instance is shared between repositories.
        return AuthRepositoryImpl(
            AuthRemoteDataSource(scope.get<ApiServices>()),
            AuthLocalDataSource(scope.get<SharedPreferences>())
        )
    }
}
