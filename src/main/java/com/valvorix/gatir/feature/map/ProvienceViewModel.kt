/*
 * Loads the province list from the repository once when the view model is created and publishes it
 * through LiveData. A user-chosen index into that list then publishes the matching province as the
 * selection.
 */
package com.valvorix.gatir.feature.map

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.Provience
import com.valvorix.gatir.data.repo.provience.ProvienceRepository

class ProvienceViewModel(val provienceRepository: ProvienceRepository) : BaseViewModel() {

    val proviencesLiveData = MutableLiveData<List<Provience>>()
    val selectedProvienceLiveData = MutableLiveData<Provience>()

    init {
        getAllProviences()
    }

    fun onSelectedProvienceChangedByUser(provienceIndex: Int) {
        // todo: check no data exist impl.
        proviencesLiveData.value?.let {
            // The index goes straight into the loaded list, so an out-of-range index throws.
            // Nothing is selected while the list has not loaded yet.
            selectedProvienceLiveData.value = it[provienceIndex]
        }
    }


    fun getAllProviences() {
        asyncNetworkRequest(
            provienceRepository.getAll()
        ).subscribe(object : BaseSingleObserver<List<Provience>>(compositeDisposable) {
            override fun onSuccess(t: List<Provience>) {
                proviencesLiveData.value = t
            }

        })
    }
}
