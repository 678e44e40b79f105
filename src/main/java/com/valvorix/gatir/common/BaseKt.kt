/*
 * Shared ids for the notification channel and the notification.
 */
@file:JvmName("BaseKt")

package com.valvorix.gatir.common

internal const val CHANNEL_ID = "channelID"
const val NOTIFICATION_ID = 101
