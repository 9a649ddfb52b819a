/*
 * Implements the WelcomeApi contract by delegating to a router and an analytics manager, which are
 * fetched by invoking ReceiverPropertyRef values and cast on each call. Fragment factories pick
 * one implementation for production builds and another otherwise. openLogin always tracks the
 * OTHER entry point first. In production it then opens login directly; in other builds it opens
 * login only after the privacy policy is accepted and otherwise routes to the privacy policy
 * screen.
 */
package app.welcome.res

import androidx.fragment.app.g0_2
import app.appupdate.wiring.ReceiverPropertyRef
import app.dispatch9.CoroutinesDispatcherProvider
import app.screens5.Interpolator2
import app.ui.helpers2.ComposeUtils
import app.welcome.compose.ForkFragments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.welcome.ConfigActions
import ru.telvoro.welcome.PrivacyPolicyActions
import ru.telvoro.welcome.WelcomeApi
import ru.telvoro.welcome.infrastructure.analytics.AnalyticsManager
import ru.telvoro.welcome.presentation.navigation.Router
import ru.telvoro.welcome.presentation.ui.cardorder.OrderCardWelcomeFragment

/**
 * Реализация публичного контракта welcome
 */
internal class WelcomeApiImpl(
    private val router: ReceiverPropertyRef,
    private val analyticsManager: ReceiverPropertyRef,
    private val privacyPolicyApi: PrivacyPolicyActions,
    private val configActions: ConfigActions,
    private val applicationScope: CoroutineScope,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : WelcomeApi {
    /**
     * Production builds get the Compose fragment; every other build gets the fragment from
     * ForkFragments.
     */
    override fun getWelcomeFragment(): g0_2? {
        return if (configActions.isProductionBuild()) {
            ComposeUtils.newComposeFragment()
        } else {
            ForkFragments.createFragment()
        }
    }

    /**
     * router() is resolved again on every call, and the cast throws ClassCastException if it
     * returns something other than a Router.
     */
    override fun openNextScreen() {
        (router() as Router).openNextScreen()
    }

    override fun openMainScreen() {
        (router() as Router).openMainScreen()
    }

    /**
     * Tracking runs before navigation, so the entry point is recorded even if opening the screen
     * fails.
     */
    override fun openWelcome(entryPoint: WelcomeEntryPoint) {
        (analyticsManager() as AnalyticsManager).trackEntryPoint(entryPoint)
        (router() as Router).openWelcome()
    }

    override fun getOrderCardFragment(): OrderCardWelcomeFragment? {
        return Interpolator2.createWelcomeFragment()
    }

    override fun openLogin() {
        // also only gives the router reference the name it inside the block; its returned value is
        // discarded.
        router.also {
            (analyticsManager() as AnalyticsManager).trackEntryPoint(WelcomeEntryPoint.OTHER)

            // The privacy-policy check applies only outside production; a non-production build
            // with the policy not yet accepted is sent to the policy screen.
            if (configActions.isProductionBuild()) {
                (it() as Router).openLogin()
            } else if (privacyPolicyApi.isPrivacyPolicyAccepted()) {
                (it() as Router).showProgress(true)
                applicationScope.launch(coroutinesDispatcherProvider.mainDispatcher) {
                    WelcomeApiImpl::openLogin
                }
            } else {
                (it() as Router).openPrivacyPolicy()
            }
        }
    }
}
