/*
 * Base bottom sheet that meets AppBaseView using its own root view and the host activity. It is
 * subscribed to EventBus only from onStart to onStop, so it reports posted errors only while it is
 * started.
 */
package com.valvorix.gatir.common

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AppBaseBottomDialogSheetFragment : BottomSheetDialogFragment(), AppBaseView {
    override val viewContext: Context?
        get() = requireActivity()

    /**
     * The cast fails unless the sheet's inflated root is a CoordinatorLayout, and it also fails
     * before the view exists.
     */
    override val rootView: CoordinatorLayout?
        get() = view as CoordinatorLayout

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun showError(exception: ApplicationBaseException) {
        super.showError(exception)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }
}
