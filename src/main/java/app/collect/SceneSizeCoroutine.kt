/*
 * Suspend body that animates the runner from fromValue toward its current size when the two values
 * differ. Otherwise it prepares the runner with the scene, so exactly one branch runs.
 */
package app.collect

import androidx.navigation3.scene.Scene
import animation.LifecycleTaskRunner
import kotlinx.coroutines.CoroutineScope

class SceneSizeCoroutine(
    private val fromValue: Float,
    private val toValue: Float,
    private val animatable: LifecycleTaskRunner,
    private val scene: Scene<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fromValue != toValue) {
            animatable.animate(fromValue, animatable.sizeState.value)
        }

        if (fromValue == toValue) {
            animatable.prepare(scene)
        }
    }
}
