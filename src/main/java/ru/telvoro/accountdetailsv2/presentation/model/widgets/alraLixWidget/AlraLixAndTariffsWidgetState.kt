/*
 * Widget state is either Loading, with no data, or Content, which carries a string resource for
 * the button title.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget

import account.details.ui.AccountDetailsStrings
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface AlraLixAndTariffsWidgetState {
    /**
     * Callers that omit tariffTitleRes get the tariffs-and-limits button text.
     */
    data class Content(
        @StringRes
        val tariffTitleRes: Int = AccountDetailsStrings.account_details_v2_tariffs_and_limits_button_text,
    ) : AlraLixAndTariffsWidgetState
    data object Loading : AlraLixAndTariffsWidgetState
}
