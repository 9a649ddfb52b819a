/*
 * Shows a detail's text with an optional icon before it in a vertically centred row. The icon is
 * loaded from the detail's URL and appears only once a bitmap is available.
 */
package app.otp.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.image.rememberImageBitmap
import app.ui.text.Text
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.uiext.nonNullString

@Composable
internal fun TextWithImage(
    modifier: Modifier,
    data: OtpInformationDetail.TextWithImage,
    style: TextStyle,
) {
    // Reading the returned state's value recomposes this row when the bitmap arrives. Until then
    // the value is null and only the text shows.
    val icon = rememberImageBitmap(data.iconUrl)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon.value?.let {
            // The size is set before the end padding, so the 4dp gap comes out of the 24dp box.
            // This leaves the bitmap 20dp wide, and the text starts 24dp in.
            Image(
                bitmap = it, contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .padding(end = 4.dp)
                    .testTag("param_image_for_text_tag"),
            )
        }
        // Only the outer row gets the caller's modifier. The text carries just its own test tag.
        Text(
            text = nonNullString(data.value),
            modifier = Modifier.testTag("param_text_for_image_tag"),
            style = style,
        )
    }
}
