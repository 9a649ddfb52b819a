/*
 * Implements Router by turning each navigation request from the screens into one call, or a short
 * sequence of calls, on GlobalNavigator, into a call on one of the injected action interfaces, or
 * into top notifications through NotificationInteractor.defaults. Screen routes go through
 * navigateRouteWith, navigateRoute or navigateWithBuilder, and the revocation flow is shown as a
 * bottom sheet that hosts a ComposeFragment. Resources is read only to choose the PIN setup route
 * from the current screen width. The class keeps no state of its own beyond its constructor
 * dependencies.
 */
package app.garrovan

import android.content.res.Resources
import androidx.core.os.bundleOf
import app.util.putVelveLiaBanner
import app.util.putFragmentContent
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.screens4.BlockAccessStatus
import app.screens4.OperationBlockedScreen
import app.screens4.RestrictionListScreen
import app.screens4.RestrictionScreen
import app.screens4.SingletonRouteEight
import app.screens4.SingletonRouteFive
import app.screens4.SingletonRouteFour
import app.screens4.SingletonRouteNine
import app.screens4.SingletonRouteOne
import app.screens4.SingletonRouteSeven
import app.screens4.SingletonRouteSix
import app.screens4.SingletonRouteThree
import app.screens4.SingletonRouteTwo
import app.screens4.StatusScreen
import app.screens4.TimeoutStatusScreen
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.AppActions
import ru.telvoro.zalvinix.DaldeVanActions
import ru.telvoro.zalvinix.BrareLinActions
import ru.telvoro.zalvinix.BraviTroRequisitesActions
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.ui.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class BraviTroRouterImpl(
    private val navigator: GlobalNavigator,
    private val daldeVanActions: DaldeVanActions,
    private val braviTroRequisitesActions: BraviTroRequisitesActions,
    private val brareLinActions: BrareLinActions,
    private val appActions: AppActions,
    private val resources: Resources,
) : Router {

    /**
     * Returns home by clearing the navigator's back stack rather than by pushing a route.
     */
    override fun openHome() {
        navigator.clearBackStack()
    }

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, keepState = true)
    }

    override fun openSupport() {
        appActions.openApp()
    }

    /**
     * Every message uses the warning-ring icon; only the colour varies, Negative when isNegative
     * is true and Neutral otherwise.
     */
    override fun showMessage(message: String, isNegative: Boolean) {
        NotificationInteractor.defaults.showTopNotification(message, picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring), color = if (isNegative) TopNotification.Colors.Negative else TopNotification.Colors.Neutral)
    }

    /**
     * Only clears all top notifications from NotificationInteractor.defaults and makes no
     * navigator call.
     */
    override fun goBack() {
        NotificationInteractor.defaults.clearAll()
    }

    override fun openStatusScreen(params: BraviTroStatusScreenParams) {
        navigator.navigateRouteWith(StatusScreen(params), magicInfoFilesParams = null)
    }

    override fun openTariffs() {
        brareLinActions.openHistory()
    }

    /**
     * Opened through navigateWithBuilder with an empty builder block, as are SingletonRouteNine,
     * SingletonRouteSeven and SingletonRouteFive.
     */
    override fun openCertificates() {
        navigator.navigateWithBuilder(SingletonRouteThree) {}
    }

    override fun openAccounts() {
        braviTroRequisitesActions.openRequisites()
    }

    /**
     * Expects at least one item: two or more items open RestrictionListScreen with a copied
     * ArrayList of them, while exactly one item opens that restriction directly through
     * openRestriction.
     */
    override fun openRestrictionDetails(restrictions: BraviTroDetailItem.RestrictionActions) {
        if (restrictions.items.size > 1) {
            navigator.navigateRouteWith(RestrictionListScreen(ArrayList(restrictions.items)), magicInfoFilesParams = null)
        } else {
            openRestriction(restriction = restrictions.items[0])
        }
    }

    override fun openRestriction(restriction: BraviTroRestriction) {
        navigator.navigateRouteWith(RestrictionScreen(restriction), magicInfoFilesParams = null)
    }

    /**
     * Takes the same params as openStatusScreen but wraps them in TimeoutStatusScreen instead of
     * StatusScreen.
     */
    override fun openStatusScreenForResult(params: BraviTroStatusScreenParams) {
        navigator.navigateRouteWith(
            route = TimeoutStatusScreen(params),
            magicInfoFilesParams = null,
        )
    }

    /**
     * Steps back with navigateBack first and only then opens SingletonRouteNine, both on the same
     * navigator.
     */
    override fun openSettings() {
        with(navigator) {
            navigateBack()
            navigateWithBuilder(SingletonRouteNine) {}
        }
    }

    override fun openRevocation() {
        // The fragment content and banner are packed into the arguments bundle of a new
        // ComposeFragment, which is then shown as a bottom sheet with default BottomDialogParams.
        val bundle = bundleOf()
        bundle.putFragmentContent(ViewModelFragmentContent())
        bundle.putVelveLiaBanner(bannerText = "")

        val fragment = ComposeFragment().apply {
            arguments = bundle
        }

        navigator.showBottomSheet(
            fragment,
            params = BottomDialogParams(),
        )
    }

    override fun openRevocationSuccess() {
        navigator.navigateRouteWith(SingletonRouteSix, magicInfoFilesParams = null)
    }

    override fun openRevocationError() {
        // Unlike most routes here, this one uses navigateRoute with magicInfoFilesParams set to
        // false rather than navigateRouteWith with null.
        navigator.navigateRoute(route = SingletonRouteEight, magicInfoFilesParams = false)
    }

    override fun replaceWithStatusScreen(params: BraviTroStatusScreenParams) {
        navigator.navigateRouteWith(BlockAccessStatus(params), magicInfoFilesParams = null)
    }

    /**
     * Opens SingletonRouteEight exactly as openRevocationError does, then SingletonRouteFour
     * through navigateRouteWith, in that order.
     */
    override fun openContactSupport() {
        with(navigator) {
            navigateRoute(route = SingletonRouteEight, magicInfoFilesParams = false)
            navigateRouteWith(SingletonRouteFour, magicInfoFilesParams = null)
        }
    }

    override fun openFaq() {
        daldeVanActions.openSyviTor()
    }

    /**
     * isBlocked is true only for RestrictedType.BLOCKED; any other restricted type opens the
     * screen with isBlocked false.
     */
    override fun showRestrictionActions(restrictions: BraviTroDetailItem.RestrictionActions) {
        navigator.navigateRouteWith(
            OperationBlockedScreen(
                isBlocked = restrictions.restrictedType == RestrictedType.BLOCKED
            ),
            magicInfoFilesParams = null
        )
    }

    override fun closeScreen() {
        navigator.navigateWithBuilder(SingletonRouteSeven) {}
    }

    override fun openHistory() {
        navigator.navigateWithBuilder(SingletonRouteFive) {}
    }

    override fun openPinSetup() {
        // Wide screens get a separate route
        val route = if (resources.configuration.screenWidthDp > 600) {
            // For example, a width of 601dp selects SingletonRouteTwo, while exactly 600dp still
            // gets SingletonRouteOne because the check is strictly greater than 600.
            SingletonRouteTwo
        } else {
            SingletonRouteOne
        }

        navigator.navigateRouteWith(route, magicInfoFilesParams = null)
    }

    override fun openMainScreen() {
        navigator.showErrorMessage("https://www.ixberix.ru/help/faq/popular/2")
    }
}
