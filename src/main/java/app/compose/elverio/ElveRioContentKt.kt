/*
 * Builds the upper part of the stacked card: BulletList for the Content state and
 * LoadingPlaceholder for Loading. Both round only their top corners by horizontalPadding, so they
 * join the fully rounded DisputeWidget or the bottom-rounded UnblockButton placed beneath them.
 * BulletItem is the shared row that pairs a squircle icon with one line of text.
 */
package app.compose.elverio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cell.CellLeftIcon
import cell.ViennaCell
import cellcontent.CellCenterContent
import app.ui.layout.TextValue as CellText
import icons.R as IconsR
import welvitro.R
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState
import shimmer.ShimmerLine
import skeleton.SkeletonPlaceholder
import squircle.SquircleDefaults
import text.ViennaText
import text.localizedString
import theme.ColorTokens
import theme.LocalViennaTypography
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
fun BulletItem(
    text: String,
    iconRes: Int
) {
    // Rows get 12dp vertical padding and default squircle sizes. iconRes must be a drawable
    // resource id, because painterResource loads it directly.
    val dimensions = ViennaSimpleCellDimensionsFactory.create(
        leftDimensions = SquircleDefaults.dimensions(),
        contentPadding = PaddingValues(vertical = 12.dp)
    )
    val icon = painterResource(iconRes)
    val iconColors = SquircleDefaults.colors(
        iconColor = ColorTokens.iconPrimary,
        backgroundColor = ColorTokens.iconBackground
    )
    // Rows have no right slot and a null onClick, so bullets are not tappable. The card's only
    // interactions live in DisputeWidget and UnblockButton.
    ViennaCell(
        left = CellLeftIcon(icon, iconColors, null),
        center = CellCenterContent(CellText(text), null),
        right = null,
        onClick = null,
        dimensions = dimensions
    )
}

@Composable
fun BulletList(state: ElveRioState.Content) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.surface,
                RoundedCornerShape(topStart = horizontalPadding, topEnd = horizontalPadding)
            )
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ViennaText(
            text = localizedString(R.string.securebankmoneyblock_block_hard_bullet_widget_title),
            modifier = Modifier.padding(bottom = 12.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.title
        )

        // The card line appears only when blockedCardsString is non-null, so the list has two or
        // three rows. The two fixed rows below are always shown.
        state.blockedCardsString?.let { cardText ->
            BulletItem(
                text = cardText,
                iconRes = IconsR.drawable.vienna_icon_safe_card
            )
        }

        BulletItem(
            text = localizedString(R.string.securebankmoneyblock_block_hard_bullet_current_device_only),
            iconRes = IconsR.drawable.vienna_icon_send_by_phone_number
        )
        BulletItem(
            text = localizedString(R.string.securebankmoneyblock_block_hard_bullet_internal_transfers_only),
            iconRes = IconsR.drawable.vienna_icon_arrows_left_right
        )
    }
}

@Composable
fun LoadingPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.surface,
                RoundedCornerShape(topStart = horizontalPadding, topEnd = horizontalPadding)
            )
    ) {
        // The inner padding gives the shimmer title 20dp top, 24dp sides and 12dp bottom, the same
        // spacing that BulletList gives its title.
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ShimmerLine(
                modifier = Modifier
                    .width(180.dp)
                    .height(18.dp),
                cornerRadius = 4
            )
        }
        // Three skeleton rows stand in for the bullets, the same count BulletList shows when
        // blockedCardsString is set.
        repeat(3) {
            SkeletonPlaceholder()
        }
    }
}
