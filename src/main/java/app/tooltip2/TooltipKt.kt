/*
 * Renders a tooltip as an arrow canvas and a content box stacked in one Box. Tooltip owns a size
 * state that starts at IntSize.Zero: TooltipContent writes its measured size into it from
 * onGloballyPositioned, and TooltipArrow reads it to size its Canvas and to pass to
 * drawTooltipArrow. Until the content has been positioned once, the arrow canvas is zero by zero;
 * the state write then recomposes the arrow at the real size. Content width is chosen from the
 * scope type, an explicit box width or fractions of the screen width.
 */
package app.tooltip2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import app.button.MiniButtonItem
import app.clickable.viennaClickableItem
import app.icon.ContainerCell
import text.ViennaText
import app.ui.lambda3.ViennaTooltipProperties
import app.ui.theme2.textStyle
import app.vienna.TorleViaModel

import ru.telvoro.alrazo.compose.widget.tooltip.v1.ViennaTooltipStyle
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaEmbeddedTooltipScope
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipBoxScope
import ru.telvoro.alrazo.compose.widget.tooltip.v1.internal.ViennaTooltipScope

/**
 * Reads tooltipContentSize.value during composition, so this arrow recomposes each time
 * TooltipContent reports a new size.
 */
@Composable
internal fun TooltipArrow(
    tooltipScope: ViennaTooltipScope,
    style: ViennaTooltipStyle,
    tooltipContentSize: State<IntSize>
) {
    val density = LocalDensity.current
    val borderWidthPx = with(density) { style.borderWidth.toPx() }
    val arrowSizePx = with(density) { style.arrowSize.toSize() }
    val cornerRadiusPx = with(density) { style.cornerRadius.toPx() }
    // Pixel sizes are turned back into dp for Modifier.size; at density 2.0, content measured at
    // 300 by 120 px gives a 150 by 60 dp canvas.
    val tooltipWidth = with(density) { tooltipContentSize.value.width.toDp() }
    val tooltipHeight = with(density) { tooltipContentSize.value.height.toDp() }
    // The arrow canvas covers the measured tooltip content
    Canvas(modifier = Modifier.size(tooltipWidth, tooltipHeight)) {
        // The arrow size, border width and corner radius are passed already in pixels, matching
        // the units of tooltipContentSize.
        drawTooltipArrow(
            tooltipScope,
            arrowSizePx,
            borderWidthPx,
            tooltipContentSize,
            cornerRadiusPx,
            style
        )
    }
}


/**
 * Lays out an optional title, the description, an optional button and an optional close icon, and
 * reports the outer box size through onContentPositioned.
 */
