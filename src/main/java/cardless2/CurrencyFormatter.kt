package cardless2

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.presentation.model.withdraw.CardlessChip
import ru.telvoro.uiext.NumberFormats

/** Стандартные чипы быстрого выбора суммы на экране вывода наличных. */
val chips: List<CardlessChip> = listOf(
    CardlessChip("5000", formatRubles(5000)),
    CardlessChip("15000", formatRubles(15000)),
    CardlessChip("30000", formatRubles(30000))
)

/**
 * Округляет сумму вниз до 4 знаков, убирает хвостовые нули и добавляет символ рубля.
 */
fun BigDecimal.formatAmount(): String {
    // FLOOR rounds toward negative infinity, so 1.23459 becomes 1.2345 and -1.23451 becomes
    // -1.2346.
    val scaled = setScale(4, RoundingMode.FLOOR)
    // Zero is replaced by a scale-0 zero so it formats as plain 0 with no fractional zeros.
    val cleaned = if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros()
    val decimal = NumberFormats.formatDecimal(
        value = cleaned,
        decimals = 4,
        rounding = RoundingMode.HALF_UP
    )
    return NumberFormats.joinWithNbsp(NumberFormats.stripZeroDecimals(decimal), Currency.Name.RUB.symbol)
}

/** Целая сумма в рублях с символом валюты через неразрывный пробел. */
fun formatRubles(rubles: Int): String =
    NumberFormats.formatInt(rubles) + "\u00A0" + Currency.Name.RUB.symbol
