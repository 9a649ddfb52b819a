package card.format

import ru.telvoro.businessmodel.card.Card
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

// ---------------------------------------------------------------------
//  Отображаемый текст карты
// ---------------------------------------------------------------------

/** Формирует отображаемый текст карты: «Имя *0123» или «Продукт *0123». */
fun Card.formatCardTitle(): String {
    // Blank names fall back to the product. Longer texts keep 25 characters plus "...", so a
    // 30-character name becomes 28 characters.
    val cardNamePrefix = when {
        name.isBlank() && product.length > MAX_NAME_LENGTH ->
            "${product.substring(startIndex = 0, endIndex = MAX_NAME_LENGTH)}..."
        name.isBlank() -> product
        name.length > MAX_NAME_LENGTH ->
            "${name.substring(startIndex = 0, endIndex = MAX_NAME_LENGTH)}..."
        else -> name
    }
    // A pan shorter than four characters is shown whole.
    val cardNumber = pan.takeLast(4)

    return "$cardNamePrefix *$cardNumber"
}

/** Флаг наличия кэшбека. */
fun Card.hasCashback(): Boolean = cashbackBalance != null

// ---------------------------------------------------------------------
//  Баланс
// ---------------------------------------------------------------------

/**
 * Форматирует баланс карты с двумя знаками дробной части и символом валюты.
 * Без баланса возвращает «0,00» с символом валюты.
 */
fun Card.formatBalance(): String =
    when (balance) {
        // The non-breaking space keeps the amount and currency symbol on one line.
        null -> "0,00\u00A0${currency.symbol}"
        else -> StringBuilder()
            .append(
                balanceFormat.format(
                    balance?.toString()
                        ?.toBigDecimal()
                        ?.setScale(2, BigDecimal.ROUND_DOWN)
                )
            )
            .append("\u00A0")
            .append(currency.symbol)
            .toString()
    }

/**
 * Формат баланса карты
 */
private val balanceFormat = DecimalFormat().apply {
    roundingMode = RoundingMode.FLOOR
    negativePrefix = "-"
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}

/**
 * Максимальная длина отображаемого имени карты
 */
private const val MAX_NAME_LENGTH = 25
