/*
 * Drives the screen that lists each question in the repository's selected-answer map and saves the
 * edited survey for one strategy. The list joins that map with the question-to-answers map, and it
 * is rebuilt whenever the interactor reports an answer update, so changes made on the
 * single-question screen show up here. On start and on a retry, the screen is saved through
 * saveSurveyScreen. The banner in the state then moves from waiting to success, fail or request
 * error. Each user event is logged to analytics with the current question count before the router
 * navigates.
 */
package zalrera.survey.edit

import app.util2.ListFormatter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.EditSurveyAnswersInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.QuestionClick

/**
 * Starts with an empty question list and the waiting banner, so the view has state before
 * loadAnswers runs.
 */
class EditSurveyAnswersViewModel(
    private val strategyId: String,
    private val interactor: EditSurveyAnswersInteractor,
    private val surveyRepository: ZalreRaSurveyRepository,
    private val router: Router,
    private val torraVanActions: TorraVanActions,
    internal val operationsAnalytics: EvriLioAnalytics,
) : BaseViewModel(
    initialState = EditSurveyAnswersState(ListFormatter(emptyList()), WaitingRequestSuccessBannerState)
) {

    init {
        // Reloads the question list whenever an answer is changed on the edit screen
        launchCoroutine {
            interactor.observeAnswersUpdates().collect { loadAnswers() }
        }
        // Fills the list before trackStepOpen reads its size below, replacing the empty initial
        // list through updateState.
        loadAnswers()
        operationsAnalytics.trackStepOpen(
            questionsCount = (stateData as EditSurveyAnswersState).questions.list.size
        )
        // The first lambda passed here sets the request-error banner, which is separate from the
        // Fail banner that a completed request with success false produces.
        launchCoroutine({
            updateState { state ->
                (state as EditSurveyAnswersState).copy(successBannerState = RequestErrorSuccessBannerState)
            }
        }) {
            updateState { state ->
                (state as EditSurveyAnswersState).copy(successBannerState = WaitingRequestSuccessBannerState)
            }
            val result = surveyRepository.saveSurveyScreen(
                strategyId = strategyId,
                screenType = ProfilingSurveyScreenType.EDIT
            )
            // Success and Fail carry the same title and subtitle from result.info, and only
            // result.success decides which type the view gets; the same flag picks "eligible" or
            // "not_eligible" for trackPageOpen.
            val bannerState = if (result.success) {
                Success(result.info.title, result.info.subtitle)
            } else {
                Fail(result.info.title, result.info.subtitle)
            }
            updateState { state ->
                (state as EditSurveyAnswersState).copy(successBannerState = bannerState)
            }
            operationsAnalytics.trackPageOpen(
                targetEligibility = if (result.success) {
                    "eligible"
                } else {
                    "not_eligible"
                }
            )
        }
    }

    /**
     * For each selected questionId-to-answerId pair, finds the question entity with that id and
     * then, among its options, the answer with that id. For example, q1 to a2 yields
     * EditQuestionModel(q1, q1's title, entity a2). The list order follows the selected map's
     * iteration order. If either id is missing from the scores map, first throws
     * NoSuchElementException.
     */
    fun loadAnswers() {
        val scoreEntities = surveyRepository.getSurveyScores()
        val selectedAnswers = surveyRepository.getSurveyAnswerMap()
        val questions = selectedAnswers.map { (questionId, answerId) ->
            val question = scoreEntities.keys.first { question -> question.id == questionId }
            val answer = scoreEntities.getValue(question).first { answer ->
                answer.id == answerId
            }
            EditQuestionModel(questionId, question.title, answer)
        }
        updateState { state ->
            (state as EditSurveyAnswersState).copy(questions = ListFormatter(questions))
        }
    }

    fun handleEvent(viewEvent: EditSurveyAnswersEvent) {
        // Every branch logs trackQuestionAnswer with the current list size and an action string;
        // only QuestionClick passes the question, and the others pass null.
        when (viewEvent) {
            is QuestionClick -> {
                val question = viewEvent.question
                operationsAnalytics.trackQuestionAnswer(
                    questionsCount = (stateData as EditSurveyAnswersState).questions.list.size,
                    action = "answer",
                    answer = question
                )
                // questionIndex comes from indexOf, which compares models with equals and returns
                // -1 when no equal model is in the current list.
                router.openEditSurvey(
                    EditSurveyAnswerParams(
                        questionId = question.id,
                        answerId = question.answer.id,
                        questionIndex = (stateData as EditSurveyAnswersState).questions.list.indexOf(
                            question
                        )
                    )
                )
            }

            BackEvent -> {
                operationsAnalytics.trackQuestionAnswer(
                    questionsCount = (stateData as EditSurveyAnswersState).questions.list.size,
                    action = "back",
                    answer = null
                )
                router.goBack()
            }

            // Repeats the save done in init: the banner goes back to waiting, saveSurveyScreen
            // runs with the EDIT screen type, and then the view gets Success or Fail along with
            // the eligibility event.
            TryAgainEvent -> {
                operationsAnalytics.trackQuestionAnswer(
                    questionsCount = (stateData as EditSurveyAnswersState).questions.list.size,
                    action = "try_again",
                    answer = null
                )
                launchCoroutine({
                    updateState { state ->
                        (state as EditSurveyAnswersState).copy(successBannerState = RequestErrorSuccessBannerState)
                    }
                }) {
                    updateState { state ->
                        (state as EditSurveyAnswersState).copy(successBannerState = WaitingRequestSuccessBannerState)
                    }
                    val result = surveyRepository.saveSurveyScreen(
                        strategyId = strategyId,
                        screenType = ProfilingSurveyScreenType.EDIT
                    )
                    val bannerState = if (result.success) {
                        Success(result.info.title, result.info.subtitle)
                    } else {
                        Fail(result.info.title, result.info.subtitle)
                    }
                    updateState { state ->
                        (state as EditSurveyAnswersState).copy(successBannerState = bannerState)
                    }
                    operationsAnalytics.trackPageOpen(
                        targetEligibility = if (result.success) {
                            "eligible"
                        } else {
                            "not_eligible"
                        }
                    )
                }
            }

            ChooseAnotherStrategyEvent -> {
                operationsAnalytics.trackQuestionAnswer(
                    questionsCount = (stateData as EditSurveyAnswersState).questions.list.size,
                    action = "choose_another_strategy",
                    answer = null
                )
                router.closeScreen()
            }

            OpenStrategyEvent -> {
                operationsAnalytics.trackQuestionAnswer(
                    questionsCount = (stateData as EditSurveyAnswersState).questions.list.size,
                    action = "open_strategy",
                    answer = null
                )
                // Unlike ChooseAnotherStrategyEvent, which only calls closeScreen, this branch
                // also pops the back stack and goes back before openDetails, and the calls run in
                // the order written.
                router.closeScreen()
                router.popBackStack()
                router.goBack()
                torraVanActions.openDetails()
            }
        }
    }

    /**
     * Any CoreViewEvent that is not an EditSurveyAnswersEvent makes this cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as EditSurveyAnswersEvent)
}
