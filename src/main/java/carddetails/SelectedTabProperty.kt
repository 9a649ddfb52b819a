package carddetails

import cardstate.CardDetailsState

internal object SelectedTabProperty {
    /**
     * Property reference to selectedTab, usable without a CardDetailsState instance.
     */
    val property = CardDetailsState::selectedTab
}
