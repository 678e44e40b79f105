package com.valvorix.gatir.common

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat

/**
 * Runs the request on the io scheduler and delivers its result on the main thread.
 */
fun <T> Single<T>.asyncNetworkRequest(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("asyncNetworkRequestOf")
fun <T> asyncNetworkRequest(single: Single<T>): Single<T> = single.asyncNetworkRequest()

/**
 * Groups the digits by thousands and adds the currency, e.g. 12000 gives "12,000 تومان".
 */
fun Int.formatPrice(): String = DecimalFormat("#,###").format(this) + " تومان"

@JvmName("formatPriceOf")
fun formatPrice(price: Int): String = price.formatPrice()

fun Context.openUrlInCustomTab(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
}
