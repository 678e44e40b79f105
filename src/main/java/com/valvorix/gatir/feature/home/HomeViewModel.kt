/*
 * Fetches sliders and modules once, when the view model is created, and publishes each list to its
 * LiveData for the fragment to observe. The two requests run independently, and a shared counter
 * keeps the loading flag on until both have ended.
 */
package com.valvorix.gatir.feature.home

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.data.repo.ModulesRepository
import com.valvorix.gatir.data.repo.SliderRepository

class HomeViewModel(sliderRepository: SliderRepository,modulesRepository: ModulesRepository) : BaseViewModel() {

    var sliders: MutableLiveData<List<AppSlider>> = MutableLiveData()
    var modules: MutableLiveData<List<AppModule>> = MutableLiveData()

    init {
        progressBarLiveData.value = true

        // doFinally runs on success and on error, so the shared loading flag is cleared either
        // way, once both requests have ended.
        var loading = 2
        asyncNetworkRequest(sliderRepository.getSliders())
            .doFinally { progressBarLiveData.value = --loading > 0 }
            .subscribe(object :
                BaseSingleObserver<List<AppSlider>>(compositeDisposable) {
                // Only success is handled here, so on failure sliders stays unset and the
                // fragment's observer never fires for it.
                override fun onSuccess(t: List<AppSlider>) {
                    sliders.value = t
                }
            })

        asyncNetworkRequest(modulesRepository.getAll())
            .doFinally { progressBarLiveData.value = --loading > 0 }
            .subscribe(object :
                BaseSingleObserver<List<AppModule>>(compositeDisposable) {
                override fun onSuccess(t: List<AppModule>) {
                   modules.value = t
                }
            })

    }
}
