/*
 * Serves as a RestApi for automated tests by pairing every API call with a canned reply. Each
 * method first registers a response for the matching RestApi method with the MockInterceptor, then
 * forwards the same arguments to the wrapped api, so the normal request path runs and receives the
 * stub. Most replies are status 200 with a named JSON asset. The maximum statement end date is
 * instead built inline from the current date. Apart from its two constructor references the
 * wrapper keeps no state, and every call registers its stub again before forwarding.
 */
package app.certificate.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.capture.formatIsoDateStandard
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.data.network.api.RestApi
import ru.telvoro.certificatecreatev2.data.network.dto.CertRequestDto
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.data.network.dto.CreditAccountDateDto
import ru.telvoro.certificatecreatev2.data.network.dto.CreditAccountPeriodDto
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryAvailabilityDto
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryParamsDto
import ru.telvoro.certificatecreatev2.data.network.dto.MaxEndDateDto
import ru.telvoro.certificatecreatev2.data.network.dto.ProductsDto
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleDto
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto
import java.time.LocalDate

/**
 * Wraps a real RestApi. Each method registers a stubbed response for the matching api method with
 * the MockInterceptor, then delegates to api. The cast to GarroNiaMock throws
 * ClassCastException if registerPathMock returns another mock type.
 */
class CertificateCreateMockRestApi(
    private val api: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The stub is registered before the delegated call starts, so it is in place by the time
     * api.createCertificate issues its request.
     */
    override suspend fun createCertificate(entity: CertificateCreateEntity): CertRequestDto {
        (autoTestMocker.registerPathMock(api::createCertificate) as GarroNiaMock)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "certificatecreate_v2.json"
            )
        return api.createCertificate(entity)
    }

    override suspend fun getCertificateCreateInfo(productId: Int, certificateId: Long): CertificateDto {
        (autoTestMocker.registerPathMock(api::getCertificateCreateInfo) as GarroNiaMock)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "certificatecreate_v2_info.json"
            )
        // registerPathMock receives only the method reference and no argument values, so every
        // productId and certificateId pair gets the same info asset.
        return api.getCertificateCreateInfo(productId, certificateId)
    }

    override suspend fun getCreditAccountPeriods(productId: Long): List<CreditAccountDateDto> {
        (autoTestMocker.registerPathMock(api::getCreditAccountPeriods) as GarroNiaMock)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "certificatecreate_v2_credit_account_periods.json"
        )
        // The productId is forwarded unchanged as a Long.
        return api.getCreditAccountPeriods(productId)
    }

    /**
     * Replies with the processing-periods asset, and the result type is a list of
     * CreditAccountPeriodDto, not the CreditAccountDateDto list of getCreditAccountPeriods.
     */
    override suspend fun getCreditAccountStatementPeriods(productId: String): List<CreditAccountPeriodDto> {
       (autoTestMocker.registerPathMock(api::getCreditAccountPeriods) as GarroNiaMock)
           .respondOk(
               statusCode = 200,
               jsonAssetName = "certificatecreate_v2_credit_account_processing_periods.json"
           )
        return api.getCreditAccountStatementPeriods(productId)
    }

    override suspend fun getDeliveryAvailability(daysCount: Int, offset: Int): DeliveryAvailabilityDto {
        (autoTestMocker.registerPathMock(api::getDeliveryAvailability) as GarroNiaMock)
            .respondOk(
                statusCode = 200,
                jsonAssetName = "certificatecreate_v2_delivery_availability.json")
        // daysCount and offset are forwarded without any checks, and the stubbed reply does not
        // depend on them.
        return api.getDeliveryAvailability(daysCount, offset)
    }

    /**
     * respondOk takes the status code and asset name positionally here, in the same order as the
     * named form used above.
     */
    override suspend fun getDeliveryInfo(rbKey: String): DeliveryParamsDto {
        (autoTestMocker.registerPathMock(api::getDeliveryInfo) as GarroNiaMock)
            .respondOk(200, "certificatecreate_v2_delivery_info.json")
        return api.getDeliveryInfo(rbKey)
    }

    override suspend fun getOpenClosedProducts(): ProductsDto {
        (autoTestMocker.registerPathMock(api::getOpenClosedProducts) as GarroNiaMock)
            .respondOk(200, "certificatecreate_v2_open_closed_products.json")
        return  api.getOpenClosedProducts()
    }

    override suspend fun getStatementExample(dto: StatementExampleRequestDto): StatementExampleDto {
        (autoTestMocker.registerPathMock(api::getStatementExample) as GarroNiaMock)
            .respondOk(200, "certificatecreate_v2_statement_example.json")
        return  api.getStatementExample(dto)
    }

    /**
     * Unlike the other methods, the body is an inline JSON string rather than an asset. maxEndDate
     * is LocalDate.now() minus one day in the default time zone, formatted by
     * formatIsoDateStandard, so the stubbed limit moves with the clock on every call.
     */
    override suspend fun getStatementMaxEndDate(): MaxEndDateDto {
        (autoTestMocker.registerPathMock(api::getStatementMaxEndDate) as GarroNiaMock)
            .respondWithStatus(
                200,
                "{\"maxEndDate\": \"${
                    LocalDate.now().minusDays(1).formatIsoDateStandard()
                }\"}"
            )
        return api.getStatementMaxEndDate()
    }
}
