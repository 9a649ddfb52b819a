/*
 * Maps each refill operation on a strategy contract to a single REST API call with no caching or
 * state. Ids and one-time codes are wrapped in request DTOs, and the API result is returned
 * unchanged except in submitRefillAmount, which discards it. Because the class holds no state, the
 * methods can be called in any order, and any sequencing between them depends on the server and
 * the callers.
 */
package repository.impl

import java.math.BigDecimal
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyInfoOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.ContractRefillRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.UpdateAmountRequestDto
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository

internal class StrategyRefillRepositoryImpl(private val api: RestApi) : StrategyRefillRepository {
    override suspend fun startRefill(
        contractId: String,
        amount: String,
        autoRefillMonths: String?,
        isTotalAmount: Boolean,
    ) = api.getStrategyRefillData(contractId, amount, autoRefillMonths, isTotalAmount)

    /**
     * Packs strategy id, contract id and one-time code into one DTO.
     */
    override suspend fun confirmRefill(strategyId: Long, contractId: String, code: String) =
        api.refillIia(StrategyOtpRequestDto(strategyId, contractId, code))

    override suspend fun createRefillRequest(contractId: String) =
        api.getRefillFromBrokerTexts(contractId)

    /**
     * The third DTO slot is always null here, and the parameters fill the second and fourth slots
     * in the order they are declared.
     */
    override suspend fun updateRefillSettings(
        contractId: String,
        isTotalAmount: String?,
        amount: Boolean,
    ) = api.getRefillInfo(ContractRefillRequestDto(contractId, isTotalAmount, null, amount))

    /**
     * The refill id goes into the DTO slot that the other methods fill with a strategy id.
     */
    override suspend fun cancelRefill(refillId: Long, contractId: String, code: String) =
        api.refillTm(StrategyOtpRequestDto(refillId, contractId, code))

    /**
     * Leaves the second DTO slot null and passes the amount string as the third.
     */
    override suspend fun loadRefillDetails(contractId: String, amount: String) =
        api.getRefillInfoV4(ContractRefillRequestDto(contractId, null, amount))

    override suspend fun submitRefillAmount(
        contractId: String,
        amount: BigDecimal?,
        refillType: Long?,
        id: String?,
    ) {
        // Amount, refill type and id may each be null and are forwarded as-is; the response is not
        // returned.
        api.updateContractRefillAmount(contractId, UpdateAmountRequestDto(amount, refillType, id))
    }

    override suspend fun retryRefill(strategyId: Long, contractId: String, code: String) =
        api.openAndRefillIia(StrategyOtpRequestDto(strategyId, contractId, code))

    override suspend fun checkRefillStatus(strategyId: Long, contractId: String, code: String) =
        api.openAndRefillTm(StrategyOtpRequestDto(strategyId, contractId, code))

    /**
     * The currency is fixed to "RUB", so this call cannot request any other currency.
     */
    override suspend fun getRefillPagingData(contractId: String, id: String?, amount: BigDecimal?) =
        api.getBrokerTaxInfo(contractId, id, amount, "RUB")

    override suspend fun getRefillHistory(contractId: String) =
        api.confirmStrategyInfo(StrategyInfoOtpRequestDto(contractId))
}
