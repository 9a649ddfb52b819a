/*
 * Declares the navigation and messaging operations that the fund operation screens call, and has
 * no behaviour of its own. Several methods open a screen from FundOperationParams together with
 * FundFormAnalyticsData, such as the form, the confirmation and the refill result. Others show a
 * message or an error, close the screen or go back. The observe methods take a source list and
 * return a CollectingFlow of a nullable item, and the suspend select methods also return a
 * nullable item, so callers must handle null.
 */
package ru.telvoro.ixveren.presentation.navigation

import app.flow.CollectingFlow
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import ru.telvoro.ixveren.presentation.model.FundListItem
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams

public interface Router {
    public fun observeAccounts(sourceAccounts: List<UserAccountEntity>): CollectingFlow<UserAccountEntity?>

    public fun observeTemplates(sourceAccounts: List<FundAccountListItem>): CollectingFlow<FundAccountListItem?>

    public fun observePaymentMethods(sourceFunds: List<FundListItem>): CollectingFlow<FundListItem?>

    public fun openMain()

    public fun openHome()

    public fun openConfirmation(params: FundOperationParams, analyticsData: FundFormAnalyticsData)

    public fun openLanleLio(params: LanleLioParams)

    /**
     * Both the accounts list and the returned item may be null; the caller must not assume a
     * selection was made.
     */
    public suspend fun selectAccountItems(accounts: List<FundAccountListItem>?, selectedId: Long): FundAccountListItem?

    public fun openRefillResult(
        params: FundOperationParams,
        analyticsData: FundFormAnalyticsData,
        result: IxroLorInfoEntity,
    )

    public suspend fun selectRefillItems(): FundAccountListItem?

    public fun openDocument(docId: String, docType: String)

    public fun openSettings()

    public fun openSuccess()

    public fun openScreenById(dialogScreen: String)

    public fun showMessage(msg: MessageBundle)

    public fun showError(message: String)

    public fun openOperationForm(params: FundOperationParams, analyticsData: FundFormAnalyticsData)

    public fun closeScreen()

    public fun goBack()

    public fun openLink(link: String)

    /**
     * The parameter is an untyped ArrayList, so the compiler does not check the element type the
     * receiving screen expects.
     */
    public fun openDiscountInfo(discountInfo: ArrayList<*>)
}
