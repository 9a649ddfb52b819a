/*
 * Chooses the transition for a scene change as a function of the transition scope. Two flags pick
 * one of three slots: the indexed slot wins when both are set, then the single slot, and otherwise
 * the default. Each slot first looks for a function stored in the scene metadata under its own key
 * and calls it. A missing entry, an entry that is not a function of the right arity, or one
 * returning null falls back to the supplied lambda for that slot.
 */
package app.collect

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation3.scene.Scene
import app.animation3.TransitionHolder

class SceneTransitionSelector(
    private val useIndexedTransition: Boolean,
    private val scene: Scene<Any>,
    private val index: Int,
    private val indexedTransition: AnimatedContentTransitionScope<Scene<Any>>.(Int) -> TransitionHolder,
    private val useSingleTransition: Boolean,
    private val singleTransition: AnimatedContentTransitionScope<Scene<Any>>.() -> TransitionHolder,
    private val defaultTransition: AnimatedContentTransitionScope<Scene<Any>>.() -> TransitionHolder,
) : (AnimatedContentTransitionScope<Scene<Any>>) -> TransitionHolder {
    /**
     * The indexed slot passes the stored index to both its metadata function and its fallback.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Scene<Any>>): TransitionHolder {
        // A transition stored in the scene metadata takes precedence over the supplied one
        return if (useIndexedTransition) {
            (scene.metadata[ScreenMetadataKeys.detailKey.toString()] as? Function2<
                    AnimatedContentTransitionScope<Scene<Any>>,
                    Int,
                    TransitionHolder?
                    >)?.invoke(scope, index)
                ?: indexedTransition(scope, index)
        } else if (useSingleTransition) {
            (scene.metadata[ScreenMetadataKeys.mainKey.toString()] as? Function1<
                    AnimatedContentTransitionScope<Scene<Any>>,
                    TransitionHolder?
                    >)?.invoke(scope)
                ?: singleTransition(scope)
        } else {
            (scene.metadata[ScreenMetadataKeys.sheetKey.toString()] as? Function1<
                    AnimatedContentTransitionScope<Scene<Any>>,
                    TransitionHolder?
                    >)?.invoke(scope)
                ?: defaultTransition(scope)
        }
    }
}
