/*
 * Checks MoneyFormatter.format against exact strings, with a FormatConfig for each case.
 */
package app.holder

import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The amount format that balances and operations show (thin-space groups, comma, minus sign). */
class MoneyFormatterTest {

    /**
     * One formatter, built on ComposeHelpers, serves every case.
     */
    private val formatter = MoneyFormatter(ComposeHelpers())

    @Test
    fun groupsThousandsAndAddsCurrencyAfterThinSpace() {
        assertEquals("1\u2009234\u2009567,50\u2009₽", formatter.format(BigDecimal("1234567.5"), FormatConfig("₽")))
        // 12.000 gives "12": the trailing zeros are dropped, and no currency means no suffix.
        assertEquals("12", formatter.format(BigDecimal("12.000"), FormatConfig(null)))
    }

    @Test
    fun negativeAmountsGetMinusSignAndExtraDigitsAreCutNotRounded() {
        // -12.349 at scale 2 gives 12,34, so by default the extra digit is cut and not rounded.
        assertEquals("\u2212\u200912,34", formatter.format(BigDecimal("-12.349"), FormatConfig(null, scale = 2)))
        // With HALF_UP, 12.345 becomes 12,35.
        assertEquals("12,35", formatter.format(BigDecimal("12.345"), FormatConfig(null, scale = 2, roundingMode = RoundingMode.HALF_UP)))
    }

    @Test
    fun signsPercentAndMissingAmount() {
        assertEquals("+\u20095%", formatter.format(BigDecimal("5"), FormatConfig("%", showPlusSign = true)))
        // forceShowMinusSign puts a minus sign on a positive 5.
        assertEquals("\u2212\u20095", formatter.format(BigDecimal("5"), FormatConfig(null, forceShowMinusSign = true)))
        // A null amount gives two dashes and no currency, even when the config has one.
        assertEquals("\u2013 \u2013", formatter.format(null, FormatConfig("₽")))
    }
}
