/*
 * Backs the survey result screen: it starts mapping the given result entity on an IO coroutine,
 * and its single view event closes the whole survey flow.
 */
package ixtario.highrisk

import app.dispatch9.CoroutinesDispatcherProvider
import app.broker.mapping.SurveyUiMapper
import app.ixtario.navigation.BrokerSurveyRouterImpl
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SurveyResultViewModel(
    private val result: SurveyResultEntity,
    mapper: SurveyUiMapper,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    internal val router: BrokerSurveyRouterImpl,
) : BaseViewModel(dispatcherProvider = coroutinesDispatcherProvider) {

    init {
        launchIOCoroutine { mapper.mapSurveyResultUiModel(result) }
    }

    private fun handleViewEvent(viewEvent: SurveyResultViewEvent) {
        when(viewEvent) {
            SurveyResultViewEvent -> router.closeFlow()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Events that are not SurveyResultViewEvent make this cast throw.
        handleViewEvent(event as SurveyResultViewEvent)
    }
}
