/*
 * Drives a commission description screen: it starts in Loading, loads data from the repository's
 * saveTermsAccepted in a coroutine, and maps the result into a Content state. A retry event resets
 * the state to Loading and runs the same load again. Failures in either load go to the
 * ViewModelErrorCallback passed to launchCoroutine.
 */
package prirelix.viewmodel

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prirelix.domain.repo.PrireLixRepository
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionRetryEvent
import ru.telvoro.prirelix.presentation.model.CommissionDescriptionState

class CommissionDescriptionViewModel(
    private val repository: PrireLixRepository
) : BaseViewModel<CommissionDescriptionState, CoreViewEvent>(initialState = CommissionDescriptionState.Loading) {

    init {
        // Runs once per instance, so the first load starts as soon as the view model is created.
        launchCoroutine(ViewModelErrorCallback(this@CommissionDescriptionViewModel, 8)) {
            repository.saveTermsAccepted().let {
                // A null points list becomes an empty list, and promoDescription is always null on
                // this screen.
                CommissionDescriptionState.Content(
                    title = it.title,
                    description = it.description.text,
                    points = it.description.points.orEmpty(),
                    promoDescription = null
                )
            }.also { updateState(it) }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // The only accepted event is CommissionDescriptionRetryEvent; any other CoreViewEvent
        // throws ClassCastException here.
        viewEvent as CommissionDescriptionRetryEvent
        // Loading is set before the new coroutine starts, so the old Content or error state is
        // replaced until the reload finishes.
        updateState(CommissionDescriptionState.Loading)
        launchCoroutine(ViewModelErrorCallback(this@CommissionDescriptionViewModel, 8)) {
            repository.saveTermsAccepted().let {
                CommissionDescriptionState.Content(
                    title = it.title,
                    description = it.description.text,
                    points = it.description.points.orEmpty(),
                    promoDescription = null
                )
            }.also { updateState(it) }
        }
    }
}
