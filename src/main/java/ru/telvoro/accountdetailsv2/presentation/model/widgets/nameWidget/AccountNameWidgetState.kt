/*
 * Name widget state: Loading carries no data, and Content holds the name to show.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface AccountNameWidgetState {

    data object Loading : AccountNameWidgetState

    data class Content(val name: String) : AccountNameWidgetState
}
