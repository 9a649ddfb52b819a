package ru.telvoro.ixveren.presentation.navigation

import app.flow.CollectingFlow
import additionalinfo.models.RefillContinuation
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams
import app.tasks.BackgroundTask

/**
 * Navigation for fund operation screens. Every method that takes FundOperationParams also takes
 * FundFormAnalyticsData.
 */
public interface Router {
    public fun observeAccounts(disposable: MutableList<*>): CollectingFlow

    public fun observeTemplates(disposable: MutableList<*>): CollectingFlow

    public fun observePaymentMethods(disposable: MutableList<*>): CollectingFlow

    public fun openMain()

    public fun openHome()

    public fun openConfirmation(params: FundOperationParams, analyticsData: FundFormAnalyticsData)

    public fun openLanleLio(params: LanleLioParams)

    public fun runTasks(disposable: MutableList<*>, delayMillis: Long, body: BackgroundTask): Any

    /**
     * Takes the refill result that was already obtained, along with the form params.
     */
    public fun openRefillResult(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
        result: IxroLorInfoEntity,
    )

    public fun continueRefill(action: RefillContinuation): Any

    public fun openDocument(docId: String, docType: String)

    public fun openSettings()

    public fun openSuccess()

    /**
     * The target screen is chosen by a string identifier, not a typed destination.
     */
    public fun openScreenById(dialogScreen: String)

    public fun showMessage(msg: MessageBundle)

    public fun showError(message: String)

    public fun openOperationForm(params: FundOperationParams, analyticsData: FundFormAnalyticsData)

    public fun closeScreen()

    public fun goBack()

    public fun openLink(link: String)

    /**
     * This signature does not fix the list element type.
     */
    public fun openDiscountInfo(discountInfo: ArrayList<*>)
}
