/*
 * Sealed marker type for the success banner state, marked @Stable so Compose treats it as stable.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import androidx.compose.runtime.Stable

@Stable
internal sealed interface EditSurveyAnswersStateSuccessBannerState
