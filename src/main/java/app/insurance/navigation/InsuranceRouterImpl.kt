/*
 * Maps the insurance feature's navigation requests onto the global navigator, app actions and
 * notifications. Compose-based screens are built as a ComposeFragment whose argument bundle
 * carries the screen params under a fixed key and a content marker. That marker selects what the
 * fragment shows. The details screen is instead opened as an Intent to the blank activity.
 */
package app.insurance.navigation

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.notifications.core.showErrorTop
import app.util.FragmentArgs
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.velbezo.AppActions
import ru.telvoro.velbezo.presentation.model.InsuranceDetailsScreenParams
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestParams
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenParams
import ru.telvoro.velbezo.presentation.navigation.Router
import ru.telvoro.velbezo.presentation.ui.activity.VelbeZoBlankActivity
import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoLeadGenDetailsFragment
import ru.telvoro.notification.NotificationInteractor

class InsuranceRouterImpl(
    private val appActions: AppActions,
    private val navigator: GlobalNavigator,
    val context: Context,
    private val notificationInteractor: NotificationInteractor,
): Router {
    /**
     * Going to the main screen is done by clearing the back stack, not by pushing a new
     * destination.
     */
    override fun openMainScreen() {
        navigator.clearBackStack()
    }

    /**
     * The leave-request form is shown as a bottom sheet that the user can swipe away, and
     * showFragmentWhenStateSaved is false.
     */
    override fun openLeaveRequest(params: InsuranceLeaveRequestParams) {
        val arguments = BundleFactory.create("LEAVE_REQUEST_SCREEN_PARAMS_KEY" to params)
        FragmentArgs.putFragmentContent(arguments, VelbeZoComposeFragmentContent.LEAVE_REQUEST_BOTTOM_SHEET_CONTENT)
        FragmentArgs.putFragmentTag(arguments, "")
        ComposeFragment().apply {
            this.arguments = arguments
        }.also {
            navigator.showBottomSheet(
                fragment = it,
                bottomDialogParams = BottomDialogParams(
                    isSwipeOutEnabled = true,
                    showFragmentWhenStateSaved = false
                )
            )
        }
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }

    /**
     * Only hides the bottom sheets that are open and leaves the rest of the navigation stack as it
     * is.
     */
    override fun openHome() {
        navigator.hideAllBottomSheets()
    }

    override fun finishFlow() {
        appActions.finishFlow()
    }

    override fun openUrl(message: String) {
        notificationInteractor.showErrorTop(
            message
        )
    }

    override fun openDeepLink(message: String) {
        appActions.openUrl(message)
    }

    /**
     * Builds the same kind of ComposeFragment as the leave request, but pushes it as a full
     * fragment instead of a bottom sheet.
     */
    override fun openSuccessScreen(params: InsuranceSuccessScreenParams) {
        val arguments = BundleFactory.create("SUCCESS_SCREEN_PARAMS_KEY" to params)
        FragmentArgs.putFragmentContent(arguments, VelbeZoComposeFragmentContent.SUCCESS)
        FragmentArgs.putFragmentTag(arguments, "")
        ComposeFragment().apply {
            this.arguments = arguments
        }.also {
            navigator.navigateToFragment(it, true, false)
        }
    }

    /**
     * The params travel as an Intent extra under "params_key", so the type must fit one of the
     * putExtra overloads, such as Parcelable or Serializable.
     */
    override fun openDetailsScreen(params: InsuranceDetailsScreenParams) {
        Intent(context, VelbeZoBlankActivity::class.java)
            .apply {
                putExtra("params_key", params)
            }.also {
                navigator.navigateWithDefaults(it)
            }
    }

    override fun showLeadGenDetails(fragment: VelbeZoLeadGenDetailsFragment) {
        navigator.navigateToFragment(fragment, false, false)
    }

    /**
     * Makes the given blank activity the navigator's root handler.
     */
    override fun showBlankScreen(navigationHandler: VelbeZoBlankActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
