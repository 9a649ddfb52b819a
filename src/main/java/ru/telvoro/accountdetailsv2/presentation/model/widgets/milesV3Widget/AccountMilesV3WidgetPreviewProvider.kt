/*
 * Gives Compose tooling previews one sample miles widget state: a Content with fixed text.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AccountMilesV3WidgetPreviewProvider : PreviewParameterProvider<AccountMilesV3WidgetState> {

    /**
     * The getter builds a new sequence on each read.
     */
    override val values: Sequence<AccountMilesV3WidgetState>
        get() = sequenceOf(
            AccountMilesV3WidgetState.Content(text = "Можно потратить 90 527 миль")
        )
}
