/*
 * Loads the diagram details screen. On creation it reads the currency id, shows the initial
 * content state and fetches details from the repository in a coroutine. Its error handler switches
 * to the Error state, and a successful result is mapped into content. A chart-click analytics
 * event is recorded once per view model. Retry repeats the same load with a freshly read currency
 * id.
 */
package app.callbacks3

import ru.telvoro.zenlator.presentation.mapper.ZenlaTorViewStateMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zenlator.domain.interactor.CurrencyInteractor
import ru.telvoro.zenlator.domain.repo.ZenlaTorRepository
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsEvent
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState
import ru.telvoro.zenlator.presentation.navigation.Router

class DiagramDetailsViewModel(
    private val router: Router,
    private val repository: ZenlaTorRepository,
    private val viewStateMapper: ZenlaTorViewStateMapper,
    private val currencyInteractor: CurrencyInteractor,
    private val analyticsEventHandler: AnalyticsEventHandler,
)  : BaseViewModel() {

    init {
        val currencyId = currencyInteractor.getCurrencyId()
        updateState(DiagramDetailsState.Content.initState())
        // The currency id is captured before launch, so changing the currency while the request
        // runs does not affect this load.
        launchCoroutine({ updateState(DiagramDetailsState.Error) }) {
            stateData = viewStateMapper.mapDiagramDetailsContentState(
                repository.getDiagramDetails(currencyId)
            )
        }
        analyticsEventHandler.trackChartClick()
    }

    fun handleEvent(viewEvent: DiagramDetailsEvent) {
        when (viewEvent) {
            DiagramDetailsEvent.BackClick -> {
                router.navigateToBack()
            }
            DiagramDetailsEvent.ChangePeriodClick -> {
                analyticsEventHandler.trackChartPeriodSinceClick()
            }
            DiagramDetailsEvent.RetryClick -> {
                val currencyId = currencyInteractor.getCurrencyId()
                updateState(DiagramDetailsState.Content.initState())
                launchCoroutine({ updateState(DiagramDetailsState.Error) }) {
                    stateData = viewStateMapper.mapDiagramDetailsContentState(
                        repository.getDiagramDetails(currencyId)
                    )
                }
            }
        }
    }

    /**
     * Events are cast to DiagramDetailsEvent, and any other CoreViewEvent type throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as DiagramDetailsEvent)
    }
}
