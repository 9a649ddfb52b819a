/*
 * Either Gone, or Visible holding only the card's numeric id rather than the whole card.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.historyWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface TransactionsHistoryWidgetState {
	data object Gone : TransactionsHistoryWidgetState

	data class Visible(
		val cardId: Long
	) : TransactionsHistoryWidgetState
}
