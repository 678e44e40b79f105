package com.valvorix.gatir.common

import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds each subscription to the shared container so it is disposed when that container is cleared.
 */
abstract class BaseCompletableObserver(val compositeDisposable: CompositeDisposable) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }

    /**
     * The mapped exception is not posted or returned.
     */
    override fun onError(e: Throwable) {
        ApplicationBaseExceptionMapper.map(e)
    }
}
