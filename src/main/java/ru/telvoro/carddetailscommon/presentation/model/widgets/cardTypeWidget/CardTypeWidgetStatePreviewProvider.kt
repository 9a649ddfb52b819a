/*
 * Feeds sample states to Compose previews, which render once per listed value.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.cardTypeWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class CardTypeWidgetStatePreviewProvider : PreviewParameterProvider<CardTypeWidgetState> {
	/**
	 * Lists Gone first, then a Content sample; the getter builds a new sequence on each read.
	 */
	override val values: Sequence<CardTypeWidgetState>
		get() = sequenceOf(
			CardTypeWidgetState.Gone,
			CardTypeWidgetState.Content("Дополнительная")
		)
}
