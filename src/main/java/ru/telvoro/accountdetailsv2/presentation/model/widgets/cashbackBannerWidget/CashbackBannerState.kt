/*
 * Models the cashback banner as loading, hidden, or visible with an account id, cba string and
 * account type, marked immutable for Compose.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.account.AccountType

@Immutable
sealed interface CashbackBannerState {

    data class Visible(
        val accountId: Long,
        val cba: String,
        val accountType: AccountType
    ) : CashbackBannerState

    data object Loading : CashbackBannerState

    data object Gone : CashbackBannerState

}
