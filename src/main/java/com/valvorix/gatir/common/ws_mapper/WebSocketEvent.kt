package com.valvorix.gatir.common.ws_mapper

/**
 * Socket events travel as their ordinals, so this order is part of the protocol with the server.
 */
enum class WebSocketEvent {
    ORDER_ACCEPT,
    NEW_ORDER,
    CHAT,
    PING,
    DRIVER_LOCATION,
    FINAL_ORDER,
    CANCEL_ORDER
}
