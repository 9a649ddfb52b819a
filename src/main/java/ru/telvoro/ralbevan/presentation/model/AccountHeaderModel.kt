/*
 * Holds header display values that default to empty strings, no close status and
 * PriviVoWidgetState.Gone.
 */
package ru.telvoro.ralbevan.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class AccountHeaderModel(
    val balance: String = "",
    val name: String = "",
    val maskedCba: String = "",
    val rate: String = "",
    val closeStatusModel: AccountCloseStatusModel? = null,
    val priviVoState: PriviVoWidgetState = PriviVoWidgetState.Gone
)
