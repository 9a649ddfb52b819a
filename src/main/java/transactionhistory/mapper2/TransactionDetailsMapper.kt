/*
 * Flattens a transaction into one text of key=value pairs joined by &. Amounts get two decimals,
 * and the date is printed as ISO local date and time plus an offset. Status is kept only when it
 * is COMPLETE or PROCESSING, and fields whose value is null are left out.
 */
package transactionhistory.mapper2

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity

class TransactionDetailsMapper : CoreMapper<TransactionEntity, String> {
    override fun map(from: TransactionEntity): String {
        // Prints the date, a literal T, the time, a space, then the offset as +HH:MM, with a zero
        // offset written +00:00; from.date must carry an offset, or format throws
        // DateTimeException.
        val dateFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral('T')
            .append(DateTimeFormatter.ISO_LOCAL_TIME)
            .appendLiteral(' ')
            .appendOffset("+HH:MM", "+00:00")
            .toFormatter()
        // There is no grouping and there are always two decimals, rounded half-even by default,
        // and English symbols force a dot: 1234.5 gives 1234.50 and 0.125 gives 0.12.
        val decimalFormat =
            DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
        val accountAmount = from.accountAmount
        val accountAmountString = accountAmount?.amount?.value?.let { decimalFormat.format(it) }
        val accountCurrency = accountAmount?.amount?.currency?.shortName
        // Any other status gives null and drops the key; a kept status is written with its
        // toString.
        val operationStatus = if (from.status == TransactionStatusTypeEntity.COMPLETE
            ||from.status == TransactionStatusTypeEntity.PROCESSING){
            from.status.toString()
        }
        else null
        val accountCurrencySymbol = accountAmount?.amount?.currency?.symbol

        // filterValues drops null entries, so a missing card, merchant, identifiers or account
        // amount removes the keys that depend on it rather than writing null.
        val operationMap = mapOf(
            "date" to from.date.format(dateFormatter),
            "operationAmount" to decimalFormat.format(from.operationAmount.amount.value),
            "accountAmount" to accountAmountString,
            "operationCurrency" to from.operationAmount.amount.currency.shortName,
            "accountCurrency" to accountCurrency,
            "shortNum" to from.cards.firstOrNull()?.shortNum,
            "operationStatus" to operationStatus,
            "operationCurrencySymbol" to from.operationAmount.amount.currency.symbol,
            "accountCurrencySymbol" to accountCurrencySymbol,
            "operationDescription" to from.title,
            "operationType" to from.merchant?.categoryName,
            "primeId" to from.identifiers?.trxPrimeId,
            "newInterimId" to from.identifiers?.trxNewInterimId,
            "mcc" to from.merchant?.mcc,
        ).filterValues { it != null }

        // Pairs come out in the order declared above, because mapOf keeps insertion order, and
        // values go in as-is through the string template.
        return operationMap.entries.joinToString("&") { (k, v) -> "$k=$v" }
    }
}
