/*
 * Measures the children tagged image, successScreen and overlay by layout id, then hands them to
 * ViennaSafeLayoutPlacer. In variant 0 the image offset comes from the current value of the
 * Animatable passed as state; any other variant passes the raw measurables to DispatchLambda for
 * placement.
 */
package app.compose.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import app.calvanor.DispatchLambda
import kotlin.math.roundToInt
import vienna.viennaSafeLayout

internal class ImageOverlayMeasurePolicy(
    val state: Any,
    val variant: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if (variant != 0) {
            return layout(
                constraints.maxWidth,
                constraints.maxHeight,
                placementBlock = DispatchLambda(5, measurables, this@ImageOverlayMeasurePolicy),
            )
        }
        val imagePlaceable = measurables.firstOrNull { it.layoutId == "image" }?.measure(constraints)
        // first throws when no child has layoutId successScreen, so that child is required, while
        // image and overlay are optional.
        val successPlaceable = measurables.first { it.layoutId == "successScreen" }.measure(constraints)
        // Dropping minHeight lets the overlay measure shorter than the parent's minimum height.
        val overlayPlaceable = measurables.firstOrNull { it.layoutId == "overlay" }
            ?.measure(constraints.copy(minHeight = 0))
        // The animated fraction times the measured image height, for example 0.5 × 400 px gives
        // 200; it is 0 without an image. The placer uses it as the content's y position.
        val imageHeight = imagePlaceable?.let {
            (((state as Animatable<Float, AnimationVector1D>).currentValue() as Number).toFloat() * it.height).roundToInt()
        } ?: 0
        return viennaSafeLayout(
            constraints.maxWidth,
            constraints.maxHeight,
            ViennaSafeLayoutPlacer(imagePlaceable, imageHeight, successPlaceable, overlayPlaceable, 0),
        )
    }
}
