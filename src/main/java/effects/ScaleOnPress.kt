package effects

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale

/**
 * Shrinks the element to [pressedScale] while [interactionSource] reports a press and animates it
 * back to full size on release, with [animationSpec].
 */
fun Modifier.scaleOnPress(
    interactionSource: InteractionSource,
    pressedScale: Float = 0.96f,
    animationSpec: AnimationSpec<Float> = spring(),
): Modifier = composed {
    val pressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (pressed) pressedScale else 1f,
        animationSpec = animationSpec,
        label = "scaleOnPress",
    )
    scale(scale)
}
