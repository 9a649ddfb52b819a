/*
 * Converts a PortfolioEntity into the presentation PortfolioModel. Each market position becomes a
 * MarketPositionModel: icon URLs of its planned money values are rebuilt through the UrlBuilder,
 * and its positions are grouped by security type. Groups are ordered by the injected comparator,
 * and each position becomes a PositionModel row with its price deltas formatted by the
 * MultiAdapter. A companion function separately maps InvestorType to ProductType.
 */
package app.portfolio.enummap

import app.categories.SortComparator
import app.ui.MultiAdapter
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.domain.entity.PortfolioEntity
import ru.telvoro.qualanor.domain.entity.PortfolioPositionEntity
import ru.telvoro.qualanor.presentation.model.MarketPositionModel
import ru.telvoro.qualanor.presentation.model.MarketPositionMoneyValueModel
import ru.telvoro.qualanor.presentation.model.PortfolioGroupModel
import ru.telvoro.qualanor.presentation.model.PortfolioModel
import ru.telvoro.qualanor.presentation.model.PositionModel
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import url.UrlBuilder

class PortfolioModelMapper(
        private val resourceManager: ResourceManager,
        private val iconUrlProvider: UrlBuilder,
        private val priceDeltaMapper: MultiAdapter,
        private val securityTypeComparator: SortComparator,
) {

    fun toPortfolioModel(entity: PortfolioEntity): PortfolioModel {
        val marketPositions = entity.marketPosition.map { position ->
            MarketPositionModel(
                    label = position.label,
                    market = position.market,
                    plannedMoneyValue = position.plannedMoneyValue.map {
                        // copy keeps every other field of the money value and replaces only
                        // iconURL with the built URL.
                        MarketPositionMoneyValueModel(
                                it.copy(iconURL = iconUrlProvider.buildUrl(it.iconURL))
                        )
                    },
                    portfolioGroupModels = position.position.groupBy { it.securityType }.mapGroupEntities(),
            )
        }

        return PortfolioModel(
                iic = entity.iic,
                investorType = entity.investorType,
                marketPositions = marketPositions,
                portfolioDetailEntity = entity.portfolioSummary,
                withDesc = entity.marketPosition.any { it.shouldShowPlanned }
        )
    }

    private fun Map<SecurityType, List<PortfolioPositionEntity>>.mapGroupEntities(): List<PortfolioGroupModel> {
        // The sorted map orders groups by securityTypeComparator rather than by first appearance
        // in the entity.
        return toSortedMap(securityTypeComparator).map { (type, positions) ->
            PortfolioGroupModel(
                    type = type,
                    portfolioPositionModels = positions.sortedWith(SortComparator(19)).map {
                        PositionModel(
                                name = it.shortName,
                                ticker = if (it.securityType == SecurityType.Bond) it.isin.orEmpty() else it.ticker.orEmpty(),
                                count = it.securityPositionAmount.toLong(),
                                amount = it.securityPositionValue,
                                isBond = it.securityType == SecurityType.Bond,
                                iconURL = iconUrlProvider.buildUrl(it.iconURL),
                                currency = it.currency,
                                classCode = it.classCode,
                                assetCode = it.assetCode,
                                delta = priceDeltaMapper.formatPriceDelta(it.valueDeltaAverage, it.currency),
                                deltaDay = priceDeltaMapper.formatPriceDelta(it.valueDeltaToday, it.currency),
                                period = ProfitabilityPeriod.ALL,
                                isin = it.isin
                        )
                    }
            )
        }
    }

    companion object {

        /**
         * The when has no else branch, so every InvestorType needs its own arm here for this to
         * compile.
         */
        fun mapInvestorType(investorType: InvestorType): ProductType = when (investorType) {
            InvestorType.Investor -> ProductType.Investor
            InvestorType.IIA -> ProductType.IIA
            InvestorType.CylaFen -> ProductType.CylaFen
        }
    }
}
