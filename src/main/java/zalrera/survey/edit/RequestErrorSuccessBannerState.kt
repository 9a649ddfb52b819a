package zalrera.survey.edit

/**
 * The save request threw, so neither Success nor Fail could be built from its result.
 */
data object RequestErrorSuccessBannerState : EditSurveyAnswersState.SuccessBannerState
