/*
 * Declares a source that emits the AppSlider list as one Single.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AppSlider
import io.reactivex.Single

interface SliderDataSource {

    fun getSliders(): Single<List<AppSlider>>

}
