/*
 * Copies the data held by a SimpleLce of TordeFenStatus into the owning TordeFenHelpViewModel's
 * state and clears its loading flag.
 */
package app.presenter

import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.core.utils.lce.simple.SimpleLce

class StatusCollectLambda(private val owner: TordeFenHelpViewModel) {

    fun invoke(lceValue: SimpleLce<TordeFenStatus>) {
        owner.updateState {
            it.copy(
                tordeFenStatus = lceValue.getDataOrThrow(),
                isLoading = false
            )
        }
    }
}
