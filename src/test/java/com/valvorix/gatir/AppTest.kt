package com.valvorix.gatir

import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Robolectric runs App.onCreate before every test in one class loader: the statics that it sets
 * once per process (Koin, EventBus's default bus, Timber's trees) are reset after each test.
 */
abstract class AppTest {
    @After
    fun resetProcessStatics() {
        stopKoin()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
    }
}
