/*
 * Draws a tip card and, separately, a loading skeleton of the same shape in Compose. TipContent
 * lays out a row of an optional 20dp icon and a weighted text column holding the title, the
 * subtitle and a button row, and it passes each button to TipButton, which draws a pill-shaped
 * label. TipSkeletonContent reuses the card's corner rounding, padding and spacings from the same
 * dimensions, so switching from loading to content keeps the outline in place. All colours come
 * from appearance and all sizes from dimensions, apart from the fixed icon and skeleton bar sizes.
 */
package app.vienna.tips

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.compose11.AnnotatedText
import app.ui.theme2.textStyle
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions
import text.ViennaText
import theme.ColorTokens

/**
 * The tip itself: an optional left icon, the title and subtitle, and the primary and secondary
 * buttons under them; the whole tip answers [onClick] when it has no primary button, and the
 * secondary button dismisses it.
 */
@Composable
internal fun TipContent(
    title: AnnotatedText?,
    subtitle: AnnotatedText,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onClick: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    iconPainter: BasePainter?,
    appearance: ViennaTipsAppearance,
    dimensions: ViennaTipsDimensions,
) {
    // When a primary button exists, onClick goes to that button instead (see below), so the card
    // itself takes no clicks; a null onClick also leaves the card unclickable.
    val tipClick = if (primaryButtonText == null && onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // Modifier order matters: clip comes before background so the fill follows the rounded
    // corners, and clickable comes before padding so the touch area and ripple cover the padding
    // too.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.cornerRounding))
            .background(appearance.backgroundColor)
            .then(tipClick)
            .padding(dimensions.padding)
            .testTag("ViennaTip.CONTAINER"),
    ) {
        if (iconPainter != null) {
            // The icon area is a fixed 20dp whatever the dimensions say; inside the Canvas, size
            // is in pixels, so at density 2 the painter gets 40 by 40.
            Canvas(Modifier.size(20.dp)) {
                // BasePainter takes the size packed as width (high 32 bits) and height (low 32 bits).
                val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
                // The height bits are masked to the low 32 bits so they cannot spill into the
                // width half; the tint then replaces the icon's own colours with leftIconTint at
                // full alpha.
                with(iconPainter) { draw(packed, 1f, ColorFilter.tint(appearance.leftIconTint)) }
            }
            // The spacer exists only with an icon, so without one the text starts right at the
            // padding edge.
            Spacer(Modifier.width(dimensions.leftIconSpacing))
        }
        // weight(1f) gives the column whatever width the icon leaves, so long text wraps instead
        // of pushing past the card.
        Column(Modifier.weight(1f)) {
            // A null title drops its spacer too, so the subtitle moves up to the top.
            if (title != null) {
                // Only the title is capped by titleMaxLines; the subtitle below has no line limit
                // and wraps fully.
                ViennaText(
                    title,
                    Modifier.testTag("ViennaTip.TITLE"),
                    color = appearance.textColor,
                    style = dimensions.titleTextStyle.textStyle(),
                    maxLines = appearance.titleMaxLines,
                )
                Spacer(Modifier.height(dimensions.titleBottomPadding))
            }
            ViennaText(
                subtitle,
                Modifier.testTag("ViennaTip.SUBTITLE"),
                color = appearance.textColor,
                style = dimensions.textStyle.textStyle(),
            )
            // With neither button text, the top spacing is skipped as well, so the card ends at
            // the subtitle.
            if (primaryButtonText != null || secondaryButtonText != null) {
                Spacer(Modifier.height(dimensions.buttonTopPadding))
                Row {
                    if (primaryButtonText != null) {
                        TipButton(primaryButtonText, onClick, appearance.primaryButtonAppearance, dimensions.buttonDimensions)
                    }
                    if (secondaryButtonText != null) {
                        // The gap goes only between two buttons; a secondary button on its own
                        // starts flush left.
                        if (primaryButtonText != null) Spacer(Modifier.width(dimensions.secondaryButtonStartMargin))
                        // A null onDismiss leaves this button drawn in its disabled colours and
                        // not clickable.
                        TipButton(secondaryButtonText, onDismiss, appearance.secondaryButtonAppearance, dimensions.buttonDimensions)
                    }
                }
            }
        }
    }
}

/** A tip button in the colours and size its appearance and dimensions give. */
@Composable
private fun TipButton(text: String, onClick: (() -> Unit)?, appearance: TorleViaAppearance, dimensions: TorleViaDimensions) {
    val colors = appearance.colors()
    // enabled follows onClick alone and picks both the background and the content colours.
    val enabled = onClick != null
    // heightIn sets a minimum, so a taller text can grow the button; the radius of half the height
    // gives a pill, so 32dp gives 16dp corners.
    Box(
        Modifier
            .heightIn(min = dimensions.height())
            .clip(RoundedCornerShape(dimensions.height() / 2))
            .background(colors.backgroundColor(enabled).value)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(dimensions.padding()),
        contentAlignment = Alignment.Center,
    ) {
        ViennaText(text, color = colors.contentColor(enabled).value, style = dimensions.textStyle().textStyle(), maxLines = 1)
    }
}

/** Placeholder bars in the tip's shape while its content loads; [variant] WithButton adds a button bar. */
@Composable
internal fun TipSkeletonContent(variant: TipVariant?, dimensions: ViennaTipsDimensions) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.cornerRounding))
            .background(ColorTokens.skeletonBackground)
            .padding(dimensions.padding),
    ) {
        // A 60%-wide bar stands in for the title and a full-width bar for the subtitle, separated
        // by the title's real bottom spacing.
        Box(Modifier.fillMaxWidth(0.6f).height(16.dp).background(ColorTokens.skeletonBase, RoundedCornerShape(8.dp)))
        Spacer(Modifier.height(dimensions.titleBottomPadding))
        Box(Modifier.fillMaxWidth().height(16.dp).background(ColorTokens.skeletonBase, RoundedCornerShape(8.dp)))
        // Only WithButton adds the button bar; a null variant or any other variant shows the two
        // text bars alone.
        if (variant == TipVariant.WithButton) {
            Spacer(Modifier.height(dimensions.buttonTopPadding))
            // The bar matches TipButton's height and pill radius at a fixed 96dp width.
            Box(Modifier.width(96.dp).height(dimensions.buttonDimensions.height()).background(ColorTokens.skeletonBase, RoundedCornerShape(dimensions.buttonDimensions.height() / 2)))
        }
    }
}
