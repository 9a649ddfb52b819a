/*
 * Models the closing banner as either shown, with an optional title and a required description, or
 * hidden through Gone.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget

import androidx.compose.runtime.Immutable

@Immutable
sealed interface AccountClosingBannerWidgetState {

    data class Visible(val title: String?, val description: String) : AccountClosingBannerWidgetState

    data object Gone : AccountClosingBannerWidgetState

}
