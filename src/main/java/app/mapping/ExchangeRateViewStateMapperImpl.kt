/*
 * Builds the exchange rate screen state from the model state, producing one scope card per input
 * scope in input order. A single current range, the selected one or else the first R_CONNECT
 * range, drives both the R_CONNECT pair list and which range the other scopes highlight. R_CONNECT
 * cards also get range chips, a subtitle, a favorable-rate message and a collapsible list, while
 * other scopes carry only a title, a button and pairs. Each pair row comes from the injected
 * CurrencyPairModelMapper, and titles and buttons come from the two private helpers.
 */
package app.mapping

import app.resources11.StringResources
import exchangerate2.ExchangeRateStrings
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.domain.entity.hasCny
import ru.telvoro.exchangerateV2.presentation.mapper.CurrencyPairModelMapper
import ru.telvoro.exchangerateV2.presentation.mapper.ExchangeRateViewStateMapper
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateModelState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel
import ru.telvoro.uiext.NumberFormats

class ExchangeRateViewStateMapperImpl(
    private val resources: ResourceManager,
    private val currencyPairModelMapper: CurrencyPairModelMapper,
) : ExchangeRateViewStateMapper {
    override fun map(from: ExchangeRateModelState): ExchangeRateViewState {
        // Without a selected range this needs an R_CONNECT scope with at least one range;
        // otherwise first throws NoSuchElementException and no state is produced.
        val currentRange = from.selectedRange ?: from.scopes
            .first { it.scope == ScopeEntity.R_CONNECT }
            .ranges
            .first()

        return ExchangeRateViewState.Data(
            exchangeScopes = from.scopes.mapNotNull {

                when (it.scope) {
                    ScopeEntity.R_CONNECT -> {
                        val isShowMoreCurrencyPairs = from.isShowAllRConnectRates
                        val scope = it.scope
                        val title = titleFor(it.scope)
                        val subtitle = resources.getString(ExchangeRateStrings.exchangerate_v2_own_accounts_subtitle)
                        val ranges = it.ranges
                        // One chip label per range: an upper bound uses the to format, otherwise
                        // the lower bound uses the from format, and both carry the ruble symbol.
                        val rangesText = it.ranges.map { range ->
                            val rubSymbol = Currency.Factory.create(Currency.Name.RUB).symbol
                            val rangeTo = range.rangeTo
                            if (rangeTo != null) {
                                resources.getFormattedString(
                                    ExchangeRateStrings.exchangerate_v2_chip_format_to,
                                    NumberFormats.formatAmount(rangeTo),
                                    rubSymbol
                                )
                            } else {
                                resources.getFormattedString(
                                    ExchangeRateStrings.exchangerate_v2_chip_format_from,
                                    range.rangeFrom?.let { rangeFrom -> NumberFormats.formatAmount(rangeFrom) }.orEmpty(),
                                    rubSymbol
                                )
                            }
                        }
                        val favRateTime =
                            resources.getString(ExchangeRateStrings.exchangerate_v2_favorable_rate_time_message)
                        val needFilterRCurrencies = !isShowMoreCurrencyPairs
                        // Collapsed list keeps the first three pairs and drops the third unless one of them is CNY
                        val rCurrencies = buildList {
                            addAll(
                                currentRange.currencyPairs.let { currencies ->
                                    if (needFilterRCurrencies) {
                                        // Example: pairs USD, EUR, GBP, CNY become USD, EUR; pairs
                                        // USD, CNY, EUR, GBP keep their first three; a list of two
                                        // pairs stays as it is.
                                        currencies.take(3).run {
                                            if (!any { pair -> pair.hasCny() } && size == 3)
                                                dropLast(1) else this
                                        }
                                    } else {
                                        currencies
                                    }
                                }.map { pair ->
                                    currencyPairModelMapper.toCurrencyPairModel(pair, null)
                                }
                            )
                        }
                        // This is null when the full list is already shown, so the button goes
                        // away together with the filter.
                        val moreCurrencyButtonText =
                            resources.getString(ExchangeRateStrings.exchangerate_v2_more_currency)
                                .takeIf { needFilterRCurrencies }
                        val actionButton = buttonFor(it.scope)
                        ScopeRatesModel(
                            scope = scope,
                            ranges = ranges,
                            rangesText = rangesText,
                            title = title,
                            subtitle = subtitle,
                            currencyPairList = rCurrencies,
                            favRateTime = favRateTime,
                            moreCurrencyButtonText = moreCurrencyButtonText,
                            actionButton = actionButton
                        )
                    }

                    else -> {
                        val ranges = it.ranges
                        // Highlights the range whose two bounds equal the current range's bounds,
                        // falls back to the first range, and drops the scope when it has no
                        // ranges.
                        val highlightedRange = ranges
                            .find { range ->
                                range.rangeTo == currentRange.rangeTo &&
                                    range.rangeFrom == currentRange.rangeFrom
                            }
                            ?: it.ranges.firstOrNull()
                            ?: return@mapNotNull null
                        val scope = it.scope
                        val title = titleFor(it.scope)
                        val actionButton = buttonFor(it.scope)
                        // These pairs are mapped with their own scope, so cash rows may show the
                        // unknown buy rate.
                        val currencyPairList = highlightedRange.currencyPairs.map { pair ->
                            currencyPairModelMapper.toCurrencyPairModel(pair, it.scope)
                        }

                        ScopeRatesModel(
                            scope = scope,
                            title = title,
                            actionButton = actionButton,
                            currencyPairList = currencyPairList,
                        )
                    }
                }
            }
        )
    }

    /**
     * Maps a scope to its title string; UNKNOWN returns the shared empty string resource instead
     * of a title.
     */
    private fun titleFor(scope: ScopeEntity): String {
        val resId = when (scope) {
            ScopeEntity.CASH -> ExchangeRateStrings.exchangerate_v2_cash_title
            ScopeEntity.R_CONNECT -> ExchangeRateStrings.exchangerate_v2_own_accounts_title
            ScopeEntity.C2C -> ExchangeRateStrings.exchangerate_v2_own_cards_title
            ScopeEntity.ATM -> ExchangeRateStrings.exchangerate_v2_atm_title
            ScopeEntity.UNKNOWN -> return resources.getString(StringResources.empty)
        }
        return resources.getString(resId)
    }

    /**
     * Only CASH and R_CONNECT cards get a button, each bound to its own click event; every other
     * scope gets null.
     */
    private fun buttonFor(scope: ScopeEntity): ScopeRatesModel.ButtonModel? {
        return when (scope) {
            ScopeEntity.CASH -> ScopeRatesModel.ButtonModel(
                resources.getString(ExchangeRateStrings.exchangerate_v2_branches_button),
                ExchangeRateViewEvent.OrderCurrencyClick
            )

            ScopeEntity.R_CONNECT -> ScopeRatesModel.ButtonModel(
                resources.getString(ExchangeRateStrings.exchangerate_v2_exchange),
                ExchangeRateViewEvent.ExchangeClick
            )

            else -> null
        }
    }
}
