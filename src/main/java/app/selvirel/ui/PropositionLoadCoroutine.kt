package app.selvirel.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState

/**
 * Scrolls the holder to position 0.
 */
class PropositionLoadCoroutine(private val stateHolder: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls back to the top position.
        stateHolder.scrollTo(0)
    }
}
