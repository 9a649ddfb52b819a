/*
 * Keeps a passport capture flow's state in memory and sends it to the network. Three atomic
 * references hold the page type, the main-page data and the registration address. The save methods
 * overwrite them, and the flow methods emit their current values. savePassportPhoto builds a PDF
 * and runs recognition on one photo together, sendPassportData posts the stored data and address
 * in one request, and resetState restores all three defaults.
 */
package app.passport.cache

import app.compose.lambda4.ScreenContentLambda
import http.RequestBodyFactory
import java.util.concurrent.atomic.AtomicReference
import app.scheduling.f_2
import okhttp3.RequestBody.Companion.asRequestBody
import passport.mapper.MainPageModelToEntityMapper
import recognition.mapper.AddressRecognitionMapper
import recognition.mapper.MainPageRecognitionMapper
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.eltavo.DadataActions
import ru.telvoro.eltavo.EvreZoActions
import ru.telvoro.eltavo.data.network.api.RestApi
import ru.telvoro.eltavo.data.network.dto.PassportRequestDto
import ru.telvoro.eltavo.data.source.PdfManager
import ru.telvoro.eltavo.domain.entity.MainPageEntity
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.presentation.model.MainPageModel
import app.ui.compose19.p
import io.reactivex.Single
import io.reactivex.Observable

class EltaVoRepositoryImpl(
    private val evreZoActions: EvreZoActions,
    private val pdfManager: PdfManager,
    private val mainPageEntityMapper: MainPageRecognitionMapper,
    private val dadataAddressMapper: AddressRecognitionMapper,
    private val mainPageModelEntityMapper: MainPageModelToEntityMapper,
    private val restApi: RestApi,
    private val dadataActions: DadataActions,
) : EltaVoRepository {

    /**
     * Each reference is replaced on its own, so a reader may see a newly saved entity alongside an
     * older address.
     */
    private val pageType = AtomicReference(PageType.MAIN)
    private val mainPageEntity = AtomicReference(MainPageEntity())
    private val dadataAddress = AtomicReference(Dadata.Address())

    override fun getPageType(): PageType = pageType.get()

    /**
     * Forwards the query to dadataActions.suggest and neither reads nor changes any repository
     * state.
     */
    override fun uploadPhotoByPath(query: String) =
        dadataActions.suggest(query).g(f_2.b)

    /**
     * Observable.just captures the value when this method is called, not on subscription, so that
     * stream never sees later saves.
     */
    override fun getPhotoFlow() =
        Observable.just(mainPageEntity.get()).subscribeOn(f_2.b)

    override fun getPhotoStatusFlow() =
        Observable.just(dadataAddress.get()).subscribeOn(f_2.b)

    override suspend fun loadPassportPhoto() {
        val file = pdfManager.getPdfFile().p()
        // The PDF is sent as one multipart part named "passport", under the file's own name.
        val passportBody =
            RequestBodyFactory.createFormDataPart(
                "passport",
                file.name,
                file.asRequestBody(),
            )
        restApi.uploadPassport(passportBody)
    }

    override fun saveMainPageModel(mainPageModel: MainPageModel) = run {
        // The five model fields are passed by position into MainPageEntity, in the order shown.
        mainPageEntity.set(
            MainPageEntity(
                mainPageModel.series,
                mainPageModel.number,
                mainPageModel.issueDate,
                mainPageModel.departmentCode,
                mainPageModel.issuedBy,
            )
        )
        // The entity is replaced eagerly, before anyone subscribes to the returned Single.
        Single.just(Unit).g(f_2.b)
    }

    override fun saveAddress(dadataAddress: Dadata.Address) = run {
        this.dadataAddress.set(dadataAddress)
        Single.just(Unit).g(f_2.b)
    }

    override fun setPageType(page: PageType) = pageType.set(page)

    /**
     * Only releases pdfManager; the page type, entity and address stay as they are until
     * resetState.
     */
    override fun clearPassportData() {
        pdfManager.release()
    }

    /**
     * zip pairs the PDF and recognition emissions in order, first with first, and hands each pair
     * to MappingListener's two-argument apply, which ignores its type of 0; it stops once either
     * source runs out.
     */
    override fun savePassportPhoto(photo: PassportPhotoEntity) = Observable.zip(
        pdfManager.createPdf(photo).subscribeOn(f_2.b),
        evreZoActions.recognizeFromBitmap(photo.bitmap, photo.pageType.recognitionType)
            .observeOn(f_2.b),
        MappingListener(ScreenContentLambda(25, this, photo), 0),
    )

    override suspend fun sendPassportData() = mainPageEntity.get().let { entity ->
        with(dadataAddress.get()) {
            // Address values go by position from region to countryIsoCode, so reordering one
            // shifts every later field of RegistrationAddressDto.
            restApi.sendPassportData(
                PassportRequestDto(
                    PassportRequestDto.PassportDataDto(
                        entity,
                        PassportRequestDto.RegistrationAddressDto(
                            region,
                            regionType,
                            regionFiasId,
                            regionKladrId,
                            areaKladrId,
                            area,
                            areaType,
                            areaFiasId,
                            cityKladrId,
                            cityFiasId,
                            cityType,
                            city,
                            settlementKladrId,
                            settlementFiasId,
                            settlementType,
                            settlement,
                            streetKladrId,
                            streetFiasId,
                            streetType,
                            street,
                            house,
                            houseType,
                            houseKladrId,
                            houseFiasId,
                            block,
                            blockType,
                            flat,
                            flatType,
                            fiasId,
                            kladrId,
                            okato,
                            oktmo,
                            postalCode,
                            countryIsoCode,
                        ),
                    ),
                )
            )
        }
    }

    /**
     * Uses the same defaults as the field initializers, so a new flow starts from MAIN with a
     * default-constructed entity and address.
     */
    override fun resetState() {
        pageType.set(PageType.MAIN)
        mainPageEntity.set(MainPageEntity())
        dadataAddress.set(Dadata.Address())
    }
}
