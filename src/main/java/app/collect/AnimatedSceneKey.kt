/*
 * Identifies a scene by its runtime class paired with its key.
 */
package app.collect

import androidx.navigation3.scene.Scene
import kotlin.reflect.KClass

data class AnimatedSceneKey(
    val clazz: KClass<out Any>,
    val key: Any
) {
    constructor(scene: Scene<out Any>) : this(scene::class, scene.key)
}
