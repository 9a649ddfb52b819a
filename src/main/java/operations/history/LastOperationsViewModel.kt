/*
 * Loads one contract's last operations into ContentState2 or a retryable error state, and turns
 * view events into analytics calls and navigation. Opening an operation's hint also clears that
 * operation's explanation in the shown list and reports the update to the repository.
 */
package operations.history

import app.teltalia.resources.StringIds
import app.util2.ListFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.norlafen.domain.repo.EldaDexRepository
import ru.telvoro.norlafen.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.norlafen.presentation.navigation.Router

class LastOperationsViewModel(
    val contractId: String,
    val repository: EldaDexRepository,
    val router: Router,
    val analytics: StrategyTmAnalytics,
    val resourceManager: ResourceManager
) : BaseViewModel<LastOperationsState, CoreViewEvent>(initialState = LastOperationsState.Loading) {

    /**
     * Data is fetched as soon as the view model is created, without waiting for a view event.
     */
    init {
        load()
    }

    fun load() {
        // Going back to Loading first means a retry from the error state shows progress again
        // instead of the old error.
        updateState(LastOperationsState.Loading)
        launchCoroutine(
            onError = {
                val errorState = it.asErrorState { load() }
                updateState(errorState)
            },
            action = {
                val operations = repository.getLastOperations(
                    contractId = contractId
                )
                updateState(ContentState2(ListFormatter(operations)))
            }
        )
    }

    /**
     * Every incoming event is cast to ViewEvent, so any other CoreViewEvent makes the cast throw.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ViewEvent)

    fun handleViewEvent(viewEvent: ViewEvent) = when (viewEvent) {
        ShowAllOperationsEvent -> {
            analytics.trackOther(resourceManager.getString(StringIds.norlafen_operation_history_all))
            router.openAlert(contractId)
        }
        is OperationClickEvent -> {
            val strategyOperationEntity = viewEvent.entity
            analytics.trackEvent(strategyOperationEntity.title, "history_operation")
            router.openOperation(strategyOperationEntity)
        }
        is OperationMessageClickEvent -> {
            val strategyOperationEntity = viewEvent.entity
            val hint = strategyOperationEntity.explanation?.hint
            // Operations without an explanation hint ignore the tap; the else branch yields Unit
            // so the when still has a value in every branch.
            if (hint != null) {
                // The shown list is changed before the repository call, so the explanation stays
                // hidden even if updateStrategy then fails.
                launchCoroutine(
                    onError = {},
                    action = {
                        router.showHint(hint)
                        markAsSeen(strategyOperationEntity.id)
                        repository.updateStrategy(strategyOperationEntity.id, contractId)
                    }
                )
            } else {
                Unit
            }
        }
        RetryEvent -> load()
    }

    // Drops the explanation of the operation whose hint has been shown
    private fun markAsSeen(operationId: String) {
        // ContentState2 must be the current state, otherwise this cast throws. Only the entry with
        // the matching id loses its explanation, and every other entry is kept as it is.
        val operations = (stateData as ContentState2).operations
            .map {
                if (it.id == operationId) it.copy(explanation = null)
                else it
            }
        stateData = ContentState2(ListFormatter(operations))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

}
