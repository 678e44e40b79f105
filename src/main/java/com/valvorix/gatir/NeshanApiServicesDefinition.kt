/*
 * Supplies NeshanApiServices by calling createNeshanApiServiceInstance and ignores both the scope
 * and the parameters, so this definition needs no other registration.
 */
package com.valvorix.gatir

import com.valvorix.gatir.services.http.NeshanApiServices
import com.valvorix.gatir.services.http.createNeshanApiServiceInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NeshanApiServicesDefinition: Function2<Scope, ParametersHolder, NeshanApiServices> = {
    _, _ ->
    createNeshanApiServiceInstance()
    }
