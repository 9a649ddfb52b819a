/*
 * Reacts to a failed card-details call in one of three ways chosen by the branch fixed at
 * construction: branches 0 and 1 record an analytics error and push a StateReducer into the owner
 * view model.
 */
package carddetails

import app.navigation6.StateReducer
import app.strings.StringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CardDetailsErrorHandler(
    private val owner: CardDetailsViewModel,
    private val branch: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (branch) {
            0 -> {
                val vm = owner
                vm.analyticsTracker.trackLoadError()
                vm.updateState(StateReducer(27))
            }
            1 -> {
                val vm = owner
                vm.analyticsTracker.trackRequisitesError()
                vm.updateState(StateReducer(29))
                vm.router.showError(StringIds.ccdetails_card_requisite_error_message)
            }
            else -> owner.router.showError(StringIds.ccdetails_card_unblock_error_message)
        }
    }
}
