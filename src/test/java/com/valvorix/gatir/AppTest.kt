package com.valvorix.gatir

import com.valvorix.gatir.data.repo.auth.AuthRepository
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.services.http.ApiServices
import com.valvorix.gatir.services.socket.WebSocketManager
import com.valvorix.gatir.services.socket.WebSocketService
import java.net.URL
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import timber.log.Timber

/**
 * Tests run the app against the stand-in server on the port that surefire's gatir.server names.
 * Robolectric runs App.onCreate before every test in one class loader: the statics that it sets
 * once per process (Koin, EventBus's default bus, Timber's trees) are reset after each test.
 */
abstract class AppTest {
    val server = Companion.server

    @After
    fun resetProcessStatics() {
        stopKoin()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
    }

    /** Lets the app's calls come back to the main thread until [done], for five seconds at most. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** One of the stand-in server's controls, such as "expire-tokens". */
    fun control(action: String) {
        OkHttpClient().newCall(Request.Builder().url("${server.base}control/$action").post("".toRequestBody()).build()).execute().close()
    }

    /** Logs [phone] in through the app's AuthRepository with the code that the server texted. */
    fun login(phone: String) {
        val auth = GlobalContext.get().get<AuthRepository>()
        auth.sendCode(phone).blockingAwait()
        auth.login(phone, Regex("\\d{5}").find(server.smsOutbox.getValue(phone))!!.value).blockingAwait()
    }

    /** An order of the logged-in user, sent through the app's API. */
    fun submitOrder(): DeliveryDetail = GlobalContext.get().get<ApiServices>().submitOrder(DeliveryDetail(Amount = 25000,
        OrderDirections = mutableListOf(OrderDirection(38.07, 46.29, 38.08, 46.30, "سارا", "رضا", "12", "3", "زنگ دوم")))).blockingGet()

    /** Starts the app's socket service, as App does, and waits until its socket takes messages. */
    fun connectSocket() {
        WebSocketManager.webSocket = null
        Robolectric.buildService(WebSocketService::class.java).create()
        val ping = Gson().toJson(WebSocketBaseMessage(WebSocketEvent.PING.ordinal, null))
        idleUntil { WebSocketManager.webSocket?.send(ping) == true }
    }

    /** MainActivity with the bottom navigation's [item] opened. */
    fun mainTab(item: Int): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        idleUntil { true }
    }

    /** Whether a view under [root] shows [text], as a snackbar's does. */
    fun shows(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
        else -> false
    }

    companion object {
        val server: StubServer by lazy { StubServer().start(URL(System.getProperty("gatir.server")).port) }
    }
}
