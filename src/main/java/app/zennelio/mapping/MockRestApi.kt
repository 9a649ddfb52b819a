package app.zennelio.mapping

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.coroutines12.DelayHelper
import ru.telvoro.zennelio.data.network.api.RestApi
import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest
import ru.telvoro.zennelio.data.network.dto.GetOperationsHistoryDto
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType

// Registers a canned JSON response for each call before passing it on to the real API.
class MockRestApi (
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    /**
     * Example: a filter listing both Trade and Dividend matches the first branch and gets the
     * trade fixture.
     */
    override suspend fun getAggregatedOperationsHistory(dto: GetOperationsHistoryDto) = run {
        DelayHelper.delay(500L)

        // Branches are tested in order and the first match wins. A null filter or null
        // operationTypes makes each check false, so it falls to zennelio_history.json.
        val jsonPath = when {
            dto.filter?.operationTypes?.contains(OperationHistoryType.Trade) == true -> "zennelio_history_trade.json"
            dto.filter?.operationTypes?.contains(OperationHistoryType.RepositIncome) == true -> "zennelio_history_reposit.json"
            dto.filter?.operationTypes?.contains(OperationHistoryType.Dividend) == true -> "zennelio_history_dividends.json"
            dto.filter?.operationTypes?.contains(OperationHistoryType.MoneyIn) == true -> "zennelio_history_money_transfer.json"
            else -> "zennelio_history.json"
        }

        (autoTestMocker.registerPathMock(restApi::getAggregatedOperationsHistory) as GarroNiaMock)
            .respondOk(200, jsonPath)
        restApi.getAggregatedOperationsHistory(dto)
    }

    override suspend fun getBrokerOperationDetails(request: GetHistoryDetailsRequest) = run {
        DelayHelper.delay(500L)
        // Dividend and Amendment share one fixture, and so do MoneyIn and MoneyOut. Every type not
        // listed gets the generic details file.
        val jsonPath = when(request.operationType) {
            OperationHistoryType.Dividend, OperationHistoryType.Amendment -> "zennelio_history_dividend_details.json"
            OperationHistoryType.Coupon -> "zennelio_history_coupon_details.json"
            OperationHistoryType.MoneyIn, OperationHistoryType.MoneyOut -> "zennelio_history_money_transfer_details.json"
            OperationHistoryType.RepositIncome -> "zennelio_history_reposit_income_details.json"
            OperationHistoryType.Reward -> "zennelio_history_reward_details.json"
            OperationHistoryType.TaxEndOfYear -> "zennelio_tax_year_details.json"
            else -> "zennelio_history_details.json"
        }

        (autoTestMocker.registerPathMock(restApi::getBrokerOperationDetails) as GarroNiaMock)
            .respondOk(200, jsonPath)
        restApi.getBrokerOperationDetails(request)
    }

    override suspend fun getOperationsHistory(dto: GetOperationsHistoryDto) = run {
        // Unlike the aggregated call, this one ignores dto and always registers
        // zennelio_history.json.
        DelayHelper.delay(500L)
        (autoTestMocker.registerPathMock(restApi::getOperationsHistory) as GarroNiaMock)
            .respondOk(200, "zennelio_history.json")
        restApi.getOperationsHistory(dto)
    }

    override suspend fun getCylaFenOperationDetails(operationId: String) = run {
        DelayHelper.delay(500L)

        (autoTestMocker.registerPathMock(restApi::getCylaFenOperationDetails) as GarroNiaMock)
            .respondOk(200, when {
                operationId.contains("strategyTM") -> "zennelio_history_strategytm_details.json"
                operationId.contains("DefinitionProfile") -> "zennelio_history_strategy_definition_profile_details.json"
                else -> "zennelio_history_cylafen_details.json"
            })

        restApi.getCylaFenOperationDetails(operationId)
    }
}
