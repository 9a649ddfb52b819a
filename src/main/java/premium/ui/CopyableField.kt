/*
 * Shows a labelled value with a copy icon on a rounded card in the secondary surface colour.
 * CopyableField supplies the card's shape and colour, and CopyableFieldContent lays out the row
 * and forwards taps to the caller's onClickCopy. It performs no copying itself; the callback
 * decides what a tap does.
 */
package premium.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import text.ViennaText
import theme.AppColors
import theme.LocalViennaTypography

@Composable
fun CopyableField(
    title: String,
    field: String,
    onClickCopy: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier goes on the Surface, so size and outer spacing apply to the whole
    // card. RoundedCornerShape(12) is a percentage of the shorter side, so a 60dp-tall card gets
    // corners of about 7dp.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12),
        color = AppColors.secondarySurface,
    ) {
        CopyableFieldContent(title = title, field = field, onClickCopy = onClickCopy)
    }
}

/**
 * Title above the value, with the copy icon at the end of the row; a tap anywhere on the row calls
 * [onClickCopy].
 */
@Composable
private fun CopyableFieldContent(
    title: String,
    field: String,
    onClickCopy: () -> Unit,
) {
    val typography = LocalViennaTypography.current
    // clickable comes before padding, so the 16dp inset is part of the tap target and the ripple
    // area.
    Row(
        modifier = Modifier
            .clickable(onClick = onClickCopy)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the 8dp spacer and the 24dp
        // icon, so a long value wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            ViennaText(title, color = AppColors.textSecondary(), style = typography.b3Regular)
            ViennaText(field, style = typography.b1Regular)
        }
        Spacer(Modifier.width(8.dp))
        Icon(
            painter = painterResource(ViennaIconIds.vienna_icon_copy),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.textSecondary(),
        )
    }
}
