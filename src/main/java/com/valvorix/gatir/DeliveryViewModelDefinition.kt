/*
 * Builds a DeliveryViewModel from the DeliveryRepository resolved in the given Koin scope and
 * ignores passed parameters, so creation fails without that registration.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.DeliveryRepository
import com.valvorix.gatir.feature.Delivery.DeliveryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeliveryViewModelDefinition: Function2<Scope, ParametersHolder, DeliveryViewModel> = { scope, _ ->
    DeliveryViewModel(scope.get<DeliveryRepository>())
}
