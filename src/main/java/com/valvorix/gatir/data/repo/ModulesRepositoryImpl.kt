/*
 * Delegates getAll directly to ModulesDataSource and returns its Single untouched. Any error or
 * empty list passes through to the subscriber.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.repo.source.ModulesDataSource
import io.reactivex.Single

class ModulesRepositoryImpl(val modulesDataSource: ModulesDataSource): ModulesRepository{
    override fun getAll(): Single<List<AppModule>> {
        return modulesDataSource.getAll()
    }
}
