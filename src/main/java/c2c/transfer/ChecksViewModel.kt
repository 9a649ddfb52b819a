/*
 * Runs the necessary checks when the view model is created, and again on each retry, showing
 * Loading until a result arrives. Passed checks load the initial transfer entity, then open either
 * the transfer result screen when that load failed or the initial transfer screen. A business
 * failure sends an analytics event and shows BusinessErrorState, and a check error shows
 * ClientServerErrorState. Clearing the view model drops the shared checks component held in
 * C2CComponents.
 */
package c2c.transfer

import c2c.C2CComponents
import checks.handlers.ScreenErrorHandler
import necessarychecks.NecessaryCheckFailure
import necessarychecks.NecessaryChecksError
import necessarychecks.NecessaryChecksPassed
import necessarychecks.NecessaryChecksResult
import ru.telvoro.c2cv2.AmplitudeActions
import ru.telvoro.c2cv2.domain.interactor.transfer.GetInitialTransferEntityUseCase
import ru.telvoro.c2cv2.presentation.model.checks.ChecksEvent
import ru.telvoro.c2cv2.presentation.model.checks.ChecksState
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ChecksViewModel(private val router: Router,
                      private val necessaryChecksRepository: NecessaryChecksRepository,
                      private val getInitialTransferEntityUseCase: GetInitialTransferEntityUseCase,
                      private val amplitudeActions: AmplitudeActions
) : BaseViewModel() {

    /**
     * The checks start during construction, so the state is Loading before any view observes it.
     */
    init {
        updateState(ChecksState.Loading)
        // Uncaught exceptions from this coroutine go to ScreenErrorHandler rather than reaching
        // the caller.
        launchCoroutine(ScreenErrorHandler(this, 6)) {
            val defaultDispatcher = (necessaryChecksRepository
                .runChecks())
            val transferResult: NecessaryChecksResult =
                defaultDispatcher
            when (transferResult) {
                is NecessaryChecksPassed -> {
                    val useCase = getInitialTransferEntityUseCase
                        .getInitialTransferEntity()
                    val throwable = useCase.exceptionOrNull()
                    // also returns the throwable itself, so the elvis branch runs only when it is
                    // null. In that case getOrThrow returns the entity and cannot throw. A failure
                    // with a null message opens the result screen with an empty string.
                    throwable?.also {
                        router
                            .openTransferResult(it.message ?: "")
                    } ?: router
                        .openInitialTransfer(useCase.getOrThrow())
                }

                is NecessaryCheckFailure -> {
                    // The event name and the single error key are fixed strings, sent before the
                    // state changes.
                    amplitudeActions
                        .sendEvent(
                            "Transfer_Error",
                            mapOf(
                                "error" to "transfer_unavailable"
                            )
                        )
                    val failure: NecessaryCheckFailure =
                        transferResult
                    updateState(ChecksState.BusinessErrorState(failure))
                }

                is NecessaryChecksError -> updateState(ChecksState.ClientServerErrorState)
            }
        }
    }

    /**
     * BackClick only navigates back. RetryClick repeats the whole init sequence, starting from
     * Loading again.
     */
    fun setEvent(viewEvent: ChecksEvent) {
        when (viewEvent) {
            ChecksEvent.BackClick -> router.goBack()
            ChecksEvent.RetryClick -> {
                updateState(ChecksState.Loading)
                // This block duplicates the one in init, so a change to result handling must be
                // made in both places.
                launchCoroutine(ScreenErrorHandler(this, 6)) {
                    val defaultDispatcher = (necessaryChecksRepository
                        .runChecks())
                    val transferResult: NecessaryChecksResult =
                        defaultDispatcher
                    when (transferResult) {
                        is NecessaryChecksPassed -> {
                            val useCase = getInitialTransferEntityUseCase
                                .getInitialTransferEntity()
                            val throwable = useCase.exceptionOrNull()
                            throwable?.also {
                                router
                                    .openTransferResult(it.message ?: "")
                            } ?: router
                                .openInitialTransfer(useCase.getOrThrow())
                        }

                        is NecessaryCheckFailure -> {
                            amplitudeActions
                                .sendEvent(
                                    "Transfer_Error",
                                    mapOf(
                                        "error" to "transfer_unavailable"
                                    )
                                )
                            val failure: NecessaryCheckFailure =
                                transferResult
                            updateState(ChecksState.BusinessErrorState(failure))
                        }

                        is NecessaryChecksError -> updateState(ChecksState.ClientServerErrorState)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        C2CComponents.checksComponentNullable = null
    }

    /**
     * Any CoreViewEvent that is not a ChecksEvent fails the cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        setEvent(event as ChecksEvent)
    }
}
