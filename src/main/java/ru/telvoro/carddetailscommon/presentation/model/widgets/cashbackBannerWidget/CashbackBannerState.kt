/*
 * The banner is either Gone, or Visible with a card and a blocked flag.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.cashbackBannerWidget

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.card.Card

/**
 * Marks the states stable for Compose.
 */
@Immutable
sealed interface CashbackBannerState {
	data object Gone : CashbackBannerState

	data class Visible(
		val card: Card,
		val isCardBlocked: Boolean
	) : CashbackBannerState
}
