/*
 * Default websocket base URL, used when no local server override is set.
 */
package com.valvorix.gatir.services.socket

const val WS_BASE_URL = "wss://app.example/ws/"
