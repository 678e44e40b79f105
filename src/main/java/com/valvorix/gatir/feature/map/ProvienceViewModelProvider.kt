/*
 * Resolving through the activity's ViewModelStore means the same ProvienceViewModel is returned
 * across configuration changes until the activity finishes, while Koin builds it on first request
 * using the activity's scope.
 */
package com.valvorix.gatir.feature.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ProvienceViewModel] for the given activity through Koin,
 * falling back to the activity's default creation extras.
 */
class ProvienceViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,

    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ProvienceViewModel {

    override operator fun invoke(): ProvienceViewModel {
        return resolveViewModel(
            ProvienceViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
