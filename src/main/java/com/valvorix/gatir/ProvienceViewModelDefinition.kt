/*
 * Builds a ProvienceViewModel from the ProvienceRepository resolved in the given Koin scope and
 * ignores passed parameters, so creation fails if no ProvienceRepository is registered.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.provience.ProvienceRepository
import com.valvorix.gatir.feature.map.ProvienceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProvienceViewModelDefinition: Function2<Scope, ParametersHolder, ProvienceViewModel> = {
    scope, _ ->
    ProvienceViewModel(scope.get<ProvienceRepository>())
}
