/*
 * Provides reusable Compose pieces for premium screens. PremiumIcon and PremiumBadge set the
 * Premium skeleton style as a composition local and hand off to PreviewRenderer with different
 * variant numbers. Three clickable 20 dp rounded cards share one ripple and interaction setup and
 * differ in their layout: a 248 dp column, a 160 dp row, and a 160 dp box with an anchored
 * squircle icon. UrlImage shows a loaded bitmap or a placeholder drawable, and OffsetLayout turns
 * two dp values into pixels for a GridMeasurePolicy.
 */
package premium.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di.cylafen.AnchoredIndicatorBox
import app.ui.content2.PreviewRenderer
import text.Text
import app.ui.image.rememberImageBitmap
import app.ui.compose4.ButtonShape
import app.ui.compose4.IndicatorModel
import premiumcommon.R
import vienna.skeleton.IconType2
import vienna.skeleton.SkeletonLocals
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.SquircleIcon
import theme.ColorTokens
import theme.LocalAppTypography

/**
 * Passed as both enabledOffsetX and enabledOffsetY to AnchoredIndicatorBox in SquircleFeatureCard,
 * so changing it moves the icon on both axes at once.
 */
val NegativeInset = (-12).dp

@Composable
fun PremiumIcon(
    modifier: Modifier = Modifier
) {
    // Everything composed inside this block reads IconType2.Premium from LocalSkeletonStyle, so
    // PreviewRenderer gets the style from the composition rather than from a parameter;
    // PremiumBadge differs from this function only in passing variant 23 instead of 24.
    CompositionLocalProvider(value = SkeletonLocals.LocalSkeletonStyle provides IconType2.Premium) {
        PreviewRenderer(variant = 24, modifier = modifier)
    }
}

@Composable
fun PremiumBadge(
    modifier: Modifier = Modifier
) {
    CompositionLocalProvider(value = SkeletonLocals.LocalSkeletonStyle provides IconType2.Premium) {
        PreviewRenderer(variant = 23, modifier = modifier)
    }
}

@Composable
fun PremiumFeatureCard(
    color: Color,
    title: AnnotatedString,
    subtitle: String?,
    hasInlineIcon: Boolean,
    imageContent: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rippleColor = ColorTokens.ripple
    // The ripple is rebuilt only when the token colour changes. The interaction source has no
    // keys, so it survives recomposition and keeps press state tied to this card.
    val indication = remember(rippleColor) { ripple(color = rippleColor) }
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. clip comes before clickable and background, so the ripple and
    // the fill both stay inside the rounded corners. padding comes last, so the whole 248 dp area,
    // padding included, responds to taps while the content sits 16 dp in.
    Column(
        modifier = modifier
            .height(248.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                role = Role.Button,
                onClick = onClick
            )
            .background(color)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            if (hasInlineIcon) {
                // The title is followed by a non-breaking space and then the inline icon slot, so
                // line wrapping cannot leave the icon alone at the start of a new line.
                val annotatedString = androidx.compose.ui.text.buildAnnotatedString {
                    append(title)
                    append("\u00a0")
                    // This id must equal the key of the inlineContent map below, or the
                    // placeholder has no content to draw.
                    appendInlineContent("iconContentId")
                }
                
                // The 16 sp square scales with the user's font size and is centred on the text
                // line; its drawing is supplied by SpacedLayout.trailingContent.
                val inlineContent = mapOf(
                    "iconContentId" to InlineTextContent(
                        placeholder = Placeholder(
                            width = 16.sp,
                            height = 16.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        ),
                        children = SpacedLayout.trailingContent
                    )
                )
                
                // Alignment.Start overrides the column's centred horizontal alignment, so the
                // title is left-aligned while imageContent stays centred.
                Text(
                    text = annotatedString,
                    modifier = Modifier.align(Alignment.Start),
                    color = ColorTokens.textPrimary,
                    style = LocalAppTypography.current.h3.copy(hyphens = Hyphens.Auto),
                    inlineContent = inlineContent
                )
            } else {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Start),
                    color = ColorTokens.textPrimary,
                    style = LocalAppTypography.current.h3.copy(hyphens = Hyphens.Auto)
                )
            }
            
            if (subtitle != null) {
                // When subtitle is null this Text is skipped entirely. With SpaceBetween, the
                // leftover height is then split between the title and imageContent only, instead
                // of across three children.
                Text(
                    text = subtitle,
                    color = ColorTokens.textSecondary,
                    style = LocalAppTypography.current.caption,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 6.dp)
                )
            }
            imageContent()
        }
    )
}

