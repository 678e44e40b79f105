/*
 * Delegates slider loading to a privately held SliderRemoteDataSource. Its Single passes through
 * without caching or changes to the list.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AppSlider
import com.valvorix.gatir.data.repo.source.SliderRemoteDataSource
import io.reactivex.Single

class SliderRepositoryImpl(private val sliderRemoteDataSource: SliderRemoteDataSource) : SliderRepository {

    override fun getSliders(): Single<List<AppSlider>> {
        return sliderRemoteDataSource.getSliders()
    }

}
