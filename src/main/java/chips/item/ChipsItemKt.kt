/*
 * Draws a chip item as a custom Layout of an optional left icon, label, subtitle and right icon,
 * each tagged with a layoutId and coloured by the colors object for the current state.
 * ClickableChipsItem remembers one MutableInteractionSource and gives it to both the clickable Box
 * and the right icon's hoverable, so clicks and hover on that icon report to the same source.
 * ChipsItemFromModel unpacks a ChipsItemModel into ClickableChipsItem. ChipsItemContainer passes
 * its content to ChipsContainer together with a decoration built from remembered container state.
 */
package chips.item

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import badge.BadgeBox
import colors.chipsItemColors
import container.ChipsContainer
import container.rememberChipsContainerState
import icon.IconSize
import provider.ChipsItemProvider
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemColors
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions
import slot.IconSlot
import text.StyledText
import typography.textStyleOf

/**
 * Both IconSlot wrappers get this value, so changing it changes the left and right icons together.
 */
val spacing = 28.dp

@Composable
fun ChipsItem(
    dimensions: ViennaChipsItemDimensions,
    iconLeft: ViennaChipsItemIcon?,
    colors: ViennaChipsItemColors,
    state: ChipState,
    textContainer: ChipsTextContainer?,
    iconRight: ViennaChipsItemIcon?,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier
) {
    // The padding is chained after the caller's modifier, so anything the caller adds wraps the
    // padded area rather than sitting inside it.
    val padding: PaddingValues = dimensions.contentPadding

    // Children are placed by layoutId ("label", "subtitle") and slot order
    val measurePolicy = remember(dimensions) { ChipsItemMeasurePolicy(dimensions) }

    // Each child is emitted only when its input is non-null, so any of the four may be absent from
    // the content.
    Layout(
        modifier = modifier.padding(padding),
        measurePolicy = measurePolicy,
        content = {
            if (iconLeft != null) {
                // The layoutId is set on the icon inside the slot, not on the IconSlot itself.
                IconSlot(spacing) {
                    // The colour is read through .value during composition, so a new state
                    // recomposes with the new icon colour.
                    ChipsItemIcon(
                        iconLeft,
                        colors.iconColor(state).value,
                        dimensions.iconSize,
                        Modifier.layoutId("iconLeft")
                    )
                }
            }

            if (textContainer != null) {
                // The label is emitted whenever textContainer exists; the test tag lets UI tests
                // find it by "ViennaChipsItem.LABEL".
                StyledText(
                    textContainer.label,
                    Modifier.testTag("ViennaChipsItem.LABEL").layoutId("label"),
                    colors.labelColor(state).value,
                    3,
                    dimensions.labelMaxLines,
                    0,
                    null,
                    null,
                    textStyleOf(dimensions.labelTypography)
                )
            }

            val subtitle = textContainer?.subtitle
            if (subtitle != null) {
                // Both textContainer and its subtitle must be non-null; the subtitle uses its own
                // colour, max lines and typography from dimensions.
                StyledText(
                    subtitle,
                    Modifier.testTag("ViennaChipsItem.SUBTITLE").layoutId("subtitle"),
                    colors.subtitleColor(state).value,
                    3,
                    dimensions.subtitleMaxLines,
                    0,
                    null,
                    null,
                    textStyleOf(dimensions.subtitleTypography)
                )
            }

            if (iconRight != null) {
                // Unlike the left icon, this one adds hoverable(source), so hovering it is
                // reported to the interaction source that the clickable Box also uses.
                IconSlot(spacing) {
                    ChipsItemIcon(
                        iconRight,
                        colors.iconColor(state).value,
                        dimensions.iconSize,
                        Modifier.layoutId("iconRight").hoverable(source)
                    )
                }
            }
        }
    )
}

/**
 * With a badge, the incoming modifier (layoutId, hoverable) goes to BadgeBox and the image gets a
 * plain Modifier, so those modifiers are applied once, on the outermost node.
 */
@Composable
fun ChipsItemIcon(
    icon: ViennaChipsItemIcon,
    color: Color,
    size: IconSize,
    modifier: Modifier
) {
    // Sharing this lambda keeps one image call for both the badged and plain branches.
    val content: @Composable (Modifier) -> Unit = { contentModifier ->
        ChipsItemIconImage(icon, size, color, contentModifier)
    }

    // Without a badge the icon takes the modifier itself
    icon.badge?.let { badge ->
        BadgeBox(badge, modifier) {
            content(Modifier)
        }
    } ?: content(modifier)
}

/**
 * The Box is clickable only when onClick is non-null; with null, enabled is false and clicks do
 * nothing.
 */
@Composable
fun ClickableChipsItem(
    iconLeft: ViennaChipsItemIcon? = null,
    textContainer: ChipsTextContainer? = null,
    iconRight: ViennaChipsItemIcon? = null,
    modifier: Modifier = Modifier,
    state: ChipState = ChipState.Default,
    dimensions: ViennaChipsItemDimensions = chipsItemDimensions(),
    colors: ViennaChipsItemColors = chipsItemColors(),
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition and is shared with ChipsItem for hover.
    val source = remember { MutableInteractionSource() }

    ChipsItemProvider {
        Box(
            modifier = modifier.clickable(
                interactionSource = source,
                indication = LocalIndication.current,
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
        ) {
            // No modifier is passed, so the caller's modifier applies only to the outer Box.
            ChipsItem(
                dimensions = dimensions,
                iconLeft = iconLeft,
                colors = colors,
                state = state,
                textContainer = textContainer,
                iconRight = iconRight,
                source = source
            )
        }
    }
}

@Composable
fun ChipsItemFromModel(
    chipsItem: ChipsItemModel,
    modifier: Modifier = Modifier
) {
    // The model's own modifier is chained after the caller's, so the caller's modifiers come
    // first.
    ClickableChipsItem(
        iconLeft = chipsItem.iconLeft,
        textContainer = chipsItem.textContainer,
        iconRight = chipsItem.iconRight,
        modifier = modifier.then(chipsItem.modifier),
        state = chipsItem.state,
        dimensions = chipsItem.dimensions,
        colors = chipsItem.colors,
        onClick = chipsItem.onClick
    )
}

@Composable
fun ChipsItemContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    dimensions: ViennaChipsItemDimensions = chipsItemDimensions(),
    paddingStart: Float,
    spacingValue: Float,
    chipsItemContent: @Composable () -> Unit
) {
    val containerState = rememberChipsContainerState()

    // enabled is inverted into the first argument, and the decoration receives spacingValue before
    // paddingStart.
    ChipsContainer(
        !enabled,
        modifier,
        { ChipsContainerDecoration(spacingValue, paddingStart, containerState, dimensions) },
        chipsItemContent
    )
}
