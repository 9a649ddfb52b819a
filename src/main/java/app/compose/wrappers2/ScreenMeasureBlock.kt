/*
 * Acts as a subcompose measure policy that measures the suggestions content, only when the list is
 * non-empty, and then the top bar. It sizes the layout from them and hands placement to
 * StateUpdater. During measurement it writes into the shared SliderState, keeping its start and
 * end bounds in line with the measured suggestions height or resetting it to 0 when there are no
 * suggestions.
 */
package app.compose.wrappers2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.valvolio.ui.ComposeScreenLambda
import app.spec.SliderState
import app.util2.ListFormatter
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent
import kotlin.math.max

/**
 * Measures the suggestions block and the top bar, keeping [topBarHeightState] in sync
 * with the measured suggestions height.
 */
class ScreenMeasureBlock(
    private val suggestionsState: ListFormatter<Any?>,
    private val topBarHeightState: SliderState,
    private val topBarPadding: Dp,
    private val containerHeight:Float,
    private val modifier: Modifier,
    private val showSuggestions: Boolean,
    private val onSuggestionClick: (Any)->Unit,
    private val content: MainScreenContent,
    private val viewState: MainViewState,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        p1: SubcomposeMeasureScope,
        p2: Constraints
    ): MeasureResult {
        // This holds the float holder itself, not a copy, so the clamp below changes the shared
        // slider value.
        val currentMaxHeight=topBarHeightState.currentValue
        var placeables = emptyList<Placeable>()
        val cnstr = p2
        // With no items, nothing is subcomposed for suggestions, an empty placeable list reaches
        // placement, and the slider is set to 0.
        if (suggestionsState.items.isNotEmpty()){
            placeables = p1.subcompose(
                FocusTarget.Suggestions,
                composableLambdaInstance(
                    1827409501,
                    true,
                    ImportantSuggestionsColumn(
                        modifier, suggestionsState, showSuggestions, containerHeight, topBarHeightState, onSuggestionClick
                    )
                ) as @Composable () -> Unit
            ).map { it.measure(cnstr) }
            // This holds the height of the first suggestions placeable, or 0 when there is none.
            val sugMinWidth = placeables.firstOrNull()?.height?.toFloat() ?: 0f
            val endVal=topBarHeightState.endValue
            // Suggestions height changed: refresh the slider bounds and clamp the current value
            if (endVal.floatValue != sugMinWidth){
                (topBarHeightState.startValue).floatValue = with(p1) { topBarPadding.toPx() }
                endVal.floatValue = sugMinWidth
                // The bounds are rewritten only when the height changed, so repeated passes at the
                // same height leave the state alone. For the clamp, if the end drops from 400 to
                // 250, a current value of 320 becomes 250, and then setValue receives the new end.
                currentMaxHeight.floatValue = currentMaxHeight.floatValue.coerceIn(0f, topBarHeightState.endValue.floatValue)
                topBarHeightState.setValue(topBarHeightState.endValue.floatValue)
            }
        }
        else  {
            topBarHeightState.setValue(0f)
        }
        val topBarPlaceable = p1.subcompose(
            FocusTarget.TopBar,
            composableLambdaInstance(
                -633811069,
                true,
                ComposeScreenLambda(content, viewState, onSuggestionClick, 20)
            ) as @Composable () -> Unit
        )
            .map { it.measure(p2.copy(maxWidth = p2.maxWidth)) }
        // The top offset is the larger of the padding and the container height minus the medium
        // spacing. For example, 16 px padding, a container height of 100 and 8 px spacing give
        // max(16, 92) = 92.
        val yTopPadding = max(
            with(p1) { topBarPadding.roundToPx() },
            ((containerHeight - with(p1) { SuggestionsLayouts.SpacingMedium.roundToPx() }).toInt()))
        // The layout height is the top bar height plus that offset, for example 56 + 92 = 148, or
        // just the offset if no top bar was measured.
        val topBarHeight = (topBarPlaceable.firstOrNull()?.height ?: 0) + yTopPadding
        // The layout takes the full incoming max width. StateUpdater receives the suggestions
        // placeables, the first top bar placeable (possibly null), the offset and 2.
        return p1.layout(
            p2.maxWidth, topBarHeight, placementBlock = app.steps.StateUpdater(
                placeables,
                topBarPlaceable.firstOrNull(),
                yTopPadding,
                2,
            )
        )
    }
}
