package prirelix.ui

import app.compose6.ScrollState
import app.navbar.ClampedAnimatedState

/** Resets [tracker] to its minimum, then applies the position reported by [repository]. */
class SuspendingCollector(val tracker: ClampedAnimatedState, val repository: ScrollState) {
    suspend fun collect() {
        val movement = tracker.minimum
        // The tracker is reset before position is read, so a failure there leaves it at its
        // minimum.
        tracker.current = movement

        val count = repository.position()

        ScrollState.scrollTo(count, repository)
    }
}
