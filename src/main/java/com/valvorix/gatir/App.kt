/*
 * Runs the app's startup. It plants a debug logging tree, initializes Fresco, starts the
 * WebSocketService, installs a configured default EventBus, registers one Koin module of
 * singletons, factories and view models, and starts Koin with it. Last, it injects the
 * AuthRepository and calls loadToken, which must come after startKoin so the lookup can resolve.
 */
package com.valvorix.gatir

import android.app.Application
import android.content.Intent
import com.facebook.drawee.backends.pipeline.Fresco
import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.data.repo.source.auth.AuthDataSource
import com.valvorix.gatir.services.socket.WebSocketService
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // Fresco must be initialized before any Drawee view is inflated or any image request is
        // made.
        Fresco.initialize(this)

        val intent= Intent(this, WebSocketService::class.java)
        startService(intent)

        // installDefaultEventBus makes EventBus.getDefault() return this configured bus, so it
        // must run before anything calls getDefault(). With throwSubscriberException, an exception
        // thrown by a subscriber is rethrown rather than only logged.
        EventBus.builder()
            .logSubscriberExceptions(true)
            .throwSubscriberException(true)
            .installDefaultEventBus()

        // A single gives one shared instance. A factory gives a new instance on each lookup. A
        // viewModel is kept by its owning screen.
        val myModules = module {
            single(definition = ApiServicesDefinition)
            single(definition = NeshanApiServicesDefinition)
            single(definition = ImageLoadingServiceDefinition)
            single(definition = AuthLocalDataSourceSingleDefinition)
            single(definition = AppSharedPreferencesDefinition(this@App))
            factory(definition = UserRepositoryFactoryDefinition)
            factory(definition = WalletRepositoryFactoryDefinition)
            factory(definition = AuthRepositoryFactoryDefinition)
            factory(definition = SliderRepositoryFactoryDefinition)
            factory(definition = DeliveryRepositoryDefinition)
            factory(definition = ModulesRepositoryDefinition)
            factory(definition = OrderRepositoryDefinition)
            factory(definition = ProvienceRepositoryDefinition)
            viewModel(definition = AuthViewModelDefinition)
            viewModel(definition = DiscountViewModelDefinition)
            viewModel(definition = AddressViewModelDefinition)
            viewModel(definition = ProvienceViewModelDefinition)
            viewModel(definition = AccountViewModelDefinition)
            viewModel(definition = ProfileViewModelDefinition)
            viewModel(definition = HomeViewModelDefinition)
            viewModel(definition = DeliveryViewModelDefinition)
            viewModel(definition = OrdersViewModelDefinition)
            viewModel(definition = SurveyViewModelDefinition)
            viewModel(definition = WalletViewModelDefinition)
            // This registration also makes the same data source resolvable by the AuthDataSource
            // type.
            single(definition = AuthLocalDataSourceSingleDefinition) bind AuthDataSource::class
            single(definition = AuthRepositorySingleDefinition)
        }

        startKoin {
            androidContext(this@App)
            modules(myModules)
        }

        // inject() is lazy, so the repository is only resolved when loadToken is called below.
        val userRepository: AuthRepository by inject()

        userRepository.loadToken()

    }
}
