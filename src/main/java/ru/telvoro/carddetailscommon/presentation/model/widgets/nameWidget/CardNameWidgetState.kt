/*
 * Card name widget state: Loading carries nothing, and Content carries the name string to display.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.nameWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface CardNameWidgetState {
    data object Loading :  CardNameWidgetState

    data class Content(
        val name: String,
    ) : CardNameWidgetState
}
