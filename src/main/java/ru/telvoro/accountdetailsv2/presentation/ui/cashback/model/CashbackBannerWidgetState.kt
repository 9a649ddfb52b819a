/*
 * Marker type for the immutable UI states of the cashback banner widget.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface CashbackBannerWidgetState : CoreViewState
