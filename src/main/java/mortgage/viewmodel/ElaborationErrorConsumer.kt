/*
 * Maps a failed request's exception for LoanRequestSummaryViewModel to a screen, with errorType
 * choosing one of two paths. Type 0 logs, turns off loading and progress, then opens either a
 * success screen with the form error or a step index with the snackbar error id. Every other type
 * turns off the same two flags and opens a success screen whose text depends on the exception
 * class.
 */
package mortgage.viewmodel

import app.livedata.updateValue
import app.logging2.LogBroadcaster
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.sybeza.infrastructure.exception.OtpException
import ru.telvoro.sybeza.infrastructure.exception.ValidationException

class ElaborationErrorConsumer(
    private val documentsViewModel: LoanRequestSummaryViewModel,
    private val errorType: Int
) : ConsumerForAll {
    public override fun consume(exception: RmException) {
        // Only 0 takes the first path, and that path returns in every case, so the shared code
        // below runs only for other values.
        when(errorType) {
            0 -> {
                LogBroadcaster.log()
                documentsViewModel.setLoading(false)
                updateValue(documentsViewModel.progressState, false)
                when(exception) {
                    is InvalidDataException -> {
                        documentsViewModel.router.openSuccessScreen(exception.formError)
                        return
                    }
                    else -> {
                        // The string id itself is passed here, not text fetched from
                        // resourceManager as in the fallback below.
                        documentsViewModel.router.openStepIndex(SybeZaStringIds.sybeza_snackbar_error)
                        return
                    }
                }
            }
            else -> {}
        }
        documentsViewModel.setLoading(false)
        updateValue(documentsViewModel.progressState, false)
        when(exception) {
            is OtpException -> {
                documentsViewModel.router.openSuccessScreen(
                    documentsViewModel
                        .resourceManager
                        .getString(exception.messageResId)
                )
            }
            is ValidationException -> {
                documentsViewModel.router.openSuccessScreen(exception.errorMessage)
            }
            else -> {
                documentsViewModel.router.openSuccessScreen(
                    documentsViewModel
                        .resourceManager
                        .getString(SybeZaStringIds.sybeza_snackbar_error)
                )
            }
        }
    }
}
