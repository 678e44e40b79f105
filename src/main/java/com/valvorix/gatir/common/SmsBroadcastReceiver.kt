/*
 * Receives the Play services SMS-retrieved broadcast and passes its outcome to the SmsListener
 * that is set. On success, the consent Intent carried in the extras goes to onSmsReceived, and on
 * timeout onSmsTimeOut is called. Other status codes are ignored, and broadcasts with any other
 * action are only logged. The listener must be set before the broadcast arrives, because with none
 * set the results are dropped.
 */
package com.valvorix.gatir.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SmsBroadcastReceiver: BroadcastReceiver() {

    companion object {
        private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val SMS_RETRIEVED_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        private const val SMS_RETRIEVE_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    }

    var listener: SmsListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {

        when {
            intent?.action == SMS_RETRIEVED_ACTION -> {
                val extras = intent?.extras
                // The safe cast yields null when the status extra is missing or is not a Status,
                // so neither branch runs.
                val status = extras?.get(SMS_RETRIEVE_STATUS) as? Status

                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val msg = extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        msg?.let { listener?.onSmsReceived(it) }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        listener?.onSmsTimeOut()
                        Timber.e("sms Received failed")
                    }
                }
            }
            else -> {
                Timber.e(intent?.action)
            }
        }

    }

    interface SmsListener {
        fun onSmsReceived(message: Intent)
        fun onSmsTimeOut()
    }
}
