/*
 * Wraps the REST API for bank settings, for switching the default bank with SMS codes and for
 * transfer settings, and returns domain entities to callers. Only the full bank list, fetched
 * through fetchSettings, is written to the cache; every other call goes straight to the API. The
 * four SMS calls share one error path. An RmException passes through unchanged, an HttpException
 * becomes a domain exception through mapHttpError, and anything else goes to the core exception
 * mapper.
 */
package continuations

import lantatro.BankListStore
import mapping.SettingsDtoToEntityMapper
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.bralelor.data.mapper.OperationTicketMapper
import ru.telvoro.bralelor.data.network.api.RestApi
import ru.telvoro.bralelor.data.network.dto.OtpConfirmationCode
import ru.telvoro.bralelor.data.network.dto.SettingsRequestDto
import ru.telvoro.bralelor.data.storage.LantaTroCache
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.entity.ConfirmCodeEntity
import ru.telvoro.bralelor.domain.entity.SettingsEntity
import ru.telvoro.bralelor.domain.exception.InvalidRequestIdException
import ru.telvoro.bralelor.domain.exception.VerificationAttemptsExhaustedException
import ru.telvoro.bralelor.domain.exception.VerificationCodeHasNotBeenSentException
import ru.telvoro.bralelor.domain.exception.VerificationCodeIncorrectException
import ru.telvoro.bralelor.domain.exception.VerificationMethodsLockedException
import ru.telvoro.bralelor.domain.repo.BraleLorRepository

/**
 * Implementation of BraleLorRepository.
 *
 * Loads and caches the bank list, updates bank settings, switches the default bank
 * on and off with SMS confirmation, and reads and sends the transfer settings.
 */
class BraleLorRepositoryImpl(
    private val restApi: RestApi,
    banksCache: BankListStore,
    private val operationTicketMapper: OperationTicketMapper,
    private val settingsDtoToEntityMapper: SettingsDtoToEntityMapper,
    private val coreExceptionMapper: CoreExceptionMapper,
) : BraleLorRepository {

    /**
     * The constructor's BankListStore is held under the LantaTroCache type, and this class calls
     * only saveBanks on it, from loadBanks.
     */
    private val banksCache: LantaTroCache = banksCache

    /**
     * Fetches the full bank list from the API, stores it in the cache
     * and returns it.
     */
    private suspend fun loadBanks(): List<BankEntity> =
        restApi.getBanks().banks.also { banksCache.saveBanks(it) }

    override suspend fun loadBraleLor() =
        restApi.getApprovedBanks()

    /**
     * Goes through loadBanks, so each call also refreshes the cached bank list.
     */
    override suspend fun fetchSettings(): List<BankEntity> =
        loadBanks()

    override suspend fun storeBankSetting(bank: BankSettingEntity) =
        restApi.updateBankSettings(bank)

    override suspend fun cancelBankPermission(bankId: String) {
        restApi.cancelBankPermission(bankId)
    }

    override suspend fun checkOtp(requestId: String): ConfirmCodeEntity =
        try {
            restApi.sendSmsDefaultBankOff(requestId)
        } catch (error: RmException) {
            throw error
        } catch (error: HttpException) {
            throw mapHttpError(error)
        } catch (anyException: Throwable) {
            throw coreExceptionMapper.mapException(anyException)
        }

    /**
     * Translates the HTTP error codes of the SMS confirmation flow
     * into domain exceptions. Other codes go to the core exception mapper.
     */
    private fun mapHttpError(error: HttpException): Throwable {
        // Only the status code decides the result. For example, 412 and 417 both become
        // VerificationCodeIncorrectException, while an unlisted code such as 500 goes to the core
        // mapper with the original HttpException.
        return when (error.code()) {
            461 -> InvalidRequestIdException()
            412, 417 -> VerificationCodeIncorrectException()
            410 -> VerificationAttemptsExhaustedException()
            428 -> VerificationCodeHasNotBeenSentException()
            447 -> VerificationMethodsLockedException()
            else -> coreExceptionMapper.mapException(error)
        }
    }

    override suspend fun fetchLimits() =
        operationTicketMapper.map(restApi.setDefaultBankOff())

    override suspend fun fetchDefaultBank() =
        operationTicketMapper.map(restApi.setDefaultBankOn())

    override suspend fun confirmOperation(operationId: String, code: String) {
        // Uses the same three-branch error handling as checkOtp; only the endpoint called differs
        // from submitOperation.
        try {
            restApi.validateSmsDefaultBankOff(operationId, OtpConfirmationCode(code))
        } catch (error: RmException) {
            throw error
        } catch (error: HttpException) {
            throw mapHttpError(error)
        } catch (anyException: Throwable) {
            throw coreExceptionMapper.mapException(anyException)
        }
    }

    override suspend fun submitOperation(operationId: String, code: String) {
        try {
            restApi.validateSmsDefaultBankOn(operationId, OtpConfirmationCode(code))
        } catch (error: RmException) {
            throw error
        } catch (error: HttpException) {
            throw mapHttpError(error)
        } catch (anyException: Throwable) {
            throw coreExceptionMapper.mapException(anyException)
        }
    }

    override suspend fun resendCode(operationId: String): ConfirmCodeEntity =
        try {
            restApi.sendSmsDefaultBankOn(operationId)
        } catch (error: RmException) {
            throw error
        } catch (error: HttpException) {
            throw mapHttpError(error)
        } catch (anyException: Throwable) {
            throw coreExceptionMapper.mapException(anyException)
        }

    override suspend fun saveSettings(settings: SettingsEntity) {
        val response = restApi.sendSettingsV2(
            SettingsRequestDto(
                allowTransfers = settings.allowTransfers,
                cba = settings.cba
            )
        )
        // A non-2xx response surfaces as a raw HttpException, because this method does not go
        // through mapHttpError or the core mapper; a failure while sending is not caught here
        // either.
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun fetchBanks() =
        restApi.getPuhSbpAccounts()

    /**
     * The settings DTO is converted by settingsDtoToEntityMapper, while the request body built in
     * saveSettings carries only allowTransfers and cba.
     */
    override suspend fun fetchStatus(): SettingsEntity =
        settingsDtoToEntityMapper.map(restApi.getSettingsV2())
}
