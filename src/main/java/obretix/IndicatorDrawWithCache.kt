/*
 * Builds a drawWithCache callback that hands ProgressDrawLambda the indicator colour, the width of
 * one segment, the animated shape and a pixel corner radius, then draws it behind the content.
 */
package obretix

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import animation.Animatable
import drawing.ProgressDrawLambda

class IndicatorDrawWithCache(
    private val segmentWidthDivisor: Int,
    private val spacingDp: Float,
    private val indicatorColor: Long,
    private val shape: Animatable,
) : (CacheDrawScope) -> DrawResult {
    /**
     * The segment width is a float division. For example, a 300px width with 3 segments gives
     * 100px, and a divisor of 0 gives an infinite or NaN width.
     */
    override fun invoke(cacheScope: CacheDrawScope): DrawResult = with(cacheScope) {
        cacheScope.onDrawBehind(
            ProgressDrawLambda(
                indicatorColor,
                size.width / segmentWidthDivisor,
                shape,
                with(cacheScope) {
                    // Converts dp to px by hand: spacingDp 4 at density 2 gives 8px for both
                    // radii.
                    CornerRadius(x = spacingDp * density, y = spacingDp * density)
                }
            )
        )
    }
}
