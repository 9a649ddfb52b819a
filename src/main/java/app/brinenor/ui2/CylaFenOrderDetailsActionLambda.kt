/*
 * Runs one of three order details screen actions, picked by the caseIndex fixed at construction: 0
 * shows a single loading item in the list, 1 sends Back to the view model, and any other value
 * sends Retry.
 */
package app.brinenor.ui2

import app.items.LoadingItemType
import ru.telvoro.brinenor.presentation.model.CylaFenOrderDetailsEvents
import ru.telvoro.brinenor.presentation.ui.fragment.CylaFenOrderDetailsFragment
import ru.telvoro.compositeadapter.CompositeAdapter

internal class CylaFenOrderDetailsActionLambda(private val caseIndex: Int, private val fragment: CylaFenOrderDetailsFragment):Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        if(caseIndex == 0) {
            // The cast expects the recycler's adapter to be a CompositeAdapter, so any other
            // adapter type makes it throw ClassCastException.
            CylaFenOrderDetailsFragment.Companion
            (fragment.viewBinding6.recyclerView.adapter as CompositeAdapter).setItems(listOf(LoadingItemType.INSTANCE))
        }
        else if(caseIndex == 1) {
            CylaFenOrderDetailsFragment.Companion
            fragment.viewModel.value.handleEvent(CylaFenOrderDetailsEvents.Back)
        }
        else {
            CylaFenOrderDetailsFragment.Companion
            fragment.viewModel.value.handleEvent(CylaFenOrderDetailsEvents.Retry)
        }
        return Unit
    }
}
