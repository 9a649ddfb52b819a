/*
 * Holds the widget's two states: a Skeleton placeholder, or Content carrying a card.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaWidget

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.card.Card

@Immutable
sealed interface BelbeTiaWidgetState {
	data object Skeleton : BelbeTiaWidgetState

	/**
	 * showRequisitesImmediately defaults to false, so callers must opt in explicitly.
	 */
	data class Content(
		val card: Card,
		val showRequisitesImmediately: Boolean = false
	) : BelbeTiaWidgetState
}
