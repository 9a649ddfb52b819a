/*
 * Drives a survey's intro screen. On creation it maps the given survey to a SurveyOpenModel on an
 * IO coroutine and posts it as state. The back event navigates back. The button event records an
 * analytics start, closes this screen, and opens the high-risk questions for the survey id read
 * from state.
 */
package ixtario.highrisk

import analytics.BrokerSurveysAmplitudeAnalytics
import app.dispatch9.CoroutinesDispatcherProvider
import app.broker.mapping.SurveyUiMapper
import app.ixtario.navigation.BrokerSurveyRouterImpl
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SurveyOpenViewModel constructor(
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val interactor: SurveyUiMapper,
    private val router: BrokerSurveyRouterImpl,
    survey: BrokerSurveyEntity,
    private val ixtaRioAmplitudeAnalytics: BrokerSurveysAmplitudeAnalytics
) : BaseViewModel(dispatcherProvider = coroutinesDispatcherProvider) {

    init {
        launchIOCoroutine {
            updateStateFromIo(interactor.mapSurveyUiModel(survey))
        }
    }

    fun handleViewEvent(viewEvent: SurveyOpenViewEvent) {
        when(viewEvent) {
            SurveyOpenBackClick -> router.navigateBack()
            SurveyOpenButtonClick -> {
                ixtaRioAmplitudeAnalytics.trackSurveyStart("highrisk")
                router.close()
                // surveyId is read from stateData, so the model posted in init must already be
                // there; otherwise this cast fails.
                router.openSurveyQuestions(
                    (stateData as SurveyOpenModel).surveyId,
                    SurveyType.HIGH_RISK
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as SurveyOpenViewEvent)
    }
}
