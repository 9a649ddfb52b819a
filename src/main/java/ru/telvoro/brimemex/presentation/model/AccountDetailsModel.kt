/*
 * Holds the display-ready state of one account's details screen: preformatted text, currency,
 * cards, two banners, close status, and optional sections that stay null when absent.
 */
package ru.telvoro.brimemex.presentation.model

import androidx.compose.runtime.Immutable
import app.cardcomponent.CardComponentModel
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.currency.Currency
import collections.StableList

/**
 * Compose treats this as immutable so it can skip recomposition. The isForeignCurrency default is
 * computed from the currency argument; when only currency is passed and Currency.isRub returns
 * true for its id, the flag becomes false.
 */
@Immutable
data class AccountDetailsModel(
    val accountId: Long = 0,
    val formattedBalance: String = "",
    val nameAndMaskedCba: String = "",
    val currency: Currency = Currency(),
    val cards: StableList<CardComponentModel> = StableList(emptyList()),
    val isForeignCurrency: Boolean = !Currency.isRub(currency.id),
    val cashbackModel: AccountBannerModel = AccountBannerModel(false, ""),
    val milesModel: AccountBannerModel = AccountBannerModel(false, ""),
    val status: AccountCloseStatus = AccountCloseStatus.Unknown,
    val currentPayments: CurrentPaymentsModel? = null,
    val nextStatement: NextStatementModel? = null,
    val gracePeriodModel: GracePeriodModel? = null,
    val totalDebtModel: TotalDebtModel? = null,
    val creditCardAccountStatus: CreditCardAccountStatusModel? = null,
    val installmentModel: InstallmentModel? = null,
    val storyModel: StoryModel? = null,
)
