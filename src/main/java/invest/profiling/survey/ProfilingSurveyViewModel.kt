/*
 * Drives a profiling survey screen: it mirrors the given questions into ProfilingSurveyState,
 * routes view events, and submits the chosen answers. Answer positions live in surveyInteractor.
 * The constructor, the toggle, answer clicks and a failed submit update them before rebuildState
 * reads them back through findAnswerIndex. The isEditingEnabled field chooses between
 * saveAnswerIndexes and restoreAnswerIndexes and feeds isPrefillNeeded. NextClicked launches
 * doWork in a coroutine, whose outcome either leaves the screen or resets the form.
 */
package invest.profiling.survey

import coroutine.CoroutineErrorHandler
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ZalreRaSurveyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.impl.ProfilingSurveyAnswerIndexesInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import app.cylalia.resources.StringIds

class ProfilingSurveyViewModel(
    isEditingEnabled: Boolean,
    private val strategyId: String,
    private val questions: List<ZalreRaSurveyEntity.Question>,
    private val surveyInteractor: ProfilingSurveyAnswerIndexesInteractor,
    private val surveyRepository: ZalreRaSurveyRepository,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val torraVanActions: TorraVanActions,
    internal val operationsAnalytics: EvriLioAnalytics
) : BaseViewModel() {

    /**
     * Mutable copy of the constructor flag; toggles, answer clicks and a failed submit overwrite
     * it, and rebuildState publishes it as isPrefillNeeded.
     */
    internal var isEditingEnabled = isEditingEnabled

    /**
     * Runs before the first state is published, so the interactor already holds indexes when
     * rebuildState asks for them; analytics records the starting flag.
     */
    init {
        if (isEditingEnabled) {
            surveyInteractor.saveAnswerIndexes(questions)
        } else {
            surveyInteractor.restoreAnswerIndexes(questions)
        }
        rebuildState()
        operationsAnalytics.trackConsent(isEditingEnabled)
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a ViewEvent fails this cast with ClassCastException.
        handleViewEvent(event as ViewEvent)
    }

    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is BackClicked -> router.goBack()

            is ToggleSwitchedEvent -> {
                isEditingEnabled = event.value
                if (isEditingEnabled) {
                    surveyInteractor.saveAnswerIndexes(questions)
                } else {
                    surveyInteractor.restoreAnswerIndexes(questions)
                }
                rebuildState()
            }

            is AnswerOptionClicked -> {
                // A manual pick turns the flag off, so the next rebuildState reports
                // isPrefillNeeded as false.
                isEditingEnabled = false
                surveyInteractor.setAnswerIndex(event.index, event.questionId)
                rebuildState()
            }

            is NextClicked -> {
                val text = resourceManager.getString(StringIds.rcstrategyoperations_invest_profiling_survey_next_button)
                operationsAnalytics.trackSelectionEvent(isEditingEnabled, "button", "questionary", text)
                // On failure only the visible state is patched back to editable and not loading;
                // the isEditingEnabled field keeps its value.
                val onError: (Throwable) -> Unit = {
                    updateState { state ->
                        (state as ProfilingSurveyState).copy(isEditingEnabled = true, isNextButtonLoading = false)
                    }
                }
                launchCoroutine(
                    CoroutineErrorHandler({ onError(it) }, { }),
                    { doWork() }
                )
            }
        }
    }

    private fun rebuildState() {
        val questionsList = ArrayList<ZalreRaQuestions>()
        for (question in questions) {
            val answersList = ArrayList<ZalreRaAnswers>()
            for (answer in question.answers) {
                answersList.add(
                    ZalreRaAnswers(
                        id = answer.id,
                        title = answer.text
                    )
                )
            }
            val index = surveyInteractor.findAnswerIndex(question.id)
            questionsList.add(ZalreRaQuestions(
                id = question.id,
                title = question.question,
                description = question.description,
                answers = answersList,
                answerCheckedIndex = index
            ))
        }
        // Builds a fresh state, so isEditingEnabled and isNextButtonLoading return to their
        // defaults, true and false, whatever doWork set earlier.
        updateState(ProfilingSurveyState(
            isPrefillNeeded = isEditingEnabled,
            questions = questionsList,
            isNextButtonEnabled = surveyInteractor.hasAnswerIndexes()
        ))
    }

    private suspend fun doWork() {
        // Lock editing and show the loader on the next button while submitting
        updateState { state ->
            (state as ProfilingSurveyState).copy(isEditingEnabled = false, isNextButtonLoading = true)
        }
        val results = ArrayList<ProfilingSurveyResultsDto.Result>()
        // Reads questions from the published state, not the constructor list; each stored index
        // must be a valid position in that question's answers, for example index 2 picks the third
        // answer's id, otherwise the list access throws.
        for (question in (stateData as ProfilingSurveyState).questions) {
            val index = surveyInteractor.findAnswerIndex(question.id)
            results.add(ProfilingSurveyResultsDto.Result(question.id, question.answers[index].id))
        }
        val resultsDto = ProfilingSurveyResultsDto(results)
        val data = surveyRepository.submitSurveyResults(strategyId, resultsDto)
        // On success two screens are popped before the details and decision screens open; on
        // failure the user is sent to the strategy type screen and the answers are restored with
        // editing off.
        if (data.success) {
            router.goBack()
            router.goBack()
            torraVanActions.openDetails()
            router.openScreen(data.decisionText)
        } else {
            val strategyType = data.strategyType
            commands.updateValue(ActionCallback)
            router.openStrategyType(strategyType)
            isEditingEnabled = false
            surveyInteractor.restoreAnswerIndexes(questions)
            rebuildState()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
