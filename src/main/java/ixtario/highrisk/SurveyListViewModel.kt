/*
 * Drives the survey list screen. On creation it posts an empty success state, loads the survey
 * list from the repository, maps it, and hands the result to ActionCollector kind 0, which posts
 * it unless an error is already shown. A second coroutine asks the repository to reload at the
 * same time. View events navigate back, open a chosen survey, or reset the state and reload again.
 */
package ixtario.highrisk

import app.dispatch9.CoroutinesDispatcherProvider
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.ixtario.navigation.BrokerSurveyRouterImpl
import ru.telvoro.ixtario.BrokerAppErrorLogActions
import ru.telvoro.ixtario.data.repo.HighriskRepository
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyListEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import survey.SurveyListUseCase

class SurveyListViewModel(
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: SurveyListUseCase,
    private val router: BrokerSurveyRouterImpl,
    internal val repository: HighriskRepository,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions
) : BaseViewModel(dispatcherProvider = coroutinesDispatcherProvider) {

    init {
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        launchCoroutine(errorConsumer) {
            val surveyList = loadSurveyList(repository.refreshSurveyListEntity())
            ActionCollector(this@SurveyListViewModel, 0).emit(surveyList)
        }
        launchCoroutine(errorConsumer) {
            repository.reloadSurveyListEntity()
        }
    }

    /**
     * Returns the mapped model. On any mapping exception it posts a failure state wrapping the
     * exception in SimpleLceException, logs it and returns null, which the collector then skips.
     */
    private suspend fun loadSurveyList(entity: BrokerSurveyListEntity) : SurveyListModel? {
        return try {
            mapper.mapSurveyList(entity)
        } catch (e: Exception) {
            updateStateFromIo(StateUpdate(ResultHolder(Result.failure<SurveyListModel?>(SimpleLceException(null, e)))))
            brokerAppErrorLogActions.logError(e)
            null
        }
    }

    fun handleViewEvent(viewEvent: SurveyViewEvent) {
        when(viewEvent) {
            BrokerSurveyAction -> router.navigateBack()
            is OpenSurveyEvent -> router.openSurvey(viewEvent.survey)
            BrokerSurveyAction2 -> {
                updateState(StateUpdate(ResultHolder(Result.success(null))))
                launchCoroutine(errorConsumer) {
                    repository.reloadSurveyListEntity()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a SurveyViewEvent makes this cast throw.
        handleViewEvent(event as SurveyViewEvent)
    }
}
