/*
 * Adapts RestApi calls to the domain repository interface, keeping state in two stores:
 * SessionStore (fieldMemory) and DalvaVexPrefs (foreignDocumentsMemory). Each response is either
 * mapped to an entity or, for PDF endpoints, written to cache through DeviceContextHelper under a
 * filename prefix that a matching delete method later removes. ServerException status codes are
 * translated into domain exceptions, and each method has its own table. Calls depend on order:
 * most requests need the sid that requestOtp stores, and verifyCode and fetchUserSession need the
 * sessionToken that registerUser stores.
 */
package app.documents.upload

import app.dispatch9.CoroutinesDispatcherProvider
import app.device.DeviceContextHelper
import kotlinx.coroutines.withContext
import app.mapper4.CheckUserResponseMapper
import app.mapper4.GetUserDataResponseMapper
import app.mapper4.RegisterBiometricResponseMapper
import app.session2.DalvaVexPrefs
import app.session2.SessionStore
import retrofit2.HttpException
import ru.telvoro.valnovia.data.network.api.RestApi
import ru.telvoro.valnovia.data.network.dto.CheckUserDto
import ru.telvoro.valnovia.data.network.dto.CheckUserResponseDto
import ru.telvoro.valnovia.data.network.dto.CloseSessionRequestDto
import ru.telvoro.valnovia.data.network.dto.RegisterBiometricDto
import ru.telvoro.valnovia.data.network.dto.RegisterDocumentRequestDto
import ru.telvoro.valnovia.data.network.dto.SessionErrorDto
import ru.telvoro.valnovia.data.network.dto.SidDto
import ru.telvoro.valnovia.data.network.dto.TaxableFormRequestDto
import ru.telvoro.valnovia.di.SessionActions
import ru.telvoro.valnovia.di.SsoActions
import ru.telvoro.valnovia.domain.entity.BiometricStatusFlowType
import ru.telvoro.valnovia.domain.entity.BiometricsSessionEntity
import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity
import ru.telvoro.valnovia.domain.entity.ForeignDocumentEntity
import ru.telvoro.valnovia.domain.entity.GetUserDataResponseEntity
import ru.telvoro.valnovia.domain.entity.MissingBelriRioReasonEntity
import ru.telvoro.valnovia.domain.entity.RegisterBiometricResponseEntity
import ru.telvoro.valnovia.domain.entity.SessionCloseReason
import ru.telvoro.valnovia.domain.entity.SessionFlowType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.valnovia.infrastructure.exception.CannotBecomeClientException
import ru.telvoro.valnovia.infrastructure.exception.CheckUserException
import ru.telvoro.valnovia.infrastructure.exception.CheckUserTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.DocumentCheckFailedException
import ru.telvoro.valnovia.infrastructure.exception.DownloadOfferTimeoutException
import ru.telvoro.valnovia.infrastructure.exception.FailedBecomeClientException
import ru.telvoro.valnovia.infrastructure.exception.GetOfferPdfException
import ru.telvoro.valnovia.infrastructure.exception.GetUserDataException
import ru.telvoro.valnovia.infrastructure.exception.SessionExpiredException
import ru.telvoro.valnovia.infrastructure.exception.ShouldRetrySessionFetchException
import ru.telvoro.valnovia.infrastructure.exception.SomethingWentWrongCheckDataException
import ru.telvoro.valnovia.infrastructure.exception.UnableToGetBiometricStatusException
import ru.telvoro.valnovia.infrastructure.exception.UserSessionExpiredException
import ru.telvoro.core.exception.ServerException
import app.payment2.SortComparator
import app.filepicker.ContentUriResolver
import app.bridge4.DependencyBridge
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

