/*
 * Contract for fetching the AppSlider list as a single-emission RxJava Single.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AppSlider
import io.reactivex.Single

interface SliderRepository {
    fun getSliders(): Single<List<AppSlider>>
}
