package app.currencyinput

import ru.telvoro.uiext.defaultFormatLocale
import java.text.DecimalFormatSymbols

/**
 * Defaults shared by the currency input watchers.
 */
object CurrencyFormatDefaults {
    /** Separators of the locale used for formatting amounts. */
    val decimalFormatSymbols: DecimalFormatSymbols
        get() = DecimalFormatSymbols.getInstance(defaultFormatLocale())
}
