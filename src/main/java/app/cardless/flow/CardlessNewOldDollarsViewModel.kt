/*
 * Handles the Next click on the new/old dollars screen with two router calls.
 */
package app.cardless.flow

import ru.telvoro.cardless.presentation.model.newolddollars.CardlessNewOldDollarsEvent
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardlessNewOldDollarsViewModel(
    private val router: Router,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent): Unit = handleViewEvent(event as CardlessNewOldDollarsEvent)

    private fun handleViewEvent(viewEvent: CardlessNewOldDollarsEvent) {
        when (viewEvent) {
            is CardlessNewOldDollarsEvent.NextClick -> {
                // openHistory is called first and openDeposit right after it, in that order.
                router.openHistory()
                router.openDeposit()
            }
        }
    }
}
