/*
 * Builds an AddressViewModel from the UserRepository resolved in the given Koin scope and ignores
 * passed parameters, so creation fails if no UserRepository is registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.UserRepository
import com.valvorix.gatir.feature.address.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AddressViewModelDefinition: Function2<Scope, ParametersHolder, AddressViewModel> = { scope, _ ->
    AddressViewModel(scope.get<UserRepository>())
}
