/*
 * A thin view model whose one method hands a DriverSurvey to OrderRepository.submitDriverSurvey
 * and returns that Single unchanged, without subscribing to it.
 */
package com.valvorix.gatir.feature.survey

import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.data.DriverSurvey
import com.valvorix.gatir.data.repo.OrderRepository
import io.reactivex.Single

class SurveyViewModel(val orderRepository: OrderRepository) : BaseViewModel() {

    fun submitSurvey(survey: DriverSurvey): Single<DriverSurvey> {
        return orderRepository.submitDriverSurvey(survey)
    }
}
