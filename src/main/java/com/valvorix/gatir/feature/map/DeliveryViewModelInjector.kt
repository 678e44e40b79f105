/*
 * Each invoke looks up the component's Koin scope and fetches a DeliveryViewModel with the stored
 * qualifier and parameters, so an instance can serve wherever a no-argument factory is expected.
 */
package com.valvorix.gatir.feature.map

import android.content.ComponentCallbacks
import com.valvorix.gatir.feature.Delivery.DeliveryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [DeliveryViewModel] from the Koin scope of the given component.
 */
class DeliveryViewModelInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : Function0<DeliveryViewModel> {
    override operator fun invoke(): DeliveryViewModel {
        val scope = callbacks.getKoinScope()
        return scope.get(DeliveryViewModel::class, qualifier, parameters)
    }
}
