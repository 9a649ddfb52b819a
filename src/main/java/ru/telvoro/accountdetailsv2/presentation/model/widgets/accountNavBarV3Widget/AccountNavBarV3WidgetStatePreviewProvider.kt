/*
 * Feeds Compose previews one instance of each of the three nav bar variants. All three use the
 * same sample balance and account name, so the previews differ only in styling.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class AccountNavBarV3WidgetStatePreviewProvider : PreviewParameterProvider<AccountNavBarV3WidgetState> {

    private val balance = "50 000,00 ₽"
    private val accountName = "Текущий счет *7632"

    /**
     * The getter builds a new sequence each time it is read.
     */
    override val values: Sequence<AccountNavBarV3WidgetState>
        get() = sequenceOf(
            AccountNavBarV3WidgetState.AccountNameOnly(accountName = accountName),
            AccountNavBarV3WidgetState.BalanceAndAccountNameGray(balance = balance, accountName = accountName),
            AccountNavBarV3WidgetState.BalanceAndAccountNameLightDark(balance = balance, accountName = accountName),
        )

}
