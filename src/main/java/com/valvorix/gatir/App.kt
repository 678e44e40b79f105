package com.valvorix.gatir

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.valvorix.gatir.data.repo.DeliveryRepository
import com.valvorix.gatir.data.repo.ModulesRepository
import com.valvorix.gatir.data.repo.OrderRepository
import com.valvorix.gatir.data.repo.SliderRepository
import com.valvorix.gatir.data.repo.UserRepository
import com.valvorix.gatir.data.repo.WalletRepository
import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.data.repo.provience.ProvienceRepository
import com.valvorix.gatir.data.repo.source.auth.AuthDataSource
import com.valvorix.gatir.data.repo.source.auth.AuthLocalDataSource
import com.valvorix.gatir.feature.Delivery.DeliveryViewModel
import com.valvorix.gatir.feature.account.AccountViewModel
import com.valvorix.gatir.feature.address.AddressViewModel
import com.valvorix.gatir.feature.auth.AuthViewModel
import com.valvorix.gatir.feature.discount.DiscountViewModel
import com.valvorix.gatir.feature.home.HomeViewModel
import com.valvorix.gatir.feature.map.ProvienceViewModel
import com.valvorix.gatir.feature.orders.OrdersViewModel
import com.valvorix.gatir.feature.profile.ProfileViewModel
import com.valvorix.gatir.feature.survey.SurveyViewModel
import com.valvorix.gatir.feature.wallet.WalletViewModel
import com.valvorix.gatir.services.ImageLoadingService
import com.valvorix.gatir.services.http.ApiServices
import com.valvorix.gatir.services.http.NeshanApiServices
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

        Fresco.initialize(this)

        // The service's onCreate runs on the main thread only after this method returns, so Koin
        // is already started by the time the service can resolve dependencies.
        val intent= Intent(this, WebSocketService::class.java)
        startService(intent)

        // installDefaultEventBus must run before any EventBus.getDefault() call, or it throws.
        // With throwSubscriberException, a failing subscriber crashes the posting thread.
        EventBus.builder()
            .logSubscriberExceptions(true)
            .throwSubscriberException(true)
            .installDefaultEventBus()

        val myModules = module {
            single(definition = ApiServicesDefinition)
            single(definition = NeshanApiServicesDefinition)
            single(definition = ImageLoadingServiceDefinition)
            single(definition = AuthLocalDataSourceSingleDefinition)
            single(definition = AppSharedPreferencesDefinition(this@App))
            // Factories build a new repository on every injection, so no two consumers share
            // repository state.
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
            single(definition = AuthLocalDataSourceSingleDefinition2) bind AuthDataSource::class
            single(definition = AuthRepositorySingleDefinition)
        }

        startKoin {
            androidContext(this@App)
            modules(myModules)
        }

        // inject() is lazy and resolves on first access, which is why it has to come after
        // startKoin.
        val userRepository: AuthRepository by inject()

        // Runs once per process start, so the stored token is loaded before any screen uses it.
        userRepository.loadToken()

    }
}
