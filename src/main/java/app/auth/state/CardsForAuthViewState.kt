/*
 * State of the cards-for-authentication screen: cards with their auth state, plus loading, error
 * and OTP-request flags.
 */
package app.auth.state

import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel
import ru.telvoro.core.mvvm.CoreViewState

data class CardsForAuthViewState(
    val cards: List<CardWithAuthStateModel>,
    val isLoading: Boolean,
    val isError: Boolean,
    val isOtpRequestProcessing: Boolean,
) : CoreViewState {

    /**
     * Counts cards with isAuthEnabled set, so an empty list gives 0 and three cards with two
     * enabled give 2.
     */
    fun countAuthEnabledCards(): Int {
        return cards.count { it.isAuthEnabled }
    }
}
