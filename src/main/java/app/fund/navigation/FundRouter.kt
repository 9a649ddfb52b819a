/*
 * Turns each Router request into a call on the injected navigators, AppActions or
 * PdfViewerActions, and keeps no state of its own beyond those collaborators. Full screens are new
 * fragments whose arguments bundle carries the operation parameters, and they are pushed with
 * navigateToFragment. Smaller content goes into bottom dialogs. The two suspend selectors show a
 * bottom sheet and wait for its result. The three observe methods build an item picker, show it as
 * a dialog, and hand back a CollectingFlow of picked items.
 */
package app.fund.navigation

import android.content.Context
import android.os.Bundle
import app.accountselection.AccountSelectionItems
import app.bundle.createBundle
import app.flow.CollectingFlow
import app.flow.toItemFlow
import app.navigation14.dialPhone
import app.picker.UiItemPickerFragmentBuilder
import app.refill.RefillSheetItemsProvider
import event.dispatch.HintSheetItems
import brinezo.res.StringIds
import ixrolor.createFragment
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.AppActions
import ru.telvoro.ixveren.PdfViewerActions
import ru.telvoro.ixveren.domain.entity.UserAccountEntity
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.presentation.model.FundAccountListItem
import ru.telvoro.ixveren.presentation.model.FundListItem
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.ixveren.presentation.ui.common.view.CommissionInfoFragment
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.FundAccountListAdapter
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.FundListAdapter
import ru.telvoro.ixveren.presentation.ui.common.view.adapters.picker.UserAccountListAdapter
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioFragment
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams
import ru.telvoro.ixveren.presentation.ui.sign.FundSignFragment
import ru.telvoro.uiv2.picker.UiItemPickerFragment
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator

class FundRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val resourceManager: ResourceManager,
    private val appActions: AppActions,
    private val pdfViewerActions: PdfViewerActions,
    private val bankAccountMapper: CoreMapper
) : Router {

    override fun openOperationForm(
        fundParams: FundOperationParams,
        data: FundFormAnalyticsData?
    ) = with(navigator) {
        // The two argument keys are the only link between these values and the fragment's
        // arguments. Renaming a key here changes what the bundle holds under the old name.
        val fragment = FundSignFragment()
        fragment.arguments = createBundle(
            "fund_sign_fund_params" to fundParams,
            "fund_sign_analytics_data" to data
        )
        // Every fragment push in this class uses the same flag pair (true, false). Keep a new push
        // consistent unless it is meant to behave differently.
        navigateToFragment(fragment, true, false)
    }
    override fun openMain() = bottomSheetNavigator.showBottomSheet(HintSheetItems(resourceManager))

    override fun openSettings() = navigator.clearBackStack()

    override fun goBack() = navigator.back()

    override fun closeScreen() = navigator.close()

    override fun openLanleLio(params: LanleLioParams) {
        // The parameters travel under the plain key "params" and are shown in a dialog that is not
        // full-screen.
        val fragment = LanleLioFragment()
        fragment.arguments = createBundle("params" to params)
        navigator.showBottomDialog(fragment, BottomDialogParams(isFullScreen = false))
    }

    override fun openDocument(fileName: String, url: String) {
        // Only the second argument gets the ".pdf" suffix. For a fileName of "report", the call
        // receives url, "report.pdf" and "report".
        pdfViewerActions.openPdf(url, "$fileName.pdf", fileName)
    }

    override fun openLink(message: String) {
        navigator.showResultBottomSheet(
            MessageBundle
                .Builder
                .error()
                .setMessageString(message)
                .build()
        )
    }

    override fun openHome() = appActions.openAppStore()

    override fun openScreenById(url: String) = navigator.showErrorMessage(url)

    override fun showMessage(message: MessageBundle) = navigator.showResultBottomSheet(message)

    override fun openConfirmation(
        fundParams: FundOperationParams,
        data: FundFormAnalyticsData?
    ) = with(navigator) {
        // This shares createFragment with openRefillResult. The null third argument is the only
        // thing that separates a plain confirmation from a refill result.
        navigateToFragment(createFragment(fundParams, data, null), true, false)
    }

    override fun openSuccess() {
        // The intent is built from this router's context, and the navigator starts it as an
        // activity.
        val intent = appActions.createLaunchIntent(context)
        navigator.navigateToActivity(intent)
    }

    override fun showError(phone: String) = dialPhone(context, phone)

    override suspend fun selectAccountItems(
        accounts: List<FundAccountListItem>?,
        selectedId: Long
    ): FundAccountListItem? {
        // The two leading slots are passed as null. Only the account list, the id to mark as
        // selected and the two mappers configure the sheet.
        val accountSelectionItems = AccountSelectionItems(
            null,
            null,
            accounts,
            selectedId,
            bankAccountMapper,
            resourceManager
        )

        // This suspends until the sheet delivers a result, which is typed as nullable.
        return bottomSheetNavigator.showAndAwaitResult(accountSelectionItems, BottomDialogParams.DEFAULT)
    }

    override suspend fun selectRefillItems(): FundAccountListItem? {
        // The provider gets a fixed 0 as its first argument. The sheet is neither draggable nor
        // full-screen.
        val accountSelectionItems = RefillSheetItemsProvider(
            0,
            resourceManager = resourceManager
        )

        return bottomSheetNavigator.showAndAwaitResult(
            accountSelectionItems,
            BottomDialogParams(isDraggable = false, isFullScreen = false)
        )
    }

    override fun openRefillResult(
        fundParams: FundOperationParams,
        data: FundFormAnalyticsData?,
        refillOperation: IxroLorInfoEntity
    ) = with(navigator) {
        // This is the same push as openConfirmation, but it also carries the refill operation as
        // the third argument.
        navigateToFragment(createFragment(fundParams, data, refillOperation), true, false)
    }

    override fun observePaymentMethods(
        sourceFunds: List<FundListItem>
    ): CollectingFlow<FundListItem?> {
        val title = context.getString(StringIds.rcfundoperations_exchange_pick_target_fund_title)
        // All three pickers in this class pass the same 23 to the builder.
        val builder = UiItemPickerFragmentBuilder(23)
        builder.setItemClass(FundListItem::class.java)
        builder.setAdapter(FundListAdapter())
        builder.setTitle(title)
        builder.setItems(sourceFunds)
        // The first fund that can be chosen is shown as preselected
        val preselected = sourceFunds.firstOrNull { item -> item.isSelectable }
        if (preselected != null) {
            (builder.args as Bundle).putString("PRESELECTED", UiItemPickerFragment.jsonSerializer.toJson(preselected))
        }
        val fragment = builder.build()
        navigator.showBottomDialog(fragment, BottomDialogParams(isFullScreen = false))
        // The fragment's item flow is adapted by toItemFlow. The lambda closes the picker through
        // navigator.back(). Showing the dialog happens before the flow is returned, so the caller
        // only receives items from a picker already on screen.
        return CollectingFlow(toItemFlow(fragment.itemsFlow), { navigator.back() }, 1)
    }

    override fun observeAccounts(
        sourceAccounts: List<UserAccountEntity>
    ): CollectingFlow<UserAccountEntity?> {
        val title = context.getString(StringIds.rcfundoperations_pick_user_account_title)
        val builder = UiItemPickerFragmentBuilder(23)
        builder.setItemClass(UserAccountEntity::class.java)
        builder.setAdapter(UserAccountListAdapter())
        builder.setTitle(title)
        builder.setItems(sourceAccounts)
        // Unlike the fund picker, the first account is preselected whatever its state. An empty
        // list leaves the picker without a preselection.
        val preselected = sourceAccounts.firstOrNull()
        if (preselected != null) {
            (builder.args as Bundle).putString("PRESELECTED", UiItemPickerFragment.jsonSerializer.toJson(preselected))
        }
        val fragment = builder.build()
        navigator.showBottomDialog(fragment, BottomDialogParams(isFullScreen = false))
        return CollectingFlow(toItemFlow(fragment.itemsFlow), { navigator.back() }, 1)
    }

    override fun observeTemplates(
        sourceAccounts: List<FundAccountListItem>
    ): CollectingFlow<FundAccountListItem?> {
        val title = context.getString(StringIds.rcfundoperations_pick_fund_account_title)
        val builder = UiItemPickerFragmentBuilder(23)
        builder.setItemClass(FundAccountListItem::class.java)
        builder.setAdapter(FundAccountListAdapter())
        builder.setTitle(title)
        builder.setItems(sourceAccounts)
        // This uses the same first-item rule as the account picker, applied to fund accounts with
        // their own adapter and title.
        val preselected = sourceAccounts.firstOrNull()
        if (preselected != null) {
            (builder.args as Bundle).putString("PRESELECTED", UiItemPickerFragment.jsonSerializer.toJson(preselected))
        }
        val fragment = builder.build()
        navigator.showBottomDialog(fragment, BottomDialogParams(isFullScreen = false))
        return CollectingFlow(toItemFlow(fragment.itemsFlow), { navigator.back() }, 1)
    }

    override fun openDiscountInfo(discountInfo: ArrayList<*>) {
        val fragment = CommissionInfoFragment()
        // Any ArrayList is accepted here and stored as-is under "discount_info".
        fragment.arguments = createBundle("discount_info" to discountInfo)
        navigator.showBottomDialog(fragment, BottomDialogParams(isFullScreen = false))
    }
}
