/*
 * Compose building blocks for a chart screen. They provide a tooltip wrapper that shows a title
 * and subtitle above a chart bar, and a padded rounded card for extra text. They also provide a
 * period column that draws a left divider and its period label, and a feedback callout. The
 * functions share no state: each one takes its data and callbacks from the caller, and the caller
 * owns whether the popup is shown through isVisible and onDismissed.
 */
package app.chart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.layout.createTextFieldStyle
import app.resources8.ViennaIconIds
import app.zenlator.ZenlaTorStrings
import app.squircle.compose.DefaultViennaSquircleColors
import app.tooltip.TooltipBox
import app.tooltip.createDefaultCardStyle
import app.ui.binding7.UiHelpers
import app.ui.helpers3.copy
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.ViennaText
import calroria.CalloutIcon
import calroria.renderCallout

/**
 * The content is always rendered, with or without the tooltip, so the wrapped bar stays on screen
 * either way. The popup keeps no visibility state of its own, so the caller must set isVisible
 * back to false inside onDismissed or the tooltip stays open.
 */
@Composable
fun ChartBarPopup(
    title: String,
    subtitle: String,
    isVisible: Boolean,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (isVisible) {
        // isVisible is passed as true because the enclosing if already decides visibility. The
        // tooltip is non-interactive, and both the outside dismiss request and the close click
        // lead to the same onDismissed callback.
        TooltipBox(
            properties = ViennaTooltipProperties(text = subtitle, title = title),
            positions = ViennaTooltipBoxPositions(Side.Top, ItemPosition.Middle),
            modifier = Modifier.testTag("chart_bar_popup_tag"),
            isVisible = true,
            isInteractive = false,
            onDismissRequest = onDismissed,
            onCloseClick = onDismissed,
            style = createDefaultCardStyle(
                createTextFieldStyle(
                    8.dp,
                    PaddingValues(0.dp).copy(bottom = 8.dp),
                    Color.Transparent,
                    8.dp,
                    0.15f,
                    0.dp,
                    8.dp,
                    6.dp,
                    6.dp,
                    8.dp,
                    TypographyStyle.CAPTION,
                    ColorTokens.tooltipText(),
                    TypographyStyle.CAPTION_MEDIUM,
                    ColorTokens.tooltipBackground,
                )
            ),
            content = content,
        )
    } else {
        // In the hidden case the content has no wrapper. It sits in a different branch of the
        // composition than in the visible case, so state remembered inside content is not carried
        // over when isVisible toggles.
        content()
    }
}

@Composable
fun AdditionalInfoText(
    additionalInfo: String,
) {
    // Modifier order matters here. The bottom and horizontal 8.dp padding come before clip and
    // background, so they act as an outer margin. The final 16.dp padding comes after the
    // background, so it spaces the text inside the rounded grey area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ColorTokens.surfaceSecondary())
            .padding(16.dp)
    ) {
        // The text style is read from the current typography at composition, so it follows
        // whatever theme provides LocalViennaTypography.
        ViennaText(
            text = additionalInfo,
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.body,
        )
    }
}

/**
 * One column of a chart period. Callers mark the first and last columns so that the left divider
 * and the period label appear only at the edges of the period, not on every column.
 */
@Composable
fun ChartPeriodBox(
    modifier: Modifier,
    periodName: String,
    isFirst: Boolean,
    isLast: Boolean,
    lineColor: Color = ColorTokens.separator(),
    content: @Composable BoxScope.() -> Unit,
) {
    // The box is never narrower than 188.dp, even when the modifier passed in or the content would
    // make it smaller.
    Box(
        modifier = modifier
            .widthIn(min = 188.dp)
            .drawBehind {
                // Only the first column draws a vertical line, from (0, 0) down to (0,
                // size.height). This marks the left edge where the period starts.
                if (isFirst) {
                    drawLine(
                        color = lineColor,
                        start = Offset.Zero,
                        end = Offset(0f, size.height),
                    )
                }
            }
    ) {
        // The first column shows the label at the top start and the last column shows it at the
        // top end. A column that is both first and last shows the same name twice, once at each
        // side.
        if (isFirst) {
            ViennaText(
                text = periodName,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 3.dp),
                color = ColorTokens.textSecondary(),
                style = LocalViennaTypography.current.caption,
            )
        }

        if (isLast) {
            ViennaText(
                text = periodName,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 2.dp),
                color = ColorTokens.textSecondary(),
                style = LocalViennaTypography.current.caption,
            )
        }

        // content is emitted after the labels, so within this Box it is drawn on top of them where
        // they overlap.
        content()
    }
}

/**
 * A tappable callout that shows a localized feedback title with a light-bulb icon on the left and
 * a chevron on the right. Tapping it calls onFeedbackClick.
 */
@Composable
fun FeedbackWidget(
    onFeedbackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(ZenlaTorStrings.zenlator_feedback_title)
    val chevron = painterResource(ViennaIconIds.vienna_icon_chevron)
    val icon = CalloutIcon(painterResource(ViennaIconIds.vienna_icon_light_bulb_lamp))

    // onDismiss is passed as null. The padding has start, end and bottom values but no top, so the
    // callout sits flush against whatever is above it.
    renderCallout(
        text = title,
        icon = icon,
        trailingIcon = chevron,
        modifier = modifier.testTag("feedback_widget_tag"),
        onClick = onFeedbackClick,
        onDismiss = null,
        style = UiHelpers.createSquircleStyle(
            padding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp),
            backgroundColor = ColorTokens.surfacePrimary(),
            borderColors = DefaultViennaSquircleColors(
                ColorTokens.surfaceSecondary(),
                ColorTokens.borderColor(),
                ColorTokens.iconColor(),
                ColorTokens.separator(),
            ),
        ),
    )
}
