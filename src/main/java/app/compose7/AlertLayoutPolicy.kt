/*
 * Measures and places an alert's children in one of two arrangements chosen by kind. Kind 0 finds
 * the "title" and "text" children by layout id and shifts each so its baselines sit at fixed
 * distances from the top or from the title, then hands the offsets to ChildPlacer. Any other kind
 * finds an "action" child and a "text" child, narrows the text to the width left beside the
 * action, and picks a one-line or multi-line arrangement from the text's baselines before
 * LayoutPlacer positions both.
 */
package app.compose7

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal class AlertLayoutPolicy(
    private val kind: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        when (kind) {
            0 -> {
                // Either child may be absent, and a null placeable adds zero to the offsets and
                // size below. minHeight is dropped so no child is stretched to the parent's
                // minimum height.
                val titleMeasurable = measurables.firstOrNull { it.layoutId == "title" }
                val titlePlaceable = titleMeasurable?.measure(
                    constraints = constraints.copy(minHeight = 0)
                )
                val textMeasurable = measurables.firstOrNull { it.layoutId == "text" }
                val textPlaceable = textMeasurable?.measure(
                    constraints = constraints.copy(minHeight = 0)
                )
                // A missing or Unspecified baseline becomes 0, and a lastBaseline of 0 later
                // selects the branch that measures from the title's bottom edge.
                val firstBaseline = titlePlaceable?.let {
                    it.get(alignmentLine = FirstBaseline)
                        .takeIf { line -> line != AlignmentLine.Unspecified }
                } ?: 0;
                val lastBaseline = titlePlaceable?.let {
                    it.get(alignmentLine = LastBaseline)
                        .takeIf { line -> line != AlignmentLine.Unspecified }
                } ?: 0;
                // Moves the title down so its first baseline lands at titleBaselineFromTop; a 28px
                // target and a 20px baseline give 8.
                val baselineOffset =
                    (AuthMetadataProvider.titleBaselineFromTop.roundToPx() - firstBaseline)
                val textBaseline = textPlaceable?.let {
                    it.get(alignmentLine = FirstBaseline)
                        .takeIf { line -> line != AlignmentLine.Unspecified }
                } ?: 0;
                val dimension = if (titlePlaceable == null)
                    AuthMetadataProvider.textBaselineFromTop
                else
                    AuthMetadataProvider.textBaselineFromTitle
                val dp = dimension.roundToPx()
                // With no title, height is 0 and the text is measured from the top. Example: title
                // height 48 and offset 8 give 56; a 40px last baseline, 20px spacing and a text
                // first baseline of 16 give textOffset 8 + 40 - 16 + 20 = 52.
                val height = if (titlePlaceable != null) (titlePlaceable.height + baselineOffset) else 0;
                val textOffset = if (titlePlaceable == null) {
                    (dp - textBaseline)
                } else {
                    (if (lastBaseline == 0) {
                        (height - textBaseline)
                    } else {
                        (baselineOffset + lastBaseline - textBaseline)
                    }) + dp
                };
                // The subtraction removes the part of the title below its last baseline, which
                // height already counts. Continuing the example with text height 60: (60 + 20 -
                // 16) - (48 - 40) = 56, so the layout is 112 tall and the text ends at 52 + 60 =
                // 112.
                val textHeight = if (textPlaceable != null) {
                    if (lastBaseline == 0) {
                        (textPlaceable.height + dp - textBaseline)
                    } else {
                        ((textPlaceable.height + dp - textBaseline) -
                                ((titlePlaceable?.height ?: 0) - lastBaseline))
                    }
                } else {
                    0
                };
                val childPlacer = ChildPlacer(
                    titlePlaceable,
                    baselineOffset,
                    textPlaceable,
                    textOffset
                )
                return layout(
                    width = maxOf(titlePlaceable?.width ?: 0, (textPlaceable?.width ?: 0)),
                    height = height + textHeight
                ) { childPlacer(this) }
            }

            else -> {
                // Only the first "action" and first "text" child are used, because measure returns
                // once both are found. With no action, control reaches the call after the outer
                // loop; if the first action has no text sibling, it reaches the call inside the
                // loop.
                for (buttonMeasurable in measurables) {
                    if (buttonMeasurable.layoutId != "action") continue
                    val placeable = buttonMeasurable.measure(constraints = constraints)
                    // maxWidth 360, a button 80 wide and 8px spacing leave 272 for the text, but
                    // never less than minWidth.
                    val textMaxWidth = (constraints.maxWidth - placeable.width -
                            AlertDimensions.buttonSpacing.roundToPx()).coerceAtLeast(constraints.minWidth)
                    for (textMeasurable in measurables) {
                        if (textMeasurable.layoutId != "text") continue
                        val textPlaceable = textMeasurable.measure(
                            constraints = constraints.copy(maxWidth = textMaxWidth, minHeight = 0)
                        )
                        val firstBaseline = textPlaceable[FirstBaseline]
                        val lastBaseline = textPlaceable[LastBaseline]
                        // Single line when both baselines coincide or one of them is missing.
                        val resolved =
                            (firstBaseline == lastBaseline || firstBaseline == AlignmentLine.Unspecified || lastBaseline == AlignmentLine.Unspecified)
                        val buttonX = constraints.maxWidth - placeable.width
                        val containerHeight: Int
                        val textY: Int
                        var buttonY = 0
                        // The row is at least oneLineMinHeight and the text is centered; height 48
                        // and text height 20 give textY 14, and text and button baselines of 15
                        // and 18 give buttonY 11. Without a button baseline the button stays at
                        // the top.
                        if (resolved) {
                            containerHeight = maxOf(AlertDimensions.oneLineMinHeight.roundToPx(), placeable.height)
                            textY = (containerHeight - textPlaceable.height) / 2
                            val buttonBaseline = placeable[FirstBaseline]
                            if (buttonBaseline != AlignmentLine.Unspecified) {
                                buttonY = firstBaseline + textY - buttonBaseline
                            }
                        } else {
                            // Here both baselines are known, so the text's first baseline is
                            // pinned at textBaselineFromTop, the row grows to fit the text, and
                            // the button is centered vertically.
                            textY = AlertDimensions.textBaselineFromTop.roundToPx() - firstBaseline
                            containerHeight = maxOf(AlertDimensions.twoLineMinHeight.roundToPx(), textPlaceable.height + textY)
                            buttonY = (containerHeight - placeable.height) / 2
                        }
                        val placer = LayoutPlacer(
                            first = textPlaceable,
                            firstY = textY,
                            second = placeable,
                            secondX = buttonX,
                            secondY = buttonY,
                            kind = 0
                        )
                        return layout(
                            width = constraints.maxWidth,
                            height = containerHeight
                        ) { placer(this) }
                    }
                    f5.a_2.b("Collection contains no element matching the predicate.")
                }
                f5.a_2.b("Collection contains no element matching the predicate.")
            }
        }
    }

    companion object {
        // Shared instance that lays out the "title" and "text" children.
        val titleAndText = AlertLayoutPolicy(0)
    }

}
