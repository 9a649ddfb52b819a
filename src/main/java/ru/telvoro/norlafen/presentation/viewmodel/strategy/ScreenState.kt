/*
 * Declares a sealed interface with an empty body, marked @Stable for Compose.
 */
package ru.telvoro.norlafen.presentation.viewmodel.strategy

import androidx.compose.runtime.Stable

@Stable
sealed interface `StrategyState$ScreenState` {

}
