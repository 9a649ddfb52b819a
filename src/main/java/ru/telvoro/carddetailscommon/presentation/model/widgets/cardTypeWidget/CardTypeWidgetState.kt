/*
 * Either shows a type label as Content, or is Gone.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.cardTypeWidget

sealed interface CardTypeWidgetState {
	data class Content(
		val type: String
	) : CardTypeWidgetState

	data object Gone : CardTypeWidgetState
}
