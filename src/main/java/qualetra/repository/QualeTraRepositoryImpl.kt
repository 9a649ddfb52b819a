/*
 * Implements QualeTraRepository on top of the installment RestApi. Each method packs its arguments
 * into a request DTO where one is needed, awaits the matching suspend call and returns the result
 * unchanged. Error handling differs by method: the availability check turns any failure into a
 * fallback entity, the two option queries rewrap ServerException into domain exceptions, and the
 * other calls let every error propagate.
 */
package qualetra.repository

import app.logging2.LoggerHolder
import java.math.BigDecimal
import ru.telvoro.businessmodel.creditcard.installment.InstallmentAvailabilityEntity
import ru.telvoro.ccinstallmentv2.data.network.api.RestApi
import ru.telvoro.ccinstallmentv2.data.network.dto.InstallmentAvailabilityDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionDetailsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferAccountsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsDetailsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity
import ru.telvoro.ccinstallmentv2.domain.exception.OptionsServerException
import ru.telvoro.ccinstallmentv2.domain.exception.SourceAccountServerException
import ru.telvoro.ccinstallmentv2.domain.repo.QualeTraRepository
import ru.telvoro.core.exception.ServerException

class QualeTraRepositoryImpl(
    private val api: RestApi
) : QualeTraRepository {

    /**
     * Never throws. Any Throwable, for example a timeout, yields an entity with
     * needToWriteCheckTransfer = false and cardId = null instead of an exception.
     */
    override suspend fun isInstallmentOpeningAvailable(
        accountId: String,
        cardId: String
    ): InstallmentAvailabilityEntity? =
        try {
            // cardId is sent under the DTO field requiredCardId.
            api.isInstallmentOpeningAvailable(
                InstallmentAvailabilityDto(
                    accountId = accountId,
                    requiredCardId = cardId
                )
            )
        } catch (e: Throwable) {
            LoggerHolder.log()
            InstallmentAvailabilityEntity(
                needToWriteCheckTransfer = false,
                cardId = null
            )
        }

    /**
     * This method and the next two have no try/catch, so server and network errors reach the
     * caller unchanged.
     */
    override suspend fun transfer(transfer: TransferDto): TransferResultEntity? =
        api.transfer(transfer)

    override suspend fun getInstallmentBenefits(): InstallmentBenefitsEntity? =
        api.getInstallmentBenefits()

    /**
     * The account id is the only constructor argument of TransferAccountsDto and is passed by
     * position.
     */
    override suspend fun getTransferAccounts(accountId: String): TransferAccountsEntity? =
        api.getTransferAccounts(
            TransferAccountsDto(
                accountId
            )
        )

    override suspend fun getOptions(
        accountId: String,
        amount: BigDecimal,
        ownFunds: BigDecimal
    ): OptionsEntity? =
        try {
            api.getOptions(
                OptionsDto(
                    accountId = accountId,
                    amount = amount,
                    ownFunds = ownFunds,
                )
            )
        } catch (e: ServerException) {
            // Only ServerException is converted here. statusCode and body are copied and the
            // original is kept as the cause, while any other exception passes through untouched.
            throw OptionsServerException(
                statusCode = e.statusCode,
                body = e.body,
                cause = e
            )
        }

    override suspend fun getOptionsDetails(
        accountId: String,
        term: Int,
        amount: BigDecimal,
        ownFunds: BigDecimal
    ): OptionsDetailsEntity? =
        try {
            // term goes into selectedTerm, and amount and ownFunds stay BigDecimal, so no rounding
            // happens at this layer.
            api.getOptionsDetails(
                OptionDetailsDto(
                    accountId = accountId,
                    selectedTerm = term,
                    amount = amount,
                    ownFunds = ownFunds,
                )
            )
        } catch (e: ServerException) {
            // This is the same conversion as in getOptions but into SourceAccountServerException,
            // so callers can tell a failed details request from a failed options request by its
            // type.
            throw SourceAccountServerException(
                statusCode = e.statusCode,
                body = e.body,
                cause = e
            )
        }
}
