/*
 * Implements Router by turning each navigation request into a call on GlobalNavigator, AppActions,
 * QuotesActions or AccountsListActions. Fragments shown as bottom sheets always get
 * BottomDialogParams with isSkipCollapsed = true, while EventsFragment and
 * CylaFenOrderDetailsFragment go through NavigationHelper.showFragment instead. Arguments reach
 * fragments through BundleFactory under fixed string keys. The class keeps no mutable state of its
 * own. Only showSuccessOperation starts asynchronous work, and only selectAccount returns a value:
 * a flow the caller collects.
 */
package app.successoperation

import app.accountclose.events.ActionSuspendLambda
import app.activity2.NavigationHelper
import app.galrivex.StringRes
import app.bundle.BundleFactory
import app.callscreen.ui.DragLimitOrDialogAction
import app.coroutines12.CoroutineLauncher
import app.flow.CollectingFlow
import app.notifications.core.showSuccessTop
import app.tasks.BackgroundTask
import factory4.ObjectSupplier
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.brinenor.AccountsListActions
import ru.telvoro.brinenor.AppActions
import ru.telvoro.brinenor.SyviMexScreenRouter
import ru.telvoro.brinenor.QuotesActions
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.LimitOrderTimeFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderDetailsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrderFeesFragment
import ru.telvoro.brinenor.presentation.ui.fragment.CylaFenOrderDetailsFragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.dialog.DialogsNavigationHandler
import ru.telvoro.notification.NotificationInteractor

class BrineNorRouterImpl(
    val navigator: GlobalNavigator,
    val appActions: AppActions,
    val syviMexScreenRouter: SyviMexScreenRouter,
    val quotesActions: QuotesActions,
    val appScope: CoroutineScope,
    val resourceManager: ResourceManager,
    val accountsListActions: AccountsListActions,
) : Router {

    /**
     * Two resource pairs for the cancel-confirmation dialog; openOrdersByStatus picks the
     * partly-filled pair only for OrderStatus.PartlyFilled.
     */
    private companion object {
        private val cancelDialogTitle = StringRes.brinenor_order_cancel_dialog_title
        private val cancelDialogMessage = StringRes.brinenor_order_cancel_dialog_text
        private val cancelDialogPartlyFilledTitle =
            StringRes.brinenor_order_cancel_dialog_title_part
        private val cancelDialogPartlyFilledMessage =
            StringRes.brinenor_order_cancel_dialog_text_part
    }

    /**
     * Refers to the NotificationInteractor object itself rather than a constructor argument, so
     * tests cannot swap it through the constructor.
     */
    val notificationInteractor: NotificationInteractor = NotificationInteractor

    override fun openOrdersList() {
        navigator.clearBackStack()
    }

    override fun openOrderDetailsById(deeplink: String) {
        quotesActions.subscribeQuotes(deeplink)
    }

    override fun goBack() {
        appActions.openOrdersScreen()
    }

    override fun openFilters() {
        navigator.hideAllBottomSheets()
    }

    override fun openWebPage(title: String, text: String) {
        quotesActions.updateQuote(title, text)
    }

    override fun openSearch() {
        // Bottom sheets are hidden before the top notification is shown; the text is resolved
        // through resourceManager at call time, so it follows the current locale.
        navigator.hideAllBottomSheets()
        val message = resourceManager.getString(StringRes.brinenor_order_canceled)
        notificationInteractor.showSuccessTop(message)
    }

    override fun openOrderDetails(params: OrderDetailsParams) {
        val fragment = OrderDetailsFragment()
        // The string key is all that links this argument to the code that reads it back from the
        // fragment's arguments, so a rename must happen on both sides.
        fragment.arguments = BundleFactory.create("order_details_param_key" to params)

        navigator.showBottomSheet(fragment, BottomDialogParams(isSkipCollapsed = true))
    }

    override fun openHistory() {
        quotesActions.refreshQuotes()
    }

    override fun openSettings() {
        val fragment = LimitOrderTimeFragment()

        navigator.showBottomSheet(fragment, BottomDialogParams(isSkipCollapsed = true))
    }

    override fun openMain() {
        navigator.closeBottomSheet()
    }

    override fun openEvents(
        style: TabScreenStyle,
        tab: EventsTab?,
        sourceParams: SyviMexTabScreen.SourceParams?,
    ) {
        // A null tab falls back to a fresh EventsTab.History().
        val fragment = EventsFragment.Companion
            .createEventsFragment(style, tab ?: EventsTab.History(), sourceParams)
        NavigationHelper.showFragment(
            navigator,
            fragment,
            true,
            false
        )
    }

    override fun closeScreen() {
        appActions.closeScreen()
    }

    override fun openOrdersByStatus(
        status: OrderStatus,
        ok: () -> Unit,
        cancel: () -> Any?,
    ) {
        // Destructures a Pair of resource ids. For example, status PartlyFilled yields the "_part"
        // title and text, and every other status yields the generic pair.
        val (title, text) =
            if (status == OrderStatus.PartlyFilled) cancelDialogPartlyFilledTitle to cancelDialogPartlyFilledMessage
            else cancelDialogTitle to cancelDialogMessage

        // The constructor receives cancel before ok, the reverse of this method's parameter order,
        // so keep the positions as they are.
        val dialog = DragLimitOrDialogAction(
            title,
            text,
            1,
            cancel,
            ok
        )
        DialogsNavigationHandler.showDialogWithCallback(navigator, dialog)
    }

    override fun showSuccessOperation(
        iic: String,
        source: String,
        successOperation: SuccessOperation,
    ) {
        // The task captures this router along with iic and successOperation.
        val task = BackgroundTask(this, iic, successOperation, null, 29)
        // Launched on appScope, which is injected here rather than taken from a screen.
        CoroutineLauncher.launch(appScope, null, null, task, 3)
    }

    override fun showCommissionInfo(title: String, items: List<*>) {
        val fragment = OrderFeesFragment()
        // Title and items travel under two separate keys, and the receiving fragment needs both.
        fragment.arguments = BundleFactory.create(
            "ORDER_COMMISSIONS_TITLE_KEY" to title,
            "ORDER_COMMISSIONS_ITEMS_KEY" to items
        )

        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(isSkipCollapsed = true)
        )
    }

    override fun selectAccount(accounts: ArrayList<*>, selectedAccountId: Long?): CollectingFlow {
        val title = resourceManager.getString(StringRes.brinenor_order_account_pick_title)
        // The sheet is shown before the flow is built. Nothing here collects the returned flow, so
        // account selections only arrive once the caller collects it.
        navigator.showBottomSheet(
            accountsListActions.openOrderFragment(title, accounts, selectedAccountId),
            BottomDialogParams(isSkipCollapsed = true)
        )

        return CollectingFlow(accountsListActions.observeAccounts(), ActionSuspendLambda(this, null, 14), 1)
    }

    override fun openErrorMessage(id: String) {
        val fragment = CylaFenOrderDetailsFragment()
        // The id is passed under the generic key "params".
        fragment.arguments = BundleFactory.create("params" to id)

        NavigationHelper.showFragment(navigator, fragment, true, false)
    }
}
