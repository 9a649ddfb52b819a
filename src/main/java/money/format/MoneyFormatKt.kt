/*
 * Extensions that append a masked account number after a non-breaking space and format a Double
 * amount for a currency.
 */
package money.format

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.uiext.formatCurrency
import ru.telvoro.uiext.stripZeroDecimals
import java.math.BigDecimal

public fun String.maskAccount(accountNumber: String): String = "$this${"\u00A0"}${Account.getMaskedCba(accountNumber)}"
/**
 * Going through toString keeps the Double's shortest decimal text, so 0.1 stays 0.1 rather than
 * BigDecimal's exact binary expansion.
 */
public fun Double.formatAmount(currency: String): String =
    BigDecimal(this.toString()).formatCurrency(currency, 2, false).stripZeroDecimals()
