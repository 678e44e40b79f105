/*
 * Declares a source that emits the whole Provience list once.
 */
package com.valvorix.gatir.data.repo.provience

import com.valvorix.gatir.data.Provience
import io.reactivex.Single

interface ProvienceDataSource {

    fun getAll() : Single<List<Provience>>

}
