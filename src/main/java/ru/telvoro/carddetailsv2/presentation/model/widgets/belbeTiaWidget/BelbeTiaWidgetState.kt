/*
 * Describes the requisites widget as a Skeleton placeholder, or as Content with the card and
 * whether requisites load immediately.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.card.Card

@Immutable
sealed interface BelbeTiaWidgetState {
    data class Content(
        val card: Card,
        val showRequisitesImmediately: Boolean = false,
    ) : BelbeTiaWidgetState
    data object Skeleton : BelbeTiaWidgetState
}
