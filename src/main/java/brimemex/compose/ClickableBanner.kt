/*
 * Makes a banner clickable with press feedback built from one MutableInteractionSource. The source
 * is handed to both the background lambda and clickable, so press interactions emitted by
 * clickable drive the colour and scale animations. The ripple is turned off with a null
 * indication, which leaves the animation as the only press feedback.
 */
package brimemex.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color

/**
 * The Int overload of RoundedCornerShape means percent of the shorter side, so a 100dp-tall banner
 * gets 20dp corners.
 */
val defaultShape = RoundedCornerShape(20)

/**
 * When enabled is false, clickable neither fires onClick nor reports presses, so the banner also
 * stays unanimated and transparent. onClick comes last so it can be passed as a trailing lambda.
 */
fun Modifier.clickableBanner(
    backgroundColor: Long,
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    shape: RoundedCornerShape = defaultShape,
    onClick: () -> Unit,
): Modifier {

    // Building the lambda here does not compose anything yet. It only runs later inside composed.
    val backgroundComposable = bannerBackground(
        interactionSource = interactionSource,
        backgroundColor = backgroundColor,
        shape = shape,
    )

    // composed gives each modified element its own composition for the lambda, so the collected
    // press state and animations belong to that element. The scale and background sit outermost
    // and so shrink the clickable and clipped content with them.
    return composed(factory = backgroundComposable)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = null,
            onClick = onClick,
        )
        .clip(shape)
}

/** The pressed look: the banner shrinks a little and its background fades to [backgroundColor]. */
private fun bannerBackground(
    interactionSource: MutableInteractionSource,
    backgroundColor: Long,
    shape: RoundedCornerShape,
): @Composable Modifier.() -> Modifier = {
    val pressed by interactionSource.collectIsPressedAsState()
    val color by animateColorAsState(if (pressed) Color(backgroundColor.toULong()) else Color.Transparent)
    val scale by animateFloatAsState(if (pressed) PRESSED_SCALE else 1f)
    scale(scale).background(color, shape)
}

/**
 * A 200dp-wide banner shrinks to 196dp while pressed and animates back to full size (1f) on
 * release.
 */
private const val PRESSED_SCALE = 0.98f
