/*
 * Declares the navigation contract for the A2A flow: opening transfer, template, confirmation,
 * result, error, settings and home screens, going back, showing a message and checking a deeplink.
 * An implementation receives the hosting A2AActivity through attachActivity, which A2AActivity
 * calls each time it becomes visible, so the host can change after recreation.
 */
package ru.telvoro.a2a.presentation.navigation

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.a2a.domain.entity.BankEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.a2a.presentation.model.Me2MeResultModel
import ru.telvoro.a2a.presentation.ui.activity.A2AActivity

interface Router {

    fun attachActivity(activity: A2AActivity)

    fun goBack()

    fun openAccountList(
        accountId: Long?,
        title: String,
        accounts: List<Account>
    )

    /**
     * Only entryPoint is required; defaultSelectedId is null when omitted.
     */
    fun openTransferByAccount(defaultSelectedId: Long? = null, entryPoint: AmplitudeEntryPoint)

    /**
     * Only entryPoint is required; when omitted, amount and both ids are null, isSearchUsed is
     * false and isAmountInSrcCurrency is true.
     */
    @Suppress("LongParameterList")
    fun openTransfer(
        amount: Double? = null,
        defaultSelectedId: Long? = null,
        dstId: Long? = null,
        entryPoint: AmplitudeEntryPoint,
        isSearchUsed: Boolean = false,
        isAmountInSrcCurrency: Boolean = true
    )

    /**
     * transactionId and accountId have no defaults, though accountId may be null; bankId, cba and
     * amount default to null and isNewTemplate to false.
     */
    @Suppress("LongParameterList")
    fun openTransferDetails(
        transactionId: String,
        accountId: Long?,
        bankId: String? = null,
        cba: String? = null,
        isNewTemplate: Boolean = false,
        amount: Double? = null
    )

    @Suppress("LongParameterList")
    fun openTransferForm(
        templateId: String?,
        a2aEntryPoint: AmplitudeEntryPoint
    )

    @Suppress("LongParameterList")
    fun openTransferConfirm(
        templateId: String?,
        transactionId: String?,
        a2aEntryPoint: AmplitudeEntryPoint
    )

    @Suppress("LongParameterList")
    fun openConfirmation(transactionId: String)

    fun openBankDetails(bankEntity: BankEntity)

    fun openMe2MeResult(resultModel: Me2MeResultModel)

    fun showMessage(resId: Int)

    fun openError(requestId: String)

    fun openUrl(url: String)

    fun openSettings()

    fun openTemplates()

    fun openTemplate(templateId: String)

    fun openHome()

    /**
     * Answers with a Boolean for a deeplink plus an optional error text; the comparison itself
     * belongs to the implementation.
     */
    fun isSameAccount(deeplink: String, error: String?): Boolean
}
