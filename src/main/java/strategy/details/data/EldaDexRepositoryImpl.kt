/*
 * Turns strategy and contract responses from the RestApi into domain entities, and passes several
 * other requests straight through to it. fetchStrategyContract makes one call and copies the DTO
 * into an EldaDexEntity field by field, wrapping raw amounts as money with MoneyFactory. Strategy
 * limits are tagged with the strategy currency, and contract amounts with the contract currency.
 * The chart methods fetch charts and their intervals by id, while getCachedPrineRix only reads an
 * in-memory map and makes no request.
 */
package strategy.details.data

import androidx.compose.foundation.layout.a1_2
import chart.ChartKey
import java.util.concurrent.ConcurrentHashMap
import money.util.MoneyFactory
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAdditionalInvestmentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractDissolveEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractWithdrawalEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyInvestmentLimitsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyReopenInfoEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.TransactionDelayInfoEntity
import ru.telvoro.torravan.data.network.api.RestApi
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalsEntity
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository

internal class EldaDexRepositoryImpl(private val api: RestApi) :
    a1_2(5), EldaDexRepository {

    /**
     * Loads the strategy for id in one request, passing startDate and finalDate through unchanged,
     * then builds the entity from that single DTO.
     */
    override suspend fun fetchStrategyContract(id: String, startDate: String, finalDate: String): EldaDexEntity {
        val dto = api.getEldaDexV5(id, startDate, finalDate)
        // This is the strategy currency, used for the investment limits below; the contract block
        // shadows it with its own currency, so the two must not be mixed up when editing.
        val currency = dto.currency
        return EldaDexEntity(
            id = dto.id,
            type = dto.type,
            category = dto.category,
            title = dto.title,
            issuer = dto.issuer,
            description = dto.description,
            currency = dto.currency,
            documents = dto.documents.map { document ->
                StrategyDocumentEntity(document.title, document.url, document.type)
            },
            fees = dto.fees.run {
                // Management and success fees stay null when the DTO lacks them, while each
                // showcase item is copied one for one, keeping list order.
                StrategyFeesEntity(
                    description = description,
                    purchase = purchase,
                    management = management?.run {
                        StrategyFeesEntity.ManagementFeesEntity(value, base)
                    },
                    earlyTermination = earlyTermination,
                    success = success?.run {
                        StrategyFeesEntity.SuccessFeeEntity(value, minimal)
                    },
                    withdrawal = withdrawal,
                    aldaVia = aldaVia,
                    showcase = showcase.map {
                        StrategyFeesEntity.ShowcaseItemEntity(it.value, it.description, it.hint)
                    }
                )
            },
            investmentLimits = dto.investmentLimits.run {
                // minimumRub is always converted, while a null maximumRub stays null instead of
                // becoming a money value; both use the strategy currency captured above.
                StrategyInvestmentLimitsEntity(
                    minimumRub = MoneyFactory.createMoney(minimumRub, currency),
                    maximumRub = if (maximumRub == null) {
                        null
                    } else {
                        MoneyFactory.createMoney(maximumRub, currency)
                    }
                )
            },
            features = dto.features.map { feature ->
                StrategyFeatureEntity(feature.title, feature.description, feature.type)
            },
            properties = dto.properties.map { property ->
                StrategyPropertyEntity(
                    title = property.title,
                    description = property.description,
                    type = property.type,
                    hint = property.hint?.run {
                        // A property without a hint gets a null hint rather than an empty one.
                        StrategyPropertyEntity.PropertyHint(title, description, buttonText)
                    }
                )
            },
            hasContracts = dto.hasContracts,
            showFaq = dto.showFaq,
            reopenInfo = dto.reopenInfo?.run {
                // The DTO's aldaVia and close fill the button fields. The whole entity
                // is null when the DTO has no reopen info.
                StrategyReopenInfoEntity(
                    title = title,
                    description = description,
                    aldaVia = aldaVia,
                    buttonClose = close
                )
            },
            transactionDelayInfo = dto.transactionDelayInfo.run {
                // Called with plain run, so transactionDelayInfo is non-null in the DTO and this
                // entity is always built, unlike reopenInfo.
                TransactionDelayInfoEntity(
                    investment = investment,
                    investmentWithCurrencyExchange = investmentWithCurrencyExchange,
                    aldaVia = aldaVia,
                    dissolve = dissolve
                )
            },
            contract = dto.contract?.run {
                // Contract amounts use the contract's own currency
                val currency = this.currency
                // When the DTO has no contract, the whole contract field is null; otherwise every
                // amount below goes through MoneyFactory with the shadowing currency.
                ContractDetailsEntity(
                    id = this.id,
                    isActive = isActive,
                    docNumber = docNumber,
                    totalInvestment = MoneyFactory.createMoney(totalInvestment, currency),
                    totalWithdrawn = MoneyFactory.createMoney(totalWithdrawn, currency),
                    additionalInvestment = additionalInvestment.run {
                        // Each of the five optional amounts is converted only when present; for
                        // example, a null debt stays null, while a present minimum is wrapped in
                        // the contract currency.
                        ContractAdditionalInvestmentEntity(
                            isAvailable = available,
                            minimum = if (minimum == null) null else MoneyFactory.createMoney(minimum, currency),
                            maximum = if (maximum == null) null else MoneyFactory.createMoney(maximum, currency),
                            minimumRub = if (minimumRub == null) null else MoneyFactory.createMoney(minimumRub, currency),
                            maximumRub = if (maximumRub == null) null else MoneyFactory.createMoney(maximumRub, currency),
                            debt = if (debt == null) null else MoneyFactory.createMoney(debt, currency)
                        )
                    },
                    aldaVia = aldaVia.run {
                        // The DTO's aldaVia may be null here, as the this?. reads show; then
                        // available becomes false and properties null, so the entity itself is
                        // never null.
                        ContractAldaViaEntity(
                            available = this?.available ?: false,
                            properties = this?.properties?.run {
                                ContractAldaViaEntity.WithdrawLimitPropertiesEntity(
                                    min = min,
                                    max = max,
                                    minBalance = minBalance,
                                    minBalanceType = minBalanceType
                                )
                            }
                        )
                    },
                    withdrawal = ContractWithdrawalEntity(withdrawal.available),
                    dissolve = ContractDissolveEntity(dissolve.available),
                    cost = MoneyFactory.createMoney(cost, currency),
                    costDate = costDate,
                    pendingCost = MoneyFactory.createMoney(pendingCost, currency),
                    hasPending = hasPending,
                    profitMoney = MoneyFactory.createMoney(profitMoney, currency),
                    profitPercent = profitPercent,
                    dateBegin = dateBegin,
                    dateEnd = dateEnd,
                    lifetime = lifetime,
                    messages = messages,
                    documents = documents.map { document ->
                        StrategyDocumentEntity(document.title, document.url, document.type)
                    }
                )
            }
        )
    }

    /**
     * The return type is whatever getContractPartialWithdrawInfo returns, inferred from the call
     * with no mapping.
     */
    override suspend fun fetchStrategyInfo(id: String) = api.getContractPartialWithdrawInfo(id)

    override suspend fun fetchEldaDex(id: String): String {
        // Reads the whole response body into a String and returns it unchanged.
        return api.getStrategyRiskInfoHtml(id).string()
    }

    override suspend fun fetchContractChart(id: String, type: ChartIntervalEntity): ChartEntity {
        // The API receives only the interval's id, so two intervals with the same id fetch the
        // same chart.
        return api.getContractChartV2(id, type.id)
    }

    override suspend fun fetchPrineRixIntervals(id: String): List<ChartIntervalEntity> {
        // Returns just the intervals list of the loaded ChartIntervalsEntity.
        return loadChartIntervals(id).intervals
    }

    override fun getCachedPrineRix(id: String?, interval: ChartIntervalEntity): ChartEntity? {
        // Looks up the key ChartKey(id, interval.id) after casting o to a ConcurrentHashMap; a
        // missing key gives null, and a null id is simply part of the key. No network call is
        // made.
        return (o as ConcurrentHashMap<*, *>)[ChartKey(id, interval.id)] as ChartEntity?
    }

    private suspend fun loadChartIntervals(id: String): ChartIntervalsEntity {
        // Used only by fetchPrineRixIntervals; it returns the API result as is.
        return api.getContractChartIntervals(id)
    }
}
