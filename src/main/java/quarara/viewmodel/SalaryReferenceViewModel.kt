/*
 * Lets the user edit a salary reference that must begin with a fixed prediction prefix, checks its
 * length and saves it. The initial state is seeded from clientManager's salaryReference. Input
 * events update the entered id. A done click checks the stored id against LENGTH_MIN and
 * LENGTH_MAX before calling the interactor. On success the loading flag is set, the reference is
 * saved in a coroutine and the screen is closed.
 */
package quarara.viewmodel

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.quarara.presentation.model.SalaryReferenceEvent
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import ru.telvoro.quarara.presentation.navigation.Router
import quarara.QuaraRaResourceIds

class SalaryReferenceViewModel(
    private val clientManager: ClientManager,
    private val interactor: QuaraRaInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
) : BaseViewModel<SalaryReferenceState, SalaryReferenceEvent>() {

    init {
        updateState(
            SalaryReferenceState(
                clientManager.salaryReference.prediction,
                clientManager.salaryReference.id,
                null,
            ),
        )
    }

    override fun perform(viewEvent: SalaryReferenceEvent) {
        when (viewEvent) {
            is SalaryReferenceEvent.ReferenceInput -> {
                val text = viewEvent.text
                val referenceHint = clientManager.salaryReference.prediction
                // Input that does not keep the prediction prefix is rejected: only the error text
                // is cleared, and referenceId keeps its previous value. For example, with
                // prediction "AB", typing "A" leaves the old id in place.
                if (!text.startsWith(referenceHint)) {
                    updateState { copy(errorText = null) }; return
                }
                updateState { copy(referencePrediction = referenceHint, referenceId = text) }
            }
            SalaryReferenceEvent.DoneClick -> {
                // Falls back to an empty string when no state exists yet, which then fails the
                // minimum length check.
                val id = state().value?.referenceId.orEmpty()
                // The length includes the prefix. With prediction "AB", the entry "AB12" has
                // length 4 and passes. "AB1" (length 3) shows the minimum error, and an
                // 11-character id shows the maximum error.
                when {
                    id.length < LENGTH_MIN -> {
                        val message = resourceManager.getString(
                            QuaraRaResourceIds.quarara_reference_screen_error_length_min,
                        )
                        updateState {
                            copy(
                                errorText = message,
                            )
                        }
                    }
                    id.length > LENGTH_MAX -> {
                        val message = resourceManager.getString(
                            QuaraRaResourceIds.quarara_reference_screen_error_length_max,
                        )
                        updateState {
                            copy(
                                errorText = message,
                            )
                        }
                    }
                    else -> {
                        updateState { copy(isLoading = true) }
                        // Navigation back happens only after updateCardReference returns inside
                        // the coroutine.
                        launchCoroutine({ }) {
                            interactor.updateCardReference(id)
                            router.navigateBack()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both bounds are inclusive, so ids of 4 to 10 characters are accepted.
         */
        const val LENGTH_MIN = 4
        const val LENGTH_MAX = 10
    }
}
