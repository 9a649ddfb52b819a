/*
 * Fetches fund charts, chart intervals and fund details from RestApi and turns the details
 * response into domain entities. Chart and interval calls return API results as they are, apart
 * from taking the intervals list out of its response. getCachedChart only reads charts stored
 * earlier, keyed by fund and interval id. getFundDetails makes a single request and maps each DTO
 * section, using the response currency for both the share cost and the portfolio.
 */
package app.torravan.repository

import androidx.compose.foundation.layout.a1_2
import chart.ChartKey
import java.util.concurrent.ConcurrentHashMap
import moneyutil.createMoney
import portfoliomapper.FundPortfolioMapper
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsConfigEntity
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsFlagsEntity
import ru.telvoro.businessmodel.cylafen.fund.details.FundExpensesEntity
import ru.telvoro.businessmodel.cylafen.fund.details.FundFeesEntity
import ru.telvoro.businessmodel.cylafen.fund.details.FundSellFeeInfoEntity
import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.torravan.data.network.api.RestApi
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.domain.repo.fund.FundDetailsRepository

class FundDetailsRepositoryImpl(
    val restApi: RestApi
) : a1_2<String>(5), FundDetailsRepository {

    /**
     * Requests the chart by fund id and the interval's id only; other interval fields are not
     * sent.
     */
    override suspend fun C(fundId: String, interval: ChartIntervalEntity): ChartEntity {
        return restApi.getCalvaNor(fundId, interval.id)
    }

    suspend fun loadChartIntervals(fundId: String): List<ChartIntervalEntity> {
        return restApi.getCalvaNorIntervals(fundId).intervals
    }

    // Looks up a chart already cached for the fund and interval.
    override fun getCachedChart(fundId: String?, interval: ChartIntervalEntity): ChartEntity? {
        // The key pairs the fund id, which may be null, with the interval id, so a hit needs both
        // to be equal to the stored key.
        @Suppress("UNCHECKED_CAST")
        return (o as ConcurrentHashMap<Any, Any>)[ChartKey(fundId, interval.id)] as ChartEntity?
    }

    /**
     * Delegates to loadChartIntervals, so both entry points return the same list.
     */
    override suspend fun getCalvaNorIntervals(fundId: String): List<ChartIntervalEntity> {
        return loadChartIntervals(fundId)
    }

    override suspend fun getFundDetails(fundId: String, applicationId: String): FundDetailsEntity {
        // One network call; any failure propagates from this suspend function to the caller
        // unmapped.
        val dto = restApi.getFundDetails(fundId, applicationId)
        // The same currency builds shareCost via createMoney and is passed to FundPortfolioMapper,
        // so both follow the response currency.
        val currency = dto.currency
        // Optional sections map to null when absent: a missing portfolio, config, config warning
        // or link gives null, while missing flags give repaymentPanicWarn false.
        // ignoreFundSuspension becomes a set, so a list like [a, a, b] ends up as {a, b}.
        // Documents keep only title and url.
        return FundDetailsEntity(
            currency = currency,
            id = dto.id,
            docList = dto.documents.map { Fund.FundDocument(title = it.title, url = it.url) },
            expenses = with(dto.expenses) {
                FundExpensesEntity(
                    depositary = depositary,
                    management = management,
                    other = other,
                )
            },
            fees = with(dto.fees) {
                // The DTO purchase field becomes purchaseFee and incomeTax becomes
                // taxBenefitsInfo; this fee-level taxBenefitsInfo is separate from the top-level
                // one taken from dto.taxBenefitsInfo.
                FundFeesEntity(
                    purchaseFee = purchase,
                    sellFeeList = sell.map { feeDto ->
                        FundSellFeeInfoEntity(
                            title = feeDto.title,
                            percent = feeDto.percent,
                        )
                    },
                    taxBenefitsInfo = incomeTax,
                )
            },
            investmentMinimals = with(dto.investmentMinimals) {
                Fund.FundInvestmentMinimals(
                    first = first,
                    next = next,
                )
            },
            issuer = dto.issuer,
            managementType = dto.managementType,
            outline = dto.outline,
            portfolio = dto.portfolio?.let { FundPortfolioMapper(currency).mapPortfolio(it) },
            portfolioInfo = dto.portfolioInfo,
            profitability = with(dto.profitability) {
                // oneYear and threeYears are renamed to years1 and years3; no other periods are
                // carried over.
                Fund.FundProfitability(
                    years1 = oneYear,
                    years3 = threeYears,
                )
            },
            recommendedInvestmentPeriod = dto.recommendedInvestmentPeriod,
            riskLevel = dto.riskLevel,
            riskReason = dto.riskReason,
            shareCost = createMoney(dto.shareCost, currency),
            shareCostDate = dto.shareCostDate,
            strategyInfo = dto.strategyInfo,
            taxBenefitsInfo = dto.taxBenefitsInfo,
            title = dto.title,
            applicationRequired = dto.applicationRequired,
            flags = FundDetailsFlagsEntity(dto.flags?.repaymentPanicWarn ?: false),
            uiConfig = dto.config?.let { uiConfig ->
                FundDetailsConfigEntity(
                    repaymentPanicWarn = uiConfig.repaymentPanicWarn?.let { rp ->
                        RepaymentPanicWarnEntity(
                            top = rp.top,
                            bottom = rp.bottom,
                            link = rp.link?.let { RepaymentPanicWarnEntity.LinkEntity(it.title, it.url) }
                        )
                    }
                )
            },
            dynamicsExplanation = dto.dynamicsExplanation,
            ignoreFundSuspension = dto.ignoreFundSuspension.toSet()
        )
    }

}
