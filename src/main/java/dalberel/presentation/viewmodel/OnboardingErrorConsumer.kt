/*
 * Handles failures of the two onboarding coroutines: the eligibility load started by a back event,
 * and the status request that the load launches for account states without a specific route. Both
 * end by showing the broker information screen.
 */
package dalberel.presentation.viewmodel

import dalberel.presentation.model.InformationType
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class OnboardingErrorConsumer(
    private val viewModel: DalbeRelViewModel
) : ConsumerForAll {
    override fun consume(e: RmException) {
        // Progress is cleared for every error, handled or not, so the screen never stays stuck
        // loading.
        viewModel.updateState { copy(progress = false) }
        // A HandledException only clears progress; analytics, logging and the information screen
        // run for every other error.
        if (e !is HandledException) {
            viewModel.analytics.trackFailure("load_failure", "client_info", e)
            viewModel.errorLogActions.logError(e)
            viewModel.router.showInformation(null, InformationType.BROKER)
        }
    }
}

internal class ValidationErrorConsumer(
    private val viewModel: DalbeRelViewModel
) : ConsumerForAll {
    override fun consume(e: RmException) {
        DalbeRelAmplitudeAnalytics.trackOnboardingError(
            analytics = viewModel.analytics,
            name = "validation_data_failed",
            e = e,
        )
        val router = viewModel.router
        // This hides the router's indicator rather than the state flag, because the status request
        // was started with router.setProgressVisible(true).
        router.setProgressVisible(false)
        router.showInformation(null, InformationType.BROKER)
    }
}
