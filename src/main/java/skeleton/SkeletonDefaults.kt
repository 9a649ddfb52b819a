package skeleton

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle
import theme.ColorTokens
import vienna.skeleton.DefaultSkeletonStyle

/**
 * Defaults of the Vienna skeleton placeholders, for Kotlin code: the Compose form of
 * vienna.skeleton.SkeletonStyles' createSkeletonStyle and of its colour animation.
 */
object SkeletonDefaults {
    /** A skeleton style whose shimmer runs from [startColor] (highlight) to [endColor] (base); the theme's by default. */
    @Composable
    fun colors(
        startColor: Color = ColorTokens.skeletonHighlight,
        endColor: Color = ColorTokens.skeletonBase,
    ): DefaultSkeletonStyle = DefaultSkeletonStyle(startColor.value.toLong(), endColor.value.toLong())

    /**
     * The skeleton colour of [style], animated endlessly from its highlight to its base colour and
     * back, each way in 700 ms, easing out.
     */
    @Composable
    fun animatedColor(style: ViennaSkeletonStyle = colors()): State<Color> =
        rememberInfiniteTransition(label = "SkeletonInfiniteTransition").animateColor(
            initialValue = Color(style.highlightColor.toULong()),
            targetValue = Color(style.baseColor.toULong()),
            animationSpec = infiniteRepeatable(tween(700, easing = EaseOut), RepeatMode.Reverse),
            label = "SkeletonColorAnimation",
        )
}
