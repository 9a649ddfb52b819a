/*
 * Converts a currency pair entity into the row model shown in exchange rate lists. It first picks
 * a base currency and an optional second one, then derives the icon, id text, display name and buy
 * and sell rates from that choice. Every branch tests the same condition, a non-null second
 * currency other than RUR, so the pair form and the single-currency form stay consistent. Rate
 * text goes through the private formatRate helper, which reads the same resource manager.
 */
package app.mapping

import app.resources11.DrawableResources
import currency.CurrencyDisplayUtils
import exchangerate2.ExchangeRateIcons
import exchangerate2.ExchangeRateStrings
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.currency.Currency.Name.CHF
import ru.telvoro.businessmodel.currency.Currency.Name.CNY
import ru.telvoro.businessmodel.currency.Currency.Name.EUR
import ru.telvoro.businessmodel.currency.Currency.Name.GBP
import ru.telvoro.businessmodel.currency.Currency.Name.JPY
import ru.telvoro.businessmodel.currency.Currency.Name.RUB
import ru.telvoro.businessmodel.currency.Currency.Name.RUR
import ru.telvoro.businessmodel.currency.Currency.Name.USD
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.exchangerateV2.ConfigActions
import ru.telvoro.exchangerateV2.domain.entity.CurrencyPairEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.presentation.mapper.CurrencyPairModelMapper
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

class CurrencyPairMapperImpl(
    private val resources: ResourceManager,
    private val configActions: ConfigActions,
) : CurrencyPairModelMapper {
    override fun toCurrencyPairModel(
        pair: CurrencyPairEntity,
        scope: ScopeEntity?,
    ): ScopeRatesModel.CurrencyPairModel {
        //If extra currency is not defined - we show RUB-CURRENCY otherwise CURRENCY-CURRENCY
        val baseCurrency = pair.srcCurrency.takeIf { it != RUR } ?: requireNotNull(pair.dstCurrency)
        // A second currency exists only when src was kept as the base. Example: src EUR with dst
        // USD gives base EUR and extra USD; src USD with dst RUR gives extra RUR, which the later
        // branches treat as no second currency.
        val extraCurrency = if (baseCurrency == pair.srcCurrency) requireNotNull(pair.dstCurrency) else null
        // A real pair gets one shared combined icon, whichever two currencies form it.
        val currencyIcon = if (extraCurrency != null && extraCurrency != RUR) {
            ExchangeRateIcons.exchangerate_v2_icv_circle_euro_usd
        } else {
            when (baseCurrency) {
                // RUR and RUB share the ruble flag.
                RUR, RUB -> DrawableResources.icv_flag_rub
                USD -> ExchangeRateIcons.exchangerate_v2_icv_circle_usd
                EUR -> ExchangeRateIcons.exchangerate_v2_icv_circle_euro
                GBP -> ExchangeRateIcons.exchangerate_v2_icv_circle_gbp
                CHF -> ExchangeRateIcons.exchangerate_v2_icv_circle_chf
                JPY -> ExchangeRateIcons.exchangerate_v2_icv_circle_jpy
                CNY -> ExchangeRateIcons.exchangerate_v2_icv_circle_cny
            }
        }

        // Pair ids join both codes through the pair format string, while single rows use the bare
        // code.
        val idRes = if (extraCurrency != null && extraCurrency != RUR) {
            resources.getFormattedString(
                ExchangeRateStrings.exchangerate_v2_currency_pair_format,
                baseCurrency.id,
                extraCurrency.id
            )
        } else {
            baseCurrency.id
        }

        // Uses the same pair format as the id, but with a localized name resolved for each
        // currency.
        val displayRes = if (extraCurrency != null && extraCurrency != RUR) {
            val baseName = resources.getString(CurrencyDisplayUtils.getCurrencyDisplayNameRes(baseCurrency))
            val extraName = resources.getString(CurrencyDisplayUtils.getCurrencyDisplayNameRes(extraCurrency))
            resources.getFormattedString(ExchangeRateStrings.exchangerate_v2_currency_pair_format, baseName, extraName)
        } else {
            resources.getString(CurrencyDisplayUtils.getCurrencyDisplayNameRes(baseCurrency))
        }

        // Cash buy rate is hidden for every currency except USD and EUR, where the config decides
        val buyRate = if (scope == ScopeEntity.CASH && when (baseCurrency) {
                USD -> configActions.isConfigReady
                EUR -> configActions.isConfigLoaded
                else -> true
            }
        ) {
            resources.getString(ExchangeRateStrings.exchangerate_v2_unknown_rate)
        } else pair.srcPrice.formatRate(extraCurrency)
        // The sell rate has no scope check and is always formatted from dst price.
        val sellRate = pair.dstPrice.formatRate(extraCurrency)


        return ScopeRatesModel.CurrencyPairModel(
            currencyImage = currencyIcon,
            currencyId = idRes,
            currencyDisplayName = displayRes,
            buyRate = buyRate,
            sellRate = sellRate
        )
    }

    /**
     * Formats a nullable rate with the formatter's fixed settings and hands it the unknown-rate
     * string as well. For pair rows the result is wrapped in the amount format with the USD
     * symbol, whichever currencies form the pair.
     */
    private fun BigDecimal?.formatRate(extraCurrency: Currency.Name?): String {
        val formattedRate = NumberFormats.formatDecimal(
            this,
            2,
            null,
            2,
            null,
            resources.getString(ExchangeRateStrings.exchangerate_v2_unknown_rate),
            false,
            42
        )
        return if (extraCurrency != null && extraCurrency != RUR) {
            resources.getFormattedString(
                ExchangeRateStrings.exchangerate_v2_currency_amount_format,
                USD.symbol,
                formattedRate
            )
        } else formattedRate
    }
}
