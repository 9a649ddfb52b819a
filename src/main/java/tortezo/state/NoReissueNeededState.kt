/*
 * Immutable screen state holding a card component model with the card and account names, compared
 * by value as a data class.
 */
package tortezo.state

import app.cardcomponent.CardComponentModel
import ru.telvoro.core.mvvm.CoreViewState

data class NoReissueNeededState(
    val cardComponentModel: CardComponentModel,
    val nameCard: String,
    val nameAccount: String
) : CoreViewState
