/*
 * Declares repository access to the full Provience list as one Single.
 */
package com.valvorix.gatir.data.repo.provience

import com.valvorix.gatir.data.Provience
import io.reactivex.Single

interface ProvienceRepository {

    fun getAll(): Single<List<Provience>>

}
