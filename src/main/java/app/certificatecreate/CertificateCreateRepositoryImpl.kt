/*
 * Implements CertificateCreateRepository mostly by forwarding each call straight to
 * DemoAwareRestApi, using CertificateMapper to convert one response and CertificateActions to
 * drive a polling loop. Most overrides are single-expression delegations whose return types are
 * inferred from the API calls. Only deleteDraft holds logic: it re-requests a certificate until it
 * reports SUCCESS or the retry budget runs out. No state is kept between calls.
 */
package app.certificatecreate

import app.certificate.network.DemoAwareRestApi
import app.coroutines12.DelayHelper
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.certificatecreatev2.CertificateActions
import ru.telvoro.certificatecreatev2.data.mapper.CertificateMapper
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto
import ru.telvoro.certificatecreatev2.domain.repo.CertificateCreateRepository

class CertificateCreateRepositoryImpl(
    private val mapper: CertificateMapper,
    private val api: DemoAwareRestApi,
    private val certificateActions: CertificateActions
) : CertificateCreateRepository {

    override suspend fun fetchAccounts() = api.getStatementMaxEndDate().maxEndDate

    override suspend fun fetchPage(
        offset: Int,
        limit: Int
    ) = api.getDeliveryAvailability(offset, limit)

    /**
     * The same index goes to both the API call and the mapper, so the mapped certificate carries
     * the index it was fetched with.
     */
    override suspend fun fetchCertificateById(index: Int, id: Long) =
        mapper.mapCertificate(api.getCertificateCreateInfo(index, id), index)

    override suspend fun fetchSampleUrls(
        certId: String
    ) = api.getCreditAccountStatementPeriods(certId)

    override suspend fun deleteDraft(certId: Long): OrderedCertificateEntity {
        var request = certificateActions.requestCertificate(certId)

        if (!request.autoGenerate || request.duration.isNotEmpty() || request.status == CertificateStatusEnum.SUCCESS) {
            return request
        }
        // An auto-generated certificate is re-requested up to four times, once a second, until it is ready
        var status = request.status
        var count = 0
        // In the worst case there are five requestCertificate calls in total (one initial plus
        // four retries) and about four seconds of delay.
        while (status != CertificateStatusEnum.SUCCESS && count < 4) {
            DelayHelper.delay(1000L)
            count++
            request = certificateActions.requestCertificate(certId)
            status = request.status
        }

        // If SUCCESS never arrives, the last response is returned with whatever status it had, not
        // an error.
        return request
    }

    /**
     * The request DTO is built from only the certId, categoryId and fields of the entity.
     */
    override suspend fun saveCertificate(
        json: CertificateCreateEntity
    ) = api.getStatementExample(
        StatementExampleRequestDto(
            certId = json.certId,
            categoryId = json.categoryId,
            fields = json.fields
        )
    )

    override suspend fun getFileUrl(fileId: String) = api.getDeliveryInfo(fileId)

    override suspend fun observeStatus() =
        api.getOpenClosedProducts()

    /**
     * Unlike saveCertificate, the entity is passed to the API as is.
     */
    override suspend fun updateCertificate(
        json: CertificateCreateEntity
    ) = api.createCertificate(json)

    override suspend fun fetchCertificateDetails(
        certId: Long
    ) = api.getCreditAccountPeriods(certId)
}
