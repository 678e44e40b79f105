/*
 * Two integer constants, exposed to Java callers as static fields of WalletTransactionKt.
 */
@file:JvmName("WalletTransactionKt")

package com.valvorix.gatir.data

const val DEPOSIT = 0

const val WITHDRAW = 1
