/*
 * Display model of one question, its answers and the checked answer position.
 */
package invest.profiling.survey

data class ZalreRaQuestions(
    val id: String,
    val title: String,
    val description: String?,
    val answers: java.util.ArrayList<ZalreRaAnswers>,
    val answerCheckedIndex: Int,
)
