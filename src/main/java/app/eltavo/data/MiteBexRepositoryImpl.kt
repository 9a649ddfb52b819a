/*
 * Recognizes a passport photo and turns the result into either a main-page or a registration-page
 * entity wrapped in Result. The bitmap goes to EvreZoActions.recognizeImage. The output type is
 * compared with the first document type of each known RecognitionType, and the matching mapper
 * converts the output. Mapper exceptions become Result.failure, and so does an unmatched type.
 */
package app.eltavo.data

import app.logging.DomainMapper
import app.passport.mapping.PassportRegistrationMapper
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.passportupdatingv2.EvreZoActions
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity
import ru.telvoro.passportupdatingv2.domain.repo.MiteBexRepository

class MiteBexRepositoryImpl(
    private val evreZoActions: EvreZoActions,
    private val passportMainPageEntityMapper: DomainMapper,
    private val passportRegistrationPageEntityMapper: PassportRegistrationMapper,
) : MiteBexRepository {

    override suspend fun recognizePage(
        image: PassportPhotoEntity,
    ): Result<PageTypeEntity> {
        // recognizeImage is outside any try, so its exceptions reach the caller instead of
        // becoming a failed Result.
        val output = evreZoActions.recognizeImage(image.bitmap)
        return when (output.type) {
            // firstOrNull gives null for an empty list, in which case this branch matches only a
            // null output.type.
            RecognitionType.RuPassportMain.documentTypes.firstOrNull() -> try {
                Result.success(
                    value = PageTypeEntity.Main(
                        passportPageMain = passportMainPageEntityMapper.toPassportMainPageResult(
                            domain = output
                        )
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
            RecognitionType.RuPassportRegistration.documentTypes.firstOrNull() -> try {
                Result.success(
                    value = PageTypeEntity.Registration(
                        passportPageRegistration = passportRegistrationPageEntityMapper.toPassportRegistrationEntity(
                            domain = output
                        )
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
            else -> {
                // Any other type lands here, including one that appears later than first in a
                // documentTypes list.
                Result.failure(Exception("Image not recognized"))
            }
        }
    }
}
