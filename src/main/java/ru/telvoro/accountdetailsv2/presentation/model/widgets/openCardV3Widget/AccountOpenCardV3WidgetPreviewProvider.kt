/*
 * Gives Compose tooling previews the single Content state of the open-card widget.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AccountOpenCardV3WidgetPreviewProvider : PreviewParameterProvider<AccountOpenCardV3WidgetState> {

    override val values: Sequence<AccountOpenCardV3WidgetState>
        get() = sequenceOf(AccountOpenCardV3WidgetState.Content)
}
