/*
 * Handles failures for ShowcaseFiltersViewModel: state 0 sends the user to products, while any
 * other value resets the screen with StateReducer(23) and shows the filters-save error.
 */
package app.callbacks3

import app.prideno.statemutators.StateReducer
import app.notifications.core.showErrorTopDefault
import app.zenlator.ZenlaTorStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class FiltersErrorCallback(val owner: ShowcaseFiltersViewModel, val state: Int): ConsumerForAll{

    override fun consume(e: RmException) {
        // Any nonzero state, negatives included, takes the else branch.
        when(state){
            0 -> {
                owner.router.openProducts()
            }
            else -> {
                owner.updateState(StateReducer(23))
                owner.notificationInteractor.showErrorTopDefault(text = owner.resources.getString(ZenlaTorStrings.zenlator_filters_save_error))
            }
        }
    }

}
