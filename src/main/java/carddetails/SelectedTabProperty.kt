/*
 * Exposes CardDetailsState's selectedTab property reference as a single shared value.
 */
package carddetails

import app.screens.CardDetailsState

internal object SelectedTabProperty {
    val property = CardDetailsState::selectedTab
}
