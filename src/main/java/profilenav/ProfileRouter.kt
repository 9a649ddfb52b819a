/*
 * Routes profile screen actions to the global navigator or to feature action objects. A single
 * flag refuses a navigation while another is marked as running. attach stores the handler weakly,
 * installs it as the navigator's root and clears the flag, and tryStartNavigation reinstalls that
 * handler when the navigator has none. Actions wrapped in locked clear the flag afterwards, while
 * those calling tryStartNavigation directly leave it set until the next attach. Several actions
 * bypass the flag.
 */
package profilenav

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.navigation10.AllSettingsRoute
import app.navigation10.NightModeSettingsRoute
import app.activity2.NavigationHelper
import app.ui.compose12.UiHelpers
import appcomponent.AppComponentHolder
import java.lang.ref.WeakReference
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.profile.AppActions
import ru.telvoro.profile.LoanChangeAccountActions
import ru.telvoro.profile.PersonInfoActions
import ru.telvoro.profile.PromotionActions
import ru.telvoro.profile.TordeFenActions
import ru.telvoro.profile.TordeFenWelviTroActions
import ru.telvoro.profile.presentation.model.ProfileOpenParams
import ru.telvoro.profile.presentation.navigation.Router

internal class ProfileRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val crashlytics: Crashlytics,

    private val appActions: AppActions,
    private val promotionActions: PromotionActions,
    private val welviTroActions: TordeFenWelviTroActions,
    private val tordeFenActions: TordeFenActions,
    private val loanChangeAccountActions: LoanChangeAccountActions,
    private val personInfoActions: PersonInfoActions,

    ) : Router {

    /**
     * The weak reference lets the handler be collected; it is only used to restore the navigator's
     * root handler.
     */
    private var navigationHandler = WeakReference<NavigationHandler?>(null)

    // Set while a navigation runs; cleared by attach() or after an in-flow navigation
    private var isNavigating = false

    /**
     * Marks a navigation as started unless one is already running.
     * Restores the root handler first if the navigator has lost it.
     */
    private fun tryStartNavigation(): Boolean {
        if (isNavigating) return false
        if (navigator.rootHandler == null) {
            // If the handler was collected or never attached, nothing is restored and the
            // navigation still proceeds.
            navigationHandler.get()?.let { navigator.setRootHandler(it, isAttached = true) }
        }
        isNavigating = true
        return true
    }

    /** Runs [block] as a single navigation and allows the next one afterwards. */
    private inline fun locked(block: () -> Unit) {
        if (tryStartNavigation()) {
            block()
            isNavigating = false
        }
    }

    override fun attach(navigationHandler: NavigationHandler) {
        // Reset first so a flag left set by an earlier action, such as logout, does not block
        // navigation on the new handler.
        isNavigating = false
        this.navigationHandler = WeakReference(navigationHandler)
        navigator.setRootHandler(navigationHandler, isAttached = true)
    }

    override fun goBack() = locked {
        navigator.backToStartingFragment()
    }

    override fun closeProfile() {
        navigator.close()
    }

    override fun openAppInfo() {
        appActions.onShareApp()
    }

    override fun onLanguageClick() {
        // The flag is set here and not cleared, also on SDKs older than Android 13, where nothing
        // opens.
        if (!tryStartNavigation()) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val activity = navigator.currentContext

                if (activity != null) {
                    val systemLanguageIntent = Intent(Settings.ACTION_APP_LOCALE_SETTINGS)
                        .apply { data = Uri.fromParts("package", AppComponentHolder.getAppComponent().packageName, null) }
                    activity.startActivity(systemLanguageIntent)
                }
            } catch (e: ActivityNotFoundException) {
                // The failure is recorded and not rethrown, so the user sees nothing open.
                crashlytics.recordException(e = RuntimeException("Cannot open system language change screen"))
            }
        }
    }

    override fun onAllSettingsClick() {
        locked {
            navigator.navigate(routeData = AllSettingsRoute, isRoot = false)
        }
    }

    override fun onNightModeClick() {
        locked {
            navigator.navigate(routeData = NightModeSettingsRoute, isRoot = false)
        }
    }

    override fun openApp() {
        if (tryStartNavigation()) {
            appActions.onRateApp()
        }
    }

    override fun onPromotionClick() {
        if (tryStartNavigation()) {
            promotionActions.onPromotionClick()
        }
    }

    override fun openWelviTro() {
        welviTroActions.onWelviTroClick()
    }

    override fun openWelviTroDetails() {
        welviTroActions.onWelviTroHide()
    }

    override fun openTordeFenMain() {
        // Starts the profile activity with a fixed entry point through the helper, without
        // touching the navigation flag.
        val intent = UiHelpers.createProfileIntent(
            context = context,
            params = ProfileOpenParams(entryPoint = "secure_bank_main")
        )

        NavigationHelper.startActivity(navigator = navigator, intent = intent)
    }

    override fun onTordeFenSettingsClick(entryPoint: String) {
        tordeFenActions.openTordeFen(entryPoint = entryPoint)
    }

    override fun onLoanClick() {
        loanChangeAccountActions.changeAccount()
    }

    override fun onBackClick() {
        if (tryStartNavigation()) {
            appActions.onBack()
        }
    }

    override fun onLogoutClick() {
        // Like onBackClick, openApp and onPromotionClick, this leaves the flag set after the
        // action, so later guarded navigations are refused until attach runs.
        if (tryStartNavigation()) {
            appActions.onLogout()
        }
    }

    override fun onPersonInfoClick() = locked {
        personInfoActions.onRetry()
    }
}
