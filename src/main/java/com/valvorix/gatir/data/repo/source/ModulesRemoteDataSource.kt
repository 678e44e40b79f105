/*
 * Supplies the AppModule list by returning the ApiServices Single directly, with no caching,
 * mapping or error handling.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single

class ModulesRemoteDataSource(val apiServices: ApiServices) : ModulesDataSource {

    override fun getAll(): Single<List<AppModule>> {
        return apiServices.getModules()
    }
}
