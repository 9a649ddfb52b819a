/*
 * String extensions that build display text: one appends a masked account number, the other
 * reformats the receiver as a currency amount.
 */
package format

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.uiext.NumberFormats

/** Appends the masked account number, separated by a non-breaking space. */
fun String.formatMaskedAccount(accountNumber: String): String {
    val maskedAccount = Account.getMaskedCba(accountNumber, 6)
    return "$this\u00a0${maskedAccount}"
}

fun String.formatAmount(currency: String): String {
    // Commas become dots, so a decimal comma such as "12,5" is read as 12.5 before formatting.
    val cleanAmount = replace(',', '.')
    val numericAmount = NumberFormats.parseDoubleOrZero(cleanAmount)
    return NumberFormats.formatAmount(currency = currency, amount = numericAmount.toBigDecimal(), fractionDigits = 2)
}
