package app.animation.coroutines

import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions

/**
 * Sizes of a circular progress: the [radius] of its circle and the [thickness] of its stroke,
 * handed out in dp as the base size's diameter and stroke width.
 */
data class DefaultCircularProgressDimensions(
    val radius: Dp,
    val thickness: Dp,
) : ViennaCircularProgressDimensions {
    override val diameter: Float
        get() = radius.value * 2

    override val strokeWidth: Float
        get() = thickness.value
}
