/*
 * Carries the display type of an error, an optional string resource id where 0 means none, and an
 * optional server message.
 */
package com.valvorix.gatir.common

class ApplicationBaseException(var type: Type,
                               val userFriendlyMessage: Int = 0,
                               val serverMessage: String? = null) : Throwable() {
    enum class Type {
        SIMPLE,
        DIALOG,
        AUTH
    }
}
