/*
 * Renders a rounded pill that shows either three asterisk icons (when hidden) or, in order, an
 * optional start text, an optional middle icon, the always-present end text and an optional end
 * icon. The background and content colors come from the badge style, and sizing comes from
 * BadgeSizeModel. A tap is handled only when data.isClickable is true; it fires a long-press
 * haptic before onClick, and one shared interaction source drives the press-scale animation.
 */
package app.compose.ui3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag

import productcell.model.BadgeModel
import productcell.model.StaticColor
import productcell.model.ValueIconSpec
import app.ui.motion.pressScale
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.resolveTextStyle
import app.ui.vienna.R
import app.util.ext.thenIf

@Composable
fun Badge(
    data: BadgeModel,
    hidden: Boolean,
    modifier: Modifier = Modifier,
    badgeSize: BadgeSizeModel,
    onClick: () -> Unit = {},
) {
    // StaticColor falls back to the neutral secondary background token, while a ValueIconSpec
    // supplies its own background color.
    val color: Color = when (data.badgeStyle) {
        StaticColor -> ColorTokens.backgroundSecondary()
        is ValueIconSpec -> data.badgeStyle.color
    }

    // The text color is paired with the background: primary content on the neutral token, and the
    // on-color content token on a ValueIconSpec color.
    val textColor = when (data.badgeStyle) {
        StaticColor -> ColorTokens.contentPrimary()
        is ValueIconSpec -> ColorTokens.contentOnColor
    }

    // CompositionLocal.current can only be read in composable scope, so the haptic handle is
    // captured here for use inside the non-composable click lambda.
    val haptic = LocalHapticFeedback.current
    // The source is remembered across recompositions and passed to both clickable and pressScale,
    // so the press state reported by clickable drives the 0.96 scale. Because indication is null,
    // this scale is the only press feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Modifier order matters here. heightIn comes before background, so the colored shape is at
    // least minHeight tall. Padding comes after background, so the spacing sits inside the pill,
    // and the click area covers the whole pill. The resolved color is also recorded as a semantics
    // property.
    Row(
        modifier = modifier
            .heightIn(min = badgeSize.minHeight)
            // Only clickable badges react to taps and scale while pressed.
            .thenIf(
                data.isClickable,
                Modifier
                    .clickable(interactionSource = interactionSource, indication = null, onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClick()
                    })
                    .pressScale(interactionSource = interactionSource, scale = 0.96f, animationSpec = spring())
            )
            .background(color, RoundedCornerShape(16.dp))
            .padding(badgeSize.padding)
            .semantics { badgeBackgroundColor = color },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (hidden) Arrangement.spacedBy(2.dp) else Arrangement.Start
    ) {
        // Hidden mode masks the content with 12dp asterisks spaced 2dp apart, about 3×12 + 2×2 =
        // 40dp of content width plus the badge padding.
        if (hidden) {
            repeat(3) {
                Icon(
                    painter = painterResource(id = R.drawable.vienna_icon_asterisk_16),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .testTag("badge_hidden_icon_tag"),
                    tint = textColor,
                )
            }

        } else {
            // The start text is optional, and its 4dp end padding separates it from whatever
            // follows.
            data.startText?.let {
                ViennaText(
                    text = it,
                    style = resolveTextStyle(badgeSize.textStyle),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .testTag("badge_start_text_tag"),
                    color = textColor,
                    maxLines = 1
                )
            }

            // The resource id is stored as a semantics property so the drawn icon can be
            // identified.
            data.middleIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(12.dp)
                        .semantics { drawableId = data.middleIconRes }
                        .testTag("badge_middle_icon_tag"),
                    tint = textColor
                )
            }

            // The end text is rendered even when every optional part is null, so a badge always
            // has at least this text.
            ViennaText(
                text = data.endText,
                style = resolveTextStyle(badgeSize.textStyle),
                modifier = Modifier
                    .testTag("badge_end_text_tag"),
                color = textColor,
                maxLines = 1
            )

            // The end icon mirrors the middle icon, with 2dp padding on its leading side.
            data.endIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(12.dp)
                        .semantics { drawableId = data.endIconRes }
                        .testTag("badge_end_icon_tag"),
                    tint = textColor
                )
            }
        }
    }
}
