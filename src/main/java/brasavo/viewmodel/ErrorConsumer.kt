/*
 * Maps a failure from an onboarding coroutine to a UI reaction and an analytics tag, chosen by the
 * branch number given at construction. Branches 0 and 1 show the server error, tagged "other" and
 * "part_open". Branch 2 switches the state to Error, tagged "messages". Every other value, such as
 * the 3 used for the country fetch, shows the server error and tags the exception type.
 */
package brasavo.viewmodel

import ru.telvoro.jalraria.infrastructure.exception.BrasaVoOnboardingOtpFailedException
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorConsumer(
    private val viewModel: BrasaVoOnboardingViewModel,
    private val branch: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (branch) {
            0 -> {
                viewModel.showServerError()
                viewModel.analytics.trackError("other", e)
            }

            1 -> {
                viewModel.showServerError()
                viewModel.analytics.trackError("part_open", e)
            }

            2 -> {
                viewModel.analytics.trackError("messages", e)
                viewModel.updateState { BrasaVoOnboardingState.Error }
            }

            else -> {
                viewModel.showServerError()
                // The tag is "otp" only when the exception is a
                // BrasaVoOnboardingOtpFailedException; any other exception gets "application_id".
                viewModel.analytics.trackError(
                    (e as? BrasaVoOnboardingOtpFailedException)?.let {
                        "otp"
                    } ?: run {
                        "application_id"
                    },
                    e
                )
            }
        }
    }
}
