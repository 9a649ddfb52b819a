/*
 * Loads the survey for the presenter's id and question config, resets navigation to the first
 * question, and publishes the initial question state. That state carries the attempt id, all
 * questions, the first question's DTO, the action message and the survey name.
 */
package app.survey.event

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

suspend fun loadSurvey(presenter: SurveyTestingViewModel) {
    val interactor = presenter.interactor
    val surveyId = presenter.surveyId
    val questionConfig = presenter.surveyQuestionConfig
    val model = interactor.loadSurvey(surveyId, questionConfig)
    val list = model.questions
    val actionMessage = interactor.getActionMessage(false)
    // first() throws NoSuchElementException for a survey with no questions, before the navigation
    // history is touched.
    val firstQuestion = list.first()
    // Navigation restarts from the first question
    val navigationHistory = presenter.navigationHistory
    navigationHistory.stack.clear()
    navigationHistory.stack.push(0)
    // Observers are notified once, after the stack holds only index 0.
    navigationHistory.notifyChanged()
    presenter.updateStateFromIo(
        StateUpdate(
            ResultHolder(
                Result.success(
                    SurveyQuestionsState(
                        model.attemptId,
                        list,
                        firstQuestion.dto,
                        actionMessage,
                        firstQuestion.dto.required.not(),
                        null,
                        null,
                        null,
                        model.surveyName,
                        false
                    )
                )
            )
        )
    )
}
