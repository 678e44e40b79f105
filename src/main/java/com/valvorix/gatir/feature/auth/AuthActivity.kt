/*
 * Runs a two-step phone sign-in screen. The user enters a phone number and the view model sends a
 * code; the screen then swaps to a code field, and that code is sent back with the number to log
 * in. The SMS user consent flow starts at creation. A receiver registered between onStart and
 * onStop passes consent intents to onSmsReceived, and the activity result carries the message text
 * that getOtpCodeFromMessage scans for the code. Both network calls add their subscriptions to the
 * view model's composite disposable, which onDestroy clears.
 */
package com.valvorix.gatir.feature.auth

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import com.valvorix.gatir.R
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.ApplicationBaseExceptionMapper
import com.valvorix.gatir.common.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AuthActivity : AppBaseActivity(), SmsBroadcastReceiver.SmsListener {

    /**
     * Request code that pairs the consent activity launched in onSmsReceived with its result in
     * onActivityResult; results with any other request code are ignored there.
     */
    private val REQ_USER_CONSENT: Int = 200

    // register for sms broadcast
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    //injections

    val authViewModel: AuthViewModel by viewModel()

    /**
     * Assigned in onCreate; getOtpCodeFromMessage writes into it, so it must be set before any
     * consent result arrives.
     */
    lateinit var authCodeTxt: TextInputEditText


    private fun hideKeyboard(activity: Context, view: View) {
        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added in the onSubscribe callbacks, so no pending send or
        // login result reaches this destroyed screen.
        authViewModel.compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Each start creates a new receiver instance that replaces the field, so onStop
        // unregisters the one registered last.
        registerBroadcastReceiver()
    }

    // Paired with onStart, so one receiver at a time listens while the screen is started.
    override fun onStop() {
        unregisterReceiver(smsBroadcastReceiver)
        super.onStop()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_USER_CONSENT){
            // A canceled consent or missing data leaves the code field untouched, and the user can
            // still type the code.
            if ((resultCode == RESULT_OK) && (data != null)){
                val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { getOtpCodeFromMessage(it) }


            }
        }
    }

    private fun getOtpCodeFromMessage(message: String) {
        Timber.i("Sms message received for verification")
        // adding pattern and matcher from Regex
        val otpPattren: Pattern = Pattern.compile("(|^)\\d{5}")
        // store the message to the matcher variable
        val matcher: Matcher = otpPattren.matcher(message)
        // The pattern's group has an empty alternative, so a match can begin anywhere: for "Code
        // 48213 expires" find() yields 48213, and a message with no run of five digits changes
        // nothing.
        if (matcher.find()){
            // insert the code into authCodeTxt; group(0) is the whole match
            authCodeTxt.setText(matcher.group(0))
        }
    }

    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        // Passing null sets no limit on the sender; once the consent request succeeds, the
        // retriever is started as well.
        client.startSmsUserConsent(null)
            .also {
                it.addOnSuccessListener { client.startSmsRetriever() }
            }
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.listener = this
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasters holding the SMS retriever send permission can deliver to this
        // receiver; it is exported because the broadcast comes from outside the app.
        registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_auth)
        var authtext: TextView = findViewById(R.id.auth_tv)
        var phoneNumberTxt: TextInputEditText = findViewById(R.id.mobile_number_input)
        authCodeTxt = findViewById(R.id.code_input)
        var authCodeTxtlayout: TextInputLayout = findViewById(R.id.code_input_layout)
        var phoneNumberlayout: TextInputLayout = findViewById(R.id.mobile_number_input_layout)
        var send_code_button: MaterialButton = findViewById(R.id.send_code_button)
        val verify_code_button : MaterialButton = findViewById(R.id.verify_code_button)
        val backbtn : MaterialButton = findViewById(R.id.backBtn)
        backbtn.setOnClickListener {
            finish()
        }


        send_code_button.setOnClickListener {
            val phoneNumbertextinput = phoneNumberTxt.text
            // An empty or whitespace-only number shows the required message, and the length rule
            // below is not reached.
            if (phoneNumbertextinput.isNullOrBlank()) {
                phoneNumberlayout.error = getString(R.string.phone_number_validation_message)
                return@setOnClickListener
            }

            // The raw text must be exactly 11 characters, so a 10-digit entry shows the range
            // error, and spaces count toward the length.
            if (phoneNumberTxt.text.toString().length!=11){
                phoneNumberlayout.error = getString(R.string.phonenumber_not_in_range)
                return@setOnClickListener


            }
           // With no focused view, a new unattached View stands in so the call still gets a
           // non-null view.
           hideKeyboard(this, currentFocus ?: View(this))
            setLoadingIndicator(true)

            // Work runs on the io scheduler and callbacks on the main thread; doFinally clears the
            // indicator after either success or error.
            authViewModel.sendCode(phoneNumberTxt.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoadingIndicator(false) }
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        authViewModel.compositeDisposable.add(d)
                    }

                    override fun onComplete() {
                        authtext.setText("\u0644\u0637\u0641\u0627 \u06a9\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f")
                        // Swaps to the code step; the phone field keeps its text because the
                        // verify handler reads it again for confirmLogin.
                        phoneNumberlayout.isVisible= false
                        send_code_button.isVisible= false
                        showSnackBar(getString(R.string.verfify_code_sended))
                        authCodeTxtlayout.isVisible = true
                        verify_code_button.isVisible = true
                    }

                    override fun onError(e: Throwable) {
                       // Network failures and timeouts get the mapper's generic message.
                       showError(ApplicationBaseExceptionMapper.map(e))
                    }
                })
        }


        verify_code_button.setOnClickListener {
            val authCodeTxtInput = authCodeTxt.text
            if (authCodeTxtInput.isNullOrBlank()) {
                authCodeTxtlayout.error = getString(R.string.verifyCodeRequired)
                return@setOnClickListener
            }

            setLoadingIndicator(true)

            // Sends the number from the hidden phone field with the typed code; only blankness of
            // the code is checked first.
            authViewModel.confirmLogin(phoneNumberTxt.text.toString(), authCodeTxt.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { setLoadingIndicator(false) }
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        authViewModel.compositeDisposable.add(d)
                    }

                    override fun onComplete() {
                        // A successful login closes this screen.
                        finish()
                    }

                    override fun onError(e: Throwable) {
                       showError(ApplicationBaseExceptionMapper.map(e))
                    }
                })
        }

        // Consent listening starts once per creation, before any code is requested, so an SMS that
        // arrives after the send step can be picked up.
        startSmartUserConsent()

    }


    override fun onSmsReceived(message: Intent) {
       Timber.i("Sms is Received . Hooorrrrraaaaay")
        // The Intent from the receiver is launched as the consent activity, and its outcome
        // returns to onActivityResult under REQ_USER_CONSENT.
        startActivityForResult(message, REQ_USER_CONSENT)
    }

    override fun onSmsTimeOut() {
        // A timeout is only logged, and the code field stays editable for manual entry.
        Timber.e("Sms is TimeOut . fuck that")
    }
}
