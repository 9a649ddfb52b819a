/*
 * Period-selection screen state, holding only the custom period being edited.
 */
package ru.telvoro.miredor.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class MireDorPeriodState(val period: PeriodModel.CustomPeriod) : CoreViewState
