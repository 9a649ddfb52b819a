/*
 * Draws one 60×40 dp card thumbnail: a background drawable chosen by the style, the payment-system
 * logo at the bottom left, an optional status badge at the bottom right and the card number text
 * at the top left. The public CardComponent wraps the private CardItem in UiKitTheme and a
 * background Box. CardItem asks the model's style for its colors through resolveColors, passing
 * the model's paymentSystemWithAlpha flag and the current composer. When the model allows it, a
 * click plays haptic feedback and then calls the callback with that same model. A shared
 * interaction source drives the press-scale effect, and a custom semantics key exposes each
 * drawable's resource id for tests.
 */
package app.cardcomponent

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import effects.scaleOnPress
import modifiers.thenIf
import app.resources.R
import theme.ColorTokens
import theme.LocalTypography
import app.uikit.UiKitTheme

/**
 * Стиль карты: определяет её цвета.
 */
abstract class CardComponent {
    /**
     * Takes the composer so that implementations can read composition locals such as the theme when
     * picking colors.
     */
    abstract fun resolveColors(withShadow: Boolean, composer: Composer): CardComponentStyleModel
}

// Идентификатор отрисованного ресурса, доступный через семантику
private val DrawableIdKey = SemanticsPropertyKey<Int?>("DrawableResId")
/**
 * The delegated property lets semantics blocks write drawableId directly. Reads and writes go
 * through DrawableIdKey, so tests can find out which resource id an image shows.
 */
private var SemanticsPropertyReceiver.drawableId: Int? by DrawableIdKey

/**
 * Компонент карты.
 */
@Composable
fun CardComponent(
    model: CardComponentModel,
    onCardClick: (CardComponentModel) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ColorTokens.surface
) {
    // The caller's modifier and backgroundColor apply to the outer Box inside UiKitTheme, while
    // CardItem keeps its own default modifier.
    UiKitTheme {
        Box(modifier = modifier.background(backgroundColor)) {
            CardItem(
                model = model,
                onCardClick = onCardClick
            )
        }
    }
}

@Composable
private fun CardItem(
    model: CardComponentModel,
    onCardClick: (CardComponentModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here during composition because the onClick lambda runs outside composition and can't
    // read composition locals itself.
    val hapticFeedback = LocalHapticFeedback.current
    // One remembered source is shared by clickable and scaleOnPress, so presses on the card drive
    // the scale animation, and the source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Read once into a local so the null check below can smart-cast it to a non-null resource id
    // for painterResource.
    val statusIcon = model.cardStatusIcon
    // paymentSystemWithAlpha is passed as the withShadow argument. The returned model supplies the
    // background drawable id and the icon and text colors used below.
    val colors = model.style.resolveColors(model.paymentSystemWithAlpha, currentComposer)

    // The card is clipped to 6 dp corners. It is made clickable only when model.clickable is set,
    // with no indication, because feedback comes from scaling to 0.96 on a spring. Merged
    // semantics make the card read as the single model.semantics description. In dark theme, a
    // 0.75 dp outline at 6% alpha follows the same corner radius.
    Box(
        modifier = modifier
            .size(60.dp, 40.dp)
            .clip(RoundedCornerShape(6.dp))
            .thenIf(
                model.clickable,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = stringResource(R.string.ui_v2_semantics_action_next_screen),
                    onClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onCardClick(model)
                    }
                )
            )
            .semantics(mergeDescendants = true) { contentDescription = model.semantics }
            .scaleOnPress(interactionSource, 0.96f, spring())
            .thenIf(
                isSystemInDarkTheme(),
                Modifier.border(0.75.dp, ColorTokens.outline.copy(alpha = 0.06f), RoundedCornerShape(6.dp))
            )
    ) {
        // Fills the whole card with the style's drawable. Its description is null because the
        // merged Box semantics already describe the card.
        Image(
            painter = painterResource(colors.cardSideBackground),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .semantics { drawableId = colors.cardSideBackground }
                .testTag("card_icon_tag")
        )
        // The style's color value is converted to ULong and read by Color as a packed color value,
        // not as an Int.
        Icon(
            painter = painterResource(model.paymentSystemIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 2.dp)
                .size(32.dp, 20.dp)
                .semantics { drawableId = model.paymentSystemIcon }
                .testTag("card_payment_system_icon_tag"),
            tint = Color(colors.paymentSystemIconColor.toULong())
        )
        // The badge is drawn only when the model has a status icon. Color.Unspecified leaves the
        // drawable's own colors untinted.
        if (statusIcon != null) {
            Icon(
                painter = painterResource(statusIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 3.dp, bottom = 4.dp)
                    .size(12.dp)
                    .semantics { drawableId = model.cardStatusIcon }
                    .testTag("card_status_icon_tag"),
                tint = Color.Unspecified
            )
        }
        // The card number is kept to a single line at the top left, in the style's text color.
        Text(
            text = model.panText,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 4.dp, top = 2.dp)
                .testTag("card_pan_tag"),
            color = Color(colors.panTextColor.toULong()),
            maxLines = 1,
            style = LocalTypography.current.caption
        )
    }
}
