/*
 * View state for the restructuring bottom sheet, wrapping the information content it displays.
 */
package ru.telvoro.elvaria.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RestructuringBottomSheetState(
    val content: RestructuringInformationModel,
) : CoreViewState