@Composable
internal fun TooltipContent(
    tooltipScope: ViennaTooltipScope,
    viennaTooltipProperties: ViennaTooltipProperties,
    isCloseIconVisible: Boolean,
    closeIconClick: () -> Unit,
    style: ViennaTooltipStyle,
    onContentPositioned: (IntSize) -> Unit,
    contentClick: () -> Unit
) {
    val buttonText = viennaTooltipProperties.buttonText
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // A zero width means the screen size is unknown
    val screenWidth = if (screenWidthDp != 0) screenWidthDp.toFloat().dp else null
    val boxWidth = (tooltipScope as? ViennaTooltipBoxScope)?.tooltipWidth
    // Cases are checked in order: an embedded scope always fills the width, even if a width is
    // also known; a box scope with tooltipWidth gets that exact width; otherwise the width is
    // bounded by the screen. With screenWidthDp 360, minWidthFraction 0.5 and maxWidthFraction
    // 0.9, the result is widthIn(180.dp, 324.dp). If none apply, the box wraps its content.
    val modifier2 = when {
        tooltipScope is ViennaEmbeddedTooltipScope -> Modifier.fillMaxWidth(1.0f)
        boxWidth != null -> Modifier.width(boxWidth)
        screenWidth != null -> Modifier.widthIn(
            style.minWidthFraction * screenWidth,
            style.maxWidthFraction * screenWidth
        )
        else -> Modifier
    }
    // The size is reported from the whole box, including the close icon overlay. Clip comes before
    // clickable, so the click indication stays inside the rounded shape.
    Box(
        modifier = modifier2
            .onGloballyPositioned { onContentPositioned(it.size) }
            .clip(RoundedCornerShape(style.cornerRadius))
            .clickable { contentClick() }
    ) {
        // Bottom padding depends on whether a button follows the text, and end padding on whether
        // the close icon is drawn over the top end corner.
        Column(
            modifier = Modifier.padding(
                top = style.contentTopPadding,
                bottom = style.contentBottomPadding(buttonText != null)
            )
        ) {
            Column(
                modifier = Modifier.padding(
                    start = style.contentStartPadding,
                    end = style.contentEndPadding(isCloseIconVisible)
                )
            ) {
                val title = viennaTooltipProperties.title
                if (title != null) {
                    ViennaText(
                        title,
                        Modifier.padding(style.titlePadding).testTag("ViennaTooltip.TITLE"),
                        style.titleColor,
                        maxLines = style.titleMaxLines,
                        style = textStyle(style.titleTypography)
                    )
                }
                // The description row is always laid out; a null description becomes an empty
                // string, so its padding still takes space.
                val description = viennaTooltipProperties.description
                ViennaText(
                    description ?: "",
                    Modifier.padding(style.descriptionPadding).testTag("ViennaTooltip.SUBTITLE"),
                    style.descriptionColor,
                    maxLines = style.descriptionMaxLines,
                    style = textStyle(style.descriptionTypography)
                )
            }
            // The button is shown only when buttonText is non-null. Its clicks go to onButtonClick
            // through the wrapping box, separate from contentClick on the outer box.
            if (buttonText != null) {
                Box(
                    modifier = Modifier.clickable { viennaTooltipProperties.onButtonClick() },
                    contentAlignment = Alignment.Center
                ) {
                    MiniButtonItem(
                        TorleViaModel(
                            12,
                            buttonText,
                            viennaTooltipProperties.buttonStyle,
                            false
                        ),
                        Modifier.padding(style.buttonPadding).testTag("ViennaTooltip.BUTTON"),
                        style.buttonSize
                    )
                }
            }
        }
        // The icon is a later child of the outer Box, so it is drawn over the text column at
        // TopEnd. The interaction source is remembered so it stays the same across recompositions.
        if (isCloseIconVisible) {
            val interactionSource = remember { MutableInteractionSource() }
            ContainerCell(
                style.closeIcon,
                Modifier
                    .align(Alignment.TopEnd)
                    .viennaClickableItem(
                        0.93f,
                        tween(durationMillis = 100, easing = FastOutSlowInEasing),
                        interactionSource,
                        false,
                        null,
                        null,
                        closeIconClick
                    )
                    .testTag("ViennaTooltip.CLOSE_ICON")
            )
        }
    }
}


/**
 * The receiver scope is passed explicitly as this@Tooltip, because inside Box the implicit
 * receiver is the BoxScope.
 */
@Composable
internal fun ViennaTooltipScope.Tooltip(
    properties: ViennaTooltipProperties,
    isCloseIconVisible: Boolean,
    onCloseClick: () -> Unit,
    onContentClick: () -> Unit,
    style: ViennaTooltipStyle,
    modifier: Modifier = Modifier
) {
    // remember keeps the reported size across recompositions, so the arrow is not reset to zero on
    // each pass.
    val tooltipContentSize = remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier
            .padding(style.tooltipPadding)
            .wrapContentSize()
    ) {
        // The arrow is emitted before the content, so the content is drawn on top of it.
        TooltipArrow(this@Tooltip, style, tooltipContentSize)
        TooltipContent(
            this@Tooltip,
            properties,
            isCloseIconVisible,
            onCloseClick,
            style,
            { tooltipContentSize.value = it },
            onContentClick
        )
    }
}
