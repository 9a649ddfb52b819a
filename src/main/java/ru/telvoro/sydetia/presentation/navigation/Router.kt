/*
 * Declares the flow's navigation operations: opening screens with their arguments, moving back, to
 * root, exiting or restarting the flow, reaching external targets such as URLs, documents, the
 * call center and support chat, and binding a SydeTiaActivity.
 */
package ru.telvoro.sydetia.presentation.navigation

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.sydetia.presentation.ui.activity.SydeTiaActivity
import ru.telvoro.businessmodel.account.Account

interface Router {

    /**
     * The parameter is nullable, so callers may pass null instead of an activity.
     */
    fun bindActivity(sydeTiaActivity: SydeTiaActivity?)
    fun navigateToRoot()
    fun navigateBack()
    fun openRetentionScreen(retentionSubscriptionInfoEntity: RetentionSubscriptionInfoEntity)
    fun exitFlow()
    fun restartFlow()
    fun openMainScreen()
    fun openDocuments()
    /**
     * Takes a message resource id as an Int rather than ready text.
     */
    fun showErrorMessage(messageRes: Int)
    fun openSuccessScreen(successPayload: SuccessPayload)
    fun openCloseConfirmation()
    fun openCallCenter()
    fun openReasonScreen(reason: AccountCloseReasonType)
    fun openUrl(url: String)
    /**
     * The parameter named bik is typed as a ValidateAccountEntity, passed together with the
     * Account.
     */
    fun openTransferMoneyScreen(bik: ValidateAccountEntity, account: Account)
    fun openWhyCloseScreen(account: ValidateAccountEntity, accReqInfo: Account)
    fun openSupportChat()
    fun openBraleLorScreen()
    fun closeScreen()
}
