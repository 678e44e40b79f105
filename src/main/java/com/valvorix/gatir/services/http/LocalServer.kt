package com.valvorix.gatir.services.http

/**
 * Off a device, for runs and tests, the system property gatir.server (e.g.
 * "http://127.0.0.1:5015/") points the API, the socket, reverse geocoding and routing at one server
 * on this machine. On a device it is unset and the constants stay in force.
 */
val localServer: String?
    get() = System.getProperty("gatir.server")
