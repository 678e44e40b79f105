/*
 * Exercises the login screen end to end. One AuthActivity is set up per test in field
 * initializers; the phone and code are typed in, the buttons clicked, and idleUntil waits for the
 * stub server's replies. The texted code is taken from the server's smsOutbox as its five digits.
 * Other tests cover the local input checks, the server's wrong-code message, a failed connection
 * and the SMS consent flow.
 */
package com.valvorix.gatir

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.feature.auth.AuthActivity
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthTest : AppTest() {
    /**
     * Field initializers run for each test instance, so every test gets a freshly set-up activity.
     */
    private val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
    private val activity = controller.get()
    private val phone = activity.findViewById<TextInputEditText>(R.id.mobile_number_input)
    private val phoneLayout = activity.findViewById<TextInputLayout>(R.id.mobile_number_input_layout)
    private val code = activity.findViewById<TextInputEditText>(R.id.code_input)
    private val codeLayout = activity.findViewById<TextInputLayout>(R.id.code_input_layout)

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        // With a condition that is always true, idleUntil advances the main looper by a single 100
        // ms step, which is enough for checks that need no reply.
        idleUntil { true }
    }

    @Test
    fun loginWithTheTextedCodeSavesTokensAndUserAndCloses() {
        // The handler collects whatever java.util.logging records under OkHttpClient's class name,
        // so the test can inspect what the app logged.
        val logged = StringBuffer()
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.append(record.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        phone.setText("09120000021")
        click(R.id.send_code_button)
        idleUntil { codeLayout.visibility == View.VISIBLE }
        code.setText(Regex("\\d{5}").find(server.smsOutbox.getValue("09120000021"))!!.value)
        click(R.id.verify_code_button)
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The tokens and the user are kept in the app_settings preferences, and the saved access
        // token must match TokenContainer's.
        val prefs = activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertEquals(TokenContainer.token, prefs.getString("access_token", null))
        assertNotNull(TokenContainer.refreshToken)
        assertEquals("09120000021", prefs.getString("phone", null))
        assertEquals("user09120000021", prefs.getString("username", null))
        // calls are logged, but not the bodies that carry the code and the tokens
        okHttpLog.removeHandler(handler)
        assertTrue(logged.contains("--> POST"))
        // The refresh token only appears in a response body, so its absence shows that no bodies
        // were logged.
        assertFalse(logged.contains(TokenContainer.refreshToken!!))
    }

    @Test
    fun phoneAndCodeChecksStopTheRequest() {
        click(R.id.send_code_button)
        // An empty phone fails the required check and a seven-digit one fails the range check.
        // Neither reaches the server, so no code is texted to 0912123.
        assertEquals(activity.getString(R.string.phone_number_validation_message), phoneLayout.error)
        phone.setText("0912123")
        click(R.id.send_code_button)
        assertEquals(activity.getString(R.string.phonenumber_not_in_range), phoneLayout.error)
        assertNull(server.smsOutbox["0912123"])

        // The code field is checked locally, even when no code was ever requested.
        click(R.id.verify_code_button)
        assertEquals(activity.getString(R.string.verifyCodeRequired), codeLayout.error)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        phone.setText("09120000022")
        click(R.id.send_code_button)
        idleUntil { codeLayout.visibility == View.VISIBLE }
        code.setText("00000")
        click(R.id.verify_code_button)
        idleUntil { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog()
        // The server's refusal text is shown unchanged as the dialog's message.
        assertEquals("کد وارد شده صحیح نیست", dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun sendingTheCodeWithNoNetworkShowsTheGenericError() {
        // nothing listens on port 1 of this machine: the call fails as with no network
        val server = System.getProperty("gatir.server")
        // The property is changed before the two singletons are redefined, and it is restored in
        // finally even if the wait fails, so later tests reach the stub server again.
        System.setProperty("gatir.server", "http://127.0.0.1:1/")
        try {
            loadKoinModules(module { single(definition = ApiServicesDefinition); single(definition = AuthRepositorySingleDefinition) })
            phone.setText("09120000023")
            click(R.id.send_code_button)
            idleUntil { ShadowDialog.getLatestDialog() != null }
        } finally {
            System.setProperty("gatir.server", server)
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.exception_message_handler), dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun consentedSmsPutsItsFiveDigitCodeInTheCodeField() {
        // back from the background: still one receiver, so one consent screen
        controller.pause().stop().restart().resume()
        val consent = Intent("consent")
        // the test sends as Play services does, holding the permission that the receiver asks for
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The broadcast carries a success status and a consent intent. The activity must start
        // that intent for a result exactly once, which the null check below confirms.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent, started.intent)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Answering the consent with a full SMS text leaves only its five digits in the code
        // field, so 48213 is taken from the whole message.
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "کد ورود شما به گتیر: 48213"))
        assertEquals("48213", code.text.toString())
    }
}
