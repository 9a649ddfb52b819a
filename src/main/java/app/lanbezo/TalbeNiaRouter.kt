/*
 * Carries out Router navigation requests for the TalbeNia screens by handing each one to
 * GlobalNavigator, to AppActions, TransactionHistoryActions or DeeplinkActions, or to the
 * notification interactor. A screen opens in one of three ways: as TalbeNiaActivity through an
 * Intent, as a ComposeFragment bottom sheet, or as a ComposeFragment pushed with
 * navigateToFragment. For the ComposeFragment screens, the parameters are put into an argument
 * bundle together with a screen content object and a blank title.
 */
package app.lanbezo

import android.content.Context
import android.content.Intent

import app.util.ArgumentsHelper
import app.bundle.BundleFactory
import app.screencontent.ScreenContentWrapper
import app.talbenia.TalbeNiaStrings
import app.notifications.core.showErrorTop
import app.screen.ScreenContentDispatcher

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.talbenia.AppActions
import ru.telvoro.talbenia.DeeplinkActions
import ru.telvoro.talbenia.TransactionHistoryActions
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.navigation.Router
import ru.telvoro.talbenia.presentation.ui.activity.TalbeNiaActivity
import ru.telvoro.notification.NotificationInteractor

class TalbeNiaRouter(
    val navigator: GlobalNavigator,
    val appActions: AppActions,
    val transactionHistoryActions: TransactionHistoryActions,
    val context: Context,
    val notificationInteractor: NotificationInteractor,
    val deeplinkActions: DeeplinkActions,
) : Router {

    override fun navigateBack() {
        // Clears the navigator's whole back stack instead of popping a single entry.
        navigator.clearBackStack()
    }

    override fun openTalbeNiaScreen(params: TalbeNiaScreenParams) {
        val intent = Intent(context, TalbeNiaActivity::class.java)
        // openTalbeNiaConfirmation and openTalbeNia put the params under this same key. For
        // putExtra to accept TalbeNiaScreenParams, it must be Parcelable or Serializable.
        intent.putExtra("DISPUTE_PARAMS_KEY", params)
        navigator.navigate(intent)
    }

    override fun openTalbeNiaConfirmation(params: TalbeNiaScreenParams) {
        val bundle = BundleFactory.create("DISPUTE_PARAMS_KEY" to params)
        // The content id is the only difference from openTalbeNia, which passes 5. The
        // title is left blank in both.
        ArgumentsHelper.putContent(bundle, ScreenContentDispatcher(4))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Opens expanded, draggable and sized to its content, with slide-up turned off.
        navigator.showBottomSheet(
            fragment,
            BottomDialogParams(
                isExpanded = true,
                isDraggable = true,
                isFitToContents = true,
                isSlideUpEnabled = false,
                wasAlreadyAuth = true
            )
        )
    }

    override fun closeScreen() {
        navigator.finish()
    }

    override fun openInputTransaction(transaction: InputTransactionEntity) {
        // Only slide-up and wasAlreadyAuth are set here, so every other sheet option keeps its
        // BottomDialogParams default.
        navigator.showBottomSheet(
            transactionHistoryActions.createTransactionHistoryFragment(transaction),
            BottomDialogParams(isSlideUpEnabled = false, wasAlreadyAuth = true)
        )
    }

    override fun openMelriRen() {
        // Makes no navigator call and only asks appActions to close the app.
        appActions.closeApp()
    }

    override fun openUrl(deeplink: String) {
        deeplinkActions.openDeeplink(deeplink)
    }

    override fun openHistory() {
        // Pops the navigator to its root instead of opening a separate screen.
        navigator.popToRoot()
    }

    /**
     * Registers the activity as the navigator's root handler with the flag set to true, and
     * returns whatever setRootHandler returns.
     */
    override fun attachActivity(routerHandler: TalbeNiaActivity) =
        navigator.setRootHandler(routerHandler, true)

    override fun openTalbeNia(params: TalbeNiaScreenParams) {
        val bundle = BundleFactory.create("DISPUTE_PARAMS_KEY" to params)
        ArgumentsHelper.putContent(bundle, ScreenContentDispatcher(5))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Pushed with both flags false, whereas openTalbeNiaStatus passes true for the first flag.
        navigator.navigateToFragment(
            fragment,
            false, false
        )
    }

    override fun openTalbeNiaStatus(params: TalbeNiaStatusScreenParams) {
        // Uses a different key from the other screens, and the params travel twice: in the bundle
        // and inside the ScreenContentWrapper with id 3.
        val bundle = BundleFactory.create("SCREEN_PARAMS_KEY" to params)
        ArgumentsHelper.putContent(bundle, ScreenContentWrapper(params, 3))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.navigateToFragment(
            fragment,
            true, false
        )
    }

    override fun showError(message: String) {
        // The message is shown as given, through the showErrorTop extension.
        notificationInteractor.showErrorTop(message)
    }

    override fun openMainScreen() {
        // Performs no navigation and only shows the attach-limit string resource as a top error.
        notificationInteractor.showErrorTop(context.resources.getString(TalbeNiaStrings.talbenia_attach_limit))
    }
}
