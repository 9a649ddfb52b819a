/*
 * Banner state for a save request that returned success true, with its title and subtitle.
 */
package zalrera.survey.edit

data class Success(
    val title: String,
    val subtitle: String?
) : EditSurveyAnswersState.SuccessBannerState
