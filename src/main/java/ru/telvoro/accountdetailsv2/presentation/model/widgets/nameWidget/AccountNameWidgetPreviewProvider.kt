/*
 * Gives Compose tooling previews three sample name widget states: Loading, a normal name and a
 * long name.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AccountNameWidgetPreviewProvider : PreviewParameterProvider<AccountNameWidgetState> {

    override val values: Sequence<AccountNameWidgetState>
        get() = sequenceOf(
            AccountNameWidgetState.Loading,
            AccountNameWidgetState.Content(name = "Текущий счет *7632"),
            AccountNameWidgetState.Content(name = "Текущий счет с очень длинным названием *7632"),
        )
}
