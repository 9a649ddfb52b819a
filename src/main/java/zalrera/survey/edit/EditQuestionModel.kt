/*
 * Pairs a question's id and title with its currently selected answer entity.
 */
package zalrera.survey.edit

import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyAnswerEntity

data class EditQuestionModel(
    val id: String,
    val title: String,
    val answer: SurveyAnswerEntity,
)
