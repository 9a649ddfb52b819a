/*
 * Implements StrategyWithdrawalRepository as a stateless adapter over RestApi. Each method maps
 * its arguments onto exactly one suspending API call, wrapping them in request DTOs where the API
 * needs a body. Apart from confirmWithdrawal, results are returned as the API gives them.
 */
package repository.impl

import java.math.BigDecimal
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial.PartialWithdrawRequestDto
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyWithdrawalRepository

internal class StrategyWithdrawalRepositoryImpl(
   val api: RestApi
) : StrategyWithdrawalRepository {
  /**
   * The contract id and one-time code travel together in a StrategyOtpRequestDto body.
   */
  override suspend fun requestWithdrawal(contractId: Long, code: String) =
    api.partialWithdrawTm(StrategyOtpRequestDto(contractId, code))

  override suspend fun confirmWithdrawal(
    strategyUid: String,
    accountId: Long,
    strategyAmount: BigDecimal
  ): String {
    // The strategy uid goes as a separate argument, and the account id and amount go in the body;
    // only the response's id field is kept.
    return api.getTmPartialWithdrawOperationId(
      strategyUid,
      PartialWithdrawRequestDto(accountId, strategyAmount)
    ).id
  }

  override suspend fun submitWithdrawalDocuments(strategyUid: String) =
    api.getDissolveText(strategyUid)

  override suspend fun cancelWithdrawal(operationId: String) =
    api.getPartialWithdrawInfo(operationId)

  override suspend fun getWithdrawalStatus(strategyId: String) =
    api.getWithdrawPayments(strategyId)
}
