/*
 * Widget state: Gone carries no data, and Content holds the text to show.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget

sealed interface AccountMilesV3WidgetState {

    data object Gone : AccountMilesV3WidgetState

    data class Content(val text: String) : AccountMilesV3WidgetState
}
