/*
 * Sends one callback argument to the InputFragment's view model, and caseIndex picks the event and
 * the type the argument is cast to.
 */
package app.a2dform.ui

import presentation.events.SearchElementClickEvent
import presentation.events.SuggestedChipClickEvent
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.lantato.presentation.ui.fragment.InputFragment

class InputFragmentHandler(
    private val fragment: InputFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Case 0 expects a String and case 1 a SearchLogoModel. Any other index expects a
        // SearchCellModel, and an argument of the wrong type fails the cast with
        // ClassCastException.
        when(caseIndex) {
            0 -> fragment.viewModel.handleEvent(SuggestedChipClickEvent(p1 as String))
            1 -> fragment.viewModel.handleEvent(
                SearchElementClickEvent(p1 as SearchModel.SearchItemModel.SearchLogoModel)
            )
            else -> fragment.viewModel.handleEvent(
                SearchElementClickEvent(p1 as SearchModel.SearchItemModel.SearchCellModel)
            )
        }
    }
}
