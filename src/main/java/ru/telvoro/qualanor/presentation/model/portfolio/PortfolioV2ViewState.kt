/*
 * Holds the portfolio screen's state: the selected product, the loadable product list, and flags
 * for refreshing and for having no opened broker account; both no-investments texts default to
 * empty.
 */
package ru.telvoro.qualanor.presentation.model.portfolio

import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.utils.lce.simple.SimpleLce

data class PortfolioV2ViewState(
    val selectedProduct: ProductType,
    val products: SimpleLce<List<AggregatedProductModel>>,
    val isRefreshing: Boolean = false,
    val noOpenedBrokerAccount: Boolean,
    val noInvestmentsTitle : String = "",
    val noInvestmentsSubtitle : String = ""
) : CoreViewState
