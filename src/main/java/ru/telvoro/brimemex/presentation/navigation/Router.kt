/*
 * Declares the actions that presentation code can ask of navigation, leaving how each is carried
 * out to the implementation. Most members take ids or business objects such as Account or Card and
 * return nothing. getTabs is the one query, and topUpAccount is the one suspend call.
 */
package ru.telvoro.brimemex.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.brimemex.domain.entity.RepeatEntity
import ru.telvoro.brimemex.domain.entity.TabItemEntity
import ru.telvoro.brimemex.presentation.ui.activity.BrimeMexActivity

interface Router {

    fun navigateBack()

    fun closeScreen()

    fun openMain()

    /**
     * All three arguments are nullable, so implementations must handle a transfer opened without a
     * demand, account or preset sum.
     */
    fun openTransferForm(demandId: Long?, accountId: Long?, sum: Double?)

    /**
     * Changes a refresh indicator rather than opening a screen.
     */
    fun setRefreshing(isRefreshing: Boolean)

    fun openUrl(url: String?)

    fun openCardDetails(card: Card)

    fun openTabDetails(accountId: Long, accountType: String)

    fun openAccountDetailsWithAction(
        accountId: Long,
        accountNumber: String,
        status: OnLoadBrimeMexAction,
    )

    fun openInstallments(accountId: Long)

    fun showActivity(activity: BrimeMexActivity)

    fun openAccountSettings(accountId: Long, accountNumber: String)

    /**
     * BrimeMexFragment passes each returned entry's name to getString to build tab titles, so name
     * has to be a string resource id.
     */
    fun getTabs(accountId: Long): Array<TabItemEntity>

    /**
     * Being suspend, this can only be called from a coroutine or another suspend function, unlike
     * every other member here.
     */
    suspend fun topUpAccount(account: Account, amount: Double?)

    fun openCreditLimit(accountId: Long)

    fun openDocumentList(accountId: Long?, tabKey: String)

    fun openStatement(accountId: Long?)

    fun openRepeatPayment(repeat: RepeatEntity)

    fun openLink(link: String)

    fun openDocument(formId: String)

    fun openDialog(
        operationId: Int,
        sum: Long,
        accountId: Long,
        tabKey: String,
        accountType: String,
    )

    fun openAccountHistory(accountId: Long, accountName: String)

    fun openBrimeMex(id: Long, entryPoint: String, action: OnLoadBrimeMexAction)

    fun openTransfer(account: Account, phone: String?, analyticsSource: String)

    fun openAccountSchedule(account: Account)

    fun shareAccountDetails(accountNumber: String, account: Account)

    fun openAccountLimits(account: Account)

    fun openAccountInfo(account: Account)

    fun openAccountPayment(account: Account)

    fun openAccountDocuments(account: Account)

    fun openAccountStatement(account: Account)

    fun openHelp()

    fun openCardSettings(card: Card)

    fun openCardStatement(card: Card)

    fun openSchedule(accountId: Long)

    /**
     * The credit account, card and amount may each be null, but a comment string is always
     * required.
     */
    fun openPayment(
        creditAccountId: Long?,
        cardId: Long?,
        amount: Double?,
        comment: String,
    )

    fun openTopUp(account: Account, amount: Double?)

    fun openWebPage(page: String)

    fun openCreditCardInfo(account: Account, accountInfo: CreditCardAccountInfoEntity)

    fun openInstallmentsInfo(card: Card, info: NortaRenInfoEntity?)
}
