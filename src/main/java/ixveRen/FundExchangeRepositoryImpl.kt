/*
 * Maps FundExchangeRepository calls onto RestApi requests, mostly passing results through and
 * reshaping only fund accounts and submit responses.
 */
package ixveRen

import java.math.BigDecimal
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOtpRequestDto
import ru.telvoro.ixveren.domain.entity.FundAccountsEntity
import ru.telvoro.ixveren.domain.repo.FundExchangeRepository

class FundExchangeRepositoryImpl(
    private val restApi: RestApi,
) : FundExchangeRepository {

    override suspend fun getExchangeRates(): FundAccountsEntity {
        val fundAccountsResponse = restApi.getFundAccounts()
        // Builds a fundId-to-accounts map; if two entries share a fundId, the later one wins.
        return FundAccountsEntity(fundAccountsResponse.associate { it.fundId to it.accounts })
    }

    /**
     * The fund id is wrapped in FundExchangeOtpRequestDto and sent to exchangeFund.
     */
    override suspend fun getExchangeRate(fundId: String) =
        restApi.exchangeFund(FundExchangeOtpRequestDto(fundId))

    /**
     * fundId is sent as the accountId argument, the two account ids and currency go in the body,
     * and only the response id is returned.
     */
    override suspend fun submitExchange(
        fundId: String,
        sourceAccountId: String,
        targetAccountId: String,
        currency: String,
        amount: BigDecimal
    ) = restApi.getFundExchangeInfo(
        accountId = fundId,
        body = FundExchangeOperationRequestDto(
            accountFrom = sourceAccountId,
            amount = amount,
            accountTo = targetAccountId,
            currency = currency
        )
    ).id

    override suspend fun getExchangeDetails(
        fundId: String,
    ) = restApi.getAllFunds(id = fundId)
}
