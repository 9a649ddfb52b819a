/*
 * Collects every interaction from the source into one InteractionCollector, handing it the calling
 * scope for the animations it launches; the call suspends for as long as the collection runs.
 */
package app.stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.InteractionEffect(
    interactionSource: InteractionSource,
    isEnabled: () -> Boolean,
    onPress: () -> Unit,
    pressAnimation: Animatable<Float, AnimationVector1D>,
    releaseAnimation: Animatable<Float, AnimationVector1D>
) {
    interactionSource.interactions.collect(
        InteractionCollector(
            scope = this,
            isEnabled = isEnabled,
            onPress = onPress,
            pressAnimation = pressAnimation,
            releaseAnimation = releaseAnimation
        )
    )
}
