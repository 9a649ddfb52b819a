/*
 * Draws a fixed 154 by 192 dp carousel card with an image at the top, a title of up to two lines
 * at the bottom and a badge chip laid over the top edge. One remembered interaction source links
 * the clickable handler to pressableBackground. Because the default indication is switched off,
 * the card shows its press state only through that background colour. The isRecentlyAdded flag
 * switches the card and chip to the accent colours and replaces the badge icon with an outgoing
 * arrow.
 */
package app.gift.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import chipcolors.chipsColors
import chips.item.ChipsItem
import chips.ChipsItemIcon
import chips.item.ChipsTextContainer
import chips.chipsDimensions
import app.resources8.ViennaIconIds
import interaction.pressableBackground
import premiumcommon.PremiumCommonDrawables
import text.ColoredText
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun carouselItem(
    title: String,
    badgeText: String,
    imagePainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier,
    isRecentlyAdded: Boolean = false,
    badgeIcon: Int? = PremiumCommonDrawables.premiumcommon_ic_premium
) {
    // The source is remembered so it survives recomposition; clickable emits press events into it
    // and pressableBackground reads them, so both must receive this same instance.
    val badgeSource = remember { MutableInteractionSource() }
    // Size, click handling and background are chained onto the caller's modifier before the
    // padding below, so the 16dp padding insets the content inside the rounded background rather
    // than shrinking the background. For a recently added card, both colours are surfaceAccent, so
    // a press shows no visible change.
    val badgeClick = modifier
        .width(154.dp)
        .height(192.dp)
        .clickable(
            interactionSource = badgeSource,
            indication = null,
            role = Role.Button,
            onClick = onClick
        )
        .pressableBackground(
            interactionSource = badgeSource,
            color = if (isRecentlyAdded) ColorTokens.surfaceAccent else ColorTokens.surfaceDefault,
            pressedColor = if (isRecentlyAdded) ColorTokens.surfaceAccent else ColorTokens.surfacePressed,
            shape = RoundedCornerShape(20.dp)
        )
    Box(
        modifier = badgeClick
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .testTag("privilege_vault_carousel_item_tag"),
    ) {
        // SpaceBetween places the image at the top and the title at the bottom of the padded area,
        // with any spare height left between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Crop fills the full width at 120dp height and cuts off whatever part of the image
            // does not fit that box.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Crop,
            )
            ColoredText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("privilege_vault_carousel_item_title_tag"),
                color = ColorTokens.textPrimary,
                maxLines = 2,
                style = LocalViennaTypography.current.body
            )
        }
        // The accent chip background pairs with the onAccent text and icon colours set below, so
        // the recent state changes all three together.
        val chipBackground = if (isRecentlyAdded) {
            ColorTokens.chipBackgroundAccent()
        } else {
            ColorTokens.chipBackground
        }
        // The chip is the Box's last child, so it is drawn over the column's image, 16dp down from
        // the top.
        ChipsItem(
            container = ChipsTextContainer(AnnotatedString(badgeText), null),
            trailing = when {
                // The recent flag takes precedence over badgeIcon, so a recent card shows the
                // outgoing arrow whatever badgeIcon holds. Otherwise badgeIcon is used, and it
                // defaults to the premium drawable. Passing null for it on a non-recent card
                // leaves the chip with no trailing icon.
                isRecentlyAdded -> ChipsItemIcon(
                    icon = ViennaIconIds.vienna_icon_outarrow,
                )
                badgeIcon != null -> ChipsItemIcon(
                    icon = badgeIcon,
                )
                else -> null
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("privilege_vault_carousel_item_chips_tag"),
            dimensions = chipsDimensions(iconSpacing = 0.dp),
            colors = chipsColors(
                backgroundColor = chipBackground,
                iconColor = if (isRecentlyAdded) ColorTokens.onAccent else Color.Unspecified,
                textColor = if (isRecentlyAdded) ColorTokens.onAccent else ColorTokens.textPrimary,
            ),
        )
    }
}
