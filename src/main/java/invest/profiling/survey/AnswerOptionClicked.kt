/*
 * View event naming a question and the position of its tapped answer.
 */
package invest.profiling.survey

data class AnswerOptionClicked(
    val questionId: String,
    val index: Int,
) : ViewEvent()
