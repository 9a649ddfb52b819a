/*
 * Holds the chosen month and year; both start null, and being Parcelable the state can travel as a
 * screen result.
 */
package ru.telvoro.sybeza.presentation.model.dateselection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.core.mvvm.CoreViewState

@Parcelize
data class DateSelectionState(
    val selectedMonth: DateSelectionItem? = null,
    val selectedYear: DateSelectionItem? = null
) : CoreViewState, Parcelable
