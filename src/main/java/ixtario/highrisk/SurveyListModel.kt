/*
 * Mapped survey list screen data: display items plus a subtitle.
 */
package ixtario.highrisk

data class SurveyListModel(
    val items: List<@JvmSuppressWildcards Any>,
    val subTitle: String
)
