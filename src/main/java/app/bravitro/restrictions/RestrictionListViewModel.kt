/*
 * View model that starts in the Content state built from a formatted restriction list and turns
 * item clicks into navigation through the router.
 */
package app.bravitro.restrictions

import app.util2.ListFormatter
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewEvent
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewState
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

internal class RestrictionListViewModel(
    private val router: Router,
    restrictions : ListFormatter<BraviTroRestriction>
) : BaseViewModel(BraviTroRestrictionListViewState.Content(restrictions)){

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // BraviTroRestrictionListViewEvent.
        val viewEvent = event as BraviTroRestrictionListViewEvent
        when(viewEvent){
            is BraviTroRestrictionListViewEvent.RestrictionItemClicked -> {
                // Opens the clicked restriction; the view state is not changed here.
                router.openRestriction(viewEvent.restriction)
            }
        }
    }
}
