/*
 * This custom layout measures a required "title" child and an optional "subtitle" child, and
 * stacks their heights. On each measure pass it launches a coroutine that gets the measured title,
 * the layout height and the state objects it was given. TitlesPlacement positions the children
 * using the shared title and subtitle Animatables.
 */
package app.navbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import app.ui.lambdas.TitlesPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TitleSubtitleMeasurePolicy(
    private val scope: CoroutineScope,
    private val subtitle: AnnotatedString,
    private val spacing: Float,
    private val collapsed: Boolean,
    private val collapsedState: MutableState<Float>,
    private val titleOffset: Animatable<Float, AnimationVector1D>,
    private val expanded: Boolean,
    private val subtitleOffset: Animatable<Float, AnimationVector1D>,
    private val scrollState: MutableState<Int>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Setting minHeight to 0 lets each child measure shorter than the parent's minimum height.
        // Width bounds stay as they are.
        val looseConstraints = constraints.copy(minHeight = 0)

        // The title child is required, the subtitle child is optional.
        val titleMeasurable = measurables.firstOrNull { it.layoutId == "title" }!!
        // The `!!` throws if no child carries layoutId "title".
        val titlePlaceable = titleMeasurable.measure(looseConstraints)

        val subtitleMeasurable = measurables.firstOrNull { it.layoutId == "subtitle" }
        val subtitlePlaceable = subtitleMeasurable?.measure(looseConstraints)

        // For example, a 40 px title plus a 24 px subtitle gives 64, and with no subtitle the
        // height is 40. The spacing value is not added here.
        val layoutHeight = titlePlaceable.height + (subtitlePlaceable?.height ?: 0)

        val animationLambda =
            AnimationLaunchLambda(
                subtitle,
                titlePlaceable,
                spacing,
                collapsed,
                collapsedState,
                titleOffset,
                layoutHeight,
                expanded,
                subtitleOffset,
                scrollState,
            )
        // A new coroutine is launched in the given scope every time this measure runs.
        scope.launch(block = animationLambda)

        // The width always takes the largest width the constraints allow.
        return layout(
            width = constraints.maxWidth,
            height = layoutHeight,
            placementBlock =
                TitlesPlacement(
                    titlePlaceable,
                    subtitleOffset,
                    subtitlePlaceable,
                    titleOffset,
                ),
        )
    }
}
