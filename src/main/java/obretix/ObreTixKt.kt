/*
 * Draws a horizontal row of text segments and marks the one whose position equals selectedIndex.
 * ObreTix clips a full-width container and hands it to SkeletonContainer together with the negated
 * enabled flag and a padded Box lambda. It then lays out one Segment per list entry. Each Segment
 * reports a tap only through onSelect(index), so the caller holds the selection and must pass the
 * new index back in. The string overload builds indicator-less segments and delegates to the main
 * overload.
 */
package obretix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.lerp
import androidx.compose.ui.util.fastForEachIndexed
import effects.scaleOnPress
import indicator.IndicatorEnterTransition
import indicator.IndicatorExitTransition
import indicator.SegmentIndicatorSpec
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixColors
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixDimensions
import vienna.skeleton.SkeletonContainer
import text.AppText
import theme.ThemeColors
import theme.toTextStyle
import tokens.defaultSegmentedControlsDimensions
import widgets.Indicator

@Composable
public fun SegmentIndicatorContent(indicator: SegmentIndicator?, dimensions: ViennaObreTixDimensions) {
        // When indicator is null, nothing is composed, so no gap or indicator follows the text.
        indicator?.let {
                // The spacer before the indicator enters and leaves with the indicator
                // transitions, so the gap after the text exists only while isSelected is true.
                AnimatedVisibility(
                        visible = indicator.isSelected,
                        enter = IndicatorEnterTransition,
                        exit = IndicatorExitTransition,
                ) {
                        Spacer(Modifier.padding(dimensions.segmentPadding))
                }
                // The Indicator itself is composed whenever an indicator is present and receives
                // isSelected, unlike the spacer above, which is fully removed.
                Indicator(
                        SegmentIndicatorSpec,
                        Modifier.testTag("ViennaObreTix.SEGMENT_INDICATOR"),
                        indicator.isSelected,
                        false,
                        dimensions.indicatorStyle,
                        true,
                )
        }
}

/**
 * Draws one tappable segment: its text style follows the selection with an animation, and any
 * indicator is placed after the text.
 */
@Composable
public fun Segment(
    segment: Segment,
    isSelected: Boolean,
    onSelect: () -> Unit,
    dimensions: ViennaObreTixDimensions,
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Clipping comes before selectable, so the tap area follows the rounded shape. With indication
    // = null there is no default press effect; scaleOnPress reads the same interactionSource that
    // selectable emits presses into, so it supplies the only press feedback.
    val segmentModifier = modifier
        .clip(RoundedCornerShape(dimensions.segmentCornerRadius))
        .selectable(
            selected = isSelected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Tab,
            onClick = onSelect,
        )
        .scaleOnPress(interactionSource)
        .wrapContentWidth()
        .animateContentSize()
        .padding(dimensions.segmentPadding)

    Row(
        modifier = segmentModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For example, when a segment becomes selected, textFraction moves linearly from 0 to 1
        // over 300 ms, so at 150 ms the style is an even blend of the two styles.
        val textFraction by animateFloatAsState(
            targetValue = if (isSelected) 1f else 0f,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
            label = "textFraction",
        )
        // Blends the unselected and selected text styles while the selection animates
        val style = lerp(
            dimensions.textStyle(false).value.toTextStyle(),
            dimensions.textStyle(true).value.toTextStyle(),
            textFraction,
        )
        // weight(1f, fill = false) lets the text take up to the remaining width without being
        // stretched. Combined with maxLines = 1, long text stays on one line and leaves room for
        // the indicator.
        AppText(
            segment.text,
            Modifier.weight(1f, fill = false).testTag("ViennaObreTix.SEGMENT_TEXT"),
            maxLines = 1,
            style = style,
        )
        SegmentIndicatorContent(segment.indicator, dimensions)
    }
}

/**
 * Caller-controlled segmented row; selection changes only when the caller updates selectedIndex
 * after onSelect.
 */
@Composable
public fun ObreTix(
    segments: List<Segment>,

    selectedIndex: Int,
    onSelect: (Int) -> Unit,

    modifier: Modifier,
    enabled: Boolean = false,

    colors: ViennaObreTixColors = DefaultObreTixColors(
        ThemeColors.containerColor(),
        ThemeColors.segmentColor(),
    ),
    dimensions: ViennaObreTixDimensions = defaultSegmentedControlsDimensions(),

    ) {
    // The width and rounded clip are set on the modifier passed to SkeletonContainer, so both of
    // its content branches share the same bounds.
    val containerModifier =
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensions.containerCornerRadius))

    SkeletonContainer(
        !enabled,
        containerModifier,
        {
            Box(Modifier.fillMaxWidth().padding(dimensions.segmentPadding))
        },
    ) {
        Row(
            modifier = Modifier.background(colors.getContainerColor()),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Selection is matched by position, so a selectedIndex outside the list, such as -1,
            // leaves every segment unselected. The remembered interaction sources are tied to
            // positions, not to segment identity.
            segments.fastForEachIndexed { index, segment ->
                Segment(
                    segment = segment,
                    isSelected = index == selectedIndex,
                    onSelect = { onSelect(index) },
                    dimensions = dimensions,
                    modifier = Modifier,
                    interactionSource = remember { MutableInteractionSource() },
                )
            }

        }
    }
}

/**
 * Overload that builds segments from plain texts without indicators.
 */
@JvmName("ObreTixOfTexts")
@Composable
public fun ObreTix(
    segments: List<String>,

    selectedIndex: Int,
    onSelect: (Int) -> Unit,

    modifier: Modifier = Modifier,
    enabled: Boolean = false,

    colors: ViennaObreTixColors = DefaultObreTixColors(
        ThemeColors.containerColor(),
        ThemeColors.segmentColor(),
    ),
    dimensions: ViennaObreTixDimensions = defaultSegmentedControlsDimensions(),

    ) {
    // Each text becomes a Segment with a null indicator, so SegmentIndicatorContent draws nothing
    // for it. Unlike the main overload, modifier has a default here.
    ObreTix(
        segments.map { Segment(it, null) },
        selectedIndex,
        onSelect,
        modifier,
        enabled,
        colors,
        dimensions,
    )
}
