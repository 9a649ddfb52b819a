/*
 * Handles an exception for MortgageTermSelectionViewModel. With errorType 0 it opens the landing
 * URL step and stops. Otherwise it opens a calendar with the exception's message for
 * NoOtpMethodException, or a success screen with the generic snackbar error.
 */
package mortgage.viewmodel

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sybeza.infrastructure.exception.NoOtpMethodException

class ErrorConsumer(
    private val termSelectionViewModel: MortgageTermSelectionViewModel,
    private val errorType: Int
) : ConsumerForAll {
    public override fun consume(exception: RmException) {
        when(errorType) {
            0 -> {
                termSelectionViewModel
                    .router
                    .openStepByIndex(SybeZaStringIds.sybeza_landing_url)
                return
            }
            else -> {}
        }
        // This line runs only for an errorType other than 0, so the landing path leaves
        // loadingState untouched.
        termSelectionViewModel.loadingState.m(false)
        if(exception is NoOtpMethodException) {
            termSelectionViewModel.router.openCalendar(
                termSelectionViewModel.resourceManager.getString(exception.messageResId)
            )
        } else {
            termSelectionViewModel.router.openSuccessScreen(
                termSelectionViewModel.resourceManager.getString(SybeZaStringIds.sybeza_snackbar_error)
            )
        }
    }
}
