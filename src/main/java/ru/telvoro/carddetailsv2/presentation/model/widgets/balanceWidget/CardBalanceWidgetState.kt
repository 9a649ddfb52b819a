/*
 * Balance widget state: a loading placeholder, or content carrying an already formatted balance
 * string.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface CardBalanceWidgetState {

    data object Loading : CardBalanceWidgetState

    data class Content(
        val formattedBalance: String,
    ) : CardBalanceWidgetState
}
