/*
 * Resolves an AuthRepository on demand from the Koin scope of an Android component and forwards
 * the stored qualifier and optional parameter factory.
 */
package com.valvorix.gatir

import android.content.ComponentCallbacks
import com.valvorix.gatir.data.repo.auth.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AuthRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<AuthRepository> {
override fun invoke(): AuthRepository {
    // The scope is looked up again on each invoke rather than held in a field, so each call
    // resolves against the component's current scope.
    val scope = callbacks.getKoinScope()
return scope.get(AuthRepository::class, qualifier, parameters)
}
}
