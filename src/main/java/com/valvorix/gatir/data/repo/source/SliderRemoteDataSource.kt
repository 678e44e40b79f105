/*
 * Supplies AppSlider items by returning the ApiServices Single directly, with no caching, mapping
 * or error handling.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single

class SliderRemoteDataSource(val apiServices: ApiServices) : SliderDataSource {

    override fun getSliders(): Single<List<AppSlider>> {
        return apiServices.getSliders()
    }
}
