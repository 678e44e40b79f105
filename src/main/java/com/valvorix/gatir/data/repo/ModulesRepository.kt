/*
 * Contract for loading every AppModule as one list, emitted by a Single.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AppModule
import io.reactivex.Single

interface ModulesRepository {
   fun getAll(): Single<List<AppModule>>
}
