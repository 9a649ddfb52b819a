/*
 * Adds an animated selection indicator to a Modifier. It remembers an Animatable seeded from the
 * first selectedIndex, runs WindowCaptureLambda as a launched effect, and draws through
 * IndicatorDrawWithCache, which reads the same Animatable.
 */
package obretix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import animation.AnimationSpecs
import app.capture.WindowCaptureLambda

internal class IndicatorModifierFactory(
    private val selectedIndex: Int,
    private val segmentCount: Int,
    private val spacingDp: Float,
    private val indicatorColor: Long
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // No keys, so later selectedIndex values never recreate the Animatable; it keeps its
        // current value across recompositions.
        val animatable = remember {
            AnimationSpecs.animatableOf(selectedIndex)
        }

        val animateEffect = remember(key1 = segmentCount, key2 = selectedIndex, key3 = animatable) {
            WindowCaptureLambda(selectedIndex, segmentCount, animatable, null, 1)
        }
        // animateEffect is passed as the effect body, with selectedIndex as the only key, so the
        // coroutine is cancelled and restarted only when the selection changes.
        LaunchedEffect(selectedIndex, animateEffect)

        // Keyed on every input the drawing uses, so the cache lambda is rebuilt when the geometry
        // or colour changes and reused otherwise.
        val drawWithCache = remember(
            segmentCount,
            spacingDp,
            indicatorColor,
            animatable
        ) {
            IndicatorDrawWithCache(
                segmentWidthDivisor = segmentCount,
                spacingDp = spacingDp,
                indicatorColor = indicatorColor,
                shape = animatable
            )
        }

        return modifier.drawWithCache(drawWithCache)
    }
}
