/*
 * Sealed root for QuitZalreRaSurvey events, declaring no members.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QuitZalreRaSurveyEvent : CoreViewEvent
