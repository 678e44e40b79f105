/*
 * Provides the Provience list by returning the ApiServices Single as is, with no caching, mapping
 * or error handling.
 */
package com.valvorix.gatir.data.repo.provience

import com.valvorix.gatir.data.Provience
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single

class ProvienceRemoteDatasource(val apiServices: ApiServices) : ProvienceDataSource {

    override fun getAll(): Single<List<Provience>> {
        return apiServices.getProviences()
    }
}
