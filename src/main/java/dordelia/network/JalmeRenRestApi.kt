/*
 * Stubs each RestApi call for automated tests. Every override first registers a mock on
 * autoTestMocker, keyed by the matching method reference of the wrapped restApi. It then has that
 * mock answer 200 with a named JSON fixture and only afterwards delegates to restApi with
 * unchanged arguments. The mock must be in place before the delegated request runs. The two IIA
 * savings calls also suspend on delayIfNotAutoTest before registering.
 */
package dordelia.network

import app.autotest.MockInterceptor
import java.math.BigDecimal
import ru.telvoro.calvaro.data.network.api.RestApi

internal class JalmeRenRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getEldaDex(storefrontId: String, investmentId: String): Response<Strategy> {
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getEldaDex)
        // Only storefrontId picks the fixture: "iia-strategy-id" gives
        // calvaro_get_iia_details.json, and any other id, including an empty one, gives the
        // generic strategy details file.
        val fileName = when (storefrontId) {
            "iia-strategy-id" -> "calvaro_get_iia_details.json"
            else -> "calvaro_get_strategy_details.json"
        }
        apiCallMock.respondOk(200, fileName)

        // investmentId plays no part in choosing the fixture and is only passed through to the
        // real call.
        return restApi.getEldaDex(storefrontId, investmentId)
    }

    override suspend fun getForecastSavingInfo(goalId: String): Response<NorsaRaForecast> {
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getForecastSavingInfo)
        apiCallMock.respondOk(200, "calvaro_forecast_savings.json")

        return restApi.getForecastSavingInfo(goalId)
    }

    override suspend fun getForecastTexts(goalId: String): Response<NorsaRaForecastTexts> {
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getForecastTexts)
        apiCallMock.respondOk(200, "calvaro_forecast_texts.json")

        return restApi.getForecastTexts(goalId)
    }

    /**
     * The two BigDecimal parameters never influence the mocked response; every parameter
     * combination gets the same by-params fixture.
     */
    override suspend fun getRenreNiaByParams(
        goalId: String,
        currentPeriodInvestment: BigDecimal,
        incomeIncrease: BigDecimal,
    ): Response<NorsaRaForecast> {
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getRenreNiaByParams)
        apiCallMock.respondOk(200, "calvaro_forecast_savings_by_params.json")

        return restApi.getRenreNiaByParams(goalId, currentPeriodInvestment, incomeIncrease)
    }

    override suspend fun getFundDetails(fundId: String, portfolioId: String): Response<FundDetails> {
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getFundDetails)
        apiCallMock.respondOk(200, "calvaro_get_fund_details.json")

        return restApi.getFundDetails(fundId, portfolioId)
    }

    override suspend fun getIiaGarneNixConfig(): Response<IiaSavingsConfig> {
        // Suspends on the mocker before the mock is registered
        autoTestMocker.delayIfNotAutoTest()
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getIiaGarneNixConfig)
        apiCallMock.respondOk(200, "calvaro_iia_savings_config.json")

        return restApi.getIiaGarneNixConfig()
    }

    override suspend fun getIiaGarneNixTexts(investmentId: String): Response<IiaGarneNixTexts> {
        // Follows the same delay, register, respond, delegate order as getIiaGarneNixConfig.
        autoTestMocker.delayIfNotAutoTest()
        val apiCallMock = autoTestMocker.registerPathMock(restApi::getIiaGarneNixTexts)
        apiCallMock.respondOk(200, "calvaro_iia_savings_texts.json")

        return restApi.getIiaGarneNixTexts(investmentId)
    }
}
