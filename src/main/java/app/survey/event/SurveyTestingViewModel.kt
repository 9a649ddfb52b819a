/*
 * Drives a survey test screen. It loads the questions for surveyId, keeps them with their answers
 * in a SurveyQuestionsState wrapped in a ResultHolder, and turns each view event into a new copy
 * of that state. Answer events change only the model of currentQuestion, and the Next button's
 * enabled flag follows whether a required question has an answer. navigationHistory records the
 * positions shown: Next pushes a position, either the following one or one chosen by
 * checkSurveyInteractor for guided questions, and Back pops one. When no next question remains,
 * submitSurvey sends only the questions on the history stack.
 */
package app.survey.event

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Stack

import kotlinx.coroutines.Job

import analytics.BrokerSurveysAmplitudeAnalytics
import app.dispatch9.CoroutinesDispatcherProvider
import app.dalrarel.constants.QuoteTaskType
import surveycheck.CheckSurveyInteractor
import survey.config.SurveyQuestionConfig
import app.ixtario.SurveyFlowHolder
import app.ixtario.navigation.BrokerSurveyRouterImpl
import survey.SurveyInteractor
import app.highrisk.viewmodel.SurveyTaskNavigation
import textutils.hasContent

import ru.telvoro.ixtario.BrokerAppErrorLogActions
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.ixtario.presentation.viewmodel.sender.SurveyResultSender
import ru.telvoro.core.mvvm.typed.BaseViewModel

