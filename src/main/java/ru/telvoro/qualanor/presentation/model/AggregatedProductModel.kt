/*
 * Defines the items for an aggregated product block: an error card with title and text, a ghost
 * card with only a title, and a full product card. Each variant passes its product type up to the
 * sealed parent, and every variant is a DelegateAdapter item type.
 */
package ru.telvoro.qualanor.presentation.model

import java.math.BigDecimal
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.domain.entity.ValueDeltaAverage
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Because the class is sealed, a when over its variants is exhaustive. Because productType is
 * open, each data class overrides it.
 */
sealed class AggregatedProductModel(open val productType: ProductType) : DelegateAdapter.ItemType {

    data class ErrorProductModel(
        override val productType: ProductType,
        val title: String,
        val text: String,
    ) : AggregatedProductModel(productType)

    data class GhostProductModel(
        override val productType: ProductType,
        val title: String,
    ) : AggregatedProductModel(productType)

    data class ProductModel(
        override val productType: ProductType,
        val currency: Currency,
        val plannedAssetsValue: BigDecimal,
        val investorType: InvestorType,
        val title: String,
        val showCurrencySwitch: Boolean,
        val currencySwitchEnabled: Boolean,
        val profitabilitySwitchEnabled: Boolean,
        val infoHintEnabled: Boolean,
        val profitabilityAll: ValueDeltaAverage? = null,
        val profitabilityToday: ValueDeltaAverage? = null,
        val profitabilityPeriod: ProfitabilityPeriod = ProfitabilityPeriod.ALL,
        val showTopUpButton: Boolean,
    ) : AggregatedProductModel(productType) {

        /**
         * Picks the figure for profitabilityPeriod. With the default ALL it returns
         * profitabilityAll, and with TODAY it returns profitabilityToday. It is null when that
         * figure was not supplied.
         */
        val profitability: ValueDeltaAverage?
            get() = when (profitabilityPeriod) {
                ProfitabilityPeriod.ALL -> profitabilityAll
                ProfitabilityPeriod.TODAY -> profitabilityToday
            }

    }
}
