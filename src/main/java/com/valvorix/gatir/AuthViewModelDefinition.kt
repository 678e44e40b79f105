/*
 * Builds an AuthViewModel from the AuthRepository resolved in the given Koin scope and ignores
 * passed parameters, so creation fails if no AuthRepository is registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.feature.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AuthViewModelDefinition: Function2<Scope, ParametersHolder, AuthViewModel> = {
    scope, _ ->
    AuthViewModel(scope.get<AuthRepository>())
}
