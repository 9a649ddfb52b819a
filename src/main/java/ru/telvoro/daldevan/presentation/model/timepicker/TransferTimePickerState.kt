/*
 * Compose-stable view state for the transfer time picker: a formatted list of counter picker
 * values plus an integer selection.
 */
package ru.telvoro.daldevan.presentation.model.timepicker

import androidx.compose.runtime.Stable
import app.util2.ListFormatter
import app.datepicker.internal.CounterDatePickerValue
import ru.telvoro.core.mvvm.CoreViewState

@Stable
data class TransferTimePickerState(val values: ListFormatter<CounterDatePickerValue>, val selected: Int): CoreViewState
