/*
 * Koin definition function that hands out the Fresco-backed implementation behind the
 * ImageLoadingService type.
 */
package com.valvorix.gatir

import com.valvorix.gatir.services.FrescoImageLoadingService
import com.valvorix.gatir.services.ImageLoadingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageLoadingServiceDefinition : Function2<Scope, ParametersHolder, ImageLoadingService> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageLoadingService {
        // Neither scope nor params are read, so each invoke returns a newly created
        // FrescoImageLoadingService.
        return FrescoImageLoadingService()
    }
}
