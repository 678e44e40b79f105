/*
 * Supplies the app's private SharedPreferences file named app_settings to Koin whenever the
 * definition function is invoked.
 */
package com.valvorix.gatir

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppSharedPreferencesDefinition(private val app: App) : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedPreferences {
        // Scope and params are ignored, so every resolution opens the same named file through the
        // held App.
        return app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }
}
