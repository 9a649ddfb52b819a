/*
 * Sends the current question's answers to the survey check API and acts on the returned status. A
 * REJECT result is copied into the screen state as checkResult, so the user stays on the same
 * question. On SUCCESS, a missing next question id submits the survey. Otherwise the id is looked
 * up in the loaded question list, and its index is pushed on the navigation stack and shown.
 */
package app.survey.event

import app.ixtario.SurveyAnswerMapper
import app.ixtario.messages.SurveysApiHolder
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto
import ru.telvoro.ixtario.data.network.dto.w8.W8CheckResultDto

suspend fun checkAnswer(presenter: SurveyTestingViewModel, question: SurveyQuestionsState) {
    val interactor = presenter.checkSurveyInteractor
    val value = presenter.surveyId.value
    val list = presenter.mapHistoryToQuestions(question.questions)
    val answers = SurveyAnswerMapper.mapAnswers(list)

    // The repository is cast to SurveysApiHolder to reach its api, so a repository of any other
    // type throws ClassCastException here.
    val next = (interactor.repository as SurveysApiHolder).api.checkSurvey(
        value,
        W8AutoAnswersDto(question.currentQuestion.questionId, answers)
    )

    when (next.status) {
        W8CheckResultDto.Status.REJECT -> {
            presenter.updateStateFromIo(
                presenter.stateData.map { state ->
                    state.copy(checkResult = next)
                }
            )
        }
        W8CheckResultDto.Status.SUCCESS -> {
            val nextQuestionId: Int? = next.nextQuestionId
            if (nextQuestionId == null) {
                presenter.submitSurvey()
            } else {
                val questionsList = presenter.stateData.stateLce.requireValue().questions
                // -1 means "not found". For example, ids [3, 5, 5] with nextQuestionId 5 end with
                // position 2.
                var position = -1
                // The last question with a matching id wins
                for ((idx, item) in questionsList.withIndex()) {
                    if (item.dto.questionId == nextQuestionId) {
                        position = idx
                    }
                }
                if (position == -1) {
                    // An unknown id only logs the exception and leaves the current question on
                    // screen.
                    presenter.logger.logException(
                        RuntimeException("check return invalid question id $nextQuestionId")
                    )
                } else if (position >= questionsList.size) {
                    presenter.submitSurvey()
                } else {
                    // The index is pushed before showQuestion, so the history already holds the
                    // new position when the question is displayed.
                    presenter.navigationHistory.stack.push(position)
                    presenter.showQuestion(position)
                }
            }
        }
    }
}
