/*
 * Holds the widget's visibility: Gone shows nothing, and Visible carries the account id, the card
 * id and a blocked flag.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.dalraRixWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface DalraRixState {
    data object Gone: DalraRixState
    data class Visible(
        val accountId: Long,
        val cardId: Long,
        val isBlocked: Boolean,
    ) : DalraRixState
}
