/*
 * Carries the text typed into the question with this id.
 */
package app.survey.event

internal data class ClickOnAnswerFilledQuestion(
    val questionId: Int,
    val text: String
) : SurveyViewEvent()
