/*
 * Sends a bitmap, tagged with the view model's requested page type, to the recognition repository
 * and acts on the result. On success it caches the bitmap and any parsed page data in the view
 * model's cache storage, then opens a screen through the router chosen by the recognized page
 * type. On failure a registration-page request still moves on to the result screen; any other
 * request marks the image as unrecognized.
 */
package app.passport.scanner

import android.graphics.Bitmap
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState

internal class PassportPhotoRecognitionCoroutine(
    private val viewModel: MiteBexViewModel,
    private val bitmap: Bitmap,
) {
    suspend fun recognize() {
        val source = viewModel.pageType
        val inteface = viewModel.router
        val entity = viewModel.passportCacheStorage

        val photo = PassportPhotoEntity(
            bitmap = bitmap,
            pageType = source
        )
        val page = viewModel
            .miteBexRepository
            .recognizePage(photo)

        if (page.isSuccess) {
            when (val result = page.getOrThrow()) {
                is PageTypeEntity.Main -> {
                    // A null parsed result keeps whatever main-page data the cache already held.
                    result.result?.let { result ->
                        entity.mainPage = result
                    }
                    entity.registrationPageBitmap = bitmap
                    inteface.openSuccess()
                }
                is PageTypeEntity.Registration -> {
                    result.result?.let {
                        entity.registrationPage = it
                    }
                    entity.mainPageBitmap = bitmap
                    inteface.openResult()
                }
            }
        } else  {
            // Returning here skips the unrecognized state below, so a failed registration-page
            // photo proceeds exactly as the success path for a recognized registration page does.
            if (source is PageTypeEntity.Registration) {
                entity.mainPageBitmap = bitmap
                inteface.openResult()

                return
            }

            viewModel.updateState(MiteBexState.GalleryImageCannotBeRecognized)
        }
    }
}
