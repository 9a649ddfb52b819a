/*
 * Implements the KYC Router by turning each navigation request into calls on one GlobalNavigator,
 * plus a few side effects. Result screens get their model from ResultModelProvider. openResult
 * starts a new activity for the primary result, while the show*Result methods navigate to
 * Route.ResultScreen inside the current navigator. The closing methods close the navigator first
 * and only then notify AppActions or TorriRioActions. Errors appear as a top notification built
 * from a string resource.
 */
package kyc

import android.content.Context
import androidx.fragment.app.g0_2
import app.activity2.NavigationHelper
import app.notifications.core.showErrorTopDefault
import kyc.impl.KycStrings
import kyc.nav.KycIntentFactory
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.kyc.AppActions
import ru.telvoro.kyc.TorriRioActions
import ru.telvoro.kyc.presentation.model.result.ResultModel
import ru.telvoro.kyc.presentation.navigation.Route
import ru.telvoro.kyc.presentation.navigation.Router
import ru.telvoro.kyc.presentation.provider.ResultModelProvider
import ru.telvoro.notification.NotificationInteractor

class KycRouterImpl(
    private val context: Context,
    navigator: GlobalNavigator,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    private val resultModelProvider: ResultModelProvider,
    private val torriRioActions: TorriRioActions,
    private val appActions: AppActions,
) : Router {
    private val globalNavigator: GlobalNavigator = navigator

    /**
     * This clears the entire back stack rather than popping a single entry.
     */
    override fun goBack() {
        globalNavigator.clearBackStack()
    }

    override fun navigateWithHandler(navigationHandler: NavigationHandler) {
        globalNavigator.setRootHandler(navigationHandler, true)
    }

    override fun startVerification() {
        // Verification runs in a separate activity whose intent opens at the PersonalInfo route.
        globalNavigator.navigateToActivity(KycIntentFactory.createIntent(context, Route.PersonalInfo))
    }

    override fun closeVerificationBottom() {
        globalNavigator.dismiss()
    }

    override fun close() {
        globalNavigator.close()
    }

    override fun openResult() {
        // The primary result is read when openResult is called. It is started through
        // NavigationHelper.startActivity, unlike startVerification, which uses navigateToActivity.
        NavigationHelper.startActivity(globalNavigator, KycIntentFactory.createIntent(context, Route.ResultScreen(resultModelProvider.getPrimaryResult())))
    }

    /**
     * All show*Result methods go through here, differing only in which provider getter supplies
     * the model. Because this method is not an override, it can also be called with any
     * ResultModel directly.
     */
    fun showResult(resultModel: ResultModel) {
        globalNavigator.navigate(Route.ResultScreen(resultModel), false)
    }

    override fun showPrimaryResult() {
        showResult(resultModelProvider.getPrimaryResult())
    }

    override fun showSecondaryResult() {
        showResult(resultModelProvider.getSecondaryResult())
    }

    override fun showTertiaryResult() {
        showResult(resultModelProvider.getTertiaryResult())
    }

    override fun showErrorResult() {
        showResult(resultModelProvider.getErrorResult())
    }

    override fun showCachedResult() {
        showResult(resultModelProvider.getCachedResult())
    }

    override fun completeVerification() {
        // The navigator is closed before the listener is notified. The same order holds in
        // closeAndCancel and closeAndSign.
        globalNavigator.close()
        appActions.onVerificationCompleted()
    }

    override fun closeAndCancel() {
        globalNavigator.close()
        appActions.onVerificationCancelled()
    }

    override fun closeAndSign() {
        globalNavigator.close()
        torriRioActions.signDocuments()
    }

    override fun showError() {
        notificationInteractor.showErrorTopDefault(resourceManager.getString(KycStrings.kyc_pi_confirmation_error_notification_text))
    }

    override fun showBottomSheet(bottomSheetFragment: g0_2?) {
        // A null fragment is ignored without any feedback. Otherwise each sheet is shown with a
        // new default BottomDialogParams.
        if (bottomSheetFragment == null) {
            return
        }
        globalNavigator.showBottomSheet(bottomSheetFragment, BottomDialogParams())
    }

    override fun showPersonalInfoCloseConfirm() {
        // The close-confirmation sheet goes through navigateRoute, whereas results use navigate.
        globalNavigator.navigateRoute(Route.PersonalInfoCloseConfirmBottom, false)
    }
}
