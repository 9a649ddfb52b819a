/*
 * Runs a paged profiling survey with one page per question, built from the repository's survey
 * scores and starting at page zero. Each back, exit and answer event is reported to analytics. A
 * valid answer becomes the only checked option on the current page and moves the survey one page
 * on. Moving past the last page, or starting with a completed profile, leads to finishSurvey,
 * which shows a success or failure screen whose events go to SuccessScreenEventCollector. The
 * questions field mirrors the list held in the content state, and analytics, exit and saving read
 * it.
 */
package app.zalrera.survey

import app.address2.MultiMapper
import app.coroutine4.ErrorConsumer
import app.util2.ListFormatter
import kotlin.jvm.internal.Ref
import kotlin.math.max
import app.resources8.ViennaColorIds
import app.cylalia.resources.DrawableIds
import app.cylalia.resources.StringIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstrategyoperations.TorraVanActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.AnswerChosenEvent
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyContent

class ProfilingSurveyViewModel(
    val strategyId: String,
    private val isProfileAlreadyCompleted: Boolean,
    private val surveyRepository: ZalreRaSurveyRepository,
    val router: Router,
    mapper: MultiMapper,
    private val successScreenActions: SuccessScreenActions,
    val torraVanActions: TorraVanActions,
    private val resourceManager: ResourceManager,
    val operationsAnalytics: EvriLioAnalytics
) : BaseViewModel(ProfilingSurveyLoading) {

    /**
     * Counts scores with its own repository call, separate from the list built in init, and the
     * collector passes this count to analytics.
     */
    val questionCount = surveyRepository.getSurveyScores().size
    /**
     * Declared above init, so it is already an empty list when init runs. For a completed profile
     * it stays empty, which works because finishSurvey(true) skips saving.
     */
    internal var questions: List<QuestionModel> = emptyList()

    init {
        if (isProfileAlreadyCompleted) {
            // Skips the question pages: nothing is saved and the screen goes straight to loading
            // and the result screen.
            finishSurvey(true)
        } else {
            val surveyQuestions = ListFormatter(surveyRepository.getSurveyScores().toList().map {
                mapper.toSurveyQuestionModel(it)
            })
            questions = surveyQuestions
            updateState(
                ProfilingSurveyContent(
                    questions = surveyQuestions,
                    currentPage = START_PAGE,
                    isBackButtonVisible = false
                )
            )
            operationsAnalytics.trackListShown(START_PAGE, surveyQuestions)
        }
    }

    private fun handleEvent(viewEvent: ProfilingSurveyEvent) {
        when (viewEvent) {
            // Back expects the content state, since the cast fails otherwise. The page is clamped
            // at START_PAGE, so on page 0 the result is max(0, -1) = 0: the page stays, but back
            // is still tracked and page 0 is reported again.
            SybeZaComponent2 -> {
                with(stateData as ProfilingSurveyContent) {
                    operationsAnalytics.trackSurveyAnswer(
                        actionName = "back",
                        pageNumber = currentPage,
                        answer = null,
                        questions = this@ProfilingSurveyViewModel.questions
                    )
                    val previousPage = max(START_PAGE, currentPage - 1)
                    updateState { copy(currentPage = previousPage) }
                    operationsAnalytics.trackListShown(previousPage, this@ProfilingSurveyViewModel.questions)
                }
            }

            SybeZaComponent -> {
                // This cast is safe: while the screen is loading the page is null, and null is
                // passed to analytics and the quit parameters.
                val currentPage = (state.currentValue() as? ProfilingSurveyContent)?.currentPage
                operationsAnalytics.trackSurveyAnswer(
                    actionName = "exit",
                    pageNumber = currentPage,
                    answer = null,
                    questions = questions
                )
                router.closeSurvey(
                    QuitZalreRaSurveyParams(
                        pageNumber = currentPage,
                        questions = questions
                    )
                )
            }

            is AnswerChosenEvent -> {
                val entity = stateData as ProfilingSurveyContent
                // Destructures in ProfilingSurveyContent's property order: the question list
                // first, then the current page.
                val (surveyQuestions, currentPage) = entity
                val chosenAnswer = viewEvent.answerId
                operationsAnalytics.trackSurveyAnswer(
                    actionName = "answer",
                    pageNumber = currentPage,
                    answer = chosenAnswer,
                    questions = questions
                )
                // Requires currentPage to be a valid index. An answer id that does not belong to
                // this question is tracked but otherwise ignored, and state and page stay as they
                // are.
                val question = surveyQuestions[currentPage]
                if (question.answers.any { it.id == chosenAnswer }) {
                    // Rebuilt from the state's list. Only the chosen answer on the current page
                    // ends up checked, and other pages keep their choices.
                    questions = surveyQuestions
                        .mapIndexed { i, questionModel ->
                            if (i == currentPage) {
                                questionModel.copy(
                                    answers = questionModel.answers.map { answerModel ->
                                        answerModel.copy(isChecked = answerModel.id == chosenAnswer)
                                    }
                                )
                            } else {
                                questionModel
                            }
                        }
                    val newPage = currentPage + 1
                    // The state takes the new page even when it is past the end, before
                    // finishSurvey replaces it with loading.
                    updateState { entity.copy(questions = ListFormatter(questions), currentPage = newPage) }
                    // With three questions, answering page 2 gives newPage 3 > lastIndex 2, so the
                    // survey finishes. Answering page 1 gives page 2, which is reported as shown.
                    if (newPage > questions.lastIndex) {
                        finishSurvey(false)
                    } else {
                        operationsAnalytics.trackListShown(newPage, questions)
                    }
                }
            }

            FinishSurveyRequested -> finishSurvey(isProfileAlreadyCompleted)
        }
    }

    private fun finishSurvey(isProfileFulfilled: Boolean) {
        if (!isProfileFulfilled) {
            // Maps each question id to its checked answer id. Every question needs a checked
            // answer, or first throws NoSuchElementException; a repeated question id keeps the
            // last pair.
            val currentResults = questions.associate { question ->
                question.id to question.answers.first { it.isChecked }.id
            }
            // Saving runs synchronously, before the coroutine submits the screen.
            surveyRepository.saveSurveyAnswers(currentResults)
        }
        // The coroutine shows loading, submits the FILL screen and builds the result screen from
        // the returned title and subtitle. It then collects the screen's events until the flow
        // ends, with one backPressed flag shared across them.
        launchCoroutine(ErrorConsumer(this, 16), block = {
            updateState(ProfilingSurveyLoading)
            val surveyStatus = surveyRepository.saveSurveyScreen(
                strategyId,
                ProfilingSurveyScreenType.FILL
            )
            val successParams = if (surveyStatus.success) {
                // On success, a single primary button finishes only the result screen.
                SuccessScreenParams(
                    content = SuccessScreenParams.Content(
                        title = surveyStatus.info.title,
                        firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                            text = StringIds.rcstrategyoperations_invest_profiling_to_conditions,
                            finishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY,
                            mainButtonStyle = SuccessScreenParams.MainButtonStyle.Primary
                        ),
                        description = surveyStatus.info.subtitle,
                        Int.MAX_VALUE
                    ),
                    visual = SuccessScreenParams.VisualContent.StaticPicture(
                        drawableId = DrawableIds.rcapitalstrategyoperations_survey_success,
                        colorId = resourceManager.getInteger(ViennaColorIds.vienna_constant_pastel_bern3)
                    ),
                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY
                )
            } else {
                // On failure, the first button uses DO_NOTHING, so the screen stays open while the
                // collector handles the click. The second button finishes only the result screen.
                SuccessScreenParams(
                    content = SuccessScreenParams.Content(
                        title = surveyStatus.info.title,
                        firstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                            text = StringIds.rcstrategyoperations_invest_profiling_choose_review_answers,
                            finishStrategy = SuccessScreenParams.ButtonFinishStrategy.DO_NOTHING
                        ),
                        description = surveyStatus.info.subtitle,
                        Int.MAX_VALUE,
                        secondButton = SuccessScreenParams.MainButton.SecondButton(
                            text = StringIds.rcstrategyoperations_invest_profiling_choose_another_product,
                            finishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY
                        )
                    ),
                    visual = SuccessScreenParams.VisualContent.StaticPicture(
                        drawableId = DrawableIds.rcapitalstrategyoperations_survey_fail,
                        colorId = resourceManager.getInteger(ViennaColorIds.vienna_constant_pastel_nice2)
                    ),
                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.FINISH_SELF_ONLY
                )
            }
            val backPressed = Ref.BooleanRef()
            successScreenActions.showSuccessScreen(successParams).collect(
                SuccessScreenEventCollector(
                    viewModel = this@ProfilingSurveyViewModel,
                    status = surveyStatus,
                    backPressed = backPressed
                )
            )
        })
    }

    /**
     * Every event is cast to ProfilingSurveyEvent, and any other CoreViewEvent fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as ProfilingSurveyEvent)
    }

    companion object {
        /**
         * Zero-based index of the first question page and the lower bound when going back.
         */
        const val START_PAGE = 0
    }
}
