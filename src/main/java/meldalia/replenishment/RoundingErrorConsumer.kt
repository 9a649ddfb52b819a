/*
 * Handles errors for the rounding replenishment screen, choosing the behaviour by errorType. With
 * 0, the error follows an action on already loaded content. Any other value replaces the whole
 * screen with a retryable error state. It works directly on the view model's loadJob, stateData,
 * router and resource manager.
 */
package meldalia.replenishment

import meldalia.StringRes
import app.resources11.StringResources
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.infrastructure.exception.ExistActivatedReplenishmentError
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class RoundingErrorConsumer(
    private val viewModel: RoundingReplenishmentViewModel,
    private val errorType: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (errorType) {
            0 -> with(viewModel) {
                if (e is ExistActivatedReplenishmentError) {
                    // The previous load is cancelled before a new one is launched, so only one
                    // loadState runs at a time. The confirmation screen opens while that reload is
                    // in progress.
                    loadJob?.cancel()
                    loadJob = launchCoroutine { loadState() }
                    router.openReplenishmentConfirmation(
                        model = ActiveReplenishmentConfirmationModel(
                            title = e.errorInfo.title,
                            description = e.errorInfo.subtitle,
                            replenishmentType = ReplenishmentType.ROUNDING,
                        ),
                    )
                } else {
                    // The cast assumes the current state is Content, and any other state throws
                    // ClassCastException. Only isLoading is cleared; the other fields are kept by
                    // copy.
                    stateData = (stateData as RoundingReplenishmentState.Content).copy(isLoading = false)
                    router.openUrl(
                        url = if (e is InvalidDataException) {
                            e.errorMessage
                        } else {
                            resourceManager
                                .getString(StringResources.generic_error_msg)
                        },
                    )
                }
            }

            else -> with(viewModel) {
                // The error state's button sends RetryClick, so the user can recover from this
                // screen.
                updateState(
                    RoundingReplenishmentState.Error(
                        description = resourceManager
                            .getString(StringRes.meldalia_replenishment_error_description),
                        buttonText = resourceManager
                            .getString(StringRes.meldalia_error_button),
                        event = RoundingReplenishmentEvent.RetryClick,
                    ),
                )
            }
        }
    }
}
