/*
 * Draws an amount detail as one text line: the currency id is turned into a symbol where possible,
 * and the formatted amount gets that symbol as a suffix.
 */
package app.otp.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import app.ui.text.Text
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

@Composable
internal fun Amount(
    modifier: Modifier,
    amount: OtpInformationDetail.Amount,
    style: TextStyle,
) {
    // If the id has no symbol, the raw id is shown. If there is no currency at all, an empty
    // suffix is used.
    val currency = amount.currency?.let {
        Currency.Name.getCurrencySymbolById(it)
    } ?: amount.currency ?: ""
    Text(
        text = NumberFormats.formatAmountWithSuffix(BigDecimal(amount.value), currency, true),
        modifier = modifier.testTag("param_amount_value_tag"),
        style = style,
    )
}
