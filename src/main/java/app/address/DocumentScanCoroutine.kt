/*
 * Builds the coroutine body that sends a scanned passport bitmap to the document-scanner
 * repository and turns the result into a Success or Error scanner state, with an error
 * notification on failure.
 */
package app.address

import android.graphics.Bitmap
import app.coroutines12.CoroutineScopeUtils
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.model.state.DocScannerState

/** Recognizes the scanned document; results are applied only while the calling scope is still active. */
internal fun DocScannerViewModel.scanDocument(
    passportScan: Bitmap
): suspend CoroutineScope.() -> Unit = {
    docScannerRepository.recognizePassport(passportScan).fold(
        onSuccess = { userData ->
            if (CoroutineScopeUtils.isScopeActive(this)) {
                // Success is applied from a newly launched coroutine, while failure below updates
                // the state directly.
                launchCoroutine { updateState(DocScannerState.Success(userData)) }
            }
        },
        onFailure = {
            if (CoroutineScopeUtils.isScopeActive(this)) {
                updateState(DocScannerState.Error)
                notificationInteractor.showErrorTopDefault(
                    resourceManager.getString(ProductOrderStrings.talsara_doc_scanner_error)
                )
            }
        }
    )
}
