/*
 * Ranks currency pairs and maps each currency name to its display-name string resource, as two
 * extension functions on Currency.Name that share no state.
 */
package currency

import androidx.annotation.StringRes
import exchangerate2.ExchangeRateStrings
import ru.telvoro.businessmodel.currency.Currency

/**
 * Ранг пары валют; Int.MAX_VALUE, если в паре нет ни одной из перечисленных валют.
 */
fun Currency.Name.pairRank(toName: Currency.Name?): Int = when {
	// Branch order sets the rank: USD wins over every later currency, so USD/GBP gives 0, EUR/GBP
	// gives 1, and GBP/CNY gives 3 because CNY is tested last.
	this == Currency.Name.USD || toName == Currency.Name.USD -> {
		// Only the USD/EUR pair gets 6 instead of 0.
		if (this == Currency.Name.EUR || toName == Currency.Name.EUR) 6 else 0
	}
	this == Currency.Name.EUR || toName == Currency.Name.EUR -> 1
	this == Currency.Name.GBP || toName == Currency.Name.GBP -> 3
	this == Currency.Name.CHF || toName == Currency.Name.CHF -> 4
	this == Currency.Name.JPY || toName == Currency.Name.JPY -> 5
	this == Currency.Name.CNY || toName == Currency.Name.CNY -> 2
	else -> Int.MAX_VALUE
}

@StringRes
fun Currency.Name.getCurrencyDisplayNameRes(): Int =
	when (this) {
		Currency.Name.USD -> ExchangeRateStrings.exchangerate_v2_currency_display_name_usd
		Currency.Name.EUR -> ExchangeRateStrings.exchangerate_v2_currency_display_name_euro
		Currency.Name.GBP -> ExchangeRateStrings.exchangerate_v2_currency_display_name_gbp
		Currency.Name.CHF -> ExchangeRateStrings.exchangerate_v2_currency_display_name_chf
		Currency.Name.JPY -> ExchangeRateStrings.exchangerate_v2_currency_display_name_jpy
		Currency.Name.CNY -> ExchangeRateStrings.exchangerate_v2_currency_display_name_cny
		// RUB and RUR share one resource; the when has no else, so a new Currency.Name constant
		// breaks compilation here until it is mapped.
		Currency.Name.RUB, Currency.Name.RUR ->
			ExchangeRateStrings.exchangerate_v2_currency_display_name_rub
	}
