/*
 * Draws the carousel header: a one-line title on the left and a balance chip on the right, both
 * wired to the same click action. The header row and the chip each remember their own interaction
 * source for their clickable. The chip shows its press state through pressableBackground rather
 * than a ripple. The count given to header becomes the chip's text, and a null count leaves only
 * the premium icon.
 */
package app.gift.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import icon.ViennaIconImage
import iconstyle.IconDimensions
import interaction.pressableBackground
import premiumcommon.PremiumCommonDrawables
import qualelix.di.QualeLixStringIds
import text.ColoredText
import text.stringRes
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Shows the balance as optional caption text followed by a 16dp premium icon inside an accent pill
 * with 10dp corners; the pressed colour equals the resting one, so pressing does not change the
 * background.
 */
@Composable
fun balanceChip(
    text: String?,
    clickBalance: () -> Unit
) {
    val historySource = remember { MutableInteractionSource() }
    // The minimum height comes before clickable and the background, so the touch target and pill
    // are at least 40dp tall even when the caption is shorter. The later wrapContentSize lets the
    // padded content measure smaller and sit at the centre end.
    val balanceClick = Modifier
        .heightIn(min = 40.dp)
        .clickable(
            interactionSource = historySource,
            indication = null,
            role = Role.Button,
            onClick = clickBalance
        )
    Row(
        modifier = balanceClick
            .pressableBackground(
                interactionSource = historySource,
                color = ColorTokens.surfaceAccent,
                pressedColor = ColorTokens.surfaceAccent,
                shape = RoundedCornerShape(10.dp)
            )
            .wrapContentSize(Alignment.CenterEnd)
            .padding(horizontal = 10.dp, vertical = 6.dp)
            .testTag("privilege_vault_carousel_balance_chip_tag"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With null text, neither the caption nor the 2dp spacer is added, so the icon sits alone
        // without a leading gap.
        if (text != null) {
            ColoredText(
                text = text,
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.caption
            )
            Spacer(Modifier.width(2.dp))
        }
        val iconSize = DpSize(16.dp, 16.dp)
        ViennaIconImage(
            painter = painterResource(PremiumCommonDrawables.premiumcommon_ic_premium),
            contentDescription = null,
            dimensions = IconDimensions(iconSize, iconSize),
            tint = Color.Unspecified
        )
    }
}

/**
 * The whole full-width row is clickable, and its padding of 32dp on top and 24dp elsewhere lies
 * inside that tappable area.
 */
@Composable
fun header(
    count: String?,
    onClick: () -> Unit
) {
    val headerSource = remember { MutableInteractionSource() }
    val storieClick = Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = headerSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        )
    Row(
        modifier = storieClick
            .padding(
                start = 24.dp,
                top = 32.dp,
                end = 24.dp,
                bottom = 24.dp
            )
            .testTag("privilege_vault_carousel_header_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the chip leaves, so a long title is cut at one
        // line instead of pushing the chip off the row; the 12dp end padding keeps a gap before
        // the chip.
        ColoredText(
            text = stringRes(QualeLixStringIds.qualelix_carousel_title),
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            color = ColorTokens.textPrimary,
            maxLines = 1,
            style = LocalViennaTypography.current.h3,
        )
        // The chip receives the same onClick as the row, so a tap on the chip or anywhere else in
        // the header triggers the same action.
        balanceChip(count, onClick)
    }
}
