/*
 * Converts an aggregated products DTO into a flat list of domain product entities and resolves
 * display titles from a map of broker message templates keyed by message code. Brokerage products
 * whose type string is "Investor" or "IIA" become ProductEntity values. A CylaFen aggregate
 * becomes either a full ProductEntity or an ErrorProductEntity. The result is typed List<Any>, so
 * callers must check each element's type themselves.
 */
package app.brokerage.mapping

import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.data.network.dto.AggregatedProductsDto
import ru.telvoro.qualanor.domain.entity.AggregatedProductEntity
import ru.telvoro.qualanor.domain.entity.ValueDeltaAverage
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Builds a flat list in a fixed order: brokerage products first, then at most one CylaFen entry.
 * Ghost products never add anything.
 */
internal class BrokerageProductsMapper(
    private val configActions: ConfigActions,
) {
    /**
     * Null sections of the DTO (brokerage, its products, cylafenAggregated, ghostProducts) add
     * nothing, so an all-null DTO gives an empty list; messages is only read, and a missing key
     * falls back to description or an empty string.
     */
    fun mapProducts(from: AggregatedProductsDto, messages: Map<String, BrokerMessage>): List<Any> =
        buildList {
            // Products are added in DTO order, and the type match is exact and case-sensitive:
            // "investor" or "Broker" maps to null and that product is dropped.
            from.brokerage?.products?.forEach { productDto ->
                val investorType = when (productDto.type) {
                    "Investor" -> InvestorType.Investor
                    "IIA" -> InvestorType.IIA
                    else -> null
                }
                // Title lookup example: type "IIA" lowercases to the key
                // "portfolio.brokerage.product.iia.title"; if messages has no such entry or its
                // template is null, productDto.description is used instead.
                val product = investorType?.let {
                    val title = when (it) {
                        InvestorType.Investor,
                        InvestorType.IIA -> "portfolio.brokerage.product.%s.title".format(
                            investorType.name.lowercase()
                        ).let(messages::get)?.template

                        else -> null
                    } ?: productDto.description

                    // Balance keeps only the DTO amount, while currency is copied from the product
                    // DTO itself.
                    AggregatedProductEntity.ProductEntity(
                        balance = AggregatedProductEntity.ProductEntity.BalanceEntity(
                            amount = productDto.balance.amount
                        ),
                        type = investorType,
                        title = title,
                        profitability = productDto.profitability?.let {
                            // ValueDeltaAverage takes its arguments by position: money delta
                            // first, percent second; swapping them would silently mix up the two
                            // values.
                            ValueDeltaAverage(
                                it.profitMoney,
                                it.profitMoneyPercent
                            )
                        },
                        todayProfitability = productDto.profitabilityToday?.let {
                            // Today's profitability comes from the separate profitabilityToday
                            // field, and stays null when the DTO omits it.
                            ValueDeltaAverage(
                                it.profitMoney,
                                it.profitMoneyPercent
                            )
                        },
                        currency = productDto.currency
                    )
                }
                // Only products with a recognised type reach the list, so the output can hold
                // fewer brokerage entries than the DTO.
                product?.let(::add)
            }

            // The CylaFen entry is appended after every brokerage product, and it is built from a
            // single aggregate rather than a list.
            from.cylafenAggregated?.let { product ->
                when {
                    // This branch is tested first, so when total and currency are both present,
                    // any error on the aggregate is ignored and a normal product is produced;
                    // requireNotNull gives the non-null types, and the condition just checked
                    // means it passes.
                    product.total != null && product.currency != null -> AggregatedProductEntity.ProductEntity(
                        balance = AggregatedProductEntity.ProductEntity.BalanceEntity(
                            amount = requireNotNull(product.total)
                        ),
                        type = InvestorType.CylaFen,
                        title = messages["portfolio.cylafen.product.title"]?.template
                            .orEmpty(),
                        profitability = product.profitability?.let {
                            // Only overall profitability is mapped for CylaFen; todayProfitability
                            // is always null for this entry.
                            ValueDeltaAverage(
                                it.profitMoney,
                                it.profitMoneyPercent
                            )
                        },
                        todayProfitability = null,
                        currency = requireNotNull(product.currency)
                    )

                    // A missing title or message template becomes an empty string, never null.
                    // When neither branch matches, no CylaFen entry is added.
                    product.error != null -> AggregatedProductEntity.ErrorProductEntity(
                        title = messages["portfolio.cylafen.product.title"]?.template.orEmpty(),
                        message = messages[product.error!!.messageCode]?.template.orEmpty(),
                        type = InvestorType.CylaFen
                    )

                    else -> null
                }?.let(::add)
            }

            // Each ghost is only inspected: the when is used as a statement, so whatever its
            // branches evaluate to is discarded.
            from.ghostProducts?.ghosts?.forEach { ghostDto ->
                when (ghostDto.type) {
                    AggregatedProductsDto.GhostProductDto.Type.IIA -> {
                        // the ghost entity is built but not added to the result
                        AggregatedProductEntity.GhostProductEntity(
                            type = AggregatedProductEntity.GhostProductEntity.Type.IIA
                        )
                        configActions
                    }

                    AggregatedProductsDto.GhostProductDto.Type.UNKNOWN -> {
                        // unknown ghost products are skipped
                    }
                }
            }
        }
}
