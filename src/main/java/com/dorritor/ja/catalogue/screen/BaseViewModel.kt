package com.dorritor.ja.catalogue.screen

import androidx.lifecycle.ViewModel
import com.dorritor.ja.catalogue.screen.common.UseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the view model's subscriptions and its loading state; both it and its use case let go of
 * their subscriptions when the view model is cleared.
 */
open class BaseViewModel(private val useCase: UseCase) : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    val progressObservable = ProgressObservable()

    fun onLoadingChanged(isLoading: Boolean) {
        // Counts nested loading requests and publishes only changes of the overall state
        val progress = progressObservable
        // A false signal at zero is ignored, so count never drops below 0. For example, true,
        // true, false leaves count at 1 and isInProgress still true.
        if (!isLoading && progress.count > 0) {
            progress.count = progress.count - 1
        } else if (isLoading) {
            progress.count++
        }
        val inProgress = progress.count > 0
        // Only a change of state is written, so a further true while already loading leaves
        // isInProgress untouched.
        if (inProgress != progress.isInProgress) {
            progress.isInProgress = inProgress
            synchronized(progress) {}
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        useCase.dispose()
        super.onCleared()
    }

    class ProgressObservable {
        var count = 0
        var isInProgress = false
    }
}
