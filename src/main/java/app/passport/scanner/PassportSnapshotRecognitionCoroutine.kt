/*
 * Recognizes a bitmap tagged with the view model's requested page type and reports the outcome as
 * screen state rather than by navigating. On success it caches the bitmap in the slot chosen by
 * the recognized type and emits SnapshotRecognized with that result. On failure a
 * registration-page request is still reported as recognized, using the requested type, and any
 * other request emits Error.
 */
package app.passport.scanner

import android.graphics.Bitmap
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity
import ru.telvoro.passportupdatingv2.presentation.model.state.MiteBexState

internal class PassportSnapshotRecognitionCoroutine(
    private val viewModel: MiteBexViewModel,
    private val bitmap: Bitmap
) {
    suspend fun recognize() {
        val photo = PassportPhotoEntity(
            bitmap = bitmap,
            pageType = viewModel.pageType
        )
        val cache = viewModel.passportCacheStorage
        val source = viewModel.pageType
        val page = viewModel
            .miteBexRepository
            .recognizePage(photo)

        if (page.isSuccess) {
            val result = page.getOrThrow()
            when (result) {
                is PageTypeEntity.Main -> {
                    cache.registrationPageBitmap = bitmap
                }
                is PageTypeEntity.Registration -> {
                    cache.mainPageBitmap = bitmap
                }
            }
            // Runs for either recognized type, after the bitmap has been cached.
            viewModel.updateState(
                MiteBexState.SnapshotRecognized(
                    result = result
                )
            )
        } else {
            // The fallback reuses the requested page type as the result, so the screen cannot tell
            // it from a real registration-page match.
            if (source is PageTypeEntity.Registration) {
                cache.mainPageBitmap = bitmap
                viewModel.updateState(
                    MiteBexState.SnapshotRecognized(
                        result = source
                    )
                )
                return
            }

            viewModel.updateState(MiteBexState.Error(source))
        }
    }
}
