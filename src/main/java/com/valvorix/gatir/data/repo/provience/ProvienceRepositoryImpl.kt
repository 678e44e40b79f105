/*
 * Forwards Provience list requests to the given ProvienceDataSource, adding no caching or
 * transformation.
 */
package com.valvorix.gatir.data.repo.provience

import com.valvorix.gatir.data.Provience
import io.reactivex.Single

class ProvienceRepositoryImpl(val provienceDataSource: ProvienceDataSource): ProvienceRepository {

    override fun getAll(): Single<List<Provience>> {
        return provienceDataSource.getAll()
    }
}
