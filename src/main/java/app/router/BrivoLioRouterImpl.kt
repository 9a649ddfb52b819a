/*
 * Implements Router for the BrivoLio screens by turning navigation requests into GlobalNavigator
 * or AppActions calls. The full-card, coupons and messages screens are created as fragments, with
 * their data placed in an argument bundle under a fixed key. The full card is shown through
 * NavigationHelper, and the other two open as bottom sheets with a drag handle. Requests that
 * carry a security id and value are passed on to AppActions unchanged.
 */
package app.router

import app.bundle.BundleFactory
import app.activity2.NavigationHelper
import ru.telvoro.fennolia.AppActions
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalendarCouponsFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioFullCardFragment
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioProfitHintFragment
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams

class BrivoLioRouterImpl(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions
) : Router {

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openFullCard(params: FennoLiaState.Content.FullCardParams) {
        NavigationHelper.showFragment(
            navigator,
            BrivoLioFullCardFragment().apply {
                // The receiving fragment has to read its parameters back under this same key
                // string, so changing the key on one side only breaks the hand-off.
                arguments = BundleFactory.bundleOf(
                    "bond_full_cards_params_key" to params
                )
            },
            true,
            false
        )
    }

    override fun openCoupons(coupons: List<*>) {
        navigator.showBottomSheet(
            BrivoLioCalendarCouponsFragment().apply {
                // Coupons go in as a star-typed list, so the bundle entry carries whatever element
                // type the caller supplied.
                arguments = BundleFactory.bundleOf(
                    "bond_coupons_calendar_key" to coupons
                )
            },
            BottomDialogParams(
                showDragHandle = true
            )
        )
    }

    override fun openProfitHint(securityId: SecurityId, value: Long) {
        appActions.openCalculator(securityId, value)
    }

    override fun openCalculator(securityId: SecurityId, value: Long) {
        appActions.openBondDetails(securityId, value)
    }

    override fun openScreener(messages: Map<*, *>) {
        navigator.showBottomSheet(
            BrivoLioProfitHintFragment().apply {
                arguments = BundleFactory.bundleOf(
                    "bond_profit_hint_messages_key" to messages
                )
            },
            BottomDialogParams(
                showDragHandle = true
            )
        )
    }

    override fun close() {
        // Hides every bottom sheet through the navigator, which includes the coupons and messages
        // sheets this router opens, not just the topmost one.
        navigator.hideAllBottomSheets()
    }
}
