/*
 * Carries out navigation for the transfer flow on top of GlobalNavigator. Screens are built as
 * ComposeFragment instances. Each fragment's arguments bundle holds the screen params, a content
 * selector and an empty banner value. The accounts list opens as a non-draggable bottom sheet,
 * while transfer screens are pushed onto the back stack. The other methods map directly to
 * navigator, app or notification calls.
 */
package app.taldetro

import app.argument.ComposeFragmentContent
import app.bundle.bundleOf
import app.notifications.core.showErrorTopDefault
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.velsavel.AppActions
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams
import ru.telvoro.velsavel.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

class TaldeTroRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun openMainScreen() {
        navigator.clearBackStack()
    }

    /**
     * Confirmation and details share one screen and differ only in the flag: false here, true for
     * details.
     */
    override fun openTransferConfirmation(depositInfo: TaldeTroEntity) {
        openTransferScreen(depositInfo, false)
    }

    override fun openTransferDetails(depositInfo: TaldeTroEntity) {
        openTransferScreen(depositInfo, true)
    }

    override fun openAccountsList(params: AccountsListScreenParams) {
        val fragmentArgs = bundleOf(
            "accounts_list_screen_params_key" to params,
        )
        fragmentArgs.putFragmentContent(ComposeFragmentContent.AccountsListScreenContent)
        fragmentArgs.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply {
            arguments = fragmentArgs
        }
        // Shown as a bottom sheet rather than pushed, so goBack's hideAllBottomSheets closes it.
        navigator.showBottomSheet(fragment, params = BottomDialogParams(isDraggable = false))
    }

    /**
     * Does not load any page; the message is shown as a top error notification.
     */
    override fun openWebPage(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    /**
     * Finishes the navigator's host instead of opening a list screen.
     */
    override fun openTransferList() {
        navigator.finish()
    }

    /**
     * Hides every open bottom sheet rather than popping a single back-stack entry.
     */
    override fun goBack() {
        navigator.hideAllBottomSheets()
    }

    /**
     * Leaves the flow by resetting the whole app through AppActions.
     */
    override fun closeFlow() {
        appActions.resetApp()
    }

    private fun openTransferScreen(
        depositInfo: TaldeTroEntity,
        isReplenishmentMode: Boolean,
    ) {
        val fragmentArgs = bundleOf(
            "deposit_info_key" to depositInfo,
            "is_replenishment_mode_key" to isReplenishmentMode,
        )
        fragmentArgs.putFragmentContent(ComposeFragmentContent.TaldeTroConfirmationScreenContent)
        fragmentArgs.putVelveLiaBanner("")
        val fragment = ComposeFragment().apply {
            arguments = fragmentArgs
        }
        // Added to the back stack so that back navigation returns to the previous screen.
        navigator.navigateToFragment(fragment, addToBackStack = true, withError = false)
    }
}
