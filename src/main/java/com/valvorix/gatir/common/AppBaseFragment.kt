/*
 * Base fragment that meets AppBaseView with its own root view and the host activity as context. It
 * is registered on the default EventBus only while started, so its showError gets posted errors
 * only then.
 */
package com.valvorix.gatir.common

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AppBaseFragment : Fragment(), AppBaseView {

    override val viewContext: Context?
        get() = requireActivity()

    override val rootView: CoordinatorLayout?
        get() = view as CoordinatorLayout

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun showError(exception: ApplicationBaseException){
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
