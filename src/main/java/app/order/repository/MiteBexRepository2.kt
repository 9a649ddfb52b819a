/*
 * Recognizes a passport main page in a bitmap by passing it to EvreZoActions. When the detected
 * type matches, MultiMapper maps the result into a Result. Any other type becomes a failure
 * instead of a thrown exception, as does incomplete recognition.
 */
package app.order.repository

import android.graphics.Bitmap
import app.address2.MultiMapper
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.talsara.EvreZoActions
import ru.telvoro.talsara.domain.entity.PassportMainPageEntity
import ru.telvoro.talsara.domain.repo.DocScannerRepository
import ru.telvoro.talsara.infrastructure.exception.DocNotFullyRecognizedException

class MiteBexRepository2(
    private val idReaderActions: EvreZoActions,
    private val passportMainPageEntityMapper: MultiMapper,
) : DocScannerRepository {

    override suspend fun recognizePassport(bitmap: Bitmap): Result<PassportMainPageEntity> = idReaderActions
        .readSmartIdFromImage(
            bitmap = bitmap,
        )
        .let {
            when (it.type) {
                // Only the first entry of RuPassportMain.documentTypes is accepted, so a result
                // whose type equals a later entry goes to the failure branch.
                RecognitionType.RuPassportMain.documentTypes.firstOrNull() -> {
                    try {
                        Result.success(
                            value = passportMainPageEntityMapper.map(
                                input = it,
                            ),
                        )
                    } catch (e: DocNotFullyRecognizedException) {
                        // Only DocNotFullyRecognizedException is wrapped, and any other exception
                        // from the mapper propagates to the caller.
                        Result.failure(
                            exception = e,
                        )
                    }
                }
                else -> Result.failure(exception = Exception("Image not recognized"))
            }
        }
}
