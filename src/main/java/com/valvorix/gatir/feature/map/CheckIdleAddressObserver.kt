/*
 * Fills the map screen's search field with the formatted address when an address lookup succeeds;
 * errors are left to BaseSingleObserver.
 */
package com.valvorix.gatir.feature.map

import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.data.GeoAddressResponse
import io.reactivex.disposables.CompositeDisposable

class CheckIdleAddressObserver(
    private val activity: MapActivity,
    disposable: CompositeDisposable
) : BaseSingleObserver<GeoAddressResponse>(disposable ) {
    override fun onSuccess(t: GeoAddressResponse) {
        activity.binding.editTextTextVendorSearch.setText(t.formatted_address)
    }
}
