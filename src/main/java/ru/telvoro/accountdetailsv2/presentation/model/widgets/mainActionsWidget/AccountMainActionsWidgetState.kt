/*
 * Represents the main actions widget either as loading or as content whose buttons are held in a
 * ListFormatter.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter

@Immutable
sealed interface AccountMainActionsWidgetState {

    data object Loading : AccountMainActionsWidgetState

    data class Content(val buttons: ListFormatter<MainActionButton>) : AccountMainActionsWidgetState

}
