/*
 * Handles a failed eligibility check started by OnboardingEntranceInteractor.launchFlow. It logs
 * the error, sends a load_failure analytics event, hides progress and navigates with the failed
 * call's screen, product scope and deeplink, using the interactor's public router and loggers.
 */
package app.broker.mapping2

import app.viewmodel4.ProductScope
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class OnboardingErrorConsumer(
    private val interactor: OnboardingEntranceInteractor,
    private val screen: BrokerScreen?,
    private val productType: ProductScope,
    private val deeplink: String?
) : ConsumerForAll {
    
    override fun consume(it: RmException) {
        interactor.brokerAppErrorLogActions.logError(it)
        interactor.dalbeRelAmplitudeAnalytics.trackError("load_failure", "client_info", it)
        val router: Router = interactor.router
        router.setProgressVisible(false)
        router.navigate(screen = screen, product = productType, source = deeplink)
    }
}
