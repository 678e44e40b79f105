/*
 * Declares a source that emits the full AppModule list as one Single.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.AppModule
import io.reactivex.Single

interface ModulesDataSource {

    fun getAll(): Single<List<AppModule>>

}
