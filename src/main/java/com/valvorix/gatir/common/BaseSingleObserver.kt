/*
 * Base for Single observers that adds each subscription to the given CompositeDisposable so its
 * owner can cancel it. Errors are mapped and posted on the default EventBus, and subclasses supply
 * onSuccess.
 */
package com.valvorix.gatir.common

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

abstract class BaseSingleObserver<T>(val disposable: CompositeDisposable) : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {
        disposable.add(d)
    }

    override fun onError(e: Throwable) {
        val exception = ApplicationBaseExceptionMapper.map(e)
        EventBus.getDefault().post(exception)
        Timber.e(e.message)
    }
}
