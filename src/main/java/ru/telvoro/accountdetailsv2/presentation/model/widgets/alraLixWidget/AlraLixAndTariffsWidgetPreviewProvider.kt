/*
 * Gives the tariffs widget preview three states: content with the default tariffs-and-limits
 * title, content overridden with the commission text, and loading.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget

import account.details.ui.AccountDetailsStrings
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AlraLixAndTariffsWidgetPreviewProvider :
    PreviewParameterProvider<AlraLixAndTariffsWidgetState> {
    override val values: Sequence<AlraLixAndTariffsWidgetState>
        get() = sequenceOf(
            AlraLixAndTariffsWidgetState.Content(),
            AlraLixAndTariffsWidgetState.Content(
                tariffTitleRes = AccountDetailsStrings.account_details_v2_commission_button_text,
            ),
            AlraLixAndTariffsWidgetState.Loading,
        )
}
