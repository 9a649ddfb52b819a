/*
 * Public sealed root for profiling survey states. It is marked @Stable for Compose and declares no
 * members.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ProfilingSurveyState : CoreViewState
