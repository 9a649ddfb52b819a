package brimemex.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip

/**
 * The Int overload takes a percentage of the shorter side, so a 60dp-tall banner gets 12dp
 * corners.
 */
val defaultShape = RoundedCornerShape(20)

/**
 * The same interactionSource drives both the press animation and the click handling, so the
 * pressed look follows the real touch state.
 */
fun Modifier.clickableBanner(
    backgroundColor: Long,
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    shape: RoundedCornerShape = defaultShape,
    onClick: () -> Unit,
): Modifier {

    // This lambda is only built here. It runs later, inside composition, where the animated colour
    // and scale can be remembered.
    val backgroundComposable = bannerBackground(
        interactionSource = interactionSource,
        backgroundColor = backgroundColor,
        shape = shape,
    )

    // indication is null because the pressed feedback comes from the animated background. The
    // background gets the shape directly, and the clip applies only to what is placed inside.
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
