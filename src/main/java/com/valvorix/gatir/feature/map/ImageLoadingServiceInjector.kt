/*
 * Calling the instance resolves ImageLoadingService anew from the component's Koin scope, passing
 * the optional qualifier and lazily built parameters; as a Function0 it can be handed to any API
 * taking a no-argument provider.
 */
package com.valvorix.gatir.feature.map

import android.content.ComponentCallbacks
import com.valvorix.gatir.services.ImageLoadingService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ImageLoadingService] from the Koin scope of the given component.
 */
class ImageLoadingServiceInjector(
    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier? = null,

    private val parameters: (() -> ParametersHolder)? = null
) : Function0<ImageLoadingService> {
    override operator fun invoke(): ImageLoadingService {
        val scope = callbacks.getKoinScope()
        return scope.get(ImageLoadingService::class, qualifier, parameters)
    }
}
