/*
 * Shared string keys for intent extras and stored order preferences.
 */
@file:JvmName("ExtraKeysKt")

package com.valvorix.gatir.common

internal const val EXTRA_KEY_ID = "id"
const val EXTRA_KEY_MODULE = "extra_module"
const val EXTRA_KEY_DATA = "data"
const val KEY_ORDER_PREFERENCES = "ORDER_PREFERENCE"
const val ORDER_PREFERENCES_DATA = "ORDER_PREFERENCE_DATA"
