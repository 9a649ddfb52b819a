package app.stories.ui

import androidx.compose.foundation.interaction.InteractionSource
import animation.Animatable3
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while the interaction flow is collected. Animations are launched in this receiver
 * scope.
 */
suspend fun CoroutineScope.InteractionEffect(
    interactionSource: InteractionSource,
    isEnabled: () -> Boolean,
    onPress: () -> Unit,
    pressAnimation: Animatable3,
    releaseAnimation: Animatable3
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
