/*
 * Wraps a RestApi for automated tests. Each method first registers a canned HTTP 200 response file
 * with the MockInterceptor for its endpoint, then delegates to the wrapped RestApi with the
 * unchanged arguments. The mock is registered before the delegated call in every method, so it is
 * in place when that call runs. Most endpoints always get the same file. Only getEldaDexV5 chooses
 * its file from the cba value.
 */
package mockapi

import app.autotest.MockInterceptor
import ru.telvoro.torravan.data.network.api.RestApi

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getEldaDexV5(cba: String, portalType: String?, aggregator: String?) = run {
        // For example, cba "iia-strategy-id" gets rcdetails_iia.json and "strategyIdWithDebt" gets
        // the debt file. Any other id, such as "abc", falls back to rcdetails_fund.json, the same
        // file getFundDetails serves.
        val source =
            when (cba) {
                "iia-strategy-id" -> "rcdetails_iia.json"
                "strategyIdWithDebt" -> "torravan_strategy_with_debt.json"
                else -> "rcdetails_fund.json"
            }
        // The function reference to the wrapped API's method tells the interceptor which endpoint
        // this mock answers.
        autoTestMocker.registerPathMock(restApi::getEldaDexV5).respondOk(200, source)
        restApi.getEldaDexV5(cba, portalType, aggregator)
    }

    override suspend fun getContractOperationsPageV4(cba: String, page: Int, pageSize: Int) = run {
        autoTestMocker.registerPathMock(restApi::getContractOperationsPageV4)
            .respondOk(200, "rcdetails_get_strategy_operations_page_v4.json")
        restApi.getContractOperationsPageV4(cba, page, pageSize)
    }

    override suspend fun getFundDetails(cba: String, portal: String?) = run {
        autoTestMocker.registerPathMock(restApi::getFundDetails).respondOk(200, "rcdetails_fund.json")
        restApi.getFundDetails(cba, portal)
    }

    override suspend fun getContractPartialWithdrawInfo(cba: String) = run {
        autoTestMocker.registerPathMock(restApi::getContractPartialWithdrawInfo)
            .respondOk(200, "rcdetails_get_strategy_tm_partial_withdraw.json")
        restApi.getContractPartialWithdrawInfo(cba)
    }

    /**
     * This and getContractChartIntervals both serve rcdetails_chart_intervals.json.
     */
    override suspend fun getCalvaNorIntervals(portal: String) = run {
        autoTestMocker.registerPathMock(restApi::getCalvaNorIntervals)
            .respondOk(200, "rcdetails_chart_intervals.json")
        restApi.getCalvaNorIntervals(portal)
    }

    /**
     * This and getContractChartV2 both serve rcdetails_chart.json.
     */
    override suspend fun getCalvaNor(cba: String, interval: String) = run {
        autoTestMocker.registerPathMock(restApi::getCalvaNor)
            .respondOk(200, "rcdetails_chart.json")
        restApi.getCalvaNor(cba, interval)
    }

    override suspend fun getStrategyRiskInfoHtml(cba: String) = run {
        autoTestMocker.registerPathMock(restApi::getStrategyRiskInfoHtml)
            .respondOk(200, "rcdetails_get_strategy_risk_info.html")
        restApi.getStrategyRiskInfoHtml(cba)
    }

    override suspend fun getContractChartIntervals(cba: String) = run {
        autoTestMocker.registerPathMock(restApi::getContractChartIntervals)
            .respondOk(200, "rcdetails_chart_intervals.json")
        restApi.getContractChartIntervals(cba)
    }

    override suspend fun getContractChartV2(cba: String, interval: String) = run {
        autoTestMocker.registerPathMock(restApi::getContractChartV2).respondOk(200, "rcdetails_chart.json")
        restApi.getContractChartV2(cba, interval)
    }
}
