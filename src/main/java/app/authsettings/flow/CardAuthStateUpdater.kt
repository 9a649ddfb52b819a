/*
 * Builds a state transform that sets isAuthEnabled on the card whose icdbId matches and sets
 * isOtpRequestProcessing; other cards are kept, and with no match only the flag changes.
 */
package app.authsettings.flow

import app.auth.state.CardsForAuthViewState

class CardAuthStateUpdater(
    private val icdbId: Long,
    private val isOtpRequestProcessing: Boolean,
    private val isAuthEnable: Boolean,
) : (CardsForAuthViewState) -> CardsForAuthViewState {
    override fun invoke(state: CardsForAuthViewState): CardsForAuthViewState {
        val updatedCards = state.cards.map {
            if (it.icdbId == icdbId) it.copy(isAuthEnabled = isAuthEnable) else it
        }
        return state.copy(cards = updatedCards, isOtpRequestProcessing = isOtpRequestProcessing)
    }
}
