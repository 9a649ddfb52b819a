/*
 * Serves bank lists and transfer requests for a phone number, calling RestApi and storing results
 * in BankCache. fetchBank saves search results that getTopBanks later reads, and getBank saves
 * bank ids that getAllBanks later reads, so both getters return cached data from those loads.
 * makeTransfer builds a PAM request and delegates to requestPam. On two paths the bank is marked
 * as selected in the cache: an InvalidDataException, or a business error flagged isRemoveBank.
 * Bank loads turn server errors into result objects. makeTransfer rethrows any HTTP error that
 * does not map to InvalidDataException.
 */
package transfer.data.repository

import app.ui.base.BanksBusinessError
import app.ui.base.BanksEmpty
import app.ui.base.BanksFailure
import banks.BanksForbidden
import banks.BanksGenericFailure
import app.ui.base.BanksList
import app.ui.base.BanksLoadedResult
import banks.BanksResult
import valnodex.demo.DemoTransferRestApi
import retrofit2.HttpException
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.valnodexV2.data.mapper.BankToBankFromSearchMapper
import ru.telvoro.valnodexV2.data.mapper.PamDtoToPamMapper
import ru.telvoro.valnodexV2.data.mapper.StoredBankToBankEntityMapper
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.data.network.dto.BanksRequestDto
import ru.telvoro.valnodexV2.data.network.dto.PamRequestDto
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksRequestDto
import ru.telvoro.valnodexV2.data.storage.BankCache
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.domain.entity.Pam
import ru.telvoro.valnodexV2.domain.repo.BanksRepository

class BankRepositoryImpl(
    private val bankCache: BankCache,
    restApi: DemoTransferRestApi,
    private val pamDtoToPamMapper: PamDtoToPamMapper,
    private val storedBankEntityMapper: StoredBankToBankEntityMapper,
    private val bankFromSearchMapper: BankToBankFromSearchMapper,
    private val coreExceptionMapper: CoreExceptionMapper
) : BanksRepository {

    /**
     * The demo API is held through the RestApi type, so every call below goes through RestApi
     * methods.
     */
    private val restApi: RestApi = restApi

    override fun getTopBanks() = bankCache.getBanks()

    override fun getAllBanks() = bankCache.getBankIds()

    override suspend fun makeTransfer(
        account: Account,
        mobilePhoneNumber: String,
        bankId: BankId,
        errorSpanId: String?
    ): Pam {
        val request = PamRequestDto(
            phone = digits(PhoneNumber(mobilePhoneNumber)),
            bankId = bankId.value,
            cba = account.cba
        )
        return try {
            requestPam(request, errorSpanId)
        } catch (e: HttpException) {
            // The HTTP error is mapped to a core exception only to choose the outcome. Any other
            // mapped type rethrows the original HttpException, not the mapped one.
            when (val exception = coreExceptionMapper.mapException(e)) {
                is InvalidDataException -> {
                    // The bank that failed validation is stored as selected before its form error
                    // is returned as a Pam.BusinessError, rather than thrown.
                    bankCache.setSelectedBank(bankId)
                    Pam.BusinessError(exception.formError)
                }
                else -> throw e
            }
        }
    }


    override suspend fun getBank(phoneNumber: String): BanksResult {
        val request = StoredBanksRequestDto(
            phone = digits(PhoneNumber(phoneNumber))
        )
        try {
            val dto = restApi.getStoredBanks(request)
            val bankIds = storedBankEntityMapper.map(dto)
            // Ids are cached before the result is built, so getAllBanks sees them even if the
            // caller drops the result.
            bankCache.saveBankIds(bankIds)
            // The C2C flag is true only when an error is present and its c2cRedirectFlag is true.
            // A null error gives false and a null message.
            return BanksLoadedResult(
                BankListEntity(
                    bankList = bankIds,
                    errorMessage = dto.error?.message,
                    isBanksC2CFlag = dto.error?.c2cRedirectFlag == true
                )
            )
        } catch (exception: RmException) {
            // InvalidDataException carries its form error into BanksBusinessError. Any other
            // RmException that is not a ServerException becomes BanksGenericFailure.
            return when (exception) {
                is ServerException -> {
                    // Example: status 403 gives BanksForbidden, while 500 gives
                    // BanksGenericFailure.
                    when (exception.statusCode) {
                        403 -> BanksForbidden
                        else -> BanksGenericFailure
                    }
                }
                is InvalidDataException -> BanksBusinessError(exception.formError)
                else -> BanksGenericFailure
            }
        }
    }


    /**
     * Fetches a list of banks.
     *
     * @param mobilePhoneNumber The phone number to look up banks for.
     * @param errorSpanId The span ID for error tracking.
     * @return [BanksList] with the found banks, [BanksEmpty] if the server answers 403, otherwise [BanksFailure].
     */
    override suspend fun fetchBank(mobilePhoneNumber: String, errorSpanId: String?): BanksResult {
        val request = BanksRequestDto(
            phoneNumber = digits(PhoneNumber(mobilePhoneNumber))
        )
        try {
            // A ParentSpanId is sent only when errorSpanId is non-null.
            val dto = restApi.getBanks(
                banksRequest = request,
                spanId = errorSpanId?.let { ParentSpanId(it) },
            )
            val bankIds: List<BankEntity.BankFromSearch> = dto.map { bankFromSearchMapper.map(it) }
            // Search results are cached only when the request and mapping succeed; getTopBanks
            // reads them back.
            bankCache.saveBanks(bankIds)
            return BanksList(bankIds)
        } catch (exception: RmException) {
            // There is no InvalidDataException branch here, unlike getBank, so a business error
            // also becomes BanksFailure.
            return when (exception) {
                is ServerException -> {
                    when (exception.statusCode) {
                        403 -> BanksEmpty // Handle empty state
                        else -> BanksFailure
                    }
                }
                else -> BanksFailure
            }
        }
    }

    /**
     * Maps the PAM v3 response. If it is a business error flagged isRemoveBank, the requested bank
     * id is stored as the selected bank before the result is returned unchanged.
     */
    suspend fun requestPam(request: PamRequestDto, errorSpanId: String?): Pam {
        val pam = pamDtoToPamMapper.map(
            restApi.getPamV3(request, errorSpanId?.let { ParentSpanId(it) })
        )
        if (pam is Pam.BusinessError && pam.isRemoveBank) {
            bankCache.setSelectedBank(BankId(request.bankId))
        }
        return pam
    }

    companion object {
        private val NETWORK_EXCEPTION_CLASSES = CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES
    }
}
