package com.valvorix.gatir

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.net.BindException
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The README's start command (not a test): it starts the stand-in server (unless one runs already),
 * then Robolectric hosts the real App and its launcher activity, lets the app's calls come back for a few seconds, then draws the screen (and a dialog
 * the app shows on top of it) into target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        try {
            StubServer().start(URL(System.getProperty("gatir.server")).port)
        } catch (e: BindException) {
            println("Using the stand-in server that already runs on ${System.getProperty("gatir.server")}")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val screen = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        draw(activity.window.decorView, canvas, 1080, 2160)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.drawARGB(128, 0, 0, 0)
            canvas.translate(90f, 700f)
            draw(it, canvas, 900, 0)
        }
        val file = File("target/start.png").absoluteFile
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
    }

    private fun draw(view: View, canvas: Canvas, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (height == 0) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
    }
}
