/*
 * Loads the strategies of one type when created and again on retry, publishing each outcome
 * through updateState as a ResultHolder around a Result. View events arrive through perform or
 * handleViewEvent. A strategy item opens its card and logs a screen view. The stateless events
 * retry, close the router or open legal information, and each of these except retry logs a
 * strategy selection.
 */
package dordelia.strategy

import app.errors2.RmExceptionConsumer
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dordelia.TorraVanActions
import ru.telvoro.dordelia.domain.repo.strategy.StrategiesStorefrontRepository
import ru.telvoro.dordelia.infrastructure.analytics.StrategyListAnalytics
import ru.telvoro.dordelia.presentation.navigation.Router

class StrategyListViewModel(
    internal val strategyType: StrategyType,
    internal val source: String?,
    private val router: Router,
    private val torraVanActions: TorraVanActions,
    private val repository: StrategiesStorefrontRepository,
    internal val resourceManager: ResourceManager,
    internal val analytics: StrategyListAnalytics
) : BaseViewModel() {

    init {
        loadStrategies()
    }

    private fun loadStrategies() {
        // Resets the state to a success holding null before each request, so a retry replaces an
        // earlier failure right away.
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        val onError: (Throwable) -> Unit = { error ->
            updateState(StateUpdate(ResultHolder(Result.failure(error))))
        }
        // Один и тот же обработчик используется и для ошибок, и для некорректных данных
        launchCoroutine(RmExceptionConsumer({ onError(it) }, { onError(it) })) {
            val strategies = repository.getStrategiesOfType(strategyType)
            // Reached only when the repository call returns normally.
            updateState(StateUpdate(ResultHolder(Result.success(strategies))))
        }
    }

    fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is StrategyItemClickEvent -> {
                // A null source becomes an empty string for navigation, while the analytics call
                // below still receives the raw, possibly null, source.
                torraVanActions.openStrategyCard(viewEvent.strategy, source.orEmpty())
                analytics.trackScreenView(source, viewEvent.strategy.title)
            }

            StatelessViewEvent.retry -> loadStrategies()

            StatelessViewEvent.askQuestion -> {
                router.close()
                analytics.trackStrategySelected(source, "ask_a_question")
            }

            StatelessViewEvent.legalInformation -> {
                torraVanActions.openEldaDex(strategyType)
                analytics.trackStrategySelected(source, "legal_information")
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a BaseViewEvent makes this cast throw; events that match no branch
        // above are ignored.
        handleViewEvent(event as BaseViewEvent)
    }
}
