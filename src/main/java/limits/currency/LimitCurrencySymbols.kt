/*
 * Looks up a limit's currency symbol by its currency id; the symbol may be null.
 */
package limits.currency

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.mirelix.domain.entity.OperationLimitEntity

fun OperationLimitEntity.currencySymbol(): String? = Currency.Name.getCurrencySymbolById(currencyId)
