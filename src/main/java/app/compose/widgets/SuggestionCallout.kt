/*
 * Draws a tappable suggestion callout and, separately, a card built on ActionCard.
 * SuggestionCallout builds a rounded box with a shadow and border, holding the title, the
 * suggestion and the trailing icons. It puts that box inside CalloutLayout, whose
 * SpacedRowMeasurePolicy widens the box by surfaceElevation on each side and reports a height cut
 * by 24dp plus surfaceElevation. CardWithSuggestion also starts its card's top padding from
 * DefaultCalloutOffset.
 */
package app.compose.widgets

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import card.ActionCard
import cardcolors.CardColors
import cardstyle.cardStyle
import modifiers.thenIf
import effects.scaleOnPress
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds

/**
 * SuggestionCallout adds surfaceElevation to this value for its height cut, and CardWithSuggestion
 * adds calloutOffset to it for its top padding.
 */
val DefaultCalloutOffset: Dp = 24.dp

@Composable
fun SuggestionCallout(
    title: String,
    suggestion: String,
    maxLines: Int,
    icon: Int = ViennaIconIds.vienna_icon_chevron,
    backgroundColor: Color = ColorTokens.calloutDefault,
    titleColor: Color = ColorTokens.calloutDefault,
    subtitleColor: Color = titleColor,
    iconColor: Color = titleColor,
    borderColor: Color,
    shadowColor: Color,
    roundedCornerShape: Color = ColorTokens.calloutSecondary,
    surfaceElevation: Dp = 3.dp,
    calloutOffset: Dp = 20.dp,
    paddingValues: PaddingValues = PaddingValues(horizontal = surfaceElevation),
    modifier: Modifier,
    onClickAction: (() -> Unit)?,
    onLongClickAction: () -> Unit,
    onCloseIconClick: (() -> Unit)? = null,
) {
    // The same interaction source goes to both scaleOnPress and the Box's clickable, so presses on
    // the box are the interactions the scale effect receives.
    val interactionSource = remember { MutableInteractionSource() }
    val calloutModifier = modifier.thenIf(
        onClickAction != null,
        Modifier.scaleOnPress(interactionSource, 0.97f, spring())
    )
    // This is converted to pixels because SpacedRowMeasurePolicy takes the offset as an Int. With
    // the default 3dp at density 2, it is (24 + 3) × 2 = 54px.
    val pointerOffset = with(LocalDensity.current) {
        (DefaultCalloutOffset + surfaceElevation).roundToPx()
    }

    // There is only one child, the Box, so it is placed at the top with no offset. The layout
    // reports a height pointerOffset smaller than the box, so the box extends that far below the
    // callout's bounds.
    CalloutLayout(
        surfaceElevation = surfaceElevation,
        pointerOffset = pointerOffset,
        modifier = calloutModifier
    ) {
        // calloutOffset is used as the corner radius. The same shape drives the shadow, the fill
        // and the border, so all three follow one outline.
        val shape = RoundedCornerShape(calloutOffset)
        // When onClickAction is null the click is disabled rather than left out. Indication is
        // null, so press feedback comes only from the scale modifier. Padding comes last, so it
        // insets the content and not the border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = surfaceElevation,
                    shape = shape,
                    ambientColor = roundedCornerShape,
                    spotColor = shadowColor
                )
                .background(backgroundColor, shape)
                .border(1.dp, borderColor, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = onClickAction != null,
                    onClick = { onClickAction?.invoke() }
                )
                .padding(paddingValues)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the texts whatever width the icons leave, so long text
                // ellipsizes or wraps instead of pushing the icons out.
                Column(modifier = Modifier.weight(1f)) {
                    // The title is capped at maxLines with an ellipsis; the suggestion below has
                    // no line limit.
                    BasicText(
                        text = title,
                        style = TextStyle(color = titleColor),
                        maxLines = maxLines,
                        overflow = TextOverflow.Ellipsis
                    )
                    BasicText(
                        text = suggestion,
                        style = TextStyle(color = subtitleColor)
                    )
                }
                // A plain click on this icon calls onLongClickAction. The icon has its own
                // clickable, separate from the box's onClickAction.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(iconColor),
                    modifier = Modifier.clickable(onClick = onLongClickAction)
                )
                // The close icon appears only when a callback is given, and it is tinted with
                // subtitleColor.
                if (onCloseIconClick != null) {
                    Image(
                        painter = painterResource(ViennaIconIds.vienna_icon_cross_16),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(subtitleColor),
                        modifier = Modifier.clickable(onClick = onCloseIconClick)
                    )
                }
            }
        }
    }
}

@Composable
fun CalloutLayout(
    surfaceElevation: Dp,
    pointerOffset: Int,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The policy is keyed on both inputs, so it is rebuilt only when the elevation or the offset
    // changes.
    val measurePolicy = remember(surfaceElevation, pointerOffset) {
        SpacedRowMeasurePolicy(surfaceElevation, pointerOffset)
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Card with suggestion callout.
 *
 * @param title Title text.
 * @param cardBackgroundColor Card background color.
 * @param icon Icon drawable resource.
 * @param surfaceElevation Radius of the card's bottom corners.
 * @param calloutOffset Extra space above the card content.
 * @param contentPadding Padding around the card.
 */
@Composable
fun CardWithSuggestion(
    title: String,
    cardBackgroundColor: Color,
    borderColor: Color,
    icon: Int,
    cornerRadius: Color,
    surfaceElevation: Dp,
    calloutOffset: Dp,
    contentPadding: PaddingValues,
    onClickAction: () -> Unit,
    onCloseIconClicked: () -> Unit,
) {
    // Padding comes before the background, so the fill is drawn inside contentPadding. Its top
    // corners are square, and its bottom corners use surfaceElevation as the radius.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)
            .background(
                color = cardBackgroundColor,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = surfaceElevation,
                    bottomStart = surfaceElevation
                )
            )
    ) {
        val calloutModifier = Modifier
            .fillMaxWidth()
            .testTag("card_with_suggestion_callout_tag")
        val painter = painterResource(icon)
        val cardShape = RoundedCornerShape(0)
        // Top space leaves room for the callout pointer
        val outerPadding = PaddingValues(top = DefaultCalloutOffset + calloutOffset)
        val verticalPadding = 16.dp
        // Example: a calloutOffset of 10dp gives 6dp of side padding, and 20dp clamps it to 0.
        val horizontalPadding = (verticalPadding - calloutOffset).coerceAtLeast(0.dp)
        val innerPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val containerColor = ColorTokens.cardContainer
        val secondaryColor = ColorTokens.cardSecondaryContent
        val contentColor = ColorTokens.cardContent
        val tertiaryColor = ColorTokens.cardTertiaryContent
        ActionCard(
            title,
            null,
            painter,
            calloutModifier,
            onClickAction,
            onCloseIconClicked,
            style = cardStyle(
                outerPadding,
                innerPadding,
                containerColor,
                cardShape,
                null,
                CardColors(containerColor, contentColor, secondaryColor, tertiaryColor),
                TypographyStyle.B3_MEDIUM,
                borderColor,
                0.dp,
                cornerRadius,
                0.dp
            )
        )
    }
}
