/*
 * Gives use cases a shared teardown and a read-only state stream, and keeps their subscriptions in
 * one composite that dispose cancels together.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.util.NetworkStateObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseUseCase constructor(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver
) : UseCase {

    private val finishSubject: PublishSubject<Any> = PublishSubject.create()
    private val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    override fun dispose() {
        // After this call the composite also disposes at once anything added later, so an instance
        // cannot be reused.
        disposables.dispose()
    }

    override fun observeState(): Observable<Any> {
        // The BehaviorSubject replays its latest value to each new subscriber, and hide stops
        // callers from casting back to the subject to push state.
        return stateSubject.hide()
    }
}
