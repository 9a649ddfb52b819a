/*
 * Puts the cashback state captured at construction into a CardDetailsState2. Branch 0 also selects
 * the info-and-settings tab, while other branches leave the tab unchanged.
 */
package carddetails

import app.screens.CardCashbackState
import app.screens.CardDetailsState2
import app.screens.HomeTab

class CardTabStateUpdater(
    private val source: CardCashbackState,
    private val branch: Int,
) : (CardDetailsState2) -> CardDetailsState2 {
    override fun invoke(value: CardDetailsState2): CardDetailsState2 {
        return when (branch) {
            0 -> value.copy(selectedTab = HomeTab.INFO_AND_SETTINGS_TAB, cashbackState = source)
            else -> value.copy(cashbackState = source)
        }
    }
}
