/*
 * A suspend lambda bound to a DocScannerViewModel and a gallery bitmap. It runs passport
 * recognition. On success it stores a Scan filling method marked true and navigates without the
 * address step. On failure it tracks the gallery-scan-failed event and sets
 * GalleryImageCannotBeRecognized. Both outcomes act only while
 * CoroutineScopeUtils.isScopeActive(scope) holds.
 */
package app.address

import android.graphics.Bitmap
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.state.DocScannerState
import ru.telvoro.talsara.presentation.navigation.Router

internal class RecognizeGalleryBitmapLambda(
    private val owner: DocScannerViewModel,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.docScannerRepository.recognizePassport(bitmap)
        if (result.isSuccess) {
            val data = result.getOrThrow()
            if (CoroutineScopeUtils.isScopeActive(scope)) {
                owner.fillingMethodRepository.setFillingMethod(
                    FormFillingMethodEntity.Scan(data, true)
                )
                Router.navigateWithoutAddress(
                    router = owner.router,
                    flowId = owner.manualInputId
                )
            }
        } else if (CoroutineScopeUtils.isScopeActive(scope)) {
            owner.analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_GALLERY_SCAN_FAILED)
            owner.updateState(DocScannerState.GalleryImageCannotBeRecognized)
        }
        // Clears the picker flag after either outcome, even when the scope was inactive. This line
        // is skipped if recognizePassport throws.
        owner.filePickerOpened = false
    }
}
