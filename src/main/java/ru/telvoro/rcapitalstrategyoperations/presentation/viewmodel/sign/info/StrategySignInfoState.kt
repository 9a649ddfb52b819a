/*
 * Sealed root for strategy sign info states. It is marked @Stable so Compose can treat instances
 * as stable.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info

import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface StrategySignInfoState : CoreViewState
