/*
 * Koin definition function that builds a WalletRepositoryImpl whose only data source is a remote
 * one over ApiServices resolved from the scope.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.WalletRepository
import com.valvorix.gatir.data.repo.WalletRepositoryImpl
import com.valvorix.gatir.data.repo.source.WalletRemoteDataSource
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, WalletRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): WalletRepository {
        // The WalletRemoteDataSource is constructed here on every invoke, so an ApiServices
        // definition is the sole registration this needs.
        return WalletRepositoryImpl(
            WalletRemoteDataSource(scope.get<ApiServices>())
        )
    }
}
