/*
 * When a delivery-detail Single succeeds, opens AwaitingDeliveryActivity with the result under
 * EXTRA_KEY_DATA and closes the map screen.
 */
package com.valvorix.gatir.feature.map

import android.content.Intent
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.feature.Delivery.AwaitingDeliveryActivity
import io.reactivex.disposables.CompositeDisposable

class DeliveryDetailObserver(
    private val activity: MapActivity,
    disposable :CompositeDisposable) : BaseSingleObserver<DeliveryDetail>(disposable) {

    override fun onSuccess(t: DeliveryDetail) {
        // The result may arrive off the main thread, so starting and finishing activities is
        // posted to the UI thread.
        activity.runOnUiThread {
            val intent =  Intent(activity, AwaitingDeliveryActivity::class.java)
            intent.putExtra(EXTRA_KEY_DATA, t)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
