package ru.telvoro.accountdetailsv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.account.AccountType

/**
 * Draws the cashback banner of an account on the account details screen.
 */
interface CashbackBannerActions {
    @Composable
    fun renderBanner(accountId: Long, cba: String, accountType: AccountType, modifier: Modifier)
}
