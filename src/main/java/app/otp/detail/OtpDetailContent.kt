/*
 * Chooses how to draw one detail by its subtype and hands the caller's modifier to the chosen
 * renderer.
 */
package app.otp.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import lansaria.mapping.TaggedText
import ru.telvoro.businessmodel.otp.OtpInformationDetail

@Composable
fun OtpDetailContent(
    modifier: Modifier = Modifier,
    model: OtpInformationDetail,
    style: TextStyle,
) {
    // Every branch except Hint receives the style, because the hint tip styles itself. An Unknown
    // detail composes nothing, leaving an empty slot.
    when (model) {
        is OtpInformationDetail.Amount -> Amount(modifier, model, style)
        is OtpInformationDetail.Hint -> Hint(modifier, model)
        is OtpInformationDetail.Text -> TaggedText(
            modifier = modifier,
            text = model.value,
            style = style,
        )
        is OtpInformationDetail.TextWithImage -> TextWithImage(modifier, model, style)
        is OtpInformationDetail.Unknown -> Unit
    }
}
