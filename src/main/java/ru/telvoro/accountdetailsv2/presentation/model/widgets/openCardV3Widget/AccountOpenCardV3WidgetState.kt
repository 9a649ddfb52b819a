/*
 * Open-card widget state with two data-free cases, Content and Gone, marked @Immutable for
 * Compose.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface AccountOpenCardV3WidgetState {

    data object Content : AccountOpenCardV3WidgetState

    data object Gone : AccountOpenCardV3WidgetState
}
