/*
 * Builds the masked watcher either from a text suffix with ',' and '.' mapped to char 0, or from a
 * currency type's space-prefixed symbol.
 */
package app.currencyinput

class CurrencyTextWatcher: MaskedCurrencyWatcher {

    constructor(currency: String) : super(
        currency = currency,
        charsMapper = mapOf(',' to 0.toChar(), '.' to 0.toChar())
    )

    constructor(currencyType: CurrencyType): super(" ${currencyType.symbol}")
}
