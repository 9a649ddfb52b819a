/*
 * Recognizes a passport in a bitmap and maps it to a passport entity inside a Result, so mapping
 * errors come back as failures instead of being thrown.
 */
package app.coroutine3

import android.graphics.Bitmap
import passport.recognition.mapping.PassportMainPageMapper
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.sybeza.EvreZoActions
import ru.telvoro.sybeza.domain.entity.PassportEntity
import ru.telvoro.sybeza.domain.repo.MiteBexRepository

internal class MiteBexRepositoryImpl(
    private val evreZoActions: EvreZoActions,
    private val passportMainPageEntityMapper: PassportMainPageMapper,
) : MiteBexRepository {
    override suspend fun scanPassport(image: Bitmap): Result<PassportEntity?> {
        val passportData = evreZoActions.recognizePassport(image)
        // Only a result whose type equals the first document type of the main-page recognition
        // type is mapped; any other type gives the not-recognized failure.
        return passportData.takeIf { it.type == RecognitionType.RuPassportMain.documentTypes.firstOrNull() }?.let {
            try {
                Result.success(passportMainPageEntityMapper.toPassportEntity(it))
            } catch (ex: Exception) {
                Result.failure(ex)
            }
        } ?: Result.failure(Exception("Image not recognized"))
    }
}
