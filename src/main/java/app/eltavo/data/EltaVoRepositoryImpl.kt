/*
 * Sends passport data cached in PassportCacheStorage to the backend through RestApi, in two
 * independent operations. savePassportPhoto reads the cached main and registration pages, copies
 * the registration address into a PassportRequestDto and posts it. updatePassport takes the two
 * cached page bitmaps, adds them to PdfManager as main then registration, generates one PDF and
 * uploads it as a multipart part named "passport". Both operations need the pages to be cached
 * first, and PdfManager holds the added photos until clear is called.
 */
package app.eltavo.data

import app.passport.mapping.PassportRequestMapper
import app.ui.util.UiUtils
import okhttp3.RequestBody.Companion.asRequestBody
import ru.telvoro.passportupdatingv2.data.network.api.RestApi
import ru.telvoro.passportupdatingv2.data.network.dto.PassportRequestDto
import ru.telvoro.passportupdatingv2.data.storage.PassportCacheStorage
import ru.telvoro.passportupdatingv2.domain.entity.PageTypeEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportPhotoEntity
import ru.telvoro.passportupdatingv2.domain.repo.EltaVoRepository
import ru.telvoro.passportupdatingv2.infrastructure.pdfmanager.PdfManager

internal class EltaVoRepositoryImpl(
    private val api: RestApi,
    private val passportCacheStorage: PassportCacheStorage,
    passportRequestDtoMapper: PassportRequestMapper,
    private val pdfManager: PdfManager,
) : EltaVoRepository {

    override suspend fun savePassportPhoto() {

        val main = passportCacheStorage.getMainPage()
        val registration = passportCacheStorage.getRegistrationPage()

        val address = registration.address
        // The address fields are passed by position, so their order must match the
        // RegistrationAddressDto constructor's parameter order, or values land in the wrong fields
        // without a compile error when the types agree.
        val request = PassportRequestDto(
            PassportRequestDto.PassportDataDto(
                main,
                PassportRequestDto.RegistrationAddressDto(
                    address.region,
                    address.regionType,
                    address.regionFiasId,
                    address.regionKladrId,
                    address.areaKladrId,
                    address.area,
                    address.areaType,
                    address.areaFiasId,
                    address.cityKladrId,
                    address.cityFiasId,
                    address.cityType,
                    address.city,
                    address.settlementKladrId,
                    address.settlementFiasId,
                    address.settlementType,
                    address.settlement,
                    address.streetKladrId,
                    address.streetFiasId,
                    address.streetType,
                    address.street,
                    address.house,
                    address.houseType,
                    address.houseKladrId,
                    address.houseFiasId,
                    address.block,
                    address.blockType,
                    address.flat,
                    address.flatType,
                    address.fiasId,
                    address.kladrId,
                    address.okato,
                    address.oktmo,
                    address.postalCode,
                    address.countryIsoCode,
                )
            )
        )
        api.sendPassportData(request)
    }

    override suspend fun updatePassport() {
        val mainPhoto = passportCacheStorage.getMainPageBitmap()
        val registrationPhoto = passportCacheStorage.getRegistrationPageBitmap()
        // Both bitmaps are required before PdfManager is touched; the message flags each one, so a
        // missing registration page alone gives "mainPageBitmap is null - false,
        // registrationBitmap is null - true".
        if (mainPhoto == null || registrationPhoto == null) {
            throw IllegalStateException(
                "mainPageBitmap is null - ${mainPhoto == null}, registrationBitmap is null - ${registrationPhoto == null}"
            )
        }

        // The main page is added before the registration page, and that call order is the order
        // PdfManager receives the photos.
        pdfManager.addPhoto(
            PassportPhotoEntity(
                bitmap = mainPhoto,
                pageType = PageTypeEntity.Main(),
            )
        )

        pdfManager.addPhoto(
            PassportPhotoEntity(
                bitmap = registrationPhoto,
                pageType = PageTypeEntity.Registration(),
            )
        )

        // generatePdf returns a Result, so a generation failure arrives as a value here rather
        // than as a thrown exception.
        pdfManager.generatePdf()
            .onSuccess { file ->
                val part = UiUtils.createFormDataPart(
                    name = "passport",
                    filename = file.name,
                    requestBody = file.asRequestBody(null)
                )
                api.uploadPassport(part)
                // Clearing after the upload drops the two added photos, so the next call starts
                // from an empty PdfManager.
                pdfManager.clear()
            }.onFailure {
                pdfManager.clear()
                // The photos are cleared first, then the generation error is rethrown so the
                // caller of updatePassport still sees it.
                throw it
            }

    }

}
