/*
 * Shared UI helpers for the base screens, each drawing into rootView with viewContext. A helper
 * does nothing if either of those is null. The loading view and the empty state are found by id
 * and reused, or inflated and added on first need. showError turns each exception type into a
 * snackbar, an alert dialog, or a start of the auth screen.
 */
package com.valvorix.gatir.common

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valvorix.gatir.R
import com.valvorix.gatir.feature.auth.AuthActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

interface AppBaseView {

    val viewContext: Context?

    val rootView: CoordinatorLayout?

    fun setLoadingIndicator(mustShow: Boolean){
        // A view is inflated and added only when showing is requested and none exists, so hiding
        // before any show does nothing. Hiding uses INVISIBLE, which leaves the view attached for
        // the next call.
        rootView?.let {
            viewContext?.let {context ->
                var loadingView = it.findViewById<View>(R.id.loadingView)
                if (loadingView == null)
                    if (mustShow){
                        loadingView =  LayoutInflater.from(context).inflate(R.layout.view_loading , it, false)
                        it.addView(loadingView)
                    }
                loadingView?.let {
                    it.visibility = if (mustShow) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * The view is reused only if rootView already holds one with the emptyStateRootView id. A
     * layout without that id, or one not attached, is inflated again on each call. The returned
     * view is always set to VISIBLE.
     */
    fun showEmptyState(@LayoutRes layoutResId: Int, attachToRoot: Boolean = true): View? {
        rootView?.let { rootView ->
            viewContext?.let { viewContext ->
                var emptyState = rootView.findViewById<View>(R.id.emptyStateRootView)
                if (emptyState == null) {
                    emptyState = LayoutInflater.from(viewContext)
                        .inflate(layoutResId, rootView, false)
                    emptyState?.let {
                        // With attachToRoot false the view is returned unattached, and the caller
                        // must add it.
                        if (attachToRoot) rootView.addView(it)
                    }
                }
                emptyState?.let {emptyState ->
                    emptyState.visibility = View.VISIBLE
                    return emptyState
                }
            }
        }
        // This is reached only when rootView or viewContext is null.
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showError(exception: ApplicationBaseException) {
        val type: ApplicationBaseException.Type = exception.type
        viewContext?.let { context ->
            when (type) {
                ApplicationBaseException.Type.SIMPLE -> {
                    exception.message.let { message -> showSnackBar(message!!, Snackbar.LENGTH_LONG) }
                }

                // A userFriendlyMessage of 0 means there is no resource, so serverMessage is
                // shown. Any other value is read as a string resource id.
                ApplicationBaseException.Type.DIALOG ->
                    MaterialAlertDialogBuilder(context)
                        .setMessage(
                            if (exception.userFriendlyMessage == 0) exception.serverMessage
                            else context.resources.getString(exception.userFriendlyMessage)
                        )
                        .setTitle(context.resources.getString(R.string.errortitle))
                        .setPositiveButton(context.resources.getString(R.string.accept)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()

                // The auth screen is started on top, and the current screen is not finished.
                ApplicationBaseException.Type.AUTH ->
                    context.startActivity(Intent(context, AuthActivity::class.java))
            }
        }
    }

    fun showSnackBar(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        rootView?.let {
            // The snackbar's action just dismisses it, and it is anchored to rootView so a
            // CoordinatorLayout is needed.
            Snackbar
                .make(it, message, duration).apply {
                    setAction(it.context.getString(R.string.understand)) {
                        dismiss()
                    }
                }
                .show()
        }
    }

}
