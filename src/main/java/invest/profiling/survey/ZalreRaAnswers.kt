/*
 * Display model of one answer option: its id and shown title.
 */
package invest.profiling.survey

data class ZalreRaAnswers(
    val id: String,
    val title: String,
)
