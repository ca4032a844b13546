/*
 * Base for view models whose use case and RxJava subscriptions must end when they do.
 */
package com.dorritor.ja.catalogue.screen

import androidx.lifecycle.ViewModel
import com.dorritor.ja.catalogue.screen.common.UseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the view model's subscriptions and its loading counter; both it and its use case let go of
 * their subscriptions when the view model is cleared.
 */
open class BaseViewModel(private val useCase: UseCase) : ViewModel() {

    /**
     * Subclasses add their subscriptions here; clear() disposes them yet leaves the container
     * usable.
     */
    protected val compositeDisposable = CompositeDisposable()

    /** How many loads are running, and whether any is (counted by SwitchFunction1 kind 5). */
    val progressObservable = ProgressObservable()

    override fun onCleared() {
        compositeDisposable.clear()
        useCase.dispose()
        super.onCleared()
    }

    /**
     * Neither field is updated in this class; whoever changes count must keep isInProgress in step
     * with it.
     */
    class ProgressObservable {
        var count = 0
        var isInProgress = false
    }
}
