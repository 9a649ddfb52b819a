/*
 * Models the actions widget as either a Loading placeholder or Content that holds its ActionButton
 * entries wrapped in ListFormatter.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter

@Immutable
sealed interface ActionsWidgetState {
    data object Loading : ActionsWidgetState
    data class Content(val actions: ListFormatter<ActionButton>) : ActionsWidgetState
}
