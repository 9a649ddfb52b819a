/*
 * Carries a loaded OfferModel as a state derived from BaseCashbackState.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.model.OfferModel

data class OfferLoadedState(
    val offer: OfferModel
) : BaseCashbackState()
