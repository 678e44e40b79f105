/*
 * Builds a ProfileViewModel from the UserRepository resolved in the given Koin scope and ignores
 * passed parameters, so creation fails if no UserRepository is registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.UserRepository
import com.valvorix.gatir.feature.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelDefinition: Function2<Scope, ParametersHolder, ProfileViewModel> = { scope, _ ->
    ProfileViewModel(scope.get<UserRepository>())
}
