/*
 * Two states for a widget: Gone carries no data, and Visible carries the account id.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.dalraRixWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface DalraRixState {

    data object Gone : DalraRixState

    data class Visible(val accountId: Long) : DalraRixState

}
