/*
 * Renders one message as padded text of up to five lines, taking its text and color from the
 * model. A dynamic message carries its own string and color resource, while a static one supplies
 * a string resource shown in the tertiary text color.
 */
package app.ui.bankitem

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import ru.telvoro.valnodexV2.presentation.model.SingleMessageModel
import app.ui.text.Text
import theme.LocalViennaTypography
import app.resources8.ViennaColorIds

@Composable
fun SingleMessageText(entity: SingleMessageModel, modifier: Modifier = Modifier) {
    val text: String
    val textColorRes: Int

    // The when covers both subtypes, which lets the two vals be assigned exactly once; a new
    // subtype needs its own branch here.
    when (entity) {
        is SingleMessageModel.DynamicMessageModel -> {
            text = entity.text
            textColorRes = entity.textColorRes
        }

        is SingleMessageModel.StaticMessageModel -> {
            text = stringResource(entity.text)
            textColorRes = ViennaColorIds.vienna_text_and_icons_tertiary
        }
    }
    val textColor = colorResource(textColorRes)

    // Text composable for the single message
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 24.dp, vertical = 12.dp), // Add some padding around the text
        color = textColor,
        maxLines = 5,
        style = LocalViennaTypography.current.b2Regular,
    )
}
