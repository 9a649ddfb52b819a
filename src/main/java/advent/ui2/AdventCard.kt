/*
 * Renders one advent calendar card whose colours, small text and image depend on whether it is
 * enabled. A disabled card does three things. It switches both text slots to the disabled text
 * colour. It replaces the title with an availability string chosen by isAvailableTomorrow. It
 * swaps the given painter for a bundled disabled image. These choices become a CardContent, a
 * layout and a clickable modifier, which are all handed to ViennaUcardComposables.ucardContent.
 * The image and the selection state are drawn through the BottomSheetContent lambda.
 */
package advent.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import advent.AdventDrawableIds
import advent.AdventStringIds
import app.bundle.BundleFactory
import app.showcase.lambdas.BottomSheetContent
import app.ixtario.content.TypographyStyle
import theme.ColorTokens
import app.ucard2.CardContent
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import app.utils.StringResources
import brimemex.compose.clickableBanner
import graphics.paint.BasePainter

@Composable
fun AdventCard(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    isEnabled: Boolean,
    isAvailableTomorrow: Boolean,
    isSelected: Boolean,
    painter: BasePainter?,
    onClick: () -> Unit
) {
    // Both branches use the same card background; only the disabled branch overrides the text
    // colours, for small and big text alike.
    val containerWithColors = if (isEnabled) {
        UcardDefaults.defaultContainerWithColors(surface = ColorTokens.cardBackground())
    } else {
        val textColors = UcardDefaults.defaultTextColors(
            smallText = ColorTokens.disabledText(),
            bigText = ColorTokens.disabledText()
        )
        UcardDefaults.defaultContainerWithColors(
            surface = ColorTokens.cardBackground(),
            textColors = textColors
        )
    }
    // Disabled cards show availability info instead of the title
    val smallText = if (isEnabled) {
        title
    } else if (isAvailableTomorrow) {
        StringResources.string(AdventStringIds.advent_all_events_available_tomorrow)
    } else {
        StringResources.string(AdventStringIds.advent_all_events_unavailable_yet)
    }
    // An enabled card passes the caller's painter through unchanged, so it may be null; a disabled
    // card always gets the bundled disabled image, whatever painter was given.
    val cardPainter = if (isEnabled) painter else BundleFactory.painter(AdventDrawableIds.advent_ucard_disabled_img)
    // remember keeps one interaction source across recompositions, and isEnabled is forwarded to
    // clickableBanner together with onClick.
    val clickableModifier = b3_2.e(modifier, 248).clickableBanner(
        ColorTokens.cardBackground(),
        remember { MutableInteractionSource() },
        isEnabled,
        onClick = onClick
    )
    // bigText takes subtitle unchanged, so it can be null while smallText always holds a string.
    val cardContent = CardContent(
        smallText = smallText,
        bigText = subtitle
    )
    val defaultLayout = UcardDefaults.defaultLayout(
        imageSize = 32,
        textStyles = UcardDefaults.defaultTextStyles(
            0.0f,
            1,
            11,
            TypographyStyle.B1_MEDIUM,
            TypographyStyle.B3_REGULAR
        )
    )
    // The bottom sheet lambda captures cardPainter rather than painter, so a disabled card shows
    // the disabled image there too.
    ViennaUcardComposables.ucardContent(
        content = cardContent,
        modifier = clickableModifier,
        bottomSheetContent = {
            BottomSheetContent(
                bannerPainter = cardPainter,
                isEnabled = isEnabled,
                isSelected = isSelected
            )
        },
        defaultLayout = defaultLayout,
        containerWithColors = containerWithColors
    )
}
