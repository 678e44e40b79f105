/*
 * Supplies ApiServices to Koin by calling createApiServiceInstance and uses neither the scope nor
 * the parameters, so this definition depends on no other registration.
 */
package com.valvorix.gatir

import com.valvorix.gatir.services.http.ApiServices
import com.valvorix.gatir.services.http.createApiServiceInstance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ApiServicesDefinition: Function2<Scope, ParametersHolder, ApiServices> = {
    _, _ ->
    createApiServiceInstance()
    }
