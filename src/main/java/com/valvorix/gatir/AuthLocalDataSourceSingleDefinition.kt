/*
 * Koin definition function that builds an AuthLocalDataSource over SharedPreferences resolved from
 * the calling scope.
 */
package com.valvorix.gatir

import android.content.SharedPreferences
import com.valvorix.gatir.data.repo.source.auth.AuthLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthLocalDataSourceSingleDefinition : Function2<Scope, ParametersHolder, AuthLocalDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthLocalDataSource {
        // Resolution needs a SharedPreferences definition in the scope, or get throws, and each
        // invoke wraps it in a new data source.
        return AuthLocalDataSource(scope.get<SharedPreferences>())
    }
}
