/*
 * Implements Router by turning each navigation request into one or more calls on the injected
 * collaborators. Most screen changes go through GlobalNavigator, which can clear the back stack,
 * close the current screen or receive a screen key built from the given ids or params. PDF
 * viewing, success screens, deeplinks, profile opening and top notifications go to their own
 * action or interactor objects instead. Some requests chain steps: they close the current screen
 * before the app-exit callback runs. The subscription flag put into the deeplink intent is read
 * from GalroDexPreferences each time the intent is built.
 */
package app.subscription.navigation

import android.content.Context
import android.content.Intent
import app.intents.putExtras
import app.keyboard2.BenefitDetails
import app.keyboard2.CancelDetails
import app.keyboard2.ChangeAccount
import app.keyboard2.ManageState
import app.keyboard2.SelectAccountState
import app.keyboard2.Status2
import java.lang.ref.WeakReference
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.galrodex.AppActions
import ru.telvoro.galrodex.DeeplinkActions
import ru.telvoro.galrodex.PdfViewerActions
import ru.telvoro.galrodex.ProfileActions
import ru.telvoro.galrodex.SuccessScreenActions
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams
import ru.telvoro.galrodex.presentation.model.StatusScreenParams
import ru.telvoro.galrodex.presentation.navigation.Router
import ru.telvoro.galrodex.presentation.ui.activity.GalroDexActivity

/** Роутер для навигации в рамках подписки */
class SubscriptionRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val successScreenActions: SuccessScreenActions,
    private val galroDexPreferences: GalroDexPreferences,
    private val profileActions: ProfileActions,
    private val pdfViewerActions: PdfViewerActions,
    private val appActions: AppActions,
    private val deeplinkActions: DeeplinkActions,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    private var contextRef = WeakReference<Context?>(null)

    /**
     * Only clears the navigator's back stack. No new screen is pushed here.
     */
    override fun openHome() {
        navigator.clearBackStack()
    }

    override fun openDeeplink(sourceScreen: String) {
        // Builds an explicit intent for GalroDexActivity. It carries the subscription-active flag
        // under is_activated_key and the caller's screen under source_screen, so the flag reflects
        // the preferences at the moment of navigation.
        val intent = Intent(context, GalroDexActivity::class.java)
        intent.putExtras(
            "is_activated_key" to galroDexPreferences.isSubscriptionActive(),
            "source_screen" to sourceScreen,
        )
        // Launch options are left to navigate's defaults. No flags are set on the intent here.
        navigator.navigate(intent)
    }

    override fun close() {
        navigator.close()
    }

    override fun openWebPage(url: String) {
        navigator.showErrorMessage(url)
    }

    override fun openHelp() {
        navigator.close()
        appActions.onAppExit()
    }

    override fun openPhone(message: String) {
        // Shows the message as a top notification with the warning-ring icon and negative colours.
        // The current screen does not change.
        notificationInteractor.show(
            TopNotification(
                message,
                Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                TopNotification.Colors.Negative
            )
        )
    }

    override fun showDialog(url: String, fileName: String, displayName: String) {
        pdfViewerActions.openPdf(
            url,
            fileName,
            displayName,
        )
    }

    override fun openMain() {
        // Order matters: the screen is closed, the app-exit callback runs, then the profile opens.
        // openHelp performs only the first two of these steps.
        navigator.close()
        appActions.onAppExit()
        profileActions.openProfile()
    }

    override fun showErrorPage(textId: Int) {
        // Like the other navigateWith calls below, this passes a screen key built from the
        // unchanged arguments and null as the second argument.
        navigator.navigateWith(
            SelectAccountState(textId),
            null
        )
    }

    override fun openPageResult(titleId: Int, textId: Int) {
        navigator.navigateWith(
            BenefitDetails(titleId, textId),
            null
        )
    }

    override fun openChangeAccount(params: ChangeAccountParams) {
        navigator.navigateWith(
            ChangeAccount(params),
            null
        )
    }

    override fun openStatusScreen(params: StatusScreenParams) {
        navigator.navigateWith(
            Status2(params),
            null
        )
    }

    override fun showProgress(titleId: Int, textId: Int, resId: Int) {
        navigator.navigateWith(
            ManageState(titleId, textId, resId),
            null
        )
    }

    /**
     * Suspends until showSuccessScreen returns, so callers must be inside a coroutine.
     */
    override suspend fun openSuccessScreen(
        params: SuccessScreenParams
    ) {
        successScreenActions.showSuccessScreen(
            params,
        )
    }

    override fun showSnackbar(titleId: Int, textId: Int) {
        navigator.navigateWith(
            CancelDetails(titleId, textId),
            null
        )
    }

    /**
     * The URL is handed to DeeplinkActions without being read or checked here.
     */
    override fun openUrl(deeplinkUrl: String) {
        deeplinkActions.openDeeplink(deeplinkUrl)
    }
}