class SurveyTestingViewModel(
    internal val source: String,
    internal val surveyId: SurveyId,
    internal val surveyResultSender: SurveyResultSender,
    internal val surveyQuestionConfig: SurveyQuestionConfig,
    internal val interactor: SurveyInteractor,
    internal val linkInteractor: SurveyFlowHolder,
    private val router: BrokerSurveyRouterImpl,
    private val surveyTaskRouter: SurveyTaskNavigation,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    internal val checkSurveyInteractor: CheckSurveyInteractor,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    ixtaRioAmplitudeAnalytics: BrokerSurveysAmplitudeAnalytics
) : BaseViewModel<StateUpdate<SurveyQuestionsState>, SurveyViewEvent>(
    dispatcherProvider = coroutinesDispatcherProvider
) {

    // Positions of the shown questions, the current one on top
    internal val navigationHistory = Stack<Int>()
    /**
     * Set while a link option is opening; Back checks it first, so a press during loading cancels
     * the load instead of leaving the question.
     */
    private var loadingJob: Job? = null


    /**
     * The survey starts loading before the analytics start event is tracked.
     */
    init {
        loadSurvey()
        ixtaRioAmplitudeAnalytics.trackTestEvent(
            surveyId.value,
            "broker_testing_started",
            source
        )
    }

    /**
     * Stack.toList lists bottom to top, so history [0, 2, 5] yields the models at positions 0, 2
     * and 5 in that order, and skipped questions are left out.
     */
    internal fun mapHistoryToQuestions(questionModels: List<SurveyQuestionModel>): List<SurveyQuestionModel> =
        navigationHistory.toList().map { index -> questionModels[index] }

    /**
     * Needs loaded data, because requireData is read. It returns false when no model has this id.
     * TEXT and INT count the typed text, LIST counts list options, and the remaining types count
     * select options.
     */
    private fun isQuestionAnswered(questionId: Int): Boolean {
        val questions = stateData.stateLce.requireData.questions
        return questions.any { model ->
            model.dto.questionId == questionId && when (model.dto.type) {
                BrokerSurveyQuestionDto.Type.TEXT,
                BrokerSurveyQuestionDto.Type.INT -> model.filledText.hasContent()

                BrokerSurveyQuestionDto.Type.LIST -> model.listOptions.any { option -> option.selected }
                BrokerSurveyQuestionDto.Type.CONFIRMATION,
                BrokerSurveyQuestionDto.Type.MULTISELECT,
                BrokerSurveyQuestionDto.Type.SELECT,
                BrokerSurveyQuestionDto.Type.LINK -> model.selectOptions.any { option -> option.selected }
            }
        }
    }

    /**
     * Puts a success holding null into state before the request; a failure of the request replaces
     * it with a failure result.
     */
    private fun loadSurvey() {
        updateState(StateUpdate(ResultHolder(Result.success(null))))

        launchIOCoroutine(
            { throwable ->
                updateState(StateUpdate(ResultHolder(Result.failure(throwable))))
            }
        ) {
            // first() throws on an empty question list, so a survey needs at least one question.
            val survey = interactor.getSurveyQuestions(surveyId)
            val surveyQuestionsState = SurveyQuestionsState(
                attemptId = survey.attemptId,
                questions = survey.questions,
                currentQuestion = survey.questions.first().dto,
                nextButtonTitle = interactor.getActionMessage(survey.questions.size == 1),
                isNextButtonEnabled = true,
                errorMessage = null,
                startToFillDateTime = null,
                loadingFile = null,
                surveyName = survey.name,
                isLoadingNextButton = false
            )
            updateStateFromIo(StateUpdate(ResultHolder(Result.success(surveyQuestionsState))))
            // Position 0 is pushed only after the state exists, so Back and Next always find it at
            // the bottom of the stack.
            navigationHistory.add(INITIAL_POSITION)
        }
    }

    fun handleEvent(viewEvent: SurveyViewEvent) {
        when (viewEvent) {
            BackClickEvent -> {
                // Back moves inside the survey only when data is loaded and the top of the stack
                // is not the first question; otherwise it leaves for the task screen.
                if (stateData.stateLce.isData() && navigationHistory.peek() != INITIAL_POSITION) {
                    // While a link is opening, Back cancels the job and re-shows the same
                    // question, which clears loadingFile and leaves the history unchanged.
                    if (loadingJob != null) {
                        loadingJob?.cancel()
                        loadingJob = null
                        showQuestion(navigationHistory.peek())
                    } else {
                        // Pop, then peek, gives the previous position: history [0, 3] shows
                        // position 0. The else branch only re-shows the top.
                        val lastIndex = if (navigationHistory.size > 1) {
                            navigationHistory.pop()
                            navigationHistory.peek()
                        } else {
                            navigationHistory.peek()
                        }
                        showQuestion(lastIndex)
                    }
                    return
                }
                surveyTaskRouter.navigateTo(QuoteTaskType)
            }

            is ClickOnAnswerFilledQuestion -> {
                val questionId: Int = viewEvent.questionId
                val text: String = viewEvent.text
                val state = stateData.stateLce.requireData
                val currentQuestion = state.currentQuestion

                // Text for any question other than the shown one is ignored.
                if (questionId == currentQuestion.questionId) {
                    val questions = state.questions.map { model ->
                        if (model.dto.questionId == currentQuestion.questionId) model.copy(filledText = text)
                        else model
                    }

                    updateState {
                        copy(
                            stateLce = ResultHolder(
                                Result.success(
                                    stateLce.requireData.copy(
                                        questions = questions,
                                        isNextButtonEnabled = text.hasContent() || !currentQuestion.required
                                    )
                                )
                            )
                        )
                    }
                }
            }

            is ClickOnSelectOption -> {
                // The event replaces the whole selection: an option ends up selected only if its
                // id is in this list, so an empty list clears every option.
                val selectedOptionIds = viewEvent.selectedOptions.map { option -> option.id }
                val state = stateData.stateLce.requireData
                val currentQuestion = state.currentQuestion
                val questions = state.questions.map { model ->
                    if (model.dto.questionId == currentQuestion.questionId) {
                        model.copy(selectOptions = model.selectOptions.map { option ->
                            option.copy(selected = selectedOptionIds.contains(option.dto.id))
                        })
                    } else model
                }
                // The first select click stamps the start time; later clicks keep the stored
                // value.
                val startToFillDateTime = state.startToFillDateTime ?: ZonedDateTime.now(ZoneId.systemDefault())

                updateState {
                    val data = stateLce.requireData
                    copy(
                        stateLce = ResultHolder(
                            Result.success(
                                data.copy(
                                    questions = questions,
                                    isNextButtonEnabled = selectedOptionIds.isNotEmpty() ||
                                        !data.currentQuestion.required,
                                    startToFillDateTime = startToFillDateTime
                                )
                            )
                        )
                    )
                }
            }

            NextButtonClick -> {
                val state = stateData.stateLce.requireData
                val currentQuestion = state.currentQuestion

                // A required question without an answer ignores Next, whatever the button's
                // enabled flag says.
                if (currentQuestion.required && !isQuestionAnswered(currentQuestion.questionId)) return

                // For guided questions the next step comes from checkSurveyInteractor on an IO
                // coroutine. A returned nextQuestionId is turned into a position by question id
                // and pushed; a null id submits the survey.
                if (currentQuestion.guided) {
                    launchIOCoroutine {
                        val guidedResult = checkSurveyInteractor.checkSurvey(state)
                        guidedResult
                            .takeIf { result -> result.nextQuestionId != null }
                            ?.let { result ->
                                val nextIndex = state.questions.indexOfFirst { it.dto.questionId == result.nextQuestionId }
                                navigationHistory.push(nextIndex)
                                showQuestion(nextIndex)
                            }
                            ?: run {
                                submitSurvey()
                            }
                    }
                } else {
                    // The linear path goes to the next position. With 5 questions and position 4
                    // on top, 5 is not below 5, so the survey is submitted.
                    val nextPosition = navigationHistory.peek() + 1
                    if (nextPosition < state.questions.size) {
                        navigationHistory.push(nextPosition)
                        showQuestion(nextPosition)
                    } else {
                        submitSurvey()
                    }
                }
            }

            // Retry reloads the survey from the start.
            RetryClickEvent -> loadSurvey()

            // Help opens only from the dialog's callback, not straight from the click.
            HelpClickEvent -> router.dialogsNavigationHandler.showDialogWithCallback {
                router.openHelp()
            }

            is ClickOnListOption -> {
                val selectedOption = viewEvent.selectedOption
                val state = stateData.stateLce.requireData
                val currentQuestion = state.currentQuestion

                // A list question is single choice: only options whose code equals the chosen one
                // stay selected.
                val updatedQuestions = state.questions.map { model ->
                    if (model.dto.questionId == currentQuestion.questionId) {
                        model.copy(listOptions = model.listOptions.map { option ->
                            option.copy(selected = option.dto.code == selectedOption.code)
                        })
                    } else model
                }

                updateState {
                    copy(
                        stateLce = ResultHolder(
                            Result.success(
                                stateLce.requireData.copy(
                                    questions = updatedQuestions,
                                    isNextButtonEnabled = true
                                )
                            )
                        )
                    )
                }
            }

            is ClickOnLinkOption -> {
                val link = viewEvent.link
                val state = stateData.stateLce.requireData
                // The snapshot taken before the click is what the job restores afterwards, on
                // success or failure, which sets loadingFile back to its earlier value.
                val linkOpeningState = state.copy(loadingFile = link)

                updateState(StateUpdate(ResultHolder(Result.success(linkOpeningState))))

                // The job is kept so that Back can cancel an open in progress.
                loadingJob = launchIOCoroutine(
                    {
                        updateState(StateUpdate(ResultHolder(Result.success(state))))
                    }
                ) {
                    linkInteractor.openLink(link)
                    updateStateFromIo(StateUpdate(ResultHolder(Result.success(state))))
                }
            }
        }
    }

    /**
     * Captures the state once, so both the sent result and the error recovery use this snapshot.
     */
    internal fun submitSurvey() {
        val state = stateData.stateLce.requireData
        val filledQuestions = mapHistoryToQuestions(state.questions)

        launchCoroutine(
            { throwable ->
                updateState(
                    StateUpdate(
                        ResultHolder(
                            Result.success(
                                state.copy(
                                    errorMessage = throwable.message,
                                    isNextButtonEnabled = true,
                                    isLoadingNextButton = false
                                )
                            )
                        )
                    )
                )
            }
        ) {
            // The questions sent are replaced by those on the history path, in the order they were
            // shown.
            interactor.sendSurveyResult(state.copy(questions = filledQuestions))
        }
    }

    /**
     * Rebuilds the screen for a position taken from navigationHistory. It clears any error and
     * link loading, and computes the button title and enabled flag from that question's answers.
     */
    internal fun showQuestion(position: Int) {
        val state = stateData.stateLce.requireData
        val questionModels = state.questions
        val currentQuestion = questionModels[position].dto
        val nextButtonEnabled = isQuestionAnswered(currentQuestion.questionId) || !currentQuestion.required
        // With 4 questions, position 3 is the last, so the title for the final step is requested.
        val isLastQuestion = position == questionModels.size - 1
        val surveyQuestionsState = state.copy(
            questions = questionModels,
            currentQuestion = currentQuestion,
            nextButtonTitle = interactor.getActionMessage(isLastQuestion),
            isNextButtonEnabled = nextButtonEnabled,
            errorMessage = null,
            loadingFile = null
        )

        updateStateFromIo(StateUpdate(ResultHolder(Result.success(surveyQuestionsState))))
    }

    /**
     * Every event from the base view model goes through handleEvent.
     */
    override fun perform(event: SurveyViewEvent) {
        handleEvent(event)
    }

    companion object {
        /**
         * Position of the first question, which sits at the bottom of navigationHistory; Back
         * there leaves the survey.
         */
        private const val INITIAL_POSITION = 0
    }
}
