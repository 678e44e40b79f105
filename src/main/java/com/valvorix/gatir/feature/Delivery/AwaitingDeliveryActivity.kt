/*
 * Waits for an order's acceptance over the shared WebSocketManager connection. On creation it
 * reads the order from the intent extras, announces it with a NEW_ORDER message and installs its
 * own listener on the manager. Messages in both directions are WebSocketBaseMessage objects whose
 * event is a WebSocketEvent ordinal and whose content is the order as JSON. An ORDER_ACCEPT reply
 * stores that JSON in the order preferences and opens the map screen, while cancelling sends
 * CANCEL_ORDER and clears those preferences. onDestroy removes the listener only if it is still
 * this screen's.
 */
package com.valvorix.gatir.feature.Delivery

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.valvorix.gatir.MainActivity
import com.valvorix.gatir.R
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.common.KEY_ORDER_PREFERENCES
import com.valvorix.gatir.common.ORDER_PREFERENCES_DATA
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.feature.map.MapActivity
import com.valvorix.gatir.services.socket.MyWebSocketListener
import com.valvorix.gatir.services.socket.WebSocketManager
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import timber.log.Timber

class AwaitingDeliveryActivity : AppBaseActivity() {

    /**
     * Read from EXTRA_KEY_DATA in onCreate and null when the launching intent has no such extra;
     * it is the object serialised into both the NEW_ORDER and CANCEL_ORDER contents.
     */
    var order: DeliveryDetail? = null
    /**
     * Kept so onDestroy can compare by identity and leave in place a listener that a later screen
     * installed.
     */
    private var socketListener: MyWebSocketListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_awaiting_delivery)

        order = intent.extras?.getParcelable(EXTRA_KEY_DATA)

        // Sent once per order: a screen re-created after rotation has already sent it.
        if (savedInstanceState == null) WebSocketManager.sendMessage(
            Gson().toJson(WebSocketBaseMessage(WebSocketEvent.NEW_ORDER.ordinal,
                Gson().toJson(order)))
        )

        // Cancelling tells the server first, then drops the stored order, then finishes this
        // screen before opening the main one.
        findViewById<MaterialButton>(R.id.descard_order_btn).setOnClickListener {
            WebSocketManager.sendMessage(
                Gson().toJson(WebSocketBaseMessage(WebSocketEvent.CANCEL_ORDER.ordinal,
                    Gson().toJson(order)))
            )
            val sharedPreferences: SharedPreferences =
                getSharedPreferences(KEY_ORDER_PREFERENCES, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // clear() empties every key in the order preferences file, not only
            // ORDER_PREFERENCES_DATA.
            editor.clear()
            editor.apply()
            finish()
            startActivity(Intent(this, MainActivity::class.java))

        }

        // Unlike the cancel button, this does not finish the screen, so its listener stays
        // installed while the main screen is shown.
        findViewById<MaterialButton>(R.id.orders_btn).setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))

        }

        // Each callback writes the socket it receives back into WebSocketManager.webSocket, so the
        // manager holds the socket that reported the latest event.
        WebSocketManager.listener = object : MyWebSocketListener {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                WebSocketManager.webSocket = webSocket
                Timber.i("Opened : " + response.message)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                WebSocketManager.webSocket = webSocket
                Timber.e("faild :  " + t.message + " and  reason " + response + " ")
                showSnackBar("لطفا اتصال خود را بررسی کنید")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                WebSocketManager.webSocket = webSocket
                showSnackBar("لطفا اتصال خود را بررسی کنید")
                Timber.e("Closed : Code : " + code + " and  reason " + reason + " ")
            }

            override fun onMessage(webSocket: WebSocket, message: WebSocketBaseMessage) {
                WebSocketManager.webSocket = webSocket
                Timber.e(message.content)
                // Every incoming content is parsed as a DeliveryDetail before the event is
                // checked, and events other than ORDER_ACCEPT are then ignored.
                val order: DeliveryDetail =
                    Gson().fromJson(message.content, DeliveryDetail::class.java)


                // Events are matched by ordinal, so both ends depend on the declaration order of
                // WebSocketEvent.
                if (message.event == WebSocketEvent.ORDER_ACCEPT.ordinal) {
                    sendNotification(
                        "یک راننده سفر را قبول کرد",
                        " درخواست گتیر شما توسط ${order.DeliveryAgent?.FullName} با پلاک  ${order.DeliveryAgent?.Plaque} مورد قبول قرار گرفت "
                    )

                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences(KEY_ORDER_PREFERENCES, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // Stores the raw JSON, the same string parsed above, so the accepted order can
                    // be read back later.
                    editor.putString(ORDER_PREFERENCES_DATA, message.content)
                    editor.apply()

                    // The parsed order, including its agent details, goes to the map screen, and
                    // this screen stays open underneath.
                    val intent = Intent(this@AwaitingDeliveryActivity, MapActivity::class.java)
                    intent.putExtra(EXTRA_KEY_DATA, order)
                    startActivity(intent)

                }
            }

        }.also { socketListener = it }


    }

    // The manager outlives this screen: its listener is dropped unless a later screen set its own.
    override fun onDestroy() {
        if (WebSocketManager.listener === socketListener) WebSocketManager.listener = null
        super.onDestroy()
    }
}
