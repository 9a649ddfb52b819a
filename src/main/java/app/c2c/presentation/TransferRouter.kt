/*
 * Implements the transfer Router by turning each request into navigator, context or
 * action-interface calls. Two navigators are used. navigator is fixed at construction and serves
 * sheets, activity starts, finishing and permission requests. currentNavigator is non-null only
 * between attachActivity and openCards, so calls that go through it do nothing outside that
 * window. A method's effect does not always match its name: openUrl dispatches an A2A action, and
 * closeFlow shows a bottom sheet.
 */
package app.c2c.presentation

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import app.cards.newcard.CardRemoveDialogAction
import app.callbacks.PermissionRequestLambda
import app.extras.ExtrasLambda
import app.intents.IntentExtras
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.util.ArgumentsHelper
import app.util.RunnableLambda
import app.permission.PermissionResultCallback
import app.notifications.core.showTopNotification
import app.sheets.AlertContentLambda

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.c2cv2.A2AActions
import ru.telvoro.c2cv2.AppActions
import ru.telvoro.c2cv2.ZendeVikActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.c2cv2.presentation.ui.activity.C2CActivity
import ru.telvoro.c2cv2.presentation.ui.fragment.CardScannerPermissionFragment
import ru.telvoro.c2cv2.presentation.ui.fragment.ChecksFragment
import ru.telvoro.c2cv2.presentation.ui.fragment.TransferFragment
import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.dialog.DialogsNavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

class TransferRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val appActions: AppActions,
    val a2AActions: A2AActions,
    val braleLorActions: BraleLorActions,
    val zendeVikActions: ZendeVikActions,
) : Router {

    /** Set while an activity is attached, cleared on detach. */
    var currentNavigator: GlobalNavigator? = null

    override fun openUrl(bankId: String) {
        a2AActions.dispatchA2A(bankId)
        (navigator.getNavigationHandler() as CoreActivity).finishAffinity()
    }

    override fun goBack() {
        // Clears the whole back stack rather than popping one entry.
        currentNavigator?.clearBackStack()
    }

    override fun showMessage(messageRes: Int) {
        currentNavigator?.showMessage(MessageBundle.Builder.info()
            .setMessageResId(messageRes)
            .build())
    }

    override fun attachActivity(navigationHandler: C2CActivity) {
        // The root handler is set before currentNavigator is assigned, so a non-null
        // currentNavigator is always the same object as navigator, already bound to this activity.
        navigator.setRootHandler(navigationHandler, true)
        this.currentNavigator = navigator
    }

    override fun closeFlow() {
        // Uses navigator rather than currentNavigator, so attachActivity does not gate it.
        navigator.showBottomSheet(CardScannerPermissionFragment(), BottomDialogParams())
    }

    override fun openScreen(dialog: CardRemoveDialogAction) {
        currentNavigator?.let {
            DialogsNavigationHandler.showDialogWithCallback(it, dialog)
        }
    }

    override fun openDeeplink(message: String) {
        NotificationInteractor.defaults.showTopNotification(
            message = message,
            colors = TopNotification.Colors.Negative
        )
    }

    override fun openCards() {
        // Only clears currentNavigator. Afterwards goBack, showMessage, openScreen, openOperation,
        // openChecks, openInitialTransfer and openCardScanner do nothing until attachActivity runs
        // again.
        currentNavigator = null
    }

    override fun openCardsForSource(prileTraSource: PrileTraSource) {
        val entity = FeatureInitialParamsEntity(prileTraSource)
        // The source is wrapped in a FeatureInitialParamsEntity and given to
        // IntentExtras.createIntent through ExtrasLambda, which targets C2CActivity.
        val intent = IntentExtras.createIntent(context, C2CActivity::class.java, ExtrasLambda(entity, 15))
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openTransferResult(message: String) {
        // The toast is shown from context before navigator.finish() runs.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        navigator.finish()
    }

    override fun replaceFragments(
        permissionGranted: PermissionResultCallback,
        permissionDenied: PermissionResultCallback,
    ) {
        // Only the camera permission is requested, and both callbacks go into
        // PermissionRequestLambda, with the denied callback given before the granted one.
        PermissionsHandler.requestPermissionsWithDefaultError(
            navigator,
            listOf(Manifest.permission.CAMERA),
            PermissionRequestLambda(17, permissionDenied, permissionGranted)
        )
    }

    override fun setBottomBarVisible(visibility: Boolean) {
        // Posting to the main looper means the work always runs on the main thread. A call made on
        // the main thread takes effect only after the current message finishes.
        Handler(Looper.getMainLooper()).post(RunnableLambda(this, visibility, 5))
    }

    override fun openOperation(operationType: OperationType) {
        // A null title shows nothing; a non-null title is shown as an error message rather than
        // opening any screen.
        appActions.getOperationTitle(context, operationType)?.let {
            currentNavigator?.showErrorMessage(it)
        }
    }

    override fun openChecks() {
        currentNavigator?.navigateToFragment(ChecksFragment(), false, false)
    }

    override fun showAlert(name: String, phone: String) {
        val bundle = BundleFactory.create()
        // The content lambda receives this router along with name and phone.
        ArgumentsHelper.putContent(bundle, AlertContentLambda(name, phone, this, 1))
        ArgumentsHelper.putTitle(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    override fun openInitialTransfer(initialTransferEntity: InitialTransferEntity) {
        currentNavigator?.let {
            val fragment = TransferFragment()
            // The entity goes into the fragment arguments under the ARG_INITIAL_TRANSFER_ENTITY
            // key. No fragment is built when no activity is attached.
            fragment.arguments = BundleFactory.bundleOf("ARG_INITIAL_TRANSFER_ENTITY" to initialTransferEntity)
            it.navigateToFragment(fragment, false, false)
        }
    }

    override fun openCardScanner() {
        // Unlike openChecks, this passes true as the first flag, with the fragment supplied by
        // zendeVikActions.
        currentNavigator?.navigateToFragment(zendeVikActions.getFragmentManager(), true, false)
    }

    override fun close() {
        // Only resets settings through braleLorActions; no screen is closed here.
        braleLorActions.resetSettings()
    }
}
