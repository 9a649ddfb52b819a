/*
 * Formats a monetary amount with its currency suffix and a minus sign for negatives, then draws it
 * as one Vienna text with the caller's modifier, style, size and color.
 */
package app.ui.helpers4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose11.TextStyle2
import text.ViennaText
import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.uiext.NumberFormats

@Composable
fun renderAmount(
    modifier: Modifier,
    amount: UiElementData.Amount,
    style: TextStyle2,
    size: Int,
    color: Long
) {
    val amountValue = BigDecimal(amount.value)
    // The iconUrl is treated as a currency id: a known id becomes its symbol, an unknown id is
    // shown as is, and a null one gives no suffix.
    val amountFormatted = NumberFormats.formatAmountWithSuffix(
        value = amountValue,
        currencySuffix = amount.iconUrl?.let { imageId ->
            Currency.Name.getCurrencySymbolById(imageId) ?: imageId
        } ?: "",
        withMinus = true
    )

    ViennaText(
        amountFormatted,
        modifier,
        color,
        size,
        style = style
    )
}
