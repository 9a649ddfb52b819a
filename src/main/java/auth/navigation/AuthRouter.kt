/*
 * Implements the authentication Router by turning each call into one of three kinds of action: a
 * GlobalNavigator destination, an Android system intent, or a call on one of the injected
 * ChatActions, ValnoViaActions or TalsaRaActions objects. Calls that take a list of
 * PriorityStepEntity split it into the first primary step and the names of all non-primary steps,
 * then build the target with NavDestination.create. Most destinations are opened with navigateTo
 * and a null second argument. showCardList and openChainStep instead pass a state-updating wrapper
 * that holds this router to navigate. The router keeps no mutable state of its own, so its calls
 * can come in any order.
 */
package auth.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.activity2.NavigationHelper
import app.authentication.navigation.AuthenticationNavParams
import app.authentication.navigation.ErrorTemplateRoute
import app.authentication.navigation.ForgotSecretWordBottomSheetDestination
import app.authentication.navigation.NavDestination
import app.authentication.navigation.NoCameraAccessDestination
import app.authentication.navigation.OptionalStepsNavParams
import app.authentication.navigation.OptionalStepsRoute
import app.authentication.navigation.PasswordRoute
import app.authentication.navigation.ZendeVikDestination
import app.authentication.navigation.ScanNfcCardDestination
import app.authentication.navigation.SupportBottomSheetDestination
import app.authentication.navigation.SupportScreenDestination
import app.zalvoria.viewmodel.StateUpdater
import app.carddetails.widgets.StateUpdateLambda
import app.connection.StringUtils
import app.intents.IntentExtras
import authentication.AuthenticationStrings
import ru.telvoro.authentication.ValnoViaActions
import ru.telvoro.authentication.ChatActions
import ru.telvoro.authentication.TalsaRaActions
import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.domain.entity.PriorityStepEntity
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.authentication.presentation.ui.activity.AuthenticationActivity
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Holds only its constructor dependencies, so each route call is independent of earlier ones.
 */
class AuthRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val chatActions: ChatActions,
    private val valnoViaActions: ValnoViaActions,
    private val talsaRaActions: TalsaRaActions,
) : Router {

    override fun showWelcome() {
        // Passes the text of a string resource to StringUtils.openDialer, using the router's own
        // context.
        StringUtils.openDialer(context, context.getString(AuthenticationStrings.authentication_bank_tel_v2))
    }

    override fun navigateBack() {
        navigator.navigateTo(ForgotSecretWordBottomSheetDestination, null)
    }

    override fun openMain() {
        navigator.navigateTo(ScanNfcCardDestination, null)
    }

    override fun closeFlow() {
        navigator.navigateTo(SupportBottomSheetDestination, null)
    }

    override fun showOptions(username: String, chainState: List<PriorityStepEntity>?) {
        // chainState may be null; it is wrapped as given, together with the username, into the
        // password route.
        navigator.navigateTo(PasswordRoute(AuthenticationNavParams(chainState), username), null)
    }

    override fun showAccounts(steps: List<PriorityStepEntity>) {
        // Starts AuthenticationActivity at a computed destination. For steps [A primary, B, C],
        // the primary step is A and the other steps are [B, C].
        val className = AuthenticationActivity::class.java
        // Throws NoSuchElementException if no step is primary. If several steps are primary, only
        // the first is used, and the rest appear in neither list.
        val primaryStep = primaryStep(steps)
        val nonPrimarySteps = nonPrimaryStepNames(steps)
        val startDestination = NavDestination.create(primaryStep, nonPrimarySteps)
        val intent = Intent(context, className)
        // The start destination is passed to the new activity as the "START_DEST" extra.
        IntentExtras.putExtras(intent, "START_DEST" to startDestination)
        // The activity is launched through NavigationHelper with the navigator, not through
        // context.startActivity.
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun showSelectedItems(optionalSteps: List<PriorityStepEntity>) {
        navigator.navigateTo(OptionalStepsRoute(OptionalStepsNavParams(optionalSteps)), null)
    }

    override fun showCardList(steps: List<PriorityStepEntity>, didUserRefuse: Boolean) {
        val primaryStep = primaryStep(steps)
        val nonPrimarySteps = nonPrimaryStepNames(steps)
        val destination = NavDestination.create(primaryStep, nonPrimarySteps)
        // The wrapper carries the user's refusal flag and this router into the navigate call.
        val wrapper = StateUpdateLambda(didUserRefuse, this, 12)
        navigator.navigate(destination, wrapper)
    }

    override fun openRecovery() {
        navigator.navigateTo(NoCameraAccessDestination, null)
    }

    override fun showErrorTemplate(type: ErrorTemplateType) {
        navigator.navigateTo(ErrorTemplateRoute(type), null)
    }

    override fun openPinSetup() {
        navigator.navigateTo(SupportScreenDestination, null)
    }

    override fun openWellaVan() {
        navigator.navigateTo(ZendeVikDestination, null)
    }

    override fun openPassword() {
        valnoViaActions.openPassword()
    }

    override fun openChainStep(step: ChainStep) {
        // A single chain step has no non-primary steps, so null is passed in their place.
        val destination = NavDestination.create(step, null)
        navigator.navigate(destination, StateUpdater(this))
    }

    override fun showPinCode() {
        // The registration error that this reports is the one ValnoVia hook the other routes
        // leave unused.
        valnoViaActions.showError()
    }

    override fun openSettings() {
        // Only clears the navigator's back stack; no destination is opened.
        navigator.clearBackStack()
    }

    override fun openOtp() {
        valnoViaActions.onCancel()
    }

    override fun openBiometrics() {
        talsaRaActions.onOrderCompleted()
    }

    override fun openSupport() {
        valnoViaActions.onSuccess()
    }

    override fun openExit() {
        // Tries the NFC settings screen first and falls back to the general settings screen when
        // no activity handles it. An exception from the fallback call is not caught here.
        try {
            val intent = Intent("android.settings.NFC_SETTINGS").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent("android.settings.SETTINGS"))
        }
    }

    override fun showWarning() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the device's email app. NEW_TASK is added
        // because the intent is not tied to an existing task.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        navigator.navigate(intent)
    }

    override fun openContacts() {
        val intent = Intent().apply {
            // Opens the system app-details screen for this app. The data URI takes the form
            // "package:" followed by the app's own package name.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        navigator.navigate(intent)
    }

    override fun showSuccess() {
        valnoViaActions.hidePrompt()
    }

    override fun openHome() {
        chatActions.openChat()
    }

    companion object {
        /**
         * Keeps the list's order, and returns an empty list when every step is primary.
         */
        private fun nonPrimaryStepNames(steps: List<PriorityStepEntity>): ArrayList<ChainStep> {
            return ArrayList(steps.filter { !it.primary }.map { it.name })
        }

        /**
         * Returns the name of the first primary step, or throws if there is none.
         */
        private fun primaryStep(steps: List<PriorityStepEntity>): ChainStep {
            return steps.first { it.primary }.name
        }
    }
}
