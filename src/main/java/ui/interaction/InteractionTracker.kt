package ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [interactionSource] and keeps [isActive] telling whether
 * an interaction of the given kind (see [InteractionCollector]) is ongoing.
 */
class InteractionTracker(
    private val interactionSource: InteractionSource,
    private val isActive: MutableState<Boolean>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the calling coroutine is cancelled or the flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh list per call, so a restarted collection forgets starts from an earlier run.
        val interactions = ArrayList<Interaction>()
        interactionSource.interactions.collect(
            collector = InteractionCollector(interactions, isActive, kind)
        )
    }
}
