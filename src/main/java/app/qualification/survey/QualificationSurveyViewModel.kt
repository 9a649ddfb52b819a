/*
 * Drives a branching qualification survey. It loads every step from the repository, shows the
 * first one, and appends later steps as answers point to them by step id. allSteps is the pool of
 * loaded steps and shownSteps is the path taken so far. Each change republishes shownSteps as a
 * StableList with currentPage set to its last index. Back removes steps from the path until one is
 * left, then leaves through the router.
 */
package app.qualification.survey

import collections.StableList
import app.qualification.mapping.QualificationQuestionMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valratra.domain.repo.QualificationRepository
import ru.telvoro.valratra.presentation.model.survey.QualificationFinalStepModel
import ru.telvoro.valratra.presentation.model.survey.QualificationStepModel
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyEvent
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyState
import ru.telvoro.valratra.presentation.navigation.Router

class QualificationSurveyViewModel(
    private val router: Router,
    private val qualificationRepository: QualificationRepository,
    private val mapper: QualificationQuestionMapper,
) : BaseViewModel<QualificationSurveyState, CoreViewEvent>(
    initialState = QualificationSurveyState.Loading
) {

    /**
     * Every mapped step from the loaded documents; non-final answers look up their target here by
     * stepId.
     */
    private val allSteps = mutableListOf<QualificationStepModel>()

    /**
     * Path through the survey in display order; its last index is the current page.
     */
    private val shownSteps = mutableListOf<QualificationStepModel>()

    init {
        updateState(QualificationSurveyState.Loading)
        launchCoroutine(onError = { updateState(QualificationSurveyState.DataError()) }) {
            val qualificationEntity = qualificationRepository.getQualificationDocuments()
            val qualificationSteps = qualificationEntity.steps.map { step ->
                mapper.toQuestionStepModel(step)
            }
            allSteps.addAll(qualificationSteps)
            // first() throws NoSuchElementException when the documents contain no steps.
            val firstStepModel = qualificationEntity.steps.first().let { firstStepEntity ->
                mapper.toQuestionStepModel(firstStepEntity)
            }
            shownSteps.add(firstStepModel)
            updateState(
                QualificationSurveyState.Content(
                    steps = StableList(shownSteps),
                    maxSteps = qualificationEntity.maxSteps,
                    currentPage = 0,
                )
            )
        }
    }

    fun handleViewEvent(viewEvent: QualificationSurveyEvent) {
        when (viewEvent) {
            is QualificationSurveyEvent.AnswerChosen -> {
                // A final-screen answer appends at most one final step, which carries the answer's
                // action; a second final answer only refreshes the state.
                if (viewEvent.answer.isActionFinalScreen) {
                    val action = viewEvent.answer.action
                    val finalStepModel = shownSteps.find { step ->
                        step is QualificationFinalStepModel
                    }
                    if (finalStepModel == null) {
                        shownSteps.add(QualificationFinalStepModel(action = action))
                    }
                    refreshContent()
                } else {
                    // A non-final answer's action is a step id. If no loaded step matches, the
                    // event is ignored and the state is not refreshed.
                    val stepFromAnswer = allSteps.find { step ->
                        step.stepId == viewEvent.answer.action
                    } ?: return
                    shownSteps.add(stepFromAnswer)
                    refreshContent()
                }
            }

            QualificationSurveyEvent.BackClicked -> {
                // With shown steps [A, B], back removes B and shows page 0; with only [A], the
                // router goes back instead.
                if (shownSteps.size > 1) {
                    shownSteps.removeLastOrNull()
                    refreshContent()
                } else {
                    router.goBack()
                }
            }

            QualificationSurveyEvent.QuitClicked -> {
                // Quitting opens the success screen whatever the survey progress.
                router.openSuccess()
            }

            is QualificationSurveyEvent.RetryClicked -> {
                // Retry shows Loading first, then loads and maps the documents the same way as
                // init.
                updateState(QualificationSurveyState.Loading)
                launchCoroutine(onError = { updateState(QualificationSurveyState.DataError()) }) {
                    val qualificationEntity = qualificationRepository.getQualificationDocuments()
                    val qualificationSteps = qualificationEntity.steps.map { step ->
                        mapper.toQuestionStepModel(step)
                    }
                    allSteps.addAll(qualificationSteps)
                    val firstStepModel = qualificationEntity.steps.first().let { firstStepEntity ->
                        mapper.toQuestionStepModel(firstStepEntity)
                    }
                    shownSteps.add(firstStepModel)
                    updateState(
                        QualificationSurveyState.Content(
                            steps = StableList(shownSteps),
                            currentPage = 0,
                            maxSteps = qualificationEntity.maxSteps,
                        )
                    )
                }
            }
        }
    }

    fun refreshContent() {
        // Requires content to be shown already; the cast throws if the state is Loading or
        // DataError.
        val content = stateData as QualificationSurveyState.Content
        // currentPage follows the newest step; for example, three shown steps give page 2.
        stateData = content.copy(
            currentPage = shownSteps.lastIndex,
            steps = StableList(shownSteps),
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Only QualificationSurveyEvent values are accepted; any other CoreViewEvent throws
        // ClassCastException.
        handleViewEvent(event as QualificationSurveyEvent)
    }
}