@Composable
fun ImageFeatureCard(
    color: Color,
    title: AnnotatedString,
    subtitle: String?,
    imageContent: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same remembered ripple and interaction source pattern as PremiumFeatureCard.
    val rippleColor = ColorTokens.ripple
    val indication = remember(rippleColor) { ripple(color = rippleColor) }
    val interactionSource = remember { MutableInteractionSource() }
    // The text column has weight 1f, so it receives only the width left after the 32 dp spacer and
    // imageContent are measured. Long titles therefore wrap instead of pushing the image off the
    // card.
    Row(
        modifier = modifier
            .height(160.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                role = Role.Button,
                onClick = onClick
            )
            .background(color)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        content = {
            Column(
                modifier = Modifier.weight(1.0f),
                content = {
                    Text(
                        text = title,
                        color = ColorTokens.textPrimary,
                        style = LocalAppTypography.current.h3
                    )
                    if (subtitle != null) {
                        // In this card the subtitle uses textPrimary, while the other two cards
                        // use textSecondary for their subtitles.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 6.dp),
                            color = ColorTokens.textPrimary,
                            style = LocalAppTypography.current.caption
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.width(32.dp))
            imageContent()
        }
    )
}

/**
 * Places the title and subtitle at the top-start corner and the squircle icon at the bottom-end
 * corner. The selected flag reaches AnchoredIndicatorBox only through IndicatorModel, together
 * with ButtonShape and a false flag.
 */
@Composable
fun SquircleFeatureCard(
    modifier: Modifier = Modifier,
    color: Color,
    title: AnnotatedString,
    subtitle: String?,
    @DrawableRes iconRes: Int,
    squircleColors: DefaultViennaSquircleColors,
    titleColor: Color = ColorTokens.textPrimary,
    onClick: () -> Unit,
    selected: Boolean = false
) {
    val rippleColor = ColorTokens.ripple
    val indication = remember(rippleColor) { ripple(color = rippleColor) }
    val interactionSource = remember { MutableInteractionSource() }
    // Box stacks its children on top of each other, so the text column and the icon are each
    // placed by their own align modifier rather than by the flow of the content.
    Box(
        modifier = modifier
            .height(160.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                role = Role.Button,
                onClick = onClick
            )
            .background(color)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                modifier = Modifier.align(Alignment.TopStart),
                content = {
                    Text(
                        text = title,
                        color = titleColor,
                        style = LocalAppTypography.current.h3.copy(hyphens = Hyphens.Auto)
                    )
                    if (subtitle != null) {
                        // The subtitle is drawn only when it is non-null. Unlike the title, it
                        // ignores titleColor and uses textSecondary.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 6.dp),
                            color = ColorTokens.textSecondary,
                            style = LocalAppTypography.current.caption
                        )
                    }
                }
            )
            AnchoredIndicatorBox(
                model = IndicatorModel(selected, ButtonShape, false),
                modifier = Modifier.align(Alignment.BottomEnd),
                boxAlignment = Alignment.BottomEnd,
                enabledOffsetX = NegativeInset,
                enabledOffsetY = NegativeInset,
                content = {
                    SquircleIcon(iconRes, squircleColors)
                }
            )
        }
    )
}

@Composable
fun UrlImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    alignment: Alignment = Alignment.BottomCenter
) {
    // Reading .value subscribes this composable to the state, so it recomposes when the bitmap
    // changes. While the value is null, the bundled placeholder drawable is drawn in its place.
    val imageBitmap = rememberImageBitmap(imageUrl).value
    val painter: Painter = if (imageBitmap != null) {
        BitmapPainter(imageBitmap)
    } else {
        painterResource(R.drawable.premiumcommon_image_placeholder)
    }
    // contentDescription is null, so accessibility services treat the image as decorative. The
    // fixed 143×120 dp box is added after the caller's modifier, and alignment places the drawn
    // image inside that box.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(143.dp, 120.dp),
        alignment = alignment
    )
}

@Composable
fun OffsetLayout(
    x: Dp,
    y: Dp,
    modifier: Modifier,
    content: @Composable () -> Unit = SpacedLayout.leadingContent
) {
    // Both dp values are rounded to whole pixels at the current density; for example, 10.dp at
    // density 2.5 becomes 25 px. The x value becomes cellSize and the y value becomes spacing.
    val density = LocalDensity.current
    val intX = with(receiver = density) { x.roundToPx() }
    val intY = with(receiver = density) { y.roundToPx() }
    // The policy is keyed on the pixel values, so a density change that alters them also creates a
    // new GridMeasurePolicy.
    val measurePolicy = remember(intX, intY) {
        GridMeasurePolicy(
            spacing = intY,
            cellSize = intX,
            mode = 0
        )
    }
    // When no content is passed, SpacedLayout.leadingContent is laid out by default.
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
