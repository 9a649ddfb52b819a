/*
 * Fulfils SyriDorRepository by calling LdpApi, passing some results straight through and checking
 * others for HTTP failure. Cancel-reason submission and the first document fetch turn a failed
 * response into an exception via mapHttpException with CoreExceptionMapper, while the V2 document
 * fetch throws a plain retrofit HttpException. Successful document bodies are handed to
 * DocumentHelper together with the caller's file name.
 */
package syridor.repository

import network.mapHttpException
import retrofit2.HttpException
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.syridor.data.network.dto.AcceptLoanOfferV2Request
import ru.telvoro.syridor.domain.entity.CancelReasonRequestEntity
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleRequestEntity
import ru.telvoro.syridor.domain.repo.SyriDorRepository
import ru.telvoro.syridor.infrastructure.DocumentHelper
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

class SyriDorRepositoryImpl(
    private val ldpApi: LdpApi,
    private val documentHelper: DocumentHelper,
    private val coreExceptionMapper: CoreExceptionMapper,
) : SyriDorRepository {

    /**
     * Pass-through calls return whatever LdpApi returns, with no status check here.
     */
    override suspend fun recalculateOfferWithUpSale(request: RecalculateOfferWithUpSaleRequestEntity) = ldpApi.recalculateOfferWithUpSale(request)
    override suspend fun loadConditions() = ldpApi.getCancelReasons()

    override suspend fun requestSmsCode(applicationId: String, selectedReason: String) {
        val response = ldpApi.sendSelectedReason(
            applicationId = applicationId,
            request = CancelReasonRequestEntity(selectedReason = selectedReason),
        )
        // A reply with code 204 or any other 2xx passes; every other status is mapped and thrown.
        if (response.code() != 204 && !response.isSuccessful) {
            throw response.mapHttpException(coreExceptionMapper)
        }
    }

    override suspend fun confirmSmsCode(applicationId: String, documentId: String, fileName: String) = run {
        val response = ldpApi.getDocument(
            applicationId = applicationId,
            documentId = documentId,
        )
        if (!response.isSuccessful) {
            throw response.mapHttpException(coreExceptionMapper)
        }
        // requireNotNull throws IllegalArgumentException if a successful response has no body.
        documentHelper.downloadDocument(
            response = requireNotNull(response.body()),
            fileName = fileName,
        )
    }

    override suspend fun acceptLoanOfferV2(request: AcceptLoanOfferV2Request) = ldpApi.acceptLoanOfferV2(request)

    override suspend fun signDocument(applicationId: String, documentId: String, fileName: String) = run {
        val response = ldpApi.getDocumentV2(
            applicationId = applicationId,
            documentId = documentId,
        )
        if (!response.isSuccessful) {
            // Unlike confirmSmsCode, the error is not passed through CoreExceptionMapper.
            throw HttpException(response)
        }
        documentHelper.downloadDocument(
            response = requireNotNull(response.body()),
            fileName = fileName,
        )
    }
}
