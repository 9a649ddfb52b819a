package app.currencyinput

import ru.telvoro.businessmodel.currency.Currency

/**
 * The currency a watcher takes its symbol from: the business model's currency names.
 */
typealias CurrencyType = Currency.Name
