/*
 * Builds an AccountViewModel from the UserRepository resolved in the given Koin scope and ignores
 * any passed parameters, so creation fails if no UserRepository is registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.UserRepository
import com.valvorix.gatir.feature.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountViewModelDefinition: Function2<Scope, ParametersHolder, AccountViewModel> = { scope, _ ->
    AccountViewModel(scope.get<UserRepository>())
}
