package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.preferences.entity.IqChatSetting
import io.flutter.plugin.common.MethodChannel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class IqChatOffResultSource(
    private val result: MethodChannel.Result
) : ObservableSource<Any> {

    /**
     * Each subscription replies with the OFF id as a string. A Result accepts only one reply, so
     * subscribe once per call. The observer then completes with no value, so it replies nothing
     * more.
     */
    override fun subscribe(observer: Observer<in Any>) {
        observer.onSubscribe(Disposable.empty())
        result.success(IqChatSetting.OFF.id.toString())
        observer.onComplete()
    }

}
