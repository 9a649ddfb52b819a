/*
 * Exposes a router, three action providers and an API object, and builds each feature's view model
 * from arguments the caller passes in. Five of the create methods take an entryPoint string; the
 * credit card and isCardIssued factories do not.
 */
package ru.telvoro.brimemex.di

import accountdetails.AccountDetailsViewModel
import accountpayments.AccountPaymentsViewModel
import zaldelia.RenameAccountViewModel
import presentation.telsatro.TelsaTroViewModel
import app.zalnelix.HowToTelsaTroViewModel
import payments.PaymentsViewModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.CashbackBannerActions
import ru.telvoro.brimemex.BrimeMexApi
import ru.telvoro.brimemex.ContactsLoaderActions
import ru.telvoro.brimemex.StoriesActions
import ru.telvoro.brimemex.presentation.navigation.Router
import topup.TopUpViewModel

interface BrimeMexComponent {
    val router: Router

    fun getCashbackBannerActions(): CashbackBannerActions

    fun getStoriesActions(): StoriesActions

    fun getContactsLoaderActions(): ContactsLoaderActions

    /**
     * Builds a TelsaTroViewModel from an account paired with its credit card info, without an
     * entry point.
     */
    fun createCreditCardInfoFeature(
        account: Account,
        creditCardInfo: CreditCardAccountInfoEntity
    ): TelsaTroViewModel

    /**
     * Its only input is the isCardIssued flag.
     */
    fun createZenbeTraFeature(isCardIssued: Boolean): HowToTelsaTroViewModel

    /**
     * Despite its name it returns a RenameAccountViewModel, built from the allFavorites Long and
     * an entry point.
     */
    fun createCardsFeature(allFavorites: Long, entryPoint: String): RenameAccountViewModel

    /**
     * filter is nullable, so a top-up view model can be requested without one.
     */
    fun createTopUpFeature(
        account: Account,
        filter: Double?,
        entryPoint: String
    ): TopUpViewModel

    fun createAccountActionsFeature(
        entryPoint: String,
        account: Account
    ): AccountPaymentsViewModel

    fun createAccountDetailsFeature(
        accountId: Long,
        entryPoint: String,
        action: OnLoadBrimeMexAction
    ): AccountDetailsViewModel

    fun createPaymentsFeature(
        entryPoint: String,
        account: Account
    ): PaymentsViewModel

    fun getApi(): BrimeMexApi
}
