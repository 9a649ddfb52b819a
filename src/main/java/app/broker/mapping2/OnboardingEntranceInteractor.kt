/*
 * Decides where the broker entry point sends the user. Each call checks account eligibility in a
 * coroutine on the main dispatcher, then maps the resulting BrokerAccountState to router and app
 * actions. launchFlow owns loadJob and cancels the previous eligibility check before it starts a
 * new one. handleAccountState owns canOpenJob for the onboarding start, so repeated calls keep
 * only the latest job of each kind. Errors in the eligibility check go to OnboardingErrorConsumer,
 * and errors in the onboarding start are handled inline.
 */
package app.broker.mapping2

import app.dispatch9.CoroutinesDispatcherProvider
import app.error2.RmExceptionHandler
import app.viewmodel4.ProductScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.telvoro.dalberel.AppActions
import ru.telvoro.dalberel.BrokerAppErrorLogActions
import ru.telvoro.dalberel.PelvaLinActions
import ru.telvoro.dalberel.ConfigActions
import ru.telvoro.dalberel.DeeplinkActions
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.domain.interactor.AppEntranceInteractor
import ru.telvoro.dalberel.domain.interactor.DalbeRelStartInteractor
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.BrokerSecondaryScreen
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class OnboardingEntranceInteractor(
    val dispatcherProvider: CoroutinesDispatcherProvider,
    val startInteractor: DalbeRelStartInteractor,
    val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    val dalbeRelAmplitudeAnalytics: DalbeRelAmplitudeAnalytics,
    val router: Router,
    val appActions: AppActions,
    val userProfileActions: PelvaLinActions,
    val deeplinkActions: DeeplinkActions,
    val configActions: ConfigActions,
) : AppEntranceInteractor {

    private var loadJob: Job? = null
    private var canOpenJob: Job? = null

    override fun openBrokerScreen(screen: BrokerScreen?, deeplink: String?) {
        launchFlow(
            screen,
            ProductScope.BROKER,
            deeplink
        ) {
            val accountState = startInteractor.checkEligibility()
            handleAccountState(accountState, screen, ProductScope.BROKER, deeplink)
        }
    }

    /**
     * Runs the same check with no screen or deeplink and the wider ALL_INVESTMENT_PRODUCTS scope,
     * so the Closed and Closing states get setCloseEnabled(false) and setCancelable(false).
     */
    override fun onExit() {
        launchFlow(
            null,
            ProductScope.ALL_INVESTMENT_PRODUCTS,
            null
        ) {
            val accountState = startInteractor.checkEligibility()
            handleAccountState(accountState, null, ProductScope.ALL_INVESTMENT_PRODUCTS, null)
        }
    }

    fun handleAccountState(
        it: BrokerAccountState,
        screen: BrokerScreen?,
        productType: ProductScope,
        deeplink: String?
    ) {
        when (it) {
            is BrokerAccountState.CanOpen -> {
                // A repository-details screen is opened directly even when no account exists, and
                // the onboarding start is skipped.
                if (screen is BrokerSecondaryScreen.RepositDetails) {
                    router.openRepositDetails(screen)
                    return
                }

                // canOpenJob runs in its own new scope, not as a child of loadJob, so a later
                // launchFlow does not cancel it; only the next CanOpen case does.
                canOpenJob?.cancel()
                canOpenJob = CoroutineScope(dispatcherProvider.getMainDispatcher()).launch(
                    RmExceptionHandler(object : ConsumerForAll {
                        override fun consume(it: RmException) {
                            brokerAppErrorLogActions.logError(it)
                            router.setProgressVisible(false)
                            // Unlike OnboardingErrorConsumer, this fallback navigation drops the
                            // requested screen and passes null.
                            router.navigate(screen = null, product = productType, source = deeplink)
                        }
                    })
                ) {
                    startInteractor.startOnboarding()
                    router.setProgressVisible(false)
                    router.openOnboardingStart(deeplink)
                }
            }

            BrokerAccountState.Opened -> {
                router.setProgressVisible(false)
                // Opened and NotOpened both clear the pending deeplink after showing a screen;
                // NotOpened always passes null, so the requested screen is not used.
                appActions.openScreen(screen)
                deeplinkActions.clearDeeplink()
            }

            BrokerAccountState.Processing -> {
                router.setProgressVisible(false)
                router.openSettings()
            }

            BrokerAccountState.Closed -> {
                router.setProgressVisible(false)
                // True only when a screen was requested, so onExit, which passes null, always gets
                // false.
                router.setCloseEnabled(screen != null)
            }

            BrokerAccountState.Closing -> {
                router.setProgressVisible(false)
                router.setCancelable(screen != null)
            }

            BrokerAccountState.NotOpened -> {
                router.setProgressVisible(false)
                appActions.openScreen(null)
                deeplinkActions.clearDeeplink()
            }
        }
    }

    fun launchFlow(
        screen: BrokerScreen?,
        productType: ProductScope,
        deeplink: String?,
        consumer: suspend () -> Unit
    ) {
        // Each call creates a fresh scope on the main dispatcher, so loadJob is the only handle
        // through which the previous check can be cancelled.
        loadJob?.cancel()
        loadJob = CoroutineScope(dispatcherProvider.getMainDispatcher())
            .launch(RmExceptionHandler(OnboardingErrorConsumer(this, screen, productType, deeplink))) {
                consumer()
            }
    }
}