/**
 * Implements ValnoViaRepository by holding no state of its own; every value read back by a getter
 * lives in fieldMemory or foreignDocumentsMemory, so it is shared with any other holder of those
 * stores.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class ValnoViaRepositoryImpl(
    private val json: kotlinx.serialization.json.Json,
    private val api: RestApi,
    private val uriHelper: ContentUriResolver,
    private val ssoActions: SsoActions,
    private val fieldMemory: SessionStore,
    private val sessionActions: SessionActions,
    private val documentHandler: DeviceContextHelper,
    private val dadataRepository: DadataRepository,
    private val foreignDocumentsMemory: DalvaVexPrefs,
    private val dispatchersProvider: CoroutinesDispatcherProvider,
    stubVerificationRepository: DependencyBridge,
    private val checkUserMapper: CheckUserResponseMapper,
    private val getUserDataMapper: GetUserDataResponseMapper,
    private val registerBiometricMapper: RegisterBiometricResponseMapper,
) : ValnoViaRepository {

    /**
     * Returns the value that storeTaxIdentificationNumber saved during checkUser, and null until a
     * response has contained that field.
     */
    override fun getAccessToken(): String? = fieldMemory.russianInn

    /**
     * Downloads the offer PDF for the stored sid and returns whatever loadDataAsync produces for
     * the body saved under the offer prefix; a missing sid or body raises
     * IllegalArgumentException, which the catch below does not handle.
     */
    override suspend fun fetchSession(): String {
        return try {
            val sid = fieldMemory.sid
            requireNotNull(sid)
            val response = api.getOfferPdf(SidDto(sid))

            val body = response.body()
            // An unsuccessful response is turned into a ServerException here so that HTTP errors
            // and exceptions thrown by the api call go through the same status mapping.
            if (!response.isSuccessful) {
                throw ServerException(response.code(), "", HttpException(response))
            }

            requireNotNull(body)
            documentHandler.loadDataAsync(body, OFFER_FILENAME_PREFIX)
        } catch (e: ServerException) {
            // Codes 400, 404 and 500 come first as GetOfferPdfException, then 409 and 504; for
            // example 503 matches none and is rethrown unless its inner cause is a socket timeout.
            throw when (e.statusCode) {
                in offerErrorCodes -> GetOfferPdfException
                HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> DownloadOfferTimeoutException
                else -> if (e.innerException is SocketTimeoutException) DownloadOfferTimeoutException else e
            }
        }
    }

    /**
     * Loads user data for the phone number, maps it, and saves the tax identification field before
     * checking for null, so a null mapping result ends in GetUserDataException with nothing
     * stored.
     */
    override suspend fun checkUser(phoneNumber: String): GetUserDataResponseEntity {
        return try {
            val dto = api.getUserData(phoneNumber)
            val data = getUserDataMapper.map(dto)
            storeTaxIdentificationNumber(data?.fields)
            data ?: throw GetUserDataException
        } catch (e: ServerException) {
            // Only 400, 404 and 500 become GetUserDataException; any other status, such as 409,
            // reaches the caller unchanged.
            if (e.statusCode in userDataErrorCodes) throw GetUserDataException else throw e
        }
    }

    override fun getRequiredFields(): List<ForeignDocumentEntity>? {
        return foreignDocumentsMemory.requiredFields
    }

    override fun getSessionId(): String {
        return fieldMemory.sessionId
    }

    /**
     * sendUserData and updateUserData share request and differ only in which endpoint receives the
     * built CheckUserDto.
     */
    override suspend fun sendUserData(data: Map<String, Any?>): CheckUserResponseEntity {
        return request(data, api::checkUser)
    }

    /**
     * Despite its name, phoneNumber is a map of field ids to values; each entry becomes one
     * FieldDto in the map's iteration order, wrapped with the stored sid.
     */
    suspend fun request(
        phoneNumber: Map<String, Any?>,
        getResponse: suspend (CheckUserDto) -> CheckUserResponseDto
    ): CheckUserResponseEntity {
        // The sid check runs outside the try, so a missing sid fails with IllegalArgumentException
        // before any request is made.
        val sid = fieldMemory.sid
        requireNotNull(sid)
        val phoneDataList = phoneNumber.map {
            CheckUserDto.FieldDto(it.key, it.value)
        }
        val personalDataDto = CheckUserDto.PersonalDataDto(phoneDataList)
        val checkUserDto = CheckUserDto(
            sid = sid,
            personalDataDto
        )

        return try {
            val dto = getResponse(checkUserDto)
            val data = checkUserMapper.map(dto)
            // The mapped response is cached only on success, and getCheckUserResponse reads it
            // back.
            fieldMemory.userDataFields = data
            data
        } catch (e: ServerException) {
            // Timeout checks come first, so a 500 whose inner cause is a SocketTimeoutException
            // becomes CheckUserTimeoutException rather than CheckUserException.
            throw when {
                e.statusCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> CheckUserTimeoutException
                e.innerException is SocketTimeoutException -> CheckUserTimeoutException
                e.statusCode in checkUserErrorCodes -> CheckUserException
                e.statusCode == HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                else -> e
            }
        }
    }

    override suspend fun registerUser(phoneNumber: String?, clientId: String?): List<ForeignDocumentEntity>? {
        // Token and clientId are stored before the request, so they remain set even if
        // getDalvaVex fails. The document list is stored only on success.
        foreignDocumentsMemory.sessionToken = phoneNumber
        foreignDocumentsMemory.clientId = clientId
        // The returned list is also stored as fields, which getCheckResults reads back later.
        return api.getDalvaVex(phoneNumber).also { documents ->
            foreignDocumentsMemory.fields = documents
        }
    }

    /**
     * Registers biometrics for the stored sid and returns the mapped response; server errors are
     * not translated here.
     */
    override suspend fun getUserData(): RegisterBiometricResponseEntity {
        val sid = fieldMemory.sid
        requireNotNull(sid)
        val dto = RegisterBiometricDto(sid)
        return registerBiometricMapper.map(
            response = api.registerBiometric(dto)
        )
    }

    /**
     * Fetches the belriRio missing reasons and stores only their reasons list, which getCountries
     * returns later.
     */
    override suspend fun getOfferPdf() {
        foreignDocumentsMemory.belriRioMissingReasons =
            api.getBelriRioMissingReasons().reasons
    }

    override suspend fun getBiometricStatus(): BiometricStatusFlowType {
        return try {
            val dto = api.getStatus()
            // Picks the enum entry whose code equals the returned flowType; if none matches, first
            // throws NoSuchElementException, which this catch does not handle.
            BiometricStatusFlowType.entries.first { it.code == dto.flowType }
        } catch (e: ServerException) {
            // Only 404 gets a domain exception; every other status is rethrown as is.
            throw if (e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                UnableToGetBiometricStatusException
            } else {
                e
            }
        }
    }

    override fun getCheckResults(): List<ForeignDocumentEntity>? {
        return foreignDocumentsMemory.fields
    }

    /**
     * Downloads the foreign offer PDF and saves it under the same offer prefix as fetchSession, so
     * clearCache removes files from both.
     */
    override suspend fun getDadataSuggestions(): String {
        return try {
            val sid = fieldMemory.sid
            requireNotNull(sid)
            api.getForeignOfferPdf(
                sid = SidDto(sid)
            ).run {
                val body = body()
                if (!isSuccessful) {
                    throw ServerException(code(), "", HttpException(this))
                }

                requireNotNull(body)
                documentHandler.loadDataAsync(body, OFFER_FILENAME_PREFIX)
            }
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                in 500..Int.MAX_VALUE -> DownloadOfferTimeoutException
                HttpURLConnection.HTTP_BAD_REQUEST -> SomethingWentWrongCheckDataException
                HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                HttpURLConnection.HTTP_NOT_FOUND -> UserSessionExpiredException
                else -> if (e.innerException is SocketTimeoutException) DownloadOfferTimeoutException else e
            }
        }
    }

    /**
     * The flag is stored as isTaxResident and later sent with the tax form in uploadPhotos.
     */
    override fun setBiometricsEnabled(enabled: Boolean) {
        fieldMemory.isTaxResident = enabled
    }

    override fun getCountries(): List<MissingBelriRioReasonEntity>? {
        return foreignDocumentsMemory.belriRioMissingReasons
    }

    override suspend fun updateUserData(data: Map<String, Any?>): CheckUserResponseEntity {
        return request(data, api::updateUserData)
    }

    /**
     * Stores the value as resSecretKey, which getOfferUrl requires and closeSessionWithReason
     * sends when the reason is EXIT.
     */
    override fun setPhoneNumber(phoneNumber: String?) {
        fieldMemory.resSecretKey = phoneNumber
    }

    /**
     * Removes cached files written by fetchSession and getDadataSuggestions.
     */
    override fun clearCache() {
        documentHandler.deleteCacheFilesWithPrefix(OFFER_FILENAME_PREFIX)
    }

    /**
     * Reports the query to changeSessionStatus together with the stored sid, which must already be
     * set.
     */
    override suspend fun sendDadataQuery(dadataQuery: String?) {
        val sid = fieldMemory.sid
        requireNotNull(sid)
        api.changeSessionStatus(SessionErrorDto(sid, dadataQuery))
    }

    /**
     * Requires the sessionToken stored by registerUser; both document lists from the response are
     * stored for getDocumentList and getFields.
     */
    override suspend fun verifyCode(code: String?) {
        val sessionToken = foreignDocumentsMemory.sessionToken
        requireNotNull(sessionToken)

        val dto = api.getPelveRenDocs(sessionToken, sentCode = code)
        foreignDocumentsMemory.stayDocs = dto.stayDocs
        foreignDocumentsMemory.extStayDocs = dto.extStayDocs
    }

    /**
     * The sid is saved only after the call succeeds, so a failed request keeps the previous sid.
     */
    override suspend fun requestOtp(sessionId: String): BiometricsSessionEntity {
        return try {
            val entity = api.getBiometricsSession(SidDto(sessionId))
            fieldMemory.sid = sessionId
            entity
        } catch (e: ServerException) {
            // 400 and 403 both become CannotBecomeClientException and any 5xx becomes
            // FailedBecomeClientException; unlike the download methods, a socket timeout is not
            // treated specially here.
            throw when (e.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> CannotBecomeClientException
                HttpURLConnection.HTTP_UNAUTHORIZED -> SessionExpiredException
                HttpURLConnection.HTTP_FORBIDDEN -> CannotBecomeClientException
                in 500..599 -> FailedBecomeClientException
                HttpURLConnection.HTTP_CONFLICT -> ShouldRetrySessionFetchException
                else -> e
            }
        }
    }

    override suspend fun closeSessionWithReason(reason: SessionCloseReason) {
        val reasonString = reason.value
        // Only the EXIT reason carries the stored resSecretKey; every other reason sends null, and
        // the sid is sent even when it is null.
        val offer = if (reason == SessionCloseReason.EXIT) fieldMemory.resSecretKey else null
        api.closeSession(CloseSessionRequestDto(reasonString, offer, fieldMemory.sid))
    }

    override suspend fun submitDocument(
        kind: UserDocumentType,
        value: String,
        fields: Map<String, Any?>,
    ) {
        try {
            // The request runs on the IO dispatcher; a ServerException thrown inside withContext
            // reaches the catch below.
            withContext(dispatchersProvider.ioDispatcher) {
                api.registerDocument(
                    RegisterDocumentRequestDto(
                        kind,
                        fields,
                        value
                    )
                )
            }
        } catch (e: ServerException) {
            // 400 means the document check failed, while 404 and 409 both mean the session
            // expired.
            throw when (e.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> DocumentCheckFailedException
                HttpURLConnection.HTTP_NOT_FOUND -> UserSessionExpiredException
                HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                else -> e
            }
        }
    }

    /**
     * Downloads the data processing consent form for the stored sid and saves it under its own
     * prefix, which closeSession deletes; errors map the same way as in getDadataSuggestions.
     */
    override suspend fun refreshSession(): String {
        return try {
            val sid = fieldMemory.sid
            requireNotNull(sid)
            val response = api.getSopdForm(SidDto(sid))

            val body = response.body()
            if (!response.isSuccessful) {
                throw ServerException(response.code(), "", HttpException(response))
            }

            requireNotNull(body)
            documentHandler.loadDataAsync(body, SOPD_FILENAME_PREFIX)
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                in 500..Int.MAX_VALUE -> DownloadOfferTimeoutException
                HttpURLConnection.HTTP_BAD_REQUEST -> SomethingWentWrongCheckDataException
                HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                HttpURLConnection.HTTP_NOT_FOUND -> UserSessionExpiredException
                else -> if (e.innerException is SocketTimeoutException) DownloadOfferTimeoutException else e
            }
        }
    }

    override fun getSessionToken(): String? {
        // Returns the clientId that registerUser stored, not the sessionToken.
        return foreignDocumentsMemory.clientId
    }

    override suspend fun loadDocumentTypes(): SessionFlowType {
        return try {
            // Any ServerException yields SessionFlowType.NONE, so a failed request cannot be told
            // apart from a real NONE flow.
            api.getSessionInfo().flowType
        } catch (e: ServerException) {
            SessionFlowType.NONE
        }
    }

    override fun saveSessionId(code: String) {
        // sessionId is a field separate from sid, and getSessionId reads it back unchanged.
        fieldMemory.sessionId = code
    }

    override suspend fun checkDocument(docUrl: String?): List<Any> {
        // Delegates the lookup to dadataRepository and orders the result with SortComparator built
        // from 10, whose meaning is defined in that class.
        return dadataRepository
            .fetchDadataAddress(docUrl)
            .sortedWith(SortComparator(10))
    }

    override fun getDocumentList(): List<ForeignDocumentEntity>? {
        return foreignDocumentsMemory.stayDocs
    }

    override fun resetState() {
        // Starts the SSO flow before logging out, in that order.
        ssoActions.startSsoFlow()
        sessionActions.logout()
    }

    override fun getFields(): List<ForeignDocumentEntity>? {
        return foreignDocumentsMemory.extStayDocs
    }

    override fun getFieldValues(): Map<String, Any?>? {
        return fieldMemory.userFields
    }

    override fun saveFieldValues(fields: LinkedHashMap<String, Any?>) {
        // The first save copies the map into a new mutable map; later saves merge into it, so with
        // {a=1} stored, saving {a=2, b=3} leaves {a=2, b=3}.
        if (fieldMemory.userFields == null) {
            fieldMemory.userFields = fields.toMutableMap()
        } else {
            fieldMemory.userFields?.putAll(fields)
        }
    }

    /**
     * Sends the stored sid, the isTaxResident flag and the files to the tax form endpoint, then
     * saves the returned body under the tax prefix that clearData deletes.
     */
    override suspend fun uploadPhotos(files: ArrayList<File>): String {
        return try {
            val sid = fieldMemory.sid
            requireNotNull(sid)

            val response = api.getTaxableForm(
                TaxableFormRequestDto(sid, fieldMemory.isTaxResident, files)
            )

            val body = response.body()
            if (!response.isSuccessful) {
                throw ServerException(response.code(), "", HttpException(response))
            }

            requireNotNull(body)
            documentHandler.loadDataAsync(body, TAX_FILENAME_PREFIX)
        } catch (e: ServerException) {
            throw when (e.statusCode) {
                in 500..Int.MAX_VALUE -> DownloadOfferTimeoutException
                HttpURLConnection.HTTP_BAD_REQUEST -> SomethingWentWrongCheckDataException
                HttpURLConnection.HTTP_CONFLICT -> UserSessionExpiredException
                HttpURLConnection.HTTP_NOT_FOUND -> UserSessionExpiredException
                else -> if (e.innerException is SocketTimeoutException) DownloadOfferTimeoutException else e
            }
        }
    }

    override fun closeSession() {
        // Only deletes cached consent form files and makes no network call, unlike
        // closeSessionWithReason.
        documentHandler.deleteCacheFilesWithPrefix(SOPD_FILENAME_PREFIX)
    }

    override fun getCheckUserResponse(): CheckUserResponseEntity {
        // Returns the last response cached by request.
        return fieldMemory.userDataFields
    }

    override fun clearData() {
        documentHandler.deleteCacheFilesWithPrefix(TAX_FILENAME_PREFIX)
    }

    override fun getOfferUrl(): String {
        // Throws IllegalArgumentException if setPhoneNumber has not stored a non-null value.
        return requireNotNull(fieldMemory.resSecretKey)
    }

    override suspend fun handleSessionResult() {
        api.deactivateUser()
    }

    override suspend fun submitUserData(phoneNumber: String?, clientId: String?) {
        // Nothing to do in this implementation.
    }

    /**
     * Requires the sessionToken from registerUser and stores the returned documents as
     * requiredFields for getRequiredFields.
     */
    override suspend fun fetchUserSession(): List<ForeignDocumentEntity>? {
        val sessionToken = foreignDocumentsMemory.sessionToken
        requireNotNull(sessionToken)
        return api.getForeignIdDocs(sessionToken).also { docs ->
            foreignDocumentsMemory.requiredFields = docs
        }
    }

    fun storeTaxIdentificationNumber(fields: List<UserDataFieldEntity>?) {
        // Takes the first field whose id matches; if there is none, the previously stored value
        // stays as it is.
        fields?.firstOrNull { it.id == TAX_RESIDENCE_FIELD }?.let { field ->
            fieldMemory.russianInn = field.value
        }
    }

    /**
     * Each filename prefix pairs one download method with the method that deletes its cached
     * files.
     */
    companion object {
        private const val TAX_FILENAME_PREFIX = "Tax residence"
        private const val SOPD_FILENAME_PREFIX = "Data processing consent"
        private const val OFFER_FILENAME_PREFIX = "Biometrics offer"
        private const val TAX_RESIDENCE_FIELD = "taxIdentificationNumber"
        /**
         * Only 500 is listed among server errors, so other 5xx codes fall through to the later
         * branches of checkUser, request and fetchSession.
         */
        private val userDataErrorCodes = arrayOf(
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_NOT_FOUND,
            500
        )
        private val checkUserErrorCodes = arrayOf(
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_NOT_FOUND,
            500
        )
        private val offerErrorCodes = arrayOf(
            HttpURLConnection.HTTP_BAD_REQUEST,
            HttpURLConnection.HTTP_NOT_FOUND,
            500
        )
    }
}
