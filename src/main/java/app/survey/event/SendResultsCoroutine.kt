/*
 * Marks the survey finished in the state, then hands the answers and attempt details to the result
 * sender. The sender also receives the view model scope and a callback that publishes the original
 * question state.
 */
package app.survey.event

import androidx.lifecycle.viewModelScope
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel

suspend fun sendResults(
    presenter: SurveyTestingViewModel,
    question: SurveyQuestionsState,
    answers: ArrayList<SurveyQuestionModel>
) {
    // isFinished is set before sending starts, so the state shows completion while the send runs.
    presenter.updateStateFromIo(
        StateUpdate(ResultHolder(Result.success(question.copy(isFinished = true))))
    )
    val sender = presenter.surveyResultSender
    val source = presenter.source
    val surveyId = presenter.surveyId
    val attemptId = question.attemptId
    val startToFillDateTime = question.startToFillDateTime
    // Coroutines the sender launches in viewModelScope are cancelled when the view model is
    // cleared.
    sender.sendSurveyResult(
        source,
        surveyId,
        attemptId,
        answers,
        startToFillDateTime,
        presenter.viewModelScope
    ) {
        // Restores the state from before the sending started
        presenter.updateStateFromIo(StateUpdate(ResultHolder(Result.success(question))))
    }
}
