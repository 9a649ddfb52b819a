/*
 * Holds one bottom-sheet row as two strings and draws them as a title on the left and a value
 * pushed to the right edge, top-aligned in a full-width row with 8dp vertical padding.
 */
package also.ui

import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem

public data class Info(
    val titleText: String,
    val infoText: String,
) : UniBottomSheetItem {
    @Composable
    override fun content() {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Measured first at its natural width and held to one line; the 12dp end padding is
            // the gap before the value.
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .padding(vertical = 6.dp)
                    .wrapContentWidth(),
                color = ColorTokens.dynamicColorUpperN0(),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = LocalViennaTypography.current.b2Regular,
            )
            // Takes whatever width the title leaves and may wrap, since maxLines is not set; its
            // 6dp top padding matches the title's, so both texts start at the same height.
            Text(
                text = infoText,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 6.dp),
                color = ColorTokens.dynamicColorUpperM0(),
                textAlign = TextAlign.End,
                style = LocalViennaTypography.current.b2Medium,
            )
        }
    }
}
