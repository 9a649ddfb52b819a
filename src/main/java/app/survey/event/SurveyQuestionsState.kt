/*
 * Holds one immutable snapshot of the survey screen, replaced by a copy on every change. It holds
 * the questions with their answers, the question shown now, the Next button's look, any error, and
 * a link being opened.
 */
package app.survey.event

import java.time.ZonedDateTime

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel

data class SurveyQuestionsState(
    val attemptId: Int,
    val questions: List<SurveyQuestionModel>,
    val currentQuestion: BrokerSurveyQuestionDto,
    val nextButtonTitle: CharSequence,
    val isNextButtonEnabled: Boolean,
    val errorMessage: String?,
    val startToFillDateTime: ZonedDateTime?,
    val loadingFile: BrokerSurveyQuestionDto.Link?,
    val surveyName: String?,
    val isLoadingNextButton: Boolean
)
