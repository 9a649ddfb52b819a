/*
 * PriviVoWidgetState is either Content, holding a message and a button text, or Gone, which
 * carries no data.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PriviVoWidgetState {

    data class Content(val text: String, val buttonText: String) : PriviVoWidgetState

    data object Gone : PriviVoWidgetState
}
