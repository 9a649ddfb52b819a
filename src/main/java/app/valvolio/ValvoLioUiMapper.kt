/*
 * Formats values for ValvoLio screens: percentages, masked account numbers and an optional amount
 * label.
 */
package app.valvolio

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import ru.telvoro.valvolio.presentation.mapper.ValvoLioModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.uiext.stripZeroDecimals

class ValvoLioUiMapper(
    internal val resourceManager: ResourceManager
) : ValvoLioModelMapper {

    internal val numberFormat = NumberFormat.getInstance()

    companion object {
        // Rounds HALF_UP to two decimals, strips zero decimals, then appends "%".
        fun formatPercent(value: BigDecimal): String {
            val formatted = formatDecimal(value, 2, RoundingMode.HALF_UP).let {
                stripZeroDecimals(it)
            }
            return formatted + "%"
        }

        // Values of seven characters or fewer pass unchanged; longer ones keep their last seven
        // after "*", so "ABCDEFGHIJ" becomes "*DEFGHIJ".
        fun maskAccountNumber(cbaNew: String): String {
            val result = if (cbaNew.length <= 7) {
                cbaNew
            } else {
                "*".plus(cbaNew.substring(cbaNew.length - 7, cbaNew.length))
            }
            return result
        }
    }

    /**
     * Returns empty unless the switch is on and a sum exists. Otherwise it prints the sum with the
     * default-locale numberFormat, followed by the selection text.
     */
    override fun formatAmountLabel(selection: String, switchShowSum: Boolean, selectedSum: Double?): String =
        if (switchShowSum && selectedSum != null) {
            "${numberFormat.format(selectedSum)} $selection"
        } else {
            ""
        }
}
