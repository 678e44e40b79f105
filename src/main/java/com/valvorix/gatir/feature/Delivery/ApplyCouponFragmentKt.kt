/*
 * Holds the bundle key under which newInstance stores the order.
 */
@file:JvmName("ApplyCouponFragmentKt")

package com.valvorix.gatir.feature.Delivery

const val ARG_ORDER = "Order_argument"
