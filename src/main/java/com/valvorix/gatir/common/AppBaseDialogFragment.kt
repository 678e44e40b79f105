/*
 * Base dialog that meets AppBaseView with its own root view and the host activity. It listens for
 * EventBus error events only between onStart and onStop.
 */
package com.valvorix.gatir.common

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AppBaseDialogFragment : DialogFragment(), AppBaseView {
    override val viewContext: Context?
        get() = requireActivity()

    override val rootView: CoordinatorLayout?
        get() = view as CoordinatorLayout

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun showError(exception: ApplicationBaseException) {
        super.showError(exception)
    }

    override fun onStart() {
        super.onStart()
        // Because registration happens here and unregistration happens in onStop, errors posted
        // while the dialog is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }
}
