/*
 * Turns any throwable into an ApplicationBaseException for the UI. An HTTP 401 becomes AUTH, an
 * HTTP error whose body is JSON with a "message" string becomes DIALOG carrying that text, and
 * everything else becomes DIALOG with the generic exception_message_handler string.
 */
package com.valvorix.gatir.common

import com.valvorix.gatir.R
import com.valvorix.gatir.common.ApplicationBaseException.Type.AUTH
import com.valvorix.gatir.common.ApplicationBaseException.Type.DIALOG
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class ApplicationBaseExceptionMapper {
    companion object {
        fun map(throwable: Throwable): ApplicationBaseException {
            if (throwable is HttpException) {
                // A 401 returns before the error body is read.
                if (throwable.response()?.code() == 401) {
                    return ApplicationBaseException(AUTH)
                }

                val message = throwable.response()?.errorBody()?.string()
                Timber.e(message)
                if (message.isNullOrEmpty())
                    return ApplicationBaseException(
                        DIALOG,
                        R.string.exception_message_handler
                    )

                try {
                    // A body of {"message":"Bad code"} yields "Bad code". Non-JSON text or a
                    // missing key throws JSONException, which falls through to the generic dialog.
                    val msg = JSONObject(message).getString("message")
                    return ApplicationBaseException(DIALOG, serverMessage = msg)
                } catch (exception: JSONException) {
                    Timber.e(exception)
                }
            }

            return ApplicationBaseException(
                DIALOG,
                R.string.exception_message_handler
            )
        }
    }
}
