/*
 * Loads, creates, submits and removes mortgage requests through RestApi, adding presentation and
 * error handling on top. getRequests fills the deal closing date with a formatted date or a
 * localized fallback from ResourceManager. The mutating calls turn any non-2xx Response into an
 * HttpException. submitRequest decodes a 400 body with the injected Json so that the first
 * validation message reaches the caller as a ValidationException.
 */
package app.coroutine3

import network.toServerException
import app.formatting.formatDateRange
import sybeza.resources.SybeZaStringIds
import app.navigation14.e_2
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.CommentEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestType
import ru.telvoro.sybeza.domain.entity.ValidateEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.infrastructure.exception.ValidationException

internal class MortgageRequestRepositoryImpl(
    private val api: RestApi,
    private val resourceManager: ResourceManager,
    private val kotlinXSerialization: Json,
) : MortgageRequestRepository {

    /**
     * deal is read before run so the copy below rebuilds only the nested deal. When dealInfo.deal
     * is null it stays null and an otherwise identical copy is returned. closingDate comes from
     * dealDate via formatDateRange, and it falls back to the sybeza_itd_all_documents_are_ready
     * string when dealDate or the formatted value is null.
     */
    override suspend fun getRequests(): DealInfoRequestEntity {
        val dealInfo = api.getDealInfo()
        val deal = dealInfo.deal
        return dealInfo.run {
            copy(
                deal = deal?.copy(
                    closingDate = deal.dealDate?.formatDateRange()
                        ?: resourceManager.getString(SybeZaStringIds.sybeza_itd_all_documents_are_ready)
                ),
            )
        }
    }

    override suspend fun getRequestDetails(
        applicationNumber: String
    ) = api.getRequestDetails(applicationNumber)

    /**
     * cancelRequest, addComment and deleteRequest follow one rule: a successful status returns
     * Unit, and any other status is thrown as a bare HttpException with no conversion.
     */
    override suspend fun cancelRequest(applicationNumber: String) {
        val response = api.hideLoanApplication(applicationNumber)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun addComment(applicationNumber: String, comment: CommentEntity) {
        val response = api.sendForm(applicationNumber, comment)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun submitRequest(applicationNumber: String) {
        val response = api.validateMortgageForm(applicationNumber)
        if (!response.isSuccessful) {
            // 400 carries the list of validation errors in the body
            if (response.code() == 400) {
                // requireNotNull throws IllegalArgumentException if the 400 response has no error
                // body. Otherwise the text is decoded with the injected Json into a
                // List<ValidateEntity>.
                val errorText = requireNotNull(response.errorBody()?.string())
                val validationErrors: List<ValidateEntity> = kotlinXSerialization
                    .c(
                        e_2(ValidateEntity.serializer()),
                        errorText
                    )
                // Only the first error of the first entry is reported, and an empty list makes
                // first() throw NoSuchElementException rather than ValidationException.
                throw ValidationException(validationErrors.first().errors.first())
            } else {
                // Non-400 failures, such as 500, pass through toServerException, unlike the other
                // methods here that throw the HttpException as is.
                throw HttpException(response).toServerException()
            }
        }
    }

    /**
     * Only the result field of the API response is returned, not the whole response object.
     */
    override suspend fun createRequest(mortgageRequestType: MortgageRequestType) =
        api.getMortgageRequests(mortgageRequestType).result

    override suspend fun deleteRequest(applicationNumber: String) {
        val response = api.deleteRequestDraft(applicationNumber)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
