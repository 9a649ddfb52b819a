/*
 * Builds the widget's two rate scopes, R_CONNECT then CASH, from the loaded scope entities. Each
 * scope reads its range that starts at zero, maps that range's first two pairs through
 * CurrencyPairModelMapper with the scope, and marks itself loaded or failed by whether any rows
 * came out. map throws IllegalStateException, naming the available scopes, when neither scope
 * produced rows, so callers get either at least one data scope or an exception.
 */
package app.mapping

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import exchangerate2.ExchangeRateStrings
import ru.telvoro.core.utils.lce.simple.SimpleLce
import logging.Logger
import numbers.isZero
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity
import ru.telvoro.exchangerateV2.presentation.mapper.CurrencyPairModelMapper
import ru.telvoro.exchangerateV2.presentation.mapper.WidgetRatesScopesMapper
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import collections.StableList

class WidgetRatesScopesMapperImpl(
    private val resources: ResourceManager,
    private val currencyPairModelMapper: CurrencyPairModelMapper,
) : WidgetRatesScopesMapper {
    override fun map(from: List<ScopeRatesEntity>): List<ExchangeRatesWidgetState.RatesScope> {
        return listOf(
            buildRatesScope(
                from,
                ScopeEntity.R_CONNECT,
                ExchangeRateStrings.exchangerate_v2_widget_scope_online,
                ExchangeRateStrings.exchangerate_v2_exchange
            ),
            buildRatesScope(
                from,
                ScopeEntity.CASH,
                ExchangeRateStrings.exchangerate_v2_widget_scope_in_offices,
                ExchangeRateStrings.exchangerate_v2_branches_button
            )
        )
            .takeIf { it.any { ratesScope -> ratesScope.lce.isData() } }
            ?: error("R_CONNECT and CASH scopes not found. Available scopes: ${from.map { it.scope }}")
    }

    private fun buildRatesScope(
        model: List<ScopeRatesEntity>,
        scope: ScopeEntity,
        title: Int,
        buttonText: Int,
    ): ExchangeRatesWidgetState.RatesScope {
        // Missing scope, zero range or a second pair falls back to an empty list
        val currencies = runCatching {
            val currencyPairs = model
                .first { scopeRatesEntity -> scopeRatesEntity.scope == scope }
                .ranges
                .first { rangeEntity -> rangeEntity.rangeFrom?.isZero() ?: false }
                .currencyPairs
            // Fewer than two pairs throws here and is caught below; pairs after the second are
            // ignored.
            val firstPair = currencyPairs[0]
            val secondPair = currencyPairs[1]
            StableList(
                listOf(firstPair, secondPair).map { pair ->
                    currencyPairModelMapper.toCurrencyPairModel(pair, scope).run {
                        ExchangeRatesWidgetState.CurrencyRate(
                            currencyId = currencyId,
                            currencyDisplayName = currencyDisplayName,
                            sellRate = sellRate,
                            buyRate = buyRate
                        )
                    }
                }
            )
        }.onFailure { Logger.logError() }
            .getOrDefault(StableList(emptyList()))
        // The lce mirrors the list: rows mean success, and an empty list means a failure, which
        // map counts as missing data.
        val lce = if (currencies.items.isNotEmpty()) {
            SimpleLce(Result.success(Unit))
        } else {
            SimpleLce(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        }
        return ExchangeRatesWidgetState.RatesScope(
            lce,
            scope,
            resources.getString(title),
            resources.getString(buttonText),
            currencies,
        )
    }
}
