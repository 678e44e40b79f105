/*
 * Checks how failures turn into what the user sees. One test drives the wallet tab into a rejected
 * payment and reads the dialog text. The other feeds ApplicationBaseExceptionMapper an HTTP 401, a
 * 400 carrying a JSON message, and three generic failures, and checks the type and message each
 * maps to.
 */
package com.valvorix.gatir

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.valvorix.gatir.common.ApplicationBaseException.Type
import com.valvorix.gatir.common.ApplicationBaseExceptionMapper
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ErrorsTest : AppTest() {

    @Test
    fun aFailedCallShowsTheServersMessageInTheDialog() {
        login("09120000041")
        val activity = mainTab(R.id.walletFragment)
        activity.findViewById<RecyclerView>(R.id.chargeAmounts).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The test expects an amount of zero to be refused, and the resulting dialog to carry the
        // server's own message text rather than the generic one.
        activity.findViewById<TextInputEditText>(R.id.amountForCharge_et).setText("0")
        activity.findViewById<View>(R.id.pay_btn).performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("مبلغ معتبر نیست", message.text.toString())
    }

    @Test
    fun mapperBranches() {
        fun http(code: Int, body: String) = HttpException(retrofit2.Response.error<Any>(code, body.toResponseBody()))

        assertEquals(Type.AUTH, ApplicationBaseExceptionMapper.map(http(401, "{\"message\":\"x\"}")).type)
        val withMessage = ApplicationBaseExceptionMapper.map(http(400, "{\"message\":\"کد معتبر نیست\"}"))
        assertEquals(Type.DIALOG, withMessage.type)
        assertEquals("کد معتبر نیست", withMessage.serverMessage)
        // When the server's message is used, userFriendlyMessage stays 0, so no string resource id
        // is set alongside it.
        assertEquals(0, withMessage.userFriendlyMessage)
        // An empty 500 body, an HTML body that is not JSON, and a network IOException all fall
        // back to DIALOG with the same generic string resource.
        for (generic in listOf(http(500, ""), http(500, "<html/>"), IOException("offline"))) {
            val mapped = ApplicationBaseExceptionMapper.map(generic)
            assertEquals(Type.DIALOG, mapped.type)
            assertEquals(R.string.exception_message_handler, mapped.userFriendlyMessage)
        }
    }
}
