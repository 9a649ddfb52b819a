/*
 * Handles tariff errors in one of two modes, chosen by the errorType given at construction. Mode 0
 * replaces the view model's state with an Error built from string resources and logs an error
 * view. Any other mode ignores FenviRixException and, for other exceptions, resets the current
 * operation, relaunches tariff loading with the load error consumer and opens the exception
 * message through the router.
 */
package app.notification

import app.notifications.EvbeToStrings
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.evbeto.domain.entity.CurrentTariffOperation
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState

class TariffErrorConsumer(
    private val tariffLoadErrorViewModel: ApplyTariffConfirmationViewModel,
    private val errorType: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        // Type 0 shows the error state; any other type resets the operation and reloads the tariffs
        when (errorType) {
            0 -> {
                val resourceManager = tariffLoadErrorViewModel.resourceManager
                val errorState = NotificationsTariffsState.Error(
                    resourceManager.getString(
                        EvbeToStrings.evbeto_tariffs_error_title
                    ),
                    resourceManager.getString(
                        EvbeToStrings.evbeto_tariffs_error_description
                    )
                )
                tariffLoadErrorViewModel.state.set(errorState)
                tariffLoadErrorViewModel.analytics.trackEvent(
                    "Notify_Strategy_Error_View"
                )
            }

            else -> {
                // In this branch a FenviRixException is dropped entirely, with no reset, no reload
                // and no page opened.
                if (e !is FenviRixException) {
                    tariffLoadErrorViewModel.currentOperation = CurrentTariffOperation.NONE
                    tariffLoadErrorViewModel.launchCoroutine(
                        tariffLoadErrorViewModel.loadTariffsErrorConsumer,
                        LoadTariffsJob(tariffLoadErrorViewModel)
                    )
                    // The message goes to openWebPage unchanged, and a null message skips this
                    // step while the reload above still runs.
                    e.message?.let { statusMessage ->
                        tariffLoadErrorViewModel.router.openWebPage(statusMessage)
                    }
                }
            }
        }
    }
}
