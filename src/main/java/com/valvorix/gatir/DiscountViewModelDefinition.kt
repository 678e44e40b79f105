/*
 * Builds a DiscountViewModel straight from the ApiServices in the scope rather than from a
 * repository, and ignores passed parameters.
 */
package com.valvorix.gatir

import com.valvorix.gatir.feature.discount.DiscountViewModel
import com.valvorix.gatir.services.http.ApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DiscountViewModelDefinition: Function2<Scope, ParametersHolder, DiscountViewModel> = { scope, _ ->
    DiscountViewModel(scope.get<ApiServices>())
}
