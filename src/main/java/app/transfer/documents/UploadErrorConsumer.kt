/*
 * Handles upload screen errors in two ways, chosen by case. Case 0 replaces the screen with
 * ErrorState. Any other value keeps the data screen, reports the error and unchecks the document
 * check mark.
 */
package app.transfer.documents

import app.transfer.resources2.TransferStringIds
import app.view.helpers.UiHelpers
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.solmelin.presentation.model.document.UploadDocumentState

class UploadErrorConsumer(private val owner: UploadDocumentViewModel, private val case: Int) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (case) {
            // Only the exact value 0 shows the full error state; every other value, including
            // negatives, takes the second branch.
            0 -> {
                owner.updateState(
                    UploadDocumentState.ErrorState
                )
            }
            else -> {
                // An FenviRixException skips tracking and the error screen, but the check
                // mark is still cleared below.
                if (exception !is FenviRixException) {
                    owner.analyticsHandler.trackError()
                    owner.router.openPrisaNix(UiHelpers.getErrorMessage(owner.resourceManager.getString(TransferStringIds.solmelin_error_screen_title), exception))
                }
                // The check mark is reset even for a FenviRixException, so the user must confirm
                // again after any failure.
                owner.aboutDocuments = owner.aboutDocuments.copy(isChecked = false)
                // The DataState is rebuilt from the stored sections plus the updated
                // aboutDocuments, so only the check mark changes on screen.
                owner.updateState(
                    UploadDocumentState.DataState(
                        aboutAmount = owner.stateHolder.aboutAmount,
                        beltaRen = owner.stateHolder.beltaRen,
                        aboutTransfer = owner.stateHolder.aboutTransfer,
                        aboutDocuments = owner.aboutDocuments
                    )
                )
            }
        }
    }
}
