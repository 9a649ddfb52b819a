/*
 * Submits close requests for current and savings accounts and fetches a current account's close
 * validation, all through restApi, turning server rejections into domain exceptions.
 * Current-account rejections carry JSON in the errors map under "errorInfo", which becomes one of
 * two exceptions depending on the error code. Savings-account rejections carry their JSON in a 417
 * body. If decoding fails on the current-account path, the original server exception is thrown
 * instead.
 */
package accountclose2

import kotlinx.serialization.json.Json
import app.json4.i_2
import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.data.network.dto.AccountCloseCurrentLastDto
import ru.telvoro.accountclose.data.network.dto.SavingAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.AccountHasCardsValidationEntity
import ru.telvoro.accountclose.domain.entity.CurrentAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.ValidateEntity
import ru.telvoro.accountclose.domain.repo.AccountCloseV2Repository
import ru.telvoro.accountclose.infrastructure.exception.AccountCloseValidationException
import ru.telvoro.accountclose.infrastructure.exception.AccountHasCardsException
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException

class AccountCloseV2RepositoryImpl(
    private val restApi: RestApi,
    private val json: Json,
) : AccountCloseV2Repository {
    override suspend fun requestAccountClose(
        account: Account,
        accountNumber: String,
    ): OtpConfirmationResult {
        return try {
            // A blank account name falls back to the subtype, and a missing currency yields an
            // empty currency id.
            val request = CurrentAccountClosingRequestDto(
                pAccDealId = account.cba,
                pAccName = account.name.ifBlank { account.subtype },
                pCurrencyId = account.currency?.id ?: "",
                pAccountNumber = accountNumber,
            )
            restApi.closeCurrentAccount(request)
        } catch (e: ServerValidationException) {
            // Map the server's error info to a domain exception; on any failure rethrow the original error
            throw try {
                // requireNotNull throws when errorInfo is absent, and the catch below turns that
                // into a rethrow of e. The result of i_2.h goes through toString before decoding.
                val error = requireNotNull(e.errors?.get("errorInfo")?.let { i_2.h(it).toString() })
                val isAccountHasCards = e.errorCode == "error.current.has_open_cards"

                if (isAccountHasCards) {
                    AccountHasCardsException(
                        json.decodeFromString(AccountHasCardsValidationEntity.serializer(), error)
                    )
                } else {
                    AccountCloseValidationException(
                        json.decodeFromString(ValidateEntity.serializer(), error)
                    )
                }
            } catch (ex: Exception) {
                // Any exception from the lookup or decoding makes this expression null, so the
                // elvis throws the original ServerValidationException.
                null
            } ?: e
        }
    }

    override suspend fun observeAccountClose(accountNumber: String): ValidateEntity {
        val body = AccountCloseCurrentLastDto(accountNumber)
        // No errors are caught here, so any server exception reaches the caller unchanged.
        return restApi.validateCurrentAccount(body)
    }

    override suspend fun getAccountCloseInfo(accountNumber: String): OtpConfirmationResult {
        return try {
            val request = SavingAccountClosingRequestDto(
                pAccountNumber = accountNumber
            )
            restApi.closeSavingAccount(request)

        } catch (e: ServerException) {
            when (e.statusCode) {
                // Only a 417 is decoded as a ValidateEntity. A malformed body makes
                // decodeFromString throw its own exception instead of the validation one.
                417 -> throw AccountCloseValidationException(
                    json.decodeFromString(ValidateEntity.serializer(), e.body)
                )
                else -> throw e
            }
        }
    }
}
