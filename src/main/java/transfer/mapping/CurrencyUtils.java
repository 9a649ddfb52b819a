/*
 * Checks whether a currency is the ruble by its id, passing a null id when the currency itself is
 * null.
 */
package transfer.mapping;

import ru.telvoro.businessmodel.currency.Currency;

public abstract class CurrencyUtils {

    public static final boolean isRub(Currency currency) {
        return Currency.Factory.isRub(currency != null ? currency.getId() : null);
    }
}
