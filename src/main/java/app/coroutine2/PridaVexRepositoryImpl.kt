/*
 * Maps each repository call onto an LdpApi request and turns the HTTP responses into domain
 * entities or exceptions. Several methods choose a result by status code. A 200 decodes the body
 * into a Success variant, a 423 decodes the error body into a Failure variant, and any other code
 * throws HttpException. The document methods save the response body through the device helper on
 * the IO dispatcher and return the file with its "Agreement_" name. The shared Json instance
 * decodes raw response strings.
 */
package app.coroutine2

import app.device.DeviceContextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerException
import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonAvailableAccountsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity
import ru.telvoro.plchangeloanaccount.domain.exception.ThirdPersonRevokeApplicationException
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository

/**
 * The helper is used only to write downloaded documents. The serializer decodes raw body strings
 * into the sealed entity variants.
 */
internal class PridaVexRepositoryImpl(
    private val api: LdpApi,
    private val documentHelper: DeviceContextHelper,
    private val serializer: Json
) : PridaVexRepository {

    override suspend fun submitPridaVex(entity: PridaVexRequestEntity) =
        api.createApplication(entity)

    /**
     * Error payloads are read from errorBody(), because Retrofit puts non-2xx content there and
     * leaves body() null. requireNotNull throws IllegalArgumentException if the needed body is
     * missing. Codes such as 404 or 500 fall to HttpException.
     */
    override suspend fun fetchAccountInfo(id: String): PridaVexEntity {
        val response = api.check(id)
        return when (response.code()) {
            200 -> {
                val responseString = requireNotNull(response.body()?.string())
                serializer.decodeFromString(PridaVexEntity.Success.serializer(), responseString)
            }
            423 -> {
                val responseString = requireNotNull(response.errorBody()?.string())
                serializer.decodeFromString(PridaVexEntity.Failure.serializer(), responseString)
            }
            else -> throw HttpException(response)
        }

    }

    override suspend fun fetchAgreement(id: String) = api.getConfirmData(id)

    /**
     * Only a 204 counts as success, so even a 200 throws HttpException carrying the response.
     */
    override suspend fun fetchDraft(id: String) {
        val data = api.rejectThirdPersonRequest(id)
        if (data.code() != 204) throw HttpException(data)
    }

    override suspend fun fetchConfirmation(id: String) = api.confirmApplication(ConfirmLoanAccountRequestEntity(id = id))

    override suspend fun checkStatus(id: String) = api.getThirdPersonConfirmData(id)

    override suspend fun confirmThirdPersonApplication(entity: ThirdPersonConfirmApplicationEntity) = api.thirdPersonConfirmApplication(entity)

    /**
     * Only a ServerException with status 417 is translated. Its body is decoded as a
     * SearchCustomerEntity.Failure, and the title and detail move into the domain exception, with
     * the original kept as the cause. Other status codes and other exception types propagate
     * unchanged.
     */
    override suspend fun revokeThirdPersonApplication(id: String): OtpConfirmationResult {
        return try {
            api.revokeThirdPersonRequest(id)
        } catch (e: ServerException) {
            if (e.statusCode == 417) {
                val failure = serializer.decodeFromString(SearchCustomerEntity.Failure.serializer(), e.body)
                throw ThirdPersonRevokeApplicationException(
                    title = failure.title,
                    message = failure.detail,
                    cause = e,
                )
            }
            throw e
        }
    }

    override suspend fun loadRequestDetails(id: String) = api.getThirdPersonConfirmDataByAccount(id)

    override suspend fun savePridaVex(entity: PridaVexRequestEntity): Pair<Any, String> {
        val response = api.getPrintDraft(entity)
        // isSuccessful covers all 2xx codes. Any other code skips the save and reaches the
        // HttpException below.
        if (response.isSuccessful) {
            val body = requireNotNull(response.body())
            // For loan number 123 the name is "Agreement_123". That string is both the saved
            // display name and the second element of the returned pair.
            val name = "Agreement_" + entity.loanNumber
            // The disk write runs on Dispatchers.IO, so it does not block the caller's dispatcher.
            // The coroutine resumes with the saved file.
            val file = withContext(Dispatchers.IO) { documentHelper.saveFile(displayName = name, body = body) }
            return file to name
        }
        throw HttpException(response)
    }

    /**
     * As with fetchDraft, only 204 is accepted, and any other code throws.
     */
    override suspend fun updateThirdPersonPermission(entity: AllowThirdPersonRequestsEntity) {
        val response = api.changeAllowRequestStatus(entity)
        if (response.code() != 204) throw HttpException(response)
    }

    /**
     * Uses the same 200/423 mapping as fetchAccountInfo, but with the available-accounts variants.
     */
    override suspend fun loadAccounts(): ThirdPersonAvailableAccountsEntity {
        val response = api.getThirdPersonAvailableAccounts()
        return when (response.code()) {
            200 -> {
                val responseString = requireNotNull(response.body()?.string())
                serializer.decodeFromString(ThirdPersonAvailableAccountsEntity.Success.serializer(), responseString)
            }
            423 -> {
                val responseString = requireNotNull(response.errorBody()?.string())
                serializer.decodeFromString(ThirdPersonAvailableAccountsEntity.Failure.serializer(), responseString)
            }
            else -> throw HttpException(response)
        }

    }

    /**
     * Downloads the confirm print draft for the id and saves it as "Agreement_" plus the id.
     * Unlike savePridaVex, the declared result allows a null file.
     */
    override suspend fun deleteRequest(id: String): Pair<Any?, String> {
        val response = api.getConfirmPrintDraft(id)
        if (response.isSuccessful) {
            val body = requireNotNull(response.body())
            val name = "Agreement_" + id
            val file = withContext(Dispatchers.IO) { documentHelper.saveFile(name, body) }
            return file to name
        }
        throw HttpException(response)
    }

    /**
     * This is a four-way mapping, the widest in the class. A 409 returns Conflict without reading
     * any body. A 417 and a 423 both decode a Failure from the error body.
     */
    override suspend fun searchCustomer(entity: SearchCustomerRequestEntity): SearchCustomerEntity {
        val response = api.searchCustomer(entity)
        return when (response.code()) {
            200 -> {
                val responseString = requireNotNull(response.body()?.string())
                serializer.decodeFromString(SearchCustomerEntity.Success.serializer(), responseString)
            }
            409 -> {
                SearchCustomerEntity.Conflict
            }
            417 -> {
                val responseString = requireNotNull(response.errorBody()?.string())
                serializer.decodeFromString(SearchCustomerEntity.Failure.serializer(), responseString)
            }
            423 -> {
                val responseString = requireNotNull(response.errorBody()?.string())
                (serializer.decodeFromString(SearchCustomerEntity.Failure.serializer(), responseString))
                    .copy(readOnly = true)
            }
            else -> throw HttpException(response)
        }
    }

    override suspend fun loadSettings() = api.getWidgets()

    override suspend fun confirmThirdPerson(entity: ThirdPersonConfirmRequestEntity) = api.thirdPersonApplication(entity)

    override suspend fun getCurrentUser() = api.getAllowRequestsStatus()

    /**
     * Follows the same save flow as savePridaVex, but names the file from the application id, so
     * id 7 gives "Agreement_7".
     */
    override suspend fun printDraft(request: ThirdPersonPrintDraftRequestEntity): Pair<Any, String> {
        val res = api.getThirdPersonPrintDraft(request)
        if (res.isSuccessful) {
            val body = requireNotNull(res.body())
            val name = "Agreement_" + request.applicationId
            val file = withContext(Dispatchers.IO) { documentHelper.saveFile(name, body) }
            return file to name
        }
        throw HttpException(res)
    }
}
