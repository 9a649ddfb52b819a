/*
 * Collapsible card composable: a clickable header row with the title and a chevron, and below it
 * content that fades in or out as expanded changes. The card holds no expansion state of its own.
 * The caller owns expanded and must flip it in onClick for the card to open or close. The chevron
 * angle animates between 0 and 180 degrees in step with the same flag.
 */
package app.tariffs.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.text.Text
import app.view.helpers.UiHelpers.Companion.withVerticalPadding
import card.size.DefaultHorizontalCardSizes
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
internal fun ExpandableCard(
    modifier: Modifier,
    title: String,
    expanded: Boolean,
    onClick: () -> Unit,
    expandedContent: @Composable () -> Unit,
) {
    // Remembered so the size object is built once and is not rebuilt on every recomposition.
    val cardSizes = remember { DefaultHorizontalCardSizes.createDefaultCardSize() }
    val interactionSource = remember { MutableInteractionSource() }
    // Animates toward 180 when expanded and back to 0 when collapsed, using the default animation
    // spec.
    val rotation by animateFloatAsState(if (expanded) 180f else 0f)

    // Clipping comes before background so the fill follows the rounded shape, with the corner
    // radius taken from the card height; indication is null, so taps show no ripple or highlight.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(cardSizes.cardHeight))
            .background(Color(DefaultHorizontalCardSizes.createDefaultColors().backgroundColor.toULong()))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ColorTokens.dynamicColorUpperM0(),
                style = LocalViennaTypography.current.b2Medium
            )

            // The current animated rotation value is passed into withVerticalPadding on every
            // frame of the chevron animation.
            Icon(
                painter = painterResource(ViennaIconIds.vienna_icon_downchevron),
                contentDescription = null,
                modifier = Modifier.withVerticalPadding(rotation),
                tint = Color(DefaultHorizontalCardSizes.createDefaultColors().iconColor.toULong())
            )
        }

        // Both transitions use a spring with stiffness 400, so opening and closing fade at the
        // same rate.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(animationSpec = spring(stiffness = 400f)),
            exit = fadeOut(animationSpec = spring(stiffness = 400f))
        ) {
            expandedContent()
        }
    }
}
