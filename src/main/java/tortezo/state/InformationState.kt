/*
 * Immutable card information screen state: the card model, card and account names, tip and
 * cashback display flags, and a loading flag.
 */
package tortezo.state

import app.cardcomponent.CardComponentModel
import ru.telvoro.core.mvvm.CoreViewState

data class InformationState(
    val cardComponentModel: CardComponentModel,
    val nameCard: String,
    val nameAccount: String,
    val showTip: Boolean,
    val showCashbackInfo: Boolean,
    val loading: Boolean
) : CoreViewState {

    /**
     * Returns a copy that differs only in loading and keeps every other field, matching
     * copy(loading = loading).
     */
    fun withLoading(loading: Boolean) = InformationState(
        cardComponentModel,
        nameCard,
        nameAccount,
        showTip,
        showCashbackInfo,
        loading
    )
}
