/*
 * Base activity that meets AppBaseView by finding a CoordinatorLayout under the content view to
 * draw snackbars, loading views and empty states into. It is registered on the default EventBus
 * from onCreate to onDestroy, so posted ApplicationBaseException events reach showError for its
 * whole life, even while it is in the background. It also posts local notifications and creates
 * their channel again before each post.
 */
package com.valvorix.gatir.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationCompat
import androidx.core.view.children
import com.valvorix.gatir.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AppBaseActivity : AppCompatActivity(), AppBaseView {
    override val viewContext: Context?
        get() = this

    /**
     * Uses the content view itself when it is a CoordinatorLayout. Otherwise it takes the first
     * direct child that is one, searching only one level deep, and throws if none is found.
     */
    override val rootView: CoordinatorLayout?
        get() {
            val v = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            return if (v !is CoordinatorLayout) {
                var coordinatorLayout: CoordinatorLayout? = null
                for (child in v.children)
                    if (child is CoordinatorLayout) {
                        coordinatorLayout = child
                        break
                    }
                if (coordinatorLayout != null)
                    coordinatorLayout
                else
                    throw IllegalStateException("RootView must be instance of CoordinatorLayout")
            } else {
                v
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun showError(exception: ApplicationBaseException){
        super.showError(exception)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

    }

    /**
     * The channel is created on every call, and creating a channel whose ID already exists does
     * not add a second one.
     */
    fun sendNotification(title : String, description: String){
        createNotificationChannel()

        // CHANNEL_ID must match the ID registered in createNotificationChannel.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because NOTIFICATION_ID is reused, a new notification replaces an earlier one from here
        // that is still showing.
        notificationManager.notify(NOTIFICATION_ID, builder.build())

    }

    fun createNotificationChannel() {
        val name = "GatirNotificationChannel"
        val descriptionText = "GatirNotificationDescription"
        // High importance on the channel and PRIORITY_HIGH on the builder both ask for a prominent
        // notification.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.description = descriptionText

        // Register the channel with the system
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)
    }

    override fun onDestroy() {
        // It unregisters before super.onDestroy so no event is delivered while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
