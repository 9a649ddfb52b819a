/*
 * Banner state for a save request that returned success false, with its title and subtitle.
 */
package zalrera.survey.edit

data class Fail(
    val title: String,
    val subtitle: String?
) : EditSurveyAnswersState.SuccessBannerState
