/*
 * invoke fetches NeshanApiServices from the Koin scope of callbacks, forwarding the qualifier and
 * parameter factory given at construction; whether repeated calls return one shared instance
 * depends on how the binding is declared in Koin.
 */
package com.valvorix.gatir.feature.map

import android.content.ComponentCallbacks
import com.valvorix.gatir.services.http.NeshanApiServices
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [NeshanApiServices] from the Koin scope of the given component.
 */
class NeshanApiServicesInjector (
    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier? = null,

    private val parameters: (() -> ParametersHolder)? = null
) : Function0<NeshanApiServices> {
    override operator fun invoke(): NeshanApiServices {
        val scope = callbacks.getKoinScope()
        return scope.get(NeshanApiServices::class, qualifier, parameters)
    }
}
