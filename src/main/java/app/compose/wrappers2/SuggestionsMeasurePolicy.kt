/*
 * Measures the child matched by "MainContentId" and an optional child matched by
 * "SuggestionsLayoutId" with the incoming constraints, sizes the layout from both, and lets
 * PlacementBlock in mode 0 place them.
 */
package app.compose.wrappers2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.z_2
import kotlin.ranges.coerceAtLeast

// The suggestions block is measured with the same constraints and overlaps the main content by SpacingSmall.
val SuggestionsMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val mainMeasurable = measurables.first { measurable ->
        z_2.c(measurable) == "MainContentId"
    }
    // A missing suggestions child gives null here, while a missing main child makes first throw.
    val suggestionsMeasurable = measurables.firstNotNullOfOrNull { measurable ->
        if (z_2.c(measurable) == "SuggestionsLayoutId") {
            measurable
        } else {
            null
        }
    }

    val mainPlaceable = mainMeasurable.i0(constraints)
    val spacingPx = a1(SuggestionsLayouts.SpacingSmall)
    val suggestionsPlaceable = suggestionsMeasurable?.i0(constraints)
    // e.g. a suggestions p of 100 and spacingPx of 47 add 53; a smaller p adds 0, as does no
    // suggestions.
    val spacerPlaceable = suggestionsPlaceable?.let { (it.p - spacingPx).coerceAtLeast(0) } ?: 0

    // Width is constraints.maxWidth whatever the children measured.
    val width = constraints.maxWidth
    val height = mainPlaceable.p + spacerPlaceable

    A1(width, height, PlacementBlock(mainPlaceable, spacingPx, 0, suggestionsPlaceable))
}
