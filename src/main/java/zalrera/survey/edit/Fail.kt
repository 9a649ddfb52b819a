package zalrera.survey.edit

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersState

/**
 * Banner for a request that returned success = false. A thrown request shows
 * RequestErrorSuccessBannerState instead.
 */
data class Fail(
    val title: String,
    val subtitle: String?
) : EditSurveyAnswersState.SuccessBannerState
