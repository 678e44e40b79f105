/*
 * Builds a HomeViewModel from two scope lookups, SliderRepository first and then
 * ModulesRepository, in constructor order, and ignores passed parameters; if either is
 * unregistered, creation fails.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.ModulesRepository
import com.valvorix.gatir.data.repo.SliderRepository
import com.valvorix.gatir.feature.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomeViewModelDefinition: Function2<Scope, ParametersHolder, HomeViewModel> = { scope, _ ->
    HomeViewModel(scope.get<SliderRepository>(), scope.get<ModulesRepository>())
}
