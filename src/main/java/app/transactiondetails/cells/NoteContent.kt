/*
 * Draws a note as a row: a 40 dp rounded square holding the signature text, followed by the note
 * text. The row sits on the cell background with three rounded corners, 8 dp side margins and 27
 * dp above.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import text.ViennaText as ThemedText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun Note(item: TransactionDetailsModel.NoteModel, modifier: Modifier) {
    // Despite its name, this holds the current theme typography, which supplies the b2Medium and
    // b1Regular styles below.
    val colors = LocalViennaTypography.current
    // The first padding lies outside the background, so it acts as a margin. The second lies
    // inside it, so the 20 by 12 dp inset around the content is filled with the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 27.dp, end = 8.dp)
            .background(
                ColorTokens.cellBackground(),
                // Bottom-end corner stays square
                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 24.dp)
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    ColorTokens.avatarBackground(),
                    RoundedCornerShape(20.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align from the Box scope overrides the box's TopStart contentAlignment, so
            // the signature is centered in the 40 dp square.
            ThemedText(
                modifier = Modifier.align(Alignment.Center),
                text = item.signature,
                style = colors.b2Medium,
                color = ColorTokens.secondaryText(),
                textAlign = TextAlign.Center
            )
        }
        // weight(1f) gives the note all the width left after the square and the 12 dp spacing.
        ThemedText(
            modifier = Modifier.weight(1f),
            text = item.note,
            style = colors.b1Regular,
            color = ColorTokens.primaryText()
        )
    }
}
