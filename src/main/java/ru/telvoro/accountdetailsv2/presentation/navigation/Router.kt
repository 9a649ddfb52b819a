/*
 * Declares the navigation contract for the account details feature. It covers going back, closing
 * the screen and returning to main, opening support, help, deeplinks and URLs, and opening
 * account, card, certificate and cashback screens. AccountDetailsActivity is the caller shown
 * here. It opens the first screen through openAccountDetailsWithParams and hands itself over
 * through openHostActivity.
 */
package ru.telvoro.accountdetailsv2.presentation.navigation

import androidx.lifecycle.Lifecycle

import ru.telvoro.accountdetailsv2.domain.entity.CashbackBannerType
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.ui.activity.AccountDetailsActivity
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType

interface Router {
    fun openMain()
    fun popBack()
    fun closeScreen()
    fun openSupport()
    fun openHelp()
    fun openDeeplink(deeplink: String)

    /**
     * Receives the activity that hosts the feature's screens. AccountDetailsActivity calls this
     * from onVisible, which means it can be called more than once for the same activity.
     */
    fun openHostActivity(activity: AccountDetailsActivity)
    fun bindLifecycleOwner(lifecycleOwner: Lifecycle)

    fun openAccountDetails(params: AccountDetailsParams)
    /**
     * AccountDetailsActivity uses this variant to open the first screen, and only when the
     * activity starts fresh.
     */
    fun openAccountDetailsWithParams(params: AccountDetailsParams)
    fun openAccount(account: Account)
    fun openAccountWithTitle(title: String, account: Account)
    fun openAccountById(id: Long)
    fun openAccountByIdNested(id: Long)
    fun openAccountHistory(account: Account)
    fun openAccountOffers(account: Account)
    fun openAccountSettings(account: Account)
    fun openAccountProducts(account: Account)
    fun openAccountTransactions(account: Account)
    fun openAccountCards(account: Account)

    fun openCardDetails(card: Card)
    fun openCard(card: Card)

    fun openUrl(url: String)

    fun openAccountTypeScreen(accountType: AccountType, title: String)
    /**
     * Opens a cashback banner using only the account id, while openCashbackBannerForCard takes a
     * whole Card instead.
     */
    fun openCashbackBannerById(
        accountId: Long,
        cashbackBannerType: CashbackBannerType,
    )

    fun openCertificate(
        certificateId: String,
        entryPointType: CertificateEntryPointType,
    )
    fun openCertificateDetails(
        certificateId: String,
        entryPointType: CertificateEntryPointType,
    )
    fun openCertificateInfo(
        certificateId: String,
        entryPointType: CertificateEntryPointType,
    )
    fun openCertificateCode(certificateId: String, entryPointType: CertificateEntryPointType)
    fun openCashbackProduct(product: CashbackProductType)
    /**
     * Both ids are nullable, so a caller may pass only one of them or neither.
     */
    fun openAccountPair(accountId: Long?, cardId: Long?)
    fun openCashbackBannerForCard(
        card: Card,
        cashbackBannerType: CashbackBannerType
    )
}
