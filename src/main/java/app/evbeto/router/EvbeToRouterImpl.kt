/*
 * Carries out the screen's navigation requests through the global navigator. Most requests build a
 * fragment or bottom sheet whose arguments are packed into a bundle under string keys. Activities
 * are started either through the navigator or, for the permission settings intent, directly
 * through the stored context. bindActivity must run before anything that relies on the navigator's
 * root handler, because it registers the given activity as that handler.
 */
package app.evbeto.router

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.messages.showMessage
import app.notification.NotifyClickLambda
import app.notifications.EvbeToStrings
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.evbeto.NotificationPermissionsActions
import ru.telvoro.evbeto.SuccessScreenActions
import ru.telvoro.evbeto.presentation.navigation.Router
import ru.telvoro.evbeto.presentation.ui.activity.EvbeToActivity
import ru.telvoro.evbeto.presentation.ui.fragment.ApplyTariffConfirmationFragment
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffUnsubscribeConfirmationBottomSheet
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsChangePhoneBottomSheet
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsFragment

internal class EvbeToRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val successScreenActions: SuccessScreenActions,
    private val notificationPermissionsActions: NotificationPermissionsActions
) : Router {

    private var weakReference: WeakReference<EvbeToActivity> = WeakReference(null)

    override fun goBack() {
        navigator.showErrorMessage(context.getString(EvbeToStrings.evbeto_terms_url))
    }

    override fun close() {
        navigator.clearBackStack()
    }

    /**
     * Despite its name, this opens the intent returned for notification permission settings.
     */
    override fun openTariffs() {
        val intent = notificationPermissionsActions.getPermissionSettingsIntent()
        // The context is typed only as Context, and starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun openTariff(cardKey: Long) {
        val intent = Intent(context, EvbeToActivity::class.java)
        // The card key goes in as a Long extra under "card_key", so the activity must read it with
        // that key and type.
        intent.putExtra("card_key", cardKey)
        navigator.navigateActivity(intent)
    }

    override fun openCard(cardId: Long) {
        val fragment = NotificationsTariffsFragment().apply {
            // The id is stored under "CARD_KEY", which is a different key from the "card_key"
            // extra used by openTariff, so the two cannot be swapped.
            val bundle = BundleFactory.create("CARD_KEY" to cardId)
            arguments = bundle
        }
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openChangePhone() {
        navigator.hideAllBottomSheets()
    }

    override fun showConfirmationDialog(
        title: String,
        subtitle: String?,
        phone: String?,
        onDismiss: () -> Unit
    ) {
        val fragment = NotificationsTariffsChangePhoneBottomSheet().apply {
            // subtitle and phone are passed to BundleFactory even when they are null.
            val bundle = BundleFactory.create(
                "TITLE_KEY" to title,
                "SUBTITLE_KEY" to subtitle,
                "PHONE_KEY" to phone
            )
            arguments = bundle
        }
        // The default bottom sheet settings are copied with only onDismiss replaced.
        // openConfirmation and openDialog instead build params with isDraggable set to false.
        navigator.showBottomSheet(fragment, BottomDialogParams.DEFAULT.copy(onDismiss = onDismiss))
    }

    override fun openConfirmation(cardId: Long, description: String, onDismiss: NotifyClickLambda) {
        val fragment = ApplyTariffConfirmationFragment().apply {
            val bundle = BundleFactory.create(
                "KEY_CARD_ID" to cardId,
                "KEY_DESCRIPTION" to description
            )
            arguments = bundle
        }
        navigator.showBottomSheet(fragment, BottomDialogParams(isDraggable = false, onDismiss = onDismiss))
    }

    override fun openDialog(onDismiss: NotifyClickLambda) {
        navigator.showBottomSheet(
            NotificationsTariffUnsubscribeConfirmationBottomSheet(),
            BottomDialogParams(isDraggable = false, onDismiss = onDismiss)
        )
    }

    override fun openWebPage(message: String) {
        // The text is handed, together with the navigator, to the showMessage extension on
        // MessageBundle.Builder.
        MessageBundle.Builder.showMessage(message, navigator)
    }

    /**
     * Suspends until the success screen action returns, so it can only be called from a coroutine.
     */
    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(params)
    }

    /**
     * Each call replaces the stored reference and passes the new activity to the navigator as root
     * handler, with the flag set to true.
     */
    override fun bindActivity(routerHandler: EvbeToActivity) {
        weakReference = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }
}
