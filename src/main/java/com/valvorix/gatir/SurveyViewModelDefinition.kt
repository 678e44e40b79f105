/*
 * Koin definition function that creates a SurveyViewModel, injecting the same OrderRepository type
 * that the orders screen receives.
 */
package com.valvorix.gatir

import com.valvorix.gatir.data.repo.OrderRepository
import com.valvorix.gatir.feature.survey.SurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SurveyViewModelDefinition : Function2<Scope, ParametersHolder, SurveyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SurveyViewModel {
        // Params are ignored; the repository comes from the scope, so an OrderRepository
        // definition must exist.
        return SurveyViewModel(scope.get<OrderRepository>())
    }
}
