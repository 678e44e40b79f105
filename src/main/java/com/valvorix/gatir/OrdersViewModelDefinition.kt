/*
 * Koin definition function that creates an OrdersViewModel around an OrderRepository resolved from
 * the scope.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.OrderRepository
import com.valvorix.gatir.feature.orders.OrdersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrdersViewModelDefinition : Function2<Scope, ParametersHolder, OrdersViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrdersViewModel {
        // Params are unused; an OrderRepository definition must be resolvable here, or get throws.
        return OrdersViewModel(scope.get<OrderRepository>())
    }
}
