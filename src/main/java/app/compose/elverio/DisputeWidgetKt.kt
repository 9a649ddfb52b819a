/*
 * Draws a fully rounded surface card with a title and a description row that ends in an edit icon.
 * A tap on its inner area sends ElveRioEvent.Dispute through onEvent. It holds no state, and
 * ElveRioScreen places it between BulletList and UnblockButton only in the Content state.
 */
package app.compose.elverio

import actioncell.ActionCell
import actioncell.ActionCellColorDefaults
import actioncell.ActionCellDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cellcontent.CellAlignment
import cellcontent.CellCenterContent
import cellcontent.CellRightIcon
import app.ui.layout.TextValue as CellText
import icons.R as IconsR
import welvitro.R
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import text.ViennaText
import text.localizedString
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun DisputeWidget(onEvent: (ElveRioEvent) -> Unit) {
    // Background is applied before padding, so the rounded surface spans the full width while the
    // 24dp horizontal padding insets the content. Because clickable comes after padding, taps
    // register only on the inset area and not on the side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.surface, RoundedCornerShape(horizontalPadding))
            .padding(horizontal = 24.dp)
            .clickable {
                // The whole card is the touch target, and the ActionCell below gets no click
                // handler of its own.
                onEvent(ElveRioEvent.Dispute)
            },
        horizontalAlignment = Alignment.Start
    ) {
        ViennaText(
            text = localizedString(R.string.securebankmoneyblock_block_hard_dispute_widget_title),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.title
        )

        // The cell's 24dp bottom padding closes the card, since the Column sets no vertical
        // padding of its own.
        ActionCell(
            center = CellCenterContent(
                CellText(localizedString(R.string.securebankmoneyblock_block_hard_dispute_widget_description)),
                null
            ),
            right = CellRightIcon(
                painterResource(IconsR.drawable.vienna_icon_edit),
                null,
                null,
                CellAlignment.Center
            ),
            dimensions = ActionCellDefaults.dimensions(
                contentPadding = PaddingValues(top = 12.dp, bottom = 24.dp)
            ),
            colors = ActionCellColorDefaults.colors(rightIconColor = ColorTokens.textPrimary)
        )
    }
}
