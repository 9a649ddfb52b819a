package zalrera.survey.edit

/**
 * No banner yet: answers are loading or being saved.
 */
data object WaitingRequestSuccessBannerState : EditSurveyAnswersState.SuccessBannerState
