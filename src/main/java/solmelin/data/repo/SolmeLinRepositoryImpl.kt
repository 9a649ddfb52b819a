/*
 * Adapts the remote REST API to the transfer repository contract, mostly by forwarding calls one
 * to one. The state holder is kept in step with the latest repeat information: fetched repeat
 * info, loaded templates and saved drafts all store their RepeatInfoEntity there. Account loading
 * is where most data is transformed. It maps network DTOs into domain Account objects, replaces
 * one currency code with another and keeps only open, unblocked current or saving accounts.
 * Transfer currencies are likewise reduced to code, symbol and name.
 */
package solmelin.data.repo

import accountmapper.AccountMapper
import okhttp3.MultipartBody
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.data.network.api.RestApi
import ru.telvoro.solmelin.data.network.dto.BankCodeType
import ru.telvoro.solmelin.data.network.dto.CommissionRequestDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder

/**
 * Реализация [SolmeLinRepository].
 *
 * - Сохранение состояния екрана выполняется через [SolmeLinStateHolder];
 * - Сетевые вызовы выполняются через [RestApi];
 */
class SolmeLinRepositoryImpl(
    private val restApi: RestApi,
    private val stateHolder: SolmeLinStateHolder,
    accountMapper: AccountMapper,
) : SolmeLinRepository {

    /**
     * Stores the fetched entity in the state holder and returns that same instance; if the request
     * throws, nothing is stored.
     */
    override suspend fun getRepeatInfo(receiverId: String): RepeatInfoEntity {
        return restApi
            .getTransferSwiftUniversalRepeatInfo(receiverId)
            .apply { stateHolder.repeatInfo = this }
    }

    override suspend fun uploadFile(file: MultipartBody.Part) = restApi.uploadDocument(file)

    override suspend fun getFiles() = restApi.getDocumentLimits()

    override suspend fun calculateFee(
        accountNumber: String,
        currencyCode: String,
        sum: Double,
        isAmountInclusive: Boolean
    ): Any? {
        // Packs the arguments into the request body in the order received; the fee comes back
        // untyped.
        val request = CommissionRequestDto(accountNumber, currencyCode, sum, isAmountInclusive)
        return restApi.getSwiftCommission(request)
    }

    override suspend fun createPayment() = restApi.getTransferSwiftUniversalDraftInfo()

    override suspend fun confirmPayment() = restApi.getFctrAgreement()


    override suspend fun loadDetails(
        isResident: Boolean,
        isPrivateIndividual: Boolean,
        currencyCode: String
    ) = restApi.getPurposes(isResident, isPrivateIndividual, currencyCode)

    override suspend fun getReceivers(
        isResident: Boolean,
        isPrivateIndividual: Boolean,
        currencyCode: String
    ) = restApi.getReceivers(isResident, isPrivateIndividual, currencyCode)

    override suspend fun saveDraft(repeatInfo: RepeatInfoEntity): Any? {
        // The holder is updated before posting, so it keeps this draft even when the post fails.
        stateHolder.repeatInfo = repeatInfo
        return restApi.postTransferSwiftUniversalDraftInfo(repeatInfo)
    }


    /**
     * Filtering runs after mapping, so it checks the domain Account's type, status and blocked
     * flag. For example, a blocked current account, or an account of any type other than CURRENT
     * or SAVING, is dropped.
     */
    override suspend fun loadAccounts(isFactoring: Boolean): List<Account> {
        // The flag is sent as an integer: 1 for factoring and 0 otherwise.
        return restApi.getAccountsFctr(if (isFactoring) 1 else 0)
            .map { dto ->
                val currency = dto.currency
                // AccountType.valueOf throws IllegalArgumentException when the network type value
                // matches no constant, and that fails the whole load.
                val type = dto.type
                Account(
                    id = dto.id,
                    cba = dto.cba,
                    currency = Currency(
                        if (currency.isoAlphabeticCode == Currency.Name.RUR.id) {
                            // A currency code equal to Currency.Name.RUR.id is replaced with
                            // Currency.Name.RUB.id, so a RUR account comes back as RUB; all other
                            // codes pass through unchanged.
                            Currency.Name.RUB.id
                        } else {
                            currency.isoAlphabeticCode
                        },
                        currency.symbol,
                        currency.name,
                        currency.precision,
                        currency.isoNumericCode,
                        currency.shortName,
                        currency.sort
                    ),
                    typeId = AccountType.valueOf(type.value),
                    typeName = type.name,
                    balance = dto.balance,
                    name = dto.name,
                    subtype = type.subtype
                )
            }
            .filter { account ->
                (account.typeId == AccountType.CURRENT || account.typeId == AccountType.SAVING) &&
                    account.statusId == AccountStatus.OPEN && !account.isBlocked
            }
    }

    override suspend fun getReceiverDetails(swiftCode: String) = restApi.searchBankBySwiftCode(swiftCode)

    override suspend fun getCommissionHint(accountNumber: String, currencyCode: String) =
        restApi.getSwiftCommissionHint(accountNumber, currencyCode)


    override suspend fun getTransferCurrency(): List<Currency> {
        // Only code, symbol and name are taken from each DTO; the remaining Currency fields are
        // left to its constructor.
        return restApi
            .getAvailableTransferCurrencies()
            .map { dto -> Currency(dto.code, dto.symbol, dto.name) }
    }

    /**
     * Always queries with the SWIFT bank code type, and the two document arguments are passed
     * through in order.
     */
    override suspend fun checkDeveloperLimit(doc1: String, doc2: String, amountValue: BigDecimal) =
        restApi.getLimitTransferSum(doc1, doc2, BankCodeType.SWIFT, amountValue)

    override suspend fun checkTransferLimit(accountFrom: String, accountTo: String, amount: Double) =
        restApi.getExchangeRate(accountFrom, accountTo, amount)

    override suspend fun sendSwiftTransfer(request: SwiftTransferRequestDto) =
        restApi.startSwiftTransfer(
            request
        )


    override suspend fun getTransferSwiftUniversalTemplate(
        templateName: String
    ): RepeatInfoEntity {
        // As in getRepeatInfo, the loaded template becomes the holder's current repeat info.
        return restApi
            .getTransferSwiftUniversalTemplate(templateName)
            .apply { stateHolder.repeatInfo = this }
    }

}
