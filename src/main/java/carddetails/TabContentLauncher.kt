/*
 * Replaces the coroutine routes with just the computing route, and loads tab content for the
 * current card.
 */
package carddetails

import app.screens.LoadState
import kotlinx.collections.immutable.persistentListOf

internal suspend fun CardDetailsViewModel.openTabContent() {
    updateState { copy(coroutineRoutes = persistentListOf(COMPUTING_ROUTE)) }
}

internal suspend fun CardDetailsViewModel.launchTabContent() {
    val card = getState().dataOrNull()?.card
    // Both a CONTENT load state and a card are required, and otherwise nothing launches.
    if (getState().dataOrNull()?.lceState == LoadState.CONTENT && card != null) {
        launchCoroutine({ handleTabContentError(it) }) { loadTabContent(card) }
    }
}
