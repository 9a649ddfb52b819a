/*
 * Marker state type flagged @Immutable; unlike its sibling states, it does not extend
 * CoreViewState.
 */
package ru.telvoro.melrinex.presentation.state

import androidx.compose.runtime.Immutable

@Immutable
interface CashbackChartState
