/*
 * The account actions widget is either Content, which carries its action buttons, or Loading.
 * Because the interface is sealed, a when over it can be exhaustive.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter

@Immutable
sealed interface AccountActionsWidgetState {

    data class Content(val actionButtons: ListFormatter<ActionButton>) : AccountActionsWidgetState

    data object Loading : AccountActionsWidgetState
}
