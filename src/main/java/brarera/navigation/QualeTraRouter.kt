/*
 * Implements Router by passing each request on to GlobalNavigator, NotificationInteractor,
 * QualeTraActions or AppActions, and keeps no state of its own. Screens open in one of three ways:
 * through intents built from the stored Context, as a bottom sheet, or as a fragment that carries
 * its arguments in a bundle.
 */
package brarera.navigation

import android.content.Context
import app.bundle.createBundle
import app.installments.createNortaRenIntent
import app.navigation.showFragment
import app.notifications.core.showErrorTopDefault
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.AppActions
import ru.telvoro.brarera.QualeTraActions
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.brarera.presentation.ui.activity.BrareRaActivity
import ru.telvoro.brarera.presentation.ui.fragment.GardeVelFragment
import ru.telvoro.brarera.presentation.ui.fragment.InstallmentCloseFragment
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor

/**
 * Класс для роутинга
 */
class QualeTraRouter(
    val globalNavigator: GlobalNavigator,
    val notificationInteractor: NotificationInteractor,
    val context: Context,
    val qualeTraActions: QualeTraActions,
    val appActions: AppActions
) : Router {

    /**
     * Passes the text to showErrorTopDefault, so it appears as a top error notification.
     */
    override fun openUrl(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun openDeepLink(message: String) {
        appActions.openDeeplink(message)
    }

    /**
     * Clears the entire back stack, while openClosingList pops it.
     */
    override fun goBack() {
        globalNavigator.clearBackStack()
    }

    override fun closeFlow(navigationHandler: BrareRaActivity) {
        globalNavigator.setRootHandler(navigationHandler, true)
    }

    override fun openInstallmentInfo(
        card: Card,
        infoEntity: NortaRenInfoEntity
    ) {
        // openInstallmentInfo and openCardDetails both build their intent with
        // createNortaRenIntent; this one passes the info entity, and openCardDetails passes null
        // in its place.
        val launchActivityIntent = createNortaRenIntent(context, card, infoEntity)
        globalNavigator.navigate(launchActivityIntent)
    }

    override fun showError(userMessage: String?) {
        qualeTraActions.showError(userMessage)
    }

    override fun openPayment(card: Card, amount: Long, type: Int) {
        qualeTraActions.openPayment(card, amount, type)
    }

    override fun openGardeVel() {
        // Each call creates a new fragment and passes it to showBottomSheet with default
        // BottomDialogParams.
        val fragment = GardeVelFragment()
        val params = BottomDialogParams()

        globalNavigator.showBottomSheet(fragment, params)
    }

    override fun openClosingDetails(bribeTorInfo: BribeTorInfo) {

        val fragment = InstallmentCloseFragment().apply {
            // The fragment receives bribeTorInfo under the key CLOSING_INSTALLMENTS_INFO_DTO_KEY,
            // so whatever reads it must use the same string.
            arguments = createBundle(
                "CLOSING_INSTALLMENTS_INFO_DTO_KEY" to bribeTorInfo,
            )
        }

        showFragment(globalNavigator, fragment, true, false)
    }

    override fun openClosingList() {
        globalNavigator.popBackStack()
    }

    override fun openCardDetails(card: Card) {
        // Passing null for the info entity separates this from openInstallmentInfo, which builds
        // the same kind of intent.
        val launchActivityIntent = createNortaRenIntent(context, card, null)
        globalNavigator.navigate(launchActivityIntent)
    }
}
