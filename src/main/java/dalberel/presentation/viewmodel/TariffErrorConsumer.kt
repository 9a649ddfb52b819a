/*
 * Handles failures of the tariff select view model's two operations, loading the tariffs and
 * applying the chosen one. Each failure is reported to analytics under its own name.
 */
package dalberel.presentation.viewmodel

import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectState
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class TariffErrorConsumer(
    val viewModel: TariffSelectViewModel
) : ConsumerForAll {

    override fun consume(e: RmException) {
        DalbeRelAmplitudeAnalytics.trackOnboardingError(
            analytics = viewModel.amplitudeAnalytics,
            name = "tariffs_not_loaded",
            e = e
        )
        // On a load failure, progress is cleared and every error is logged, HandledException
        // included. No error is shown to the user.
        viewModel.updateState { copy(progress = false) }
        viewModel.errorLogger.logError(e)
    }
}

internal class TariffApplyErrorConsumer(
    val viewModel: TariffSelectViewModel
) : ConsumerForAll {

    override fun consume(e: RmException) {
        DalbeRelAmplitudeAnalytics.trackOnboardingError(
            analytics = viewModel.amplitudeAnalytics,
            name = "tariff_not_applied",
            e = e
        )
        // This cast requires that the state is Tariffs when an apply fails; any other state throws
        // ClassCastException.
        val state = viewModel.stateData as TariffSelectState.Tariffs
        // copy resets only isLoading and keeps the rest of the tariff state.
        viewModel.stateData = state.copy(isLoading = false)
        // A HandledException skips the error screen; the loading flag is reset in both cases.
        if (e !is HandledException) {
            viewModel.router.showError()
        }
    }
}
