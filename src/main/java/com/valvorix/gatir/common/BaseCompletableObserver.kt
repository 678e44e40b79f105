package com.valvorix.gatir.common

import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Adds each subscription to the shared container so it is disposed when that container is cleared.
 */
abstract class BaseCompletableObserver(val compositeDisposable: CompositeDisposable) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        compositeDisposable.add(d)
    }

    /**
     * The mapped exception is posted on the default EventBus for the UI, as BaseSingleObserver does.
     */
    override fun onError(e: Throwable) {
        EventBus.getDefault().post(ApplicationBaseExceptionMapper.map(e))
        Timber.e(e.message)
    }
}
